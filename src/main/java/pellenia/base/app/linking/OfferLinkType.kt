/*
 * Five named offer-related link kinds, with no behaviour of their own.
 */
package pellenia.base.app.linking

enum class OfferLinkType {
    Offer,
    Live,
    VirtualGames,
    EventDetail,
    Results
}
