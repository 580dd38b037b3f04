/*
 * Shows a web page in a WebView under a toolbar with a back arrow, using the URL and title passed
 * as extras. When the QUICKBET extra is present, JavaScript is enabled, the cache is cleared,
 * links go through DeepLinkWebViewClient and the page gets a DXBListener bridge; the client's
 * finishWebView callback closes the screen with RESULT_OK.
 */
package pellenia.base

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.webkit.JavascriptInterface

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.app.linking.DeepLinkWebViewClient
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.databinding.ActivityWebViewBinding
import pellenia.base.helpers.ClientHelper

import timber.log.Timber

@AndroidEntryPoint
class QuickbetActivity : Hilt_QuickbetActivity(), DeepLinkWebViewClient.Delegate {

    companion object {
        const val QUICKBET = "quickbet"
        const val URL = "url"
        const val TITLE = "title"
    }

    private var _binding: ActivityWebViewBinding? = null
    private val binding: ActivityWebViewBinding get() = _binding!!

    private val objectMapper = ObjectMapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(false)
            it.setHomeAsUpIndicator(R.drawable.toolbar_back)
        }

        if (intent.hasExtra(QUICKBET)) {
            binding.webView.settings.javaScriptEnabled = true
            // Passing true also clears the disk cache, so the page is fetched fresh.
            binding.webView.clearCache(true)

            binding.webView.webViewClient = DeepLinkWebViewClient(this)

            // Removing the name first keeps a single bridge object registered under DXBListener.
            binding.webView.removeJavascriptInterface("DXBListener")
            binding.webView.addJavascriptInterface(WebAppInterface(), "DXBListener")
        }
        if (intent.hasExtra(TITLE)) {
            title = intent.getStringExtra(TITLE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (intent.hasExtra(URL)) {
            intent.getStringExtra(URL).let {
                Timber.v("web view url %s", it)
                // Loads on every resume, so returning to the screen reloads the page from the URL
                // extra.
                binding.webView.loadUrl(it!!)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        // The toolbar's up arrow behaves like the back button; super still runs for every item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishWebView() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private inner class WebAppInterface {
        @JavascriptInterface
        fun processMessage(jsonString: String) {
            Timber.d("quickbettttt $jsonString")
            kotlin.runCatching {
                if (ClientHelper.isLogged()) {
                    BusProvider.getInstance().post(LoginBalanceEvent())
                }
            }.onFailure { Timber.e(it, "quickbet data parsing error") }
        }
    }
}
