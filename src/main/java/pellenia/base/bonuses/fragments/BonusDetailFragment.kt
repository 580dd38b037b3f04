/*
 * Shows a bonus page in a WebView and keeps the page's selected odds in step with the betting
 * ticket through the view model's odd map and the event bus. onViewCreated picks a loading path
 * from the "progress" argument: a plain URL with DeepLinkWebViewClient, or a progress URL sent
 * with a Referer header through DetailWebClient. The page calls processMessage on the
 * "DXBListener" object. An odd click posts an add or remove event and toggles the odd in the view
 * model, and an event click opens EventDetailActivity. After a toggle, on resume and on a
 * ClearOddsInIFrameEvent, the current odd set goes back to the page as JSON.
 */
package pellenia.base.bonuses.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.viewModels

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.app.config.App
import pellenia.base.app.linking.DeepLinkWebViewClient
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.dto.BonusDetailData
import pellenia.base.bonuses.dto.BonusJsMessageEvent
import pellenia.base.bonuses.event.ClearOddsInIFrameEvent
import pellenia.base.databinding.FragmentBonusDetailBinding
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.WebViewJavascriptBridge
import pellenia.base.login.LoginActivity
import pellenia.base.oldticket.service.action.AddOddEvent
import pellenia.base.oldticket.service.action.RemoveOddEvent
import pellenia.base.registration.RegistrationActivity

import timber.log.Timber

@AndroidEntryPoint
class BonusDetailFragment : Hilt_BonusDetailFragment(), DeepLinkWebViewClient.Delegate {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if read outside that window.
     */
    private var _binding: FragmentBonusDetailBinding? = null

    private val binding get() = _binding!!

    private val viewModel: BonusDetailViewModel by viewModels()

    interface BonusDelegate {
        fun showInfoTab()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentBonusDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // bonusDetail is read through BonusDetailFragmentArgs while progress is read straight from
        // the bundle; newInstance writes both keys.
        val args: BonusDetailFragmentArgs = BonusDetailFragmentArgs.fromBundle(requireArguments())
        val bonusDetail: BonusDetailData? = args.bonusDetail
        // A missing progress key counts as false, which selects the plain URL path.
        val isProgress = (arguments?.getBoolean("progress") == true)
        // The login and register buttons show only while ClientHelper.isLogged() returns false.
        binding.bottomContainer.root.visibility =
                if (ClientHelper.isLogged()) View.GONE else View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        // Plain path: if bonusDetail or its paramMobile is null, the WebView is visible but
        // nothing is loaded.
        if (!isProgress) {
            binding.webView.visibility = View.VISIBLE
            binding.webView.clearCache(true)
            binding.webView.webViewClient = DeepLinkWebViewClient(this@BonusDetailFragment)
            bonusDetail?.paramMobile?.let {
                // The interface is added before loadUrl so the page's scripts can find DXBListener
                // as soon as they run.
                binding.webView.addJavascriptInterface(MyJavascriptInterface(), "DXBListener")
                binding.webView.loadUrl(it)
            }
        } else if (bonusDetail != null) {
            binding.webView.visibility = View.VISIBLE
            binding.webView.clearCache(true)
            binding.webView.webViewClient =
                DetailWebClient(bonusDetail, this@BonusDetailFragment)
            val headers: MutableMap<String, String> = HashMap()
            val currentUrl = App.get().appUrl
            // The page request carries the app URL as its Referer header.
            headers["Referer"] = currentUrl
            bonusDetail.iFrameProgressUrl?.let {
                binding.webView.addJavascriptInterface(MyJavascriptInterface(), "DXBListener")
                binding.webView.loadUrl(it, headers)
            }
        } else {
            // progress is true but no bonus data arrived, so the WebView is hidden.
            binding.webView.visibility = View.GONE
        }
        binding.bottomContainer.loginButton.setOnClickListener {
            Timber.d("loginButton click")
            startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
        }

        binding.bottomContainer.registerButton.setOnClickListener {
            Timber.d("registerButton click")
            startActivity(
                Intent(
                    context,
                    RegistrationActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means bus events such as
        // ClearOddsInIFrameEvent reach this fragment only while it is resumed.
        BusProvider.getInstance().register(this)
        // The map is rebuilt from the central ticket before the push, so odds changed elsewhere
        // while paused show up in the page.
        viewModel.updateOddsFromCentralTicket()
        // post runs the push on the WebView's UI thread after pending layout work.
        binding.webView.post {
            WebViewJavascriptBridge.onOddClicked(
                binding.webView,
                viewModel.getOddsArrayAsJson()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getInstance().unregister(this)
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding is still set; once _binding is null, the
        // binding getter would throw.
        binding.webView.destroy()
        _binding = null
        super.onDestroyView()
    }

    @Subscribe
    fun onClearOddsInIFrameEvent(event: ClearOddsInIFrameEvent) {
        // Clears only the local map, then sends an empty odd list to the page.
        viewModel.clearTempOdds()
        binding.webView.post {
            WebViewJavascriptBridge.onOddClicked(
                binding.webView,
                viewModel.getOddsArrayAsJson()
            )
        }
    }

    override fun finishWebView() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }


    /**
     * WebView calls processMessage on its own background thread, not the main thread, so the reply
     * to the page is wrapped in webView.post.
     */
    private inner class MyJavascriptInterface {
        @JavascriptInterface
        @Throws(JsonProcessingException::class)
        fun processMessage(jsonData: String) {
            Timber.d("processMessage : $jsonData")
            // A new ObjectMapper is made per message, and malformed JSON throws
            // JsonProcessingException out of the bridge method.
            val js: BonusJsMessageEvent = ObjectMapper().readValue(
                jsonData,
                BonusJsMessageEvent::class.java
            )
            js.data.let {
                it.odd?.let { jsOdd ->
                    // check if we have odd id in map
                    if (!viewModel.isOddInMap(jsOdd.oddId)) {
                        // Toggle rule: an odd not in the map is added to the ticket, and one
                        // already in it is removed. For example, with the map holding 5, clicking
                        // 5 posts RemoveOddEvent("5"), and updateOddInMap then drops 5.
                        BusProvider.getInstance()
                            .post(
                                AddOddEvent(
                                    jsOdd.oddId.toString()
                                )
                            )
                    } else {
                        BusProvider.getInstance()
                            .post(
                                RemoveOddEvent(
                                    jsOdd.oddId.toString()
                                )
                            )
                    }
                    // Must run after the check above, since it flips the same membership that the
                    // check read.
                    viewModel.updateOddInMap(jsOdd.oddId)

                    binding.webView.post {
                        WebViewJavascriptBridge.onOddClicked(
                            binding.webView,
                            viewModel.getOddsArrayAsJson()
                        )
                    }
                }

                // Here it refers to the event, and its eventID is passed under the extra key
                // "eventID".
                it.event?.let {
                    val intent = Intent(requireContext(), EventDetailActivity::class.java)
                    intent.putExtra("eventID", it.eventID)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Client for the progress path that keeps the bonus data so it can be sent to the page once
     * loading finishes.
     */
    inner class DetailWebClient : DeepLinkWebViewClient {
        val detailData: BonusDetailData

        constructor(detailData: BonusDetailData, delegate: Delegate) : super(delegate) {
            this.detailData = detailData
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // writeValueAsString turns the text into a quoted, escaped JSON string literal, so
            // text a"b becomes window.postMessage("a\"b") instead of breaking the script.
            binding.webView.evaluateJavascript(
                "window.postMessage(" +
                    ObjectMapper().writeValueAsString(detailData.bonusIframeData.toString()) + ")",
                null
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bonusDetail: BonusDetailData, isProgress: Boolean): BonusDetailFragment {
            val fragment = BonusDetailFragment()
            val args = Bundle()
            args.putSerializable("bonusDetail", bonusDetail)
            args.putBoolean("progress", isProgress)
            fragment.arguments = args
            return fragment
        }
    }
}
