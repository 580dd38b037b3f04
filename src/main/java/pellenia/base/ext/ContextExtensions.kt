package pellenia.base.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import timber.log.Timber

/**
 * Opens the system settings of this app's notifications (the app's details page before
 * Android 8).
 */
fun openNotificationSettings(context: Context) {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

/**
 * This URL with the query parameter added (value encoded), e.g.
 * "https://host/hub".toUriWithQueryParameter("token", "a b") gives https://host/hub?token=a%20b.
 */
fun String.toUriWithQueryParameter(key: String, value: String?): Uri =
    Uri.parse(this).buildUpon().appendQueryParameter(key, value).build()
