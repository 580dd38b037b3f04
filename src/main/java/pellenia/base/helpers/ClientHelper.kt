/*
 * Reads the stored client from the ShareUtils singleton to answer login, verification and profile
 * questions, and restores a session from saved credentials. Most getters first check existClient()
 * and return null, false or a default when no client is stored. isLogged() feeds
 * canPlayForRealMoney, clientState, isAutoLoginRequired and isNotLoggedOrNewRegistered, so
 * changing its rule shifts all of them. checkAutoLogin() writes credentials, client and login date
 * back into ShareUtils before it posts the login event on the bus.
 */
package pellenia.base.helpers

import dagger.hilt.android.EntryPointAccessors

import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.PelleniaApplication
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.dto.LoginDto
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.client.model.ClientStatus
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.utils.ShareUtils

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import timber.log.Timber

class ClientHelper {

    companion object {

        var sessionObtained: Boolean? = null
            private set

        var autoLoginDone: Deferred<Unit>? = null

        /**
         * True only when a client is stored, isLogged() holds and casinoPlayReal is exactly the
         * string "true"; a missing client gives false.
         */
        @JvmStatic
        fun canPlayForRealMoney() = ShareUtils.getInstance().client
            ?.run { isLogged() && casinoPlayReal == "true" }
            ?: false

        @JvmStatic
        fun checkAutoLogin() {
            // Any Throwable, including a failed entry-point lookup or login, is logged and
            // swallowed; steps already done before it stay applied.
            try {
                val entryPoints = EntryPointAccessors.fromApplication(
                    PelleniaApplication.getInstance().context,
                    CommonEntryPoints::class.java
                )
                if (isAutoLoginRequired()) {
                    ShareUtils.getInstance().let { shareUtils ->
                        if (shareUtils.existClientCredential()) {
                            // login is a plain call, so it returns before the next step; a null
                            // result or one without clientInfo leaves ShareUtils untouched and
                            // posts nothing.
                            shareUtils.clientCredential?.let { savedCredential ->
                                entryPoints.clientHandler.login(
                                    LoginDto(
                                        savedCredential.login,
                                        savedCredential.password
                                    )
                                )?.also { loginSuccessEvent ->
                                    loginSuccessEvent.clientInfo?.let { clientInfo ->
                                        Timber.v("auto login success")
                                        // Stores the credentials returned by the login, not the
                                        // saved ones, both persistently and as the current
                                        // credentials.
                                        val validCredential = loginSuccessEvent.credentials
                                        ShareUtils.getInstance().setClientCredentials(validCredential)
                                        ShareUtils.getInstance().currentCredentials = validCredential
                                        ShareUtils.getInstance().client = clientInfo
                                        ShareUtils.getInstance().setClientLoginDate()

                                        // The new state is written before these loads and before
                                        // the bus post, so anything handling the event can already
                                        // read the new client from ShareUtils.
                                        entryPoints.offerSettings.loadOfferSettings()
                                        entryPoints.buyBackManager.loadApprovedTicketList()

                                        BusProvider.getInstance().post(loginSuccessEvent)
                                    }
                                }
                            }
                        }
                    }
                } else if (isLogged()) {
                    // Already logged in: no login call is made, only a balance event is posted and
                    // the ticket list reloaded.
                    BusProvider.getInstance().post(LoginBalanceEvent())
                    entryPoints.buyBackManager.loadApprovedTicketList()
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }

        @JvmStatic
        fun clientCode(): String? = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { it.client?.clientCode }

        @JvmStatic
        fun clientFullName(): String? = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { it.client }
            ?.let { client -> "${client.name} ${client.surname}" }

        /**
         * With no stored client this returns ClientState(false, false) rather than null.
         */
        @JvmStatic
        fun clientState() = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { ClientState(isLogged(), it.client?.verified ?: false) }
            ?: ClientState(false, false)

        @JvmStatic
        fun identificationNumber(): String? = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { it.client?.identificationNumber }

        /**
         * True when a login date was stored earlier but isLogged() is false now.
         */
        @JvmStatic
        fun isAutoLoginRequired() =
            ShareUtils.getInstance().existClientLoginDate() && !isLogged()

        @JvmStatic
        fun isInWaitingState() =
            ShareUtils.getInstance().clientWaitingState

        /**
         * A stored client counts as logged in when credentials exist or, without them, when its
         * status equals ClientStatus.waiting.name.
         */
        @JvmStatic
        fun isLogged() = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.run { existClientCredential() || client?.status == ClientStatus.waiting.name }
            ?: false

        /**
         * Any step may be null; toBoolean() accepts "true" in any letter case, and anything else
         * or a missing value gives false.
         */
        @JvmStatic
        fun isNewsletterEnabled() = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { it.client }
            ?.let { it.setting }
            ?.let { it.sendNewsEmail }
            ?.let { it.value }
            ?.let { it.toBoolean() }
            ?: false

        /**
         * Not logged in, no registration date, or a date that fails to parse all give true.
         * Elapsed time is truncated to whole days: registered 14 days 23 hours ago gives 14, so
         * true; 15 days gives false; a future date gives a negative count, so true.
         */
        @JvmStatic
        fun isNotLoggedOrNewRegistered(): Boolean {
            if (!isLogged()) {
                return true
            }
            ShareUtils.getInstance().client?.registrationCreated?.let { clientDateOfRegistration ->
                return try {
                    Timber.i("client registration date: %s", clientDateOfRegistration)
                    val date = (DateFormatConstant.DT_FORMATER_YMD.parse(clientDateOfRegistration))
                    val currentTime = Date()
                    val dayCount = TimeUnit.DAYS.convert(
                        currentTime.time - date.time,
                        TimeUnit.MILLISECONDS
                    )
                    // registrations up to 14 days old count as new
                    dayCount <= 14
                } catch (t: Throwable) {
                    Timber.e(t)
                    true
                }
            }
            return true
        }

        @JvmStatic
        fun isVerified() = ShareUtils.getInstance().let { shareUtils ->
            shareUtils
                .takeIf { shareUtils.existClient() }
                ?.let { it.client?.verified }
                ?: false
        }

        @JvmStatic
        fun phoneInfo(): ApiClientPhoneNumberInfo? = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { it.client?.phoneInfo }

        /**
         * Returns null only without a client; a missing prefix or phone becomes empty, so prefix
         * "+1" and phone "5550" give "+15550", and neither gives an empty string.
         */
        @JvmStatic
        fun phoneNumber() = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let {
                "${it.client?.phoneInfo?.mobilePrefix.orEmpty()}${it.client?.phoneInfo?.phone.orEmpty()}"
            }

        @JvmStatic
        fun playerId(): String? = ShareUtils.getInstance()
            .takeIf { it.existClient() }
            ?.let { it.client }
            ?.let { it.playerId }
    }
}
