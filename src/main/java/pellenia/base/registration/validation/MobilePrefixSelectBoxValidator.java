/*
 * Validates a mobile-prefix Spinner by listening for its selection; the selected item's string is
 * what is submitted under fieldName. Server errors are not shown on the spinner itself but as a
 * fixed message on the companion EditText.
 */
package pellenia.base.registration.validation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Collection;

public class MobilePrefixSelectBoxValidator implements Validator, AdapterView.OnItemSelectedListener {

    private Spinner spinner;
    private EditText editText;
    private String fieldName;
    private String selectedValue;
    private int errorCode;
    private Context context;

    public MobilePrefixSelectBoxValidator(String fieldName, Spinner spinner, EditText editText, int errorCode, Context context) {
        this.fieldName = fieldName;
        this.spinner = spinner;
        this.editText = editText;
        this.errorCode = errorCode;
        this.context = context;
    }

    @Override
    public boolean isValid(boolean silent) {
        // The silent flag is ignored, and nothing is displayed; the check passes as soon as any
        // item has been selected.
        return this.selectedValue != null;
    }

    @Override
    public void collectData(ValidatorData data) {
        data.add(fieldName, selectedValue);
    }

    @Override
    public void setServerError(Collection<String> errors) {
        // The server's messages are discarded, and the configured errorCode string resource is
        // shown instead.
        this.editText.setError(context.getString(errorCode));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter's items must be Strings, or this cast throws.
        selectedValue = (String) adapterView.getAdapter().getItem(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection makes isValid fail and makes collectData submit null.
        selectedValue = null;
    }
}
