/*
 * Enumerates five bare constants, none through bottom, with no attached data.
 */
package pellenia.base.casino.model

enum class RegReloadGroupType {
    none,
    single,
    top,
    inner,
    bottom,
}
