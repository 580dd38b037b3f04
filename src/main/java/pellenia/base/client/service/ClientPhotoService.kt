/*
 * Contract for uploading, fetching and removing a client's profile image. Each call takes its
 * target URL from the caller and may return null.
 */
package pellenia.base.client.service

import pellenia.base.client.dto.RemoveProfileImageResponse
import pellenia.base.client.dto.UploadProfileImageResponse

import org.springframework.http.HttpEntity
import org.springframework.util.MultiValueMap

interface ClientPhotoService {

    suspend fun uploadClientProfileImage(request: HttpEntity<MultiValueMap<String, Any>>, resourceUrl: String): UploadProfileImageResponse?

    suspend fun getClientProfileImage(url: String): String?

    suspend fun removeClientProfileImage(url: String): RemoveProfileImageResponse?
}
