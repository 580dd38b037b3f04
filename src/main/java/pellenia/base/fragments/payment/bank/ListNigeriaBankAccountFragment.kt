/*
 * Lists the user's Nigerian bank accounts and routes to adding, viewing or reloading them, using
 * request and response events on a shared bus. onCreateView registers on the bus, binds a
 * RecyclerView to an adapter built on the `accounts` list, then posts a load request and shows a
 * blocking progress dialog. The response subscriber refills that same list and closes the dialog,
 * and a delete response triggers another load. The host activity must implement
 * FragmentChangeable, because every screen change goes through it.
 */
package pellenia.base.fragments.payment.bank

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.otto.Subscribe

import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.base.ui.ProgressChangeable
import pellenia.base.base.ui.enums.ApiErrorAware
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.dto.DepositWithdrawalDto
import pellenia.base.config.dto.GlobalConfig
import pellenia.base.databinding.FragmentListBankAccountBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.payment.list.BankNigeriaAccountAdapter
import pellenia.base.fragments.payment.resolver.BankAccountType
import pellenia.base.payment.event.account.ListBankAccountRequestEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent
import pellenia.base.payment.event.account.RemoveBankAccountResponseEvent

import java.util.LinkedList

import kotlin.jvm.JvmStatic

import timber.log.Timber

class ListNigeriaBankAccountFragment : BaseFragment(), ApiErrorAware,
    ProgressChangeable, View.OnClickListener, BankNigeriaAccountAdapter.BankAccountChange,
    BankNigeriaAccountAdapter.BankAccountChangeLongClick {
    /**
     * Assigned in onCreateView; the `binding` getter throws NullPointerException if read before
     * then.
     */
    private var _binding: FragmentListBankAccountBinding? = null

    protected var app: App? = null
    /**
     * Taken from the host activity in onAttach; the null-safe calls below skip navigation while it
     * is null.
     */
    private var fragmentChangeable: FragmentChangeable? = null
    /**
     * Most recent dialog from a load; closeProgressDialog dismisses only this one.
     */
    private var progress: ProgressDialog? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mAdapter: BankNigeriaAccountAdapter? = null
    /**
     * The adapter is built with this same instance, and the response handler refills it in place
     * rather than reassigning it.
     */
    private var accounts: MutableList<ApiBankAccount> = LinkedList()

    private val binding: FragmentListBankAccountBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate")
        super.onCreate(savedInstanceState)
        appContext = requireActivity().applicationContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BusProvider.getInstance().register(this)

        Timber.d("onCreateView")
        _binding = FragmentListBankAccountBinding.inflate(inflater, container, false)

        // use a linear layout manager
        val binding = binding
        // Tells RecyclerView that changes to item contents do not change its own size.
        binding.withdrawalBankAccountList.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(context)
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.withdrawalBankAccountList.layoutManager = mLayoutManager

        // create and set adapter
        mAdapter = BankNigeriaAccountAdapter(accounts, context, this, this)

        binding.withdrawalBankAccountList.adapter = mAdapter
        // The first load; the progress dialog stays up until a response or an error closes it.
        startNigeriaLoadingData()

        binding.btAddBankAccount.setOnClickListener(this)

        return binding.root
    }

    private fun startLoadingData() {
        BusProvider.getInstance().post(ListBankAccountRequestEvent())
        progress = createProgressDialog()
    }

    private fun startNigeriaLoadingData() {
        BusProvider.getInstance().post(ListNigeriaBankAccountRequestEvent())
        progress = createProgressDialog()
    }

    /**
     * Error path shows the message as a warning and closes the progress dialog, so a failed load
     * does not leave the screen blocked.
     */
    override fun showingErrorMessage(message: String) {
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                message,
                DialogComponent.DialogType.WARNING
        )
        closeProgressDialog()
    }

    @Subscribe
    fun listBankAccountListener(event: ListNigeriaBankAccountResponseEvent) {
        event.banks?.let { BankNameUtils.get(it) }
        // Contents are replaced, not appended, so a reload after a delete does not duplicate
        // entries.
        accounts.clear()
        accounts.addAll(event.accounts)
        for (c in event.accounts) {
        }

        // The whole list may have changed, so a full refresh is used instead of per-item
        // notifications.
        mAdapter!!.notifyDataSetChanged()
        closeProgressDialog()
    }


    /**
     * After a delete succeeds, the list is fetched again so the removed account drops out.
     */
    @Subscribe
    fun deleteBankAccountListener(event: RemoveBankAccountResponseEvent) {
        closeProgressDialog()
        DialogComponentManager
            .getInstance()
                .postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.bank_account_delete_success),
                    DialogComponent.DialogType.INFORMATION
                )
        startNigeriaLoadingData()
    }

    /**
     * The add flow depends on the global config: bankAccountType "bvn" opens the Nigeria form
     * directly. A null config, a null type or any other string opens a domestic/foreign chooser.
     * The comparison is case-sensitive, so "BVN" also gets the chooser.
     */
    override fun onClick(v: View) {
        val globalConfig: GlobalConfig? = globalConfigRepo.globalConfig
        val depositWithdrawal: DepositWithdrawalDto? = globalConfig?.depositWithdrawal
        val bankAccountType: String? = depositWithdrawal?.bankAccountType

        val isBVNType = "bvn" == bankAccountType
        Timber.d("Is Bank Account Type BVN: %s", isBVNType)

        if (isBVNType) {
            val newFragment: Fragment =
                AppUi.get().createBankAccountNewFragment(null, BankAccountType.NIGERIA)
            fragmentChangeable?.change(newFragment, this)
        } else {
            val builder = AlertDialog.Builder(requireContext())
            // Inflated with a null root because the AlertDialog supplies the parent through
            // setView.
            val view = layoutInflater.inflate(R.layout.dialog_select_bank, null)
            builder.setView(view)

            val dialog = builder.create()

            // Lookups are nullable, so an action missing from the layout just gets no listener.
            val actionDomestic = view.findViewById<LinearLayout>(R.id.dialog_select_bank_action_domestic)
            val actionForeign = view.findViewById<LinearLayout>(R.id.dialog_select_bank_action_foreign)
            val cancel = view.findViewById<Button>(R.id.dialog_select_bank_cancel)

            // Inside these lambdas `this` is still the fragment, which is passed to change() as
            // the origin.
            actionDomestic?.setOnClickListener {
                val newFragment: Fragment =
                    AppUi.get().createBankAccountNewFragment(null, BankAccountType.DOMESTIC)
                fragmentChangeable?.change(newFragment, this)
                dialog.dismiss()
            }
            actionForeign?.setOnClickListener {
                val newFragment: Fragment =
                    AppUi.get().createBankAccountNewFragment(null, BankAccountType.FOREIGN)
                fragmentChangeable?.change(newFragment, this)
                dialog.dismiss()
            }
            cancel?.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    override fun bankAccountChangeClick(v: View, account: ApiBankAccount) {
        Timber.d("BANK ACCOUNT: %s", account)
        // Tapping a row opens the detail screen for that account.
        val newFragment: Fragment = BankAccountNigeriaDetailFragment.create(account)
        fragmentChangeable?.change(newFragment, this)
    }

    /**
     * Long clicks are only logged.
     */
    override fun bankAccountChangeLongClick(v: View, account: ApiBankAccount) {
        Timber.d("BANK ACCOUNT: %s", account)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not FragmentChangeable throws at once.
        if (activity is FragmentChangeable) {
            fragmentChangeable = activity as FragmentChangeable
        } else {
            throw ClassCastException(
                "Unable to cast" + requireActivity().javaClass.name + " to"
                        + FragmentChangeable::class.java.simpleName
            )
        }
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
        BusProvider.getInstance().unregister(this)
    }

    /**
     * Handles both a null dialog (no load started yet) and one that is already dismissed.
     */
    override fun closeProgressDialog() {
        if (progress != null && progress!!.isShowing) {
            progress!!.dismiss()
        }
    }

    private fun createProgressDialog(): ProgressDialog {
        // Indeterminate and not cancelable, so the user cannot back out of it; only
        // closeProgressDialog removes it.
        return ProgressDialog.show(
            activity, null,
            this.getString(R.string.app_wait_txt), true, false
        )
    }

    companion object {
        private const val CLASS_TAG = "ListNigeriaBankAccountFragment"

        /**
         * Lets Java callers use create() without going through Companion.
         */
        @JvmStatic
        fun create(): ListNigeriaBankAccountFragment {
            return ListNigeriaBankAccountFragment()
        }
    }
}
