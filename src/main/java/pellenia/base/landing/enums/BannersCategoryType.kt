/*
 * Names two banner categories, and name() returns the lowercase constant names exactly.
 */
package pellenia.base.landing.enums

enum class BannersCategoryType {
    sportbook,
    casino
}
