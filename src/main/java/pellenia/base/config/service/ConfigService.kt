/*
 * Suspending contract for loading the global configuration and the linking data; ConfigServiceImpl
 * implements it.
 */
package pellenia.base.config.service

import pellenia.base.config.dto.GlobalConfig
import pellenia.base.landing.dto.LinkingData

interface ConfigService {
    suspend fun getGlobalConfig(version: String?): GlobalConfig
    suspend fun getLinkingData(link: String?, lang: String?): LinkingData
}
