/*
 * Adds sport identity to SportEvent and is the parent of Region. Jackson binds SportID and
 * SportName to mutable properties and passes the two event arguments upward. As at the other
 * levels, equals and hashCode use only the fields declared here, so they agree with each other.
 */
package pellenia.base.api.dto.offer.tree

import com.fasterxml.jackson.annotation.JsonProperty

open class Sport(
    @JsonProperty("SportEventID")
    sportEventID: String? = null,
    @JsonProperty("SportEventName")
    sportEventName: String? = null,
    @JsonProperty("SportID")
    var sportID: String? = null,
    @JsonProperty("SportName")
    var sportName: String? = null
) : SportEvent(sportEventID, sportEventName) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Sport) return false
        if (!other.canEqual(this)) return false
        // Two Sport objects with different event IDs but the same sport ID and name compare equal,
        // since the event fields are never checked.
        if (this.sportID != other.sportID) return false
        if (this.sportName != other.sportName) return false
        return true
    }

    override fun canEqual(other: Any?): Boolean {
        return other is Sport
    }

    override fun hashCode(): Int {
        var result = 1
        result = result * 59 + (sportID?.hashCode() ?: 43)
        result = result * 59 + (sportName?.hashCode() ?: 43)
        return result
    }

    override fun toString(): String {
        return "Sport(super=${super.toString()}, sportID=$sportID, sportName=$sportName)"
    }
}
