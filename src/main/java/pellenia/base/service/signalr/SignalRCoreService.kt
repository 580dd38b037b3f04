/*
 * Keeps a SignalR connection to the core hub, turns its server pushes into bus events, and tells
 * the server which view the app shows so that it sends matching updates. A view request goes from
 * changeView into a conflated view channel. When connected, the change-view processor sends it
 * with ChangeView; otherwise it forwards it to the conflated connect channel, whose processor
 * starts the hub and replays the view through changeView. A monitor re-queues the pending view on
 * a fixed period while disconnected. The fields actual and pending track the confirmed view and
 * the view in flight, and a second hub built with a token delivers notifications.
 */
package pellenia.base.service.signalr

import com.fasterxml.jackson.databind.ObjectMapper
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.dto.CasinoJackpotsDelta
import pellenia.base.casino.events.CasinoJackpotsDeltaEvent
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.ext.toUriWithQueryParameter
import pellenia.base.fcm.event.NewNotificationEvent
import pellenia.base.helpers.DecimalHelper
import pellenia.base.history.event.BuyBackChangedEvent
import pellenia.base.history.event.OddsBuyBackChangedEvent
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventChangedEvent
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.service.signalr.action.DeltaOddsCreatedEvent
import pellenia.base.service.signalr.action.DeltaRefreshViewEvent
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

class SignalRCoreService @Inject constructor(
    private val configRepo: GlobalConfigRepo
) : SignalRService {

    /**
     * Shared mapper used by the jackpot handler to parse each delta.
     */
    val objectMapper = ObjectMapper()

    /**
     * View the server last confirmed through ChangeView; it is sent as the previous view in the
     * next call and reused after a reconnect when a request carries no view.
     */
    private var actual: Array<String>? = null
    /**
     * Newest view taken from the view channel and not yet confirmed; the monitor re-sends it while
     * disconnected.
     */
    private var pending: Array<String>? = null

    private var hubConnection: HubConnection? = null
    private var hubNotificationsConnection: HubConnection? = null
    override var interceptor: SignalRInterceptor? = null

    /**
     * Gates the three coroutine loops; each loop checks it only when it wakes up, so a processor
     * ends on the next item it receives after a stop.
     */
    private var started = false

    /**
     * CONFLATED keeps only the newest unread value, so send never suspends and a quick series of
     * view changes collapses to the last one.
     */
    private val viewChannel = Channel<Array<String>?>(Channel.CONFLATED)
    private val connectChannel = Channel<Array<String>?>(Channel.CONFLATED)

    val connected: Boolean
        get() = hubConnection?.connectionState == HubConnectionState.CONNECTED

    init {
        // Sets the process-wide RxJava error handler so that errors RxJava cannot deliver are
        // logged under TAG.
        RxJavaPlugins.setErrorHandler { t -> Timber.tag(TAG).e(t) }
        Timber.d("signalR created")
    }

    private val isBetslipAllowed: Boolean
        get() = configRepo.globalConfig?.betslip?.allowed == true

    private fun areCasinoJackpotsAllowed(): Boolean {
        return configRepo.globalConfig?.jackpot?.allowed == true
    }

    private fun areNotificationsAllowed(): Boolean {
        return configRepo.globalConfig?.notifications?.allowed == true
    }

    override val actualView: Array<String>? get() = actual

    override val isConnected: Boolean get() = connected

    override fun startConnection() {
        // Nothing runs unless betslip or casino jackpot updates are enabled; a missing global
        // config counts as disabled.
        if (!isBetslipAllowed && !areCasinoJackpotsAllowed()) {
            return
        }

        Timber.tag(TAG).d("start")
        if (started) {
            Timber.tag(TAG).d("already started")
            return
        }

        // The hub and its handlers are built once and kept across stop and start, so handlers are
        // not registered twice.
        if (null == hubConnection) {
            initHubConnection()
        }

        // Set before the loops are launched because each loop exits at once while it is false.
        started = true
        startConnectionProcessor()
        startChangeViewProcessor()
        startConnectionMonitor()
        // Starts the notification hub only if initNotificationHubConnection has already built it.
        startNotificationHubConnection()
        Timber.tag(TAG).i("started")
    }

    override fun stopConnection() {
        // Clearing both views means the next ChangeView after a restart sends an empty previous
        // view.
        started = false
        pending = null
        actual = null
        if (connected) {
            try {
                hubConnection?.stop()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        try {
            hubNotificationsConnection?.stop()
        } catch (e: Throwable) {
            Timber.e(e)
        }
        Timber.tag(TAG).i("stoped")
    }

    override fun changeView(currentView: Array<String>?) {
        if (!isBetslipAllowed && !areCasinoJackpotsAllowed()) {
            return
        }

        GlobalScope.launch {
            // A null view stays null; otherwise the elements are copied into a mutable list, so
            // the caller's array is not changed.
            val modifiedView: ArrayList<String>? = currentView?.run {
                arrayListOf()
            }

            currentView?.let {
                modifiedView?.addAll(it)
            }

            // Jackpot updates are requested together with every view when allowed
            if (currentView != null && areCasinoJackpotsAllowed() && !(currentView.contains(
                    CASINO_JACKPOT_VIEW
                ))
            ) {
                // remove drops only the first empty entry, so with jackpots allowed ["a", ""]
                // becomes ["a", "casino_jp"], while ["a"] becomes ["a", "casino_jp"].
                modifiedView?.remove("")

                modifiedView?.add(CASINO_JACKPOT_VIEW)
            }

            // With an interceptor set and betslip allowed, the interceptor gets the final array
            // (empty instead of null) and its result is queued; otherwise the array, or null, is
            // queued as it is.
            interceptor?.let {
                if (isBetslipAllowed) {
                    viewChannel.send(
                        it.onChangeView(
                            modifiedView?.toTypedArray() ?: arrayOf()
                        )
                    )
                    return@launch
                }
            }

            viewChannel.send(modifiedView?.toTypedArray())
        }
    }

    private fun startConnectionMonitor() {
        GlobalScope.launch {
            connectionMonitor()
        }
    }

    private fun startConnectionProcessor() {
        GlobalScope.launch {
            connectionProcessor()
        }
    }

    private fun startChangeViewProcessor() {
        GlobalScope.launch {
            changeViewProcessor()
        }
    }

    private suspend fun connectionMonitor() {
        // Every 20 seconds while disconnected it queues the pending view, which may be null;
        // conflation keeps repeated requests from piling up.
        while (started) {
            Timber.tag(TAG).d("checking connection")
            if (!connected) {
                Timber.tag(TAG).d("send connection request")
                connectChannel.send(pending)
            }

            delay(CHECK_CONNECTION_PERIOD)
        }
        Timber.tag(TAG).i("checking connection stoped")
    }

    private suspend fun connectionProcessor() {
        // Suspends until a connection request arrives from the monitor or from the change-view
        // loop.
        for (currentView in connectChannel) {
            if (!started) {
                break
            }

            if (!isBetslipAllowed && !areCasinoJackpotsAllowed()) {
                continue
            }

            Timber.tag(TAG).d(
                "received connection request: %s",
                currentView?.joinToString(
                    prefix = "[",
                    postfix = "]"
                )
            )
            if (!connected) {
                Timber.tag(TAG).d("trying connect")
                // Relies on startConnection having built the hub before this loop is launched.
                // start is asynchronous, and the view is applied only in onComplete once the state
                // reads connected.
                hubConnection!!.start().run {
                    compositeDisposable.add(this.subscribeWith(object :
                        DisposableCompletableObserver() {
                        override fun onComplete() {
                            compositeDisposable.delete(this)
                            Timber.tag(TAG).i("connection completed")
                            if (connected) {
                                // A request without a view falls back to the confirmed one, so
                                // after a drop the server is told again what it had. The view goes
                                // back through changeView, so the jackpot and interceptor rules
                                // apply again.
                                val view = currentView ?: actual
                                view?.run {
                                    Timber.tag(TAG).d(
                                        "send request for view: %s",
                                        this.joinToString(
                                            prefix = "[",
                                            postfix = "]"
                                        )
                                    )
                                    changeView(view)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            compositeDisposable.delete(this)
                            Timber.tag(TAG).e(e, "connection failed")
                        }
                    }))
                }
            } else {
                // Already connected, so the request is only a view change and re-enters the
                // pipeline through changeView.
                changeView(currentView)
            }
        }
    }

    private suspend fun changeViewProcessor() {
        for (currentView in viewChannel) {
            if (!started) {
                break
            }
            // Recorded before the connection check so that the monitor can re-send it while the
            // hub is down.
            pending = currentView
            if (connected) {
                // ChangeView gets the new view and the previous one, with null sent as an empty
                // array.
                val pendingView = pending ?: arrayOf()
                val actualView = actual ?: arrayOf()
                Timber.tag(TAG).d(
                    "BuyBack changeView: %s", currentView?.joinToString(
                        prefix = "[",
                        postfix = "]"
                    )
                )
                try {
                    hubConnection!!.invoke(
                        "ChangeView",
                        pendingView,
                        actualView
                    ).run {
                        compositeDisposable.add(this.subscribeWith(object :
                            DisposableCompletableObserver() {
                            override fun onComplete() {
                                compositeDisposable.delete(this)
                                Timber.tag(TAG).i(
                                    "view changed... from %s to %s",
                                    actual?.joinToString(
                                        prefix = "[",
                                        postfix = "]"
                                    ),
                                    pending?.joinToString(
                                        prefix = "[",
                                        postfix = "]"
                                    )
                                )
                                // Promotes the view this call sent. A newer view received
                                // meanwhile stays pending.
                                actual = currentView

                                // === compares references, so an array with the same content that
                                // was queued later still counts as newer and stays pending.
                                if (pending === currentView) pending = null
                            }

                            // On failure actual is unchanged and pending keeps this view.
                            override fun onError(e: Throwable) {
                                compositeDisposable.delete(this)
                                Timber.tag(TAG).w(e, "change view failed")
                            }
                        }))
                    }
                } catch (e: Throwable) {
                    Timber.e(e, "ChangeView failed")
                }
            } else {
                // Waits 3 seconds and then asks the connect loop to connect; once it is connected,
                // that loop feeds the view back through changeView.
                delay(RECONNECT_DELAY)
                Timber.tag(TAG).i(
                    "reconnection from change view %s",
                    currentView?.joinToString(
                        prefix = "[",
                        postfix = "]"
                    )
                )
                connectChannel.send(currentView)
            }
        }
    }

    /**
     * Builds the notification hub for the given token, posts each "notify" message as
     * NewNotificationEvent, and starts it.
     */
    fun initNotificationHubConnection(token: String) {
        Timber.d("initNotificationHubConnection")

        val signalRNotificationsUrl = App.get().signalRNotificationsUrl
        if (signalRNotificationsUrl == null) {
            Timber.e("signalRNotificationsUrl is null")
            return
        }

        // The token goes into the URL as a query parameter; each call builds a new hub and
        // replaces the field.
        hubNotificationsConnection =
            HubConnectionBuilder.create(
                signalRNotificationsUrl.toUriWithQueryParameter(
                    "token",
                    token
                ).toString()
            ).build()

        hubNotificationsConnection?.on("notify", { message, content ->
            Timber.d("Received SignalR event about new notification")
            Timber.d("$message \n $content")
            BusProvider.getInstance()
                .post(
                    NewNotificationEvent(
                        message,
                        content
                    )
                )
        }, String::class.java, String::class.java)

        hubNotificationsConnection?.onClosed {
            Timber.d("Notifications hub connection closed")
            it?.printStackTrace()
        }

        startNotificationHubConnection()
    }

    /**
     * Does nothing when the hub is not built yet or is already connected.
     */
    private fun startNotificationHubConnection() {
        hubNotificationsConnection?.run {
            if (this.connectionState != HubConnectionState.CONNECTED) {
                this.start()
                    .subscribeWith(object : DisposableCompletableObserver() {
                        override fun onComplete() {
                            compositeDisposable.delete(this)
                            Timber.d("Notification hub connection onComplete()")
                        }

                        override fun onError(e: Throwable) {
                            compositeDisposable.delete(this)
                            Timber.tag(TAG).e(e, "notification hub connection onError()")
                        }
                    }).run { compositeDisposable.add(this) }
            }
        }
    }

    private fun initHubConnection() {
        // The handshake may wait up to CONNECTION_TIMEOUT, which is 15 seconds.
        hubConnection = HubConnectionBuilder.create(App.get().signalRCoreUrl)
            .withHandshakeResponseTimeout(CONNECTION_TIMEOUT)
            .build()

        // Each handler decodes its arguments with the listed classes, in order, and posts a
        // matching bus event; here the odd string is evaluated by DecimalHelper.evalRate and the
        // numeric id becomes a string.
        hubConnection?.on("OddsChanged", { id, odd, status ->
            BusProvider.getInstance()
                .post(DeltaOddEvent(id.toString(), DecimalHelper.evalRate(odd), status))
        }, Number::class.java, String::class.java, String::class.java)

        // javaObjectType passes the boxed Integer class rather than the primitive int class.
        hubConnection?.on("EventChanceTypeChanged", { id, status, selectionInstanceId ->
            BusProvider.getInstance()
                .post(DeltaEventChanceType(id.toString(), status, selectionInstanceId.toString()))
        }, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType)

        hubConnection?.on("EventChangedJson", { eventChanged ->
            val eventChangedEvent = ObjectMapper().readValue(eventChanged, DeltaEventChangedEvent::class.java)
            BusProvider.getInstance().post(eventChangedEvent)
            // The offer lists and the event detail follow event changes as DeltaEventEvent.
            with(eventChangedEvent) {
                BusProvider.getInstance().post(DeltaEventEvent(eventId.toString(), actualGamePartId,
                    actualGamePartTime.toString(), score, liveBettingView.toString(), eventDate, null))
            }
        }, String::class.java)

        hubConnection?.on("OddsCreated", { id ->
            BusProvider.getInstance().post(DeltaOddsCreatedEvent(id.toString()))
        }, Int::class.javaObjectType)

        hubConnection?.on("RefreshView", { pg ->
            BusProvider.getInstance().post(DeltaRefreshViewEvent(pg))
        }, String::class.java)

        hubConnection?.on("BuyBackChanged", { quoteId, maxBuyBackAmount ->
                BusProvider.getInstance()
                    .post(BuyBackChangedEvent(quoteId, maxBuyBackAmount.toDoubleOrNull() ?: -1.0))
            }, String::class.java, String::class.java)

        hubConnection?.on("OddsBuyBackChanged", { oddId, requestMultiplier, availableBalance, oddEnabled ->
            BusProvider.getInstance().post(
                OddsBuyBackChangedEvent(
                    oddId.toString(),
                    requestMultiplier,
                    availableBalance.toDouble(),
                    oddEnabled.toBoolean()
                )
            )
        }, BigInteger::class.java, String::class.java, String::class.java, String::class.java)

        // Each delta arrives as a JSON string and is parsed with the shared objectMapper.
        hubConnection?.on(
            "CasinoJackpotChanged",
            { jsonDelta ->
                val delta = objectMapper.readValue(jsonDelta, CasinoJackpotsDelta::class.java)
                BusProvider.getInstance().post(CasinoJackpotsDeltaEvent(delta))
            }, String::class.java
        )

        // Only logs; a dropped connection is noticed by the monitor on its next check, which then
        // queues a reconnect.
        hubConnection?.onClosed {
            it?.printStackTrace()
            Timber.tag(TAG).i("connection closed")
        }
    }

    companion object {
        private const val TAG = "SignalRCore"
        /**
         * All periods and timeouts are in milliseconds: 20 s between checks, 3 s before a
         * reconnect, and 15 s for the handshake.
         */
        private const val CHECK_CONNECTION_PERIOD: Long = 20000
        private const val RECONNECT_DELAY: Long = 3000
        private const val CONNECTION_TIMEOUT: Long = 15000

        private const val CASINO_JACKPOT_VIEW = "casino_jp"
    }

    /**
     * Holds the in-flight start and invoke subscriptions, and each observer removes itself on
     * completion or error. It is declared after the init block but used only by subscriptions made
     * after construction.
     */
    private val compositeDisposable = CompositeDisposable()
}
