/*
 * Shows a payment form, passed in as an html string, inside a web view and watches the urls it
 * navigates to. The html arrives through newInstance as a fragment argument, is read in onCreate
 * and loaded once the view exists. PaymentWebViewClient passes each url to processedUrl, which
 * either sends it to a messaging app, hands it to ViamoUtil, turns it into a transaction check
 * request on the event bus, or loads it into the same web view. The check result comes back
 * through the bus to confirmCallbackListener, which hides the web view and shows the message with
 * a button that finishes the activity.
 */
package pellenia.base.fragments.payment.deposit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.squareup.otto.Subscribe
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.ApiErrorAware
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentWebPaymentBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.payment.event.deposit.TransactionDepositCheckRequest
import pellenia.base.payment.ui.PaymentWebViewClient
import pellenia.base.payment.ui.PaymentWebViewClient.RedirectActionListener
import pellenia.base.payment.util.ViamoUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import timber.log.Timber

class PaymentWebFormFragment : BaseFragment(), RedirectActionListener, ApiErrorAware, OnClickListener {

    companion object {
        private const val CLASS_TAG: String = "PaymentWebFormFragment"

        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER: String = "section_number"

        /**
         * argument key of the payment form html
         */
        private const val ARG_IFRAME: String = "iframe"

        /**
         * A null html is stored as is; load then logs an error and leaves the web view empty.
         */
        @JvmStatic
        fun newInstance(iFrame: String?): PaymentWebFormFragment {
            val fragment = PaymentWebFormFragment()
            val args = Bundle()
            args.putString(ARG_IFRAME, iFrame)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentWebPaymentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    protected var app: App? = null

    /**
     * payment form html from the arguments
     */
    private var iFrame: String? = null

    /**
     * set once a callback redirect has been handled; further urls are ignored
     */
    private var processRedirect: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is built without newInstance; iFrame then stays
        // null.
        val args = arguments
        if (args != null) {
            iFrame = args.getString(ARG_IFRAME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        _binding = FragmentWebPaymentBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered so that confirmCallbackListener receives the ApiTransactionCheckResponse
        // posted after a check request; onDestroyView undoes this.
        BusProvider.getInstance().register(this)
        app = App.get()
        /**
         * Setup web view
         */
        val settings = binding.webContent.settings
        // JavaScript and DOM storage are switched on before any content is loaded, so the form's
        // pages run with both from the start.
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true

        // The client gets this fragment as its RedirectActionListener, which is how navigations
        // reach processedUrl.
        binding.webContent.webViewClient = PaymentWebViewClient(this, binding.webContent)
        binding.webContent.webChromeClient = WebChromeClient()

        /**
         * back to app button shown with the transaction result
         */
        binding.paymentBackToMainApp.setOnClickListener(this)

        /**
         * load web page data
         */
        Timber.d("Start loading external web form")
        // Loading happens only after both clients are attached, so navigations started by the form
        // go through processedUrl.
        load(iFrame)
        Timber.d("Stop loading external web form")
    }

    /**
     * base64 encode - string iframe.
     * @param frame
     */
    private fun load(frame: String?) {
        // Cache, form data and history are cleared first so nothing from an earlier form carries
        // over into this one.
        binding.webContent.clearCache(true)
        binding.webContent.clearFormData()
        binding.webContent.clearHistory()
        if(frame != null) {
            Timber.i("frame content: \n%s", frame)
            // The html is sent as base64 so that characters such as '#' or '%' in it are not read
            // as URL escapes by loadData.
            val iframeInBase64 = Base64.encodeToString(frame.toByteArray(Charsets.UTF_8), 0)
            binding.webContent.loadData(iframeInBase64, "text/html; charset=utf-8", "base64")
        } else {
            Timber.e("frame is null")
        }
    }

    /**
     * Check url for redirection or callback call
     *
     * @param view
     * @param url
     * @return
     */
    override fun processedUrl(view: WebView, url: String): Boolean {
        Timber.w("processedUrl: %s", url)
        // Once a callback url has been handled, every later url is reported as handled and not
        // loaded, so the check request is posted at most once per fragment.
        if (processRedirect) {
            return true
        }
        try {
            // For example, sms:12345?body=Hi is handed to a messaging app instead of being loaded.
            if (url.startsWith("sms:")) {
                handleSMS(url)
                return true
            } else if (Uri.parse(url).host == "m.bookmaker.example" || Uri.parse(url).scheme == "pellenia") {
                processRedirect = true
                val callbackUri = Uri.parse(url)
                return createConfirmRequest(callbackUri)
            } else if (url.startsWith("viamo://")) {
                // The helper's return value is passed straight through as the handled flag.
                return ViamoUtil.runViamoApplication(requireContext(), url)
            }
            // Any other url is loaded into this same web view, and false is returned.
            view.loadUrl(url)
        } catch (ex: Throwable) {
            // Failures while parsing or dispatching are logged, and the url is reported as not
            // handled.
            Timber.e(ex)
        }
        return false
    }

    /**
     * Activity to create a mobile app to send a message.
     *
     * @param url
     */
    private fun handleSMS(url: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        // Splitting on ':' and '?' turns sms:12345?body=Hi%20there into [sms, 12345,
        // body=Hi%20there], so the number sits at index 1; for sms:?body=x it is empty.
        val parts = url.split(Regex("[:?]")).toTypedArray()
        val number = parts[1]
        if (!TextUtils.isEmpty(number)) {
            sendIntent.data = Uri.parse("smsto:$number")
        } else {
            // With no number, the messaging app opens without a recipient.
            sendIntent.data = Uri.parse("smsto:")
        }

        if (url.contains("body=")) {
            // The text after the first body= is taken, so in the example above Hi%20there is
            // decoded to Hi there.
            var sms = url.split(Regex("body=")).toTypedArray()[1]
            try {
                sms = URLDecoder.decode(sms, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                Timber.e(e)
            }
            if (!TextUtils.isEmpty(sms)) {
                sendIntent.putExtra("sms_body", sms)
            }
        }

        // resolveActivity is checked first so that no intent is started when no installed app can
        // take it; a warning dialog is shown instead.
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        } else {
            DialogComponentManager
                    .getInstance()
                    .postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.deposit_mobile_payment_no_sms_app),
                            DialogComponent.DialogType.WARNING
                    )
        }
    }

    /**
     * Posts a transaction check request for the id from the callback uri.
     *
     * @param data
     * @return true if the redirect has been handled
     */
    private fun createConfirmRequest(data: Uri): Boolean {
        // A message=invalidacc query shows the account error and posts no check request.
        if (data.getQueryParameter("message") == "invalidacc") {
            val errorMessage = requireContext().getString(R.string.deposit_method_momo_pay_err)
            showingErrorMessage(errorMessage)
            return true
        }

        val idString = data.getQueryParameter("id")
        Timber.w("createConfirmRequest id : %s", idString)

        try {
            if (idString == null) {
                // A missing id takes the same failure path as a non-numeric one: id=42 becomes 42,
                // while id=abc throws NumberFormatException and the failure message is shown.
                throw Exception("Id, res, sign parameters are missing")
            }
            val id = idString.toLong()
            val callbackRequest = TransactionDepositCheckRequest(id)
            // The response arrives later, through the bus, at confirmCallbackListener.
            BusProvider.getInstance().post(callbackRequest)
        } catch (ex: Exception) {
            Timber.e("unable to process confirmation callback request: %s", ex.message)
            val errorMessage = requireContext().getString(R.string.payment_result_fail)
            showingErrorMessage(errorMessage)
        }

        // The result is true on every path, so the web view never loads the callback url itself.
        return true
    }

    /**
     * Handles the transaction check response and shows its message.
     * @param response
     */
    @Subscribe
    fun confirmCallbackListener(response: ApiTransactionCheckResponse) {
        Timber.d("Result from transaction: %s", response)
        // A null message is shown as empty text.
        showingUiResult(response.message.orEmpty())
        /** Refresh the client balance */
        BusProvider.getInstance().post(LoginBalanceEvent())
    }

    override fun showingErrorMessage(message: String) {
        // Errors reported through ApiErrorAware use the same result screen as a completed check.
        showingUiResult(message)
    }

    private fun showingUiResult(message: String) {
        Timber.d("Disable web view, enable result msg and web view")
        // Hides the form and shows the result area in its place; a balance refresh is also posted
        // from here.
        binding.webContent.visibility = View.GONE
        binding.paymentResultLayout.visibility = View.VISIBLE
        BusProvider.getInstance().post(LoginBalanceEvent())
        binding.paymentTransactionResultTextView.text = message
    }

    /**
     * Finish the activity and go back to the main app.
     *
     * @param v
     */
    override fun onClick(v: View) {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }


    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register call in onViewCreated; after this, no responses reach
        // confirmCallbackListener.
        BusProvider.getInstance().unregister(this)
    }

}
