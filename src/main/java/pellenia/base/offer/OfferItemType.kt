/*
 * Enumerates the kinds of rows an offer list can show.
 */
package pellenia.base.offer

internal enum class OfferItemType {
    Sport,
    League,
    Chance,
    Placeholder,
    StreamsHeader,
    StreamEvent,
    StreamPlaceholder,
    QuickBetButton
}
