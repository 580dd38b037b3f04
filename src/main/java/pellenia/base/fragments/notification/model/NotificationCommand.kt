/*
 * Base for commands that post a system notification which opens a given Intent when tapped.
 * sendNotification takes the next id from a shared counter, makes sure the channel exists on
 * Android O and later, builds the notification and posts it under that id. The channel id is the
 * package name formatted into one template, so the builder and the channel always agree. The
 * counters live in the companion object, so every subclass instance shares them.
 */
package pellenia.base.fragments.notification.model

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import pellenia.base.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import timber.log.Timber

abstract class NotificationCommand : Command {

    companion object {
        private const val CHANNEL_ID = "%s.channel"
        private val CHANNEL_NAME: String = "sportsbook"

        /**
         * The counter starts at 253 and is read with incrementAndGet, so the first notification id
         * is 254.
         */
        private val ID = AtomicInteger(253)
        private val REQUEST_CODE = AtomicInteger(433)

        /**
         * The fixed seed gives the same random sequence on each process start.
         */
        private val random = Random(214748)

        const val EXTRA_NOTIFICATION_ID = "extraNotificationId"
    }

    protected fun sendNotification(
        context: Context,
        title: String?,
        body: String?,
        btnText: String?,
        action: Intent? = null,
    ) {
        val notificationId = ID.incrementAndGet()
        createNotificationChannelIfRequired(context)
        getNotificationManager(context)?.notify(
            notificationId,
            buildNotification(context, notificationId, title, body, btnText, action)
        )
    }

    private fun createNotificationChannelIfRequired(context: Context) {
        // Creating a channel with an id that already exists does not add a second one, so this can
        // run on every send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context)?.createNotificationChannel(
                NotificationChannel(
                    String.format(CHANNEL_ID, context.packageName),
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    private fun buildNotification(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        btnText: String?,
        action: Intent?,
    ): android.app.Notification {
        Timber.d("buildNotification")
        val builder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> NotificationCompat.Builder(
                context,
                String.format(CHANNEL_ID, context.packageName)
            )

            else -> NotificationCompat.Builder(context)
        }

        // Randomized request code so each notification keeps its own PendingIntent
        val newId = REQUEST_CODE.incrementAndGet() + random.nextInt()
        // Android S and later need an explicit mutability flag, so IMMUTABLE is chosen there;
        // earlier versions use UPDATE_CURRENT.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

        // The flags and the id extra are set on the caller's Intent object itself, before it is
        // wrapped in the PendingIntent.
        action?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        action?.putExtra(EXTRA_NOTIFICATION_ID, id)

        return builder
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification_content)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, newId, action, flag))
            .build()
    }

    private fun getNotificationManager(context: Context): NotificationManager? {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // Returns null when the service is not a NotificationManager, so the safe calls in callers
        // post nothing.
        return if (notificationManager is NotificationManager) notificationManager else null
    }
}
