/*
 * Carries a non-null connection token read from the JSON key connectionToken.
 */
package pellenia.base.api.dto.notification

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class GetTokenForSignalRResponse(@JsonProperty("connectionToken") val connectionToken: String)
    : JsonData
