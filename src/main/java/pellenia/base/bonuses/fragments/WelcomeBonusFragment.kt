package pellenia.base.bonuses.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import pellenia.base.app.linking.DeepLinkWebViewClient
import pellenia.base.databinding.FragmentBonusWelcomeBinding

/**
 * The welcome bonus page: the bonus's mobile page (paramMobile) in a web view. Links of the page
 * that lead to an app screen close the host activity, as on the other bonus pages.
 */
class WelcomeBonusFragment : Fragment(), DeepLinkWebViewClient.Delegate {

    private var _binding: FragmentBonusWelcomeBinding? = null
    private val binding get() = _binding!!

    val args: WelcomeBonusFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBonusWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = DeepLinkWebViewClient(this)
        // A null paramMobile leaves the web view empty.
        args.bonus.paramMobile?.let { binding.webView.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
    }

    override fun finishWebView() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
