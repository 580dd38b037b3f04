package pellenia.base.helpers

import android.webkit.WebView

object WebViewJavascriptBridge {


    /**
     * Posts the selected odds to the page loaded in [webView] so they are set on its betslip.
     */
    fun onOddClicked(webView: WebView?, oddsJson: String) {
        // oddsJson is inserted verbatim as script, so it must be a valid JavaScript expression. A
        // null view does nothing.
        webView?.evaluateJavascript(
            "window.postMessage({type: '[Odd] set odds on betslip', data: $oddsJson})",
            null
        )
    }
}
