/*
 * Groups coded bonuses under one id and derives a single group status from them; call
 * setGroupStatus after adding bonuses, since addBonus does not refresh it.
 */
package pellenia.base.bonuses.model

import pellenia.base.bonuses.dto.CodedBonusData
import pellenia.base.casino.enums.BonusStatus

class CodedBonusGroup(val groupId : String) {

    var bonuses : ArrayList<CodedBonusData> = arrayListOf()
    var groupStatus : BonusStatus = BonusStatus.expired

    // The group takes the status with the lowest ordinal among its bonuses.
    fun setGroupStatus() {

        // Starting from expired means an empty group, or one whose statuses are all null, stays
        // expired.
        var currentStatusValue = BonusStatus.expired.ordinal

        bonuses.forEach {
            it.status?.let { status ->
                if(status.ordinal < currentStatusValue) {
                    currentStatusValue = status.ordinal
                }
            }
        }

        groupStatus = BonusStatus.values()[ currentStatusValue ]

    }

    fun addBonus(bonus: CodedBonusData) {
        bonuses.add(bonus)
    }

}
