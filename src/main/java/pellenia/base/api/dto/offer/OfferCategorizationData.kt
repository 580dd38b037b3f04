/*
 * Holds four nullable ids for a sport event, sport, region and LeagueCupID; @Parcelize generates
 * the Parcel read and write code, so no manual field order needs keeping.
 */
package pellenia.base.api.dto.offer

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferCategorizationData(
    @JsonProperty("SportEventID") val sportEventID: String? = null,
    @JsonProperty("SportID") val sportID: String? = null,
    @JsonProperty("RegionID") val regionID: String? = null,
    @JsonProperty("LeagueCupID") val leagueCupID: String? = null
) : Parcelable
