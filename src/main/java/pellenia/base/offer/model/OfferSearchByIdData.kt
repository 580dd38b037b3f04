/*
 * Carries a link type with optional sport, region and league IDs and names, a language and a login
 * flag through an Android Parcel. Parcels store values by position, so writeToParcel and CREATOR
 * must handle the fields in exactly the same order.
 */
package pellenia.base.offer.model

import android.os.Parcel
import android.os.Parcelable

import pellenia.base.app.linking.OfferLinkType

/**
 * Data object when searching for event by IDs
 */
class OfferSearchByIdData(
        val linkType: OfferLinkType,
        val sportID: String? = null,
        val regionID: String? = null,
        val leagueCupID: String? = null,
        val sportName: String? = null,
        val regionName: String? = null,
        val leagueName: String? = null,
        val language: String? = null,
        val loginRequired: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: the enum's name, then seven nullable strings in constructor order, then
     * loginRequired as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(linkType.name)
            writeString(sportID)
            writeString(regionID)
            writeString(leagueCupID)
            writeString(sportName)
            writeString(regionName)
            writeString(leagueName)
            writeString(language)
            writeInt(if (loginRequired) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferSearchByIdData> = object : Parcelable.Creator<OfferSearchByIdData> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Reads in write order; any nonzero int becomes true, and valueOf throws if the
                // stored name matches no current OfferLinkType constant.
                OfferSearchByIdData(
                        OfferLinkType.valueOf(readString()!!),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OfferSearchByIdData?> = arrayOfNulls(size)
        }
    }
}
