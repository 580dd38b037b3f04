/*
 * Header row of the streams list, holding an event count and the card group decorator flag.
 */
package pellenia.base.offer.streams

import pellenia.base.fragments.ui.CardGroupDecorator.GroupItemFlag
import pellenia.base.offer.CardGroupDecoratorFlagProvider

data class StreamHeaderItem(
    val eventCount: Int,
    override val decoratorGroupFlag: GroupItemFlag = GroupItemFlag.None
) : CardGroupDecoratorFlagProvider
