/*
 * Open or closed view state, parsed from setting strings by exact constant name.
 */
package pellenia.base.offer.settings

enum class OfferOption {
    CLOSED,
    OPEN
}
