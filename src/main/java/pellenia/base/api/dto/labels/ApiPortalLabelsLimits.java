/*
 * Holds thirteen label strings read from JSON. Jackson binds each one to the key that matches its
 * field name, and each field has a getter and setter with no further logic. The fields fall into
 * groups: actual, current and new values for betting and for loss; three rule texts, of which only
 * the first two have a header; a section info text; and a times text. A key that is absent from
 * the JSON leaves its field null, so anything that displays these strings has to allow for null.
 */
package pellenia.base.api.dto.labels;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiPortalLabelsLimits implements JsonData {

    /**
     * Betting and loss each come in three variants (actual, current and new), bound to the six
     * keys that start here.
     */
    @JsonProperty("account_limits_actual_betting")
    private String account_limits_actual_betting;
    @JsonProperty("account_limits_actual_loss")
    private String account_limits_actual_loss;
    @JsonProperty("account_limits_current_betting")
    private String account_limits_current_betting;
    @JsonProperty("account_limits_current_loss")
    private String account_limits_current_loss;
    @JsonProperty("account_limits_new_betting")
    private String account_limits_new_betting;
    @JsonProperty("account_limits_new_loss")
    private String account_limits_new_loss;
    /**
     * Rules 1 and 2 each have a separate header key; rule 3 has no header.
     */
    @JsonProperty("account_limits_rule_1")
    private String account_limits_rule_1;
    @JsonProperty("account_limits_rule_1_header")
    private String account_limits_rule_1_header;
    @JsonProperty("account_limits_rule_2")
    private String account_limits_rule_2;
    @JsonProperty("account_limits_rule_2_header")
    private String account_limits_rule_2_header;
    @JsonProperty("account_limits_rule_3")
    private String account_limits_rule_3;
    @JsonProperty("account_limits_section_info")
    private String account_limits_section_info;
    @JsonProperty("account_limits_times")
    private String account_limits_times;

    /**
     * The accessors are declared in a different order from the fields, so match them by name
     * rather than by position.
     */
    public String getAccount_limits_rule_2_header() {
        return account_limits_rule_2_header;
    }

    public void setAccount_limits_rule_2_header(String account_limits_rule_2_header) {
        this.account_limits_rule_2_header = account_limits_rule_2_header;
    }

    public String getAccount_limits_times() {
        return account_limits_times;
    }

    public void setAccount_limits_times(String account_limits_times) {
        this.account_limits_times = account_limits_times;
    }

    public String getAccount_limits_rule_2() {
        return account_limits_rule_2;
    }

    public void setAccount_limits_rule_2(String account_limits_rule_2) {
        this.account_limits_rule_2 = account_limits_rule_2;
    }

    public String getAccount_limits_rule_3() {
        return account_limits_rule_3;
    }

    public void setAccount_limits_rule_3(String account_limits_rule_3) {
        this.account_limits_rule_3 = account_limits_rule_3;
    }

    public String getAccount_limits_new_loss() {
        return account_limits_new_loss;
    }

    public void setAccount_limits_new_loss(String account_limits_new_loss) {
        this.account_limits_new_loss = account_limits_new_loss;
    }

    public String getAccount_limits_current_betting() {
        return account_limits_current_betting;
    }

    public void setAccount_limits_current_betting(String account_limits_current_betting) {
        this.account_limits_current_betting = account_limits_current_betting;
    }

    public String getAccount_limits_rule_1() {
        return account_limits_rule_1;
    }

    public void setAccount_limits_rule_1(String account_limits_rule_1) {
        this.account_limits_rule_1 = account_limits_rule_1;
    }

    public String getAccount_limits_section_info() {
        return account_limits_section_info;
    }

    public void setAccount_limits_section_info(String account_limits_section_info) {
        this.account_limits_section_info = account_limits_section_info;
    }

    public String getAccount_limits_rule_1_header() {
        return account_limits_rule_1_header;
    }

    public void setAccount_limits_rule_1_header(String account_limits_rule_1_header) {
        this.account_limits_rule_1_header = account_limits_rule_1_header;
    }

    public String getAccount_limits_current_loss() {
        return account_limits_current_loss;
    }

    public void setAccount_limits_current_loss(String account_limits_current_loss) {
        this.account_limits_current_loss = account_limits_current_loss;
    }

    public String getAccount_limits_actual_betting() {
        return account_limits_actual_betting;
    }

    public void setAccount_limits_actual_betting(String account_limits_actual_betting) {
        this.account_limits_actual_betting = account_limits_actual_betting;
    }

    public String getAccount_limits_new_betting() {
        return account_limits_new_betting;
    }

    public void setAccount_limits_new_betting(String account_limits_new_betting) {
        this.account_limits_new_betting = account_limits_new_betting;
    }

    public String getAccount_limits_actual_loss() {
        return account_limits_actual_loss;
    }

    public void setAccount_limits_actual_loss(String account_limits_actual_loss) {
        this.account_limits_actual_loss = account_limits_actual_loss;
    }
}
