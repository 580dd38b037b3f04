/*
 * Wraps a response whose Response key holds a nullable list of BonusData, and extends
 * ApiBaseResponse as a subclass of it.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.api.json.JsonData
import java.util.ArrayList

data class SbBonusesData(
    @JsonProperty("Response")
    val response: ArrayList<BonusData>? = null,
) : ApiBaseResponse(), JsonData
