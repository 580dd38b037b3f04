package pellenia.base.payment.ui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

/**
 * Web view client of the payment gateway's form: every navigation the form starts is handed to the
 * listener, which decides whether it is the gateway's return to the app (handled, not loaded) or a
 * page of the form (loaded in the same web view).
 */
class PaymentWebViewClient(
    private val listener: RedirectActionListener,
    private val webView: WebView
) : WebViewClient() {

    interface RedirectActionListener {
        /**
         * @return true when the url was handled by the app and must not be loaded
         */
        fun processedUrl(view: WebView, url: String): Boolean
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        return listener.processedUrl(view ?: webView, url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        return listener.processedUrl(view ?: webView, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d("Payment page started: %s", url)
        super.onPageStarted(view, url, favicon)
    }
}
