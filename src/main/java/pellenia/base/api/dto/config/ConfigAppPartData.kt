/*
 * Holds the app section of the configuration read from JSON, with optional bet builder, landing,
 * version and connection settings that stay null when absent.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ConfigAppPartData(
        @JsonProperty("betBuilder")
        val betBuilder: BetBuilderConfigData? = null,

        @JsonProperty("landing")
        val landing: Landing? = null,

        @JsonProperty("version")
        val version: AppVersionInfoData? = null,

        @JsonProperty("vlcConnection")
        val vlcConnection: VlcConnectionConfigData? = null

): JsonData {

        /**
         * Groups the carousel and module settings for landing.
         */
        data class Landing(
                @JsonProperty("carousel")
                val carousel: CarouselData? = null,

                @JsonProperty("modules")
                val modules: LandingConfigModules? = null
        ): JsonData
}
