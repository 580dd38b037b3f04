/*
 * Wraps another RecyclerView adapter so that one WebView row sits above its items, with no footer
 * rows. The header view is inflated and configured once, then handed to the ViewStore, and later
 * header creations rebind that same view instead of making a new WebView. Binding loads
 * leagueWebUrl only when it differs from the URL last given to the private WebViewClient. That
 * client shows a progress bar while loading, retries failed main-frame loads up to a limit and
 * then shows an error text. Pages push JSON through a JavaScript bridge, which is parsed and
 * passed to the delegate.
 */
package pellenia.base.virtualgames

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.databind.ObjectMapper
import com.h6ah4i.android.widget.advrecyclerview.headerfooter.AbstractHeaderFooterWrapperAdapter

import pellenia.base.R
import pellenia.base.api.dto.virtualgames.BetradarData
import pellenia.base.app.PelleniaApplication
import pellenia.base.databinding.LayoutEmptyBinding
import pellenia.base.databinding.VirtualGamesWebViewRowBinding

import java.io.BufferedInputStream

import timber.log.Timber

/**
 * The given adapter becomes the wrapped adapter in init; viewStore keeps the header root view
 * across holder creations.
 */
class VirtualGamesHeaderAdapter(adapter: RecyclerView.Adapter<*>,
                                private val viewStore: ViewStore):
    AbstractHeaderFooterWrapperAdapter<VirtualGamesHeaderAdapter.HeaderViewHolder,
            VirtualGamesHeaderAdapter.FooterViewHolder>()
{
    companion object
    {
        const val TAG = "VGHeaderAdapter"

        // Number of reloads retryLoadUrl attempts before it gives up and shows the error text; the
        // counter resets whenever a page finishes.
        const val MAX_WEBVIEW_LOAD_RETRY_COUNT = 10
        // Layout bottom, in pixels, above which the layout listener treats the page as rendered.
        const val MINIMAL_WEB_VIEW_HEIGHT = 200
    }

    class HeaderViewHolder(val binding: VirtualGamesWebViewRowBinding):
        RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(val binding: LayoutEmptyBinding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * Created only when the header view is first inflated; its leagueWebUrl records the URL last
     * loaded, so binding can skip reloads.
     */
    private var webViewClient: CustomWebViewClient? = null
    var delegate: AdapterDelegate? = null
    var leagueWebUrl: String? = null
    set(value)
    {
        field = value
        Timber.d("VG HTML: $value")
    }
    /**
     * Set only on first inflation, so stopVideo and startVideo do nothing until a header holder
     * has been created.
     */
    var webView: WebView? = null
    /**
     * Passed to setInitialScale on creation, on every bind and in startVideo; null keeps the
     * WebView's own scale.
     */
    var zoomFactor: Int? = null

    init
    {
        setAdapter(adapter)
    }

    override fun getHeaderItemCount(): Int = 1

    override fun getFooterItemCount(): Int = 0

    override fun onCreateHeaderItemViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder
    {
        // A stored view means the WebView is already configured, so only the binding is rebuilt
        // from it.
        val savedRootView: View? = viewStore.getStoredView()

        val binding = if (savedRootView != null) VirtualGamesWebViewRowBinding.bind(savedRootView)
            else VirtualGamesWebViewRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        if (savedRootView != null)
        {
            // Detach the stored view from its previous parent so it can be reused
            if (savedRootView.parent != null)
            {
                (savedRootView.parent as ViewGroup).removeView(savedRootView)
            }
        }
        else
        {
            val customRowsView = binding.root

            webView  = binding.webView

            // The JavaScript bridge registered below needs JavaScript enabled.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.loadWithOverviewMode = true

            zoomFactor?.apply {
                binding.webView.setInitialScale(this)
            }

            // Removing first avoids a duplicate registration under the same name.
            binding.webView.removeJavascriptInterface("DxbHandler")
            binding.webView.addJavascriptInterface(
                BetradarJavaScriptInterface(), "DxbHandler")
            // The client starts with no URL, so the first bind sees a mismatch and loads
            // leagueWebUrl.
            webViewClient = CustomWebViewClient(
                null,
                PelleniaApplication.getInstance().context,
                binding.progressBar,
                binding.errorTextView,
                binding.webView,
                null)
            binding.webView.webViewClient = webViewClient!!

            // The WebView appears only once its laid-out bottom exceeds the minimum: a bottom of
            // 150 leaves the progress bar showing, while 800 hides it and the error text.
            binding.webView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->

                Timber.d("WebView height: $bottom")

                if (bottom > MINIMAL_WEB_VIEW_HEIGHT)
                {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                    binding.errorTextView.visibility = View.GONE
                }
            }

            // Stored so that later calls reuse this view and its loaded page.
            viewStore.storeView(customRowsView)
        }

        return HeaderViewHolder(binding)
    }

    override fun onCreateFooterItemViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder
    {
        val binding = LayoutEmptyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return FooterViewHolder(binding)
    }

    override fun onBindHeaderItemViewHolder(holder: HeaderViewHolder, localPosition: Int)
    {
        // The empty text is updated only when a URL is set, and shows when the wrapped adapter has
        // no items.
        leagueWebUrl?.apply {

            val count = wrappedAdapter?.itemCount ?: 0

            holder.binding.emptyTextView.visibility = if (count > 0) View.GONE else View.VISIBLE
        }

        zoomFactor?.apply {
            holder.binding.webView.setInitialScale(this)
        }

        // Reload the web view only when the league URL has changed
        if (leagueWebUrl != webViewClient?.leagueWebUrl)
        {
            // Recording the URL first lets retries reload it and stops later binds with the same
            // URL from reloading.
            webViewClient?.leagueWebUrl = leagueWebUrl
            leagueWebUrl?.apply { holder.binding.webView.loadUrl(this) }

            // A new layout pass lets the layout listener check the height again.
            holder.binding.webView.requestLayout()
        }
    }

    override fun onBindFooterItemViewHolder(holder: FooterViewHolder, localPosition: Int)
    {
    }

    fun stopVideo()
    {
        // The client's recorded URL stays unchanged, so binding with the same URL will not reload
        // the page; startVideo does that.
        webView?.loadUrl("about:blank")
    }

    fun startVideo()
    {
        // Does nothing if no URL is set or no header view exists yet.
        leagueWebUrl?.apply {

            zoomFactor?.apply {
                webView?.setInitialScale(this)
            }

            webView?.loadUrl(this)
        }
    }

    private class CustomWebViewClient(var leagueWebUrl: String?,
                                      private val context: Context,
                                      private val progressBar: ProgressBar?,
                                      private val errorTextView: TextView?,
                                      private val webView: WebView?,
                                      private val listener: OnPageFinishedListener?):
        WebViewClient()
    {
        /**
         * Counts reloads since the last finished page.
         */
        private var retryCounter = 0

        interface OnPageFinishedListener
        {
            fun onPageFinished()
        }

        /**
         * Each load hides the error and the WebView and shows the progress bar until the layout
         * listener finds enough height.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        {
            errorTextView?.apply {
                this.visibility = View.GONE
            }

            progressBar?.apply {
                this.visibility = View.VISIBLE
            }

            view?.apply {
                this.visibility = View.INVISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?)
        {
            listener?.onPageFinished()

            retryCounter = 0

            view?.requestLayout()
        }

        override fun onReceivedError(view: WebView?,
                                     request: WebResourceRequest?,
                                     error: WebResourceError?)
        {
            super.onReceivedError(webView, request, error)

            // Only main-frame failures trigger a retry; failed sub-resources are ignored.
            if (request?.isForMainFrame == true)
                retryLoadUrl(context.getString(R.string.vg_content_download_failed))
        }

        override fun onReceivedHttpError(view: WebView?,
                                         request: WebResourceRequest?,
                                         errorResponse: WebResourceResponse?)
        {
            super.onReceivedHttpError(webView, request, errorResponse)

            // HTTP error statuses are only logged and never retried.
            Timber.i(errorResponse?.reasonPhrase)
        }

        override fun onReceivedSslError(view: WebView?,
                                        handler: SslErrorHandler?,
                                        error: SslError?)
        {
            super.onReceivedSslError(view, handler, error)

            retryLoadUrl(context.getString(R.string.vg_content_download_failed))
        }

        /**
         * Retries reload the recorded URL while the counter is below the limit. After ten failures
         * in a row the counter is 10, so the eleventh failure takes the else branch and replaces
         * the progress bar and WebView with errorMsg.
         */
        private fun retryLoadUrl(errorMsg: String)
        {
            if (retryCounter < MAX_WEBVIEW_LOAD_RETRY_COUNT)
            {
                retryCounter++
                leagueWebUrl?.apply { webView?.loadUrl(this) }
            }
            else
            {
                progressBar?.apply {
                    visibility = View.GONE
                }

                webView?.apply {
                    visibility = View.GONE
                }

                errorTextView?.apply {
                    text = errorMsg
                }

                errorTextView?.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        override fun shouldInterceptRequest(view: WebView?,
                                            url: String?): WebResourceResponse?
        {
            // Any URL containing the favicon path, in any letter case, is answered from a bundled
            // asset; if opening the asset throws, returning null lets the WebView fetch it
            // normally.
            url?.let {
                if (it.lowercase().contains(FAVICON_ICO))
                {
                    try
                    {
                        val inputStream = view?.context?.resources?.assets?.open(DUMMY_FAVICON_ICO)
                        return WebResourceResponse(IMAGE_PNG,
                            null, BufferedInputStream(inputStream))
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }
            }

            return null
        }

        override fun shouldInterceptRequest(view: WebView?,
                                            request: WebResourceRequest?): WebResourceResponse?
        {
            // Here only non-main-frame requests whose path ends with the favicon path are served
            // from the asset, and unlike the URL overload the match is case-sensitive.
            request?.apply {

                if (!this.isForMainFrame) // No favicons for main frame
                {
                    val p = this.url.path

                    p?.apply {
                        if (this.endsWith(FAVICON_ICO))
                        {
                            try
                            {
                                val inputStream = view?.context?.resources?.assets?.open(DUMMY_FAVICON_ICO)
                                return WebResourceResponse(IMAGE_PNG,
                                    null, BufferedInputStream(inputStream))
                            } catch (e: Exception)
                            {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }


            return null
        }

        companion object
        {
            private const val FAVICON_ICO = "/favicon.ico"
            private const val IMAGE_PNG = "image/png"
            private const val DUMMY_FAVICON_ICO = "dummy_favicon.ico"
        }
    }

    /**
     * Inner so the bridge can reach the adapter's delegate.
     */
    inner class BetradarJavaScriptInterface
    {
        // WebView calls this from page JavaScript on its own background thread, not the main
        // thread. It parses data as JSON and hands the chunks to the delegate; any throwable from
        // parsing or from the delegate is printed and swallowed.
        @JavascriptInterface
        fun onData(data: String?)
        {
            Timber.i("Betradar data received %s", data)
            try
            {
                val mapper = ObjectMapper()
                val betradarData = mapper.readValue(data, BetradarData::class.java)
                Timber.i("Betradar data received ${betradarData}")

                delegate?.setBetradarChunks(betradarData.chunks)
            }
            catch (t: Throwable)
            {
                t.printStackTrace()
            }

        }
    }
}
