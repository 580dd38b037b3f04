package pellenia.base.landing.actuality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import pellenia.base.databinding.FragmentActualityDetailBinding
import pellenia.base.fragments.base.BaseFragment

/**
 * One news article: its page (the article's paramMobile URL) in a WebView, with the article title
 * as the screen title. It injects nothing of its own; BaseFragment's members are injected by
 * Hilt_BaseFragment.
 */
class ActualityDetailFragment : BaseFragment() {

    private val args: ActualityDetailFragmentArgs by navArgs()

    private var _binding: FragmentActualityDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentActualityDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        // Links of the article open inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(args.articleUrl)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.articleTitle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
