/*
 * Pairs each casino variant with a path string, e.g. APPOLO uses "rio".
 */
package pellenia.base.casino.enums

/**
 * @see [CasinoProvider]
 */
enum class CasinoVariant(val path: String) {
    PLAYTECH("casino"),
    APPOLO("rio")
}
