/*
 * Contract for choosing a document for a destination id, reading back its file info, and clearing
 * it.
 */
package pellenia.base.identity

import pellenia.base.identity.model.DocumentFileInfo

interface DocumentChooser {
    fun chooseDocument(
        destinationId: String,
        documentId: String? = null
    )

    fun getDocumentInfo(destinationId: String): DocumentFileInfo

    fun clearDocumentInfo()
}
