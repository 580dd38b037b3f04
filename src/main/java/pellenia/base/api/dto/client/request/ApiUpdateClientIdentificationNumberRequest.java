/*
 * Carries a single identification number as the JSON key "identificationNumber"; it is filled only
 * through its setter and nothing in the class reads it back.
 */
package pellenia.base.api.dto.client.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Request body for updating the client's identification number.
 */
public class ApiUpdateClientIdentificationNumberRequest implements JsonData {
    @JsonProperty("identificationNumber")
    private String identificationNumber;

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}
