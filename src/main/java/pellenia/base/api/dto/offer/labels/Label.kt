/*
 * Holds a label record whose four nullable strings map to the JSON keys Typ, ID, LanguageID and
 * Name through Jackson, and makes it Parcelable. Parcel data is positional, so the Parcel
 * constructor and writeToParcel must keep the same field order. CREATOR sends all unparcelling to
 * that constructor.
 */
package pellenia.base.api.dto.offer.labels

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData

data class Label(
    @JsonProperty("Typ") val typ: String? = null,
    @JsonProperty("ID") val id: String? = null,
    @JsonProperty("LanguageID") val languageID: String? = null,
    @JsonProperty("Name") val name: String? = null
) : ApiData, Parcelable {
    /**
     * Reads typ, id, languageID and name in that order, and a null written string comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typ)
        parcel.writeString(id)
        parcel.writeString(languageID)
        parcel.writeString(name)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(parcel)
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }
}
