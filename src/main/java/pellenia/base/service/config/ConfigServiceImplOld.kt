/*
 * Fetches app configuration, the wins-and-bets summary, mobile version information and link data
 * through a REST command builder, and logs each result. Each method creates a fresh command from
 * the shared factory, adds parameters and a resource URL taken from the App singleton, then issues
 * a GET or POST that maps the reply into a DTO. Both config lookups also pass any landing modules
 * they find to ShareUtils, so fetching config changes shared landing state as a side effect.
 */
package pellenia.base.service.config

import pellenia.base.api.dto.config.ApiConfigData
import pellenia.base.api.dto.config.ConfigAppPartData
import pellenia.base.api.dto.config.ConfigPlatformData
import pellenia.base.api.dto.config.MobileVersionInfoRequestDto
import pellenia.base.api.dto.init.ApiVersionData
import pellenia.base.app.config.App
import pellenia.base.client.ClientHandler
import pellenia.base.client.dto.WinsAndBetsSummaryData
import pellenia.base.landing.dto.LinkingData
import pellenia.base.oldticket.beans.BeanUtils
import pellenia.base.oldticket.rest.RestCommandFactory
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import timber.log.Timber

class ConfigServiceImplOld @Inject constructor(
    private val clientHandler: ClientHandler,
    private val shareUtils: ShareUtils
) : ConfigServiceOld {

    /**
     * A new command is built from this factory for every request.
     */
    private var restFactory: RestCommandFactory = BeanUtils.restFactory()

    override suspend fun getConfig(
        country: String,
        platform: String
    ): ConfigPlatformData? {
        // Country and platform go out as request parameters and are used again below to select an
        // entry from the parsed ApiConfigData.
        val configData = restFactory.create()
            .addParameter(ConfigServiceImplOld.COUNTRY_ID, country)
            .addParameter(ConfigServiceImplOld.PLATFORM, platform)
            .addResourceUrl(App.get().appConfigUrl)
            .get<ApiConfigData>(ApiConfigData::class.java)

        val result = configData.getData(country, platform)

        Timber.v("config for %s, %s : %s", country, platform, configData)

        // Only the sport-betting app part's landing modules are stored; if any step in this chain
        // is null, ShareUtils is left unchanged.
        result?.get(ConfigPlatformData.APP_PART_SPORT_BETTING)?.landing?.modules?.let { landingModule ->
            shareUtils.setLandingConfig(
                landingModule
            )
        }

        return result
    }

    /**
     * This overload does not suspend, and it narrows the same config to one app part.
     */
    override fun getConfig(
        country: String,
        platform: String,
        appPart: String
    ): ConfigAppPartData? {
        val configData = restFactory.create()
            .addParameter(ConfigServiceImplOld.COUNTRY_ID, country)
            .addParameter(ConfigServiceImplOld.PLATFORM, platform)
            .addResourceUrl(App.get().appConfigUrl)
            .get<ApiConfigData>(ApiConfigData::class.java)

        val result = configData.getData(country, platform, appPart)

        Timber.v(
            "config for %s, %s, %s : %s",
            country,
            platform,
            appPart,
            configData
        )
        // Unlike the suspend overload, this stores the landing modules of whichever app part was
        // requested.
        result?.landing?.modules?.let { landingModule ->
            shareUtils.setLandingConfig(
                landingModule
            )
        }

        return result
    }

    /**
     * The request takes no parameters, so only the configured URL decides which summary comes
     * back.
     */
    override fun getWinsAndBetsSummary(): WinsAndBetsSummaryData {
        val result = restFactory.create()
            .addResourceUrl(App.get().winsAndBetsSummaryUrl)
            .get<WinsAndBetsSummaryData>(WinsAndBetsSummaryData::class.java)

        Timber.v("Wins and bets summary: %s", result)

        return result
    }

    /**
     * The request DTO is sent as a POST body rather than as query parameters.
     */
    override fun getMobileVersionInformations(requestDto: MobileVersionInfoRequestDto): ApiVersionData {
        val response = restFactory.create()
            .addResourceUrl(App.get().mobileVersionInformationsUrl)
            .post<ApiVersionData>(requestDto, ApiVersionData::class.java)

        Timber.v("Mobile Version Informations: %s", response)

        return response
    }

    override fun getCurrentLink(link: String, lang: String): LinkingData {
        // start filling request command
        val command =
            restFactory.create()
                .addResourceUrl(App.get().linkingUrl)
                .addParameter(LINK, link)
                .addParameter(LANG, lang)

        Timber.v(App.get().linkingUrl)
        Timber.v(command.toString())

        val result = command.get<LinkingData>(LinkingData::class.java)

        Timber.v("CurrentLink: %s", result)

        return result
    }


    companion object {

        /**
         * These are the parameter names sent with both config requests.
         */
        const val COUNTRY_ID = "COUNTRY_ID"
        const val PLATFORM = "PLATFORM"

        // linking parameters
        const val LINK = "LINK"
        const val LANG = "LANG"
    }
}
