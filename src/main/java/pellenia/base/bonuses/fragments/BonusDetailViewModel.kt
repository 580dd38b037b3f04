/*
 * Keeps the set of odd ids that the bonus page shows as selected, stored as a map whose keys equal
 * their values, and turns it into JSON for the page. The fragment reseeds it from the central
 * ticket on resume, toggles ids on page clicks and empties it on a clear event.
 */
package pellenia.base.bonuses.fragments

import androidx.lifecycle.ViewModel

import com.fasterxml.jackson.databind.ObjectMapper

import pellenia.base.bonuses.dto.OddJson
import pellenia.base.bonuses.dto.OddsEventJsonObject
import pellenia.base.utils.ShareUtils

import javax.inject.Inject

class BonusDetailViewModel @Inject constructor(private val shareUtils: ShareUtils): ViewModel() {
    private val tempOddsMap = HashMap<Long, Long>()

    fun isOddInMap(oddId: Long): Boolean = tempOddsMap.containsKey(oddId)

    /**
     * Toggles membership: if 7 is absent it is added, and if present it is removed.
     */
    fun updateOddInMap(oddId: Long) {
        if (tempOddsMap.containsKey(oddId)) {
            tempOddsMap.remove(oddId)
        } else {
            tempOddsMap[oddId] = oddId
        }
    }

    fun getOddsArrayAsJson(): String {
        // Ids come out in HashMap iteration order, so the order in the JSON is not fixed.
        val oddsList: List<OddJson> = tempOddsMap.keys.map { OddJson(it) }
        val eventsJson = OddsEventJsonObject(oddsList.toMutableList())
        val eventsJsonString: String =
            ObjectMapper().writeValueAsString(eventsJson)
        return eventsJsonString
    }

    fun clearTempOdds() {
        tempOddsMap.clear()
    }

    fun updateOddsFromCentralTicket() {
        // Clearing first means a null ticket or a null odds list leaves the map empty.
        tempOddsMap.clear()
        val ticket = shareUtils.centralTicket
        ticket?.odds?.forEach {
            // An odd whose oddId is null keeps currentId at 0 and is stored under key 0.
            var currentId: Long = 0
            it.oddId?.let {
                currentId = it.toLong()
            }
            tempOddsMap[currentId] = currentId
        }
    }
}
