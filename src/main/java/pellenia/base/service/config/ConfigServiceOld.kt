/*
 * Contract for the configuration service: config lookup per country and platform, optionally
 * narrowed to one app part, plus the wins-and-bets summary, version information and link queries.
 */
package pellenia.base.service.config

import pellenia.base.api.dto.config.ConfigAppPartData
import pellenia.base.api.dto.config.ConfigPlatformData
import pellenia.base.api.dto.config.MobileVersionInfoRequestDto
import pellenia.base.api.dto.init.ApiVersionData
import pellenia.base.client.dto.WinsAndBetsSummaryData
import pellenia.base.landing.dto.LinkingData

interface ConfigServiceOld {
    /**
     * Only this lookup suspends; every other method here is a plain call.
     */
    suspend fun getConfig(
        country: String,
        platform: String
    ): ConfigPlatformData?

    fun getConfig(
        country: String,
        platform: String,
        appPart: String
    ): ConfigAppPartData?

    fun getWinsAndBetsSummary(): WinsAndBetsSummaryData?

    fun getMobileVersionInformations(requestDto: MobileVersionInfoRequestDto): ApiVersionData

    fun getCurrentLink(link: String, lang: String): LinkingData?

}
