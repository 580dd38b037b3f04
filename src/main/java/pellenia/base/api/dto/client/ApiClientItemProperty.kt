/*
 * Holds one keyed client setting with an optional ordered map of allowed choices and a flag for
 * whether it may change. Jackson fills it from JSON, and Android passes it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package pellenia.base.api.dto.client

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * The JSON field posibleValues binds to possibleValues. The primary constructor leaves the map
 * null unless one is given, while both short constructors start it empty.
 */
data class ApiClientItemProperty(@JsonProperty("value")
                                  var value: String? = null,
                                  @JsonProperty("key")
                                  var key: String? = null,
                                  @JsonProperty("posibleValues")
                                  var possibleValues: LinkedHashMap<String, String>? = null,
                                  @JsonProperty("change")
                                  var canBeChanged: Boolean = false) : JsonData, Parcelable {

    constructor(value: String?, key: String?) : this(value, key, null, false) {
        possibleValues = LinkedHashMap()
    }

    constructor(value: String?, key: String?, canBeChanged: Boolean) : this(value, key, null, canBeChanged) {
        possibleValues = LinkedHashMap()
    }

    /**
     * Reads in the order writeToParcel writes: value, key, the change byte, then an entry count
     * and that many name/value pairs. A null name or value leaves that pair out of the map.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
        val size = parcel.readInt()
        possibleValues = LinkedHashMap(size)
        for (i in 0 until size) {
            val name = parcel.readString()
            if (name != null) {
                val value = parcel.readString()
                if (value != null) {
                    possibleValues!!.put(name, value)
                }
            }
        }
    }

    /**
     * Creates the map on first use and returns this so calls chain, as in add("m",
     * "Male").add("f", "Female"). A repeated key replaces its value but keeps its first position.
     */
    fun add(key: String, value: String): ApiClientItemProperty {
        if (possibleValues == null)
            possibleValues = LinkedHashMap()
        possibleValues!!.put(key, value)
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeByte(if (canBeChanged) 1 else 0)
        // entry count, read back by the Parcel constructor
        parcel.writeInt(possibleValues?.size ?: 0)
        possibleValues?.let {
            for ((k, v) in it) {
                parcel.writeString(k)
                parcel.writeString(v)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this companion's CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<ApiClientItemProperty> {
        override fun createFromParcel(parcel: Parcel): ApiClientItemProperty {
            return ApiClientItemProperty(parcel)
        }

        override fun newArray(size: Int): Array<ApiClientItemProperty?> {
            return arrayOfNulls(size)
        }
    }

}
