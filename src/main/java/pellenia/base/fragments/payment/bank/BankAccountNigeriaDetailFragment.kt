/*
 * Shows the details of one Nigerian bank account: account number, BVN, bank name and verification
 * state, plus a switch that deactivates or reactivates the account. The account arrives through
 * the arguments Bundle that create fills. onCreateView registers on the Otto bus, reads that
 * argument and calls init to fill the views. Flipping the switch posts activate or deactivate
 * request events, and the response events or an ApiException come back to the @Subscribe methods,
 * which show a dialog. The host activity must implement FragmentChangeable and
 * OnFragmentInteractionListener, which onAttach enforces before init and onDetach use the
 * listener.
 */
package pellenia.base.fragments.payment.bank

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.squareup.otto.Subscribe
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBankAccountDetailBinding
import pellenia.base.exception.ApiException
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.payment.enums.AccountStatus
import pellenia.base.fragments.payment.resolver.BankAccountType
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.payment.event.account.ActivateBankAccountRequestEvent
import pellenia.base.payment.event.account.ActivateBankAccountResponseEvent
import pellenia.base.payment.event.account.DeactivateBankAccountRequestEvent
import pellenia.base.payment.event.account.DeactivateBankAccountResponseEvent
import pellenia.base.utils.AppLabels
import java.util.Objects
import timber.log.Timber

/**
 * The account passed here is also written into the arguments by create, and onCreateView replaces
 * this field with the value read back from those arguments, so the constructor value only matters
 * before the view exists.
 */
class BankAccountNigeriaDetailFragment constructor(
    private var bankAccount: ApiBankAccount? = null
) : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentBankAccountDetailBinding? = null
    /**
     * Throws if read while _binding is null, so binding may only be used from onCreateView onward.
     */
    private val binding get() = _binding!!

    private var progress: ProgressDialog? = null
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Set to the host activity in onAttach and used by onClick to swap in the edit screen.
     */
    protected var fragmentChangeable: FragmentChangeable? = null
    /**
     * Falls back to NIGERIA when no account is held; otherwise it returns whatever type the
     * account itself reports.
     */
    fun getType(): BankAccountType {

        if (bankAccount == null) {
            Timber.d("getType: Using BankAccountType.NIGERIA because bankListAccounts is null")
            return BankAccountType.NIGERIA
        } else {
            val type= bankAccount!!.bankAccountType
            Timber.d("getType: Using bankAccount's type: %s", type)
            return type
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration lets the @Subscribe handlers below receive responses; it is paired with
        // unregister in onDestroyView.
        BusProvider.getInstance().register(this)
        _binding = FragmentBankAccountDetailBinding.inflate(inflater, container, false)
        // This must run before init, because init reads bankAccount for every view it fills.
        bankAccount = requireArguments().getParcelable(
            LIST_ACCOUNT
        )
        binding.bankAccountEdit.setOnClickListener(this)
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bankAccountVerifiedStatusLabel.setOnClickListener { _: View? ->
            onVerifiedStatusClick()
        }
    }

    /**
     * Acts only when isVerifiedString is "Y": it finishes the host activity and opens
     * ClientVerificationActivity with the account ID under "auto_open_bank_account".
     */
    private fun onVerifiedStatusClick() {
        Timber.d("onVerifiedStatusClick")
        if ("Y" == bankAccount!!.isVerifiedString) {
            if (activity != null) {
                requireActivity().finish()
            }
            val intent = Intent(appContext, ClientVerificationActivity::class.java)
            intent.putExtra("auto_open_bank_account", bankAccount!!.bankAccountID)
            startActivity(intent)
        }
    }

    override fun onDetach() {
        Timber.i("onDetach")
        // Restores the wallet title that init replaced with the account number.
        mListener!!.setTitle(getString(R.string.wallet_title))
        super.onDetach()
        mListener = null
    }

    fun init() {
        // The switch is checked here, before its listener is attached further down, so showing a
        // deleted account does not post a deactivate request.
        if (AccountStatus.DELETED.equal(bankAccount!!.status)) {
            binding.bankAccountDeactivateSwitch.isChecked = true
            binding.bankAccountHeaderDisabled.visibility = View.VISIBLE
        }
        // The BVN info note appears only when the account has no BVN.
        if (bankAccount!!.bvn == null) {
            binding.inclInfoNoteBvn.topInfoContainer.visibility = View.VISIBLE
        } else binding.inclInfoNoteBvn.topInfoContainer.visibility = View.GONE

        mListener!!.setTitle(bankAccount!!.bankAccountNumber)

        if (bankAccount!!.bankAccountNumber != null) {
            // Appends ": " to the label's existing layout text, so a label reading "Account
            // number" becomes "Account number: ".
            binding.bankAccountNumberTitleNigeria.text =
                binding.bankAccountNumberTitleNigeria.text.toString() + ": "
            binding.bankAccountNumberNigeria.text = bankAccount!!.bankAccountNumber
            binding.accountNumberLayoutNigeria.visibility = View.VISIBLE
        } else {
            binding.accountNumberLayoutNigeria.visibility = View.GONE
        }
        // The BVN row is always visible; it shows either the BVN value or the empty placeholder
        // view.
        if (bankAccount!!.bvn != null) {
            binding.bvnNumberTitleNigeria.text = binding.bvnNumberTitleNigeria.text.toString() + ": "
            binding.bvnNumberNigeria.text = bankAccount!!.bvn
            binding.bvnNumberLayoutNigeria.visibility = View.VISIBLE
            binding.bvnNumberNigeria.visibility = View.VISIBLE
            binding.bvnNumberNigeriaEmpty.visibility = View.GONE
        } else {
            binding.bvnNumberTitleNigeria.text = binding.bvnNumberTitleNigeria.text.toString() + ": "
            binding.bvnNumberLayoutNigeria.visibility = View.VISIBLE
            binding.bvnNumberNigeria.visibility = View.GONE
            binding.bvnNumberNigeriaEmpty.visibility = View.VISIBLE
        }

        // Every account gets the same generic bank logo.
        binding.bankAccountLogo.setImageDrawable(
            resources.getDrawable(R.drawable.ic_unknow_bank)
        )
        binding.bankAccountBankNameValue.text = bankAccount!!.bankName
        if (bankAccount != null) {
            // A pending verification shows the in-progress banner and hides both the verification
            // note and the edit button.
            if (bankAccount!!.isVerificationRequested) {
                binding.identityVerificationInProgress.identityVerificationInProgress.visibility = View.VISIBLE
                binding.inclInfoNoteBvnVerification.bvnNigeriaVerificationLayout.visibility = View.GONE
                binding.bankAccountEdit.visibility = View.GONE
            } else {
                binding.inclInfoNoteBvnVerification.bvnNigeriaVerificationLayout.visibility = View.VISIBLE
            }
        } else {
            binding.inclInfoNoteBvnVerification.bvnNigeriaVerificationLayout.visibility = View.VISIBLE
        }

        // This block runs after the one above, so a verified account hides the verification note
        // whatever the request flag says. The deactivate section is only made visible for verified
        // accounts.
        if (bankAccount != null) {
            if ("Y" == bankAccount!!.isverified) {
                binding.inclInfoNoteBvnVerification.bvnNigeriaVerificationLayout.visibility = View.GONE
                binding.bankAccountEdit.visibility = View.GONE
                binding.bankAccountVerifiedLayout.visibility = View.VISIBLE
                binding.bankAccountVerifiedStatus.setImageResource(R.drawable.ic_verification_approved)
                binding.bankAccountDetailDeactivateLayout.visibility = View.VISIBLE
            } else {
                binding.bankAccountVerifiedLayout.visibility = View.GONE
                binding.bankAccountDetailDeactivateLayout.visibility = View.GONE
            }
        } else {
            binding.bankAccountVerifiedLayout.visibility = View.GONE
            binding.bankAccountDetailDeactivateLayout.visibility = View.GONE
        }

        // Checked means deactivate and unchecked means activate. The disabled header is updated at
        // once, without waiting for the response event.
        binding.bankAccountDeactivateSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (bankAccount == null || bankAccount!!.bankAccountID == null) {
                Timber.e("bankListAccounts or bankListAccounts.getBankAccountID() is null")
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                Timber.d("Deactivate BA")

                // requireNonNull cannot fail here because the guard above already returned on a
                // null ID. The ID is sent as a Long.
                BusProvider.getInstance().post(
                    DeactivateBankAccountRequestEvent(
                        Objects.requireNonNull(bankAccount!!.bankAccountID)
                            .toLong()
                    )
                )
                binding.bankAccountHeaderDisabled.visibility = View.VISIBLE
                Timber.d("Bank account status: %s", bankAccount!!.status)
            } else {
                Timber.d("Activate BA")
                Timber.d("Bank account status: %s", bankAccount!!.status)
                binding.bankAccountHeaderDisabled.visibility = View.GONE
                val id = Objects.requireNonNull(bankAccount!!.bankAccountID)
                    .toLong()
                BusProvider.getInstance().post(ActivateBankAccountRequestEvent(id))
            }
        }
    }

    // True when the string has at least one character above the space after trimming.
    private fun isValid(str: String?): Boolean {
        if (str != null) {
            var start = 0
            var end = str.length - 1
            var startFound = false
            while (start <= end) {
                val code: Int = str[if (!startFound) start else end].code
                val trimmable = code <= 32
                if (!startFound) {
                    if (!trimmable) {
                        startFound = true
                    } else {
                        start++
                    }
                } else if (!trimmable) {
                    break
                } else {
                    end--
                }
            }
            return str.subSequence(start, end + 1).toString().length > 0
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().unregister(this)
    }

    /**
     * Only the edit button is handled. It builds the Nigerian account form prefilled with this
     * account and asks the host to replace this fragment with it.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bank_account_edit -> {
                Timber.d("Edit Nigeria")
                val new_ = AppUi.get().createNigeriaBankAccountNewFragment(bankAccount)
                fragmentChangeable!!.change(new_, this)
            }
        }
    }

    /**
     * Closes any showing progress dialog, then shows an information dialog whose text AppLabels
     * looks up from the response message.
     */
    @Subscribe
    fun deactivateBankAccount(r: DeactivateBankAccountResponseEvent) {
        closeProgressDialog()
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.dialog_title_information, AppLabels.getLabel(r.message),
            DialogComponent.DialogType.INFORMATION
        )
    }

    /**
     * Mirrors the deactivate handler for the activate response.
     */
    @Subscribe
    fun activateBankAccount(r: ActivateBankAccountResponseEvent) {
        closeProgressDialog()
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.dialog_title_information, AppLabels.getLabel(r.message),
            DialogComponent.DialogType.INFORMATION
        )
    }

    @Subscribe
    fun apiExceptionListener(r: ApiException) {
        closeProgressDialog()
        // error_server is the fallback text, kept whenever reading errors.payment.message throws.
        var serverMsg = getString(R.string.error_server)
        try {
            // Any failure while reading the nested error is logged, and the dialog still appears
            // with the fallback text.
            val apiErrors = r.errors
            serverMsg = apiErrors.payment.message
        } catch (ex: Throwable) {
            Timber.e(ex)
        }

        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.notice_header_warning,
            serverMsg, DialogComponent.DialogType.WARNING
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that is not FragmentChangeable fails fast with a ClassCastException naming its
        // class.
        if (activity !is FragmentChangeable) {
            throw ClassCastException(
                "Unable to cast"
                        + activity.javaClass.name
                        + " toFragmentChangeable"
            )
        }
        // The "as" cast also throws ClassCastException if the host does not implement
        // OnFragmentInteractionListener.
        mListener = activity as OnFragmentInteractionListener

        fragmentChangeable = activity
    }

    fun closeProgressDialog() {
        // Dismisses only when a dialog exists and is currently showing, so calling this with no
        // dialog does nothing.
        if (progress != null && progress!!.isShowing) {
            progress!!.dismiss()
        }
    }

    protected fun createProgressDialog(): ProgressDialog {
        return ProgressDialog.show(
            activity, null, getString(R.string.app_wait_txt),
            true, false
        )
    }

    companion object {
        /**
         * The key shared by create, which writes the account, and onCreateView, which reads it
         * back.
         */
        private const val LIST_ACCOUNT = "LISTACCOUNT"

        private const val CLASS_TAG = "BankAccountNigeriaDetailFragment"

        /**
         * Storing the account in the arguments lets Android restore it when it recreates the
         * fragment. The constructor's default null keeps the no-argument constructor available for
         * that.
         */
        @JvmStatic
        fun create(bankAccount: ApiBankAccount?): BankAccountNigeriaDetailFragment {
            val fragment = BankAccountNigeriaDetailFragment(bankAccount)
            val bundle = Bundle()
            bundle.putParcelable(LIST_ACCOUNT, bankAccount)
            fragment.arguments = bundle
            return fragment
        }
    }
}
