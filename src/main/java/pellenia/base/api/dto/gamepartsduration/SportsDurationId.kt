/*
 * Keeps a map from string keys to SportDuration values that also serves as ApiData and can go into
 * a Parcel, but parceling writes no entries.
 */
package pellenia.base.api.dto.gamepartsduration

import android.os.Parcel
import android.os.Parcelable

import pellenia.base.api.ApiData

open class SportsDurationId() : HashMap<String, SportDuration>(), Parcelable, ApiData {
    // Содержимое карты в Parcel не записывается.
    constructor(parcel: Parcel) : this()
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
    companion object CREATOR : Parcelable.Creator<SportsDurationId> {
        /**
         * Reads nothing back, so every map restored from a parcel is empty.
         */
        override fun createFromParcel(parcel: Parcel) = SportsDurationId(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SportsDurationId>(size)
    }
}
