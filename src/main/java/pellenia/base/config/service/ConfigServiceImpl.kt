/*
 * Passes both calls to a ConfigApi proxy built from the injected Retrofit, and unwraps the
 * configuration from its response envelope.
 */
package pellenia.base.config.service

import pellenia.base.config.dto.GlobalConfig
import pellenia.base.landing.dto.LinkingData

import javax.inject.Inject

import retrofit2.Retrofit

class ConfigServiceImpl @Inject constructor(retrofit: Retrofit) : ConfigService {

    private val configApi = retrofit.create(ConfigApi::class.java)

    /**
     * Throws NullPointerException when the response has no result, or when the result has no
     * config.
     */
    override suspend fun getGlobalConfig(version: String?): GlobalConfig = configApi.getGlobalConfig(version).result!!.config!!

    override suspend fun getLinkingData(link: String?, lang: String?): LinkingData = configApi.getLinkingData(link, lang)
}
