/*
 * Shows the withdrawal screen: it asks over the Otto bus for withdrawal payment methods and for
 * the state of a pending withdrawal, then reacts to the answers in its @Subscribe methods.
 * loadData posts the requests, paymentMethodListener trims the inherited categoryList to the
 * method types that came back, and the check and cancel listeners show or hide the
 * pending-withdrawal panel. Check and cancel answers both arrive as ApiTransactionCheckResponse,
 * so Otto hands each one to both listeners. The isCheck and isCancel flags decide which listener
 * acts. The exception handlers clear both flags and close the wait dialog.
 */
package pellenia.base.fragments.payment.withdrawal

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.squareup.otto.Subscribe

import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.ApiErrorAware
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.fragments.base.MenuAware
import pellenia.base.fragments.payment.base.BasePaymentFragment
import pellenia.base.fragments.payment.enums.PaymentMethodType
import pellenia.base.helpers.ClientHelper
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.payment.constants.PaymentCategory
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsEvent
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsResponseEvent
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCancelRequest
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCheckRequest
import pellenia.base.utils.AppLabels

import java.util.LinkedList

import timber.log.Timber

class WithdrawalPaymentFragment : BasePaymentFragment(), MenuAware, ApiErrorAware {

    /**
     * Set just before a cancel request is posted; only while true does the cancel listener act,
     * and it resets the flag.
     */
    private var isCancel = false
    /**
     * Set just before a check request is posted; only while true does the check listener act, and
     * it resets the flag.
     */
    private var isCheck = false
    /**
     * Recomputed on every method-list response; stays true unless some method carries at least one
     * bank account.
     */
    private var areAccountsEmpty = true

    /**
     * The wait dialog that showProgressDialog and closeProgressDialog manage; it is separate from
     * the inherited progress set in loadData.
     */
    protected var progressDialog: ProgressDialog? = null

    /**
     * False when the global config or its depositWithdrawal section is missing, or the flag is
     * null, because the nullable chain is compared with == true.
     */
    private val isBankAccountsAllowed: Boolean
        get() {
            val globalConfig = globalConfigRepo.globalConfig
            return globalConfig?.depositWithdrawal?.bankAccountAllowed == true
        }

    override fun handleIdentityVerification() {
        identityVerificationView.handleView(appContext, false, ClientHelper.clientState())
    }

    /**
     * When payments are disabled, an empty method list is posted straight back, so
     * paymentMethodListener still runs and removes every category whose type is not in the empty
     * set. Offline with an activity, the warning returns before the check request; offline without
     * one, execution falls through.
     */
    override fun loadData() {
        if (appUi.isPaymentEnable) {
            if (NetworkUtil.isOnline(appContext)) {
                progress = createProgressDialog()
                BusProvider.getInstance().post(ListWithdrawalPaymentMethodsEvent())
            } else {
                if (activity != null) {
                    DialogComponent(activity!!, DialogComponent.DialogType.WARNING).apply {
                        setTitle(R.string.notice_header_warning)
                        setMessage(R.string.network_error_no_internet_connection)
                        setPositiveButton(R.string.btn_ok) { dismiss() }
                        show()
                    }
                    return
                }
            }
        } else {
            progress = createProgressDialog()
            BusProvider.getInstance().post(ListWithdrawalPaymentMethodsResponseEvent(LinkedList()))
        }

        minMessage = R.string.payment_error_message_amount_withdrawal_min
        maxMessage = R.string.payment_error_message_amount_withdrawal_max

        showProgressDialog()
        // Set before posting so the check listener accepts a response that Otto delivers during
        // post().
        isCheck = true
        BusProvider.getInstance().post(TransactionWithdrawalCheckRequest())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cancel button in the pending-withdrawal panel starts the cancel request.
        binding.withdrawalProgress.withdrawalConfirmProgressCancel.setOnClickListener { onTransferCancelClick() }
    }

    /**
     * LinkMovementMethod is needed for taps to reach the ClickableSpan built by getColoredString;
     * the label comes from AppLabels, falling back to a string resource.
     */
    private fun showWithdrawalInfoWithColor() {
        binding.withdrawalBankAccountInfo.inclWithdrawalBankAccountInfo.visibility = View.VISIBLE
        val label = AppLabels.getLabel("wallet_withdrawal_nobankaccount3")
            ?: context?.getString(R.string.wallet_withdrawal_bank_account_info)
        val coloredString: SpannableStringBuilder =
            getColoredString(label)
        binding.withdrawalBankAccountInfo.inclWithdrawalBankAccountInfo.findViewById<TextView>(R.id.message_label_withdrawal_info)?.text =
            coloredString
        binding.withdrawalBankAccountInfo.inclWithdrawalBankAccountInfo.findViewById<TextView>(R.id.message_label_withdrawal_info)?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun hideWithdrawalInfo() {
        binding.withdrawalBankAccountInfo.inclWithdrawalBankAccountInfo.visibility = View.GONE
    }

    // Text in square brackets becomes a red link that opens the bank accounts screen
    private fun getColoredString(label: String?): SpannableStringBuilder {
        // Parenthesised parts are removed first, then the text is split at every [ or ]; for "Go
        // to [accounts] to add" this gives ["Go to ", "accounts", " to add"], rendered as "Go to
        // accounts. to add" with "accounts" red and clickable. A label without brackets is
        // appended unchanged.
        val explodeString =
            label?.replace(Regex("\\(.*?\\)"), "")?.trim()?.split(Regex("[\\[\\]]"))
        val spannableStringBuilder = SpannableStringBuilder()
        // before
        spannableStringBuilder.append(explodeString?.get(0))
        // link
        if ((explodeString?.size ?: 0) > 1) {
            // Marks where the link starts so that both spans cover only the bracketed text.
            val startIndex = spannableStringBuilder.length
            spannableStringBuilder.append(explodeString?.get(1))
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                startIndex,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only a DepositWithdrawalActivity host opens the bank accounts screen; under any
            // other host a tap does nothing.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    val activity = activity
                    val bankAccountClickListener: DepositWithdrawalActivity? =
                        if (activity is DepositWithdrawalActivity) {
                            activity
                        } else {
                            null
                        }
                    bankAccountClickListener?.onBankAccountsClick()
                }

                // Keeps the default link drawing but turns off the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndex,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // after
            val beginterm = spannableStringBuilder.length
            // The period is appended after the clickable span was set, and EXCLUSIVE_EXCLUSIVE
            // keeps that span from growing, so only the link text reacts to taps while the period
            // is red too.
            spannableStringBuilder.append(".")
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                beginterm,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the third part is kept: "a [b] c [d] e" splits into five parts and renders as
            // "a b. c ".
            if ((explodeString?.size ?: 0) > 2) {
                spannableStringBuilder.append(explodeString?.get(2))
            }
        }
        return spannableStringBuilder
    }

    private fun onTransferCancelClick() {
        Timber.d("onTransferCancelClick")
        // Set before posting so the cancel listener treats the next ApiTransactionCheckResponse as
        // the cancel answer.
        isCancel = true
        showProgressDialog()
        BusProvider.getInstance().post(TransactionWithdrawalCancelRequest())
    }

    /**
     * Enables only the bank_account menu entry, and only when AppUi allows bank account
     * management.
     */
    override fun enableMenu(key: Enum<*>): Boolean {
        return key === PaymentMenu.bank_account && AppUi.get().enableBankAccountManagement()
    }

    /**
     * The "OK" == status order also handles a null status. OK means a withdrawal is pending, so
     * the panel with its cancel button is shown.
     */
    @Subscribe
    fun transactionWithdrawalCheckListener(event: ApiTransactionCheckResponse) {
        Timber.w("transactionWithdrawalCheckListener : $event")
        if (isCheck) {
            isCheck = false
            closeProgressDialog()
            if ("OK" == event.status) {
                binding.withdrawalProgress.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On OK the panel is hidden. The server message is shown in an information dialog for any
     * status.
     */
    @Subscribe
    fun transactionWithdrawalCancelListener(event: ApiTransactionCheckResponse) {
        Timber.w("transactionWithdrawalCancelListener : $event")
        if (isCancel) {
            isCancel = false
            closeProgressDialog()
            if ("OK" == event.status) {
                binding.withdrawalProgress.root.visibility = View.GONE
            }

            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                event.message,
                DialogComponent.DialogType.INFORMATION
            )

            if ("OK" == event.status) {
                binding.withdrawalProgress.root.visibility = View.GONE
            }
        }
    }

    /**
     * Clearing both flags keeps a late response from being taken as the answer to a failed
     * request.
     */
    @Subscribe
    fun networkException(e: NetworkException) {
        Timber.e("networkException")
        isCheck = false
        isCancel = false
        closeProgressDialog()
    }

    @Subscribe
    fun apiException(e: ApiException) {
        Timber.e("apiException")
        isCheck = false
        isCancel = false
        closeProgressDialog()
    }

    /**
     * The dialog is posted through postDefaultDlgLater and the host activity is then finished, so
     * the screen closes on any API error.
     */
    override fun showingErrorMessage(message: String) {
        Timber.e("Error API : $message")
        DialogComponentManager.getInstance().postDefaultDlgLater(
            R.string.notice_header_warning,
            message,
            DialogComponent.DialogType.WARNING
        )
        activity?.finish()
    }

    /**
     * Opens a new dialog only if none exists or the last one is no longer showing, so dialogs do
     * not stack.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            openProgressDialogLoading()
        } else if (!progressDialog!!.isShowing) {
            openProgressDialogLoading()
        }
    }

    private fun openProgressDialogLoading() {
        // Indeterminate and not cancelable, so the user cannot dismiss it; only
        // closeProgressDialog does.
        progressDialog = ProgressDialog.show(
            activity,
            null,
            getString(R.string.app_wait_txt),
            true,
            false
        )
    }

    /**
     * The reference is kept after dismiss; showProgressDialog then sees it is not showing and
     * opens a fresh one.
     */
    override fun closeProgressDialog() {
        if ((progressDialog != null) && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * The identity check applies only when both App flags are on; then a client with features
     * enabled but not verified gets an information dialog and the withdrawal is not processed.
     */
    override fun onClick(view: View) {
        Timber.d("Confirm button")
        hideKeyboard(view)
        val (identityVerificationFeaturesEnabled, identityVerificationVerified) = ClientHelper.clientState()
        if (App.get().isClientIdentityVerificationEnabled && App.get()
                .isClientIdentityVerificationEnabledMandatoryInfo
        ) {
            if (identityVerificationFeaturesEnabled && !identityVerificationVerified) {
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_get_verified_date_info_msg_6),
                    DialogComponent.DialogType.INFORMATION
                )
            } else {
                processWithdrawalPayment()
            }
        } else {
            processWithdrawalPayment()
        }
    }

    private fun processWithdrawalPayment() {
        Timber.d("processWithdrawalPayment")
    }

    /**
     * Drops the loader, rebuilds categoryList, filters it by the returned method types, toggles
     * the bank account hint and refreshes the adapter.
     */
    @Subscribe
    fun paymentMethodListener(event: ListWithdrawalPaymentMethodsResponseEvent) {
        Timber.d("Payment method: %s", event)
        disableProgressDialog()

        loadCategoryList()

        val methodTypes: MutableSet<PaymentMethodType> = HashSet()
        for (method in event.methods) {
            // A type name that PaymentMethodType does not declare is skipped.
            val methodType = PaymentMethodType.values().firstOrNull { it.name == method.paymentMethodType } ?: continue
            // A banking transfer counts only if it has accounts; every other known type counts
            // whatever its accounts.
            if (methodType === PaymentMethodType.bankingtransfer) {
                val bankAccounts: Collection<ApiBankAccount>? = method.accounts
                if (bankAccounts != null && !bankAccounts.isEmpty()) {
                    methodTypes.add(methodType)
                }
            } else {
                methodTypes.add(methodType)
            }
        }

        // Checks methods of every type, so one account on any method hides the hint.
        areAccountsEmpty = true
        for (method in event.methods) {
            val bankAccounts: Collection<ApiBankAccount>? = method.accounts
            if (bankAccounts != null && !bankAccounts.isEmpty()) {
                areAccountsEmpty = false
                break
            }
        }
        if (isBankAccountsAllowed && areAccountsEmpty) {
            showWithdrawalInfoWithColor()
        } else {
            hideWithdrawalInfo()
        }

        // Uses the iterator's remove, because removing from the list directly while looping over
        // it would fail.
        val iter = categoryList.listIterator()
        while (iter.hasNext()) {
            val item = iter.next()
            if (!methodTypes.contains(item.paymentMethodType)) {
                iter.remove()
            }
        }

        val globalConfig = globalConfigRepo.globalConfig
        val depositWithdrawal = globalConfig?.depositWithdrawal
        // False when the config or its depositWithdrawal section is missing; when true, the extra
        // category is added after filtering, so the filter never drops it.
        val sportboxCodeWithdrawalAllowed =
            globalConfig != null && depositWithdrawal != null && depositWithdrawal.sportboxCodeWithdrawalAllowed
        if (sportboxCodeWithdrawalAllowed) {
            categoryList.add(PaymentCategory.sportbox_withdrawal)
        }
        // mAdapter must be set before a method-list response arrives, or the !! throws.
        mAdapter!!.notifyDataSetChanged()
    }

    companion object {
        val CLASS_TAG = "WithdrawalPaymentFragment"
        fun create(): Fragment {
            return WithdrawalPaymentFragment()
        }
    }
}
