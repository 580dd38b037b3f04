/*
 * Orders coded bonuses for display. Bonuses that share a join id are grouped together, and each
 * bonus without one gets a group of its own. The groups are sorted by the ordinal of their group
 * status and flattened back into one list. A group whose status is active, paid or deactivated is
 * cut down to its first non-expired bonus.
 */
package pellenia.base.bonuses.model

import pellenia.base.bonuses.dto.CodedBonusData
import pellenia.base.casino.enums.BonusStatus

class CodedBonusSortHelper {

    /**
     * The list is never cleared, so a second call to sortBonuses on the same instance returns the
     * earlier groups again alongside the new ones.
     */
    var groups = arrayListOf<CodedBonusGroup>()

    fun sortBonuses(bonuses: List<CodedBonusData>): List<CodedBonusData> {
        var i = 0
        for (bonus in bonuses) {
            val joinID = bonus.bonusJoinID
            if (joinID != null) {
                var group = findGroup(joinID)
                if (group == null) {
                    group = CodedBonusGroup(joinID)
                    groups.add(group)
                }
                group.addBonus(bonus)
            } else {
                // bonuses without a join id each get their own group
                val groupId = "***xzy${i++}"
                val g1 = CodedBonusGroup(groupId)
                g1.addBonus(bonus)
                groups.add(g1)
            }
        }
        for (group in groups) {
            group.setGroupStatus()
        }
        // Subtracting ordinals puts groups in the declaration order of BonusStatus. The !! throws
        // if setGroupStatus left any group status null.
        groups.sortWith(Comparator { g1, g2 -> g1.groupStatus!!.ordinal - g2.groupStatus!!.ordinal })
        for (group in groups) {
            val status = group.groupStatus
            if (status === BonusStatus.active || status === BonusStatus.paid ||
                status === BonusStatus.deactivated
            ) {
                val reducedGroup = arrayListOf<CodedBonusData>()
                for (b in group.bonuses) {
                    if (b.status != BonusStatus.expired) {
                        reducedGroup.add(b)
                        break
                    }
                }
                group.bonuses = reducedGroup
            }
        }
        val sortedList = arrayListOf<CodedBonusData>()
        for (group in groups) {
            sortedList.addAll(group.bonuses)
        }
        return sortedList
    }

    private fun findGroup(groupId: String): CodedBonusGroup? {
        for (group in groups) {
            if (group.groupId == groupId) {
                return group
            }
        }
        return null
    }

}
