/*
 * Bonus value and win strings plus a mutable activation flag, all nullable.
 */
package pellenia.base.bonuses.dto

import pellenia.base.api.json.JsonData

data class ActivateBonusDto (
        val bonusValue: String?,
        val bonusWin: String?,
        var activateBonusValue: Boolean?
) : JsonData
