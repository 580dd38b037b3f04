/*
 * Wraps a server error under the JSON key server; the field stays null when that key is absent.
 */
package pellenia.base.api.dto.errors;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiAppError implements JsonData {

    @JsonProperty("server")
    public ApiServerError server;

    public ApiServerError getServer() {
        return server;
    }
}
