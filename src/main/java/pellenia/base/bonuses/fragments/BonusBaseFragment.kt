/*
 * Displays a bonus page in a JavaScript-enabled web view loaded from the bonus's mobile URL, with
 * login and registration buttons shown only to logged-out users. The web view client gets this
 * fragment as its delegate and can call finishWebView to close the host activity with an OK
 * result. onResume sets the activity title from the same navigation argument.
 */
package pellenia.base.bonuses.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.app.linking.DeepLinkWebViewClient
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import kotlin.jvm.JvmStatic
import timber.log.Timber

@AndroidEntryPoint
open class BonusBaseFragment : Hilt_BonusBaseFragment(), DeepLinkWebViewClient.Delegate {

    val args : BonusBaseFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bonus_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Login state is read once when the view is created, so the buttons keep this visibility
        // until the view is recreated.
        view.findViewById<View>(R.id.bottomContainer).visibility = if (ClientHelper.isLogged()) View.GONE else View.VISIBLE
        view.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        view.findViewById<WebView>(R.id.webView).webViewClient = DeepLinkWebViewClient(this)
        // Clears the web view cache, including disk files, before the page loads.
        view.findViewById<WebView>(R.id.webView).clearCache(true)
        // When the bonus has no mobile URL, nothing is loaded and the web view stays empty.
        args.bonus.paramMobile?.let { view.findViewById<WebView>(R.id.webView).loadUrl(it) }

        view.findViewById<AppCompatButton>(R.id.loginButton).setOnClickListener {
            Timber.d("loginButton click")
            startActivity(Intent(context, LoginActivity::class.java))
        }

        view.findViewById<AppCompatButton>(R.id.registerButton).setOnClickListener {
            Timber.d("registerButton click")
            startActivity(Intent(context, RegistrationActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, for example after returning from the login or registration
        // screens started here.
        activity?.title = args.bonus.title
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle?): BonusBaseFragment {
            // The factory attaches the bundle unchanged, and navArgs needs it to hold the bonus
            // argument.
            return BonusBaseFragment().apply { setArguments(arguments) }
        }
    }

    override fun finishWebView() {
        // Ends the whole host activity rather than only this fragment, and does nothing if the
        // fragment is detached.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
