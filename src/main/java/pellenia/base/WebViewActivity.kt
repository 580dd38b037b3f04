/*
 * Shows a web page whose title and address come from intent extras keyed by TITLE and URL.
 * onCreate inflates the view binding and sets up the toolbar with a back arrow. onResume loads the
 * address into the WebView, and the toolbar's up button acts as back.
 */
package pellenia.base

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.databinding.ActivityWebViewBinding
import timber.log.Timber

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    companion object {
        const val TITLE = "title"
        const val URL = "url"
    }

    /**
     * Set in onCreate; the binding getter throws if it is read before then.
     */
    private var _binding: ActivityWebViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWebViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(false)
            setHomeAsUpIndicator(R.drawable.toolbar_back)
        }
        // Without this extra the activity keeps its default title.
        if (intent.hasExtra(TITLE)) {
            title = intent.getStringExtra(TITLE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the page loads again whenever the activity returns to the
        // foreground.
        if (intent.hasExtra(URL)) {
            val url = intent.getStringExtra(URL)
            Timber.v("web view url %s", url)
            val webView = findViewById<WebView>(R.id.webView)
            webView?.loadUrl(url!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        val id = item.itemId
        when (id) {
            // The up arrow acts like the system back key, and the call still falls through to
            // super.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
