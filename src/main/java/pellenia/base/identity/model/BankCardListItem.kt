/*
 * Pairs a credit card with an expanded flag and document info, and writes them to a Parcel as
 * card, one flag byte, then fileInfo. The Parcel constructor reads them back in that order.
 */
package pellenia.base.identity.model

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.dto.payment.base.ApiCreditCard

data class BankCardListItem(var card: ApiCreditCard) : Parcelable {
    var expanded: Boolean = false
    /**
     * Body property, so it is not part of equals, hashCode or copy.
     */
    var fileInfo: DocumentFileInfo = DocumentFileInfo()

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ApiCreditCard::class.java.classLoader)!!,
    ) {
        expanded = parcel.readByte() != 0.toByte()
        // Unlike the bank account items, a null here throws instead of defaulting.
        fileInfo = parcel.readParcelable(DocumentFileInfo::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(card, flags)
        parcel.writeByte(if (expanded) 1 else 0)
        parcel.writeParcelable(fileInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankCardListItem> {
        override fun createFromParcel(parcel: Parcel): BankCardListItem {
            return BankCardListItem(parcel)
        }

        override fun newArray(size: Int): Array<BankCardListItem?> {
            return arrayOfNulls(size)
        }
    }
}
