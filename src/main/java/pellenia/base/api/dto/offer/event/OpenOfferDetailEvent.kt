/*
 * Bundles an event ID, detail options and a login flag so they can be passed as a Parcelable.
 * writeToParcel and CREATOR share one positional layout: a string, the options' own parcel data,
 * then an int.
 */
package pellenia.base.api.dto.offer.event

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.eventdetail.model.EventDetailOptions

data class OpenOfferDetailEvent(
    val eventID: String?,
    val options: EventDetailOptions,
    val loginRequired: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventID)
        // The options write inline, so createFromParcel must read them with
        // EventDetailOptions.CREATOR at this exact position.
        options.writeToParcel(dest, flags)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (loginRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpenOfferDetailEvent> {
        override fun createFromParcel(parcel: Parcel) =
            OpenOfferDetailEvent(
                parcel.readString(),
                EventDetailOptions.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<OpenOfferDetailEvent?> = arrayOfNulls(size)

    }
}
