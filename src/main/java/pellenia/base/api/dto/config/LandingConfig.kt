/*
 * Wraps the landing modules settings as one nullable field read from the "modules" JSON property.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class LandingConfig(
    @JsonProperty("modules") val modules: LandingConfigModules?
) : JsonData
