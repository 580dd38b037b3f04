/*
 * Carries a link type with optional sport, region and league names, a language and a login flag
 * through an Android Parcel, written and read back by position.
 */
package pellenia.base.offer.model

import android.os.Parcel
import android.os.Parcelable

import pellenia.base.app.linking.OfferLinkType

/**
 * Data object when searching for league by names
 */
class OfferSearchByNameData
(val linkType: OfferLinkType,
 val sportName: String? = null,
 val regionName: String? = null,
 val leagueName: String? = null,
 val language: String? = null,
 val loginRequired: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Layout: the enum's name, four nullable strings, then loginRequired as 1 or 0; CREATOR must
    // read in this same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(linkType.name)
            writeString(sportName)
            writeString(regionName)
            writeString(leagueName)
            writeString(language)
            writeInt(if (loginRequired) 1 else 0)


        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferSearchByNameData> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Any nonzero int reads back as true; a new property must be added to both methods
                // at the same position.
                OfferSearchByNameData(
                        OfferLinkType.valueOf(readString()!!),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0)
            }


            override fun newArray(size: Int): Array<OfferSearchByNameData?> = arrayOfNulls(size)
        }
    }
}
