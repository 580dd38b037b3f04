/*
 * Wraps the data response and builds selection lists for countries, time zones, currencies and
 * mobile prefixes. Each list starts with the caller's current selection, followed by every option
 * from the form.
 */
package pellenia.base.api.dto.labels;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;
import pellenia.base.fragments.registration.list.KeyValuePair;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ApiLabelObject implements JsonData {

    @JsonProperty("data")
    private ApiLabelData data;

    /**
     * data, its form and the countries property must all be present; the same applies to time
     * zones and currencies below.
     */
    public List<KeyValuePair> transformCountries(KeyValuePair selected) {
        return copy(data.getForm().getCountries().getPossibleValues(), selected);
    }

    public List<KeyValuePair> transformTimeZones(KeyValuePair selected) {
        return copy(data.getForm().getTimeZones().getPossibleValues(), selected);
    }

    public List<KeyValuePair> transformCurrencies(KeyValuePair selected) {
        return copy(data.getForm().getCurrencies().getPossibleValues(), selected);
    }

    /**
     * Puts selected at index 0 and then all prefix items, so a prefix that is already among the
     * items appears twice.
     */
    public List<String> transformPrefix(String selected) {
        List<String> list = new LinkedList<>();
        list.add(selected);
        list.addAll(data.getForm().getMobilePrefixCode().getItems());
        return list;
    }

    /**
     * Example: selected (USD, Dollar) and names {USD=Dollar, NGA=Naira} give three entries, with
     * USD listed twice. The remaining entries follow the map's iteration order.
     */
    private List<KeyValuePair> copy(Map<String, String> names, KeyValuePair selected) {
        List<KeyValuePair> period = new LinkedList<>();
        period.add(selected);
        for (Map.Entry<String, String> entry : names.entrySet()) {
            period.add(new KeyValuePair(entry.getKey(), entry.getValue()));
        }
        return period;
    }

}
