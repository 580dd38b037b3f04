/*
 * Shows a custom bonus's standings page in a WebView to logged-in players, and login and register
 * buttons to others. onViewCreated decides visibility, configures the WebView and loads the page
 * in one pass, and onDestroyView drops the binding. The fragment acts as the delegate of its
 * DeepLinkWebViewClient, and through finishWebView that client can close the host activity with
 * RESULT_OK.
 */
package pellenia.base.bonuses.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.app.linking.DeepLinkWebViewClient
import pellenia.base.databinding.FragmentBonusBaseBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import timber.log.Timber

@AndroidEntryPoint
class CustomBonusStateFragment : Hilt_CustomBonusStateFragment(), DeepLinkWebViewClient.Delegate {
    private val args: BonusBaseFragmentArgs by navArgs()

    private var _binding: FragmentBonusBaseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentBonusBaseBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentBonusBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login state is read once, when the view is created, so it is not re-checked when the
        // player returns from the login screen unless the view is rebuilt.
        binding.bottomContainer.root.visibility =
            if (ClientHelper.isLogged()) View.GONE else View.VISIBLE
        binding.webView.visibility = if (ClientHelper.isLogged()) View.VISIBLE else View.GONE

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = DeepLinkWebViewClient(this)
        // Clearing the cache, disk files included, before loading makes the page come from the
        // network rather than from a stored copy.
        binding.webView.clearCache(true)
        // The standings table page sits next to the bonus page
        var url = args.bonus.paramMobile?.removeSuffix(".html")?.removeSuffix(".HTML")
        url = url?.plus("-table.html?player=${ClientHelper.playerId()}")
        // The page is loaded even for logged-out players, whose WebView is hidden.
        if (url != null) binding.webView.loadUrl(url)


        binding.bottomContainer.loginButton.setOnClickListener {
            Timber.d("loginButton click")
            startActivity(Intent(context, LoginActivity::class.java))
        }
        binding.bottomContainer.registerButton.setOnClickListener {
            Timber.d("registerButton click")
            startActivity(Intent(context, RegistrationActivity::class.java))
        }
    }

    override fun finishWebView() {
        // Marks the host activity's result as successful before it is closed, for whichever screen
        // started it.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
    }

    companion object {

        @JvmStatic
        fun newInstance(arguments: Bundle?): CustomBonusStateFragment {
            return CustomBonusStateFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
