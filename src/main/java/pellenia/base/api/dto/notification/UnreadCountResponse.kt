/*
 * Carries one integer count read from the JSON key count.
 */
package pellenia.base.api.dto.notification

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class UnreadCountResponse(@JsonProperty("count") val count: Int): JsonData
