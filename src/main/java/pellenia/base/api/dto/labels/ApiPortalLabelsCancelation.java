/*
 * Holds five label strings read from JSON. Jackson binds each one to the key that matches its
 * field name, and each field has a getter and setter with no other logic. A key that is absent
 * from the JSON leaves its field null, so code that displays these strings has to handle null.
 */
package pellenia.base.api.dto.labels;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiPortalLabelsCancelation implements JsonData {

    /**
     * The JSON keys and field names are identical snake_case strings, and the accessor names are
     * built from those same names.
     */
    @JsonProperty("account_cancelation_message")
    private String account_cancelation_message;
    @JsonProperty("account_delete_account")
    private String account_delete_account;
    @JsonProperty("account_warning_cancelation_message")
    private String account_warning_cancelation_message;
    @JsonProperty("cancelation_reason")
    private String cancelation_reason;
    @JsonProperty("default_warning")
    private String default_warning;

    public String getAccount_cancelation_message() {
        return account_cancelation_message;
    }

    public void setAccount_cancelation_message(String account_cancelation_message) {
        this.account_cancelation_message = account_cancelation_message;
    }

    public String getAccount_delete_account() {
        return account_delete_account;
    }

    public void setAccount_delete_account(String account_delete_account) {
        this.account_delete_account = account_delete_account;
    }

    public String getAccount_warning_cancelation_message() {
        return account_warning_cancelation_message;
    }

    public void setAccount_warning_cancelation_message(String account_warning_cancelation_message) {
        this.account_warning_cancelation_message = account_warning_cancelation_message;
    }

    public String getCancelation_reason() {
        return cancelation_reason;
    }

    public void setCancelation_reason(String cancelation_reason) {
        this.cancelation_reason = cancelation_reason;
    }

    public String getDefault_warning() {
        return default_warning;
    }

    public void setDefault_warning(String default_warning) {
        this.default_warning = default_warning;
    }
}
