/*
 * Describes a parameter entry that nests further ParamAlias lists under regions, leagues, events
 * and event names, so one value forms a tree. Jackson fills it from JSON, skipping unknown keys,
 * and the Parcel code writes and reads the whole tree recursively through the same CREATOR.
 */
package pellenia.base.landing.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ParamAlias(
    @JsonProperty("Link")
    val link: String? = null,

    @JsonProperty("MetadataKey")
    val metadataKey: String? = null,

    @JsonProperty("ParamName")
    val paramName: String? = null,

    @JsonProperty("Regions")
    val regions: ArrayList<ParamAlias>? = null,

    @JsonProperty("Leagues")
    val leagues: ArrayList<ParamAlias>? = null,

    @JsonProperty("Events")
    val events: ArrayList<ParamAlias>? = null,

    @JsonProperty("EventsNames")
    val eventsNames: ArrayList<ParamAlias>? = null,

    @JsonProperty("Value")
    val value: String? = null,
) : Parcelable {
    // Region для имлементации Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ParamAlias),
        parcel.createTypedArrayList(ParamAlias),
        parcel.createTypedArrayList(ParamAlias),
        parcel.createTypedArrayList(ParamAlias),
        parcel.readString(),
    ) {

    }

    /**
     * Field order here must match the Parcel constructor exactly: three strings, four typed lists,
     * then value; a mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(metadataKey)
        parcel.writeString(paramName)
        // Each nested element is written through its own writeToParcel; a null list is written as
        // a -1 length, which createTypedArrayList reads back as null.
        parcel.writeTypedList(regions)
        parcel.writeTypedList(leagues)
        parcel.writeTypedList(events)
        parcel.writeTypedList(eventsNames)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamAlias> {
        override fun createFromParcel(parcel: Parcel): ParamAlias {
            return ParamAlias(parcel)
        }

        override fun newArray(size: Int): Array<ParamAlias?> {
            return arrayOfNulls(size)
        }
    }
    // EndRegion
}
