/*
 * Holds the optional display and action fields of a notification's data object, mapped from JSON
 * by Jackson property names and marked as JsonData. It is Parcelable so that Notification can
 * write it inline. Notification calls writeToParcel and CREATOR.createFromParcel directly after
 * its own presence marker. Every field is a nullable string, written and read in one fixed order.
 */
package pellenia.base.fragments.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

class NotificationData(
    @JsonProperty("actionMobile")
    val actionMobile: String?,

    @JsonProperty("backgroundColor")
    val backgroundColor: String?,

    @JsonProperty("description")
    val description: String?,

    @JsonProperty("header")
    val header: String?,

    @JsonProperty("headerTextColor")
    val headerTextColor: String?,

    @JsonProperty("icon")
    val icon: String?,

    @JsonProperty("language")
    val language: String?,

    @JsonProperty("pushDescription")
    val pushDescription: String?,

    @JsonProperty("type")
    val type: String?,

    @JsonProperty("value")
    val value: String?,

    @JsonProperty("valueBackgroundColor")
    val valueBackgroundColor: String?,

    ) : JsonData, Parcelable {
    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            // Reads must follow the exact order of writeToParcel. A new field has to go at the
            // same position in both, or every later field shifts.
            return NotificationData(
                actionMobile = parcel.readString(),
                backgroundColor = parcel.readString(),
                description = parcel.readString(),
                header = parcel.readString(),
                headerTextColor = parcel.readString(),
                icon = parcel.readString(),
                language = parcel.readString(),
                pushDescription = parcel.readString(),
                type = parcel.readString(),
                value = parcel.readString(),
                valueBackgroundColor = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields are written as they are, and readString gives null back for them.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(actionMobile)
        parcel.writeString(backgroundColor)
        parcel.writeString(description)
        parcel.writeString(header)
        parcel.writeString(headerTextColor)
        parcel.writeString(icon)
        parcel.writeString(language)
        parcel.writeString(pushDescription)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(valueBackgroundColor)
    }
}
