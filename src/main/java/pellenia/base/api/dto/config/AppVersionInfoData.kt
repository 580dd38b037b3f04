/*
 * Carries the current and minimum required app version strings, read from JSON or passed across
 * Android Parcels.
 */
package pellenia.base.api.dto.config

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class AppVersionInfoData (

    @JsonProperty("current")
    val current: String? = null,

    @JsonProperty("minRequired")
    val minRequired: String? = null

): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes current before minRequired, and createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(current)
        dest.writeString(minRequired)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<AppVersionInfoData> {
            override fun createFromParcel(source: Parcel): AppVersionInfoData {
                return AppVersionInfoData(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<AppVersionInfoData?> = arrayOfNulls(size)
        }
    }
}
