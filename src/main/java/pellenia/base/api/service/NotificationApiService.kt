/*
 * Declares the Retrofit routes of the client's notification centre as suspend functions, so
 * callers must run them inside a coroutine. Each route sends the header version: v2 and returns a
 * Response wrapper, so an HTTP error status comes back to the caller to check instead of being
 * thrown.
 */
package pellenia.base.api.service

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.notification.GetTokenForSignalRResponse
import pellenia.base.api.dto.notification.NotificationSettingsResponse
import pellenia.base.api.dto.notification.UnreadCountResponse
import pellenia.base.api.dto.notification.UpdateNotificationSettingsResponse
import pellenia.base.api.params.RegisterFirebaseTokenParams
import pellenia.base.api.params.UpdateNotificationSettingsParams
import pellenia.base.fragments.notification.model.Notification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Notification centre of the logged-in client (v2 central routes): the unread badge, the list,
 * the settings, the token for the notifications hub and the Firebase token of this device.
 */
interface NotificationApiService {

    @GET("/central/client/notifications/unread/count")
    @Headers("version: v2")
    suspend fun getUnreadCount(): Response<UnreadCountResponse>

    @GET("/central/client/notifications/settings")
    @Headers("version: v2")
    suspend fun getClientNotificationSettings(): Response<NotificationSettingsResponse>

    /**
     * Sends all four settings flags at once, so a caller changing one must also pass the current
     * values of the other three.
     */
    @PUT("/central/client/notifications/settings")
    @Headers("version: v2")
    suspend fun updateClientNotificationSettings(
        @Body data: UpdateNotificationSettingsParams
    ): Response<UpdateNotificationSettingsResponse>

    /**
     * One page of notifications, newest first; page counts from 0.
     */
    @GET("/central/client/notifications")
    @Headers("version: v2")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<List<Notification>>

    @GET("/central/client/notifications/signalr/token")
    @Headers("version: v2")
    suspend fun getTokenForSignalR(): Response<GetTokenForSignalRResponse>

    /**
     * Registers this device's Firebase token; the reply is the shared base response type rather
     * than a dedicated one.
     */
    @POST("/central/client/notifications/firebase/token")
    @Headers("version: v2")
    suspend fun registerFirebaseToken(@Body data: RegisterFirebaseTokenParams): Response<ApiBaseResponse>
}
