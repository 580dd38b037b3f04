/*
 * Shows a match tracker page in a JavaScript-enabled WebView wrapped in a centered, vertical
 * LinearLayout. Both views are built in the constructor, so rootView is non-null from then on and
 * can be attached before or after load. load builds the page URL from a base, the match id and the
 * app language.
 */
package pellenia.base.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import pellenia.base.R
import pellenia.base.utils.ShareUtils

class MatchTrackerComponent(private val mContext: Context) {

    companion object {
        private const val DEFAULT_LANGUAGE = "sk"
    }

    var rootView: LinearLayout? = null
        private set
    private lateinit var webViewMatchTracker: WebView

    var isActive = false

    init {
        createRootView()
    }

    /**
     * Falls back to "sk" when the settings are missing, lang is null, or lang is empty.
     */
    private fun getLanguage(): String {
        val localeName = ShareUtils.getInstance().appSettings?.lang

        return if (localeName.isNullOrEmpty()) {
            DEFAULT_LANGUAGE
        } else {
            localeName
        }
    }

    /**
     * A null match id leaves the WebView unchanged. Values are appended without URL encoding, so
     * base "tracker" with id 42 and language "en" loads "tracker?matchId=42&language=en", and the
     * base must not already contain a query.
     */
    fun load(aMatchId: String?, matchTrackerUrl: String) {
        aMatchId?.let {
            val language = getLanguage()
            webViewMatchTracker.loadUrl("$matchTrackerUrl?matchId=$aMatchId&language=$language")
        }
    }

    private fun createRootView() {
        rootView = createLinearLayoutTemplate()
        webViewMatchTracker = createWebView()
        rootView?.addView(webViewMatchTracker)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        val webView = WebView(mContext)
        val lLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        webView.layoutParams = lLayoutParams
        webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchTrackerBg))
        // The WebView cache is per application, so clearing it with disk files here affects every
        // WebView in the app.
        webView.clearCache(true)
        webView.clearHistory()
        // Both JavaScript settings are turned on for the tracker page, which the
        // SetJavaScriptEnabled suppression above covers.
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        return webView
    }

    private fun createLinearLayoutTemplate(): LinearLayout {
        val linearLayout = LinearLayout(mContext)
        val lLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.layoutParams = lLayoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchTrackerBg))
        linearLayout.gravity = Gravity.CENTER
        return linearLayout
    }
}
