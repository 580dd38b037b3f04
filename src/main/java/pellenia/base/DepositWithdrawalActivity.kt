/*
 * Hosts the wallet screen: a header of up to four tabs (deposit, withdrawal, bank accounts, cards)
 * above one fragment container, with the client balance shown in the header. Which tabs appear is
 * read from the global config on every check, and initTabMaps gives the first, middle and last
 * allowed tabs their frame drawables before resetHeaderMenu paints them. A tab click repaints the
 * header, marks the chosen tab with white text and replaces the container without a back stack
 * entry, while change pushes detail screens onto the back stack and hides all or part of the
 * header. onBackPressed reverses these steps, and onResume and onPause pair the event bus
 * registrations.
 */
package pellenia.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.AppUi
import pellenia.base.app.linking.DepositVariant
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.databinding.ActivityPaymentDepositWithdrawalBinding
import pellenia.base.databinding.ContentPaymentHeaderBinding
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
import pellenia.base.fragments.payment.deposit.DepositPaymentFragment
import pellenia.base.fragments.payment.deposit.DepositPaymentSelectedFragment
import pellenia.base.fragments.payment.transactions.TransactionsHistoryFragment
import pellenia.base.fragments.payment.withdrawal.WithdrawalConfirmFragment
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentFragment
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentSelectedFragment
import pellenia.base.fragments.payment.withdrawal.event.ShowBarCodeEvent
import pellenia.base.helpers.exceptions.FragmentExceptionHelper
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.utils.ShareUtils

import timber.log.Timber

@AndroidEntryPoint
class DepositWithdrawalActivity : Hilt_DepositWithdrawalActivity(), FragmentChangeable,
    OnFragmentInteractionListener, WithdrawalConfirmFragment.OnFragmentInteractionListener {
    /**
     * True only when the global config and its depositWithdrawal section both exist and deposits
     * are enabled. The config is read anew on each access, so the value follows later config
     * changes. The next three flags use the same pattern.
     */
    private val isDepositAllowed: Boolean
        private get() {
            // The !! makes every flag access throw if globalConfigRepo is null.
            val globalConfig = globalConfigRepo!!.globalConfig
            return globalConfig != null && globalConfig.depositWithdrawal != null && globalConfig.depositWithdrawal!!.depositAllowed
        }
    private val isWithdrawalAllowed: Boolean
        private get() {
            val globalConfig = globalConfigRepo!!.globalConfig
            return globalConfig != null && globalConfig.depositWithdrawal != null && globalConfig.depositWithdrawal!!.withdrawalAllowed
        }
    private val isBankAccountsAllowed: Boolean
        private get() {
            val globalConfig = globalConfigRepo!!.globalConfig
            return globalConfig != null && globalConfig.depositWithdrawal != null && globalConfig.depositWithdrawal!!.bankAccountAllowed
        }
    private val isBankCardsAllowed: Boolean
        private get() {
            val globalConfig = globalConfigRepo!!.globalConfig
            return globalConfig != null && globalConfig.depositWithdrawal != null && globalConfig.depositWithdrawal!!.creditCardAllowed
        }
    /**
     * Selects the Nigerian bank account type when bankAccountType equals the literal "bvn". A
     * missing config or section yields false, since null never equals the string.
     */
    private val isNigeria: Boolean
        private get() {
            val globalConfig = globalConfigRepo!!.globalConfig
            return globalConfig?.depositWithdrawal?.bankAccountType == "bvn"
        }

    private lateinit var binding: ActivityPaymentDepositWithdrawalBinding
    /**
     * The fragment last chosen by a tab handler or by transactionHistoryClick. change and back
     * navigation do not update it, so it can differ from what the container shows.
     */
    private var actualFragment: Fragment? = null
    /**
     * Both menu items stay null until onCreateOptionsMenu runs.
     */
    private var addNewAccount: MenuItem? = null
    private var historyFilter: MenuItem? = null
    /**
     * Per-tab frame drawables for the selected and unselected states, filled once by initTabMaps.
     * A tab missing from a map falls back to the default drawable given at each getOrElse call.
     */
    private val selectedFrames = hashMapOf<Tabs, Int>()
    private val unselectedFrames = hashMapOf<Tabs, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDepositWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every color lookup below uses this context, including the white color that isNotActive
        // compares against.
        context = applicationContext
        toolbar = binding.toolbar
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.wallet_title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(false)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.toolbar_back)
        }
        binding.toolbar.setTitle(R.string.wallet_title)
        binding.toolbar.subtitle = null
        binding.toolbar.setTitleTextAppearance(this, R.style.TitleTextAppearance)
        val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
        header.paymentHeaderTransactionHistory.setOnClickListener(View.OnClickListener { transactionHistoryClick() })
        header.paymentHeaderDeposit.setOnClickListener(View.OnClickListener { onPaymentDepositClick() })
        header.paymentHeaderWithdrawal.setOnClickListener(View.OnClickListener { onPaymentWithdrawalClick() })
        header.paymentHeaderBankAccounts.setOnClickListener(View.OnClickListener { onBankAccountsClick() })
        header.paymentHeaderCreditCards.setOnClickListener(View.OnClickListener { onBankCardsClick() })
        // initTabMaps must run before resetHeaderMenu, otherwise the first repaint would use only
        // the fallback drawables.
        initTabMaps()
        resetHeaderMenu()
        // The deep link target is the id of a SingleIDRouterData parcelable stored under
        // "RouteData". With no extras or no parcelable, data stays null.
        var data: String? = null
        val extras = intent.extras
        if (extras != null) {
            val routerData = extras.getParcelable<SingleIDRouterData?>("RouteData")
            if (routerData != null) {
                data = routerData.id
            }
        }
        // Without a route, the first usable tab in header order is opened, and deposit and
        // withdrawal must also be unblocked. If no tab qualifies, no fragment is placed and the
        // container stays empty.
        if (data == null) {
            if (isDepositAllowed && !shareUtils!!.isDepositBlocked) {
                onPaymentDepositClick()
            } else if (isWithdrawalAllowed && !shareUtils!!.isWithdrawalBlocked) {
                onPaymentWithdrawalClick()
            } else if (isBankAccountsAllowed) {
                onBankAccountsClick()
            } else if (isBankCardsAllowed) {
                onBankCardsClick()
            }
        } else {
            // With a route, the id must equal the string form of a DepositVariant and the matching
            // tab must be usable. History opens regardless of the config flags. Example: the id
            // equals DepositVariant.Withdrawal.toString() but withdrawal is blocked, so no branch
            // matches and the container stays empty.
            if (isDepositAllowed && !shareUtils!!.isDepositBlocked && data == DepositVariant.Deposit.toString()) {
                onPaymentDepositClick()
            } else if (isWithdrawalAllowed && !shareUtils!!.isWithdrawalBlocked && data == DepositVariant.Withdrawal.toString()) {
                onPaymentWithdrawalClick()
            } else if (isBankAccountsAllowed && data == DepositVariant.BankAccount.toString()) {
                onBankAccountsClick()
            } else if (isBankCardsAllowed && data == DepositVariant.Card.toString()) {
                onBankCardsClick()
            } else if (data == DepositVariant.History.toString()) {
                transactionHistoryClick()
            }
        }
    }

    override fun keyboardShow(view: View) {
        super.showKeyboard(view)
    }

    override fun keyboardClose() {
        super.closeKeyboard()
    }

    /**
     * Listen when fragment detail need show the header again.
     */
    override fun showHeader() {
        // Restores both the header container and its tab row.
        toolbarHeader(true)
    }

    /**
     * Change the title of the header
     *
     * @param title title to appear
     */
    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    /**
     * Read back from the toolbar, so it reflects whatever setTitle last set.
     */
    val toolbarTitle: String
        get() = binding.toolbar.title.toString()

    /**
     * Change the subtitle of the header
     *
     * @param subtitle subtitle to appear
     */
    override fun setSubtitle(subtitle: String) {
        binding.toolbar.setSubtitle(subtitle)
    }

    /**
     * Show or hide the header menu options.
     *
     * @param visible True to show, False to hide all options.
     */
    fun toolbarMenu(visible: Boolean) {
        // Only the tab row changes. The outer header container keeps its visibility.
        binding.contentPaymentHeader.paymentHeaderMenuLayout
            .visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Show or hide the header menu.
     *
     * @param visible True to show, False to hide the header.
     */
    fun toolbarHeader(visible: Boolean) {
        // Showing restores both the container and the tab row, which undoes an earlier
        // toolbarMenu(false). Hiding touches only the outer container, so the tab row's own state
        // is kept for the next show.
        if (visible) {
            binding.contentPaymentHeader.contentPaymentHeader.visibility = View.VISIBLE
            binding.contentPaymentHeader.paymentHeaderMenuLayout.visibility = View.VISIBLE
        } else {
            binding.contentPaymentHeader.contentPaymentHeader.visibility = View.GONE
        }
    }

    fun transactionHistoryClick() {
        // History goes through change, so unlike the tab handlers it is pushed onto the back stack
        // and hides the header. When nothing was shown yet, the new fragment is passed as the old
        // one so that the argument is non-null.
        val previousFragment = actualFragment
        actualFragment = TransactionsHistoryFragment.newInstance()
        change(actualFragment!!, previousFragment ?: actualFragment!!)
    }

    private fun onPaymentDepositClick() {
        val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
        // Does nothing when deposits are blocked or the tab already has white text, so a repeated
        // click does not recreate the fragment.
        if (!shareUtils!!.isDepositBlocked && isNotActive(header.paymentHeaderDeposit)) {
            // Repainting every tab first clears the white text of the previously selected tab,
            // which is what makes that tab clickable again.
            resetHeaderMenu()
            header.paymentHeaderDeposit.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            header.paymentHeaderDeposit.setBackgroundResource(
                selectedFrames.getOrElse(
                    Tabs.Deposit,
                    { R.drawable.ic_payment_header_menu_1_active })
            )
            actualFragment = DepositPaymentFragment.create()
            // The replace has no addToBackStack, so switching tabs leaves no history, and back
            // from this fragment finishes the activity.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.payment_deposit_withdrawal_container,
                    actualFragment!!,
                    "DepositPaymentSelectedFragment"
                )
                .commit()
        }
    }

    private fun onPaymentWithdrawalClick() {
        val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
        // Same gate as deposit: the blocked flag is checked here because resetHeaderMenu only
        // recolors a blocked tab and does not disable it.
        if (!shareUtils!!.isWithdrawalBlocked &&
            isNotActive(header.paymentHeaderWithdrawal)
        ) {
            resetHeaderMenu()
            header.paymentHeaderWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            header.paymentHeaderWithdrawal.setBackgroundResource(
                selectedFrames.getOrElse(
                    Tabs.Withdrawal,
                    { R.drawable.ic_payment_header_menu_2_active })
            )
            actualFragment = WithdrawalPaymentFragment.create()
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.payment_deposit_withdrawal_container,
                    actualFragment!!,
                    "WithdrawalPaymentSelectedFragment"
                )
                .commit()
        }
    }

    private fun onBankAccountsClick() {
        val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
        // Bank accounts have no blocked state, so only the active check gates the switch.
        if (isNotActive(header.paymentHeaderBankAccounts)) {
            resetHeaderMenu()
            header.paymentHeaderBankAccounts.setBackgroundResource(
                selectedFrames.getOrElse(
                    Tabs.Accounts,
                    { R.drawable.ic_payment_header_menu_2_active })
            )
            header.paymentHeaderBankAccounts.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            actualFragment = ListBankAccountFragment.create()
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.payment_deposit_withdrawal_container,
                    actualFragment!!,
                    "ListBankAccountFragment"
                )
                .commit()
        }
    }

    private fun onBankCardsClick() {
        val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
        if (isNotActive(header.paymentHeaderCreditCards)) {
            resetHeaderMenu()
            header.paymentHeaderCreditCards.setBackgroundResource(
                selectedFrames.getOrElse(
                    Tabs.Cards,
                    { R.drawable.ic_payment_header_menu_3_active })
            )
            header.paymentHeaderCreditCards.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            // Same flow as the other tabs. onBackPressed does not count BankCardsListFragment
            // among the screens that finish at once, so back from it pops the back stack if any
            // entry exists and otherwise finishes.
            actualFragment = BankCardsListFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.payment_deposit_withdrawal_container,
                    actualFragment!!,
                    "BankCardsListFragment"
                )
                .commit()
        }
    }

    /**
     * Puts every tab into its unselected state: allowed tabs become visible with their unselected
     * frame, and disallowed ones are gone. Blocked deposit or withdrawal tabs get the disabled
     * text color, and the click handlers check the blocked flag separately.
     */
    private fun resetHeaderMenu() {
        val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
        if (isDepositAllowed) {
            header.paymentHeaderDeposit.visibility = View.VISIBLE
            header.paymentHeaderDeposit.setBackgroundResource(
                unselectedFrames.getOrElse(Tabs.Deposit,
                                           { R.drawable.ic_payment_header_menu_1 })
            )
            if (shareUtils!!.isDepositBlocked) {
                header.paymentHeaderDeposit.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.paymentDisabledText
                    )
                )
            } else {
                header.paymentHeaderDeposit.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
            }
        } else {
            header.paymentHeaderDeposit.visibility = View.GONE
        }
        if (isWithdrawalAllowed) {
            header.paymentHeaderWithdrawal.visibility = View.VISIBLE
            header.paymentHeaderWithdrawal.setBackgroundResource(
                unselectedFrames.getOrElse(Tabs.Withdrawal,
                                           { R.drawable.ic_payment_header_menu_2 })
            )
            if (shareUtils!!.isWithdrawalBlocked) {
                header.paymentHeaderWithdrawal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.paymentDisabledText
                    )
                )
            } else {
                header.paymentHeaderWithdrawal.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
            }
        } else {
            header.paymentHeaderWithdrawal.visibility = View.GONE
        }
        if (isBankAccountsAllowed) {
            header.paymentHeaderBankAccounts.visibility = View.VISIBLE
            header.paymentHeaderBankAccounts.setBackgroundResource(
                unselectedFrames.getOrElse(Tabs.Accounts,
                                           { R.drawable.ic_payment_header_menu_2 })
            )
            header.paymentHeaderBankAccounts.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
        } else {
            header.paymentHeaderBankAccounts.visibility = View.GONE
        }
        // The cards tab is also shown for the Nigerian account type even when cards are disabled.
        // When neither condition holds, this method leaves its visibility as it was.
        if (isBankCardsAllowed || isNigeria) {
            Timber.d(" isBankCardsAllowed: " + isBankCardsAllowed)
            header.paymentHeaderCreditCards.visibility = View.VISIBLE
            header.paymentHeaderCreditCards.setBackgroundResource(
                unselectedFrames.getOrElse(Tabs.Cards,
                                           { R.drawable.ic_payment_header_menu_3 })
            )
            header.paymentHeaderCreditCards.setTextColor(ContextCompat.getColor(context, R.color.paymentHeaderText))
        }
    }

    /**
     * Check if the textView component has the active color.
     *
     * @param menuOption The component to check if has active color.
     * @return False if has text active color. True in other case.
     */
    private fun isNotActive(menuOption: TextView?): Boolean {
        // White text doubles as the selected marker: a null view counts as not active, and any
        // other color means not active. Example: after onPaymentDepositClick the deposit tab is
        // white, so a second click gets false and is ignored.
        return !(menuOption != null && menuOption.currentTextColor == ContextCompat.getColor(
            context,
            R.color.md_white_1000
        ))
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // There are two separate bus subscribers, the anonymous barcode listener and the activity
        // itself, and onPause removes both.
        BusProvider.getInstance().register(showBarCodeListener)
        PelleniaApplication.getInstance().trackScreenView(this.javaClass.simpleName + " Manual")
        BusProvider.getInstance().register(this)

        // The balance is refreshed here only when a client is already stored.
        if (ShareUtils.getInstance().client != null) {
            showClientBalance()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_payment, menu)
        addNewAccount = menu.findItem(R.id.action_add_bank_account)
        historyFilter = menu.findItem(R.id.action_filter_payment_history)
        // Add account stays visible only when bank account management is enabled and the
        // application is not disabled. The history filter always starts hidden.
        if (!AppUi.get().enableBankAccountManagement() ||
            ShareUtils.getInstance().isDisableApplication
        ) {
            addNewAccount?.isVisible = false
        }
        historyFilter?.isVisible = false
        showClientBalance()
        return true
    }

    override fun showClientBalance() {
        super.showClientBalance()
        val client = shareUtils!!.client
        Timber.d("showClientBalance : %s", client)
        // balanceDecimal is read null-safely, so a missing client does not throw at this step.
        binding.contentPaymentHeader.paymentHeaderBalance
            .text =  localeUtils.formatCurrency(client?.balanceDecimal)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        val id = item.itemId
        // Home goes through onBackPressed so the fragment-aware back handling applies. Every item
        // still reaches super afterwards.
        if (id == android.R.id.home) {
            onBackPressed()
        } else if (AppUi.get().enableBankAccountManagement()) {
            if (id == R.id.action_add_bank_account) {
                startActivity(Intent(this, BankAccountActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        BusProvider.getInstance().unregister(this)
        BusProvider.getInstance().unregister(showBarCodeListener)
    }

    /**
     * Kept as its own object so it can be registered and unregistered on its own. Each
     * ShowBarCodeEvent opens BarCodeShowActivity with the event's guid under the "GUID" extra.
     */
    private val showBarCodeListener: Any = object : Any() {
        @Subscribe
        fun showBarCodeListener(event: ShowBarCodeEvent) {
            val intent = Intent(context, BarCodeShowActivity::class.java)
            intent.putExtra("GUID", event.guid)
            startActivity(intent)
        }
    }

    /**
     * Pushes a screen with a back stack entry named and tagged with the fragment's class name, so
     * onBackPressed can pop back to the screen below. The selected deposit and withdrawal screens
     * hide only the tab row. History and the account create, edit and detail screens hide the
     * whole header. Other fragments leave the header unchanged.
     */
    override fun change(nextFragment: Fragment, oldFragment: Fragment) {
        // Returning to the account list this way restores the header and the title and marks the
        // accounts tab as selected, because onBankAccountsClick was not used to reach it.
        if (nextFragment is ListBankAccountFragment) {
            toolbarHeader(true)
            val mTitle = context.resources.getString(R.string.wallet_title)
            setTitle(mTitle)
            resetHeaderMenu()
            // The accounts tab is only re-marked when it is allowed, since resetHeaderMenu has
            // just hidden it otherwise.
            if (isBankAccountsAllowed) {
                Timber.d(" isBankCardsAllowed: " + isBankCardsAllowed)
                val header: ContentPaymentHeaderBinding = binding.contentPaymentHeader
                header.paymentHeaderBankAccounts.setBackgroundResource(
                    selectedFrames.getOrElse(
                        Tabs.Accounts,
                        { R.drawable.ic_payment_header_menu_3_active })
                )
                header.paymentHeaderBankAccounts
                    .setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
            }
        }
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(nextFragment.javaClass.name)
            .replace(
                R.id.payment_deposit_withdrawal_container,
                nextFragment,
                nextFragment.javaClass.name
            )
            .commit()
        if (nextFragment is DepositPaymentSelectedFragment ||
            nextFragment is WithdrawalPaymentSelectedFragment
        ) {
            toolbarMenu(false)
        } else if (nextFragment is TransactionsHistoryFragment ||
            nextFragment is CreateBankAccountFragment ||
            nextFragment is EditBankAccountFragment ||
            nextFragment is EditNigeriaBankAccountFragment ||
            nextFragment is BankAccountNigeriaDetailFragment ||
            nextFragment is BankAccountDetailFragment
        ) {
            toolbarHeader(false)
        }
    }

    /**
     * The tab root screens finish the activity instead of popping, because they are never on the
     * back stack. For any other screen the header is adjusted first and then the back stack is
     * popped.
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed")
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.payment_deposit_withdrawal_container)
        if (currentFragment is DepositPaymentFragment ||
            currentFragment is WithdrawalPaymentFragment ||
            currentFragment is ListBankAccountFragment
        ) {
            super.finish()
        } else {
            // This check comes before the broader list, which also contains
            // AbstractEditBankAccountFragment. Example: list, then detail (1 entry), then edit (2
            // entries). Back from edit keeps the header hidden, because the screen below is also a
            // detail.
            if (isBankDetailFragment(currentFragment)) {
                toolbarHeader(false)
            } else if (currentFragment is WithdrawalPaymentSelectedFragment ||
                currentFragment is DepositPaymentSelectedFragment ||
                currentFragment is TransactionsHistoryFragment ||
                currentFragment is BankAccountNigeriaDetailFragment ||
                currentFragment is BankAccountDetailFragment ||
                currentFragment is CreateBankAccountFragment ||
                currentFragment is EditBankAccountFragment ||
                currentFragment is EditNigeriaBankAccountFragment ||
                currentFragment is AbstractEditBankAccountFragment
            ) {
                toolbarHeader(true)
            }
            // With an empty back stack the activity finishes instead of popping.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.finish()
            }
        }
    }

    /**
     * Validate if the given fragment is a bank account edit fragment opened on top of another entry in the back stack.
     *
     * @param currentFragment The current fragment.
     * @return True if the given fragment is a bank detail fragment.
     */
    private fun isBankDetailFragment(currentFragment: Fragment?): Boolean {
        // More than one entry means the edit screen was pushed over another pushed screen, not
        // directly over a tab root.
        return currentFragment is AbstractEditBankAccountFragment &&
            supportFragmentManager.backStackEntryCount > 1
    }

    /**
     * Listen for client api exceptions and check if have to shown in the current fragment.
     *
     * @param e The exception to process.
     */
    override fun onReceiveCentralTicketApiException(e: ApiException) {
        // The base handling runs first, then the exception is passed to FragmentExceptionHelper
        // together with this activity's fragment manager.
        super.onReceiveCentralTicketApiException(e)
        FragmentExceptionHelper.processApiExceptionByFragment(e, supportFragmentManager)
    }

    /**
     * Listen for network api exceptions and check if have to shown in the current fragment.
     *
     * @param e The exception to process.
     */
    override fun onReceiveCentralTicketNetworkException(e: NetworkException) {
        // Same order as the API case: base handling first, then the fragment-level helper.
        super.onReceiveCentralTicketNetworkException(e)
        FragmentExceptionHelper.processNetworkExceptionByFragment(e, supportFragmentManager)
    }

    override fun onShowToolbar() {
        // Shows the whole header, including the tab row.
        toolbarHeader(true)
    }

    /**
     * initTabMaps compares tabs by ordinal, Deposit < Withdrawal < Accounts < Cards, so the
     * declaration order decides which tabs count as middle ones.
     */
    private enum class Tabs {
        Deposit, Withdrawal, Accounts, Cards
    }

    /**
     * Show header buttons.
     */
    fun showHeaderContainer() {
        // Unlike toolbarHeader(true), this does not touch the tab row's visibility.
        binding.contentPaymentHeader.contentPaymentHeader.visibility = View.VISIBLE
    }

    /**
     * Hide header buttons.
     */
    fun hideHeaderContainer() {
        binding.contentPaymentHeader.contentPaymentHeader.visibility = View.GONE
    }

    /**
     * Init the tab background maps: first, middle and last tab frames.
     */
    private fun initTabMaps() {
        // firstTab is the first allowed tab in enum order and lastTab is the last. Only the
        // allowed flags count, not the blocked state.
        val firstTab = when {
            isDepositAllowed -> {
                Tabs.Deposit
            }

            isWithdrawalAllowed -> {
                Tabs.Withdrawal
            }

            isBankAccountsAllowed -> {
                Tabs.Accounts
            }

            isBankCardsAllowed -> {
                Tabs.Cards
            }

            else -> null
        }
        val lastTab = when {
            isBankCardsAllowed -> {
                Tabs.Cards
            }

            isBankAccountsAllowed -> {
                Tabs.Accounts
            }

            isWithdrawalAllowed -> {
                Tabs.Withdrawal
            }

            isDepositAllowed -> {
                Tabs.Deposit
            }

            else -> null
        }
        // With no tab allowed, both maps stay empty and every lookup uses its fallback drawable.
        if (firstTab == null || lastTab == null) {
            return
        }
        // First takes priority over last when they are equal, so a single allowed tab gets the
        // left-edge frames. Tabs strictly between get the middle frames even if they are hidden.
        // Example: only deposit and accounts allowed gives Deposit menu_1, Withdrawal menu_2,
        // Accounts menu_3, and Cards no entry.
        for (tab in Tabs.values()) {
            when {
                tab == firstTab -> {
                    selectedFrames[tab] = R.drawable.ic_payment_header_menu_1_active
                    unselectedFrames[tab] = R.drawable.ic_payment_header_menu_1
                }
                tab == lastTab -> {
                    selectedFrames[tab] = R.drawable.ic_payment_header_menu_3_active
                    unselectedFrames[tab] = R.drawable.ic_payment_header_menu_3
                }
                tab > firstTab && tab < lastTab -> {
                    selectedFrames[tab] = R.drawable.ic_payment_header_menu_2_active
                    unselectedFrames[tab] = R.drawable.ic_payment_header_menu_2
                }
            }
        }
    }
}
