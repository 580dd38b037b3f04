/*
 * Builds an identification-number update request by joining two parts taken from a form's value
 * map.
 */
package pellenia.base.fragments.identity.validator;

import pellenia.base.api.dto.client.request.ApiUpdateClientIdentificationNumberRequest;

import java.util.Map;

public class UpdateIdentificationNumberField {

    public static final String IDENTIFICATION_NUMBER_PART_1 = "IDENTIFICATION_NUMBER_PART_1";
    public static final String IDENTIFICATION_NUMBER_PART_2 = "IDENTIFICATION_NUMBER_PART_2";


    /**
     * Reads both parts by their key constants and joins them with no separator, e.g. "AB12" and
     * 345 give "AB12345"; part one must be a String or the cast throws ClassCastException, part
     * two may be any object and is appended by its string form, and an absent key is appended as
     * the text null.
     */
    public static ApiUpdateClientIdentificationNumberRequest updateIdentificationNumberField(final Map<String, Object> formData) {

        final String idNumberPart1 = (String) formData.get(IDENTIFICATION_NUMBER_PART_1);
        final Object idNumberPart2 = formData.get(IDENTIFICATION_NUMBER_PART_2);

        ApiUpdateClientIdentificationNumberRequest dto = new ApiUpdateClientIdentificationNumberRequest();
        dto.setIdentificationNumber(idNumberPart1 + idNumberPart2);

        return dto;
    }

}
