/*
 * Lists casino providers; Playtech and Rio each have an Alias entry.
 */
package pellenia.base.casino.enums

/**
 * @see [CasinoVariant]
 */
enum class CasinoProvider {
    Playtech,
    PlaytechAlias,
    Rio,
    RioAlias
}
