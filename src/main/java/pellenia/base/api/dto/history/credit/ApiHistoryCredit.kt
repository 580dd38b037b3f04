/*
 * Holds one credit history entry parsed from JSON, with its date read by a custom deserializer,
 * and lets it travel in Android Parcels, where a missing date is stored as -1. currencySymbol lies
 * outside the primary constructor, so data-class equality, copy and toString ignore it.
 */
package pellenia.base.api.dto.history.credit

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DateTimeCreditFormatDeserializer

import java.util.Date

data class ApiHistoryCredit(
		@JsonProperty("status") val status: String? = null,
		@JsonProperty("date") @JsonDeserialize(using = DateTimeCreditFormatDeserializer::class) var date: Date? = null,
		@JsonProperty("amount") val amount: String? = null,
		@JsonProperty("balance") val balance: String? = null,
		@JsonProperty("currency") val currency: String? = null,
		@JsonProperty("code") val code: String? = null,
		@JsonProperty("source") val source: String? = null,
		@JsonProperty("destination") val destination: String? = null,
		@JsonProperty("sportboxSource") val sportboxSource: String? = null): JsonData, Parcelable {
	var currencySymbol: String? = null
	/**
	 * Reads values in exactly the order writeToParcel writes them, so changing one order without
	 * the other shifts every later field.
	 */
	constructor(parcel: Parcel) : this(
			status = parcel.readString(),
			date = parcel.readLong().let{ Date(it) },
			amount = parcel.readString(),
			balance = parcel.readString(),
			currency = parcel.readString(),
			code = parcel.readString(),
			source = parcel.readString(),
			destination = parcel.readString(),
			sportboxSource = parcel.readString()){
		// -1 в Parcel означает отсутствие даты
		if(date?.time == -1L) date = null
		// Read after the constructor arguments because writeToParcel writes currencySymbol last.
		currencySymbol = parcel.readString()
	}
	/**
	 * Joins amount and symbol with a space, and a null on either side prints as the text null, for
	 * example "100 null".
	 */
	val format: String?
		get() = "$amount $currencySymbol"
	/**
	 * Throws when status is null or is not the exact name of a CreditStatus constant.
	 */
	val enumStatus: CreditStatus
		get() = CreditStatus.valueOf(status!!)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		if(date != null) parcel.writeLong(date!!.time)
		else parcel.writeLong(-1L)
		parcel.writeString(amount)
		parcel.writeString(balance)
		parcel.writeString(currency)
		parcel.writeString(code)
		parcel.writeString(source)
		parcel.writeString(destination)
		parcel.writeString(sportboxSource)
		parcel.writeString(currencySymbol)
	}
	override fun describeContents() = 0
	companion object CREATOR : Parcelable.Creator<ApiHistoryCredit> {
		override fun createFromParcel(parcel: Parcel) = ApiHistoryCredit(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ApiHistoryCredit>(size)
	}
}
