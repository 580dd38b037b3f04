/*
 * Has the same shape and parcel layout as the general bank account item: account, then expanded as
 * one byte, then fileInfo, read back in that order by the Parcel constructor.
 */
package pellenia.base.identity.model

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.dto.payment.base.ApiBankAccount

data class BankAccountNigeriaListItem(var account: ApiBankAccount) : Parcelable {
    var fileInfo: DocumentFileInfo = DocumentFileInfo()
    /**
     * Only account is in the primary constructor, so two items with equal accounts compare equal
     * whatever their expanded or fileInfo state.
     */
    var expanded = false

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ApiBankAccount::class.java.classLoader)!!
    ) {
        // Any nonzero byte reads as true.
        expanded = parcel.readByte() != 0.toByte()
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

    companion object CREATOR : Parcelable.Creator<BankAccountNigeriaListItem> {
        override fun createFromParcel(parcel: Parcel): BankAccountNigeriaListItem {
            return BankAccountNigeriaListItem(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountNigeriaListItem?> {
            return arrayOfNulls(size)
        }
    }
}
