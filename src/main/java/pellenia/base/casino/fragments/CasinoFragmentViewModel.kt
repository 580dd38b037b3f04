/*
 * Backs the casino screen. It loads game categories for two casino variants, banner slides, stored
 * favorites and drop-out info into LiveData, starts games for real money or for fun, and tracks
 * jackpots. Each lazy LiveData property starts its own load the first time it is read. Category
 * loads fill a shared game-ID map that the jackpot group lookups use. Jackpots are fetched once,
 * grouped and sorted by amount, then moved forward locally every three seconds and corrected by
 * delta events from the Otto bus. Observers hear about both kinds of change through
 * CasinoJackpotsUpdatedEvent.
 */
package pellenia.base.casino.fragments

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ListMultimap
import com.google.common.collect.Multimaps
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Subscribe
import pellenia.base.R
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.casino.CasinoGameActivity
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.dto.ApiCasinoJackpot
import pellenia.base.casino.enums.CasinoVariant
import pellenia.base.casino.events.CasinoJackpotsDeltaEvent
import pellenia.base.casino.events.CasinoJackpotsUpdatedEvent
import pellenia.base.casino.model.CasinoFavorites
import pellenia.base.casino.services.CasinoHandler
import pellenia.base.casino.services.CasinoService
import pellenia.base.casino.utils.CasinoJackpotDecorator
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.helpers.ClientHelper
import pellenia.base.landing.enums.BannersCategoryType
import pellenia.base.login.LoginActivity
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CasinoFragmentViewModel @Inject constructor(
    private val handler: CasinoHandler,
    private var service: CasinoService,
    val configRepo: GlobalConfigRepo
) : ViewModel(), FunOrMoneyDialogFragment.NotLoggedGameDelegate {

    val errorMessage: LiveData<String>
        get() = _errorMessage
    /**
     * The single running jackpot tick loop. It is null when no loop runs, which lets
     * startUpdateJackpotsJob tell whether one is already active.
     */
    private var jackpotUpdateLoop: Job? = null
    private val _categories = MutableLiveData<KotlinDataResource<List<ApiCasinoCategory>>>()
    private val _rioCategories = MutableLiveData<KotlinDataResource<List<ApiCasinoCategory>>>()
    private val _favorites = MutableLiveData<KotlinDataResource<CasinoFavorites>>()
    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * The first read starts loadCasinoBannerData and returns the backing LiveData. The backing
     * field is declared further down, but the lazy block only runs after construction, so that
     * field is already set.
     */
    val casinoBannerData: LiveData<DataResource<List<CarouselSlideData>>> by lazy { loadCasinoBannerData()
        return@lazy _casinoBannerData }
    /**
     * The first read triggers loadCategories. Later reads return the same LiveData without
     * reloading; a refresh needs an explicit loadCategories or loadCategoriesSuspended call.
     */
    val categories: LiveData<KotlinDataResource<List<ApiCasinoCategory>>> by lazy {
        loadCategories()
        return@lazy _categories
    }

    val rioCategories: LiveData<KotlinDataResource<List<ApiCasinoCategory>>> by lazy {
        loadRioCategories()
        return@lazy _rioCategories
    }

    val favorites: LiveData<KotlinDataResource<CasinoFavorites>> by lazy {
        loadFavorites()
        return@lazy _favorites
    }

    val selectedCategoryIndexPlaytech = MutableLiveData<Int>()
    val selectedCategoryIndexRio = MutableLiveData<Int>()
    private val _casinoBannerData: MutableLiveData<DataResource<List<CarouselSlideData>>> = MutableLiveData()
    val dropOutInfo = MutableLiveData<DataResource<DropOutInfoDto>>()
    var blockAllGames = false
    /**
     * Jackpots keyed by code. The same objects also sit in the jackpotGroups lists, so changing an
     * amount here changes what the groups show.
     */
    private var jackpots: Map<String, ApiCasinoJackpot> = emptyMap()
    internal val _jackpotGroups: MutableLiveData<HashMap<String, List<ApiCasinoJackpot>>> = MutableLiveData()
    /**
     * Game ID to game, filled by both category loaders on IO threads. Access is synchronized on
     * the map itself because the two loaders can run at the same time.
     */
    private val gamesMap = HashMap<Int, ApiCasinoGame>()
    /**
     * Time of the last jackpot fetch or delta, in milliseconds. A value of 0 means jackpots were
     * never loaded, and the amount updates skip work in that case.
     */
    private var jackpotsLoadedTimeStamp: Long = 0
    /**
     * Replaced as a whole by createGameToJackpotsMap rather than edited in place.
     * jackpotDecoListener reads the current map on each call.
     */
    var gamesToJackpotsMap: HashMap<Int, List<ApiCasinoJackpot>> = HashMap()
        private set

    val jackpotGroups: LiveData<HashMap<String, List<ApiCasinoJackpot>>>
        get() = _jackpotGroups

    /**
     * IDs of games whose jackpot list is shown expanded. onJackpotClick toggles entries and
     * jackpotDecoListener reads them.
     */
    val gamesWithExpandedJackpots: HashSet<Int> = HashSet()
    val jackpotDecoListener: CasinoJackpotDecorator.Listener = object : CasinoJackpotDecorator.Listener {
        override fun getGameJackpots(gameID: Int): List<ApiCasinoJackpot> = gamesToJackpotsMap[gameID] ?: emptyList()

        override fun isExpanded(gameID: Int): Boolean = gamesWithExpandedJackpots.contains(gameID)
    }

    var jackpotsInfoUrl: String? = null
        private set
    /**
     * The activity that opened FunOrMoneyDialogFragment. It is kept only until the dialog calls
     * playGameForFun or promptToSign, which both clear it.
     */
    private var startGameActivity: Activity? = null

    fun interface CreateTokenListener {
        fun onComplete(token: String?)
    }

    init {
        // Registration makes the @Subscribe method receive CasinoJackpotsDeltaEvent. onCleared
        // unregisters so the bus stops calling into a cleared ViewModel.
        BusProvider.getInstance().register(this)
    }

    override fun onCleared() {
        BusProvider.getInstance().unregister(this)
        super.onCleared()
    }

    /**
     * Fetches a game token on IO. Any exception is logged and becomes a null token. The listener
     * then always runs on the main thread, so it may touch views and start activities.
     */
    private fun createToken(gameSystemName: String, listener: CreateTokenListener) {
        viewModelScope.launch(Dispatchers.IO) {
            var token: String? = null
            try {
                token = handler.createCasinoToken(gameSystemName)
            } catch (e: Throwable) {
                Timber.e(e)
            }
            withContext(Dispatchers.Main) { listener.onComplete(token) }
        }
    }

    /**
     * The loading state keeps the previous data so the UI can go on showing it. Categories with
     * null or empty game lists are dropped. Games in each category are sorted by order; a list of
     * one or none is left as it is. On any failure the localized internal-server-problem text is
     * posted as an error with no data, after the catch block.
     */
    suspend fun loadCategoriesSuspended() {
        withContext(Dispatchers.IO) {
            var errorMsg: String? = null
            try {
                _categories.postValue(KotlinDataResource.loading(_categories.value?.data))

                val result = handler.getCategoriesByVariant(
                    CasinoVariant.PLAYTECH,
                    ShareUtils.getInstance().appLanguage,
                    -1
                )
                result.removeAll { it.games.isNullOrEmpty() }
                result.forEach { category ->
                    category.games?.let { games ->
                        if (games.size > 1) {
                            (games as MutableList<ApiCasinoGame>).sortWith(compareBy { it.order })
                        }
                    }
                    category.games?.forEach { game ->
                        game.id?.let { gameID ->
                            synchronized(gamesMap) { gamesMap[gameID] = game }
                        }
                    }
                }
                _categories.postValue(KotlinDataResource.success(result))
                Timber.i("casino categories: %s", result)
            } catch (e: Throwable) {
                e.printStackTrace()
                errorMsg = PelleniaApplication.getInstance().context.getString(R.string.internal_server_problem)
            }

            errorMsg?.let {
                _categories.postValue(KotlinDataResource.error(it, null))
            }
        }
    }

    /**
     * Posts loading, then success with the slides for the casino banner category. Any exception
     * posts an error with a fixed message and no data.
     */
    fun loadCasinoBannerData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _casinoBannerData.postValue(
                    DataResource.loading(
                        null
                    )
                )
                val data: List<CarouselSlideData> =
                    handler.getCasinoBannerData(BannersCategoryType.casino.name)
                _casinoBannerData.postValue(
                    DataResource.success(
                        data
                    )
                )
            } catch (e: Throwable) {
                Timber.e(e)
                _casinoBannerData.postValue(DataResource.error("Casino banner data loading failed.", null))
            }
        }
    }

    fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) { loadCategoriesSuspended() }
    }

    /**
     * Follows the same steps as loadCategoriesSuspended but for the APPOLO variant. It writes to
     * the same gamesMap, so jackpot lookups find games from either variant.
     */
    suspend fun loadRioCategoriesSuspended() {
        withContext(Dispatchers.IO) {
            var errorMsg: String? = null
            try {
                _rioCategories.postValue(KotlinDataResource.loading(rioCategories.value?.data))

                val result = handler.getCategoriesByVariant(
                    CasinoVariant.APPOLO,
                    ShareUtils.getInstance().appLanguage,
                    -1
                )
                Timber.i("Fetched rio categories: %s", result)
                result.removeAll { it.games.isNullOrEmpty() }
                result.forEach { category ->
                    category.games?.let { games ->
                        if (games.size > 1) {
                            (games as MutableList<ApiCasinoGame>).sortWith(compareBy { it.order })
                        }
                    }
                    category.games?.forEach { game ->
                        game.id?.let { gameID ->
                            synchronized(gamesMap) { gamesMap[gameID] = game }
                        }
                    }
                }
                _rioCategories.postValue(KotlinDataResource.success(result))
                Timber.i("rio categories: %s", result)
            } catch (e: Throwable) {
                e.printStackTrace()
                errorMsg = PelleniaApplication.getInstance().context.getString(R.string.internal_server_problem)
            }

            errorMsg?.let {
                _rioCategories.postValue(KotlinDataResource.error(it, null))
            }
        }
    }

    private fun loadRioCategories() {
        viewModelScope.launch(Dispatchers.IO) { loadRioCategoriesSuspended() }
    }

    /**
     * Uses the favorites stored by ShareUtils, or an empty CasinoFavorites when none are saved.
     * The result is always posted as success.
     */
    private fun loadFavorites() {
        viewModelScope.launch{
            val list = ShareUtils.getInstance().casinoFavoriteGames ?: CasinoFavorites()
            _favorites.postValue(KotlinDataResource.success(list))
        }
    }

    /**
     * Does nothing until favorites have loaded. Otherwise it calls addGame on the held
     * CasinoFavorites and posts that same object again as success so observers refresh.
     */
    fun addGameToFavorites(game: ApiCasinoGame) {
        if (_favorites.value == null) return

        KotlinDataResource.loading(_favorites.value?.data?.addGame(game))
        _favorites.postValue(KotlinDataResource.success(favorites.value!!.data!!))
    }

    fun removeGameFromFavorites(game: ApiCasinoGame) {
        if (_favorites.value == null) return

        KotlinDataResource.loading(_favorites.value?.data?.removeGame(game))
        _favorites.postValue(KotlinDataResource.success(favorites.value!!.data!!))
    }

    /**
     * Posts loading, then success with the handler's drop-out info. Any exception is logged and
     * posted as an error with no data.
     */
    fun loadDropOutInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                dropOutInfo.postValue(DataResource.loading(null))
                val dropOutInfo: DropOutInfoDto = handler.dropOutInfo
                Timber.d("FromCasino: $dropOutInfo,")
                dropOutInfo.let { dropOutInfo ->
                    dropOutInfo.let { this@CasinoFragmentViewModel.dropOutInfo.postValue(
                        DataResource.success(it)
                    ) }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                dropOutInfo.postValue(DataResource.error("", null))
            }
        }
    }

    /**
     * Logged-in users go straight to the money flow. Guests get FunOrMoneyDialogFragment with this
     * ViewModel as its delegate, and ownerActivity is kept so the delegate callbacks can start
     * activities from it.
     */
    fun startGame(
        ownerActivity: Activity,
        fragmentManager: FragmentManager,
        gameSystemName: String
    ) {
        if (ClientHelper.isLogged()) {
            startGameActivity = null
            startGameForMoney(ownerActivity, gameSystemName)
        } else {
            startGameActivity = ownerActivity
            val dialog = FunOrMoneyDialogFragment.newInstance(gameSystemName)
            dialog.delegate = this
            dialog.show(fragmentManager, "FUN_OR_MONEY_DIALOG")
        }
    }

    /**
     * A null token shows a warning dialog. A null client code starts nothing and shows nothing.
     * Otherwise CasinoGameActivity opens with the game URL and request code 1001. Any exception
     * here is logged and also sent to Crashlytics.
     */
    private fun startGameForMoney(ownerActivity: Activity, gameSystemName: String) {
        createToken(gameSystemName) { token ->

                try {
                    if (token != null) {
                        val clientCode = ClientHelper.clientCode();
                        if(clientCode != null) {

                            val intent = Intent(ownerActivity, CasinoGameActivity::class.java)
                            intent.putExtra(
                                "url",
                                App.get().getGameUrl(gameSystemName, token, clientCode)
                            )
                            ownerActivity.startActivityForResult(intent, 1001)
                        }
                    } else {
                        Timber.e("token is null")
                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            ownerActivity.getString(R.string.casino_failed_game),
                            DialogComponent.DialogType.WARNING
                        )
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
    }

    /**
     * Opens the for-fun game URL from the stored activity, if one is still held, and then clears
     * it so a later callback cannot reuse a stale activity.
     */
    override fun playGameForFun(gameSystemName: String) {
        startGameActivity?.let { activity ->
            val intent = Intent(activity, CasinoGameActivity::class.java)
            intent.putExtra("url", App.get().getGameForFunUrl(gameSystemName))
            activity.startActivityForResult(intent, 1001)
        }
        startGameActivity = null
    }

    override fun promptToSign() {
        startGameActivity?.let { activity -> activity.startActivity(Intent(activity, LoginActivity::class.java)) }
        startGameActivity = null
    }

    /**
     * Returns false when the global config or its jackpot section is missing.
     */
    fun isJackpotAllowed() = configRepo.globalConfig?.jackpot?.allowed == true

    /**
     * Does nothing when jackpots are not allowed. The steps must run in this order:
     * createGameToJackpotsMap reads jackpotGroups.value, so the groups are set on the main thread
     * first. Any failure stops the tick loop.
     */
    fun loadJackpots() {
        if (!isJackpotAllowed()) return
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val data = service.getCasinoJackpots(ShareUtils.getInstance().appLanguage)
                jackpotsInfoUrl = data.url?.mobile
                val jackpotsMap = HashMap<String, ApiCasinoJackpot>()
                // Jackpots without a code are left out of the code map but still appear in the
                // groups.
                data.jackpots?.forEach { jackpot ->
                    jackpot.code?.let { jackpotCode -> jackpotsMap[jackpotCode] = jackpot }
                }
                // Multimaps.index builds an immutable Guava multimap, which rejects null keys. A
                // jackpot with no groupID therefore throws, and the catch block handles it.
                val groups: ListMultimap<String, ApiCasinoJackpot> =
                    Multimaps.index(data.jackpots ?: emptyList()) { it?.groupID }
                val jackpotGroups = HashMap<String, List<ApiCasinoJackpot>>()
                groups.keySet().forEach { groupID ->
                    var elements = groups[groupID] ?: emptyList()
                    // Sorts by amount, largest first; for example amounts 5, 20, 10 become 20, 10,
                    // 5.
                    elements = elements.sortedWith(Comparator { o1, o2 ->
                        if (o1.amount < o2.amount) 1 else if (o1.amount > o2.amount) -1 else 0
                    })
                    jackpotGroups[groupID] = elements
                }
                jackpotsLoadedTimeStamp = System.currentTimeMillis()
                jackpots = jackpotsMap
                withContext(Dispatchers.Main) { _jackpotGroups.value = jackpotGroups }
                createGameToJackpotsMap()
                startUpdateJackpotsJob()
            } catch (e: Throwable) {
                Timber.e(e)
                stopUpdateJackpotsJob()
            }
        }
    }

    /**
     * Joins the game IDs of all jackpots in the group, so each game appears once. IDs with no
     * loaded category game are skipped. The rest are sorted by ascending order, with a null order
     * counted as 0.
     */
    fun getGamesFroJackpotGroup(group: List<ApiCasinoJackpot>): List<ApiCasinoGame> {
        val gameIDs = HashSet<Int>()
        group.forEach { jackpot -> jackpot.games?.forEach { id -> gameIDs.add(id) } }
        val result = ArrayList<ApiCasinoGame>()
        gameIDs.forEach { id -> gamesMap[id]?.let { result.add(it) } }
        result.sortWith { o1, o2 -> (o1?.order ?: 0) - (o2?.order ?: 0) }
        return result
    }

    /**
     * Scans every group and keeps the jackpots whose game list contains gameID, largest amount
     * first. It reads jackpotGroups.value, so it returns nothing before the groups are set.
     */
    private fun getJackpotsForGame(gameID: Int): List<ApiCasinoJackpot> {
        val result: MutableList<ApiCasinoJackpot> = ArrayList<ApiCasinoJackpot>()
        jackpotGroups.value?.entries?.forEach { entry ->
            entry.value.forEach { jackpot ->
                if (jackpot.games?.contains(gameID) == true) {
                    result.add(jackpot)
                }
            }
        }
        result.sortWith(Comparator<ApiCasinoJackpot> { o1, o2 ->
            -o1.amount.compareTo(o2.amount)
        })
        return result
    }

    /**
     * Builds the game-to-jackpots map from the current groups and assigns it in one step. When
     * jackpots are not allowed, the map ends up empty.
     */
    private fun createGameToJackpotsMap() {
        val gameIDs = HashSet<Int>()
        if (isJackpotAllowed()) {
            jackpotGroups.value?.entries?.forEach { entry ->
                entry?.value?.forEach { jackpot ->
                    jackpot.games?.let { gameIDs.addAll(it) }
                }
            }
        }
        val gameToJackpotsMap = HashMap<Int, List<ApiCasinoJackpot>>()
        if (isJackpotAllowed()) {
            gameIDs.forEach { id ->
                val jackpots = getJackpotsForGame(id)
                gameToJackpotsMap[id] = jackpots
            }
        }
        gamesToJackpotsMap = gameToJackpotsMap
    }

    // Extrapolates each jackpot from its last known amount by its per-second step
    private fun updateActualJackpotAmounts(currentTimeStamp: Long) {
        // jackpotAmount is the baseline from the last fetch or delta, and amount is the value
        // shown. For example, a baseline of 1000 with step 2, measured 7.5 s after the timestamp,
        // gives secDiff 7 and an amount of 1014. Whole seconds only are used, since integer
        // division drops the 0.5.
        if (jackpotsLoadedTimeStamp == 0L) return
        val diff = currentTimeStamp - jackpotsLoadedTimeStamp
        val secDiff = diff / 1000L
        jackpots.keys.forEach { code ->
            if (jackpots[code]?.amount != null) {
                jackpots[code]?.let {
                    jackpots[code]?.amount = it.jackpotAmount + (it.step * secDiff)
                }
            }
        }
        // Changing amounts can change the order within a group, so every group is sorted again.
        resortJackpotGroups()
    }

    private fun startUpdateJackpotsJob() {
        // The null check keeps repeated loadJackpots calls from starting a second loop.
        if (jackpotUpdateLoop == null) {
            jackpotUpdateLoop = viewModelScope.launch(Dispatchers.Main) {
                while (isActive) {
                    // The loop waits before the first update, so the first extrapolation comes 3 s
                    // after start. It runs on Main, where _jackpotGroups is also set.
                    delay(3000)
                    updateActualJackpotAmounts(System.currentTimeMillis())
                    BusProvider.getInstance().post(CasinoJackpotsUpdatedEvent())
                }
            }
        }
    }


    private fun stopUpdateJackpotsJob() {
        jackpotUpdateLoop?.cancel()
        jackpotUpdateLoop = null
    }

    /**
     * Toggles whether the game's jackpot list is expanded.
     */
    fun onJackpotClick(gameID: Int) {
        if (gamesWithExpandedJackpots.contains(gameID)) {
            gamesWithExpandedJackpots.remove(gameID)
        } else {
            gamesWithExpandedJackpots.add(gameID)
        }
    }

    /**
     * First moves every baseline forward to now. For example, a baseline of 1000 with step 2 after
     * 5 s becomes 1010. The timestamp is then reset, so later ticks measure from this moment.
     * Jackpots named in the delta take its amount as both baseline and shown value. Codes not in
     * the map are ignored.
     */
    @Subscribe
    fun onCasinoJackpotsDeltaEvent(event: CasinoJackpotsDeltaEvent) {
        viewModelScope.launch(Dispatchers.Main) {
            Timber.v("CasinoJackpotsDeltaEvent")
            val now = System.currentTimeMillis()
            if (jackpotsLoadedTimeStamp != 0L) {
                val secDiff = (now - jackpotsLoadedTimeStamp) / 1000L
                jackpots.values.forEach { if (it.amount != null) it.jackpotAmount = it.jackpotAmount + (it.step * secDiff) }
            }
            jackpotsLoadedTimeStamp = now
            event.delta.forEach { item ->
                jackpots[item.jackpotCode]?.let { jackpot ->
                    jackpot.jackpotAmount = item.amount
                    jackpot.amount = item.amount
                }
            }
            resortJackpotGroups()
            BusProvider.getInstance().post(CasinoJackpotsUpdatedEvent())
        }
    }

    /**
     * Replaces each group's list inside the map held by _jackpotGroups without setting a new
     * value. LiveData therefore does not notify, and callers post CasinoJackpotsUpdatedEvent
     * afterwards instead.
     */
    private fun resortJackpotGroups() {
        jackpotGroups.value?.keys?.forEach { groupID ->
            jackpotGroups.value?.get(groupID)?.let { group ->
                jackpotGroups.value?.put(groupID, group.sortedWith(Comparator { o1, o2 ->
                    if (o1.amount < o2.amount) 1 else if (o1.amount > o2.amount) -1 else 0
                }))
            }
        }
    }
}
