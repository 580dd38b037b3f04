package pellenia.base.casino

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import pellenia.base.BaseActivity
import pellenia.base.databinding.ActivityCasinoGameHistoryBinding
import timber.log.Timber

/**
 * The provider's page with the history of one casino game round, opened from a casino history
 * row. The page address comes in the "url" extra. It injects nothing of its own; BaseActivity's
 * members are injected by Hilt_BaseActivity.
 */
class CasinoGameHistoryActivity : BaseActivity() {

    private var _binding: ActivityCasinoGameHistoryBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCasinoGameHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        setSupportActionBar(binding.toolbar)
        setHomeAsUp()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("url")
        Timber.v("game history url %s", url)
        // Without an address there is nothing to show.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
