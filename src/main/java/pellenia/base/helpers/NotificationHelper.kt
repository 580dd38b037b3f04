package pellenia.base.helpers

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import pellenia.base.api.dto.notification.NotificationSettingsResponse

object NotificationHelper
{
    /** Time interval in minutes between consequent push modal show */
    const val MODAL_SHOW_PERIOD_MINUTES       = 10

    /** Time interval in days between consequent push modal show */
    const val MODAL_SHOW_PERIOD_DAYS          = 14

    /** Max modal show for single period */
    const val MODAL_MAX_SHOW_COUNT            = 3

    /**
     * Should show push notifications modal
     *
     * Is shown when
     * - ticket or bonus notifications are enabled in backend data
     * - system permission NOT granted
     */
    fun showModalPopup(context: Context, data: NotificationSettingsResponse): Boolean
    {
        // The modal is only relevant while the backend wants ticket or bonus notifications.
        val anyGranted = data.sendTicketNotification || data.sendBonusNotification
        if (anyGranted && !isPermissionGranted(context))
            return true

        return false
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun isPermissionGranted(context: Context): Boolean
    {
        // Before API 33 there is no runtime POST_NOTIFICATIONS permission, so it counts as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return true

        val status = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
        return status == PackageManager.PERMISSION_GRANTED
    }

    /** Build full cdn url by icon name */
    fun getIconUrl(iconName: String?): String? = iconName?.let {
        // A null name returns null. Any other name is appended unchanged after the last slash.
        String.format("http://static.sportsbook.example/portal/assets/images/notifications/%s", iconName)
    }

    fun isSystemEnabled(context: Context) = isFullyEnabled(NotificationManagerCompat.from(context))

    private fun isFullyEnabled(aManager: NotificationManagerCompat): Boolean
    {
        if (!aManager.areNotificationsEnabled())
            return false

        // Channels exist only from API 26, so earlier versions rely on the app-level switch alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isChannelsFullyEnabled(aManager))
            return false

        return true
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isChannelsFullyEnabled(aManager: NotificationManagerCompat): Boolean
    {
        // One disabled channel or blocked group makes the whole result false. An empty channel
        // list gives true.
        aManager.notificationChannels.forEach {
            if (it.importance == NotificationManager.IMPORTANCE_NONE)
                return false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {
                // Blocking a whole channel group is only reported from API 28.
                val groupChannel = aManager.getNotificationChannelGroup(it.group)
                if (groupChannel?.isBlocked == true)
                    return false
            }
        }

        return true
    }
}
