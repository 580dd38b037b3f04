/*
 * An event that ends an upload, carrying the file item and an error message, either of which may
 * be null.
 */
package pellenia.base.identity.events

import pellenia.base.fragments.identity.dto.UploadFileItem

data class DocumentUploadFinishedEvent(
    val uploadFileItem: UploadFileItem?,
    val errorMsg: String?,
)
