/*
 * Wraps one live quickbet DTO as an item that supplies a card-group decorator flag, which is None
 * unless the caller passes one.
 */
package pellenia.base.offer.quickbet

import pellenia.base.config.dto.OfferLiveQuickbetDto
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.offer.CardGroupDecoratorFlagProvider

data class QuickBetItem(val data: OfferLiveQuickbetDto, override val decoratorGroupFlag : CardGroupDecorator.GroupItemFlag = CardGroupDecorator.GroupItemFlag.None) : CardGroupDecoratorFlagProvider
