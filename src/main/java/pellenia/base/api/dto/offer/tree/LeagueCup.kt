/*
 * Holds the deepest level of a four-class chain (SportEvent, Sport, Region, LeagueCup) that
 * Jackson fills from PascalCase JSON keys. The first six constructor arguments only pass up to
 * Region and on to Sport and SportEvent, while the last five become this class's own properties.
 * Each level overrides equals, canEqual, hashCode and toString the same way, so the four classes
 * behave alike.
 */
package pellenia.base.api.dto.offer.tree

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class LeagueCup(
    @JsonProperty("SportEventID")
    sportEventID: String? = null,
    @JsonProperty("SportEventName")
    sportEventName: String? = null,
    @JsonProperty("SportID")
    sportID: String? = null,
    @JsonProperty("SportName")
    sportName: String? = null,
    @JsonProperty("RegionID")
    regionID: String? = null,
    @JsonProperty("RegionName")
    regionName: String? = null,
    @JsonProperty("LeagueCupID")
    val leagueCupID: String? = null,
    @JsonProperty("LeagueCupName")
    val leagueCupName: String? = null,
    @JsonProperty("SeasonID")
    val seasonID: String? = null,
    @JsonProperty("BetradarSportID")
    val betradarSportID: String? = null,
    @JsonProperty("HasBetradarHostedStatistics")
    var hasBetradarHostedStatistics: Boolean = false
) : Region(sportEventID, sportEventName, sportID, sportName, regionID, regionName), Serializable {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeagueCup) return false
        // Asking the other object's canEqual keeps equality symmetric: if a subclass of LeagueCup
        // overrides canEqual, comparing it with a plain LeagueCup fails in both directions.
        if (!other.canEqual(this)) return false
        // Only the five fields declared here are compared, because super.equals is never called,
        // so inherited region, sport and event values do not affect the result.
        if (this.leagueCupID != other.leagueCupID) return false
        if (this.leagueCupName != other.leagueCupName) return false
        if (this.seasonID != other.seasonID) return false
        if (this.betradarSportID != other.betradarSportID) return false
        if (this.hasBetradarHostedStatistics != other.hasBetradarHostedStatistics) return false
        return true
    }

    override fun canEqual(other: Any?): Boolean {
        return other is LeagueCup
    }

    override fun hashCode(): Int {
        var result = 1
        // Each step multiplies by 59 and adds the field's hash, using 43 for null; with every
        // field null and the flag false the result is 1244954436.
        result = result * 59 + (if (leagueCupID == null) 43 else leagueCupID.hashCode())
        result = result * 59 + (if (leagueCupName == null) 43 else leagueCupName.hashCode())
        result = result * 59 + (if (seasonID == null) 43 else seasonID.hashCode())
        result = result * 59 + (if (betradarSportID == null) 43 else betradarSportID.hashCode())
        // True adds 79 and false adds 97, so setting this var changes the hash; change it only
        // while the object is not a key in a hash-based set or map.
        result = result * 59 + (if (hasBetradarHostedStatistics) 79 else 97)
        return result
    }

    override fun toString(): String {
        // super.toString() nests the parent text, producing
        // LeagueCup(super=Region(super=Sport(super=SportEvent(...), ...), ...), ...).
        return "LeagueCup(super=${super.toString()}, leagueCupID=$leagueCupID, leagueCupName=$leagueCupName, seasonID=$seasonID, betradarSportID=$betradarSportID, hasBetradarHostedStatistics=$hasBetradarHostedStatistics)"
    }
}
