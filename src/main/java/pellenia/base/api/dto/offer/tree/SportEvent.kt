/*
 * Forms the root of the chain, holding an immutable event ID and name and implementing ApiData.
 * Its protected open canEqual is the hook each subclass overrides so that equals stays symmetric
 * across levels.
 */
package pellenia.base.api.dto.offer.tree

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData

open class SportEvent(
    @JsonProperty("SportEventID")
    val sportEventID: String?,
    @JsonProperty("SportEventName")
    val sportEventName: String?
) : ApiData {
    override fun toString(): String {
        return "SportEvent(sportEventID=$sportEventID, sportEventName=$sportEventName)"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SportEvent) return false
        if (!other.canEqual(this)) return false
        if (this.sportEventID != other.sportEventID) return false
        if (this.sportEventName != other.sportEventName) return false
        return true
    }

    protected open fun canEqual(other: Any?): Boolean {
        return other is SportEvent
    }

    override fun hashCode(): Int {
        // This level uses a 31 multiplier and 0 for null, so an event with both fields null hashes
        // to 0.
        var result = sportEventID?.hashCode() ?: 0
        result = result * 31 + (sportEventName?.hashCode() ?: 0)
        return result
    }
}
