/*
 * Caches the app-wide global config fetched from ConfigService and forwards link lookups to it.
 * The suspend loader stores the result, while the async variant runs it on the IO dispatcher and
 * then notifies a listener on the main thread. Verification checks read only the cached value, so
 * they return false until a load has succeeded.
 */
package pellenia.base.config

import pellenia.base.config.dto.GlobalConfig
import pellenia.base.config.service.ConfigService
import pellenia.base.landing.dto.LinkingData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class GlobalConfigRepo @Inject constructor(
    private val configService: ConfigService
) {

    /**
     * Stays null until a load succeeds; the getter's JVM name is changed so it does not clash with
     * the explicit getGlobalConfig() below.
     */
    var globalConfig: GlobalConfig? = null
        @JvmName("currentGlobalConfig") get
        private set

    /**
     * The same value as [globalConfig], for callers that read it in getter form.
     */
    fun getGlobalConfig(): GlobalConfig? = globalConfig

    fun loadGlobalConfigAsync(listener: GlobalConfigListener) {
        GlobalScope.launch(Dispatchers.IO) {
            var loaded = false
            try {
                loadGlobalConfig()
                // Set before the callback so an exception thrown by onComplete does not cause a
                // second callback with null.
                loaded = true
                withContext(Dispatchers.Main) {
                    listener.onComplete(globalConfig)
                }
            } catch (e: Throwable) {
                // Also catches exceptions thrown by onComplete itself, which are only logged.
                Timber.e(e)
                // A failed load is reported to the listener as a null config
                if (!loaded) {
                    withContext(Dispatchers.Main) {
                        listener.onComplete(null)
                    }
                }
            }
        }
    }

    suspend fun loadGlobalConfig() {
        // Overwrites the cached config only on success; if the service throws, the previous value
        // stays.
        globalConfig = configService.getGlobalConfig(CONFIG_VERSION)
    }

    suspend fun getCurrentLink(link: String?, lang: String?): LinkingData {
        return configService.getLinkingData(
            link,
            lang
        )
    }

    /**
     * Each check is false when no config is loaded, the verification section is missing, or the
     * flag is null, because only an explicit true passes.
     */
    fun isVerificationAllowed() = globalConfig?.verification?.allowed == true
    fun isAccountVerificationAllowed() = globalConfig?.verification?.account == true
    fun isBankAccountVerificationAllowed() = globalConfig?.verification?.bankAccount == true
    fun isRvoVerificationAllowed() = globalConfig?.verification?.rvo == true
    fun isBankCardVerificationAllowed() = globalConfig?.verification?.creditCard == true
    fun isTwoIdVerificationAllowed() = globalConfig?.verification?.twoId == true

    companion object {
        const val CONFIG_VERSION = "1.0"
    }

}
