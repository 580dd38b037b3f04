/*
 * Holds one bank account record read from JSON and lets it pass between Android components as a
 * Parcel. Jackson fills the properties by the names in @JsonProperty. The Parcel constructor and
 * writeToParcel must handle the thirteen fields in the same order, and CREATOR rebuilds an
 * instance through that constructor.
 */
package pellenia.base.api.dto.payment.bank

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiBankListAccounts (
    @JsonProperty("bankAccountID")           var bankAccountID : String?,
    @JsonProperty("bankAccountNumber")       var bankAccountNumber : String?,
    @JsonProperty("bankAddress")             var bankAddress : String?,
    @JsonProperty("bankName")                var bankName : String?,
    @JsonProperty("bankSwiftCode")           var bankSwiftCode : String?,
    @JsonProperty("bvn")                     var bvn : String?,
    @JsonProperty("canEdit")                 var canEdit : Boolean?,
    @JsonProperty("clientId")                var clientId : Int?,
    @JsonProperty("created")                 var created : String?,
    @JsonProperty("ibanCode")                var ibanCode : String?,
    @JsonProperty("isVerificationRequested") var isVerificationRequested : Boolean?,
    @JsonProperty("isVerified")              var isverified : String?,
    @JsonProperty("status")                  var status : String?
) : JsonData, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so swapping two reads would
     * shift every later value. Nullable Boolean and Int go through readValue, whose type tag lets
     * a null survive, and the safe cast yields null for any other stored type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null. canEdit, clientId and isVerificationRequested use writeValue so
     * that null is kept rather than forced to false or zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankAccountID)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(bankAddress)
        parcel.writeString(bankName)
        parcel.writeString(bankSwiftCode)
        parcel.writeString(bvn)
        parcel.writeValue(canEdit)
        parcel.writeValue(clientId)
        parcel.writeString(created)
        parcel.writeString(ibanCode)
        parcel.writeValue(isVerificationRequested)
        parcel.writeString(isverified)
        parcel.writeString(status)
    }

    /**
     * Zero states that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the CREATOR name when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<ApiBankListAccounts> {
        override fun createFromParcel(parcel: Parcel): ApiBankListAccounts {
            return ApiBankListAccounts(parcel)
        }

        override fun newArray(size: Int): Array<ApiBankListAccounts?> {
            return arrayOfNulls(size)
        }
    }
}
