package pellenia.base.eventdetail

import pellenia.base.fragments.base.BaseOfferFragment

/**
 * Base of the fragments shown inside an event detail (the markets list). It is an offer fragment:
 * odd colouring and animations, SignalR and the ticket manager come from [BaseOfferFragment].
 */
abstract class EventDetailBaseFragment : BaseOfferFragment()
