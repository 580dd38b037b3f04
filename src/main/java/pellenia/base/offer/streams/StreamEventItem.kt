/*
 * Wraps one event for the streams list, together with the card group flag that the list decorator
 * reads.
 */
package pellenia.base.offer.streams

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.fragments.ui.CardGroupDecorator.GroupItemFlag
import pellenia.base.offer.CardGroupDecoratorFlagProvider

data class StreamEventItem(
    val event: Event,
    override val decoratorGroupFlag: GroupItemFlag = GroupItemFlag.None
) : CardGroupDecoratorFlagProvider
