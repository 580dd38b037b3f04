/*
 * Odds display modes; OfferSettings parses setting strings into these by exact constant name.
 */
package pellenia.base.offer.settings

enum class OfferOddsNaming {
    NAMING,
    NUMBERING
}
