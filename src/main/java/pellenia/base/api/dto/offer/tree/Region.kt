/*
 * Adds region identity on top of Sport and is the parent of LeagueCup. Jackson binds RegionID and
 * RegionName to two mutable properties, and the other four arguments go up the chain. Equality and
 * hashing look only at these two region fields.
 */
package pellenia.base.api.dto.offer.tree

import com.fasterxml.jackson.annotation.JsonProperty

open class Region(
    @JsonProperty("SportEventID")
    sportEventID: String? = null,
    @JsonProperty("SportEventName")
    sportEventName: String? = null,
    @JsonProperty("SportID")
    sportID: String? = null,
    @JsonProperty("SportName")
    sportName: String? = null,
    @JsonProperty("RegionID")
    var regionID: String? = null,
    @JsonProperty("RegionName")
    var regionName: String? = null
) : Sport(sportEventID, sportEventName, sportID, sportName) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Region) return false
        // For example, Region.equals(aLeagueCup) returns false here, because LeagueCup.canEqual
        // accepts only a LeagueCup.
        if (!other.canEqual(this)) return false
        if (this.regionID != other.regionID) return false
        if (this.regionName != other.regionName) return false
        return true
    }

    override fun canEqual(other: Any?): Boolean {
        return other is Region
    }

    override fun hashCode(): Int {
        var result = 1
        // With both fields null, this gives (1*59+43)*59+43 = 6061.
        result = result * 59 + (regionID?.hashCode() ?: 43)
        result = result * 59 + (regionName?.hashCode() ?: 43)
        return result
    }

    override fun toString(): String {
        return "Region(super=${super.toString()}, regionID=$regionID, regionName=$regionName)"
    }
}
