/*
 * Parcelable pair of a nullable id and a verification type, flattened into a Parcel by
 * writeToParcel and rebuilt by CREATOR.
 */
package pellenia.base.app.linking

import android.os.Parcel
import android.os.Parcelable

data class VerifiRouterData(
    val id: String?,
    val verifiType: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(verifiType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifiRouterData> =
            object : Parcelable.Creator<VerifiRouterData> {
                // Reads id and then verifiType, the order writeToParcel writes them; swapping
                // either side would exchange the two values.
                override fun createFromParcel(parcel: Parcel): VerifiRouterData {
                    return VerifiRouterData(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<VerifiRouterData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
