/*
 * Parcelable options for the event detail screen. writeToParcel and CREATOR must read and write
 * the selected menu, header mode and bet builder flag in the same order.
 */
package pellenia.base.eventdetail.model

import android.os.Parcel
import android.os.Parcelable

import pellenia.base.helpers.enums.DetailOfferMenu

/**
 * JvmOverloads lets Java callers omit trailing arguments and receive these defaults.
 */
data class EventDetailOptions @JvmOverloads constructor(
        var selectedMenu: DetailOfferMenu? = DetailOfferMenu.DEFAULT,
        val headerMode: EventDetailHeaderMode = EventDetailHeaderMode.ScoreTable,
        var betBuilder: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(selectedMenu, flags)
        // The enum is stored by name, and valueOf throws if the name no longer matches a constant.
        parcel.writeString(headerMode.name)
        // The boolean is written as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (betBuilder) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventDetailOptions> = object : Parcelable.Creator<EventDetailOptions> {
            override fun createFromParcel(parcel: Parcel) = EventDetailOptions(
                    selectedMenu = parcel.readParcelable(EventDetailOptions::class.java.classLoader),
                    headerMode = EventDetailHeaderMode.valueOf(parcel.readString()!!),
                    betBuilder = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<EventDetailOptions>(size)
        }
    }

}
