package pellenia.base.api.dto.payment.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Request body adding or editing a bank account, confirmed with the client's password. Keys are
 * those of ApiBankAccount; the id is set only when an existing account is edited, and fields a
 * kind of account doesn't have stay null and are left out.
 */
public class ApiAddBankAccountRequest implements JsonData {

    @JsonProperty("id")
    private Long id;

    @JsonProperty("ibanCode")
    private String iban;

    @JsonProperty("bankName")
    private String bankName;

    @JsonProperty("bankAddress")
    private String bankAddress;

    @JsonProperty("swiftCode")
    private String swiftCode;

    @JsonProperty("password")
    private String password;

    /**
     * Domestic account: the IBAN alone.
     */
    public ApiAddBankAccountRequest(String iban, String password) {
        this.iban = iban;
        this.password = password;
    }

    /**
     * Foreign account: the IBAN with the bank's name, address and SWIFT code.
     */
    public ApiAddBankAccountRequest(String iban, String bankName, String bankAddress, String swiftCode, String password) {
        this.iban = iban;
        this.bankName = bankName;
        this.bankAddress = bankAddress;
        this.swiftCode = swiftCode;
        this.password = password;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
