/*
 * Holds a scout's on/off flags, the scout code and the chosen delivery channels, filled by Jackson
 * from JSON. Every property except the code is a primitive boolean, so any flag missing from the
 * JSON reads as false, not null.
 */
package pellenia.base.api.dto.scout;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiScoutSummary implements JsonData {

    /**
     * Primitive boolean: an absent or omitted key leaves this false, and callers cannot tell
     * "missing" from "disabled".
     */
    @JsonProperty("enable")
    private boolean enable;

    @JsonProperty("enableForClient")
    private boolean enableForClient;

    @JsonProperty("verified")
    private boolean verified;

    /**
     * The JSON key is "scoutCodeSend", but the Java side names it codeGenerated, read through
     * isCodeGenerated, so searches by either name alone miss the other.
     */
    @JsonProperty("scoutCodeSend")
    private boolean codeGenerated;

    /**
     * The one reference-typed field here, so it may be null when the JSON omits it, unlike the
     * boolean flags.
     */
    @JsonProperty("scoutCode")
    private String scoutCode;

    @JsonProperty("sendViaEmail")
    private boolean sendViaEmail;

    @JsonProperty("sendViaSms")
    private boolean sendViaSms;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnableForClient() {
        return enableForClient;
    }

    public void setEnableForClient(boolean enableForClient) {
        this.enableForClient = enableForClient;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isCodeGenerated() {
        return codeGenerated;
    }

    public void setCodeGenerated(boolean codeGenerated) {
        this.codeGenerated = codeGenerated;
    }

    public String getScoutCode() {
        return scoutCode;
    }

    public void setScoutCode(String scoutCode) {
        this.scoutCode = scoutCode;
    }

    public boolean isSendViaEmail() {
        return sendViaEmail;
    }

    public void setSendViaEmail(boolean sendViaEmail) {
        this.sendViaEmail = sendViaEmail;
    }

    public boolean isSendViaSms() {
        return sendViaSms;
    }

    public void setSendViaSms(boolean sendViaSms) {
        this.sendViaSms = sendViaSms;
    }
}
