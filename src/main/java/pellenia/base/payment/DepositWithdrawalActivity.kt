/*
 * Runs the wallet screen. A row of header tabs switches one container between the deposit,
 * withdrawal, bank account and card fragments. Each tab appears only when the global config allows
 * it, and the deposit and withdrawal tabs are greyed out when that operation is blocked. A tab
 * counts as selected when its text is white, so resetHeaderMenu must repaint every tab before one
 * is highlighted. Tab switches replace the container without using the back stack, while change()
 * pushes deeper screens and hides the header or its tab row; onBackPressed restores the header
 * before popping. Payment redirects return through onActivityResult, which asks the view model to
 * check the deposit and shows the outcome it observes.
 */
package pellenia.base.payment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.BankAccountActivity
import pellenia.base.BarCodeShowActivity
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityPaymentDepositWithdrawalBinding
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.fragments.payment.bank.AbstractEditBankAccountFragment
import pellenia.base.fragments.payment.bank.BankAccountDetailFragment
import pellenia.base.fragments.payment.bank.BankAccountNigeriaDetailFragment
import pellenia.base.fragments.payment.bank.BankCardsListFragment
import pellenia.base.fragments.payment.bank.CreateBankAccountFragment
import pellenia.base.fragments.payment.bank.EditBankAccountFragment
import pellenia.base.fragments.payment.bank.EditNigeriaBankAccountFragment
import pellenia.base.fragments.payment.bank.ListBankAccountFragment
import pellenia.base.fragments.payment.bank.ListNigeriaBankAccountFragment
import pellenia.base.fragments.payment.deposit.DepositPaymentFragment
import pellenia.base.fragments.payment.deposit.DepositPaymentSelectedFragment
import pellenia.base.fragments.payment.transactions.TransactionsHistoryFragment
import pellenia.base.fragments.payment.withdrawal.WithdrawalConfirmFragment
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentFragment
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentSelectedFragment
import pellenia.base.fragments.payment.withdrawal.event.ShowBarCodeEvent
import pellenia.base.helpers.exceptions.FragmentExceptionHelper
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.service.DataResource
import timber.log.Timber

/**
 * Main Activity for deposit and withdrawal
 */
@AndroidEntryPoint
class DepositWithdrawalActivity : Hilt_DepositWithdrawalActivity(), FragmentChangeable,
    OnFragmentInteractionListener,
    WithdrawalConfirmFragment.OnFragmentInteractionListener {

    companion object {
        const val REQ_CUSTOM_TABS = 4321
    }

    private lateinit var binding: ActivityPaymentDepositWithdrawalBinding

    /**
     * The fragment last opened from a tab or from transactionHistoryClick. It stays null until a
     * tab has been opened, and transactionHistoryClick does nothing while it is null.
     */
    private var actualFragment: Fragment? = null

    /**
     * Kept from onCreateOptionsMenu so the add-account action's visibility can be set there; it
     * stays null until the menu is inflated.
     */
    private var addNewAccount: MenuItem? = null

    private var historyFilter: MenuItem? = null

    private val model by viewModels<DepositWithdrawalViewModel>()

    /**
     * A separate subscriber object receives ShowBarCodeEvent from the bus. onResume registers it
     * and onPause unregisters it, next to the activity itself, so the two registrations always
     * come and go together.
     */
    private val barcodeListener = object {
        @Subscribe
        fun showBarCodeListener(event: ShowBarCodeEvent) {
            // The event's guid is passed under the "GUID" extra, which is the key
            // BarCodeShowActivity is started with here.
            val intent = Intent(context, BarCodeShowActivity::class.java)
            intent.putExtra("GUID", event.guid)
            startActivity(intent)
        }
    }

    /**
     * Each of these four flags compares with true, so a missing global config, or a missing
     * depositWithdrawal section, counts as not allowed.
     */
    private fun isDepositAllowed() = globalConfigRepo.globalConfig?.depositWithdrawal?.depositAllowed == true
    private fun isWithdrawalAllowed() = globalConfigRepo.globalConfig?.depositWithdrawal?.withdrawalAllowed == true
    private fun isBankAccountsAllowed() = globalConfigRepo.globalConfig?.depositWithdrawal?.bankAccountAllowed == true
    private fun isBankCardsAllowed() = globalConfigRepo.globalConfig?.depositWithdrawal?.creditCardAllowed == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting with binding
        binding = ActivityPaymentDepositWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.wallet_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
        binding.toolbar.setTitle(R.string.wallet_title)
        binding.toolbar.subtitle = null
        binding.toolbar.setTitleTextAppearance(this, R.style.TitleTextAppearance)
        // Sets tab visibility and default colours before any tab is opened. The automatic tab
        // choice further down relies on isNotActive seeing non-white text.
        resetHeaderMenu()
        binding.contentPaymentHeader.paymentHeaderTransactionHistory.setOnClickListener { transactionHistoryClick() }
        binding.contentPaymentHeader.paymentHeaderDeposit.setOnClickListener { onPaymentDepositClick() }
        binding.contentPaymentHeader.paymentHeaderWithdrawal.setOnClickListener { onPaymentWithdrawalClick() }
        binding.contentPaymentHeader.paymentHeaderBankAccounts.setOnClickListener { onBankAccountsClick() }
        binding.contentPaymentHeader.paymentHeaderCreditCards.setOnClickListener { onCreditCardsClick() }
        // A check started from onActivityResult reports back through this observer. Both SUCCESS
        // and ERROR reset the result after handling it, so the same outcome is acted on once. Any
        // other status is ignored.
        model.checkDepositResult.observe(
            this
        ) { resource: DataResource<*>? ->
            if (resource != null) {
                when (resource.status) {
                    DataResource.Status.SUCCESS -> {
                        // SUCCESS shows the server's message when the response carries one. If the
                        // message is null, the generic payment-fail text is shown instead.
                        val dialogComponent = DialogComponent(this, DialogComponent.DialogType.INFORMATION).setTitle(R.string.notice_header_warning)
                            .setMessage((resource.data as ApiTransactionCheckResponse?)?.message ?: getString(R.string.payment_result_fail))
                        dialogComponent.setPositiveButton(R.string.btn_close) { dialogComponent.dismiss() }
                        dialogComponent.show()
                        // Posts LoginBalanceEvent on the bus after a completed check, so
                        // balance-related subscribers can react to the deposit.
                        BusProvider.getInstance().post(LoginBalanceEvent())
                        model.resetCheckDepositResult()
                    }
                    DataResource.Status.ERROR -> {
                        this.showErrorInfo(getString(R.string.payment_result_fail))
                        model.resetCheckDepositResult()
                    }
                    else -> {}
                }
            }
        }
        // Picks the starting tab in this order: deposit unless it is blocked, then withdrawal
        // unless it is blocked, otherwise bank accounts.
        if (!shareUtils.isDepositBlocked) {
            onPaymentDepositClick()
        } else if (!shareUtils.isWithdrawalBlocked) {
            onPaymentWithdrawalClick()
        } else {
            onBankAccountsClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //If this was from redirect, check if somethig went wrong or not
        if (data == null || !data.hasExtra("payment_redirect")) {
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            // RESULT_OK hands over to the deposit check, and RESULT_FIRST_USER shows a
            // server-error dialog. Any other code, including a cancel, is silently ignored.
            if (resultCode == RESULT_OK) {
                Timber.d("OK")
                try {
                    // The payment id is read from the returned URI's "id" query parameter. For
                    // example, a URI ending in ?id=42 leads to checkDeposit("42"). A missing URI
                    // or parameter makes the !! throw, which the catch below turns into the
                    // payment-fail dialog.
                    val returnedPaymentId = data.data!!.getQueryParameter("id")!!
                    model.checkDeposit(returnedPaymentId)
                } catch (t: Throwable) {
                    Timber.e(t)
                    showErrorInfo(getString(R.string.payment_result_fail))
                }
            } else if (resultCode == RESULT_FIRST_USER) {
                Timber.w("Error")
                showErrorInfo(getString(R.string.error_server))
            }
        }
    }

    /**
     * Shows a WARNING dialog with a single close button. It is used for redirect failures and for
     * the deposit check's ERROR status.
     */
    private fun showErrorInfo(msg: String) {
        val dialogComponent = DialogComponent(this, DialogComponent.DialogType.WARNING).setTitle(R.string.notice_header_warning)
            .setMessage(msg)
        dialogComponent.setPositiveButton(R.string.btn_close) { dialogComponent.dismiss() }
        dialogComponent.show()
    }

    override fun keyboardShow(view: View) {
        super.showKeyboard(view)
    }

    override fun keyboardClose() {
        super.closeKeyboard()
    }

    override fun showHeader() {
        toolbarHeader(true)
    }

    /**
     * Changes only the toolbar's own title, not the action bar title set in onCreate.
     */
    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    fun getToolbarTitle(): String {
        return binding.toolbar.title.toString()
    }

    override fun setSubtitle(subtitle: String) {
        binding.toolbar.subtitle = subtitle
    }

    /**
     * Show, hide Menu (icons of methods)
     *
     * @param visible
     */
    fun toolbarMenu(visible: Boolean) {
        // Affects only the tab row; the balance header around it stays visible.
        if (visible) binding.contentPaymentHeader.paymentHeaderMenuLayout.visibility = View.VISIBLE else binding.contentPaymentHeader.paymentHeaderMenuLayout.visibility = View.GONE
    }

    /**
     * Show, hide Header
     *
     * @param visible
     */
    fun toolbarHeader(visible: Boolean) {
        // Showing the header also makes the tab row visible again, which undoes an earlier
        // toolbarMenu(false). Hiding only hides the root and leaves the tab row's own visibility
        // as it was.
        if (visible) {
            binding.contentPaymentHeader.root.visibility = View.VISIBLE
            binding.contentPaymentHeader.paymentHeaderMenuLayout.visibility =
                View.VISIBLE
        } else binding.contentPaymentHeader.root.visibility = View.GONE
    }

    /**
     * Opens transaction history through change(), so unlike the tabs it goes onto the back stack
     * and hides the header.
     */
    fun transactionHistoryClick() {
        val oldFragment = actualFragment
        if (oldFragment != null) {
            val nextFragment: Fragment? = TransactionsHistoryFragment.newInstance()
            actualFragment = nextFragment
            if (nextFragment != null) {
                change(nextFragment, oldFragment)
            }
        }
    }

    private fun onPaymentDepositClick() {
        // Does nothing while deposit is blocked. It also does nothing when the deposit tab is
        // already white, so tapping the open tab again does not recreate the fragment.
        if (!shareUtils.isDepositBlocked) {
            if (isNotActive(binding.contentPaymentHeader.paymentHeaderDeposit)) {
                resetHeaderMenu()
                binding.contentPaymentHeader.paymentHeaderDeposit.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
                binding.contentPaymentHeader.paymentHeaderDeposit.setBackgroundResource(R.drawable.ic_payment_header_menu_1_active)
                val nextFragment: Fragment? = DepositPaymentFragment.create()
                actualFragment = nextFragment
                if (nextFragment != null) {
                    // The tab fragment replaces the container without being added to the back
                    // stack. Because of this, Back from a tab root finishes the activity in
                    // onBackPressed.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.payment_deposit_withdrawal_container,
                            nextFragment,
                            "DepositPaymentSelectedFragment"
                        ).commit()
                }
            }
        }
    }

    private fun onPaymentWithdrawalClick() {
        // Follows the same guards as the deposit tab, but checks withdrawal's blocked state and
        // its own tab view.
        if (!shareUtils.isWithdrawalBlocked) {
            if (isNotActive(binding.contentPaymentHeader.paymentHeaderWithdrawal)) {
                resetHeaderMenu()
                binding.contentPaymentHeader.paymentHeaderWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
                binding.contentPaymentHeader.paymentHeaderWithdrawal.setBackgroundResource(R.drawable.ic_payment_header_menu_2_active)
                val nextFragment: Fragment? = WithdrawalPaymentFragment.create()
                actualFragment = nextFragment
                if (nextFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.payment_deposit_withdrawal_container,
                            nextFragment,
                            "WithdrawalPaymentSelectedFragment"
                        ).commit()
                }
            }
        }
    }

    private fun isNigeria(): Boolean {
        // The config's bank account type decides which list fragment is used. It is matched
        // exactly against the literal "bvn", and a missing config selects the non-Nigeria list.
        return globalConfigRepo.globalConfig?.depositWithdrawal?.bankAccountType == "bvn"
    }

    fun onBankAccountsClick() {
        if (isNotActive(binding.contentPaymentHeader.paymentHeaderBankAccounts)) {
            resetHeaderMenu()
            // The active background depends on whether a cards tab follows. The _2 variant is used
            // when cards are allowed and _3 when the bank accounts tab is the last one, matching
            // the choice made in resetHeaderMenu.
            binding.contentPaymentHeader.paymentHeaderBankAccounts.setBackgroundResource(if (isBankCardsAllowed()) R.drawable.ic_payment_header_menu_2_active else R.drawable.ic_payment_header_menu_3_active)
            binding.contentPaymentHeader.paymentHeaderBankAccounts.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            val nextFragment: Fragment? = if (isNigeria()) ListNigeriaBankAccountFragment.create() else {
                ListBankAccountFragment.create()
            }
            actualFragment = nextFragment
            if (nextFragment != null) {
                supportFragmentManager.beginTransaction().replace(R.id.payment_deposit_withdrawal_container, nextFragment).commit()
            }
        }
    }

    /**
     * There is no blocked check here; the tab is guarded only by its own selection state.
     */
    private fun onCreditCardsClick() {
        if (isNotActive(binding.contentPaymentHeader.paymentHeaderCreditCards)) {
            resetHeaderMenu()
            binding.contentPaymentHeader.paymentHeaderCreditCards.setBackgroundResource(R.drawable.ic_payment_header_menu_3_active)
            binding.contentPaymentHeader.paymentHeaderCreditCards.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            val nextFragment: Fragment? = BankCardsListFragment.newInstance()
            actualFragment = nextFragment
            if (nextFragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.payment_deposit_withdrawal_container, nextFragment, "BankCardsListFragment")
                    .commit()
            }
        }
    }

    /**
     * Returns every allowed tab to its inactive look and removes tabs the config disallows. This
     * is what lets isNotActive treat the newly highlighted tab as the only selected one.
     */
    private fun resetHeaderMenu() {
        val isDepositAllowed = isDepositAllowed()
        if (isDepositAllowed) {
            binding.contentPaymentHeader.paymentHeaderDeposit.visibility = View.VISIBLE
            if (shareUtils.isDepositBlocked) {
                binding.contentPaymentHeader.paymentHeaderDeposit.setTextColor(ContextCompat.getColor(context, R.color.paymentDisabledText))
            } else {
                binding.contentPaymentHeader.paymentHeaderDeposit.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
            }
            binding.contentPaymentHeader.paymentHeaderDeposit.setBackgroundResource(R.drawable.ic_payment_header_menu_1)
        } else {
            binding.contentPaymentHeader.paymentHeaderDeposit.visibility = View.GONE
        }
        if (isWithdrawalAllowed()) {
            binding.contentPaymentHeader.paymentHeaderWithdrawal.visibility = View.VISIBLE
            if (shareUtils.isWithdrawalBlocked) {
                binding.contentPaymentHeader.paymentHeaderWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.paymentDisabledText))
            } else {
                binding.contentPaymentHeader.paymentHeaderWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
            }
            // Withdrawal gets the _3 background when neither the bank accounts tab nor the cards
            // tab is allowed after it, and the _2 background otherwise.
            if (!isBankAccountsAllowed() && !isBankCardsAllowed()){
                binding.contentPaymentHeader.paymentHeaderWithdrawal.setBackgroundResource(R.drawable.ic_payment_header_menu_3)
            } else {
                binding.contentPaymentHeader.paymentHeaderWithdrawal.setBackgroundResource(R.drawable.ic_payment_header_menu_2)
            }
        } else {
            binding.contentPaymentHeader.paymentHeaderWithdrawal.visibility = View.GONE
        }
        if (isBankAccountsAllowed()) {
            binding.contentPaymentHeader.paymentHeaderBankAccounts.visibility = View.VISIBLE
            // Bank accounts and cards always get the normal header text colour, because no blocked
            // state applies to them here.
            binding.contentPaymentHeader.paymentHeaderBankAccounts.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
            if (isBankCardsAllowed()) {
                binding.contentPaymentHeader.paymentHeaderBankAccounts.setBackgroundResource(R.drawable.ic_payment_header_menu_2)
            } else {
                binding.contentPaymentHeader.paymentHeaderBankAccounts.setBackgroundResource(R.drawable.ic_payment_header_menu_3)
            }
        } else {
            binding.contentPaymentHeader.paymentHeaderBankAccounts.visibility = View.GONE
        }
        if (isBankCardsAllowed()) {
            binding.contentPaymentHeader.paymentHeaderCreditCards.visibility = View.VISIBLE
            binding.contentPaymentHeader.paymentHeaderCreditCards.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
            binding.contentPaymentHeader.paymentHeaderCreditCards.setBackgroundResource(R.drawable.ic_payment_header_menu_3)
        } else {
            binding.contentPaymentHeader.paymentHeaderCreditCards.visibility = View.GONE
        }
    }

    /**
     * Selection is read from the text colour. Any tab whose text is not exactly md_white_1000
     * counts as inactive, so a tab painted white by any other path also blocks its own click.
     */
    private fun isNotActive(textView: TextView): Boolean {
        return textView.currentTextColor != ContextCompat.getColor(context, R.color.md_white_1000)
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The activity itself is registered as well as barcodeListener. Both are unregistered in
        // onPause in the reverse order.
        BusProvider.getInstance().register(barcodeListener)
        BusProvider.getInstance().register(this)
        PelleniaApplication.getInstance().trackScreenView(javaClass.simpleName + " Manual")
        // The balance is refreshed on every resume, but only when a client is present.
        if (shareUtils.getClient() != null) showClientBalance()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_payment, menu)
        addNewAccount = menu.findItem(R.id.action_add_bank_account)
        historyFilter = menu.findItem(R.id.action_filter_payment_history)
        // The add-account action is hidden when bank account management is disabled or the
        // application is disabled. The history filter is always hidden on this screen.
        if (!AppUi.get().enableBankAccountManagement() || shareUtils.isDisableApplication) {
            addNewAccount?.isVisible = false
        }
        historyFilter?.isVisible = false
        showClientBalance()
        return true
    }

    override fun showClientBalance() {
        super.showClientBalance()
        val client = shareUtils.getClient()
        Timber.d("showClientBalance : %s", client)
        // Shows the client's balanceDecimal through localeUtils.formatCurrency. When no client is
        // stored, null is passed on.
        binding.contentPaymentHeader.paymentHeaderBalance.text = localeUtils.formatCurrency(client?.balanceDecimal)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            // The toolbar's up arrow goes through the same fragment-aware back logic as the system
            // back key.
            onBackPressed()
        } else if (AppUi.get().enableBankAccountManagement() && itemId == R.id.action_add_bank_account) {
            val intent = Intent(this, BankAccountActivity::class.java)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        BusProvider.getInstance().unregister(this)
        BusProvider.getInstance().unregister(barcodeListener)
    }

    /**
     * Every screen opened here is pushed onto the back stack under its class name, which is used
     * as both entry name and tag. Before the push, the bank account lists restore the full header
     * with the wallet title and highlight the bank accounts tab.
     */
    override fun change(nextFragment: Fragment, oldFragment: Fragment) {
        if (nextFragment is ListBankAccountFragment || nextFragment is ListNigeriaBankAccountFragment) {
            toolbarHeader(true)
            val title = context.resources.getString(R.string.wallet_title)
            setTitle(title)
            resetHeaderMenu()
            binding.contentPaymentHeader.paymentHeaderBankAccounts.setBackgroundResource(R.drawable.ic_payment_header_menu_3_active)
            binding.contentPaymentHeader.paymentHeaderBankAccounts.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
        }
        supportFragmentManager.beginTransaction().addToBackStack(nextFragment.javaClass.name)
            .replace(R.id.payment_deposit_withdrawal_container, nextFragment, nextFragment.javaClass.name).commit()
        // The selected deposit and withdrawal screens keep the balance header but hide the tab
        // row. History, create, edit and detail screens hide the whole header, and any other
        // fragment leaves the header as it is.
        if (nextFragment !is DepositPaymentSelectedFragment && nextFragment !is WithdrawalPaymentSelectedFragment) {
            if (nextFragment is TransactionsHistoryFragment || nextFragment is CreateBankAccountFragment || nextFragment is EditBankAccountFragment || nextFragment is BankAccountNigeriaDetailFragment || nextFragment is BankAccountDetailFragment) {
                toolbarHeader(false)
            }
        } else {
            toolbarMenu(false)
        }
    }

    override fun onBackPressed() {
        Timber.d("onBackPressed")
        val currentFragment = supportFragmentManager.findFragmentById(R.id.payment_deposit_withdrawal_container)
        // Tab root fragments close the activity directly instead of popping, because they were
        // never added to the back stack.
        if (currentFragment is DepositPaymentFragment || currentFragment is WithdrawalPaymentFragment || currentFragment is ListBankAccountFragment || currentFragment is ListNigeriaBankAccountFragment) {
            super.finish()
        } else {
            // The header is fixed up before popping, so it matches the screen being returned to.
            // Edit screens reached from a detail screen keep it hidden, and the listed deeper
            // screens bring it back.
            if (isBankDetailFragment(currentFragment)) {
                toolbarHeader(false)
            } else if (currentFragment is WithdrawalPaymentSelectedFragment || currentFragment is DepositPaymentSelectedFragment || currentFragment is TransactionsHistoryFragment || currentFragment is BankAccountDetailFragment || currentFragment is BankAccountNigeriaDetailFragment || currentFragment is CreateBankAccountFragment || currentFragment is EditBankAccountFragment || currentFragment is EditNigeriaBankAccountFragment || currentFragment is AbstractEditBankAccountFragment) {
                toolbarHeader(true)
            }
            // With an empty back stack the activity finishes, so Back never leaves the container
            // empty.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.finish()
            }
        }
    }

    /**
     * Returns true only for an AbstractEditBankAccountFragment with more than one back stack
     * entry. For example, list then detail then edit gives a count of 2, so Back returns to a
     * detail screen whose header stays hidden. An edit screen opened straight from the list has a
     * count of 1 and gives false.
     */
    private fun isBankDetailFragment(currentFragment: Fragment?): Boolean {
        if (currentFragment is AbstractEditBankAccountFragment) {
            val count = supportFragmentManager.backStackEntryCount
            if (count > 1) return true
        }
        return false
    }

    override fun onReceiveCentralTicketApiException(e: ApiException) {
        super.onReceiveCentralTicketApiException(e)
        // After the base handling, the error is passed to FragmentExceptionHelper with this
        // activity's fragment manager, so the fragments can react to it.
        FragmentExceptionHelper.processApiExceptionByFragment(e, supportFragmentManager)
    }

    override fun onReceiveCentralTicketNetworkException(e: NetworkException) {
        super.onReceiveCentralTicketNetworkException(e)
        // Network errors are passed on in the same way as API errors above.
        FragmentExceptionHelper.processNetworkExceptionByFragment(e, supportFragmentManager)
    }

    override fun onShowToolbar() {
        toolbarHeader(true)
    }

    /**
     * Unlike toolbarHeader(true), this shows only the header root and leaves the tab row's
     * visibility unchanged.
     */
    fun showHeaderContainer() {
        binding.contentPaymentHeader.root.visibility = View.VISIBLE
    }

    fun hideHeaderContainer() {
        binding.contentPaymentHeader.root.visibility = View.GONE
    }

}
