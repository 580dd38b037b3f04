/*
 * Parcelable holder for one nullable id, written into and rebuilt from a Parcel by hand, so it can
 * travel in Bundles or intent extras.
 */
package pellenia.base.app.linking

import android.os.Parcel
import android.os.Parcelable

data class SingleIDRouterData(
    val id: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleIDRouterData> =
            object : Parcelable.Creator<SingleIDRouterData> {
                // Reads the single string that writeToParcel wrote, so a null id comes back as
                // null.
                override fun createFromParcel(parcel: Parcel): SingleIDRouterData {
                    return SingleIDRouterData(
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<SingleIDRouterData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
