/*
 * Builds the app's main shell and routes whatever reaches it to a tab or to another screen.
 * onCreate wires the drawer, the bottom navigation and the search, starts the model observers and
 * posts the init request. Each onResume rebuilds the drawer, refreshes balance and ticket info,
 * and takes pending work from the PostOffice and from the application's start tab. Tab screens are
 * fragments tagged "main_tab_<name>" in one container, added, shown and hidden by showTab, which
 * also records currentTab for back handling and blocking. Launcher app links, bus link events and
 * push links go through openScreenFromExternalLink, which keeps the link's language and path until
 * linkingData answers and openLinkedScreen opens the screen.
 */
package pellenia.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.api.dto.init.ApiNativeInitRequest
import pellenia.base.api.dto.offer.event.OpenOfferDetailEvent
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.search.ItemSearch
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.app.action.UiShowSnackbarEvent
import pellenia.base.app.blocking.BlockingData
import pellenia.base.app.blocking.BlockingSensitive
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.app.events.CheckAppLinkEvent
import pellenia.base.app.events.OpenDepositsEvent
import pellenia.base.app.events.OpenScreenFromInternalLinkEvent
import pellenia.base.app.events.OpenScreenFromLinkEvent
import pellenia.base.app.events.UpdateAppLogoEvent
import pellenia.base.app.events.init.InitAppFinishedEvent
import pellenia.base.app.events.init.InitAppRequestEvent
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRouterScreen
import pellenia.base.app.linking.OfferLinkType
import pellenia.base.app.linking.Screen
import pellenia.base.app.linking.ScreenAllowed
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.bonuses.dto.LoyaltyPointsData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.enums.CasinoProvider
import pellenia.base.casino.events.OpenBonusEvent
import pellenia.base.casino.events.OpenBonusesEvent
import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.casino.fragments.CasinoMainFragment
import pellenia.base.config.dto.GlobalConfig
import pellenia.base.config.dto.MenuItemDto
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.databinding.ActivityMainBinding
import pellenia.base.drawer.FooterDrawerItemCasinoLoyalty
import pellenia.base.drawer.FooterDrawerItemCasinoVipBonus
import pellenia.base.drawer.FooterDrawerItemContactUs
import pellenia.base.drawer.FooterDrawerItemGameProhibition
import pellenia.base.drawer.FooterDrawerItemVersion
import pellenia.base.drawer.IdentityVerificationBaseDrawerItem
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.fcm.event.FirebaseTokenUpdateEvent
import pellenia.base.fragments.NavigationDrawerID
import pellenia.base.fragments.blacklist.ApplicationMarketEndFragment
import pellenia.base.fragments.blacklist.DisabledInfoUtil
import pellenia.base.fragments.list.EventsListListener
import pellenia.base.fragments.list.FavouritesListFragment
import pellenia.base.fragments.listeners.LeagueListener
import pellenia.base.fragments.notification.NotificationsBottomSheet
import pellenia.base.fragments.notification.event.ProcessPushEvent
import pellenia.base.fragments.notification.model.DefaultCommand
import pellenia.base.fragments.notification.model.NotificationCommand
import pellenia.base.fragments.ui.enums.OfferTabIndex
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.LabelHelper
import pellenia.base.history.TicketHistoryActivity
import pellenia.base.landing.LandingFragment
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.login.LoginActivity
import pellenia.base.model.MainActivityViewModel
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.offer.OfferListFragment
import pellenia.base.offer.model.OfferSearchByIdData
import pellenia.base.oldticket.service.action.AddOddEvent
import pellenia.base.oldticket.service.action.RemoveOddEvent
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.results.ResultsListFragment
import pellenia.base.search.adapters.CasinoSearchAdapter
import pellenia.base.search.adapters.ContentSearchAdapter
import pellenia.base.search.adapters.SearchOfferAdapter
import pellenia.base.search.dto.SearchContentDto
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.service.signalr.SignalRService
import pellenia.base.ticket.TicketActivity
import pellenia.base.ticket.stored.ui.StoredTicketsActivity
import pellenia.base.utils.AppLabels
import pellenia.base.utils.BrowserHelper
import pellenia.base.utils.DeviceUtils
import pellenia.base.virtualgames.VirtualGamesListFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * The main screen the launcher opens: the bottom tabs built from the global config's tab bar
 * (landing, live, pre-match, virtual games, casino, favourites, results), the drawer with the
 * server menu, the offer / content search, and the entry point of app links, pushes and the
 * launcher's ticket codes.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), EventsListListener, LeagueListener, BlockingSensitive,
    SearchOfferAdapter.OnSearchOfferListener, CasinoSearchAdapter.OnCasinoSearchListener {

    @Inject
    lateinit var signalRService: SignalRService

    /**
     * Keyed store of work left for this screen by others; checkPostOffice reads it on every resume
     * with isNotEmpty and unload.
     */
    @Inject
    lateinit var postOffice: PostOffice

    private lateinit var binding: ActivityMainBinding
    private val model: MainActivityViewModel by viewModels()
    /**
     * Activity-scoped, so the two casino search adapters and the play clicks all work on this one
     * instance.
     */
    private val casinoModel: CasinoFragmentViewModel by viewModels()
    private val bonusesModel: BonusesViewModel by viewModels()
    /** The header's casino points, from the points the loyalty footer loads. */
    private val casinoPointsObserver = Observer<KotlinDataResource<LoyaltyPointsData>> {
        // A result without points sets the text to null, which leaves the view empty.
        binding.newDrawerHeader.tvCasinoPoints.text = it.data?.points?.toString()
    }

    /**
     * Null until setupDrawer has run; refreshDrawer goes through ?. so it does nothing before
     * that.
     */
    private var drawer: Drawer? = null
    /**
     * Set by showTab, or in onCreate after recreation from the tab fragment that is not hidden; it
     * stays null when none is found, and then back press falls through to the default behaviour.
     */
    private var currentTab: MainFragmentIndex? = null

    /** The app link waiting for the tab bar (CheckAppLinkEvent) or for its linking data. */
    private var pendingAppLink: Uri? = null
    /**
     * Stored by openScreenFromExternalLink just before model.loadLink and read when linkingData
     * answers; openLinkedScreen clears the path, so an answer with no pending request opens
     * nothing.
     */
    private var appLinkPath: String? = null
    private var appLinkLang: String? = null

    private var menuItemOfferSearch: MenuItem? = null
    private lateinit var searchOfferAdapter: SearchOfferAdapter
    private lateinit var contentSearchAdapter: ContentSearchAdapter
    /**
     * Null when the casino is not allowed at creation; every use goes through ?. so casino results
     * and search text are then skipped.
     */
    private var casinoSearchAdapter: CasinoSearchAdapter? = null
    private var rioSearchAdapter: CasinoSearchAdapter? = null
    /**
     * Replaced with the labels of each non-empty offer result; an empty result keeps the previous
     * labels.
     */
    private var searchLabelsOffer: Map<String, Label> = HashMap()
    /**
     * The same list instance is handed to SearchOfferAdapter, so it is cleared and refilled in
     * place, never reassigned; onSearchOfferClick indexes it by the adapter's position.
     */
    private val searchItemsOffer: MutableList<ItemSearch> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These views go to fields declared in the superclass before showClientBalance,
        // updateTicketFloatingInfo and the ticket click listener use them.
        toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        clientBalanceTextView = binding.textClientBalance
        clientBalanceTextView?.setOnClickListener { showDeposits(OpenDepositsEvent()) }
        mFloatingTicketComponent = binding.floatingTicketComponent
        prepareTicketFloatingInfoClickListener()

        // binding must be set before these calls, since each of them reads views from it.
        setupDrawer()
        setupBottomNavigation()
        setupSearch()
        observeModel()
        // The init call stores the blacklist period and the disabled info (InitAppFinishedEvent).
        BusProvider.getInstance().post(InitAppRequestEvent(ApiNativeInitRequest()))

        // On a fresh start the landing tab opens; after recreation the fragment manager has
        // restored the tab fragments, so the visible one is found by its tag, e.g. a shown
        // "main_tab_Live" gives Live.
        if (savedInstanceState == null) {
            showTab(MainFragmentIndex.Landing)
        } else {
            currentTab = MainFragmentIndex.values()
                .firstOrNull { supportFragmentManager.findFragmentByTag(tabTag(it))?.isHidden == false }
        }
        // Each extra handled is removed from the intent, so calling handleIntent again on the same
        // Intent object does not repeat it.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent() returns the newest one.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        PelleniaApplication.getInstance().trackScreenView("MainActivity Manual Screen")
        // The drawer is rebuilt on each resume, so log-in state and config changes made on other
        // screens show here.
        refreshDrawer()
        showClientBalance()
        updateTicketFloatingInfo()
        // Pending post office work runs before checkStartTab, so a start tab asked for by another
        // screen is opened after it.
        checkPostOffice()
        checkStartTab()
    }

    /**
     * Reads what the caller put on the intent: the launcher's ticket codes and app link, and the
     * action of a tapped push notification.
     */
    private fun handleIntent(intent: Intent?) {
        // A null intent handles nothing.
        intent ?: return
        intent.getStringExtra(LauncherActivity.BOOKING_CODE)?.let { code ->
            intent.removeExtra(LauncherActivity.BOOKING_CODE)
            startActivity(Intent(this, StoredTicketsActivity::class.java).putExtra(LauncherActivity.BOOKING_CODE, code))
        }
        intent.getStringExtra(LauncherActivity.SHARED_TICKET_CODE)?.let { code ->
            intent.removeExtra(LauncherActivity.SHARED_TICKET_CODE)
            startActivity(Intent(this, TicketHistoryActivity::class.java).putExtra(LauncherActivity.SHARED_TICKET_CODE, code))
        }
        intent.getParcelableExtra<Uri>(LauncherActivity.APP_LINK_URI)?.let { uri ->
            intent.removeExtra(LauncherActivity.APP_LINK_URI)
            // Opened once the tab bar is set up (CheckAppLinkEvent).
            pendingAppLink = uri
        }
        // The notification is cancelled by its id (0 when the extra is missing); only KEY_ACTION
        // is removed, which is enough to keep this block from running again, and processPush runs
        // only when the action type is not null.
        if (intent.hasExtra(DefaultCommand.KEY_ACTION)) {
            val type = intent.getStringExtra(DefaultCommand.KEY_ACTION)
            val data = intent.getStringExtra(DefaultCommand.KEY_ACTION_DATA)
            model.cancelNotification(this, intent.getIntExtra(NotificationCommand.EXTRA_NOTIFICATION_ID, 0))
            intent.removeExtra(DefaultCommand.KEY_ACTION)
            type?.let { processPush(it, data) }
        }
        if (intent.getBooleanExtra(LauncherActivity.VLC_LOGIN_REQUEST, false)) {
            intent.removeExtra(LauncherActivity.VLC_LOGIN_REQUEST)
            // The application flag is set before LoginActivity starts, so that screen can read it.
            PelleniaApplication.getInstance().vlcLoginRequest = true
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    // region tabs

    private fun setupBottomNavigation() {
        // A menu item is matched by comparing its itemId with MainFragmentIndex.position;
        // returning false for an unknown id tells the bottom bar not to select that item.
        binding.navigation.setOnItemSelectedListener { item ->
            val index = MainFragmentIndex.values().firstOrNull { it.position == item.itemId }
            if (index != null) showTab(index)
            index != null
        }
        // Items come from the config's tab bar, one after another as their icons load.
        model.setupBottomNavigation(binding.navigation)
    }

    /**
     * E.g. Live gives "main_tab_Live"; showTab and the restore in onCreate find tab fragments
     * through this prefix.
     */
    private fun tabTag(index: MainFragmentIndex) = "main_tab_" + index.name

    /**
     * Shows the screen of a tab, creating it on first use; the other tab screens stay, hidden.
     */
    private fun showTab(index: MainFragmentIndex, arguments: Bundle? = null) {
        Timber.d("showTab %s", index)
        val fm = supportFragmentManager
        // An existing tab fragment is reused unless new arguments are given.
        var fragment = fm.findFragmentByTag(tabTag(index))
        val transaction = fm.beginTransaction()
        if (fragment != null && arguments != null) {
            // A screen opened for new data starts over with it.
            transaction.remove(fragment)
            fragment = null
        }
        // Only fragments with the tab prefix are hidden, so the untagged blocking fragment in its
        // own container is left alone.
        fm.fragments.filter { it.tag?.startsWith("main_tab_") == true && it.tag != tabTag(index) }
            .forEach { transaction.hide(it) }
        if (fragment == null) {
            fragment = createTabFragment(index)
            // The extra arguments are merged into those newInstance set; a key present in both
            // takes the extra's value.
            arguments?.let { extra -> fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(extra) } }
            transaction.add(R.id.main_fragment_container, fragment, tabTag(index))
        } else {
            transaction.show(fragment)
        }
        // commitNow makes the fragment exist as soon as this returns; allowing state loss lets a
        // bus event call this after state is saved, in which case this transaction may not survive
        // recreation.
        transaction.commitNowAllowingStateLoss()
        currentTab = index
        // Keeps the bottom bar in step when a tab is opened from code; a tab the config did not
        // add has no menu item and nothing is checked.
        val menuItem = binding.navigation.menu.findItem(index.position)
        if (menuItem != null && !menuItem.isChecked) menuItem.isChecked = true
        // The casino tab hides the floating ticket; every other tab leaves its visibility as it
        // is.
        binding.floatingTicketComponent.visibility =
            if (index == MainFragmentIndex.Casino) View.GONE else binding.floatingTicketComponent.visibility
    }

    /**
     * The when has no else, so a new MainFragmentIndex value needs a branch here before the code
     * compiles.
     */
    private fun createTabFragment(index: MainFragmentIndex): Fragment = when (index) {
        MainFragmentIndex.Landing -> LandingFragment.newInstance()
        MainFragmentIndex.Live -> OfferListFragment.newInstance(PreviewType.LIVE, DateParam.DEFAULT)
        MainFragmentIndex.Offer -> OfferListFragment.newInstance(PreviewType.PREMATCH, DateParam.DEFAULT)
        MainFragmentIndex.VirtualGames -> VirtualGamesListFragment.newInstance(PreviewType.VIRTUAL_GAMES)
        MainFragmentIndex.Casino -> CasinoMainFragment.newInstance()
        MainFragmentIndex.Favorites -> FavouritesListFragment.newInstance(PreviewType.FAVOURITES)
        MainFragmentIndex.Results -> ResultsListFragment.newInstance(PreviewType.RESULTS, DateParam.Results.TODAY)
    }

    /** A tab another screen asked for (PelleniaApplication.onStartOpenTab, an OfferTabIndex name). */
    private fun checkStartTab() {
        val app = PelleniaApplication.getInstance()
        // The request is cleared once read, so it opens on one resume only.
        val tab = app.onStartOpenTab ?: return
        app.onStartOpenTab = null
        // A name not listed here is dropped; the casino entry opens the Playtech provider with no
        // category.
        when (tab) {
            OfferTabIndex.LANDING.name -> showTab(MainFragmentIndex.Landing)
            OfferTabIndex.LIVE.name -> openLiveOffer()
            OfferTabIndex.OFFER.name, OfferTabIndex.TODAY.name -> openTodayOffer()
            OfferTabIndex.VIRTUAL_GAMES.name -> openVirtualGames(null, null)
            OfferTabIndex.FAVOURITES.name -> openFavoritesList()
            OfferTabIndex.RESULTS.name -> openResultsFragment()
            OfferTabIndex.CASINO.name -> openCasino(CasinoProvider.Playtech, null)
        }
    }

    fun openTodayOffer() = showTab(MainFragmentIndex.Offer)

    fun openLiveOffer() = showTab(MainFragmentIndex.Live)

    fun openFavoritesList() = showTab(MainFragmentIndex.Favorites)

    fun openResultsFragment() = showTab(MainFragmentIndex.Results)

    fun openVirtualGames(regionId: String?, leagueId: String?) {
        // Arguments are built only when an id is given, and then showTab rebuilds the tab with
        // them; with both ids null an existing virtual games tab is just shown as it was, e.g.
        // openVirtualGames(null, null) from checkStartTab.
        val args = if (regionId != null || leagueId != null) Bundle().apply {
            putString("RegionId", regionId)
            putString("SelectedLeagueId", leagueId)
        } else null
        showTab(MainFragmentIndex.VirtualGames, args)
    }

    /**
     * Opens the casino tab on a provider and, when given, one of its categories (or game alias).
     */
    fun openCasino(provider: CasinoProvider, categorySlug: String?) {
        // showTab is called without arguments, so an existing casino fragment is shown, not
        // rebuilt; the provider and category travel only in these CasinoMainFragment companion
        // fields.
        CasinoMainFragment.openProviderWithName = provider.name
        when (provider) {
            // The alias providers take the slug as their alias; every other provider takes it as a
            // category name.
            CasinoProvider.PlaytechAlias -> CasinoMainFragment.playTechAlias = categorySlug
            CasinoProvider.RioAlias -> CasinoMainFragment.rioAlias = categorySlug
            else -> CasinoMainFragment.openCategoryWithName = categorySlug
        }
        showTab(MainFragmentIndex.Casino)
    }

    /**
     * Declared public so that code outside the class can ask for the floating ticket refresh.
     */
    public override fun updateTicketFloatingInfo() {
        super.updateTicketFloatingInfo()
    }

    // endregion

    // region drawer

    private fun setupDrawer() {
        // The drawer library loads every image URI through Picasso, and cancel stops a pending
        // load when a view is reused.
        DrawerImageLoader.init(object : AbstractDrawerImageLoader() {
            override fun set(imageView: ImageView, uri: Uri, placeholder: Drawable?, tag: String?) {
                Picasso.with(imageView.context).load(uri).into(imageView)
            }

            override fun cancel(imageView: ImageView) {
                Picasso.with(imageView.context).cancelRequest(imageView)
            }
        })

        // The toggle ties the toolbar's menu icon to the drawer layout; syncState sets the icon to
        // match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, binding.mainDrawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close
        )
        binding.mainDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // buildView creates the slider without attaching it, so it can be placed in
        // drawerMenuFooter below; withSelectedItem(-1) starts with no item selected.
        val result = DrawerBuilder()
            .withActivity(this)
            .withDrawerItems(menuDrawerItems())
            .withSelectedItem(-1)
            .withCloseOnClick(true)
            .withOnDrawerItemClickListener(object : Drawer.OnDrawerItemClickListener {
                override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*, *>): Boolean {
                    onMenuItemClick(view, position, drawerItem)
                    return true
                }
            })
            .buildView()
        // Kept so refreshDrawer can replace the items later.
        drawer = result
        binding.drawerMenuFooter.addView(
            result.slider,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        val header = binding.newDrawerHeader
        // Header buttons open their screens through the same NavigationDrawerID path as the fixed
        // drawer items.
        header.tvLoginButton.setOnClickListener { openDrawerScreen(NavigationDrawerID.LOGIN, it) }
        header.llRegisterButton.setOnClickListener { openDrawerScreen(NavigationDrawerID.REGISTRATION, it) }
        header.drawerHeaderSettings.setOnClickListener { openDrawerScreen(NavigationDrawerID.SETTINGS, it) }
        binding.llLogoutButton.setOnClickListener { openDrawerScreen(NavigationDrawerID.LOGOUT, it) }
        binding.tvVersionInfo.text = DeviceUtils.getVersion(this)
    }

    /**
     * The identity verification item, the server menu (an item shows when the config enables its
     * destination; a web address always shows) and the footer items.
     */
    private fun menuDrawerItems(): ArrayList<IDrawerItem<*, *>> {
        val items = ArrayList<IDrawerItem<*, *>>()
        // Without a global config the drawer gets no items at all, not even the footer.
        val config = globalConfigRepo.globalConfig ?: return items
        // A logged-in client not yet verified is shown the identity verification first (AppUi opens it).
        if (ClientHelper.isLogged() && shareUtils.client?.verified == false && config.verification?.allowed == true) {
            items.add(IdentityVerificationBaseDrawerItem().withIdentifier(NavigationDrawerID.IDENTITY_VERIFICATION.toLong())
                .withName(R.string.client_menu_2).withSelectable(false))
        }
        // The index counts only shown items, so the third shown item gets identifier 10002; clicks
        // are routed by the tag, not by this identifier.
        config.menu.orEmpty().filter { isMenuItemShown(config, it) }.forEachIndexed { i, menuItem ->
            val item = PrimaryDrawerItem()
                .withIdentifier(MENU_ITEM_ID + i)
                .withName(AppLabels.getLabel(menuItem.title) ?: "")
                .withSelectable(false)
            // The MenuItemDto as tag is how onMenuItemClick tells server items from the fixed
            // ones.
            item.withTag(menuItem)
            items.add(item)
        }
        // Footer: a logged-in client's casino loyalty points and VIP bonus (loaded for this client),
        // contact, the age notice, the version.
        if (ClientHelper.isLogged() && model.isCasinoPointsAllowed()) {
            // LiveData ignores the same observer added again with the same owner, so the calls
            // from each refreshDrawer only reload the points.
            bonusesModel.loyaltyPoints.observe(this, casinoPointsObserver)
            bonusesModel.loadLoyaltyPoints()
            items.add(FooterDrawerItemCasinoLoyalty().withModel(bonusesModel).withLifeCycleOwner(this)
                .withIdentifier(NavigationDrawerID.DRAWER_FOOTER_CASINO_LOYALTY.toLong()))
        }
        if (ClientHelper.isLogged() && model.isCasinoAllowed()) {
            bonusesModel.loadVipBonus()
            items.add(FooterDrawerItemCasinoVipBonus().withModel(bonusesModel).withLifeCycleOwner(this)
                .withIdentifier(NavigationDrawerID.DRAWER_FOOTER_CASINO_VIP_BONUS.toLong()))
        }
        if (config.contact?.allowed == true) {
            items.add(FooterDrawerItemContactUs().withIdentifier(NavigationDrawerID.DRAWER_FOOTER_CONTACT_US.toLong()))
        }
        // The age notice and version items are added whatever the client state or config.
        items.add(FooterDrawerItemGameProhibition().withVisibilityToGamblingIcon(View.VISIBLE)
            .withIdentifier(NavigationDrawerID.DRAWER_FOOTER_GAMBLING.toLong()))
        items.add(FooterDrawerItemVersion())
        return items
    }

    private fun isMenuItemShown(config: GlobalConfig, item: MenuItemDto): Boolean {
        // An item without destination is hidden; a web address is always shown.
        val destination = item.destination ?: return false
        if (AppScreens.isURL(destination)) return true
        // A screen the menu check does not list (e.g. Profile) shows as its routing allows it.
        return AppScreens.isItemAllowed(config, destination) == true ||
            AppScreens.isScreenAllowed(config, destination).let { it != null && it != ScreenAllowed.disabled }
    }

    private fun onMenuItemClick(view: View?, position: Int, drawerItem: IDrawerItem<*, *>) {
        // Items without a MenuItemDto tag (identity verification, footer items) open through
        // openDrawerScreen with their identifier.
        val menuItem = drawerItem.tag as? MenuItemDto ?: return openDrawerScreen(drawerItem.identifier.toInt(), view)
        // A server item with no destination does nothing and the drawer stays open.
        val destination = menuItem.destination ?: return
        Timber.d("menu item %s", destination)
        closeDrawer()
        when {
            AppScreens.isURL(destination) -> BrowserHelper.openLinkInBrowser(destination, this)
            // The contact screen opens for the ContactUs name and for a blank destination; any
            // other screen name goes through Screen, which needs the config, so with no config
            // nothing opens.
            destination == AppScreens.ContactUs.name || destination.isEmpty() ->
                openDrawerScreen(NavigationDrawerID.CONTACT, view)
            else -> globalConfigRepo.globalConfig?.let { Screen(this, it).open(DeepScreen(screen = destination)) }
        }
    }

    /** Opens a fixed drawer entry (NavigationDrawerID) the way AppUi maps it. */
    private fun openDrawerScreen(id: Int, view: View?) {
        closeDrawer()
        // A throwaway PrimaryDrawerItem carries only the id, the form AppUi's handler takes; the
        // position passed is -1.
        val item = PrimaryDrawerItem().withIdentifier(id.toLong())
        // A returned intent is started; a null result starts nothing here.
        AppUi.get().handleDrawerMenuClick(this, view, -1, item)?.let { startActivity(it) }
    }

    private fun closeDrawer() {
        // false closes without the animation, so the next screen opens over an already closed
        // drawer.
        binding.mainDrawerLayout.closeDrawer(GravityCompat.START, false)
    }

    /** Header and menu for the current client state and config. */
    private fun refreshDrawer() {
        // Items are rebuilt on each call, which also reloads the casino loyalty points and VIP
        // bonus for a logged-in client.
        drawer?.setItems(menuDrawerItems())
        val logged = ClientHelper.isLogged()
        val header = binding.newDrawerHeader
        header.llLoginButtons.visibility = if (logged) View.GONE else View.VISIBLE
        // Registration shows only when logged out and the config allows it.
        header.llRegisterButton.visibility =
            if (!logged && globalConfigRepo.globalConfig?.profile?.registrationAllowed == true) View.VISIBLE else View.GONE
        header.drawerUserInfoLayout.visibility = if (logged) View.VISIBLE else View.GONE
        binding.llLogoutButton.visibility = if (logged) View.VISIBLE else View.GONE
        // The points row needs a logged-in client and at least one points kind allowed; the two
        // containers inside follow their own allowance only.
        header.llPointsInfo.visibility =
            if (logged && (model.isBettingPointsAllowed() || model.isCasinoPointsAllowed())) View.VISIBLE else View.GONE
        header.tvBettingPointsContainer.visibility = if (model.isBettingPointsAllowed()) View.VISIBLE else View.GONE
        header.tvCasinoPointsContainer.visibility = if (model.isCasinoPointsAllowed()) View.VISIBLE else View.GONE
        // When logged out the texts are emptied even if shareUtils still returns a client.
        val client = if (logged) shareUtils.client else null
        header.drawerHeaderUsername.text = client?.login ?: ""
        // Joins the parts that are present, e.g. a name with no surname gives just the name, and
        // neither gives an empty text.
        header.tvUserNameSurname.text = listOfNotNull(client?.name, client?.surname).joinToString(" ")
        header.tvUserBalance.text = client?.balanceDecimal?.let { localeUtils.formatCurrency(it) } ?: ""
    }

    override fun onReceiveClientLogin() {
        // Log-in and log-out refresh the same three parts: drawer, balance and notifications.
        super.onReceiveClientLogin()
        refreshDrawer()
        showClientBalance()
        showNotifications()
    }

    override fun onReceiveClientLogout() {
        super.onReceiveClientLogout()
        refreshDrawer()
        showClientBalance()
        showNotifications()
    }

    // endregion

    // region model

    private fun observeModel() {
        // Reading these starts their loads.
        model.configAppData.observe(this) { Timber.v("app config %s", it?.status) }

        // Answers model.loadLink: success with data opens the first result (null on an empty list,
        // which leads to the landing tab), an error opens the landing tab through a null screen,
        // and other statuses are ignored.
        model.linkingData.observe(this) { resource ->
            if (resource?.status == DataResource.Status.SUCCESS && resource.data != null) {
                openLinkedScreen(resource.data.result?.firstOrNull())
            } else if (resource?.status == DataResource.Status.ERROR) {
                openLinkedScreen(null)
            }
        }

        // Checked only in onCreate, so a client who logs in later gets no summary observer until
        // the activity is created again.
        if (ClientHelper.isLogged() && model.isResponsibleGamingBettingAllowed) {
            model.winsAndBetsSummary.observe(this) { resource ->
                val summary = resource?.data?.result
                if (resource?.status == DataResource.Status.SUCCESS && summary != null) {
                    // The month's online bet and win, each formatted as currency by localeUtils.
                    binding.responsiveGamingTextView.text = getString(
                        R.string.rg_month_summary,
                        localeUtils.formatCurrency(summary.onlineActualMonthBet),
                        localeUtils.formatCurrency(summary.onlineActualMonthWin)
                    )
                    binding.responsiveGamingTextView.visibility = View.VISIBLE
                } else {
                    binding.responsiveGamingTextView.visibility = View.GONE
                }
            }
        } else {
            binding.responsiveGamingTextView.visibility = View.GONE
        }

        binding.layoutNotifications.setOnClickListener {
            // The tag lets the fragment manager identify the sheet.
            NotificationsBottomSheet.newInstance().show(supportFragmentManager, NotificationsBottomSheet.TAG)
        }
        model.notificationsUnreadCountLiveData.observe(this) { count ->
            binding.imageBadge.text = if (count != null && count > 0) count.toString() else ""
        }
        // Sets the first visibility and starts the unread count load.
        showNotifications()
    }

    /** The notification centre's icon and unread badge, for a logged-in client only (again after a log-in or log-out). */
    private fun showNotifications() {
        if (model.areNotificationsAllowed && ClientHelper.isLogged()) {
            binding.layoutNotifications.visibility = View.VISIBLE
            model.loadNotificationsUnreadCount()
        } else {
            binding.layoutNotifications.visibility = View.GONE
        }
    }

    // endregion

    // region links

    @Subscribe
    fun onCheckAppLink(event: CheckAppLinkEvent) {
        Timber.d("onCheckAppLink %s", pendingAppLink)
        (pendingAppLink ?: DeepLinkRouterScreen.getPendingLink())?.let {
            pendingAppLink = null
            openScreenFromExternalLink(it)
        }
    }

    @Subscribe
    fun onOpenScreenFromLink(event: OpenScreenFromLinkEvent) {
        openScreenFromExternalLink(event.uri)
    }

    @Subscribe
    fun onOpenScreenFromInternalLink(event: OpenScreenFromInternalLinkEvent) {
        // The internal link string is parsed into a Uri and handled like an outside link.
        openScreenFromExternalLink(Uri.parse(event.link))
    }

    /**
     * Opens the screen an operator link ("/<lang>/<path>") points to: the affiliate parameters are
     * kept, activation and password-reset links open their screens, anything else is translated
     * by the linking service into an app screen.
     */
    fun openScreenFromExternalLink(uri: Uri) {
        Timber.d("openScreenFromExternalLink %s", uri)
        try {
            // Affiliate parameters are recorded before routing, so they are kept even when the
            // link opens a specific screen.
            DeepLinkRouterScreen.checkAffiliatedQueryParams(uri)
            DeepLinkRouterScreen.checkSpecificScreen(this, uri)?.let {
                startActivity(it)
                return
            }
            // E.g. "/en" (length 3) opens the landing tab; "/en/sport/football/" gives language
            // "en" and path "sport/football"; "/en/" leaves an empty path and also opens the
            // landing tab.
            val path = uri.encodedPath
            if (path == null || path.length <= 3) {
                showTab(MainFragmentIndex.Landing)
                return
            }
            appLinkLang = path.substring(1, 3)
            appLinkPath = path.substring(4).trimEnd('/')
            if (appLinkPath.isNullOrEmpty()) {
                showTab(MainFragmentIndex.Landing)
                return
            }
            // The answer comes back through the linkingData observer set in observeModel, which
            // calls openLinkedScreen.
            model.loadLink(appLinkPath!!, appLinkLang!!)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    private fun openLinkedScreen(deepScreen: DeepScreen?) {
        // Only a link waiting for an answer is handled; the path is cleared first, so the same
        // answer opens it once.
        val path = appLinkPath ?: return
        appLinkPath = null
        val config = globalConfigRepo.globalConfig
        // Without an app screen or config the link falls back to the landing tab.
        if (deepScreen?.screen == null || config == null) {
            Timber.w("no app screen for link %s", path)
            showTab(MainFragmentIndex.Landing)
            return
        }
        // The stored path gets its leading slash back, e.g. "sport/football" becomes
        // "/sport/football".
        deepScreen.originalLink = "/$path"
        deepScreen.languegeLink = appLinkLang
        Screen(this, config).open(deepScreen)
    }

    private fun checkPostOffice() {
        // A stored app link goes through the same routing as the launcher's links.
        if (postOffice.isNotEmpty("app_link")) {
            (postOffice.unload("app_link") as? Uri)?.let { openScreenFromExternalLink(it) }
        }
        // Only the value "ticket" opens the ticket screen.
        if (postOffice.unload("open_on_main_resume") == "ticket") {
            startActivity(Intent(this, TicketActivity::class.java))
        }
        // While logged out this key is not unloaded, so it is left for a later resume after
        // log-in.
        if (postOffice.isNotEmpty("start_bet_builder") && ClientHelper.isLogged()) {
            (postOffice.unload("start_bet_builder") as? String)?.let {
                onEventClick(it, EventDetailOptions(betBuilder = true))
            }
        }
        // Both keys must be present; the plain casts throw if either value has another type.
        if (postOffice.isNotEmpty("animationFlag") && postOffice.isNotEmpty("open_ticket_code")) {
            animationFlag = postOffice.unload("animationFlag") as Boolean
            ticketCode = postOffice.unload("open_ticket_code") as String
            if (animationFlag) updateTicketFloatingInfo()
        }
    }

    /**
     * Live and the default branch pass the search data as arguments, so those tabs are rebuilt for
     * it; virtual games use the region and league ids, and results get only the sport id;
     * onLeagueClick also calls this directly.
     */
    @Subscribe
    fun onOfferSearchById(data: OfferSearchByIdData) {
        val args = Bundle().apply { putParcelable(OfferListFragment.OFFER_SEARCH_BY_ID, data) }
        when (data.linkType) {
            OfferLinkType.Live -> showTab(MainFragmentIndex.Live, args)
            OfferLinkType.VirtualGames -> openVirtualGames(data.regionID, data.leagueCupID)
            OfferLinkType.Results -> showTab(MainFragmentIndex.Results, Bundle().apply { putString("SelectedSportId", data.sportID) })
            else -> showTab(MainFragmentIndex.Offer, args)
        }
    }

    @Subscribe
    fun onOpenOfferDetail(event: OpenOfferDetailEvent) {
        // An event without id is ignored.
        val eventId = event.eventID ?: return
        // An event that needs a client opens the login screen when nobody is logged in, and the
        // event itself is not opened.
        if (event.loginRequired && !ClientHelper.isLogged()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        onEventClick(eventId, event.options)
    }

    @Subscribe
    fun onOpenBonus(event: OpenBonusEvent) {
        val intent = Intent(this, UnitedBonusActivity::class.java)
        // Only the bonus fields that are set become extras.
        event.bonusParam?.let { intent.putExtra("bonus_param", it) }
        event.bonusName?.let { intent.putExtra("bonus_name", it) }
        event.bonusType?.let { intent.putExtra("bonus_type", it) }
        startActivity(intent)
    }

    @Subscribe
    fun onOpenBonuses(event: OpenBonusesEvent) {
        startActivity(Intent(this, UnitedBonusActivity::class.java).putExtra("bonus_list", event.bonusListParam))
    }

    @Subscribe
    fun showDeposits(event: OpenDepositsEvent?) {
        if (!ClientHelper.isLogged()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        startActivity(Intent(this, DepositWithdrawalActivity::class.java))
    }

    @Subscribe
    fun onProcessPush(event: ProcessPushEvent) {
        processPush(event.type, event.actionMobile)
    }

    /** A push action whose data is an operator link opens that link's screen. */
    private fun processPush(type: String, data: String?) {
        Timber.d("push %s %s", type, data)
        // The push type is only logged; only data that is a URL opens a screen.
        if (data != null && AppScreens.isURL(data)) {
            openScreenFromExternalLink(Uri.parse(data))
        }
    }

    @Subscribe
    fun onFirebaseTokenUpdate(event: FirebaseTokenUpdateEvent) {
        // A new token is sent only when notifications are allowed and a client is logged in;
        // otherwise it is dropped.
        if (model.areNotificationsAllowed && ClientHelper.isLogged()) {
            model.registerFirebaseTokenToServer(this, event.newToken)
        }
    }

    @Subscribe
    fun onShowSnackbar(event: UiShowSnackbarEvent) {
        event.message?.let { showSnackbar(it, null, null, null) }
    }

    @Subscribe
    fun onUpdateAppLogo(event: UpdateAppLogoEvent) {
        // The model records the logo choice, and exactly one of the two toolbar logos is shown.
        model.updateAssignedLogoVersionState(event.showShort)
        binding.toolbarLogoShort.visibility = if (event.showShort) View.VISIBLE else View.GONE
        binding.toolbarLogoLong.visibility = if (event.showShort) View.GONE else View.VISIBLE
    }

    /**
     * After the init call: a blacklist period covers the shell with the blacklist pane, showing the
     * server's message, and shows it once more (BlacklistActivity); an ended market covers it with its notice.
     */
    @Subscribe
    fun onInitAppFinished(event: InitAppFinishedEvent) {
        // Both the stored blacklist data and a blacklist day are needed to block.
        val blacklisted = shareUtils.existBlacklistData() && shareUtils.isBlacklistDay()
        binding.activityBlacklist.root.visibility = if (blacklisted) View.VISIBLE else View.GONE
        if (blacklisted) {
            shareUtils.getBlacklistData()?.text?.let { binding.activityBlacklist.blockingMessageLabel.text = it.replace("\\\\n".toRegex(), "\\\n") }
            startActivity(Intent(this, BlacklistActivity::class.java))
        }
        // The callback shows the fallback container and puts the market end notice in it; state
        // loss is allowed because the event can arrive after the state is saved.
        DisabledInfoUtil.resolveDisableStrategy(this) {
            binding.blockingFallbackInfo.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.blocking_fallback_info, ApplicationMarketEndFragment()).commitAllowingStateLoss()
        }
    }

    @Subscribe
    fun refreshContent(event: UiRefreshContentEvent?) {
        // Only the floating ticket info is refreshed.
        updateTicketFloatingInfo()
    }

    // endregion

    // region events list

    override fun onEventClick(eventId: String, eventDetailOptions: EventDetailOptions) {
        // Offline, nothing opens and nothing is shown; checkPostOffice, onOpenOfferDetail and
        // onSearchOfferClick also open events through here.
        if (NetworkUtil.isOnline(context)) {
            val intent = Intent(this, EventDetailActivity::class.java)
            intent.putExtra("eventID", eventId)
            intent.putExtra("arg_event_detail_options", eventDetailOptions)
            startActivity(intent)
        }
    }

    override fun onEventClick(
        eventChanceType: EventChanceType, labels: Map<String, Label>, isLive: Boolean,
        eventDetailOptions: EventDetailOptions
    ) {
        eventClick(eventChanceType, labels, isLive, eventDetailOptions, EventDetailActivity::class.java)
    }

    override fun onResultsEventClick(
        eventChanceType: EventChanceType, labels: Map<String, Label>, isLive: Boolean,
        eventDetailOptions: EventDetailOptions
    ) {
        eventClick(eventChanceType, labels, isLive, eventDetailOptions, ResultsEventDetailActivity::class.java)
    }

    /**
     * The caller's isLive value goes into the HasOdds extra, while the Live extra comes from the
     * event itself.
     */
    private fun eventClick(
        evcht: EventChanceType, labels: Map<String, Label>, hasOdds: Boolean,
        options: EventDetailOptions, destination: Class<*>
    ) {
        if (NetworkUtil.isOnline(context)) {
            val intent = Intent(this, destination)
            intent.putExtra("EventChanceType", evcht)
            intent.putExtra("SportName", LabelHelper.evalSportName(evcht, labels))
            intent.putExtra("RegionName", LabelHelper.evalRegionName(evcht, labels))
            intent.putExtra("LeagueCupName", LabelHelper.evalLeagueCupName(evcht, labels))
            // True only when liveBetting is exactly "Y"; null or any other value gives false.
            intent.putExtra("Live", evcht.liveBetting != null && "Y" == evcht.liveBetting)
            intent.putExtra("HasOdds", hasOdds)
            intent.putExtra("arg_event_detail_options", options)
            startActivity(intent)
        }
    }

    override fun onOddClick(odd: Odd, view: View) {
        // The offer list's odd box carries whether the odd is now selected (R.id.masterOddOnTicket,
        // set by the list's highlightOdd; cleared when it is unselected).
        val isSelected = view.getTag(R.id.masterOddOnTicket) as? Boolean == true
        // A missing tag counts as not selected and posts RemoveOddEvent.
        if (isSelected) {
            BusProvider.getInstance().post(AddOddEvent(odd.oddsID))
        } else {
            BusProvider.getInstance().post(RemoveOddEvent(odd.oddsID))
        }
    }

    override fun onResultsOddClick(odd: Odd?, view: View?) {}

    override fun onOfferPrematchButtonClick() = openTodayOffer()

    /**
     * League statistics from the offer and from results open the same way.
     */
    override fun onStatsTableShow(league: LeagueCup?) = statsTableShow(league)

    override fun onResultsStatsTableShow(league: LeagueCup?) = statsTableShow(league)

    override fun onStatsTableShow(eventId: String?) {
        // A null event id opens nothing.
        eventId?.let { startActivity(Intent(this, StatisticsActivity::class.java).putExtra(StatisticsActivity.ARG_SEASON_ID, it)) }
    }

    private fun statsTableShow(leagueCup: LeagueCup?) {
        // A null league opens nothing.
        if (leagueCup != null) {
            startActivity(Intent(this, StatisticsActivity::class.java).putExtra("league_cup", leagueCup))
        }
    }

    /** A favourite league opens the pre-match offer of that league. */
    override fun onLeagueClick(league: LeagueCup) {
        // OfferLinkType.Offer takes the default branch, so the pre-match tab is rebuilt with the
        // league's ids.
        onOfferSearchById(
            OfferSearchByIdData(OfferLinkType.Offer, league.sportID, league.regionID, league.leagueCupID)
        )
    }

    // endregion

    // region search

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        menuItemOfferSearch = menu.findItem(R.id.action_offer_search)
        // The search item shows only when the config allows search.
        menuItemOfferSearch?.isVisible = globalConfigRepo.globalConfig?.search?.allowed == true
        showClientBalance()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_offer_search) {
            showSearchHeader(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupSearch() {
        val search = binding.contentSearchOffer
        // The adapter gets searchItemsOffer itself, so filling that list and notifying is how
        // results reach it.
        searchOfferAdapter = SearchOfferAdapter(this, searchItemsOffer, localeUtils, this)
        search.searchOfferRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        search.searchOfferRecyclerView.adapter = searchOfferAdapter

        contentSearchAdapter = ContentSearchAdapter(object : ContentSearchAdapter.ContentSearchAdapterDelegate {
            // A content result opens the bonus screen with its name and type as extras, like
            // onOpenBonus.
            override fun onItemClick(item: SearchContentDto) {
                showSearchHeader(false)
                val intent = Intent(this@MainActivity, UnitedBonusActivity::class.java)
                item.resultName?.let { intent.putExtra("bonus_param", it) }
                item.resultType?.let { intent.putExtra("bonus_type", it) }
                startActivity(intent)
            }
        })
        search.searchContentRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        search.searchContentRecyclerView.adapter = contentSearchAdapter

        // The casino adapters exist only when the casino is allowed at creation.
        if (model.isCasinoAllowed()) {
            casinoSearchAdapter = CasinoSearchAdapter(this, casinoModel, this).also {
                search.searchCasinoRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                search.searchCasinoRecyclerView.adapter = it
            }
            rioSearchAdapter = CasinoSearchAdapter(this, casinoModel, this).also {
                search.searchRioRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                search.searchRioRecyclerView.adapter = it
            }
        }

        model.offerSearchResults.observe(this) { dto ->
            searchItemsOffer.clear()
            if (dto?.items != null && dto.items.isNotEmpty()) {
                searchItemsOffer.addAll(dto.items.filterNotNull())
                // Entries with a null key or label are dropped.
                searchLabelsOffer = dto.labels.orEmpty().entries
                    .mapNotNull { (key, label) -> if (key != null && label != null) key to label else null }.toMap()
                searchOfferAdapter.setLabels(searchLabelsOffer)
                search.searchOfferCard.visibility = View.VISIBLE
            } else {
                search.searchOfferCard.visibility = View.GONE
            }
            searchOfferAdapter.notifyDataSetChanged()
        }
        model.contentSearchResults.observe(this) { list ->
            contentSearchAdapter.setData(list)
            // A null or empty list hides its card.
            search.searchContentCard.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        model.casinoSearchResults.observe(this) { list ->
            casinoSearchAdapter?.setData(list)
            search.searchCasinoCard.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        model.rioSearchResults.observe(this) { list ->
            rioSearchAdapter?.setData(list)
            search.searchRioCard.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.contentSearchHeader.searchHeaderCancel.setOnClickListener { showSearchHeader(false) }
        search.searchOfferCancel.setOnClickListener { showSearchHeader(false) }
        binding.contentSearchHeader.etSearchOffer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Every adapter gets the current text on each change, also when it is shorter than
                // three characters.
                searchOfferAdapter.setSearchText(text)
                contentSearchAdapter.setSearchText(text)
                casinoSearchAdapter?.setSearchText(text)
                rioSearchAdapter?.setSearchText(text)
                // Three characters start a search; shorter text hides the results.
                if (text.length >= 3) {
                    search.searchResultsLayout.visibility = View.VISIBLE
                    model.searchText(text, SEARCH_CONTENT_MAX)
                } else {
                    search.searchResultsLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun showSearchHeader(show: Boolean) {
        // Opening the header hides the toolbar search item; closing it shows the item again only
        // when the config allows search.
        menuItemOfferSearch?.isVisible = !show && globalConfigRepo.globalConfig?.search?.allowed == true
        binding.contentSearchHeader.searchHeader.visibility = if (show) View.VISIBLE else View.GONE
        binding.contentSearchHeader.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.contentSearchOffer.root.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.contentSearchHeader.etSearchOffer.requestFocus()
            showKeyboard(binding.contentSearchHeader.etSearchOffer)
        } else {
            // Clearing the text fires onTextChanged with a short text, which hides the results
            // layout.
            binding.contentSearchHeader.etSearchOffer.setText("")
            closeKeyboard()
        }
    }

    override fun onSearchOfferClick(position: Int?) {
        // A null position or one outside the list opens nothing.
        val eventId = position?.let { searchItemsOffer.getOrNull(it)?.eventID } ?: return
        showSearchHeader(false)
        onEventClick(eventId, EventDetailOptions())
    }

    /**
     * Label clicks in the offer results do nothing.
     */
    override fun onRegionLabelClick(position: Int?) {}

    override fun onLeagueLabelClick(position: Int?) {}

    override fun onSportLabelClick(position: Int?) {}

    override fun onPlayClick(game: ApiCasinoGame?) {
        // A blocked casino ignores the tap before the login check.
        if (shareUtils.isCasinoBlocked()) return
        if (!ClientHelper.isLogged()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        showSearchHeader(false)
        game?.systemName?.let { casinoModel.startGame(this, supportFragmentManager, it) }
    }

    override fun onPlayForFunClick(game: ApiCasinoGame?) {
        // Playing for fun needs no login and no casino block check here.
        showSearchHeader(false)
        game?.systemName?.let { casinoModel.startGame(this, supportFragmentManager, it) }
    }

    // endregion

    override fun onBackPressed() {
        // Back closes in order: the drawer, then the search, then a tab other than landing goes
        // back to landing; only on landing, or with no known tab, does the activity handle back
        // itself.
        when {
            binding.mainDrawerLayout.isDrawerOpen(GravityCompat.START) -> closeDrawer()
            binding.contentSearchOffer.root.visibility == View.VISIBLE -> showSearchHeader(false)
            currentTab != null && currentTab != MainFragmentIndex.Landing -> showTab(MainFragmentIndex.Landing)
            else -> super.onBackPressed()
        }
    }

    /**
     * Any full block hands over to the blocking screen, whatever the block data holds.
     */
    override fun blockAll(blockingData: BlockingData) {
        showBlockingActivity()
    }

    override fun blockCheck(blockingData: BlockingData) {
        // Only a blocked casino changes the shell: its tab closes.
        if (blockingData.isCasinoBlocked && currentTab == MainFragmentIndex.Casino) {
            showTab(MainFragmentIndex.Landing)
        }
    }

    companion object {
        /** Drawer identifiers of the server menu items, above the fixed NavigationDrawerID values. */
        private const val MENU_ITEM_ID = 10_000L
        private const val SEARCH_CONTENT_MAX = 3
    }
}
