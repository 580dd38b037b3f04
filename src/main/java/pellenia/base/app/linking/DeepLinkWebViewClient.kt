/*
 * Stops WebView navigations that the backend maps to an app screen, so the screen opens natively
 * instead of loading in the page. Both shouldOverrideUrlLoading overloads split the encoded path
 * into a two-letter language segment and the rest and ask LinkingHelper.translateLink about them.
 * On a non-empty result they pass the Uri to DeepLinkRouterScreen.setPendingLink and then call
 * Delegate.finishWebView. The String overload also handles short paths that carry a ticket_show
 * query parameter. Exceptions are logged, and the WebView then falls back to its default handling.
 */
package pellenia.base.app.linking

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.EntryPointAccessors
import pellenia.base.app.PelleniaApplication
import pellenia.base.dagger.CommonEntryPoints
import timber.log.Timber

/**
 * Navigations to hosts containing "pellenia" that map to an app screen are not loaded: the link is
 * stored as pending and the delegate closes the web view.
 */
open class DeepLinkWebViewClient(private val delegate: Delegate) : WebViewClient() {
    interface Delegate {
        fun finishWebView()
    }

    /**
     * Resolved when the client is constructed, so PelleniaApplication.instance must already exist
     * by then.
     */
    private val linkingHelper: LinkingHelper =
        EntryPointAccessors.fromApplication(
            PelleniaApplication.instance.context,
            CommonEntryPoints::class.java
        ).linkingHelper

    /**
     * translateLink blocks until the config lookup returns, so the thread WebView calls this on
     * waits for it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            if (!url.isNullOrEmpty()) {
                val uri = Uri.parse(url)

                if (uri.authority?.contains("pellenia") == true) {
                    // A length above 3 keeps both substrings in range; "/sk/" has length 4 and
                    // yields language "sk" with an empty path, which is not translated.
                    if (uri.encodedPath?.run { this.length > 3 } == true) {
                        // For "/en/some/page" this gives "en", and substring(4) gives "some/page",
                        // because index 3 is taken to be the separating slash.
                        val deepLinkLang = uri.encodedPath?.substring(1, 3)
                        Timber.d("APP Lang : %s", deepLinkLang)

                        var deepLinkPath = uri.encodedPath?.substring(4)
                        if (deepLinkPath?.contains("?") == true) {
                            deepLinkPath =
                                deepLinkPath.substring(0, deepLinkPath.lastIndexOf("?"))
                        }

                        Timber.d("APP Link : %s", deepLinkPath)

                        if (!deepLinkPath.isNullOrEmpty()
                            && !deepLinkLang.isNullOrEmpty()
                        ) {
                            val translateLink =
                                linkingHelper.translateLink(deepLinkPath, deepLinkLang)

                            // A null result, from a failure or an unsuccessful response, falls
                            // through to normal page loading.
                            if (translateLink?.result?.isNotEmpty() == true) {
                                DeepLinkRouterScreen.setPendingLink(uri)
                                delegate.finishWebView()
                                return true
                            }
                        }
                    } else {
                        // Shared ticket links are rewritten to the ticket detail path
                        if (uri.queryParameterNames.contains("ticket_show")) {
                            // Reached when the path has three characters or fewer or is null.
                            uri.getQueryParameter("ticket_show")?.run {
                                if (!isNullOrEmpty()) {
                                    val uriBuilder = """${uri.scheme}://${uri.authority}"""
                                    val link = uriBuilder + "/sk/zdielany-tiket/" + this
                                    DeepLinkRouterScreen.setPendingLink(Uri.parse(link))
                                    delegate.finishWebView()
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }

        Timber.d(url)
        return super.shouldOverrideUrlLoading(view, url)

    }

    /**
     * Unlike the String overload, this one has no length check and no ticket_show handling, and it
     * stores the request Uri itself as the pending link.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            request?.url?.run {
                if (this.authority?.contains("pellenia") == true) {
                    val deepLinkLang = this.encodedPath?.substring(1, 3)
                    Timber.d("APP Lang : %s", deepLinkLang)

                    var deepLinkPath = this.encodedPath?.substring(4)
                    if (deepLinkPath?.contains("?") == true) {
                        deepLinkPath = deepLinkPath.substring(0, deepLinkPath.lastIndexOf("?"))
                    }

                    Timber.d("APP Link : %s", deepLinkPath)

                    if (!deepLinkPath.isNullOrEmpty() &&
                        !deepLinkLang.isNullOrEmpty()
                    ) {
                        val translateLink = linkingHelper.translateLink(deepLinkPath, deepLinkLang)
                        if (translateLink?.result?.isNotEmpty() == true) {
                            DeepLinkRouterScreen.setPendingLink(this)
                            delegate.finishWebView()
                            return true
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
