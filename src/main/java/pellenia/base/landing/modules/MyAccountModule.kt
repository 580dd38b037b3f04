/*
 * Builds the "my account" block of a landing screen, with a header, an optional tab strip, and a
 * body for either bet tickets or casino wins, while the bonuses tab opens a separate screen
 * instead. Each render first checks that the selected tab is still allowed by the remote config
 * and user visibility settings, and switches tabs if not. It then adds header, tabs and body
 * items, and starts LiveData observers on first use. Observer callbacks store the latest
 * DataResource, push lists into the two inner RecyclerView adapters, and ask the manager to
 * redraw. Tab changes clear the cached body items, so the next render rebuilds them with current
 * data.
 */
package pellenia.base.landing.modules

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.api.enums.TicketType
import pellenia.base.bonuses.AvailableBonusActivity
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.casino.CasinoHistoryActivity
import pellenia.base.casino.dto.ApiCasinoHistory
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.extension.evaluatedStatus
import pellenia.base.extension.parseOddsStats
import pellenia.base.extension.statusColorBackgroundResId
import pellenia.base.history.TicketHistoryActivity
import pellenia.base.history.model.TicketStatus
import pellenia.base.history.model.UserTicket
import pellenia.base.landing.dto.AvailableBonusData
import pellenia.base.landing.enums.BannersCategoryType
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.MyAccountBonusItem
import pellenia.base.landing.items.MyAccountCasinoWinsItem
import pellenia.base.landing.items.MyAccountTabsItem
import pellenia.base.landing.items.MyAccountTicketsItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.landing.ui.TicketsDiffCallback
import pellenia.base.service.DataResource
import pellenia.base.utils.ThrottlingUtils

import kotlinx.android.synthetic.main.landing_item_my_account_ticket.view.*
import kotlinx.android.synthetic.main.landing_item_my_account_win_card.view.*

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class MyAccountModule(manager: LandingManager, order: Int) :
    BaseLandingModule(manager, order), CommonHeaderItem.Listener, MyAccountTabsItem.Delegate, MyAccountBonusItem.Delegate {
    /**
     * Action names are passed into header items and compared in headerActionButtonPressed. The tab
     * indices must stay contiguous from 1 to 3 because tabSelected rejects anything outside
     * TICKETS_TAB..BONUSES_TAB.
     */
    companion object {
        const val TICKETS_HISTORY = "tickets_history"
        const val TICKETS_TAB = 1
        const val CASINO_WINS_TAB = 2
        const val BONUSES_TAB = 3
        const val CASINO_HISTORY = "casino_history"
    }

    /**
     * Each *Observing flag makes its init*Observing method run once per module instance, so
     * observers are not registered twice on the same owner.
     */
    private var ticketsObserving = false
    /**
     * The cached body item is reused across renders until tabSelected or the casino observer
     * clears it.
     */
    private var ticketsItem: MyAccountTicketsItem? = null
    private var ticketsData: DataResource<ArrayList<UserTicket>>? = null

    private var casinoWinsObserving = false
    private var casinoWinsData: DataResource<ArrayList<ApiCasinoHistory.Transaction>>? = null
    private var casinoWinsItem: MyAccountCasinoWinsItem? = null

    private var bonusesObserving = false

    private var selectedTab = TICKETS_TAB

    /**
     * Holds the tab that was active before the last tabSelected call, so the bonuses tab can fall
     * back to it after launching its own screen.
     */
    private var prevSelectedTab = TICKETS_TAB

    /**
     * Only ever set to true by the bonus overview observer, so once active bonuses are seen, the
     * dot stays on for this instance.
     */
    private var clientBonusOverview = false

    private var bonusOverviewObserving = false

    private var casinoWinsAdapter = MyAccountCasinoWinsAdapter()

    private var ticketsAdapter = MyAccountTicketsAdapter()

    /**
     * Set to true when the bonus screen is launched, and back to false whenever the tickets or
     * casino body is rendered.
     */
    private var bonusActivityStarted = false

    /**
     * The three *Allowed getters have no backing fields, so resetTabs can read them here even
     * though they are declared further down.
     */
    init {
        resetTabs()
    }

    /**
     * Allowed only when the landing betslips config is allowed and the history is not hidden. For
     * example, with historyHideable = true and a stored visibility of false, the result is false.
     * With historyHideable = false, the stored visibility is ignored.
     */
    private val isTicketsTabAllowed: Boolean
        get() {
            val config = manager.config?.landing?.myAccount?.betslips
            return if (config?.allowed == true) {
                val betslip = manager.config?.betslip
                !(betslip?.historyHideable == true && !manager.shareUtils.getBettingHistoryVisibility())
            } else false
        }

    /**
     * All of these must hold: landing casinoWins allowed, casinoSpinsHistory allowed, and casino
     * allowed. In addition, a hideable spins history must not have been hidden by the user. Any
     * null config along the way yields false.
     */
    private val isCasinoWinsTabAllowed: Boolean
        get() {
            val config = manager.config?.landing?.myAccount?.casinoWins
            return if (config?.allowed == true) {
                val casinoSpinsHistory = manager.config?.casinoSpinsHistory
                if (casinoSpinsHistory?.allowed == true) {
                    val casino = manager.config?.casino
                    if (casino?.allowed == true) {
                        !(casinoSpinsHistory.hideable && !manager.shareUtils.getCasinoHistoryVisibility())
                    } else false
                } else false
            } else false
        }

    /**
     * Needs the landing bonuses entry allowed, plus at least one of betting or casino bonuses
     * allowed.
     */
    private val isBonusesTabAllowed: Boolean
        get() {
            val config = manager.config?.landing?.myAccount?.bonuses
            return if (config?.allowed == true) {
                val bonus = manager.config?.bonuses
                bonus?.allowedBetting == true || bonus?.allowedCasino == true
            } else false
        }

    /**
     * Each loader wraps a launch on the view model scope in ThrottlingUtils.throttleFirst, with 10
     * * 1000 = 10 000 for banners and 5 * 1000 = 5 000 for the others as the interval argument.
     */
    private val debounceLoadLandingBanners: (Unit) -> Unit =
        ThrottlingUtils.throttleFirst(10 * 1000, manager.landingModel.viewModelScope) {
            Timber.v("load banners debounced")
            manager.landingModel.viewModelScope.launch {
                manager.landingModel.loadLandingBannerData(BannersCategoryType.sportbook.name)
            }
        }

    private val debounceLoadTickets: (Unit) -> Unit =
        ThrottlingUtils.throttleFirst(5 * 1000, manager.landingModel.viewModelScope) {
            Timber.v("load tickets debounced")
            manager.landingModel.viewModelScope.launch {
                manager.landingModel.loadTicketsSuspended()
            }
        }

    private val debounceLoadCasinoWins: (Unit) -> Unit =
        ThrottlingUtils.throttleFirst(5 * 1000, manager.landingModel.viewModelScope) {
            Timber.tag("").v("load tickets debounced")
            manager.landingModel.viewModelScope.launch {
                manager.landingModel.loadCasinoWinsSuspend()
            }
        }

    private val debounceLoadBonuses: (Unit) -> Unit =
        ThrottlingUtils.throttleFirst(5 * 1000, manager.landingModel.viewModelScope) {
            Timber.tag("").v("load tickets debounced")
            manager.landingModel.viewModelScope.launch {
                manager.landingModel.loadAvailableBonusesSuspended()
            }
        }

    /**
     * When invalidSelectTab switched to another tab, tabSelected has already requested a full item
     * update, so this pass adds nothing and stops.
     */
    override fun render(landingItems: LandingItems) {
        if (invalidSelectTab()) return

        // Counts how many of the three tabs are enabled. For example, tickets and bonuses allowed
        // but casino not gives 2, which is enough to show the tab strip.
        var countTabAllowed: Int = listOf(isTicketsTabAllowed, isCasinoWinsTabAllowed, isBonusesTabAllowed)
            .filter { it }
            .count()

        // The header link and action depend on the tab: the tickets history and casino history
        // actions map to headerActionButtonPressed. The bonuses header gets null for both, so it
        // has no action.
        when (selectedTab) {
            TICKETS_TAB -> {
                landingItems.add(
                    CommonHeaderItem(
                        manager,
                        context.getString(R.string.my_account_title),
                        context.getString(R.string.my_account_link),
                        TICKETS_HISTORY,
                        this
                    )
                )
            }
            CASINO_WINS_TAB -> {
                landingItems.add(
                    CommonHeaderItem(
                        manager,
                        context.getString(R.string.my_account_title),
                        context.getString(R.string.my_account_link_casino_history),
                        CASINO_HISTORY,
                        this
                    )
                )
            }
            BONUSES_TAB -> {
                landingItems.add(
                    CommonHeaderItem(
                        manager,
                        context.getString(R.string.my_account_title),
                        null,
                        null,
                        this
                    )
                )
            }
        }
        if (countTabAllowed >= 2) {
            landingItems.add(
                MyAccountTabsItem(
                    manager,
                    this,
                    selectedTab,
                    isWhiteDotVisible(),
                    isTicketsTabAllowed,
                    isCasinoWinsTabAllowed,
                    isBonusesTabAllowed
                )
            )
        }

        // The bonuses preload starts whenever that tab is allowed, no matter which tab is
        // selected.
        if (!bonusesObserving && isBonusesTabAllowed) {
            initBonusesObserving()
        }

        when (selectedTab) {
            TICKETS_TAB -> {
                if (!ticketsObserving && isTicketsTabAllowed) {
                    initTicketsObserving()
                }

                // The first render after a tab change builds the item from the last stored
                // ticketsData. Later renders keep the same item and only redraw the adapter's
                // rows.
                if (ticketsItem == null) {
                    ticketsItem = MyAccountTicketsItem(
                        manager,
                        ticketsData,
                        ticketsAdapter
                    )
                } else {
                    ticketsAdapter.notifyDataSetChanged()
                }

                landingItems.add(ticketsItem!!)
                bonusActivityStarted = false
            }
            CASINO_WINS_TAB -> {
                if (!casinoWinsObserving && isCasinoWinsTabAllowed) {
                    initCasinoWinsObserving()
                }

                // With no data yet received, the item is built with ERROR status and a null
                // message. The casino observer clears the item, so the next render passes the
                // fresh status and message.
                if (casinoWinsItem == null) {
                    casinoWinsItem = MyAccountCasinoWinsItem(
                        manager,
                        casinoWinsData?.status ?: DataResource.Status.ERROR,
                        casinoWinsData?.message,
                        casinoWinsAdapter
                    )
                }
                landingItems.add(casinoWinsItem!!)
                bonusActivityStarted = false
            }
            BONUSES_TAB -> {
                // The bonuses tab opens its own screen and falls back to the previous tab
                if (prevSelectedTab != BONUSES_TAB) {
                    bonusActivityStarted = true
                    val intent = Intent(context, AvailableBonusActivity::class.java)
                    manager.activity.startActivity(intent)
                    selectedTab = prevSelectedTab
                }
            }
        }
    }

    /**
     * The flag is set before anything else, so render never enters here twice. A load is requested
     * only when the LiveData holds no value yet and the device is online. Otherwise the observer
     * receives whatever value is already cached.
     */
    private fun initTicketsObserving() {
        ticketsObserving = true
        if (manager.landingModel.tickets.value == null) {
            if (NetworkUtil.isOnline(context)) {
                debounceLoadTickets(Unit)
            }
        }
        manager.landingModel.tickets.observe(manager.owner, {
            Timber.d("Tickets observed %s", it.status.name)
            ticketsData = it

            ticketsItem?.ticketsData = it

            // The adapter list is replaced only for SUCCESS with non-null data. Loading and error
            // emissions keep the rows already shown, while ticketsItem still gets the new status
            // through ticketsData.
            it.data?.let { data ->
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        ticketsAdapter.items = data
                    }
                    else -> {
                    }
                }
            }

            // The ticket item is refreshed on every emission, but the full item list is rebuilt
            // only while the tickets tab is selected.
            ticketsItem?.let { manager.updateItem(it) }
            if (selectedTab == TICKETS_TAB) {
                manager.updateItems()
            }
        })
    }

    /**
     * This mirrors initTicketsObserving, except that the cached item is dropped instead of
     * updated, so its constructor-time status and message are rebuilt on the next render.
     */
    private fun initCasinoWinsObserving() {
        casinoWinsObserving = true
        if (manager.landingModel.casinoWins.value == null) {
            if (NetworkUtil.isOnline(context)) {
                debounceLoadCasinoWins(Unit)
            }
        }
        manager.landingModel.casinoWins.observe(manager.owner, {
            casinoWinsItem = null
            casinoWinsData = it

            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    // A SUCCESS with null data clears the list, unlike the tickets observer, which
                    // keeps the old rows.
                    casinoWinsAdapter.items = it.data ?: emptyList()
                }
                else -> {
                }
            }
            if (selectedTab == CASINO_WINS_TAB) {
                manager.updateItems()
            }
        })
    }

    /**
     * Nothing is observed here. This only triggers loadAvailableBonuses once, when the repository
     * has no data and the device is online.
     */
    private fun initBonusesObserving() {
        bonusesObserving = true
        val availableBonusListResult = manager.landingModel.bonusesRepository.getAvailableBonusList().value
        if (availableBonusListResult?.data == null) {
            if (NetworkUtil.isOnline(context)) {
                manager.landingModel.loadAvailableBonuses()
            }
        }
    }

    /**
     * Opens the ticket history screen with the ticket code under the "open_ticket_code" extra, and
     * is called from the ticket adapter's click handler.
     */
    fun onTicketClick(ticket: UserTicket) {
        val intent = Intent(manager.activity, TicketHistoryActivity::class.java)
        intent.putExtra("open_ticket_code", ticket.ticketCode)
        manager.activity.startActivity(intent)
    }

    /**
     * Returns the cached flag right away. If the overview has not been loaded yet, the observer
     * sets the flag later, and the dot appears only on a following render, because the observer
     * does not request an update itself.
     */
    private fun isWhiteDotVisible(): Boolean {
        val bonusOverviewVersion = manager.landingModel.clientBonusOverviewDto
        if (bonusOverviewVersion.value == null && NetworkUtil.isOnline(context))
            manager.landingModel.loadClientBonusOverviewDTO()
        if (!bonusOverviewObserving) {
            bonusOverviewObserving = true
            bonusOverviewVersion.observe(manager.owner, {
                if (it.data?.hasActiveBonuses == true) {
                    clientBonusOverview = true
                }
            })
        }
        return clientBonusOverview
    }

    /**
     * Action names other than the two constants, such as the null action of the bonuses header, do
     * nothing.
     */
    override fun headerActionButtonPressed(actionName: String) {
        if (actionName == TICKETS_HISTORY) {
            val intent = Intent(context, TicketHistoryActivity::class.java)
            manager.activity.startActivity(intent)
        } else if (actionName == CASINO_HISTORY) {
            val intent = Intent(context, CasinoHistoryActivity::class.java)
            manager.activity.startActivity(intent)
        }
    }

    /**
     * Out-of-range indices such as 0 or 4 are ignored. Both cached body items are dropped so
     * render rebuilds them for the new tab, and updateItems triggers that render.
     */
    override fun tabSelected(index: Int) {
        if (index !in TICKETS_TAB..BONUSES_TAB) {
            return
        }

        prevSelectedTab = selectedTab
        selectedTab = index
        ticketsItem = null
        casinoWinsItem = null
        manager.updateItems()
    }

    /**
     * This picks the first allowed tab in the order tickets, casino wins, bonuses. If none is
     * allowed, selectedTab keeps its current value.
     */
    fun resetTabs() {
        if (isTicketsTabAllowed) {
            selectedTab = TICKETS_TAB
        } else if (isCasinoWinsTabAllowed) {
            selectedTab = CASINO_WINS_TAB
        } else if (isBonusesTabAllowed) {
            selectedTab = BONUSES_TAB
        }
    }

    /**
     * The bonus identifier is passed to UnitedBonusActivity under the "bonus_name" extra.
     */
    override fun onBonusClick(bonus: AvailableBonusData, context: Context) {
        val intent = Intent(context, UnitedBonusActivity::class.java)
        intent.putExtra("bonus_name", bonus.identifier)
        manager.activity.startActivity(intent)
    }

    /**
     * This returns true only when the selected tab is no longer allowed and another tab was
     * selected through tabSelected. Fallbacks are tried in fixed order. For example, a disallowed
     * casino tab goes to tickets if allowed, else to bonuses. When no tab is allowed at all, it
     * returns false and render carries on with the current tab.
     */
    private fun invalidSelectTab(): Boolean {
        when (selectedTab) {
            TICKETS_TAB -> {
                if (isTicketsTabAllowed) {
                    return false
                }
                if (isCasinoWinsTabAllowed) {
                    tabSelected(CASINO_WINS_TAB)
                } else if (isBonusesTabAllowed) {
                    tabSelected(BONUSES_TAB)
                } else {
                    return false
                }
            }
            CASINO_WINS_TAB -> {
                if (isCasinoWinsTabAllowed) {
                    return false
                }
                if (isTicketsTabAllowed) {
                    tabSelected(TICKETS_TAB)
                } else if (isBonusesTabAllowed) {
                    tabSelected(BONUSES_TAB)
                } else {
                    return false
                }
            }
            BONUSES_TAB -> {
                if (isBonusesTabAllowed) {
                    return false
                }
                if (isTicketsTabAllowed) {
                    tabSelected(TICKETS_TAB)
                } else if (isCasinoWinsTabAllowed) {
                    tabSelected(CASINO_WINS_TAB)
                } else {
                    return false
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * onlyTickets limits the refresh to tickets. Each load runs only if its tab is allowed and
     * currently selected, and banners load only when the carousel is allowed. The loads themselves
     * are launched directly on viewModelScope, not as children of this async block, so awaiting
     * the Deferred does not wait for them to finish.
     */
    fun refreshDataAsync(
        onlyTickets: Boolean = false
    ): Deferred<Unit> {
        return manager.landingModel.viewModelScope.async {
            if (!onlyTickets) {
                manager.config?.landing?.carousel?.let {
                    if (it.allowed) {
                        debounceLoadLandingBanners(Unit)
                    }
                }
            }

            if (isTicketsTabAllowed) {
                if (selectedTab == TICKETS_TAB) {
                    debounceLoadTickets(Unit)
                }
            }

            if (!onlyTickets) {
                if (isCasinoWinsTabAllowed) {
                    if (selectedTab == CASINO_WINS_TAB) {
                        debounceLoadCasinoWins(Unit)
                    }
                }

                if (isBonusesTabAllowed) {
                    if (selectedTab == BONUSES_TAB) {
                        debounceLoadBonuses(Unit)
                    }
                }
            }
        }
    }


    /**
     * Assigning items redraws every row through notifyDataSetChanged, and tapping a row starts the
     * transaction's game when it has a game code.
     */
    inner class MyAccountCasinoWinsAdapter : RecyclerView.Adapter<LandingItemViewHolder>(),
        View.OnClickListener {
        var items: List<ApiCasinoHistory.Transaction> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.landing_item_my_account_win_card, parent, false)
            return LandingItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val transaction = items[position]

            // A null date fails the !! and is caught, as is a null result from formatDate, so the
            // row shows an empty date instead of crashing.
            val date = try {
                manager.localeUtils.formatDate("dd.MM.yyyy HH:mm", transaction.date!!)!!
            } catch (t: Throwable) {
                Timber.e(t)
                ""
            }

            holder.containerView.dateTimeTextView.text = date
            holder.containerView.amountTextView.text = manager.localeUtils.formatCurrency(transaction.amount ?: 0.0)
            holder.containerView.gameNameTextView.text = transaction.gameDisplayName
            // The transaction is stored in the view tag so the shared onClick can recover it
            // without holding a position.
            holder.containerView.tag = transaction
            holder.containerView.setOnClickListener(this)
        }

        override fun getItemCount(): Int = items.size

        override fun onClick(v: View?) {
            val transaction: ApiCasinoHistory.Transaction = v?.tag as? ApiCasinoHistory.Transaction
                ?: return
            transaction.gameCode?.let { gameCode ->
                manager.playGame(gameCode)
            }
        }
    }

    /**
     * Assigning items diffs the old list against the new one with TicketsDiffCallback. The field
     * must hold the new list before dispatchUpdatesTo, because the rebinds it triggers read items.
     */
    inner class MyAccountTicketsAdapter : RecyclerView.Adapter<LandingItemViewHolder>(),
        View.OnClickListener {
        var items: List<UserTicket> = emptyList()
            set(value) {
                val diffResult = DiffUtil.calculateDiff(TicketsDiffCallback(field, value))
                field = value
                diffResult.dispatchUpdatesTo(this)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.landing_item_my_account_ticket, parent, false)
            return LandingItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val ticket = items[position]

            holder.containerView.tag = ticket
            holder.containerView.setOnClickListener(this)

            // The status icon from evaluatedStatus is applied only when its resource id is
            // nonzero. The no-risk, buy-back and compensation checks below then replace it, and
            // the first match in that order wins.
            val ticketType = TicketType.parse(ticket.type)

            val status = ticket.evaluatedStatus
            if (status.icon != 0) {
                holder.containerView.ticketStatusImageView.setImageDrawable(ContextCompat.getDrawable(context, status.icon))
            }

            val statusColor = ContextCompat.getColor(context, ticket.statusColorBackgroundResId)
            holder.containerView.snippetStart.setColorFilter(statusColor)
            holder.containerView.snippetBody.setBackgroundColor(statusColor)
            holder.containerView.snippetEnd.setColorFilter(statusColor)

            when {
                ticket.isNoRiskTicket() -> {
                    holder.containerView.ticketStatusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_norisk))
                }
                ticket.isBuyBackTicket() -> {
                    holder.containerView.ticketStatusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cashout))
                }
                ticket.isCompensationTicket() -> {
                    holder.containerView.ticketStatusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ticket_compensation))
                }
            }

            holder.containerView.ticketDateTextView.text = manager.localeUtils.formatDate("dd.MM.yyyy HH:mm",
                ticket.ticketDate)

            holder.containerView.ticketBetTextView.text = manager.localeUtils.formatCurrency(ticket.totalBet)

            holder.containerView.tickeWinTextView.text =
                manager.localeUtils.formatCurrency(if (status == TicketStatus.WON) ticket.fiscalOverallPotWin else ticket.fiscalOverallPotWin)

            // SRT tickets show "-" in place of a formatted rate.
            holder.containerView.ticketRateTextView.text =
                if (ticketType == TicketType.SRT) "-" else manager.localeUtils.formatNumber(ticket.ticketRate)

            // Win text colour follows the evaluated status, and a no-risk ticket then overrides it
            // with the submitted colour whatever its status.
            when (status) {
                TicketStatus.WON -> holder.containerView.tickeWinTextView.setTextColor(ContextCompat.getColor(context, R.color.ticketHistoryWin))
                TicketStatus.LOST -> holder.containerView.tickeWinTextView.setTextColor(ContextCompat.getColor(context, R.color.ticketHistoryLose))
                TicketStatus.PENDING -> holder.containerView.tickeWinTextView.setTextColor(ContextCompat.getColor(context, R.color.ticketHistorySubmited))
                else -> holder.containerView.tickeWinTextView.setTextColor(ContextCompat.getColor(context, R.color.ticketHistoryTextDark))
            }

            if (ticket.isNoRiskTicket()) {
                holder.containerView.tickeWinTextView.setTextColor(ContextCompat.getColor(context, R.color.ticketHistorySubmited))
            }

            // Counts selections for "Y", "N" and "U". The three badges are laid out as pending,
            // won, lost, and each shape depends on which neighbours are visible. For example,
            // pending 2, won 1, lost 0 gives pending left and won right with lost hidden. Won 3,
            // lost 1 gives won left and lost right. A single nonzero count gets the round shape.
            val countWons = ticket.parseOddsStats("Y")
            val countLosts = ticket.parseOddsStats("N")
            val countPendings = ticket.parseOddsStats("U")

            holder.containerView.textTicketEventPending.background = ContextCompat.getDrawable(
                context,
                if (countWons == 0 && countLosts == 0) {
                    R.drawable.shape_ticket_event_state_round
                } else {
                    R.drawable.shape_ticket_event_state_left
                }
            )
            holder.containerView.textTicketEventPending.visibility =
                if (countPendings != 0) View.VISIBLE else View.GONE
            holder.containerView.textTicketEventPending.text = countPendings.toString()

            // Won uses the round shape when it is alone, the right-edge shape when only pending
            // sits beside it, and the left-edge shape whenever lost is present.
            holder.containerView.textTicketEventWon.background = ContextCompat.getDrawable(
                context,
                if (countPendings == 0 && countLosts == 0) {
                    R.drawable.shape_ticket_event_state_round
                } else if (countLosts == 0) {
                    R.drawable.shape_ticket_event_state_right
                } else {
                    R.drawable.shape_ticket_event_state_left
                }
            )
            holder.containerView.textTicketEventWon.visibility =
                if (countWons != 0) View.VISIBLE else View.GONE
            holder.containerView.textTicketEventWon.text = countWons.toString()

            holder.containerView.textTicketEventLost.background = ContextCompat.getDrawable(
                context,
                if (countPendings == 0 && countWons == 0) {
                    R.drawable.shape_ticket_event_state_round
                } else {
                    R.drawable.shape_ticket_event_state_right
                }
            )
            holder.containerView.textTicketEventLost.visibility =
                if (countLosts != 0) View.VISIBLE else View.GONE
            holder.containerView.textTicketEventLost.text = countLosts.toString()
        }

        override fun getItemCount(): Int = items.size

        /**
         * Views without a UserTicket tag are ignored, and otherwise the click is forwarded to
         * onTicketClick.
         */
        override fun onClick(v: View?) {
            val ticket: UserTicket = v?.tag as? UserTicket
                ?: return
            onTicketClick(ticket)
        }
    }
}
