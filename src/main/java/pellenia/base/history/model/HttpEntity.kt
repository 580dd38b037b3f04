/*
 * Holds the error strings of an API response, read from the JSON "errors" field, and can travel
 * through a Parcel. writeToParcel writes only that list and createFromParcel reads it back the
 * same way, so the two must change together.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

open class HttpEntity(
    @JsonProperty("errors") val errors: List<String>? = null
) : JsonData, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel
            .writeStringList(errors)
    }

    companion object CREATOR : Parcelable.Creator<HttpEntity> {
        override fun createFromParcel(parcel: Parcel): HttpEntity {
            return HttpEntity(
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<HttpEntity?> {
            return arrayOfNulls(size)
        }
    }

}
