package pellenia.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Opens web pages outside the app.
 */
object BrowserHelper {

    /**
     * Hands the link to the device's browser. A blank link or a device without a browser only
     * logs.
     */
    @JvmStatic
    fun openLinkInBrowser(url: String?, activity: Activity) {
        if (url.isNullOrBlank()) {
            Timber.w("openLinkInBrowser: no link")
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No browser for %s", url)
        }
    }
}
