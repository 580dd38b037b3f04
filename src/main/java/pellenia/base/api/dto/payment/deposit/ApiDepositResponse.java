/*
 * Holds the text from the JSON key "frame", read and written through getIFrame and setIFrame.
 */
package pellenia.base.api.dto.payment.deposit;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiDepositResponse implements JsonData {

    @JsonProperty("frame")
    private String iFrame;

    public String getIFrame() {
        return iFrame;
    }

    public void setIFrame(String iFrame) {
        this.iFrame = iFrame;
    }
}
