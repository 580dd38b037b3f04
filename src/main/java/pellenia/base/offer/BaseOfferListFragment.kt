package pellenia.base.offer

import pellenia.base.fragments.base.BaseOfferFragment

/**
 * Base of the offer list screens (pre-match and live). It adds nothing to [BaseOfferFragment]:
 * the injected services, the odd colouring and animations, the sport icon highlighting and the
 * scroll position handling all come from there, and the list screen builds on them.
 */
abstract class BaseOfferListFragment : BaseOfferFragment()
