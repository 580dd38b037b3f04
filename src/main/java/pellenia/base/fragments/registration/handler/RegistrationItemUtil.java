/*
 * Lazily created singleton that reads the label form from the R.raw.labelsen resource once. It
 * then turns the form's countries, currencies, time zones or phone prefixes into a DialogItem list
 * sorted by value. The first get() builds the instance and runs init; later calls reuse the same
 * loaded form.
 */
package pellenia.base.fragments.registration.handler;

import pellenia.base.R;
import pellenia.base.api.dto.labels.ApiNativeLabelForm;
import pellenia.base.api.dto.labels.DialogItem;
import pellenia.base.utils.ShareUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RegistrationItemUtil {

    private ApiNativeLabelForm forms;

    /**
     * Holds the instance built on the first get(); null until then.
     */
    public static RegistrationItemUtil INSTANCE;

    private RegistrationItemUtil() {
    }

    public static RegistrationItemUtil get() {
        if (INSTANCE == null) {
            INSTANCE = new RegistrationItemUtil();
            INSTANCE.init();
        }
        return INSTANCE;
    }

    private void init() {
        // Parsed once per instance, and every load call reads from this object.
        forms = ShareUtils.getInstance(null).getLabelForm(ApiNativeLabelForm.class, R.raw.labelsen);
    }

    public List<DialogItem> load(RegistrationTypeItem type) {

        List<DialogItem> result;

        switch (type) {
            case COUNTRY:
                result = ApiNativeLabelForm.mapToMap(forms.getCountries());
                break;
            case CURRENCY:
                result = ApiNativeLabelForm.mapToMap(forms.getCurrencies());
                break;
            case TIME_ZONE:
                result = ApiNativeLabelForm.mapToMap(forms.getTimeZones());
                break;
            case PHONE_PREFIX:
                // Phone prefixes already come as a DialogItem list, so there is no mapping step;
                // the sort below then works on the list getMobilePrefix returned.
                result = forms.getMobilePrefix();
                break;
            default:
                // Reached only by a constant not handled above; the four current constants each
                // have a case.
                throw new IllegalStateException("This is not legal value");
        }

        // Ascending by each item's getValue, using its compareTo.
        Collections.sort(result, new Comparator<DialogItem>() {
            @Override
            public int compare(DialogItem o1, DialogItem o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });

        return result;
    }

}
