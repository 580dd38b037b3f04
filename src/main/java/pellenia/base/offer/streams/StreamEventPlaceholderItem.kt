/*
 * Marks a numbered slot in the streams list that shows a placeholder card, with its decorator
 * flag.
 */
package pellenia.base.offer.streams

import pellenia.base.fragments.ui.CardGroupDecorator.GroupItemFlag
import pellenia.base.offer.CardGroupDecoratorFlagProvider

data class StreamEventPlaceholderItem(
    val position: Int,
    override val decoratorGroupFlag: GroupItemFlag = GroupItemFlag.None
) : CardGroupDecoratorFlagProvider
