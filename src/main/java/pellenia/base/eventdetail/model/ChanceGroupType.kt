/*
 * Kinds of chance group that a ChanceGroupItem can be tagged with.
 */
package pellenia.base.eventdetail.model

enum class ChanceGroupType {
    Active,
    Normal,
    All,
    Locked,
    BetBuilder
}
