/*
 * Base type for API responses that maps the server's capitalized status and error keys; subclasses
 * add a Result payload.
 */
package pellenia.base.api.dto.app

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

open class ApiBaseResponse : JsonData {

    /**
     * The setters are private, so outside code can read these fields but cannot change them.
     */
    @JsonProperty("ErrorCode")
    var errorCode: Int? = null
        private set

    @JsonProperty("ErrorDescription")
    var errorDescription: String? = null
        private set

    @JsonProperty("ErrorLocalized")
    var errorLocalized: String? = null
        private set

    /**
     * Stays false unless the response sets it.
     */
    @JsonProperty("IsSuccessed")
    var isSuccessed: Boolean = false
        private set

    @JsonProperty("ResponseStatus")
    var responseStatus: String? = null
        private set
}
