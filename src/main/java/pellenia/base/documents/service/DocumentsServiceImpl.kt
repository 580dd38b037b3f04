/*
 * Implements DocumentsService by forwarding each call to a Retrofit-generated DocumentsApi and
 * returning its parsed DocumentsData unchanged.
 */
package pellenia.base.documents.service

import pellenia.base.documents.dto.DocumentsData
import javax.inject.Inject
import retrofit2.Retrofit

class DocumentsServiceImpl @Inject constructor(
    private val retrofit: Retrofit
) : DocumentsService {
    /**
     * Created on first use, so the Retrofit proxy is built once per service instance and not at
     * injection time.
     */
    private val api: DocumentsApi by lazy {
        retrofit.create(DocumentsApi::class.java)
    }

    override suspend fun getDocuments(languageId: String?): DocumentsData {
        return api.getDocuments(languageId)
    }
}
