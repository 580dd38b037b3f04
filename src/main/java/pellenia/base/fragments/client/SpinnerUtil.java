/*
 * Static helper taking a spinner, an adapter of key-value items and the currently selected client
 * property.
 */
package pellenia.base.fragments.client;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.fragments.client.list.SpinnerKeyValue;

public class SpinnerUtil {
    public static void prepareSpinner(Spinner spinner, ArrayAdapter<SpinnerKeyValue> adapter, ApiClientItemProperty selectedValue) {
    }
}
