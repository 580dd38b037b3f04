/*
 * Available-bonus states, each carrying a lowercase string code such as "in_progress".
 */
package pellenia.base.bonuses.enums

enum class AvailableBonusStatus(val value: String) {
    NoStatus("no_status"),
    Available("available"),
    InProgress("in_progress"),
    Fulfilled("fulfilled"),
    Unfulfilled("unfulfilled")
}
