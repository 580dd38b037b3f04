/*
 * Declares Retrofit suspend HTTP calls for client verification, each returning an ApiObject. One
 * GET reads the waiting document count. The multipart POSTs each send a single file part, either
 * to a path built from a file type id or to fixed credit card and bank account endpoints that take
 * an id query parameter.
 */
package pellenia.base.identity.service

import pellenia.base.api.dto.client.ApiObject

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface VerificationAPI {

    @GET("/native/android/api/v1/client/verification/waitingDocumentCount")
    suspend fun waitingDocumentCount(): ApiObject

    @Multipart
    @POST("/native/android/api/v1/client/verification/upload/{file_type_id}")
    suspend fun uploadPlayerDocumentPhoto(
        @Path("file_type_id") fileTypeId: String,
        @Part body: MultipartBody.Part
    ): ApiObject

    @Multipart
    @POST("/native/android/api/v1/client/verification/upload/credit_card")
    suspend fun uploadCreditCardPhoto(
        @Query("id") id: Long,
        @Part body: MultipartBody.Part
    ): ApiObject

    @Multipart
    @POST("/native/android/api/v1/client/verification/upload/bank_account")
    suspend fun uploadBankAccountPhoto(
        @Query("id") id: Long,
        @Part body: MultipartBody.Part
    ): ApiObject
}
