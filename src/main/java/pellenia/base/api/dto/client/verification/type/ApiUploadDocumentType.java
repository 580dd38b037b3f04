/*
 * Groups the descriptions of five document kinds, each an ApiDocumentType, into one object that
 * Jackson maps from snake-case JSON keys. The @JsonProperty names decide which JSON key fills each
 * field, so renaming a Java field leaves the wire format alone while editing an annotation changes
 * it. A document kind missing from the JSON leaves its field null, so callers must check each
 * getter's result before use.
 */
package pellenia.base.api.dto.client.verification.type;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiUploadDocumentType implements JsonData {

    @JsonProperty("personal_id")
    private ApiDocumentType personalId;

    @JsonProperty("passport")
    private ApiDocumentType passport;

    @JsonProperty("residence_permit")
    private ApiDocumentType residencePermit;

    @JsonProperty("driving_licence")
    private ApiDocumentType drivingLicence;

    @JsonProperty("health_insurance")
    private ApiDocumentType healthInsurance;

    public ApiDocumentType getPersonalId() {
        return personalId;
    }

    public void setPersonalId(final ApiDocumentType personalId) {
        this.personalId = personalId;
    }

    public ApiDocumentType getPassport() {
        return passport;
    }

    public void setPassport(final ApiDocumentType passport) {
        this.passport = passport;
    }

    public ApiDocumentType getResidencePermit() {
        return residencePermit;
    }

    public void setResidencePermit(final ApiDocumentType residencePermit) {
        this.residencePermit = residencePermit;
    }

    public ApiDocumentType getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(final ApiDocumentType drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public ApiDocumentType getHealthInsurance() {
        return healthInsurance;
    }

    public void setHealthInsurance(final ApiDocumentType healthInsurance) {
        this.healthInsurance = healthInsurance;
    }
}
