/*
 * Shows a confirmation screen for a withdrawal whose amount, fee and payment method arrive as
 * fragment arguments, and sends the withdrawal once the user enters a password of valid length.
 * Arguments are read in onCreate and turned into labels in onViewCreated. Requests and replies
 * travel over the shared Otto bus, which the fragment joins in onViewCreated and leaves in
 * onDestroyView, so its @Subscribe methods run only while its view exists. The transfer button
 * posts a WithdrawalRequestEvent and shows a blocking progress dialog. A WithdrawalResponseEvent
 * or an API error closes the screen through back navigation or finish.
 */
package pellenia.base.fragments.payment.withdrawal

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.squareup.otto.Subscribe

import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.api.dto.payment.base.ApiPaymentMethod
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.ProgressChangeable
import pellenia.base.base.ui.enums.ApiErrorAware
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentWithdrawalConfirmBinding
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.payment.enums.PaymentMethodType
import pellenia.base.fragments.payment.util.BankIbanFormat
import pellenia.base.helpers.ClientHelper
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestBody
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestEvent
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCancelRequest
import pellenia.base.payment.event.withdrawal.WithdrawalRequestEvent
import pellenia.base.payment.event.withdrawal.WithdrawalResponseEvent
import pellenia.base.utils.ShareUtils

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * Acts as the progress holder and API error sink for its host, and as the click listener for the
 * transfer button.
 */
class WithdrawalConfirmFragment : BaseFragment(), ProgressChangeable, ApiErrorAware, View.OnClickListener {

    /**
     * First account of the payment method, or null when the method has no accounts; the bank
     * branch of onClick needs it non-null.
     */
    private var bankAccount:ApiBankAccount? = null
    private var paymentMethod: ApiPaymentMethod? = null
    private var amountValue: Double = 0.0
    /**
     * Set in onViewCreated before showFeeInfo runs, because showFeeInfo picks its message text
     * from it.
     */
    private var isNigeria = false
    /**
     * Fee computed by showFeeInfo and sent with every withdrawal request; it stays 0.0 when
     * amountValue is not above feeAmount.
     */
    private var feeAmountApi: Double = 0.0
    /**
     * Value passed in under "fee_amount"; showFeeInfo subtracts it from the amount before taking
     * the percentage.
     */
    private var feeAmount: Double = 0.0
    private var progressDialog: ProgressDialog? = null
    private var mListener: OnFragmentInteractionListener? = null

    private var _binding: FragmentWithdrawalConfirmBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Built in onViewCreated; onClick reads its isValid flag, so a click must come after the view
     * is created.
     */
    private lateinit var watchPassword: TextChangeWatcher

    /**
     * Reads the keys written by create; a missing Bundle or key leaves the amounts at 0.0 and the
     * method null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(arguments) {
            paymentMethod = this?.getParcelable("paymentmethod")
            bankAccount = paymentMethod?.accounts?.firstOrNull()
            amountValue =  this?.getDouble("amount") ?: 0.0
            feeAmount =this?.getDouble("fee_amount") ?: 0.0
        }
        Timber.d("onCreate, method: %s", paymentMethod)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        _binding = FragmentWithdrawalConfirmBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shareUtils = ShareUtils.getInstance()
        val withdrawalProgress = binding.withdrawalProgress.withdrawalConfirmProgressCancel
        // True for every method whose ID differs from "dxp_mobile_24pay", including when
        // paymentMethod is null.
        isNigeria = paymentMethod?.paymentMethodID != "dxp_mobile_24pay"
        Timber.d("isNigeria: $isNigeria")
        // Registration must come before any request is posted, or the response event would find no
        // subscriber here.
        BusProvider.getInstance().register(this)
        // The fee notice appears only when the amount exceeds the passed fee; an equal or smaller
        // amount keeps the layout hidden and feeAmountApi at 0.0.
        if (amountValue > feeAmount) {
            showFeeInfo()
        }
        // The bank branch matches on the method name, while the mobile branch matches on the
        // method type; any other method shows the account's bankAccount text parsed as HTML.
        if (paymentMethod?.name == "dxp_bc_withdrawal_24pay") {
            binding.withdrawalBankName.text = bankAccount?.bankName
            binding.withdrawalType.text= appContext.getString(R.string.payment_title_deposit_withdrawal_bank_transfer)
            binding.withdrawalBankIban.text = BankIbanFormat.getIbanWithSpaces(bankAccount?.iban)
        } else if (paymentMethod?.paymentMethodType ==  PaymentMethodType.mobilepayment_africa.name) {
            binding.withdrawalType.text = appContext.getString(R.string.payment_title_deposit_withdrawal_momopay)
            binding.withdrawalBankNameLayout.visibility = View.GONE
            binding.withdrawalBankIbanLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTitle))
            binding.withdrawalBankIbanLabel.text = getString(R.string.editprofile_phone)
            binding.withdrawalBankIban.text = ClientHelper.phoneNumber()
        } else {
            binding.withdrawalBankNameLayout.visibility = View.GONE
            binding.withdrawalType.text =
                appContext.resources.getString(R.string.payment_title_deposit_withdrawal_skrill)
            binding.withdrawalBankIban.text = Html.fromHtml(bankAccount?.bankAccount ?: "")
        }

        binding.withdrawalAmount.text = localeUtils.formatCurrency(amountValue)

        // The password must be non-empty and 6 to 30 characters long before the button is enabled
        // and the watcher reports it as valid.
        watchPassword = TextChangeWatcher(
            binding.txUserPassword, binding.txUserPasswordError, binding.btTransfer,
            R.string.error_password_not_empty, R.string.errors_registration_password_length, 6, 30
        )
        binding.txUserPassword.addTextChangedListener(watchPassword)
        binding.btTransfer.setOnClickListener(this)
        withdrawalProgress.setOnClickListener {
            onTransferCancelClick()
        }
    }

    /**
     * If the activity does not implement the listener, the cast fails and is only logged;
     * mListener stays null and every later use is null-checked.
     */
    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        try {
            mListener = activity as OnFragmentInteractionListener
        } catch (e: Exception) {
            Timber. e("Unable to cast %s to %s", activity?.javaClass?.name, "FragmentChangeable")
        }
    }

    /**
     * Restores the wallet title on the host before dropping the listener reference.
     */
    override fun onDetach() {
        Timber.i("onDetach")

        if (mListener != null) {
            mListener!!.setTitle(getString(R.string.wallet_title))
        }

        super.onDetach()
        mListener = null
    }

    override fun onDestroyView(){
        super.onDestroyView()
        BusProvider.getInstance().unregister(this)
        _binding = null
    }

    /**
     * Fee is 5% of the amount left after the passed fee: amount 100.0 and fee 20.0 give (100 - 20)
     * * 0.05 = 4.0, shown as "4.00". For non-Nigeria methods the text is a literal HTML message
     * with the value in bold.
     */
    private fun showFeeInfo() {
        feeAmountApi = (amountValue - feeAmount) * 0.05
        val df = DecimalFormat("0.00")
        Timber.d("amountValue: %s", amountValue)
        Timber.d("feeAmountApi: %s", feeAmountApi)
        Timber.d("feeAmount: %s", feeAmount)
        val formattedValue = df.format(feeAmountApi)
        val text = if (isNigeria) {
            getString(R.string.withdrawal_fee_message_nigeria, formattedValue)
        } else {
            "Pri tejto sume výberu Vám bude účtovaný poplatok <b>$formattedValue €</b>. Zadaním hesla a pokračovaním v transakcii súhlasíte s týmto poplatkom."
        }
        binding.inclWithdrawalFeeInfo.feeInfoTv.text = Html.fromHtml(text)
        binding.inclWithdrawalFeeInfo.withdrawalFeeLayout.visibility = View.VISIBLE
        Timber.d("feeAmountApi: %s", feeAmountApi)
    }

    interface OnFragmentInteractionListener {
        fun setTitle(title: String)
        fun onShowToolbar()
        fun showHeader()
        fun keyboardClose()
    }

    /**
     * Only posts the cancel request; no reply handling here changes the screen.
     */
    private fun onTransferCancelClick() {
        Timber.d("onTransferCancelClick")
        BusProvider.getInstance().post(TransactionWithdrawalCancelRequest())
    }

    /**
     * Network and API exceptions on the bus are only logged; an open progress dialog stays up,
     * since only the response handler closes it.
     */
    @Subscribe
    fun networkException(e: NetworkException) {

        Timber.e(e)

    }

    @Subscribe
    fun apiException(e: ApiException) {

        Timber.e(e)

    }

    /**
     * Three checks in turn: password validity, a non-null method name, then either a
     * mobile-payment type (sends the phone number) or a present bank account (sends the account
     * id). Any failed check shows the same warning and then the account verification dialog.
     */
    override fun onClick(v: View) {
        if (watchPassword.isValid) {
            if (paymentMethod?.name != null) {
                if (paymentMethod?.paymentMethodType == PaymentMethodType.mobilepayment_africa.name) {
                    // The progress dialog cannot be cancelled by the user; it is dismissed only by
                    // closeProgressDialog when a response arrives.
                    progressDialog = createProgressDialog()
                    val password = binding.txUserPassword.text.toString()
                    // Yields null when the stored phone number is missing or not numeric, and that
                    // null is sent in the event.
                    val clientPhoneNumber = ClientHelper.phoneNumber()?.toLongOrNull()
                    val event = WithdrawalRequestEvent(password, clientPhoneNumber, amountValue, feeAmountApi, paymentMethod!!.name)
                    Timber.i("Withdrawal: %s", event)
                    BusProvider.getInstance().post(event)
                } else if (bankAccount != null) {
                    progressDialog = createProgressDialog()
                    val password = binding.txUserPassword.text.toString()
                    val accountId = bankAccount!!.id
                    val event = WithdrawalRequestEvent(password, accountId, amountValue, feeAmountApi, paymentMethod!!.name)
                    Timber.i("Withdrawal: %s", event)
                    BusProvider.getInstance().post(event)
                } else {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.withdrawal_request_validation), DialogComponent.DialogType.WARNING)
                    showWithdrawalDialog()
                }
            } else {
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.withdrawal_request_validation), DialogComponent.DialogType.WARNING)
                showWithdrawalDialog()
            }
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.withdrawal_request_validation), DialogComponent.DialogType.WARNING)
            showWithdrawalDialog()
        }
    }

    /**
     * A result dialog appears only for the mobile-payment and interswitch types, chosen by
     * transactionStatus: "OK" means success, "FAIL" means cancelled, and anything else (including
     * a null response) shows a server error. Every method type then navigates back twice and
     * restores the keyboard and header state.
     */
    @Subscribe
    fun withdrawalResponseListener(event: WithdrawalResponseEvent) {
        Timber.w("withdrawalResponseListener: %s", event)
        closeProgressDialog()
        if (paymentMethod?.paymentMethodType == PaymentMethodType.mobilepayment_africa.name || paymentMethod?.paymentMethodType == PaymentMethodType.dxp_interswitch_withdrawal.name) {
            when (event.response?.transactionStatus) {
                PAYMENT_OK -> DialogComponentManager.getInstance().postDefaultDlgNow(R.string.payment_withdrawal_success_note_title, getString(R.string.payment_withdrawal_success_note_message), DialogComponent.DialogType.CHECK)
                PAYMENT_FAIL -> DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information, getString(R.string.payment_gate_transaction_cancel), DialogComponent.DialogType.INFORMATION)
                else -> DialogComponentManager.getInstance().postDefaultDlgNow(R.string.app_warning, getString(R.string.error_server), DialogComponent.DialogType.WARNING)
            }
        }
        activity?.onBackPressed()
        activity?.onBackPressed()
        mListener?.keyboardClose()
        mListener?.showHeader()
    }

    /**
     * Both this and the next subscriber take ApiTransactionCheckResponse, so each such event is
     * logged by both.
     */
    @Subscribe
    fun transactionWithdrawalCheckListener(event: ApiTransactionCheckResponse) {
        Timber.w("Check listener : %s", event)
    }

    @Subscribe
    fun transactionWithdrawalCancelListener(event: ApiTransactionCheckResponse) {
        Timber.w("Cancel listener : %s", event)
    }

    /**
     * For the mobile-payment and interswitch types the error only pops back. Other types queue a
     * warning with postDefaultDlgLater and then finish the whole activity.
     */
    override fun showingErrorMessage(message: String) {
        Timber.e("Error API : %s, ", message)
        if (paymentMethod?.paymentMethodType == PaymentMethodType.mobilepayment_africa.name || paymentMethod?.paymentMethodType == PaymentMethodType.dxp_interswitch_withdrawal.name) {
            activity?.onBackPressed()
        } else {

            DialogComponentManager.getInstance().postDefaultDlgLater(R.string.notice_header_warning, message, DialogComponent.DialogType.WARNING)
            activity?.finish()
        }
    }

    /**
     * Safe to call with no dialog or an already dismissed one, because it checks for null and
     * isShowing first.
     */
    override fun closeProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    private fun createProgressDialog(): ProgressDialog {

        return ProgressDialog.show(activity, null, getString(R.string.app_wait_txt), true, false)

    }

    /**
     * Builds a warning dialog whose message is two strings joined, with the second shown in bold
     * black; confirming starts account verification.
     */
    private fun showWithdrawalDialog() {
        val dlg = DialogComponent(context, DialogComponent.DialogType.WARNING)
            .setTitle(getString(R.string.cs_err_withdrawOver_1))
        val text1 = getString(R.string.cs_err_withdrawOver_2)
        val text2 = getString(R.string.cs_err_withdrawOver_3)
        val fullText = text1 + text2
        val spannableString = SpannableString(fullText)

        // Find the start and end indices of text2 within the full text
        val startIndex = fullText.indexOf(text2)
        // Because fullText starts with text1, text2 is normally found at text1.length: if text1
        // has 10 characters and text2 has 5, the spans cover 10 to 15.
        val endIndex = startIndex + text2.length

        // Apply custom styling to text2
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dlg
            .setMessage(spannableString)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()

        dlg.setNegativeButton(R.string.history_detail_odd_status_cancel) { dlg.dismiss() }
        dlg.setPositiveButton(getString(R.string.identity_verification_confirm)){
            dlg.dismiss()
            onVerifyAccountClick()
        }

        dlg.show()

        // The buttons are read after show(); a null button is simply left unstyled by the safe
        // calls below.
        val negativeButton = dlg.negativeButton
        val positiveButton = dlg.positiveButton

        // Set the text color and upper-case text for each button
        val linkColor= ContextCompat.getColor(requireContext(), R.color.colorRed)
        negativeButton?.apply {
            setTextColor(linkColor)
            text = text.toString().uppercase()
        }

        positiveButton?.apply {
            setTextColor(linkColor)
            text = text.toString().uppercase()
        }

    }

    /**
     * Posts nothing when there is no bank account, so for mobile methods the dialog's confirm
     * button does nothing beyond closing.
     */
    private fun onVerifyAccountClick() {
        val bankId = bankAccount?.id?.toInt()
        if (bankId != null) {
            val body = VerifyBankAccountIdRequestBody(bankId)
            BusProvider.getInstance().post(VerifyBankAccountIdRequestEvent(body))
            Timber.d("Posted verification request for bank account: $bankId")
        }
    }

    /**
     * Validates the field on every edit and mirrors the result in the error label, the submit
     * button and isValid.
     */
    private inner class TextChangeWatcher(
        private val editText: EditText,
        private val errorLabel: TextView,
        private val submitButton: AppCompatButton,
        @StringRes private val empty: Int,
        @StringRes private val size: Int,
        private val minSize: Int, private val maxSize: Int
    ) : TextWatcher {

        /**
         * Starts false, so a click before any typing takes the warning path in onClick.
         */
        var isValid: Boolean = false
            private set
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Reads the EditText directly rather than s. For example "abc" has 3 characters, which is
         * under minSize 6, so the size error shows and the button is disabled.
         */
        override fun afterTextChanged(s: Editable) {
            val strEmail = editText.text.toString()
            if (TextUtils.isEmpty(strEmail)) {
                isValid = false
                errorLabel.text = getString(empty)
                errorLabel.visibility = View.VISIBLE
                submitButton.isEnabled = false
            } else if (isValid(strEmail)) {
                isValid = false
                errorLabel.text = getString(size)
                errorLabel.visibility = View.VISIBLE
                submitButton.isEnabled = false
            } else {
                isValid = true
                errorLabel.visibility = View.INVISIBLE
                submitButton.isEnabled = true
            }
        }

        // Returns true when the length is outside the allowed range
        fun isValid(text: String): Boolean {
            return (text.length < minSize || text.length > maxSize)
        }
    }
    companion object {


        const val PAYMENT_OK = "OK"
        const val PAYMENT_FAIL = "FAIL"
        /**
         * Keys written here must match those read in onCreate; paymentMethod must be Parcelable
         * for putParcelable.
         */
        @JvmStatic
        fun create(amountValue: Double, paymentMethod: ApiPaymentMethod, feeAmount: Double): Fragment {

            val fragment = WithdrawalConfirmFragment()

            val args = Bundle()
            args.putDouble("amount", amountValue)
            args.putParcelable("paymentmethod",paymentMethod)
            args.putDouble("fee_amount",feeAmount)

            fragment.arguments = args


            return fragment
        }

    }
}
