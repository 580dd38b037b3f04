/*
 * Wraps one analysis response: the result under "Response", statistics under "Stats", and an error
 * code, description, localized text, success flag and status string. Jackson maps each capitalized
 * JSON key onto its field. The type implements ApiData, while the scout types implement JsonData.
 */
package pellenia.base.api.dto.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class AnalyseData implements ApiData {
    /**
     * Stored as analyse but sent under the key "Response"; getAnalyse and setAnalyse read and
     * write it.
     */
    @JsonProperty("Response")
    private Analyse analyse;

    @JsonProperty("Stats")
    private AnalyseStats stats;

    @JsonProperty("ErrorCode")
    private String errorCode;

    @JsonProperty("ErrorDescription")
    private String errorDescription;

    @JsonProperty("ErrorLocalized")
    private String errorLocalized;

    /**
     * A primitive boolean, so a missing "IsSuccessed" key reads as false, the same as an explicit
     * failure. Its accessors are isSuccessed and setSuccessed.
     */
    @JsonProperty("IsSuccessed")
    private boolean isSuccessed;

    @JsonProperty("ResponseStatus")
    private String responseStatus;

    public Analyse getAnalyse() {
        return analyse;
    }

    public AnalyseStats getStats() {
        return stats;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorLocalized() {
        return errorLocalized;
    }

    public void setErrorLocalized(String errorLocalized) {
        this.errorLocalized = errorLocalized;
    }

    public boolean isSuccessed() {
        return isSuccessed;
    }

    public void setSuccessed(boolean successed) {
        isSuccessed = successed;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setAnalyse(Analyse analyse) {
        this.analyse = analyse;
    }

    public void setStats(AnalyseStats stats) {
        this.stats = stats;
    }
}
