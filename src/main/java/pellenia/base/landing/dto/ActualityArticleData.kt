/*
 * Carries one article read from JSON and lets it pass between Android components as a Parcelable.
 * Jackson fills each field by its JSON key, with the default used where a key is missing.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package pellenia.base.landing.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ActualityArticleData(
    @JsonProperty("NewsTitle") val newsTitle: String? = null,
    @JsonProperty("NewsHeader") val newsHeader: String? = null,
    @JsonProperty("NewText") val newsText: String? = null,
    @JsonProperty("StartDateString") val startDateString: String? = null,
    @JsonProperty("EndDateString") val endDateString: String? = null,
    @JsonProperty("Category") val category: String? = null,
    @JsonProperty("Chart") val chart: String? = null,
    @JsonProperty("Language") val language: String? = null,
    @JsonProperty("NewsID") val newsID: String? = null,
    @JsonProperty("NewsName") val newsName: String? = null,
    @JsonProperty("NewsUrl") val newsUrl: String? = null,
    @JsonProperty("Param") val param: String? = null,
    @JsonProperty("ParamMobile") val paramMobile: String? = null,
    @JsonProperty("Platform") val platform: String? = null,
    @JsonProperty("IsCasinoNews") val isCasinoNews: Boolean = false,
    @JsonProperty("RecordOrder") val recordOrder: Int = 0,
    @JsonProperty("LoggedClientRecordOrder") val loggedClientRecordOrder: Int = 0
): JsonData, Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place but not the other shifts every later value. The boolean comes back as
     * true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsTitle)
        parcel.writeString(newsHeader)
        parcel.writeString(newsText)
        parcel.writeString(startDateString)
        parcel.writeString(endDateString)
        parcel.writeString(category)
        parcel.writeString(chart)
        parcel.writeString(language)
        parcel.writeString(newsID)
        parcel.writeString(newsName)
        parcel.writeString(newsUrl)
        parcel.writeString(param)
        parcel.writeString(paramMobile)
        parcel.writeString(platform)
        // Stored as a single byte, 1 or 0, because the constructor reads it back with readByte and
        // treats any nonzero value as true.
        parcel.writeByte(if (isCasinoNews) 1 else 0)
        parcel.writeInt(recordOrder)
        parcel.writeInt(loggedClientRecordOrder)
    }

    /**
     * Returns 0 because the fields are only strings, a boolean and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this object by the name CREATOR to rebuild single
     * instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<ActualityArticleData> {
        override fun createFromParcel(parcel: Parcel): ActualityArticleData {
            return ActualityArticleData(parcel)
        }

        override fun newArray(size: Int): Array<ActualityArticleData?> {
            return arrayOfNulls(size)
        }
    }

}
