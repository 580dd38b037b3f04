/*
 * Implements the profile-image calls on the REST command factory instead of Retrofit. Each method
 * builds a fresh command, sets the caller's URL and issues one request.
 */
package pellenia.base.client.service

import pellenia.base.client.dto.GetProfileImageResponse
import pellenia.base.client.dto.RemoveProfileImageResponse
import pellenia.base.client.dto.UploadProfileImageResponse
import pellenia.base.oldticket.beans.BeanUtils
import pellenia.base.oldticket.rest.RestCommandFactory

import javax.inject.Inject

import org.springframework.http.HttpEntity
import org.springframework.util.MultiValueMap

class ClientPhotoServiceImpl @Inject constructor() : ClientPhotoService {

    /**
     * Taken from BeanUtils at construction rather than injected, so the factory stays fixed for
     * the instance's lifetime.
     */
    private val restCommandFactory: RestCommandFactory = BeanUtils.restFactory()

    override suspend fun removeClientProfileImage(url: String): RemoveProfileImageResponse? =
        restCommandFactory.create()
                .addResourceUrl(url)
                .get(RemoveProfileImageResponse::class.java)

    /**
     * Yields the result string only when a response arrives and reports isSuccessed. A missing
     * response and a failed one both give null, so callers cannot tell them apart.
     */
    override suspend fun getClientProfileImage(url: String): String? {
        return restCommandFactory.create()
                .addResourceUrl(url)
                .get(GetProfileImageResponse::class.java)
                .takeIf { it != null && it.isSuccessed }
                ?.result
    }

    /**
     * Uses the file-upload command variant and posts the multipart entity as given.
     */
    override suspend fun uploadClientProfileImage(
            request: HttpEntity<MultiValueMap<String, Any>>,
            resourceUrl: String
    ): UploadProfileImageResponse? =
            restCommandFactory.createFileUpload()
                    .addResourceUrl(resourceUrl)
                    .post(request, UploadProfileImageResponse::class.java)
}
