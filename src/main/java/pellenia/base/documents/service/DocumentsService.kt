/*
 * Abstracts fetching document data for an optional language id.
 */
package pellenia.base.documents.service

import pellenia.base.documents.dto.DocumentsData

interface DocumentsService {
    suspend fun getDocuments(languageId: String?): DocumentsData
}
