/*
 * Groups event chance types under one round, keyed by its event date.
 */
package pellenia.base.virtualgames.model

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType

import java.util.ArrayList
import java.util.Date

class VirtualGamesRoundData(
    val eventDate: String,
    var roundLabel: String,
    val date: Date
) {
    /**
     * Starts empty and is filled by callers after construction.
     */
    val events = ArrayList<EventChanceType>()
    var groupId: Long = 0

    /**
     * Only eventDate is compared, so two rounds with the same date but different labels, events or
     * groupId are equal and collide in sets or map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is VirtualGamesRoundData) {
            return false
        }
        return eventDate == other.eventDate
    }

    override fun hashCode(): Int {
        return 59 + eventDate.hashCode()
    }
}
