/*
 * Holds the main screen's shared state: app config, the wins-and-bets summary, notification data,
 * deep-link data and search results, mostly exposed as read-only LiveData over a private mutable
 * field. Network work runs in viewModelScope coroutines, many on Dispatchers.IO, so results go out
 * through postValue and observers see loading, then success or error DataResource states. Feature
 * flags are read from the global config on every access and are never cached here. The bottom
 * navigation bar is built by a callback chain: each tab's icon load, whether it succeeds or fails,
 * advances a shared index to the next tab. The last step posts an app-link check event on the main
 * thread.
 */
package pellenia.base.model

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.api.dto.config.ConfigAppPartData
import pellenia.base.api.dto.notification.NotificationSettingsResponse
import pellenia.base.api.params.RegisterFirebaseTokenParams
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.app.events.CheckAppLinkEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.client.dto.WinsAndBetsSummaryData
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.config.dto.TabBarItemDto
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.fragments.notification.NotificationsRepository
import pellenia.base.landing.dto.LinkingData
import pellenia.base.search.dto.OfferSearchDto
import pellenia.base.search.dto.SearchContentDto
import pellenia.base.search.model.CasinoSearchCategoryItem
import pellenia.base.search.model.CasinoSearchListItem
import pellenia.base.search.service.SearchService
import pellenia.base.service.DataResource
import pellenia.base.service.config.ConfigServiceOld
import pellenia.base.utils.AppLabels
import pellenia.base.utils.DeviceUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects these through the constructor. The context is qualified as the application context,
 * so keeping it in a field does not pin an activity.
 */
class MainActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configService: ConfigServiceOld,
    val searchService: SearchService,
    val shareUtils: ShareUtils,
    val configRepo: GlobalConfigRepo,
    val localeUtils: LocaleUtils,
    private val repositoryNotifications: NotificationsRepository
) : ViewModel() {

    /**
     * Filled by loadNotificationsUnreadCount. A successful response without data posts 0, not
     * null.
     */
    private val _notificationsUnreadCountLiveData = MutableLiveData<Int>()
    val notificationsUnreadCountLiveData: LiveData<Int> = _notificationsUnreadCountLiveData

    /**
     * Set only when the settings call succeeds with non-null data, so a failed call leaves the
     * last value in place.
     */
    private val _notificationSettingsLiveData = MutableLiveData<NotificationSettingsResponse>()
    val notificationSettingsLiveData: LiveData<NotificationSettingsResponse> = _notificationSettingsLiveData

    /**
     * Only ever receives true, after the server accepts the token. A failed registration posts
     * nothing.
     */
    private val _sendFirebaseTokenLiveData = MutableLiveData<Boolean>()
    val sendFirebaseTokenLiveData: LiveData<Boolean> = _sendFirebaseTokenLiveData

    /**
     * Receives the token from a successful getSignalRNotificationToken call. Errors are only
     * logged.
     */
    private val _getSignalRNotificationTokenLiveData = MutableLiveData<String>()
    val getSignalRNotificationTokenLiveData: LiveData<String> = _getSignalRNotificationTokenLiveData

    private val _configAppData = MutableLiveData<DataResource<ConfigAppPartData>>()
    /**
     * The first read of this property starts loadConfigData, and later reads return the same
     * LiveData without loading again. Because loadConfigData is private and called only here, the
     * config loads at most once per ViewModel.
     */
    val configAppData: LiveData<DataResource<ConfigAppPartData>> by lazy {
        loadConfigData()
        return@lazy _configAppData
    }

    private val _winsAndBetsSummary = MutableLiveData<DataResource<WinsAndBetsSummaryData>>()
    /**
     * Works like configAppData: the summary request starts on the first read of this property and
     * runs at most once per ViewModel.
     */
    val winsAndBetsSummary: LiveData<DataResource<WinsAndBetsSummaryData>> by lazy {
        loadWinsAndBets()
        return@lazy _winsAndBetsSummary
    }

    /**
     * Index into the config tabbar list of the tab being built. It is shared by the Picasso
     * callbacks and reset by setupBottomNavigation.
     */
    private var bottomItemIndex = 0
    /**
     * Keeps the current icon's Picasso Target strongly referenced until a callback fires, since
     * Picasso holds targets weakly. Cleared after the last tab.
     */
    private var target: Target? = null

    var isAssignedShortLogoVersion = false

    val currentFirebaseToken: String?
        get() = shareUtils.firebaseToken

    /**
     * A missing config or section counts as not allowed, because a nullable Boolean is compared
     * with true. The flag getters below follow the same rule.
     */
    val areNotificationsAllowed: Boolean
        get() =
            configRepo.globalConfig?.notifications?.allowed == true

    val isResponsibleGamingPopupAllowed: Boolean
        get() =
            configRepo.globalConfig?.responsibleGaming?.modalAllowed == true

    val isResponsibleGamingBettingAllowed: Boolean
        get() =
            configRepo.globalConfig?.responsibleGaming?.bettingAllowed == true

    val isResponsibleGamingCasinoAllowed: Boolean
        get() {
            // Both flags must be true. For example, casinoAllowed true with casino.allowed null
            // gives false.
            val casinoResponsible =
                configRepo.globalConfig?.responsibleGaming?.casinoAllowed == true
            return casinoResponsible && configRepo.globalConfig?.casino?.allowed == true
        }

    fun isCasinoAllowed(): Boolean {
        return configRepo.globalConfig?.casino?.allowed == true
    }

    fun isBettingPointsAllowed(): Boolean {
        return configRepo.globalConfig?.bettingPoints?.allowed == true
    }

    fun isCasinoPointsAllowed(): Boolean {
        return configRepo.globalConfig?.casinoPoints?.allowed == true
    }

    fun updateAssignedLogoVersionState(value: Boolean) {
        isAssignedShortLogoVersion = value
    }

    fun cancelNotification(context: Context, notificationId: Int) {
        // An id of 0 is treated as no notification to cancel.
        if (notificationId == 0) {
            return
        }
        // The as? cast yields null if the service is missing or of another type, and then cancel
        // is skipped.
        val notificationManager: NotificationManager? =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        notificationManager?.cancel(notificationId)
    }

    /**
     * Checks the stored sent flag against the current app version code, the same value
     * registerFirebaseTokenToServer saves with the token on success.
     */
    fun isFirebaseTokenSent(context: Context) =
        shareUtils.isFirebaseTokenSent(DeviceUtils.getVersionCode(context))


    fun getSignalRNotificationToken() {
        // Runs on viewModelScope's default main dispatcher. A response that is neither success nor
        // error is ignored.
        viewModelScope.launch {

            val response = repositoryNotifications.getTokenForSignalR()

            if (response.isSuccess) {
                Timber.d("SignalR token receive success")
                _getSignalRNotificationTokenLiveData.postValue(response.data)
            } else if (response.isError) {
                Timber.e("SignalR token receive error")
            }
        }
    }


    fun registerFirebaseTokenToServer(context: Context, token: String) {
        // The version code is read before launching, so the coroutine does not keep using the
        // caller's context.
        val versionCode = DeviceUtils.getVersionCode(context)
        viewModelScope.launch {
            // shareUtils.deviceUuid must already be set. A null value throws inside the coroutine
            // before any request is sent.
            val response = repositoryNotifications.registerFirebaseToken(
                RegisterFirebaseTokenParams(
                    deviceId = shareUtils.deviceUuid!!,
                    token = token
                )
            )
            if (response.isSuccess) {
                Timber.d("Firebase token register success")
                // The token is stored locally only after the server accepts it, so a failed
                // attempt leaves the previous stored state.
                shareUtils.setFirebaseToken(token, versionCode)
                _sendFirebaseTokenLiveData.postValue(true)
            } else if (response.isError) {
                Timber.e("Unable to register firebase token at BFF")
            }
        }
    }

    fun updateNotificationsModalPopupShownState() {
        shareUtils.updateNotificationModalState()
    }

    fun shouldShowModalPopupForNotifications(): Boolean {

        // Integer division gives whole minutes since the modal was last shown. For example, 12.9
        // minutes becomes 12.
        val difference = (Date().time - shareUtils.notificationModalShownTime) / (60 * 1000)
        Timber.d("Modal shown difference time: $difference minutes")
        // && binds tighter than ||. The modal shows if it was never shown (time 0), or if at least
        // 10 minutes have passed and it has been shown fewer than 3 times. Last shown 12 minutes
        // ago with count 2 gives true. Nine minutes ago gives false. A count of 3 gives false
        // whatever the time.
        return shareUtils.notificationModalShownTime == 0L ||
                difference >= 10 && shareUtils.notificationModalShownCount < 3
    }

    fun loadCurrentNotificationSettings() {
        viewModelScope.launch {
            val response = repositoryNotifications.getClientNotificationSettings()
            // Success with null data is dropped, so observers never receive a null settings object
            // from this path.
            if (response.isSuccess && response.data != null) {
                _notificationSettingsLiveData.postValue(response.data!!)
            }
        }
    }

    fun loadNotificationsUnreadCount() {
        viewModelScope.launch {
            val response = repositoryNotifications.getUnreadCount()
            if (response.isSuccess) {
                _notificationsUnreadCountLiveData.postValue(response.data?.count ?: 0)
            }
        }
    }

    private fun loadConfigData() {

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // Observers see loading before the request, so a UI can show progress.
                _configAppData.postValue(DataResource.loading(null))

                val config = configService.getConfig(
                    App.get().virtualCountryId,
                    "android",
                    "sportbetting"
                )

                // On a non-null config, success is posted and the config is cached in shareUtils.
                // return@launch then skips the failure code below.
                config?.let {
                    _configAppData.postValue(DataResource.success(it))

                    shareUtils.setConfigAppPartData(it)

                    return@launch
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }

            // Reached only when the config is null or the request threw. The cached config is
            // cleared before the error is posted, so stale data isn't left behind.
            shareUtils.setConfigAppPartData(null)
            _configAppData.postValue(DataResource.error("App config loading failed.", null))
        }
    }

    private fun loadWinsAndBets() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _winsAndBetsSummary.postValue(DataResource.loading(null))
                val summary = configService.getWinsAndBetsSummary()
                // Success needs a non-null summary whose isSuccessed is true. A null summary, a
                // false flag or an exception all fall through to the error state.
                if (summary?.isSuccessed == true) {
                    _winsAndBetsSummary.postValue(DataResource.success(summary))
                    return@launch
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
            // The error message comes from string resources, so it follows the app locale, unlike
            // the config error text.
            _winsAndBetsSummary.postValue(
                DataResource.error(
                    context.getString(R.string.resp_gaming_error_msg),
                    null
                )
            )
        }
    }

    val isStoredTicketsAllowed: Boolean get() = configRepo.globalConfig?.betslip?.saveBetslip == true

    fun setupBottomNavigation(navView: BottomNavigationView) {

        // Resets the index so each call starts from the first tabbar entry. Items are appended to
        // navView.menu, which this method does not clear.
        bottomItemIndex = 0
        setupBottomNavigationItem(navView)
    }

    /**
     * Tabs are built one at a time: the next item is processed from the icon callbacks. When an
     * item is skipped, the menu is full, or adding it throws, the chain moves straight on to the
     * next entry.
     */
    private fun setupBottomNavigationItem(navView: BottomNavigationView) {

        // With no global config or tabbar, no item is built and the chain never reaches the
        // app-link event.
        configRepo.globalConfig?.tabbar?.let { tabbar ->

            val item = tabbar[bottomItemIndex]
            var allowed = true
            var menuIndex: MainFragmentIndex? = null

            // Maps the tab's content key to a fragment and to the config flag that gates it.
            // Landing has no flag. A key that starts with PrematchList but has extra text still
            // maps to Offer, without checking offer.allowed. Any other key leaves menuIndex null,
            // so the tab is skipped.
            when (item.content) {
                "PrematchList" -> {
                    allowed = configRepo.globalConfig?.offer?.allowed == true
                    menuIndex = MainFragmentIndex.Offer
                }
                "LiveList" -> {
                    allowed = configRepo.globalConfig?.offerLive?.allowed == true
                    menuIndex = MainFragmentIndex.Live
                }
                "VirtualGames" -> {
                    allowed = configRepo.globalConfig?.virtualGames?.allowed == true
                    menuIndex = MainFragmentIndex.VirtualGames
                }
                "CasinoHome" -> {
                    allowed = configRepo.globalConfig?.casino?.allowed == true
                    menuIndex = MainFragmentIndex.Casino
                }
                "Landing" -> {
                    menuIndex = MainFragmentIndex.Landing
                }
                else -> {
                    if (item.content?.startsWith("PrematchList") == true) {
                        menuIndex = MainFragmentIndex.Offer
                    }
                }
            }

            // The item id is the fragment's position and the order is the tabbar index, so the
            // menu keeps config order even when entries are skipped. Entries past maxItemCount are
            // skipped, but the chain still walks to the end of the list.
            if (menuIndex != null && allowed && navView.menu.size() < navView.maxItemCount)  {
                try {
                    val menuItem =
                        navView.menu.add(
                            Menu.NONE,
                            menuIndex.position,
                            bottomItemIndex,
                            AppLabels.getLabel(item.title)
                        )

                    // The next entry is handled only when this icon's Picasso callback runs.
                    setBottomItemIcon(item, menuItem, navView)
                } catch (e: Throwable) {
                    Timber.w(e)
                    processNextBottomIcon(navView)
                }
            } else {
                Timber.w("unknown type of bottom bar menu item or maximum item count reached")
                processNextBottomIcon(navView)
            }
        }
    }

    private fun setBottomItemIcon(tabBarItem: TabBarItemDto, menuItem: MenuItem, navView: BottomNavigationView) {

        // An exception here is only logged. The chain advances solely through the Target
        // callbacks.
        try {
            // Stored in the field rather than a local, so the weakly held target survives until
            // loading ends.
            target = object : Target {

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // A null bitmap produces an empty BitmapDrawable, so the item ends up with no
                    // visible icon.
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    menuItem.icon = drawable

                    processNextBottomIcon(navView)
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    Timber.w("Bottom menu item loading failed")

                    processNextBottomIcon(navView)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            }

            // The icon is a URI string taken directly from the tabbar config entry.
            Picasso.with(context).load(Uri.parse(tabBarItem.icon)).into(target)

        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }

    private fun processNextBottomIcon(navView: BottomNavigationView) {

        // If the config disappears mid-chain, the index stops advancing and the final event is
        // never posted.
        configRepo.globalConfig?.tabbar?.let { tabbar ->

            bottomItemIndex += 1
            // With a 4-entry tabbar, calls after indices 0, 1 and 2 build the next tab. After
            // index 3 the index becomes 4, and the chain finishes.
            if (bottomItemIndex < tabbar.size) {
                setupBottomNavigationItem(navView)
            } else {
                // Releases the last Target once no more icon loads are pending.
                target = null

                // Posted once the screen has started: icons from Picasso's memory cache finish the
                // chain at once, inside the screen's onCreate, before it subscribes to the bus.
                Handler(Looper.getMainLooper()).post { BusProvider.getInstance().post(CheckAppLinkEvent()) }
            }
        }
    }

    var _linkingData = MutableLiveData<DataResource<LinkingData>>()
    /**
     * The first read replaces _linkingData with a new LiveData seeded with success(null). loadLink
     * posts to whichever instance _linkingData holds at that moment.
     */
    val linkingData: LiveData<DataResource<LinkingData>> by lazy {
        _linkingData = MutableLiveData<DataResource<LinkingData>>(DataResource.success(null))
        _linkingData
    }

    fun loadLink(link: String, lang: String) {

        // Posts loading first, then success only for a non-null result with isSuccessed true. A
        // null result, an unsuccessful one or an exception all post the error state.
        viewModelScope.launch(Dispatchers.IO) {

            try {
                Timber.d("load link: %s, %s", link, lang)
                _linkingData.postValue(DataResource.loading(null))

                val data = configRepo.getCurrentLink(link, lang)

                data?.let {
                    if (data.isSuccessed) {
                        _linkingData.postValue(DataResource.success(it))
                        return@launch
                    }
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }

            _linkingData.postValue(DataResource.error("Linking data loading failed.", null))
        }
    }

    // Blurry effect for Search
    private val _blurry = MutableLiveData<Boolean>()
    val blurry: LiveData<Boolean> = _blurry

    fun setBlur(value: Boolean) {
        // postValue lets this be called from any thread. Several calls before the main thread runs
        // collapse to the last value.
        _blurry.postValue(value)
    }

    // SEARCH

    // OFFER SEARCH
    private val _offerSearchResults = MutableLiveData<OfferSearchDto>()
    val offerSearchResults: LiveData<OfferSearchDto> = _offerSearchResults

    // CASINO SEARCH
    private val _casinoSearchResults = MutableLiveData<List<CasinoSearchListItem>>()
    val casinoSearchResults: LiveData<List<CasinoSearchListItem>> = _casinoSearchResults

    // RIO GAMES SEARCH
    private val _rioSearchResults = MutableLiveData<List<CasinoSearchListItem>>()
    val rioSearchResults: LiveData<List<CasinoSearchListItem>> = _rioSearchResults

    // CONTENT SEARCH
    private val _contentSearchResults = MutableLiveData<List<SearchContentDto>>()
    val contentSearchResults: LiveData<List<SearchContentDto>> = _contentSearchResults

    init {
        Timber.v("MainActivityViewModel created")
    }

    /**
     * Searches for content and offer by [text]
     * [contentMaxCount] - maximum results for search with content
     */
    fun searchText(text: String, contentMaxCount: Int) {

        // When offline nothing is posted, so the previous results stay visible.
        if (NetworkUtil.isOnline(context)) {

            // Content search and offer search run in parallel as two async children on IO. Each
            // catches its own errors and posts nulls, so one failing search does not cancel the
            // other.
            viewModelScope.launch(Dispatchers.IO) {

                try {

                    val contentSearchJob = async {
                        try {

                            val contentResult = searchService.searchInContent(text, contentMaxCount)

                            // Casino and Rio lists are built only when casino is allowed.
                            // Otherwise both are posted as null.
                            if (configRepo.globalConfig?.casino?.allowed == true) {

                                val allCategoriesAndGames = mutableListOf<CasinoSearchListItem>()

                                // Flattens each category into a header item followed by its games.
                                // Categories A[g1, g2] and B[g3] give A, g1, g2, B, g3. The header
                                // color comes from the app's category color map, falling back to
                                // black.
                                contentResult.response?.casinoGames?.forEach { casinoCategory ->

                                    // Divide Category and Games
                                    val color = PelleniaApplication.instance.casinoCategoryColors[casinoCategory.id] ?: Color.BLACK
                                    allCategoriesAndGames.add(CasinoSearchCategoryItem(casinoCategory.id, name = casinoCategory.name, color = color))

                                    casinoCategory.games?.forEach { casinoGame ->
                                        allCategoriesAndGames.add(casinoGame)
                                    }
                                }

                                _casinoSearchResults.postValue(allCategoriesAndGames)

                                // Rio category headers always use black; no color map is
                                // consulted.
                                val rioGamesColor = Color.BLACK

                                val allRioGamesAndCategories = mutableListOf<CasinoSearchListItem>()

                                contentResult.response?.rioGames?.forEach { casinoCategory ->

                                    // Divide Category and Games
                                    allRioGamesAndCategories.add(CasinoSearchCategoryItem(casinoCategory.id, name = casinoCategory.name, color = rioGamesColor))

                                    casinoCategory.games?.forEach { casinoGame ->
                                        allRioGamesAndCategories.add(casinoGame)
                                    }
                                }
                                _rioSearchResults.postValue(allRioGamesAndCategories)
                            } else {
                                _casinoSearchResults.postValue(null)
                                _rioSearchResults.postValue(null)
                            }

                            // The content list is posted whether or not casino is allowed.
                            _contentSearchResults.postValue(contentResult.response?.content)


                        } catch (ex: Throwable) {
                            Timber.e(ex)
                            // On failure all three content-derived lists are reset to null, so
                            // observers don't keep showing results for an earlier query.
                            _casinoSearchResults.postValue(null)
                            _rioSearchResults.postValue(null)
                            _contentSearchResults.postValue(null)
                        }
                    }

                    val offerSearchJob = async {
                        try {
                            // The offer search runs if either prematch or live offers are allowed.
                            // It uses the app time zone and the stored app language.
                            if (configRepo.globalConfig?.offer?.allowed == true
                                || configRepo.globalConfig?.offerLive?.allowed == true) {

                                val result = searchService.searchInOffer(text, App.get().timeZone.timezoneId, shareUtils.appLanguage)

                                _offerSearchResults.postValue(result)
                            } else {
                                _offerSearchResults.postValue(null)
                            }
                        } catch (ex: Throwable) {
                            Timber.e(ex)
                            _offerSearchResults.postValue(null)
                        }
                    }

                    // Both jobs are awaited, so the launch ends only after both searches. Await
                    // order doesn't change which search finishes first.
                    offerSearchJob.await()

                    contentSearchJob.await()

                } catch (ex: Throwable) {
                    Timber.e(ex)
                }
            }
        }
    }
}
