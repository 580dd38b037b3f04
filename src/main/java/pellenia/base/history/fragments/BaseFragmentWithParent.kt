package pellenia.base.history.fragments

import pellenia.base.fragments.base.BaseOfferFragment

/**
 * Base of the history screens that are shown inside a parent (the history activity), which swaps
 * them through its FragmentChangeable callback. It brings the offer fragment's injected helpers
 * (locale formatting, config, ticket manager).
 */
abstract class BaseFragmentWithParent : BaseOfferFragment()
