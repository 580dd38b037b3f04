/*
 * Shows an HTML payment form in a custom tab and returns the outcome to the caller as an activity
 * result. onCreate takes the HTML from the intent. The first onResume writes it to a cache file,
 * opens the tab and sets contentDisplayed. A redirect can then arrive in onNewIntent and be stored
 * in data. The next onResume finishes with RESULT_OK and that URI, or with RESULT_CANCELED if no
 * URI came. All three fields are saved, so recreating the activity does not reopen the tab.
 */
package pellenia.base.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import java.io.File
import timber.log.Timber

class DepositViaCardActivity : AppCompatActivity() {

    companion object {
        /**
         * These keys are used for the intent extra, for saved state and for the result extra.
         */
        const val ARG_IFRAME = "iframe"
        const val ARG_CONTENT_DISPLAYED = "content_displayed"
        const val ARG_DATA = "data"
        const val ARG_PAYMENT_REDIRECT = "payment_redirect"

        const val STABLE_PACKAGE = "com.android.chrome"
        const val BETA_PACKAGE = "com.chrome.beta"
        const val DEV_PACKAGE = "com.chrome.dev"
        const val LOCAL_PACKAGE = "com.google.android.apps.chrome"
    }

    private var iFrame: String? = null
    /**
     * Set once the tab has opened, so that a later resume finishes the activity instead of opening
     * the tab again.
     */
    private var contentDisplayed = false
    private var data: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent, which is read only on first creation.
        savedInstanceState?.also {
            iFrame = it.getString(ARG_IFRAME)
            contentDisplayed = it.getBoolean(ARG_CONTENT_DISPLAYED, false)
            data = it.getParcelable(ARG_DATA)
        } ?: run { iFrame = intent.getStringExtra(ARG_IFRAME) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_IFRAME, iFrame)
        outState.putBoolean(ARG_CONTENT_DISPLAYED, contentDisplayed)
        outState.putParcelable(ARG_DATA, data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a "pellenia" scheme URI counts as a payment redirect. Any other intent clears data.
        data = intent?.data?.let {
            when (it.scheme) {
                "pellenia" -> intent.data
                else -> null
            }
        }
        Timber.d("onNewIntent: %s", intent)
    }

    override fun onResume() {
        super.onResume()
        val result = Intent().apply { putExtra(ARG_PAYMENT_REDIRECT, true) }
        // data is checked first, so a redirect counts as success even after the content has been
        // shown.
        data?.let { uri ->
            setResult(Activity.RESULT_OK, result.setData(uri))
            return finish()
        } ?: if (contentDisplayed) {
            setResult(Activity.RESULT_CANCELED, result)
            return finish()
        } else if (iFrame != null) {
            try {
                // Errors from writing the file or launching the tab are logged and reported as
                // cancelled.
                return showCustomTab()
            } catch (ex: Throwable) {
                Timber.e(ex)
                setResult(Activity.RESULT_CANCELED, result)
                return finish()
            }
        } else {
            Timber.w("unexpected state: Intent: %s", result)
            // Reached when no HTML was given and nothing has been shown yet.
            setResult(Activity.RESULT_FIRST_USER, result)
            return finish()
        }
    }

    private fun showCustomTab() {
        // Uses a fixed file name, so each launch overwrites the previous form.
        val file = File(this.externalCacheDir, "pcdepsit.html")
        file.writeText(iFrame!!)
        // getUriForFile throws unless a FileProvider with this authority is configured; that error
        // is caught in onResume.
        val uri = FileProvider.getUriForFile(this, "${this.packageName}.fileProvider", file)

        val customTabsIntent = CustomTabsIntent.Builder().build()
        // The read grant lets the browser open the content URI, and setPackage limits the launch
        // to STABLE_PACKAGE.
        customTabsIntent.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        customTabsIntent.intent.setPackage(STABLE_PACKAGE)
        customTabsIntent.launchUrl(this, uri)
        // Set only after a successful launch, so a failed launch never looks like shown content.
        contentDisplayed = true
    }
}
