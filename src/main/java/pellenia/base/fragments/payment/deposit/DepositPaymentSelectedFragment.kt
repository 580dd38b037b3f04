/*
 * Runs the deposit step of the payment flow on top of a shared payment base fragment, talking to
 * the rest of the app through an event bus. loadData posts a request for deposit methods,
 * paymentMethodListener receives the list, pre-fills the amount and hands the list to fillData,
 * and the confirm click validates the amount and posts a DepositRequestEvent. The deposit response
 * subscriber then opens either a card activity that returns a result or a web view activity,
 * passing the returned frame to it. Each request creates the shared progress dialog and each
 * response handler dismisses it. A mobile-payment method with one particular ID skips selection
 * and opens an amount dialog whose delegate posts the deposit request itself.
 */
package pellenia.base.fragments.payment.deposit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment

import com.squareup.otto.Subscribe

import pellenia.base.DepositWebViewActivity
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiPaymentMethod
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.fragments.base.MenuAware
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment
import pellenia.base.fragments.payment.base.BasePaymentSelectedFragment
import pellenia.base.fragments.payment.enums.PaymentMethodType
import pellenia.base.fragments.payment.util.PaymentCategoryFilter
import pellenia.base.fragments.payment.withdrawal.PaymentMenu
import pellenia.base.helpers.ClientHelper
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.payment.DepositViaCardActivity
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.payment.constants.PaymentCategory
import pellenia.base.payment.event.deposit.DepositRequestEvent
import pellenia.base.payment.event.deposit.DepositResponseEvent
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsEvent
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsResponseEvent
import pellenia.base.payment.event.deposit.UnregisterComfortPayCardRequest
import pellenia.base.payment.event.deposit.UnregisterComfortPayCardResponse
import pellenia.base.payment.util.ViamoUtil

import java.util.LinkedList
import java.util.Locale

import timber.log.Timber

class DepositPaymentSelectedFragment : BasePaymentSelectedFragment(), MenuAware {

    /**
     * Host activity seen as an interaction listener; it stays null when the cast in onAttach
     * fails, so every use goes through a safe call.
     */
    private var mListener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws when the host is null or does not implement the listener; the exception
        // is only logged, and the fragment keeps working without title updates.
        try {
            mListener = activity as OnFragmentInteractionListener
        } catch (e: Exception) {
            Timber.e("Unable to cast %s to %s", activity?.javaClass?.name, "FragmentChangeable")
        }
    }

    override fun onDetach() {
        Timber.i("onDetach")
        // Restores the wallet title before leaving; this must run before the listener is cleared
        // below.
        mListener?.setTitle(getString(R.string.wallet_title))
        super.onDetach()
        mListener = null
    }


    override fun onResume() {
        super.onResume()
        Timber.d("isNigeria " + (selectedMethod?.paymentMethodID != "dxp_mobile_24pay"))

        // Only bank transfer, credit card and internet banking show the name notice; every other
        // category hides both info blocks.
        if ( this.category == PaymentCategory.bank_transfer || this.category == PaymentCategory.credit_card || this.category == PaymentCategory.internet_banking)
        {

            // The variable symbol block needs both conditions, so a credit card category with the
            // "dxp_mobile_24pay" method still hides it.
            if (this.category == PaymentCategory.bank_transfer && selectedMethod?.paymentMethodID == "dxp_mobile_24pay") {
                binding.depositVariableSymbolInfoLayout.root.visibility = View.VISIBLE
            } else {
                binding.depositVariableSymbolInfoLayout.root.visibility = View.GONE
            }
            binding.depositNameInfoLayout.root.visibility = View.VISIBLE
            val fullName = ClientHelper.clientFullName()
            Timber.d("Client Full Name: $fullName")

            // Appends the client's full name in bold with a fixed color after the localized
            // notice, then a period, and renders it as HTML.
            var replacedString = getString(R.string.wallet_notice_name) + " <b><font color='#343A41'>" + fullName + "</font></b>"+ "."
            Timber.d("Replaced String: $replacedString")

            // API 24 and newer use the overload with a mode flag; older versions fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.depositNameInfoLayout.depositInfoMessage.setText(Html.fromHtml(replacedString, Html.FROM_HTML_MODE_LEGACY))
            } else {
                binding.depositNameInfoLayout.depositInfoMessage.text = Html.fromHtml(replacedString)
            }
        }
        else
        {
            binding.depositNameInfoLayout.root.visibility = View.GONE
            binding.depositVariableSymbolInfoLayout.root.visibility = View.GONE
        }
    }

    override fun handleIdentityVerification() {
        // The title comes from the category through PaymentCategoryFilter, and the verification
        // view is then drawn from the current client state.
        mListener?.setTitle(getString(PaymentCategoryFilter.getTitle(category, true)))
        identityVerificationView.handleView(appContext, javaClass, ClientHelper.clientState())
    }

    override fun loadData() {
        // Payment takes precedence and fetches methods over the bus. Ticket transfer alone posts
        // an empty response directly, so the same listener adds the ticket code method. With
        // neither enabled, nothing is posted and no progress dialog appears, but the limit
        // messages below are still set.
        if (appUi.isPaymentEnable()) {
            progress = createProgressDialog()
            BusProvider.getInstance().post(ListDepositPaymentMethodsEvent())
        } else if (appUi.isTicketTransferEnable()) {
            progress = createProgressDialog()
            val event = ListDepositPaymentMethodsResponseEvent(LinkedList())
            BusProvider.getInstance().post(event)
        }
        // These are the deposit wordings for minimum and maximum amount errors.
        minMessage = R.string.payment_error_message_amount_deposit_min
        maxMessage = R.string.payment_error_message_amount_deposit_max
    }

    override fun enableMenu(key: Enum<*>): Boolean {
        // Only the bank account key can be enabled, and only when bank account management is on;
        // every other key returns false.
        return key == PaymentMenu.bank_account && AppUi.get().enableBankAccountManagement()
    }

    override fun onClick(v: View) {
        Timber.d("Confirm button")
        hideKeyboard(v)
        // Splits the client state into the verification-in-progress flag and the needed-info-date
        // flag.
        val (isIdentityVerificationInProgress, isIdentityVerificationNeededInfoDate) = ClientHelper.clientState()
        // With verification and its mandatory info both enabled, a verification in progress
        // without the needed info date stops the deposit with an information dialog. Every other
        // combination proceeds.
        if(App.get().isClientIdentityVerificationEnabled && App.get().isClientIdentityVerificationEnabledMandatoryInfo) {
            if(isIdentityVerificationInProgress && !isIdentityVerificationNeededInfoDate) {
                DialogComponentManager.getInstance()
                    .postDefaultDlgNow(
                        R.string.dialog_title_information,
                        getString(R.string.title_identity_verification_get_verified_date_info_msg_6),
                        DialogComponent.DialogType.INFORMATION
                    )
                return
            }
        }
        processDepositPayment()
    }

    private fun processDepositPayment() {
        Timber.d("processDepositPayment")

        // The deposit cannot start without a chosen method; an error is shown instead.
        if (selectedMethod == null) {
            showErrorMessage(R.string.payment_error_message_select_method)
            return
        }

        // The ticket code method skips amount validation and the bus request and is handed to
        // appUi.
        if (appUi.isTicketTransferEnable() && appUi.isPaymentMethodTicketCode(selectedMethod!!.name)) {
            appUi.handleTicketCodePayment(context)
        } else {
            // validateAmount returning null ends processing here with nothing posted.
            val amount = validateAmount() ?: return
            val paymentMethod = selectedMethod!!.name

            if (ViamoUtil.isViamoMethod(paymentMethod)) {
                // Viamo methods need the Viamo app on the device; if it is missing, only an
                // information dialog is shown.
                if (!ViamoUtil.isViamoInstalled(appContext)) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.dialog_title_information,
                            getString(R.string.payment_viamo_app_not_installed),
                            DialogComponent.DialogType.INFORMATION)

                } else {
                    // The request is posted before the progress dialog is created;
                    // depositRequestListener dismisses the dialog. A null method name posts
                    // nothing.
                    paymentMethod?.let { pm ->
                        val event = DepositRequestEvent(pm, amount)
                        BusProvider.getInstance().post(event)
                        progress = createProgressDialog()
                    }
                }
            } else {
                paymentMethod?.let { pm ->
                    val event = DepositRequestEvent(pm, amount)
                    BusProvider.getInstance().post(event)
                    progress = createProgressDialog()
                }
            }
        }
    }

    override fun methodChange(method: ApiPaymentMethod) {
        // Every method except ID "dxp_mobile_24pay" simply becomes the selected method. That ID
        // with the mobile payment type is not selected; instead the footer is hidden and an amount
        // dialog opens. That ID with any other type goes to the base handling.
        if(method.paymentMethodID != "dxp_mobile_24pay")
        {
            selectedMethod = method
        }
        else
        {
            if(PaymentMethodType.mobilepayment.name == method.paymentMethodType)
            {
                try {
                    binding.paymentFooter.root.visibility = View.GONE
                    val fragment: MobilePaymentAmountDetailFragment = MobilePaymentAmountDetailFragment()
                    // The delegate posts the entered amount as a Double, so 50 becomes 50.0. A
                    // null amount or method name sends nothing.
                    fragment.delegate = (object: MobilePaymentAmountDetailFragment.Delegate {
                        override fun setAmount(amount: Int?) {
                            Timber.d(amount?.toString())
                            if (amount != null && method.name != null) {
                                method.name?.let {
                                    val event = DepositRequestEvent(method.name!!, amount.toDouble())
                                    BusProvider.getInstance().post(event)
                                    progress = createProgressDialog()
                                }
                            }
                        }
                    })
                    // Shown through the child fragment manager; any failure while building or
                    // showing it is logged and the screen stays as it is.
                    fragment.show(childFragmentManager, "AmountDialog")
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }
            else
            {
                super.methodChange(method)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the bus once the view is gone, so the subscribers below, which touch
        // binding, are no longer called.
        BusProvider.getInstance().unregister(this)
    }

    override fun isAmountFieldEnabled(method: ApiPaymentMethod): Boolean {
        // ticketCode typ sa neda podmienit len zoznamom paymentMethodov
        // ticketCode option je navelo do do zoznamu bez ohladu na to co bolo v ListDepositPaymentMethodsResponseEvent
        return if (appUi.isTicketTransferEnable()) {
            val ticketCodePaymentMethod = appUi.getTicketCodePaymentMethod(context)

            // The amount field is disabled only for the method whose name equals the ticket code
            // method's name.
            method.name != ticketCodePaymentMethod.name
        } else {
            true
        }
    }

    @Subscribe
    fun paymentMethodListener(event: ListDepositPaymentMethodsResponseEvent) {
        Timber.d("Payment method: %s", event)
        if (appUi.isTicketTransferEnable()) {
            val ticketCodePaymentMethod = appUi.getTicketCodePaymentMethod(context)
            // The ticket code method is appended to the end whatever the server sent; with the
            // empty list from loadData it becomes the only entry.
            event.methods.add(ticketCodePaymentMethod)
        }
        if (event.methods.size > 0) {
            val method = event.methods[0]
            // Pre-fills the first method's minimum with two decimals. Locale.ROOT keeps a dot as
            // the separator, so 5.0 becomes "5.00".
            binding.paymentFooter.paymentAmountMoneyEditText.setText(String.format(Locale.ROOT, "%.2f", method.getMinDouble()))
        }

        fillData(event.methods)
    }

    @Subscribe
    fun depositRequestListener(event: DepositResponseEvent) {
        Timber.d("Deposit request: %s", event)
        // Closes the progress dialog opened when the deposit request was posted.
        disableProgressDialog()

        Timber.d("pn %s", "pellenia.base")
        var needToUseWebView = false
        // The flag is true only when Chrome offers a Custom Tabs service and the app package is
        // not "lbr.pellenia". When true, the card activity is started for a result with request
        // code REQ_CUSTOM_TABS. Otherwise the web view activity is started with no result expected.
        if(requireContext().let { isChromeCustomTabsSupported(it) } && appContext.getPackageName() != "lbr.pellenia") {
            needToUseWebView = true
        }

        if(needToUseWebView)
        {
            val intent = Intent(activity, DepositViaCardActivity::class.java)
            // The frame from the response travels as the "iframe" extra in both branches.
            intent.putExtra("iframe", event.frame)
            startActivityForResult(intent, DepositWithdrawalActivity.REQ_CUSTOM_TABS)
        }
        else
        {
            val intent = Intent(activity, DepositWebViewActivity::class.java)
            intent.putExtra("iframe", event.frame)
            startActivity(intent)
        }
    }

    override fun unregisterComfortPayCard(cardNumber: String?) {
        // A null card number does nothing; otherwise the unregister request is posted behind a
        // progress dialog.
        cardNumber?.let {
            progress = createProgressDialog()
            BusProvider.getInstance().post(UnregisterComfortPayCardRequest(cardNumber))
        }
    }

    @Subscribe
    fun onUnregisterComfortPayCard(event: UnregisterComfortPayCardResponse) {
        Timber.d("Unregister comfort pa card response: %s", event)
        disableProgressDialog()
        // The method list is reloaded whatever the outcome; the success dialog appears only when
        // the response reports success.
        loadData()
        if(event.isSuccessed) {
            // The dialog is built on the UI thread; if the fragment is detached, requireContext
            // throws, and the error is caught and logged.
            activity?.runOnUiThread {
                try {
                    val dialog = DialogComponent(
                        requireContext(),
                            DialogComponent.DialogType.INFORMATION
                    ).setMessage(
                        requireContext().getString(R.string.comfortpay_unregister_success_message)
                    )

                    dialog.setPositiveButton(
                        R.string.btn_close
                    ) {
                        dialog.dismiss()
                    }

                    dialog.show()
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }


        }
    }

    private fun isChromeCustomTabsSupported(ctx: Context): Boolean {
        // Asks the package manager for services that answer the Custom Tabs action, restricted to
        // the Chrome package; a non-empty result means Chrome offers the service.
        val serviceIntent = Intent(SERVICE_ACTION)
        serviceIntent.setPackage(CHROME_PACKAGE)
        val resolveInfos = ctx.packageManager.queryIntentServices(serviceIntent, 0)
        return !resolveInfos.isEmpty()
    }

    companion object {

        val CLASS_TAG = DepositPaymentSelectedFragment::class.java.simpleName

        const val CHROME_PACKAGE = "com.android.chrome"
        private const val SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService"

        @JvmStatic
        fun create(category: PaymentCategory): Fragment {
            val fragment = DepositPaymentSelectedFragment()
            val args = Bundle()
            args.putSerializable("category", category)
            fragment.arguments = args
            return fragment
        }

    }
}
