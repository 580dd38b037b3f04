/*
 * Carries an event time, event id and key as a Parcelable, so it can be passed in a Bundle or
 * Intent. writeToParcel writes the three fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR rebuilds instances from a parcel.
 */
package pellenia.base.fragments.adapters.helpers

import android.os.Parcel
import android.os.Parcelable

class OfferToppingItem (
    val time: Long, val eventId: String, val key: String
): Parcelable{
    /**
     * The read order must match writeToParcel: long first, then eventId, then key. A null string
     * becomes an empty string.
     */
    constructor(parcel: Parcel): this(parcel.readLong(), parcel.readString()?:"", parcel.readString()?:""){}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(eventId)
        parcel.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<OfferToppingItem> {
        override fun createFromParcel(parcel: Parcel): OfferToppingItem {
            return OfferToppingItem(parcel)
        }

        override fun newArray(size: Int): Array<OfferToppingItem?> {
            return arrayOfNulls(size)
        }
    }
}
