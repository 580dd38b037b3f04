/*
 * Declares a Retrofit endpoint that fetches all document categories, passing the language id as
 * the "lang" query parameter.
 */
package pellenia.base.documents.service

import pellenia.base.documents.dto.DocumentsData
import retrofit2.http.GET
import retrofit2.http.Query

interface DocumentsApi {
    @GET("/native/android/client/data/documents/category/all")
    suspend fun getDocuments(
        @Query("lang") languageId: String?
    ): DocumentsData
}
