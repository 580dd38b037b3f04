/*
 * Groups the payment setup data read from JSON: saved bank accounts, bank names, payment methods
 * and a string-to-string forms map. Each getter returns the stored reference itself, and each
 * setter replaces it without copying or checks.
 */
package pellenia.base.api.dto.payment.base;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.List;
import java.util.Map;

public class ApiPaymentData implements JsonData {

    /**
     * Jackson leaves any of these fields null when its key is missing from the JSON, so callers
     * must allow for null lists and maps.
     */
    @JsonProperty("bankAccounts") public List<ApiBankAccount> bankAccounts;
    @JsonProperty("banks") public List<String> banks;
    @JsonProperty("methods") public List<ApiPaymentMethod> methods;
    @JsonProperty("forms") public Map<String, String> forms;

    public Map<String, String> getForms() {
        return forms;
    }

    public List<ApiBankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public List<String> getBanks() {
        return banks;
    }

    public List<ApiPaymentMethod> getMethods() {
        return methods;
    }

    public void setMethods(List<ApiPaymentMethod> methods) {
        this.methods = methods;
    }

    public void setForms(Map<String, String> forms) {
        this.forms = forms;
    }

    public void setBankAccounts(List<ApiBankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setBanks(List<String> banks) {
        this.banks = banks;
    }
}
