/*
 * Shows a stored Nigerian bank account for editing, lets the user pick its bank from a search
 * dialog, and sends an update of the account number and BVN, or deletes the account after
 * confirmation. setViewLogic reads the account from the fragment arguments, posts bus requests for
 * the account list and for the bank id of the stored bank name, hides the foreign and domestic
 * widgets, and fills the Nigerian fields. The @Subscribe methods take the replies: one toggles an
 * info block, one stores the bank id, one fills the search adapter. onClick then combines the
 * field values, both ids and the password into an update event. The fragment receives bus events
 * only between onStart and onStop.
 */
package pellenia.base.fragments.payment.bank

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioGroup

import com.squareup.otto.Subscribe

import pellenia.base.R
import pellenia.base.api.dto.payment.bank.ApiBankSearchResponse
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.base.bus.BusProvider
import pellenia.base.fragments.payment.resolver.BankAccountType
import pellenia.base.fragments.payment.resolver.impl.NigeriaBankAccountHandler
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.payment.event.account.GetBankNameRequestEvent
import pellenia.base.payment.event.account.GetBankNameResponse
import pellenia.base.payment.event.account.GetBankSearchResponseEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent
import pellenia.base.payment.event.account.RemoveBankAccountRequestEvent
import pellenia.base.payment.event.account.UpdateAccountBvnRequestBody
import pellenia.base.payment.event.account.UpdateAccountBvnRequestEvent
import pellenia.base.payment.event.account.UpdateAccountBvnResponseEvent
import pellenia.base.search.adapters.BankSearchAdapter

import java.lang.ref.WeakReference

import timber.log.Timber

class EditNigeriaBankAccountFragment : AbstractEditBankAccountFragment() {

    /**
     * Host activity cast in onAttach; used only to set the screen title.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Account read from the ACCOUNT argument; all field filling and the delete request depend on
     * it.
     */
    private var account: ApiBankAccount? = null

    /**
     * Bank id, set either by the GetBankNameResponse for the stored bank name or by a bank picked
     * in the search dialog, whichever arrives last; the update is sent only when it is non-null.
     */
    private var nigeriaBankId: Int? = null
    /**
     * Numeric form of the account's bankAccountID string; it stays null when that string is
     * missing or not a number, which blocks the update.
     */
    private var bankAccountId: Int? = null

    /**
     * Needed for the Autocomplete dialog
     */
    private var bankSearchDialog: WeakReference<BankSearchDialog>? = null
    /**
     * Created up front so search results that arrive before the dialog opens still have somewhere
     * to go.
     */
    private var bankSearchAdapter: BankSearchAdapter? = BankSearchAdapter()

    /**
     * Working copies of the two editable fields, kept in step by the text watchers below and read
     * by onClick.
     */
    private var bankAccountNumber: String? = null
    private var bvn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Navigated to EditNigeriaBankAccountFragment")
    }

    @Throws(ClassCastException::class)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a clearer message when the host activity does not implement
        // OnFragmentInteractionListener.
        mListener = try {
            context as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun setViewLogic(arguments: Bundle) {
        // Asks for the user's Nigerian accounts; the reply arrives in onBankNigeriaAccountList and
        // decides whether infoEditMiddle is shown.
        BusProvider.getInstance().post(ListNigeriaBankAccountRequestEvent())

        account = arguments.getParcelable(ACCOUNT)
        postBankNameRequestIfNotNull()

        // type selects which handler in handlers is initialised here and later asked for the
        // password view in onClick.
        type = BankAccountType.NIGERIA

        foreignBankAccountBankName.visibility = View.GONE
        foreignBankAccountSwiftCodeLayout.visibility = View.GONE
        foreignBankAccountBankAddressLayout.visibility = View.GONE
        domesticBankAccountIban.visibility = View.GONE
        infoTopEdit.visibility = View.GONE
        rgSelectTypeOfAccount.visibility = View.GONE
        rbDomestic.visibility = View.GONE
        rbForeign.visibility = View.GONE

        handlers[type]?.let {
            it.init()
        }

        buttonAction.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
        btnDeleteBottom.setOnClickListener(this)

        // Without an account in the arguments no field is filled, no text watcher is attached and
        // the bank name field never opens the search dialog.
        account?.let {
            bankAccountNumber = it.bankAccountNumber
            bvn = it.bvn

            it.bankName?.let {
                nigeriaBankNameAccount.setText(it)
            }
            nigeriaBankNameAccount.setOnClickListener {
                showBankSearchDialog()
            }

            it.bankAccountNumber?.let {
                nigeriaBankAccountId.setText(it)
            }
            // bankAccountNumber starts as the stored value and always follows the field text.
            nigeriaBankAccountId.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    bankAccountNumber = editable.toString()
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            it.bvn?.let {
                nigeriaBvnNumber.setText(it)
            }
            // Same rule as the account number: bvn always follows the field text.
            nigeriaBvnNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    bvn = editable.toString()
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // For example "42" becomes 42, while "4a2" is only logged and leaves bankAccountId
            // null.
            it.bankAccountID?.let {
                try {
                    bankAccountId = it.toInt()
                } catch (e: NumberFormatException) {
                    Timber.e("Error parsing bankAccountID to integer: %s", e.message)
                }
            }
        }

        // The title uses the stored account number, so later edits to the field do not change it.
        mListener?.let {
            it.setTitle(account?.bankAccountNumber)
        } ?: Timber.e("mListener is null")
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        setRadioGroup()
    }

    /**
     * Clears the selected state of both radio buttons and leaves only rbForeign checked, whichever
     * button was tapped.
     */
    private fun setRadioGroup() {
        rbDomestic.isSelected = false
        rbForeign.isSelected = false

        rbDomestic.isChecked = false
        rbForeign.isChecked = true
    }

    /** Subscribe methods  */
    // region
    @Subscribe
    fun onBankNigeriaAccountList(event: ListNigeriaBankAccountResponseEvent?) {
        event?.let {
            if(isAnyBankAccountVerified(it.accounts)) {
                infoEditMiddle.visibility = View.GONE
            } else {
                infoEditMiddle.visibility = View.VISIBLE
            }
        } ?: Timber.w("Received null ListNigeriaBankAccountResponseEvent.")
    }

    /**
     * Only the exact string "Y" counts as verified, so "y" or "yes" do not; a null or empty list
     * gives false.
     */
    private fun isAnyBankAccountVerified(bankAccounts: List<ApiBankAccount>?): Boolean {
        bankAccounts?.let {
            for (bankAccount in it) {
                if ("Y" == bankAccount.isverified) {
                    return true
                }
            }
        } ?: return false

        return false
    }

    @Subscribe
    fun getBankIDResponse(response: GetBankNameResponse) {
        Timber.i("FUNKY get bankId of bankName %s", response.bankId)
        this.nigeriaBankId = response.bankId
    }

    @Subscribe
    fun updateBvnResponse(response: UpdateAccountBvnResponseEvent) {
        Timber.i("FUNKY update account bvn %s", response.message)
    }
    // endregion

    private fun postBankNameRequestIfNotNull() {
        account?.let {
            if(it.bankName != null) {
                BusProvider.getInstance().post(GetBankNameRequestEvent(account!!.bankName!!))
            }
        }
    }

    /**
     * The password is read from the current handler's view. All clicks are ignored unless the
     * NIGERIA handler is a NigeriaBankAccountHandler. Field validation runs only for the add
     * button, so the delete links work even with invalid fields.
     */
    override fun onClick(view: View) {
        val password = handlers[type]?.getView()?.password?.text?.toString()?.trim()
        (handlers[BankAccountType.NIGERIA] as? NigeriaBankAccountHandler)?.let {
            if (view.id != R.id.bank_account_add_button || it.areFieldsValid()) {
                when (view.id) {
                    R.id.bank_account_add_button -> {
                        // Trimmed values decide emptiness, so "  " counts as empty, but the
                        // untrimmed values go into the request body.
                        if (!bankAccountNumber?.trim().isNullOrEmpty() && !bvn?.trim().isNullOrEmpty()) {
                            // Both ids are required; if the bank-name lookup has not answered and
                            // no bank was picked, the click does nothing.
                            if (nigeriaBankId != null && bankAccountId != null) {
                                val body = if (bankAccountNumber!= null && bvn != null && password != null) {
                                    UpdateAccountBvnRequestBody(
                                            bankAccountNumber!!,
                                            nigeriaBankId!!,
                                            bankAccountId!!,
                                            bvn!!,
                                            password)
                                } else {
                                    null
                                }

                                BusProvider.getInstance().post(
                                        body?.let {
                                            UpdateAccountBvnRequestEvent(it)
                                        })
                                // The progress dialog is opened only after the update event is
                                // posted.
                                progress = createProgressDialog()
                            }
                        }
                    }
                    R.id.delete_bank_account_link, R.id.delete_bank_account_link_bottom -> {
                        showAlertDeleteDialog()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop ties all @Subscribe methods to the
        // visible lifecycle; replies posted while stopped are not delivered here.
        BusProvider.getInstance().register(this)
    }

    override fun onStop() {
        BusProvider.getInstance().unregister(this)
        super.onStop()
    }

    /**
     * Confirmation dialog: the positive button shows progress and posts a removal for the
     * account's bankAccountID, and the negative button only cancels.
     */
    private fun showAlertDeleteDialog() {
        val builder = AlertDialog.Builder(
                ContextThemeWrapper(activity, R.style.AlertDialog))
        builder
                .setTitle(R.string.bank_account_delete_account)
                .setMessage(R.string.bank_account_delete_confirm_sentence)
                .setPositiveButton(R.string.bank_account_delete_btn) { dialog, which ->
                    progress = createProgressDialog()
                    BusProvider.getInstance().post(RemoveBankAccountRequestEvent(account!!.bankAccountID))
                }
                .setNegativeButton(R.string.modal_default_cancel) { dialog, which -> dialog.cancel() }.show()
    }

    @Subscribe
    fun onBankSearchResponse(event: GetBankSearchResponseEvent) {
        // A null or empty result array leaves the adapter's previous data in place; otherwise the
        // array is copied into a list and replaces it.
        val response = event.banks
        response?.let {
            if (response.isNotEmpty()) {
                bankSearchAdapter?.setData(listOf(*response))
            }
        }
    }

    /**
     * Accessors for the weak reference to the open search dialog.
     */
    fun getBankSearchDialog(): WeakReference<BankSearchDialog>? {
        return bankSearchDialog
    }

    fun setBankSearchDialog(bankSearchDialog: WeakReference<BankSearchDialog>?) {
        this.bankSearchDialog = bankSearchDialog
    }

    /**
     * Opens a new search dialog each time the bank name field is clicked, recreating the adapter
     * first if it was set to null.
     */
    private fun showBankSearchDialog() {
        bankSearchAdapter ?: run {
            bankSearchAdapter = BankSearchAdapter()
        }
        bankSearchAdapter?.bankSelectionListener = object : BankSearchAdapter.BankSelectionListener {
            override fun onBankSelected(bank: ApiBankSearchResponse) {
            }
        }
        // Choosing a bank writes its name into the field, stores its id for the update request and
        // dismisses the dialog through the weak reference.
        val bankSelectionListener: BankSearchAdapter.BankSelectionListener = object : BankSearchAdapter.BankSelectionListener {
            override fun onBankSelected(bank: ApiBankSearchResponse) {
                nigeriaBankNameAccount.setText(bank.bankName)
                nigeriaBankId = bank.bankId

                val dialog = bankSearchDialog?.get()
                dialog?.let {
                    // Dismiss the dialog
                    Timber.d("Dismissing %s", it.toString())
                    it.dismiss()
                }
            }
        }
        val bankSearchDialog = BankSearchDialog(bankSearchAdapter!!, activity, bankSelectionListener)
        bankSearchDialog.show()
        // Only a weak reference is kept, so the fragment does not hold the dialog alive; if it has
        // already been collected, the dismiss step is skipped.
        this.bankSearchDialog = WeakReference(bankSearchDialog)
    }

    companion object {

        /**
         * Argument key under which the factory stores the account and setViewLogic reads it back.
         */
        private const val ACCOUNT = "ACCOUNT"

        /**
         * Method to return a instance of EditNigeriaBankAccountFragment.
         *
         * @return Instance of EditNigeriaBankAccountFragment
         */
        @JvmStatic
        fun editNigeriaBankAccountFragment(account: ApiBankAccount): EditNigeriaBankAccountFragment {
            val fragment = EditNigeriaBankAccountFragment()
            val args = Bundle()

            args.putParcelable(ACCOUNT, account)
            fragment.arguments = args
            return fragment
        }
    }
}
