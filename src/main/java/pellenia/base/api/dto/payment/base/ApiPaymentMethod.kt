/*
 * Describes a payment method received as JSON and passed between Android components as a Parcel,
 * with fee texts, amount limits and an optional list of bank accounts. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, ending with the selected flag. The
 * limit getters turn a missing min or max into an open bound.
 */
package pellenia.base.api.dto.payment.base

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiPaymentMethod (
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("image")
    var image: String? = null,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("description")
    var description: String? = null,
    @JsonProperty("paymentMethodType")
    var paymentMethodType: String? = null,
    @JsonProperty("feePercentageDeposit")
    var feePercentageDeposit: String? = null,
    @JsonProperty("feePercentageWithdrawal")
    var feePercentageWithdrawal: String? = null,
    @JsonProperty("min")
    var min: Int? = null,
    @JsonProperty("max")
    var max:Int? = null,
    @JsonProperty("accounts")
    var accounts: List<ApiBankAccount>? = null,
    @JsonProperty("paymenMethodCardName")
    var paymentMethodCardName: String? = null,
    @JsonProperty("paymentMethodInfoDescription")
    var paymentMethodInfoDescription: String? = null,
    @JsonProperty("paymentMethodID")
    var paymentMethodID: String? = null

) : JsonData, Parcelable {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * unselected.
     */
    var selected: Boolean = false

    /**
     * Arguments follow the primary constructor's order, which must match the write order in
     * writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(ApiBankAccount.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
        // Read last because writeToParcel writes it last; a byte of 1 gives true and 0 gives
        // false.
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(paymentMethodType)
        parcel.writeString(feePercentageDeposit)
        parcel.writeString(feePercentageWithdrawal)
        // writeValue lets a null min or max come back as null, which writeInt could not.
        parcel.writeValue(min)
        parcel.writeValue(max)
        // Written as a typed list so createTypedArrayList with ApiBankAccount.CREATOR can rebuild
        // it; a null list is read back as null.
        parcel.writeTypedList(accounts)
        parcel.writeString(paymentMethodCardName)
        parcel.writeString(paymentMethodInfoDescription)
        parcel.writeString(paymentMethodID)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing min means no lower limit and gives 0.0; min = 50 gives 50.0.
     */
    fun getMinDouble(): Double {
        return min?.toDouble() ?: 0.0
    }

    /**
     * A missing max means no upper limit and gives Double.MAX_VALUE, so any amount passes an
     * upper-bound check.
     */
    fun getMaxDouble(): Double {
        return max?.toDouble() ?: Double.MAX_VALUE
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's static CREATOR field when
     * rebuilding objects.
     */
    companion object CREATOR : Parcelable.Creator<ApiPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): ApiPaymentMethod {
            return ApiPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<ApiPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Replaces the whole accounts list with a new one holding only the given account, dropping any
     * accounts it held before.
     */
    fun setSelectedAccounts(bank: ApiBankAccount) {
        val list = ArrayList<ApiBankAccount>()
        list.add(bank)
        accounts = list
    }
}
