package pellenia.base

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.app.config.App
import pellenia.base.databinding.ActivityWebViewBinding
import timber.log.Timber

/**
 * The map of the operator's retail branches (Sportbox), shown as the operator's web page inside
 * the app. The app holds no branch data of its own.
 */
@AndroidEntryPoint
class SportboxMapActivity : Hilt_SportboxMapActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        setHomeAsUp()
        supportActionBar?.setTitle(R.string.sportbox_map_title)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        App.get().mainWebUrl?.let { binding.webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
