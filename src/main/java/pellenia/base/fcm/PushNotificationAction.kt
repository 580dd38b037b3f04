/*
 * Pairs a parsed notification type with an optional data string and makes the pair Parcelable,
 * writing the enum name and then the data.
 */
package pellenia.base.fcm

import android.os.Parcel
import android.os.Parcelable

class PushNotificationAction(val type: PushNotificationActionType, val data: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationAction> = object : Parcelable.Creator<PushNotificationAction> {

            override fun createFromParcel(parcel: Parcel): PushNotificationAction {
                // Reads must follow the order used in writeToParcel; a null or unknown type name
                // throws here, while data may come back null.
                return PushNotificationAction(PushNotificationActionType.valueOf(parcel.readString()!!), parcel.readString())
            }

            override fun newArray(size: Int): Array<PushNotificationAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(data)
    }
}
