/*
 * Holds one game part's ID, names and its per-sport and per-league-cup durations as read from
 * JSON. It can travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, because Parcel reads are positional.
 */
package pellenia.base.api.dto.gamepartsduration

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData

data class GamePartDurations(
    @JsonProperty("ID") private var id: String? = null,
    @JsonProperty("Name") private val name: String? = null,
    @JsonProperty("ShortName") private var shortName: String? = null,
    @JsonProperty("Sports") private var sportsDur: SportsDurationId? = null,
    @JsonProperty("LeagueCups") private val leagueDur: LeagueCupsDurationId?
) : Parcelable, ApiData {

    /**
     * Public read-only access to the private duration fields.
     */
    val sport get() = sportsDur
    val leagueCups get() = leagueDur

    /**
     * Reads fields back in the order writeToParcel wrote them: three strings, then the two nested
     * Parcelables.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<SportsDurationId>(SportsDurationId::class.java.classLoader),
        parcel.readParcelable<LeagueCupsDurationId>(LeagueCupDuration::class.java.classLoader)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeParcelable(sportsDur, flags)
        parcel.writeParcelable(leagueDur, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GamePartDurations> {
        override fun createFromParcel(parcel: Parcel): GamePartDurations {
            return GamePartDurations(parcel)
        }

        override fun newArray(size: Int): Array<GamePartDurations?> {
            return arrayOfNulls(size)
        }
    }

}
