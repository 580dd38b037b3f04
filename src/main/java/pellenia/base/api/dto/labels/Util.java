/*
 * Builds an ApiLabelForm from fixed sample values for countries, currencies, gender and mobile
 * prefixes, without any JSON or network input.
 */
package pellenia.base.api.dto.labels;

import pellenia.base.api.dto.client.ApiClientItemProperty;

import java.util.LinkedList;

public class Util {

    public static ApiLabelForm form() {
        ApiLabelForm form = new ApiLabelForm();
        // Each property gets two constructor strings and two options through chained add calls,
        // then setCanBeChanged(true).
        form.setCountries(new ApiClientItemProperty("Slovensko", "SVK").add("SVK", "Slovensko").add("USA", "Usa krajina"));
        form.getCountries().setCanBeChanged(true);
        form.setCurrencies(new ApiClientItemProperty("Dolar", "USD").add("USD", "Dollar").add("NGA", "Naira"));
        form.getCurrencies().setCanBeChanged(true);
        form.setGender(new ApiClientItemProperty("Male", "m").add("m", "Male").add("f", "Female"));
        form.getGender().setCanBeChanged(true);

        ApiLabelList mobilePrefixCode = new ApiLabelList();
        // The default 234 is not one of the items 123 and 456, so getMobilePrefix on this form
        // returns only those two entries. Time zones, registration flow and citizenship countries
        // stay null.
        mobilePrefixCode.setDefaultValue("234");
        mobilePrefixCode.setItems(new LinkedList<String>());
        mobilePrefixCode.getItems().add("123");
        mobilePrefixCode.getItems().add("456");
        form.setMobilePrefixCode(mobilePrefixCode);
        return form;
    }

}
