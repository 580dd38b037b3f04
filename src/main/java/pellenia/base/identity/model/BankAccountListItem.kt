/*
 * Wraps a bank account with a per-row expanded flag and attached document info, and carries all
 * three across a Parcel. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package pellenia.base.identity.model

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.dto.payment.base.ApiBankAccount

data class BankAccountListItem(var account: ApiBankAccount) : Parcelable {
    var fileInfo: DocumentFileInfo = DocumentFileInfo()
    /**
     * Declared in the body, so expanded and fileInfo are left out of the data class's equals,
     * hashCode and copy.
     */
    var expanded = false

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ApiBankAccount::class.java.classLoader)!!
    ) {
        expanded = parcel.readByte() != 0.toByte()
        // A null parcelable here falls back to an empty DocumentFileInfo.
        fileInfo = parcel.readParcelable(DocumentFileInfo::class.java.classLoader) ?: DocumentFileInfo()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(account, flags)
        parcel.writeByte(if (expanded) 1 else 0)
        parcel.writeParcelable(fileInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountListItem> {
        override fun createFromParcel(parcel: Parcel): BankAccountListItem {
            return BankAccountListItem(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountListItem?> {
            return arrayOfNulls(size)
        }
    }
}
