/*
 * Holds the identifiers, local file name and path, and upload flag for one document, parcelled as
 * four nullable strings then one byte in field order.
 */
package pellenia.base.identity.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentFileInfo(
    var destinationId: String? = null,
    var documentId: String? = null,
) : Parcelable {
    /**
     * Only destinationId and documentId are in the primary constructor, so these three fields are
     * ignored by equals, hashCode and copy.
     */
    var fileName: String? = null
    var absolutePath: String? = null
    var uploaded = false

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
        fileName = parcel.readString()
        absolutePath = parcel.readString()
        // Reads must follow writeToParcel exactly, since swapping two reads shifts every later
        // field.
        uploaded = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationId)
        parcel.writeString(documentId)
        parcel.writeString(fileName)
        parcel.writeString(absolutePath)
        parcel.writeByte(if (uploaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentFileInfo> {
        override fun createFromParcel(parcel: Parcel): DocumentFileInfo {
            return DocumentFileInfo(parcel)
        }

        override fun newArray(size: Int): Array<DocumentFileInfo?> {
            return arrayOfNulls(size)
        }
    }

}
