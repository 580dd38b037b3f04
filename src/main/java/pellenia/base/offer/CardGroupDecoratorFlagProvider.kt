/*
 * Declares one property through which an implementer exposes its CardGroupDecorator.GroupItemFlag.
 */
package pellenia.base.offer

import pellenia.base.fragments.ui.CardGroupDecorator

/**
 * Provides [CardGroupDecorator.GroupItemFlag]
 */
internal interface CardGroupDecoratorFlagProvider {
    val decoratorGroupFlag: CardGroupDecorator.GroupItemFlag
}
