/*
 * Loads and saves the user's notification settings and hands each result to the UI as a flow. Each
 * operation runs in viewModelScope and sends a loading state, then the repository's result, into
 * its own conflated channel. Loading does not fill notificationSettings.
 * updateNotificationSettings builds its request from whatever that field holds when it is called,
 * so the caller must set it first. The two permission getters read the global config again on
 * every access rather than caching it.
 */
package pellenia.base.fragments.notification.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.api.dto.notification.NotificationSettingsResponse
import pellenia.base.api.dto.notification.UpdateNotificationSettingsResponse
import pellenia.base.api.params.UpdateNotificationSettingsParams
import pellenia.base.client.Resource
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.fragments.notification.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationSettingsViewModel @Inject constructor(
    private val repository: NotificationsRepository,
    val configRepo: GlobalConfigRepo
) : ViewModel() {

    var notificationSettings: NotificationSettingsResponse? = null

    /**
     * CONFLATED keeps only the newest value, so a collector that starts late may see only the
     * result and never the loading state. Because the flow comes from receiveAsFlow, each value
     * reaches just one collector.
     */
    private val notificationSettingsChannel =
        Channel<Resource<out NotificationSettingsResponse?>>(Channel.CONFLATED)
    val notificationSettingsFlow = notificationSettingsChannel.receiveAsFlow()

    private val updateNotificationSettingsChannel =
        Channel<Resource<out UpdateNotificationSettingsResponse?>>(Channel.CONFLATED)
    val updateNotificationSettingsFlow = updateNotificationSettingsChannel.receiveAsFlow()

    /**
     * A null config or null notifications section yields false; only an explicit true counts as
     * allowed.
     */
    val areNotificationAllowed: Boolean
        get() = configRepo.globalConfig?.notifications?.allowed == true

    val arePushNotificationsAllowed: Boolean
        get() = configRepo.globalConfig?.notifications?.pushNotifications == true

    fun loadNotificationSettings() {
        viewModelScope.launch {
            notificationSettingsChannel.send(Resource.loading())
            notificationSettingsChannel.send(repository.getClientNotificationSettings())
        }
    }

    fun updateNotificationSettings() {
        viewModelScope.launch {
            updateNotificationSettingsChannel.send(Resource.loading())

            // Any flag that cannot be read is sent as false. For example, if notificationSettings
            // is still null, all four flags go out as false. The arguments are positional, so
            // their order must match the parameter order of UpdateNotificationSettingsParams.
            updateNotificationSettingsChannel.send(
                repository.updateClientNotificationSettings(
                    UpdateNotificationSettingsParams(
                        notificationSettings?.sendBonusNotification ?: false,
                        notificationSettings?.sendConfirmationEmail ?: false,
                        notificationSettings?.sendNewsEmail ?: false,
                        notificationSettings?.sendTicketNotification ?: false,
                    )
                )
            )
        }
    }
}
