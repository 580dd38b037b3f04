/*
 * Carries a device's push registration for the server: the GCM token, a device UUID, a primary
 * email and device details, each written to JSON under its annotated key.
 */
package pellenia.base.api.dto.gcm;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.device.DeviceInfo;
import pellenia.base.api.json.JsonData;

public class ApiGcmData implements JsonData {

    /**
     * The Java field is named token, but the JSON key is gcmToken, so the two names differ.
     */
    @JsonProperty("gcmToken")
    private String token;

    @JsonProperty("deviceUUID")
    private String deviceUUID;

    @JsonProperty("primaryEmail")
    private String primaryEmail;

    @JsonProperty("deviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * The only constructor needs all four values at creation; the setters can change each one
     * afterwards.
     */
    public ApiGcmData(final String token, final String deviceUUID, final String primaryEmail, final DeviceInfo deviceInfo) {
        this.token = token;
        this.deviceUUID = deviceUUID;
        this.primaryEmail = primaryEmail;
        this.deviceInfo = deviceInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(final String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(final DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
