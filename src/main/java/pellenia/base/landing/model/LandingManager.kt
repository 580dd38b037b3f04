/*
 * Builds the landing screen as an ordered list of modules, chosen by the global config, the login
 * state and the casino block flag, and keeps that list in step as those inputs change. The init
 * block registers the manager on the Otto bus and calls configModules, which rebuilds the list;
 * updateItems then has each module render into a fresh LandingItems and hands the result to the
 * adapter. Bus events, onResume and refreshAll compare cached login and block flags with live
 * values and re-run that rebuild-and-render pair when they differ. SignalR deltas go only to the
 * top betting module. Casino launches go through an activity-scoped CasinoFragmentViewModel, whose
 * blockAllGames flag checkCasinoPermissions recomputes from the logged-in client.
 */
package pellenia.base.landing.model

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import pellenia.base.R
import pellenia.base.api.dto.config.LandingConfigModules
import pellenia.base.app.action.UiLogoutRefreshContentEvent
import pellenia.base.app.blocking.BlockingEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.CasinoHelper
import pellenia.base.casino.events.SelectGameEvent
import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.client.event.LogoutSuccessEvent
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.config.dto.GlobalConfig
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.GamePartHelper
import pellenia.base.landing.LandingAdapter
import pellenia.base.landing.LandingFragment
import pellenia.base.landing.events.RefreshLandingEvent
import pellenia.base.landing.items.BaseLandingItem
import pellenia.base.landing.items.BottomButtonItem
import pellenia.base.landing.items.FooterItem
import pellenia.base.landing.modules.ActualityModule
import pellenia.base.landing.modules.AnalysisModule
import pellenia.base.landing.modules.BaseLandingModule
import pellenia.base.landing.modules.BonusesModule
import pellenia.base.landing.modules.CarouselModule
import pellenia.base.landing.modules.CasinoGamesModule
import pellenia.base.landing.modules.MaintenanceModule
import pellenia.base.landing.modules.MyAccountModule
import pellenia.base.landing.modules.QuickbetModule
import pellenia.base.landing.modules.RioGamesModule
import pellenia.base.landing.modules.TicketVerificationModule
import pellenia.base.landing.modules.TopBettingModule
import pellenia.base.landing.modules.TopLeaguesModule
import pellenia.base.landing.modules.VGModule
import pellenia.base.landing.modules.WinnerOfDayModule
import pellenia.base.login.LoginActivity
import pellenia.base.model.MainActivityViewModel
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.signalr.SignalRService
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each module is built with this manager as its first argument and an integer order as its second.
 */
class LandingManager constructor(
    val context: Context,
    val shareUtils: ShareUtils,
    val landingModel: LandingViewModel,
    val mainActivityViewModel: MainActivityViewModel,
    val owner: LifecycleOwner,
    val activity: FragmentActivity,
    val fragment: LandingFragment,
    val signalRService: SignalRService,
    val adapter: LandingAdapter,
    val configRepo: GlobalConfigRepo,
    val localeUtils: LocaleUtils,
    val offerSettings: OfferSettings,
    val streamsRepo: StreamsRepository,
    val gamePartHelper: GamePartHelper
) {

    /**
     * Scoped to the activity, so ViewModelProvider returns the instance already held by the
     * activity for this class; the blockAllGames flag set here is seen by anything else in the
     * activity that uses it.
     */
    private val casinoViewModel =
        ViewModelProvider(activity).get(CasinoFragmentViewModel::class.java)

    /**
     * The last landing config taken from storage or the bus; onLandingConfig compares against it
     * so an identical repeated post does not trigger a rebuild.
     */
    private var landingConfigModules: LandingConfigModules? = null
    /**
     * Read from configRepo only in the init block. JvmName renames the generated getter so it does
     * not clash on the JVM with the explicit getConfig() function below.
     */
    var config: GlobalConfig? = null
        @JvmName("currentConfig") get
        private set

    /**
     * The modules in render order; configModules clears and refills it on every rebuild.
     */
    private val modules = ArrayList<BaseLandingModule>()
    /**
     * A module's field is null when the current rebuild left it out, so the `?.` calls elsewhere
     * do nothing for a hidden module.
     */
    private var maintenanceModule: MaintenanceModule? = null
    private var carouselModule: CarouselModule? = null
    private var myAccountModule: MyAccountModule? = null
    private var topBettingModule: TopBettingModule? = null
    private var quickbetModule: QuickbetModule? = null
    private var topLeaguesModule: TopLeaguesModule? = null
    private var casinoGamesModule: CasinoGamesModule? = null
    private var rioGamesModule: RioGamesModule? = null
    private var bonusesModule: BonusesModule? = null
    private var vgModule: VGModule? = null
    private var ticketVerificationModule: TicketVerificationModule? = null
    private var winnerOfDayModule: WinnerOfDayModule? = null
    private var actualityModule: ActualityModule? = null
    private var analysisModule: AnalysisModule? = null

    /**
     * Declared above the init block, so it is already set when configModules first runs. It is the
     * value configModules tests, and it changes only in checkBlocking.
     */
    private var blockedCasino = shareUtils.isCasinoBlocked
    /**
     * The login state at the last adaptToLoginStatus (or at construction); onResume compares it
     * with the live state to detect a login or logout made elsewhere.
     */
    private var loggedStatus = ClientHelper.isLogged()

    /**
     * Each of these three checks reads configRepo on every call, not the cached config, and gives
     * true only when the config exists and the flag is explicitly true.
     */
    fun isMatchTrackerAllowed(): Boolean {
        return configRepo.getGlobalConfig()?.matchTracker?.allowed == true
    }

    fun isVideoStreamAllowed(): Boolean {
        return configRepo.getGlobalConfig()?.streams?.allowed == true
    }

    fun isBetBuilderAllowed(): Boolean {
        return configRepo.getGlobalConfig()?.betBuilder?.allowed == true
    }

    init {
        // Registration comes before the first rebuild, so @Subscribe handlers can be called as
        // soon as the object exists.
        BusProvider.getInstance().register(this)
        val stored = shareUtils.landingConfig
        landingConfigModules = stored
        Timber.v("Stored landing config %s", stored?.toString())
        config = configRepo.getGlobalConfig()

        configModules()
    }

    /**
     * Without a config, every module is built with fixed orders, except that My Account needs a
     * login and the two casino modules need the casino unblocked; that list is kept in insertion
     * order and not sorted. With a config, each module needs its landing flag, and some also need
     * a global feature flag. A missing order becomes 0, and the list is sorted at the end.
     */
    private fun configModules() {
        // Used only for the log line; the branches below test the blockedCasino field instead.
        val blocked = shareUtils.isCasinoBlocked
        Timber.d("config modules: casino blocked: %s", blocked)

        modules.clear()
        if (config == null) {
            Timber.w("landing config doesn't exists")
            maintenanceModule = MaintenanceModule(this, 50)
            modules.add(maintenanceModule!!)

            carouselModule = CarouselModule(this, 100)
            modules.add(carouselModule!!)

            if (ClientHelper.isLogged()) {
                myAccountModule = MyAccountModule(this, 200)
                modules.add(myAccountModule!!)
            }

            quickbetModule = QuickbetModule(this, 300)
            modules.add(quickbetModule!!)

            // Shares order 300 with quickbet; this branch is not sorted, so quickbet stays first
            // because it was added first.
            topBettingModule = TopBettingModule(this, 300, gamePartHelper)
            modules.add(topBettingModule!!)

            topLeaguesModule = TopLeaguesModule(this, 400)
            modules.add(topLeaguesModule!!)

            if (!blockedCasino) {
                casinoGamesModule = CasinoGamesModule(this, 500)
                modules.add(casinoGamesModule!!)

                rioGamesModule = RioGamesModule(this, 600)
                modules.add(rioGamesModule!!)
            } else {
                casinoGamesModule = null
                rioGamesModule = null
            }

            vgModule = VGModule(this, 700)
            modules.add(vgModule!!)

            bonusesModule = BonusesModule(this, 800)
            modules.add(bonusesModule!!)

            ticketVerificationModule = TicketVerificationModule(this, 900)
            modules.add(ticketVerificationModule!!)

            winnerOfDayModule = WinnerOfDayModule(this, 1000)
            modules.add(winnerOfDayModule!!)

            actualityModule = ActualityModule(this, 1100)
            modules.add(actualityModule!!)

            analysisModule = AnalysisModule(this, 1200)
            modules.add(analysisModule!!)
        } else {
            Timber.i("landing config found")
            // Order 0, added first. The sort below is stable, so maintenance stays ahead of any
            // other module whose order is missing and defaults to 0.
            maintenanceModule = MaintenanceModule(this, 0)
            modules.add(maintenanceModule!!)

            if (config?.landing?.carousel?.allowed == true) {
                carouselModule = CarouselModule(this, config?.landing?.carousel?.order ?: 0)
                modules.add(carouselModule!!)
            } else {
                carouselModule = null
            }

            if (ClientHelper.isLogged() && config?.landing?.myAccount?.allowedAndValid == true) {
                myAccountModule = MyAccountModule(this, config?.landing?.myAccount?.order ?: 0)
                modules.add(myAccountModule!!)
            } else {
                myAccountModule = null
            }

            if (config?.landing?.topBetting?.allowedAndValid == true){
                // Top betting also needs the prematch or the live offer enabled; if both are off,
                // it is dropped even when its landing entry is valid.
                if (config?.offer?.allowed == true || config?.offerLive?.allowed == true) {
                    topBettingModule = TopBettingModule(this,
                        config?.landing?.topBetting?.order ?: 0, gamePartHelper)
                    modules.add(topBettingModule!!)
                } else {
                    topBettingModule = null
                }
            } else {
                topBettingModule = null
            }

            if (config?.landing?.topLeagues?.allowed == true) {
                topLeaguesModule = TopLeaguesModule(this, config?.landing?.topLeagues?.order ?: 0)
                modules.add(topLeaguesModule!!)
            } else {
                topLeaguesModule = null
            }

            // Both casino modules need their landing entry, the global casino flag and an
            // unblocked casino; any one failing sets the field to null.
            if (config?.landing?.casinoGames?.allowedAndValid == true && config?.casino?.allowed == true && !blockedCasino) {
                casinoGamesModule = CasinoGamesModule(this, config?.landing?.casinoGames?.order ?: 0)
                modules.add(casinoGamesModule!!)
            } else {
                casinoGamesModule = null
            }

            if (config?.landing?.rioGames?.allowedAndValid == true && config?.casino?.allowed == true && !blockedCasino) {
                rioGamesModule = RioGamesModule(this, config?.landing?.rioGames?.order ?: 0)
                modules.add(rioGamesModule!!)
            } else {
                rioGamesModule = null
            }

            if (config?.landing?.virtualGames?.allowed == true) {
                vgModule = VGModule(this, config?.landing?.virtualGames?.order ?: 0)
                modules.add(vgModule!!)
            } else {
                vgModule = null
            }

            if (config?.landing?.bonuses?.allowedAndValid == true) {
                bonusesModule = BonusesModule(this, config?.landing?.bonuses?.order ?: 0)
                modules.add(bonusesModule!!)
            } else {
                bonusesModule = null
            }

            if (config?.landing?.betslipVerification?.allowed == true) {
                ticketVerificationModule = TicketVerificationModule(this, config?.landing?.betslipVerification?.order ?: 0)
                modules.add(ticketVerificationModule!!)
            } else {
                ticketVerificationModule = null
            }

            if (config?.landing?.winnersOfDay?.allowedAndValid == true) {
                winnerOfDayModule = WinnerOfDayModule(this, config?.landing?.winnersOfDay?.order ?: 0)
                modules.add(winnerOfDayModule!!)
            } else {
                winnerOfDayModule = null
            }

            if (config?.landing?.actualities?.allowed == true && config?.news?.allowed == true) {
                actualityModule = ActualityModule(this, config?.landing?.actualities?.order ?: 0)
                modules.add(actualityModule!!)
            } else {
                actualityModule = null
            }

            if (config?.landing?.analyses?.allowed == true && config?.analysis?.allowed == true) {
                analysisModule = AnalysisModule(this, config?.landing?.analyses?.order ?: 0)
                modules.add(analysisModule!!)
            } else {
                analysisModule = null
            }

            // Quickbet needs both its landing flag and the global quickbet flag.
            if (config?.landing?.quickbet?.allowed == true) {
                if (config?.quickbet?.allowed == true) {
                    quickbetModule = QuickbetModule(this, config?.landing?.quickbet?.order ?: 0)
                    modules.add(quickbetModule!!)
                } else {
                    quickbetModule = null
                }
            } else {
                quickbetModule = null
            }

            // Ascending by order. Example: carousel 3, top leagues 1, maintenance 0 gives
            // maintenance, top leagues, carousel.
            modules.sortWith { a, b -> a.order - b.order }
        }

        // After every rebuild, only these four modules load data here; the rest are not refreshed
        // by configModules.
        actualityModule?.refreshData()
        analysisModule?.refreshData()
        bonusesModule?.refreshData()
        maintenanceModule?.refreshData()
    }

    fun getConfig() = config

    /**
     * Module output comes first in list order, then the bottom button and the footer. An empty
     * module list still yields those two items.
     */
    private fun renderItems(): LandingItems {
        val landingItems = LandingItems()
        for (module in modules) {
            module.render(landingItems)
        }
        landingItems.add(BottomButtonItem(this))
        landingItems.add(FooterItem(this))

        return landingItems
    }

    fun updateItems() {
        adapter.landingItems = renderItems()
    }

    fun updateItem(item: BaseLandingItem) {
        // indexOf uses item equality and returns -1 when the item is not in the adapter's current
        // list, for example after updateItems has swapped in a new list; nothing is then notified.
        val idx = adapter.landingItems.items.indexOf(item)
        if (idx >= 0 && idx < adapter.landingItems.items.size) {
            adapter.notifyItemChanged(idx)
        }
    }


    /*
      --------------------------------------------
     Live events (signalR)
     --------------------------------------------
     */

    fun onEventUpdate(eventDelta: DeltaEventEvent) {
        // All three delta handlers forward only to the top betting module and do nothing when it
        // is not built.
        topBettingModule?.onEventUpdate(eventDelta)
    }

    fun onEventChanceTypeUpdate(chanceDelta: DeltaEventChanceType) {
        topBettingModule?.onEventChanceTypeUpdate(chanceDelta)
    }

    fun onOddUpdate(deltaOddEvent: DeltaOddEvent) {
        topBettingModule?.onOddUpdate(deltaOddEvent)
    }

    fun scrollOnTop() {
        try {
            // view!! throws when the fragment has no view yet or has lost it; the catch below
            // swallows that, so the call then has no effect.
            fragment.view!!
                .findViewById<RecyclerView>(R.id.recyclerView)
                ?.scrollToPosition(0)
        } catch (ex: Throwable) {
        }
    }

    /*
      --------------------------------------------
     onPause / onResume
     --------------------------------------------
     */

    fun onPause() {
        Timber.i("Landing manager: onPause")
        // Only the carousel and top betting modules take pause and resume calls.
        carouselModule?.onPause()
        topBettingModule?.onPause()
    }

    fun onResume() {
        Timber.i("Landing manager: onResume")
        carouselModule?.onResume()
        topBettingModule?.onResume()

        // Run on every resume, because the client's verification or casino flags may have changed
        // on another screen.
        checkCasinoPermissions()

        if (ClientHelper.isLogged()) {
            myAccountModule?.resetTabs()

            // The account refresh is started but not awaited, and is skipped when offline.
            if (NetworkUtil.isOnline(context)) {
                myAccountModule?.refreshDataAsync()
            }
        }

        // May rebuild if the casino block flag changed while paused. The login check below then
        // rebuilds again if the login state also changed.
        checkBlocking()

        // Example: logged out at the last rebuild, the user logs in through LoginActivity; on
        // return true != false, so the list is rebuilt with My Account.
        if (ClientHelper.isLogged() != loggedStatus) {
            adaptToLoginStatus()
        }
    }

    private fun checkCasinoPermissions() {
        var blockAllGames = false

        // A logged-out user never gets blockAllGames set here. A logged-in user is blocked unless
        // verified, casinoAllowed and casinoPolicyApproved are all true and gamblingProhibited is
        // not true; a null client blocks everything.
        if (ClientHelper.isLogged()) {
            // Read from the ShareUtils singleton, not from the injected shareUtils.
            val clientVO = ShareUtils.getInstance().client
            blockAllGames = clientVO?.verified != true || clientVO?.gamblingProhibited == true || clientVO?.casinoAllowed != true || clientVO?.casinoPolicyApproved != true
        }

        casinoViewModel.blockAllGames = blockAllGames
    }

    /*
      --------------------------------------------
      Refresh all
      --------------------------------------------
         */

    fun refreshAll(swipeRefreshLayout: SwipeRefreshLayout) {
        // Runs in the landing ViewModel's scope, so the work is cancelled with that ViewModel.
        // Each refresh is awaited before the next starts, so they run one after another.
        landingModel.viewModelScope.launch {
            if (NetworkUtil.isOnline(context)) {
                try {
                    // A module refreshes only when its field is non-null and its gate is true.
                    // With a null config, only My Account and the casino check run. The analysis
                    // gate uses OR, so either the landing or the global analysis flag is enough.
                    if (ClientHelper.isLogged()) {
                        myAccountModule?.refreshDataAsync()?.await()
                    }
                    checkCasinoPermissions()
                    if (config?.landing?.topBetting?.allowed == true) {
                        topBettingModule?.refreshDataAsync()?.await()
                    }

                    if (config?.landing?.topLeagues?.allowed == true) {
                        topLeaguesModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.casinoGames?.allowed == true) {
                        casinoGamesModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.rioGames?.allowed == true) {
                        rioGamesModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.virtualGames?.allowed == true) {
                        vgModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.bonuses?.allowed == true) {
                        bonusesModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.winnersOfDay?.allowed == true) {
                        winnerOfDayModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.actualities?.allowed == true) {
                        actualityModule?.refreshDataAsync()?.await()
                    }
                    if (config?.landing?.analyses?.allowed == true || config?.analysis?.allowed == true) {
                        analysisModule?.refreshDataAsync()?.await()
                    }
                } catch (ex: Throwable) {
                    Timber.e(ex)
                }
            }
            // Runs even when offline or after a failure, so the spinner always stops and the list
            // is rendered again.
            swipeRefreshLayout.isRefreshing = false
            updateItems()
        }
    }

    /*
      --------------------------------------------
      Event bus
      --------------------------------------------
         */

    @Subscribe
    fun onLandingConfig(event: LandingConfigModules) {
        // Compared with `!=`, that is, equals. configModules reads the cached config, not this
        // event, so the event's only direct effect is replacing the stored value and triggering
        // the rebuild.
        if (landingConfigModules != event) {
            Timber.v("Landing config updated")
            landingConfigModules = event
            configModules()
            updateItems()
            scrollOnTop()

            // The bonus reloads go through the ViewModel after the rebuild.
            if (config?.landing?.bonuses?.betting?.allowed == true) {
                landingModel.refreshBettingBonuses()
            }
            if (config?.landing?.bonuses?.casino?.allowed == true) {
                landingModel.refreshCasinoBonuses()
            }
        }
    }

    /**
     * Both logout events lead to the same rebuild; the event objects are not read.
     */
    @Subscribe
    fun onUiLogoutRefreshContentEvent(event: UiLogoutRefreshContentEvent?) {
        adaptToLoginStatus()
    }

    @Subscribe
    fun onLogoutSuccessEvent(event: LogoutSuccessEvent) {
        adaptToLoginStatus()
    }

    /**
     * Starts the account refresh without awaiting it and does not re-render here. The casino flag
     * is recomputed regardless of login.
     */
    @Subscribe
    fun onRefreshLandingEvent(event: RefreshLandingEvent) {
        Timber.i("landing auto refresh")
        if (ClientHelper.isLogged()) {
            myAccountModule?.refreshDataAsync(true)
        }
        checkCasinoPermissions()
    }

    @Subscribe
    fun onBlockingEvent(event: BlockingEvent) {
        Timber.d("landing manager blocking event")
        checkBlocking()
    }

    /**
     * loggedStatus is stored first, so a later onResume sees no difference and does not rebuild
     * again. The rebuild adds or drops My Account, and the bonus reloads follow.
     */
    private fun adaptToLoginStatus() {
        loggedStatus = ClientHelper.isLogged()
        configModules()
        updateItems()
        scrollOnTop()
        checkCasinoPermissions()

        if (config?.landing?.bonuses?.betting?.allowed == true) {
            landingModel.refreshBettingBonuses()
        }
        if (config?.landing?.bonuses?.casino?.allowed == true) {
            landingModel.refreshCasinoBonuses()
        }
        if (config?.landing?.myAccount?.bonuses?.allowed == true) {
            landingModel.refreshAvailableBonuses()
        }
    }

    /**
     * Acts only on a change. Example: cached false, live true → the field becomes true and the
     * rebuild drops both casino modules. Unlike adaptToLoginStatus, this does not scroll to the
     * top.
     */
    private fun checkBlocking() {
        Timber.d("landing manager check blocking")
        if (blockedCasino != shareUtils.isCasinoBlocked) {
            blockedCasino = shareUtils.isCasinoBlocked
            configModules()
            updateItems()
            checkCasinoPermissions()
        }
    }

    /*
      --------------------------------------------
      Casino
      --------------------------------------------
         */

    fun playGame(gameSystemName: String, unselectGame: Boolean = false) {
        // Checks the live block flag from shareUtils, not the cached blockedCasino, so a block
        // takes effect before any rebuild.
        if (!shareUtils.isCasinoBlocked) {
            casinoViewModel.startGame(activity, activity.supportFragmentManager, gameSystemName)
        } else {
            CasinoHelper.showCasinoBlockedInfo(activity)
        }
    }

    /**
     * Makes the same startGame call as playGame. When unselectGame is true, it then posts a
     * SelectGameEvent with null.
     */
    fun playGameForFun(gameSystemName: String, unselectGame: Boolean = false) {
        if (!shareUtils.isCasinoBlocked) {
            casinoViewModel.startGame(activity, activity.supportFragmentManager, gameSystemName)

            if (unselectGame) {
                BusProvider.getInstance().post(SelectGameEvent(null))
            }
        } else {
            CasinoHelper.showCasinoBlockedInfo(activity)
        }
    }

    /*
      --------------------------------------------
      Other helpers
      --------------------------------------------
         */

    fun promptToSign() {
        // The login result is not read here; the onResume check picks up the new login state when
        // the user returns.
        val intent = Intent(activity, LoginActivity::class.java)
        activity.startActivity(intent)
    }
}
