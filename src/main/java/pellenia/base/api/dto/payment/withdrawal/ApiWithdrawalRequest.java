/*
 * Builds the JSON body for a withdrawal as an immutable object: every value goes in through the
 * single constructor, and with no getters the values are read only through the JSON mapper.
 */
package pellenia.base.api.dto.payment.withdrawal;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Request body creating a withdrawal to one of the client's bank accounts, confirmed with the
 * client's password.
 */
public class ApiWithdrawalRequest implements JsonData {

    @JsonProperty("type")
    private final String type;

    @JsonProperty("amount")
    private final Double amount;

    @JsonProperty("bankAccountId")
    private final String bankAccountId;

    @JsonProperty("password")
    private final String password;

    @JsonProperty("feeAmount")
    private final Double feeAmount;

    /**
     * All five fields are final and set only here, so the request is complete once constructed.
     * amount and feeAmount are boxed Doubles and accept null.
     */
    public ApiWithdrawalRequest(String type, Double amount, String bankAccountId, String password, Double feeAmount) {
        this.type = type;
        this.amount = amount;
        this.bankAccountId = bankAccountId;
        this.password = password;
        this.feeAmount = feeAmount;
    }
}
