/*
 * Asks ConfigServiceOld, synchronously, to map a link path and language to LinkingData, as a
 * singleton.
 */
package pellenia.base.app.linking

import pellenia.base.landing.dto.LinkingData
import pellenia.base.service.config.ConfigServiceOld
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class LinkingHelper @Inject constructor(private val configService: ConfigServiceOld) {

    fun translateLink(link: String, lang: String): LinkingData? =
        runBlocking(Dispatchers.IO) {
            try {
                configService.getCurrentLink(link, lang)?.run {
                    // An unsuccessful response turns into null, just like a null response or an
                    // exception, so callers cannot tell these cases apart.
                    if (isSuccessed) {
                        this
                    } else {
                        null
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
                null
            }
        }
}
