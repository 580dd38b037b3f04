/*
 * Wraps each NotificationApiService call in makeSafeRequest and returns the Resource it produces.
 * The notification list is paged using currentPage and limit from BaseRepository. A successful
 * getNotifications call hands its data to updatePage, and resetOffset calls resetPage. Because the
 * class is injected as a Singleton, one instance, and so one paging state, is shared within its
 * injection component.
 */
package pellenia.base.fragments.notification

import pellenia.base.api.params.RegisterFirebaseTokenParams
import pellenia.base.api.params.UpdateNotificationSettingsParams
import pellenia.base.api.service.NotificationApiService
import pellenia.base.client.BaseRepository
import pellenia.base.client.Resource
import pellenia.base.client.makeSafeRequest
import pellenia.base.fragments.notification.model.Notification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsRepository @Inject constructor(
    private val api: NotificationApiService,
) : BaseRepository() {
    suspend fun getUnreadCount() = makeSafeRequest({ api.getUnreadCount() })

    suspend fun getClientNotificationSettings() = makeSafeRequest({ api.getClientNotificationSettings() })

    suspend fun updateClientNotificationSettings(data: UpdateNotificationSettingsParams) =
        makeSafeRequest({ api.updateClientNotificationSettings(data) })

    /**
     * Requests the page at currentPage with size limit. Only a successful response is passed to
     * updatePage, so a failed call leaves the paging state untouched.
     */
    suspend fun getNotifications(): Resource<List<Notification>> {
        val resource = makeSafeRequest({ api.getNotifications(currentPage, limit) })
        if (resource.isSuccess) {
            updatePage(resource.data)
        }
        // This cast changes only the generic type and is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return resource as Resource<List<Notification>>
    }

    /**
     * Returns only connectionToken, or null when the body is missing. On failure it keeps the HTTP
     * code and message but drops the data.
     */
    suspend fun getTokenForSignalR(): Resource<String> {
        val response = makeSafeRequest({ api.getTokenForSignalR() })

        return if (response.isSuccess) {
            Resource.success(response.data?.connectionToken)
        } else {
            Resource.error(response.httpCode, response.message, null)
        }
    }

    suspend fun registerFirebaseToken(data: RegisterFirebaseTokenParams) =
        makeSafeRequest({ api.registerFirebaseToken(data) })

    /**
     * Delegates to resetPage from BaseRepository, which resets the page state used by
     * getNotifications.
     */
    fun resetOffset() = resetPage()
}
