/*
 * Hosts a web-based stream player in the detail list and keeps it playing across rebinds. The
 * first onBindViewHolder configures the bound WebView and picks a web client by the twitch flag.
 * It also takes a chrome client from the delegate, which can supply full-screen handling, sets the
 * aspect ratio and loads url. Later binds skip all of this because running stays true. The WebView
 * is kept so that load errors can retry through retryLoadUrl and stopStream can blank it.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.databinding.ListOfferStreamWebBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceViewHolder

class StreamWebItem(val url: String, val twitch: Boolean, val provider: String?,
                    private val delegate: FullScreenChromeClientProvider) : BaseDetailListItem() {

    /**
     * Supplied by the host, so full-screen video handling stays outside the list item.
     */
    interface FullScreenChromeClientProvider{
        fun createWebChromeClient(): WebChromeClient
    }

    /**
     * Set once on the first bind, and stopStream does not reset it, so the setup block runs once
     * per item instance.
     */
    private var running = false
    /**
     * The WebView captured at the first bind. stopStream and retryLoadUrl act on it and do nothing
     * once it is null.
     */
    private var webView: WebView? = null

    override val type: DetailItemType get() {
        return DetailItemType.StreamWebView
    }

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel, holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        ListOfferStreamWebBinding.bind(holder.containerView).apply {
            if (!running) {
                running = true
                webView.settings.javaScriptEnabled = true
                webView.settings.databaseEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.allowFileAccess = true
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                webView.settings.useWideViewPort = true
                // Lets the stream start playing without a tap.
                webView.settings.mediaPlaybackRequiresUserGesture = false
                // Clearing the cache before the first load makes the stream page be fetched again.
                webView.clearCache(true)
                webView.webViewClient = if (twitch) TwitchWebClient() else RetryWebViewClient()
                webView.webChromeClient = delegate.createWebChromeClient()
                (webView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // "H,16:9" makes ConstraintLayout derive the height from the width. For one
                    // named provider, a 360 dp width gives 202.5 dp. Every other provider, null
                    // included, gets 4:3, which gives 270 dp.
                    dimensionRatio = if (provider == "BETGENIUS") "H,16:9" else "H,4:3"
                    // The params are assigned back so the changed ratio is applied.
                    webView.layoutParams = this
                }
                // Starts a fresh retry budget for this load.
                retryCounter = 0
                webView.loadUrl(url)
                this@StreamWebItem.webView = webView
            }
        }
    }

    fun stopStream(){
        // Loading about:blank stops the current page and its media before the reference is
        // dropped.
        webView?.loadUrl("about:blank")
        webView?.clearCache(true)
        webView = null
    }

    override val itemId: String get() {
        return "stream_web"
    }

    private var retryCounter = 0
    /**
     * Only counter values 0, 1 and 2 reload url, giving three retries at most. From 3 on, calls
     * only count up. Both error callbacks share this one counter.
     */
    fun retryLoadUrl(){
        if(retryCounter < 3) {
            webView?.loadUrl(url)
        }
        retryCounter++
    }

    open inner class RetryWebViewClient : WebViewClient(){

        /**
         * This is called for each failed request, subresources included, and each failure reloads
         * the whole url and uses one retry.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(webView, request, error)
            retryLoadUrl()
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // The default super call cancels the failed SSL request, and then a page reload is
            // attempted.
            super.onReceivedSslError(view, handler, error)
            retryLoadUrl()
        }
    }

    /**
     * Inherits the retry behaviour of RetryWebViewClient and adds blocking of navigation.
     */
    inner class TwitchWebClient : RetryWebViewClient() {
        // Keeps the stream page from navigating anywhere else
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }
    }

    companion object{
        fun inflateView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_offer_stream_web, parent, false)
    }
}
