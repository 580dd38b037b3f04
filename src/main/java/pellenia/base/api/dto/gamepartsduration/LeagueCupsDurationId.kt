/*
 * A map from string keys to LeagueCupDuration values. It also implements Parcelable so it can be
 * written inside GamePartDurations.
 */
package pellenia.base.api.dto.gamepartsduration

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.ApiData

class LeagueCupsDurationId() : HashMap<String, LeagueCupDuration>(), Parcelable, ApiData {

    /**
     * Reads nothing from the Parcel and yields an empty map, matching writeToParcel, which writes
     * nothing.
     */
    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueCupsDurationId> {
        override fun createFromParcel(parcel: Parcel): LeagueCupsDurationId {
            return LeagueCupsDurationId(parcel)
        }

        override fun newArray(size: Int): Array<LeagueCupsDurationId?> {
            return arrayOfNulls(size)
        }
    }
}
