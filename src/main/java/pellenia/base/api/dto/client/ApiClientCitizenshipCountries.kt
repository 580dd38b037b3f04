/*
 * Holds a key and value, a changeable flag and a map from keys to display labels, and can be
 * written to and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. sortPossibleValues reorders the map by label in place.
 */
package pellenia.base.api.dto.client

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import java.text.Collator
import java.util.LinkedHashMap
import java.util.LinkedList

data class ApiClientCitizenshipCountries(
    @JsonProperty("change")
    val changeable: Boolean = false,
    @JsonProperty("key")
    val key: String? = null,
    @JsonProperty("value")
    val value: String? = null,
    @JsonProperty("posibleValues")
    var possibleValues: LinkedHashMap<String, String>? = null
) : ApiData, Parcelable {

    /**
     * Sorts the possible values by their display value using a locale-aware collator.
     */
    fun sortPossibleValues() {
        // A null map is treated as empty, so possibleValues is never null after this call.
        val list = if (possibleValues != null) LinkedList(possibleValues!!.entries) else LinkedList()
        // The collator uses the default locale's rules, and TERTIARY strength also tells apart
        // case and accent variants.
        val collator = Collator.getInstance().apply {
            strength = Collator.TERTIARY
        }
        list.sortWith { entry1, entry2 -> collator.compare(entry1.value, entry2.value) }
        // LinkedHashMap keeps insertion order, so the entries stay in sorted label order. Keys
        // cannot clash because they all come from a map.
        val sortedMap = LinkedHashMap<String, String>().apply {
            list.forEach { entry ->
                val key = entry.key
                val value = entry.value
                put(key, value)
            }
        }
        possibleValues = sortedMap
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (changeable) 1 else 0)
        parcel.writeString(key)
        parcel.writeString(value)
        // A marker comes before the map: 0 means null, and 1 is followed by the size and then that
        // many key/value pairs, for example 1, 2, k1, v1, k2, v2.
        if (possibleValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(possibleValues!!.size)
            for (entry in possibleValues!!.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    class Creator : Parcelable.Creator<ApiClientCitizenshipCountries> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ApiClientCitizenshipCountries {
            // Reads the fields back in the order writeToParcel wrote them, and any nonzero int
            // counts as true.
            val changeable = parcel.readInt() != 0
            val key = parcel.readString()
            val value = parcel.readString()
            val possibleValues = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The map is pre-sized to the stored count, and each repeat reads a key and then
                // its value.
                val linkedHashMap = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    linkedHashMap[parcel.readString()] = parcel.readString()
                }
                linkedHashMap as LinkedHashMap<String, String>
            }
            return ApiClientCitizenshipCountries(changeable, key, value, possibleValues)
        }

        override fun newArray(size: Int): Array<ApiClientCitizenshipCountries?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiClientCitizenshipCountries> = Creator()
    }

}
