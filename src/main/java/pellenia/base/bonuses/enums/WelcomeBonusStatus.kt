/*
 * Welcome-bonus states as plain constants with no attached code values.
 */
package pellenia.base.bonuses.enums

enum class WelcomeBonusStatus {
    conditionsPending,
    notAssigned,
    inProgress,
    partAssigned,
    assigned
}
