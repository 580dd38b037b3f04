/*
 * Response whose Result key holds blocking data, alongside the inherited status and error fields.
 */
package pellenia.base.api.dto.app

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import pellenia.base.app.blocking.BlockingData

data class ApiBlockingInformations(@JsonProperty("Result") val result: BlockingData?) :
    ApiBaseResponse(),
    JsonData
