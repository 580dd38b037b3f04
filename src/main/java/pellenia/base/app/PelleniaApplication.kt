/*
 * Sets up the process-wide application object. On creation it takes injected services from a Hilt
 * entry point, prepares runtime string replacement with Restring and ViewPump, applies the saved
 * language, registers handlers and writes default settings when the stored ones are missing or
 * invalid. It observes the process lifecycle. Each return to the foreground starts a coroutine
 * that loads version info, global config, blocking data, labels, the current ticket and, when
 * needed, casino colors, then starts SignalR, blocking checks, auto-login and ticket delta
 * refresh; going to the background stops these again. Each foreground run's result is exposed as a
 * Deferred for other code to await.
 */
package pellenia.base.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.StandardExceptionParser
import com.google.android.gms.analytics.Tracker
import dagger.hilt.android.EntryPointAccessors
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump
import pellenia.base.AnalyticsTrackers
import pellenia.base.api.dto.app.AppLabelsDto
import pellenia.base.api.dto.enums.app.MasterOfferType
import pellenia.base.api.dto.init.ApiVersionData
import pellenia.base.app.blocking.BlockingHelper
import pellenia.base.app.builder.AppLayoutBuilder
import pellenia.base.app.builder.AppSettingsBuilder
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.app.config.LocaleHelper
import pellenia.base.app.events.UpdateAppEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.settings.impl.ShareDataHandlerImpl
import pellenia.base.casino.CasinoHelper
import pellenia.base.client.impl.ClientHandlerImpl
import pellenia.base.client.service.ClientService
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.fragments.ui.LoginContext
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.exceptions.ExceptionHelper
import pellenia.base.history.handler.TicketHistoryHandlerImpl
import pellenia.base.history.model.BuyBackManager
import pellenia.base.scan.handler.impl.CheckTicketHandlerImpl
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.service.signalr.SignalRService
import pellenia.base.ticket.model.BusCompatibilityListener
import pellenia.base.ticket.model.TicketManager
import pellenia.base.updates.UpdateHelper
import pellenia.base.utils.AppLabels
import pellenia.base.utils.CryptUtils
import pellenia.base.utils.LangUtil
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import microsoft.aspnet.signalr.client.Platform
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent
import timber.log.Timber
import java.util.Locale

/**
 * Subclasses hook in through initHandlers and initDomainObject. The lateinit service fields hold
 * values only after onCreate has assigned them from entryPoints, and the lifecycle callbacks below
 * read them.
 */
open class PelleniaApplication : Application(), LifecycleObserver {

    /**
     * Application context wrapped by Restring in onCreate, so strings resolved through it can use
     * the labels that checkAppLabels pushes into Restring.
     */
    lateinit var context: Context
    /**
     * Read first in onCreate, because every lateinit service field below is copied from it.
     */
    lateinit var entryPoints: CommonEntryPoints
    @JvmField
    protected var appUi: AppUi? = null
    /**
     * Null unless an initDomainObject override assigns it; onCreate logs its appUrl right after
     * that hook, so null is logged otherwise.
     */
    @JvmField
    protected var app: App? = null

    lateinit var signalRService: SignalRService
    lateinit var clientService: ClientService
    lateinit var ticketManager: TicketManager
    @JvmField
    var vlcLoginRequest: Boolean = false
    lateinit var buyBackManager: BuyBackManager
    lateinit var shareUtils: ShareUtils
    lateinit var localeUtils: LocaleUtils
    lateinit var cryptUtils: CryptUtils
    lateinit var globalConfigRepo: GlobalConfigRepo
    lateinit var busCompatibilityListener: BusCompatibilityListener
    @JvmField
    var onStartOpenTab: String? = null
    /**
     * Fetched during a foreground run only while still empty and only when the loaded global
     * config allows casino, so once non-empty it is kept across later starts.
     */
    var casinoCategoryColors: Map<Int, Int> = emptyMap()
        private set


    /**
     * Outcome of one foreground initialization run; onAppForegrounded produces Success or Failed.
     */
    enum class AppInitResult {
        Success,
        UpdateAvailable,
        Failed
    }

    // deferred co-routine job for app back to foreground
    var appInitResult: Deferred<AppInitResult>? = null
        /**
         * Replaced by a new Deferred on every foreground start. Because the auto-login Deferred is
         * started inside it as a child, awaiting this value also waits until checkAutoLogin has
         * finished.
         */
        private set

    /*
     * create application object, initializing dependency injection, and initializing domain objects
     */
    override fun onCreate() {
        Timber.d("onCreate")
        super.onCreate()

        // Must come before everything else, since every service field assigned below comes from
        // this entry point.
        entryPoints = EntryPointAccessors.fromApplication(this, CommonEntryPoints::class.java)

        // Published before the rest of setup, so handlers and helpers called later in onCreate can
        // already reach getInstance().
        instance = this

        // Restring is initialized before wrapContext below uses it to build the context field.
        Restring.init(this)
        ViewPump.init(RewordInterceptor)

        // init lifecycle app observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        context = Restring.wrapContext(applicationContext)

        Timber.d("Init domain application ")
        // This subclass hook runs before the service fields are read from entryPoints, so an
        // override cannot use signalRService, shareUtils and the other fields yet.
        initDomainObject()
        Timber.d("Init domain: %s", app?.appUrl)

        signalRService = entryPoints.signalRService
        ticketManager = entryPoints.ticketManager
        buyBackManager = entryPoints.buyBackManager
        shareUtils = entryPoints.shareUtils
        localeUtils = entryPoints.localeUtils
        globalConfigRepo = entryPoints.globalConfigRepo
        clientService = entryPoints.clientService
        cryptUtils = entryPoints.cryptUtils
        busCompatibilityListener = entryPoints.busCompatibilityListener

        // Initializes the tracker registry before any track call; the APP tracker fetched here is
        // not kept, and each track call looks it up again.
        AnalyticsTrackers.initialize(this)
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)


        //change res locale
        shareUtils.getAppSettings()?.lang?.let { lang ->
            updateResources(context, lang)
            LocaleHelper.setLocale(this, lang)
        }

        BusProvider.getInstance()
        initHandlers()

        // The SignalR client gets the Android platform component here, before onAppForegrounded
        // starts any connection.
        Platform.loadPlatformComponent(AndroidPlatformComponent())

        // Stores a new settings object when none exists or the stored one fails validation:
        // default language from App, horizontal master offer, live section closed and results
        // filter set to today.
        if (!ShareUtils.getInstance().existAppSettings() || !ShareUtils.getInstance().isAppSettingValid()) {
            ShareUtils.getInstance().setAppSettings(
                AppSettingsBuilder()
                    .language(App.get().defaultLanguageId)
                    .layout(
                        AppLayoutBuilder()
                            .masterOfferType(MasterOfferType.HORIZONTAL)
                            .liveDefaultOpen(false)
                            .build()
                    )
                    .resultsFilterDate(DateParam.Results.TODAY.name)
                    .build()
            )
        }

        // Runs after the defaults step, so a settings object is stored by the time the language
        // string is set.
        LangUtil.get().setLangAsString()
    }

    /*
     * may be overridden by projects that need their own handlers init
     */
    protected open fun initHandlers() {
        // Registers the shared handlers and touches the exception and login singletons; an
        // override that does not call super skips all of these.
        Timber.d("Handler init started")
        ClientHandlerImpl.get().register()
        ShareDataHandlerImpl.getInstance().register()
        TicketHistoryHandlerImpl.getInstance().register()
        CheckTicketHandlerImpl.get().register()
        ExceptionHelper.get(baseContext)
        LoginContext.get()
        Timber.d("Handler init finished")
    }

    /*
     * need to be overridden for features that need to be initialized (appModule, classes, ...)
     */
    protected open fun initDomainObject() {}

    /*
     * get google analytics app tracker
     */
    private fun getGoogleAnalyticsTracker(): Tracker {
        val analyticsTrackers = AnalyticsTrackers.getInstance()
        val tracker: Tracker = analyticsTrackers[AnalyticsTrackers.Target.APP]

        return tracker
    }

    /*
     * track screen view
     */
    fun trackScreenView(screenName: String?) {
        // Every failure is caught and printed, so screen tracking never throws to the caller. A
        // null name is sent as an empty string, and dispatchLocalHits asks Google Analytics to
        // send queued hits at once.
        try {
            val t = getGoogleAnalyticsTracker()
            t.setScreenName(screenName?:"")

            t.send(HitBuilders.ScreenViewBuilder().build())

            GoogleAnalytics.getInstance(this).dispatchLocalHits()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /*
     * track event
     */
    fun trackEvent(category: String?, action: String?, label: String?) {
        // Unlike trackScreenView, nothing is caught here, so a tracker failure reaches the caller;
        // null category, action or label are sent as empty strings.
        val t = getGoogleAnalyticsTracker()

        t.send(
            HitBuilders.EventBuilder()
                .setCategory(category?:"")
                .setAction(action?:"")
                .setLabel(label?:"")
                .build()
        )
    }

    /*
     * track when error occurs
     */
    fun trackException(e: Exception?) {
        // A null exception sends nothing. Otherwise a non-fatal hit is sent whose description
        // StandardExceptionParser builds from the current thread name and the exception, using an
        // empty package list.
        if (e != null) {
            val t = getGoogleAnalyticsTracker()

            t.send(
                HitBuilders.ExceptionBuilder()
                    .setDescription(
                        StandardExceptionParser(this, emptyList<String>())
                            .getDescription(Thread.currentThread().name, e)
                    )
                    .setFatal(false)
                    .build()
            )
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException, and
         * the protected setter limits reassignment to this class and subclasses.
         */
        @JvmStatic
        lateinit var instance: PelleniaApplication
            @JvmName("instance") get
            protected set

        @JvmStatic
        fun getInstance(): PelleniaApplication = instance

        @JvmStatic
        fun updateResources(context: Context, language: String): Context {
            // Changes the JVM default locale and the given context's resources, and also returns a
            // separate context built from the new configuration, so callers using either one see
            // the language. For example, "de" gives Locale("de"), and on API 24 or higher the
            // locale list becomes just that one locale.
            val locale = Locale(language)
            Locale.setDefault(locale)

            val res = context.resources
            val configuration = Configuration(res.configuration)

            configuration.setLocale(locale)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(locale))
            }

            val wrappedContext = context.createConfigurationContext(configuration)
            configuration.locale = locale
            res.updateConfiguration(configuration, res.displayMetrics)
            return wrappedContext
        }

        val ticketsSortMap = HashMap<String, String>()
    }

    override fun attachBaseContext(base: Context) {
        Timber.d("attachBaseContext")
        // The base context is wrapped by LocaleHelper with a fixed language tag before super
        // stores it; MultiDex.install runs after super, once the base context is attached.
        super.attachBaseContext(LocaleHelper.onAttach(base,"sk"))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.d("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Called on the process ON_STOP event after the last activity stops. It undoes what
        // onAppForegrounded started: the SignalR connection, the blocking check loop and ticket
        // delta refresh, plus the buy-back subscription when a logged-in client has one.
        Timber.i("App in background")

        signalRService.stopConnection()

        BlockingHelper.stopCheckingJob()

        ticketManager.stopDeltaRefresh()

        if (ClientHelper.isLogged() && buyBackManager.subscribed) {
            buyBackManager.unsubscribe()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Runs on every process ON_START, including the first launch after onCreate.
        Timber.i("App in foreground")
        MainScope().launch {
            try {
                // The launch only creates and stores the Deferred, so the outer catch sees errors
                // from setting it up; errors inside the work are turned into Failed by the inner
                // try.
                appInitResult = async(Dispatchers.IO) {
                    try {
                        // start checking version
                        UpdateHelper.actualMobileVersionData = UpdateHelper.getMobileVersionInfo()

                        // load global config
                        val globalConfigJob = async { globalConfigRepo.loadGlobalConfig() }

                        // get blocking info
                        val blockingInfoJob = async { BlockingHelper.getBlockingInformation() }

                        // wait to get globalConfigResult for correctly set language
                        globalConfigJob.await()
                        // Labels start only after the global config has loaded, because
                        // checkAppLabels takes the language from globalConfigRepo.globalConfig.
                        val appLabelsCheckJob = async { checkAppLabels() }


                        // load current ticket
                        val loadCurrentTicketJob =
                            async { ticketManager.getCurrentSwitchedTicket() }


                        // Null when colors are already cached or casino is not allowed in the
                        // freshly loaded config, in which case the current map is kept.
                        val casinoColorsJob =
                            if (casinoCategoryColors.isEmpty() && globalConfigRepo.globalConfig?.casino?.allowed == true) {
                                async { CasinoHelper.getCasinoCategoryColor(clientService) }
                            } else null

                        // Wait for critical tasks
                        loadCurrentTicketJob.await()
                        // Every job is awaited before any decision. If labels failed to load or
                        // blocking data is null, the run ends as Failed and skips blocking checks,
                        // SignalR, auto-login and delta refresh.
                        val blockingData = blockingInfoJob.await()
                        val labelsLoaded = appLabelsCheckJob.await()
                        casinoColorsJob?.let { casinoCategoryColors = it.await() }
                        if (!labelsLoaded || blockingData == null)
                            return@async AppInitResult.Failed

                        // process blocking and start checking
                        BlockingHelper.processBlockingInfo(blockingData)
                        BlockingHelper.startCheckingLoop()

                        // start signalR connection
                        signalRService.startConnection()
                        // Stored as a Deferred so other code can await auto-login; as a child of
                        // this async, it holds back completion of appInitResult until it finishes.
                        ClientHelper.autoLoginDone = async { ClientHelper.checkAutoLogin() }
                        ticketManager.startDeltaRefresh()

                        val actualVersionData = UpdateHelper.actualMobileVersionData
                        // An UpdateAppEvent is posted on the main thread only when the version
                        // data has a URL, and the value is read again inside the Main block. The
                        // run still returns Success in that case.
                        if (actualVersionData?.url != null) {
                            withContext(Dispatchers.Main) {
                                val versionData = UpdateHelper.actualMobileVersionData
                                versionData?.also {
                                    BusProvider.getInstance().post(
                                        UpdateAppEvent(
                                            ApiVersionData(
                                                versionData.version,
                                                versionData.url,
                                                versionData.priority
                                            )
                                        )
                                    )
                                }

                            }
                        }
                        AppInitResult.Success
                    } catch (e: Throwable) {
                        // Any exception from the steps above becomes Failed instead of
                        // propagating, so awaiting appInitResult yields a result value.
                        Timber.e(e)
                        AppInitResult.Failed
                    }
                }

            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    fun loadAppLabels(callback: () -> Unit) {
        // Runs on GlobalScope with the IO dispatcher, so the callback is invoked on a background
        // thread, and it is called whether or not labels were loaded.
        GlobalScope.launch(Dispatchers.IO) {
            checkAppLabels()
            callback()
        }
    }

    //load app labels from service, fall back to cached labels
    private suspend fun checkAppLabels(): Boolean {
        try {
            // The language depends on the stored settings and the global config; onAppForegrounded
            // awaits the config load before calling this.
            val lang = shareUtils.getAppLanguage(globalConfigRepo.globalConfig)
            val labelsWrapper = clientService.getLabels(lang)
            labelsWrapper?.result?.let { labels ->
                withContext(Dispatchers.Main) {
                    val updatedLocale = localeUtils.locale
                    val filteredMap = filterMap(labels)
                    AppLabels.labels = filteredMap
                    shareUtils.setAppLabels(AppLabelsDto(filteredMap))
                    Restring.putStrings(updatedLocale, filteredMap)
                    Restring.setLocale(updatedLocale)
                }
                return true
            } ?: run {
                //if getLabels don`t returns data and shareUtils has cached data we need to load labels from cache
                shareUtils.getAppLabels()?.result?.let {
                    AppLabels.labels = it
                    return true
                } ?: return false
            }
        } catch (e: Throwable) {
            // Any exception, including one from the network call, counts as labels not loaded.
            Timber.e(e)
            return false
        }

    }

    private fun filterMap(resultMap: Map<String, String>): Map<String, String> {
        // Builds a new map with every value cleaned; if an exception occurs part-way, it is logged
        // and the entries copied so far are returned.
        val filteredResultMap = HashMap<String, String>()
        try {
            resultMap.forEach { entry ->
                val key: String = entry.key
                val value: String = entry.value
                filteredResultMap[key] = filterSpecialChars(value)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return filteredResultMap
    }

    private fun filterSpecialChars(value: String): String {
        // A literal backslash followed by n first becomes a real line break, then every remaining
        // backslash is removed; for example, the text Line1\nA\B becomes Line1, a line break, then
        // AB.
        return value
            .replace("\\n", "\n")
            .replace("\\", "")
            .replace("\\\"", "\"")
    }
}
