/*
 * Holds the personal details a client submits as a JSON request body, with one private field per
 * key and only setters, so Java code can write the values but only the JSON mapper reads them,
 * through the @JsonProperty annotations. A caller creates the object empty and sets just the
 * values it has. toString builds a single log line from every field.
 */
package pellenia.base.api.dto.client.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Request body for updating the client's personal information. Only the fields the form filled
 * are set; the others stay null and are left out of the JSON. Names follow the client info the
 * server returns (name, surname, birthDate, ...).
 */
public class ApiUpdateClientPersonalInfoRequest implements JsonData {
    /**
     * The field is called firstName in Java but is serialized under the key "name", so renaming
     * the field changes nothing in the JSON while changing the annotation does.
     */
    @JsonProperty("name")
    private String firstName;
    @JsonProperty("middleName")
    private String middleName;
    @JsonProperty("surname")
    private String surname;
    @JsonProperty("title")
    private String title;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("birthDate")
    private String birthDate;
    @JsonProperty("identificationNumber")
    private String identificationNumber;
    @JsonProperty("email")
    private String email;
    @JsonProperty("street")
    private String street;
    @JsonProperty("city")
    private String city;
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("phonePrefix")
    private String phonePrefix;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("citizenshipID")
    private String citizenshipID;
    /**
     * This is a boxed Boolean rather than a boolean, so it can stay null, and "not given" stays
     * distinct from an explicit false.
     */
    @JsonProperty("politicallyExposed")
    private Boolean politicallyExposed;
    /**
     * The password travels in the same body as the profile fields and is set through setPassword
     * like the other fields.
     */
    @JsonProperty("password")
    private String password;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCitizenshipID(String citizenshipID) {
        this.citizenshipID = citizenshipID;
    }

    public void setPoliticallyExposed(Boolean politicallyExposed) {
        this.politicallyExposed = politicallyExposed;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * For logs; the password is not written out.
     */
    @Override
    public String toString() {
        // Values are concatenated as they are, so an unset string field prints as 'null' inside
        // quotes, e.g. city='null'. politicallyExposed has no quotes and prints true, false or
        // null. The password shows up only as the result of password != null, e.g. "password
        // set=false" when it was never set.
        return "ApiUpdateClientPersonalInfoRequest{firstName='" + firstName + "', middleName='" + middleName
                + "', surname='" + surname + "', title='" + title + "', gender='" + gender
                + "', birthDate='" + birthDate + "', identificationNumber='" + identificationNumber
                + "', email='" + email + "', street='" + street + "', city='" + city
                + "', postalCode='" + postalCode + "', phonePrefix='" + phonePrefix + "', phone='" + phone
                + "', citizenshipID='" + citizenshipID + "', politicallyExposed=" + politicallyExposed
                + ", password set=" + (password != null) + "}";
    }
}
