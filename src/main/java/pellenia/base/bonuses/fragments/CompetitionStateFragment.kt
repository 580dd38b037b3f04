/*
 * Shows a competition's standings in a WebView to logged-in players, and login and register
 * buttons to everyone else. onStart chooses which of the two is visible and builds the standings
 * address, and onResume loads it, so the page is only fetched after onStart has set url. The login
 * check runs on every start, so coming back from the login or registration activity switches the
 * view without recreating the fragment.
 */
package pellenia.base.bonuses.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.databinding.FragmentBonusCompetitionStateBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import timber.log.Timber

@AndroidEntryPoint
class CompetitionStateFragment : Hilt_CompetitionStateFragment() {

    private val args: BonusOpeningFragmentArgs by navArgs()

    private var _binding: FragmentBonusCompetitionStateBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentBonusCompetitionStateBinding get() = _binding!!
    /**
     * Set only in onStart when logged in and read in onResume; it stays null when the bonus has no
     * paramMobile, and nothing loads.
     */
    private var url: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentBonusCompetitionStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vertButtonsContainer.vertLoginButton.setOnClickListener {
            Timber.d("loginButton click")
            startActivity(Intent(context, LoginActivity::class.java))
        }
        binding.vertButtonsContainer.vertRegisterButton.setOnClickListener {
            Timber.d("registerButton click")
            startActivity(Intent(context, RegistrationActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        if (ClientHelper.isLogged()) {
            binding.vertButtonsContainer.root.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            // The standings table page sits next to the bonus page
            url = args.bonus.paramMobile?.removeSuffix(".html")?.removeSuffix(".HTML")
            url = url?.let { "$it-table.html?player=${ClientHelper.playerId()}" }
        } else {
            binding.vertButtonsContainer.root.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (ClientHelper.isLogged()) {
            // Runs on every resume, so the standings page is reloaded each time the fragment comes
            // back to the front.
            url?.let { binding.webView.loadUrl(it) }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(arguments: Bundle?): CompetitionStateFragment {
            return CompetitionStateFragment().apply { this.arguments = arguments }
        }
    }
}
