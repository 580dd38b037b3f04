/*
 * Holds one screen entry read by Jackson, which skips unknown keys, and passes it between Android
 * components as a Parcelable; the Parcel constructor must read fields in the order writeToParcel
 * writes them.
 */
package pellenia.base.landing.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeepScreen(
    @JsonProperty("Link")
    var link: String? = null,

    @JsonProperty("Screen")
    var screen: String? = null,

    @JsonProperty("LinkMetadataKey")
    val linkMetadataKey: String? = null,

    @JsonProperty("ParametersAlias")
    val parametersAlias: ArrayList<ParamAlias>? = null,
) : Parcelable {
    /**
     * Outside the primary constructor, so this and the next two properties are excluded from
     * equals, hashCode, copy and toString and never reach the Parcel.
     */
    var originalLink: String? = null

    var languegeLink: String? = null

    var bonusType: String? = null

    // Region для имплементации Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ParamAlias)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(screen)
        parcel.writeString(linkMetadataKey)
        parcel.writeTypedList(parametersAlias)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field Android looks up to rebuild the
     * object.
     */
    companion object CREATOR : Parcelable.Creator<DeepScreen> {
        override fun createFromParcel(parcel: Parcel): DeepScreen {
            return DeepScreen(parcel)
        }

        override fun newArray(size: Int): Array<DeepScreen?> {
            return arrayOfNulls(size)
        }
    }
    // EndRegion
}
