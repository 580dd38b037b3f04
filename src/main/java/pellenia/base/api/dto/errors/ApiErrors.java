/*
 * Gathers the error sources of one API response into a single object that Jackson fills from the
 * annotated JSON keys. These are native API codes, app-level server errors, central ticket errors,
 * plain codes, a label, per-field validation messages and payment errors. Any part missing from
 * the JSON stays null, so callers should check each getter's result.
 */
package pellenia.base.api.dto.errors;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.payment.base.ApiPaymentError;
import pellenia.base.api.dto.ticket.error.ApiCentralTicketError;
import pellenia.base.api.json.JsonData;

import java.util.Set;

public class ApiErrors implements JsonData {

    @JsonProperty("api")
    public ApiNativeError api;

    @JsonProperty("app")
    public ApiAppError app;

    @JsonProperty("centralTicket")
    public ApiCentralTicketError centralTicket;

    @JsonProperty("codes")
    public Set<Integer> codes;

    @JsonProperty("label")
    public String label;

    /**
     * ApiValidationFieldMessage does not override equals, so this set keeps every parsed entry
     * even when two share a field and messages.
     */
    @JsonProperty("validation")
    public Set<ApiValidationFieldMessage> validation;

    @JsonProperty("payment")
    public ApiPaymentError payment;

    public ApiNativeError getApi() {
        return api;
    }

    public ApiCentralTicketError getCentralTicket() {
        return centralTicket;
    }

    public ApiAppError getApp() {
        return app;
    }

    public Set<ApiValidationFieldMessage> getValidation() {
        return validation;
    }

    public ApiPaymentError getPayment() {
        return payment;
    }

    public Set<Integer> getCodes() {
        return codes;
    }

    public String getLabel() {
        return label;
    }
}
