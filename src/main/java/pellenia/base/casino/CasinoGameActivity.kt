/*
 * Hosts a casino game page in a WebView, loading the URL passed in the intent extra. When the page
 * navigates to certain URL endings or to a matching host, the activity sets a result code and
 * finishes, so the caller can route the user to the menu, login, limits, deposit, history or error
 * screens. While the activity is resumed, a timer asks the client service for the balance once a
 * minute, but only when the device is online and the client is logged in. Pausing cancels that
 * timer and requests portrait orientation.
 */
package pellenia.base.casino

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.client.service.ClientService
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.databinding.ActivityCasinoGameBinding
import pellenia.base.helpers.ClientHelper

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class CasinoGameActivity : Hilt_CasinoGameActivity() {

    companion object {
        /**
         * In milliseconds, so 60000 is one minute. It is used as both the first delay and the
         * period, so the first refresh comes a full minute after resume.
         */
        const val BALANCE_CHECK_INTERVAL = 60000L
        const val URL = "url"
        /**
         * These codes are passed to setResult before finish, and the caller tells the targets
         * apart by them, so each value must stay distinct.
         */
        const val RESULT_TO_MENU = 10
        const val RESULT_TO_LOGIN = 11
        const val RESULT_TO_RESPONSIBLE_GAMING = 12
        const val RESULT_TO_DEPOSIT = 13
        const val RESULT_TO_HISTORY = 14
        const val RESULT_TO_ERROR = 15
    }

    @Inject
    lateinit var clientService: ClientService

    /**
     * The binding getter throws if it is read before onCreate inflates this field.
     */
    private var _binding: ActivityCasinoGameBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so that onPause can cancel the timer started in onResume.
     */
    private var balanceTimer: Timer? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCasinoGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is missing, and then no page is loaded.
        val url: String? = intent.getStringExtra(URL)

        // Navigation targets inside the game page close the activity with a matching result code.
        binding.webView.webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from loading the URL, and false lets it load
            // normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.d("url: $url")

                // If parsing fails, the result is null, so the host check below yields false.
                val uri: Uri? = try {
                    Uri.parse(url)
                } catch (e: Throwable) {
                    null
                }

                // The branches are checked from top to bottom and the first match wins. For
                // example, a URL on the matching host that ends in "?login=1" gets
                // RESULT_TO_LOGIN, not RESULT_TO_ERROR.
                return when {
                    url.endsWith("/casino/home") -> {
                        setResult(RESULT_TO_MENU)
                        finish()
                        true
                    }
                    url.endsWith("/casino/casino-online") -> {
                        setResult(RESULT_TO_MENU)
                        finish()
                        true
                    }
                    // The whole URL must end with this text, so "...?gameLauncherFail=1&x=2" does
                    // not match.
                    url.endsWith("?gameLauncherFail=1") -> {
                        setResult(RESULT_TO_MENU)
                        finish()
                        true
                    }
                    url.endsWith("?login=1") -> {
                        setResult(RESULT_TO_LOGIN)
                        finish()
                        true
                    }
                    url.endsWith("?limits=1") || url.endsWith("klient/responsiblegaming") -> {
                        setResult(RESULT_TO_RESPONSIBLE_GAMING)
                        finish()
                        true
                    }
                    url.endsWith("?cashier=1") -> {
                        setResult(RESULT_TO_DEPOSIT)
                        finish()
                        true
                    }
                    url.endsWith("?history=1") -> {
                        setResult(RESULT_TO_HISTORY)
                        finish()
                        true
                    }
                    // Because this uses contains, subdomains also match, and a null uri or host
                    // falls through to the else branch.
                    uri?.host?.contains("bookmaker.example") == true  -> {
                        setResult(RESULT_TO_ERROR)
                        finish()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        // Only the JavaScript and storage flags are changed here; the rest are just logged.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            Timber.d(databaseEnabled.toString())
            Timber.d(domStorageEnabled.toString())
            Timber.d(allowContentAccess.toString())
            Timber.d(allowFileAccess.toString())
            Timber.d(blockNetworkLoads.toString())
            Timber.d(blockNetworkImage.toString())
        }
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        try {
            // setAcceptThirdPartyCookies needs API 21. Any failure is logged, and the page still
            // loads.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }

        if (url != null) {
            binding.webView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Periodically refreshes the client balance while the game is shown.
        balanceTimer = Timer().apply {
            this.schedule(
                object : TimerTask() {
                    // This runs on the timer's own thread and hands the request to lifecycleScope
                    // on the IO dispatcher. The returned balance is not used here.
                    override fun run() {
                        try {
                            // The check runs on every tick, so a skipped tick waits another full
                            // interval.
                            if (NetworkUtil.isOnline(this@CasinoGameActivity) &&
                                ClientHelper.isLogged()) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    try {
                                        clientService.getClientBalance()
                                    } catch (t: Throwable) {
                                        Timber.e(t)
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            // Catching here stops an exception from ending the timer thread, which
                            // would stop all later ticks.
                            Timber.e(t)
                        }
                    }
                },
                BALANCE_CHECK_INTERVAL,
                BALANCE_CHECK_INTERVAL,
            )
        }
    }

    override fun onPause() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onPause()
        // This stops future ticks, but a request that has already been launched keeps running in
        // lifecycleScope.
        balanceTimer?.cancel()
    }
}
