/*
 * Models a notification record that Jackson maps from JSON by property name and that travels
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: guid, type, viewed as an int, created, then a presence marker. The nested
 * NotificationData follows the marker only when it is present.
 */
package pellenia.base.fragments.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.history.model.HttpEntity

class Notification(
    @JsonProperty("guid")
    val guid: String,

    @JsonProperty("type")
    val type: String,

    @JsonProperty("viewed")
    val viewed: Boolean,

    @JsonProperty("created")
    val created: String,

    @JsonProperty("data")
    val data: NotificationData?,

    ) : HttpEntity(), Parcelable {
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // The non-null assertions throw if the parcel holds null for guid, type or created.
            return Notification(
                guid = parcel.readString()!!,
                type = parcel.readString()!!,
                viewed = parcel.readInt() != 0,
                created = parcel.readString()!!,
                data = if (parcel.readInt() == 0) null else NotificationData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(type)
        parcel.writeInt(if (viewed) 1 else 0)
        parcel.writeString(created)

        // The 0 or 1 marker tells createFromParcel whether nested NotificationData fields follow.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }
}
