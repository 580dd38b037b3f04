/*
 * Binds a list of key/value pairs to a spinner and reports the chosen pair's key as one form
 * field. The long constructor makes this object both the spinner's adapter and its selection
 * listener, and preselects the default pair when it is in the list. The current choice is tracked
 * in actualSelect, and collectData later writes that pair's key under fieldName.
 */
package pellenia.base.fragments.registration.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.registration.validation.Validator;
import pellenia.base.registration.validation.ValidatorData;

import java.util.Collection;
import java.util.List;

public class RegistrationValuesAdapter extends ArrayAdapter<KeyValuePair> implements Validator, AdapterView.OnItemSelectedListener {

    private boolean firstSelect = true;
    private String fieldName;
    private List<KeyValuePair> data;
    private KeyValuePair defaultSelect;
    private KeyValuePair actualSelect;
    private Spinner spinner;
    private String error;

    public RegistrationValuesAdapter(Context context, int simple_spinner_item) {
        super(context, simple_spinner_item);
    }

    public RegistrationValuesAdapter(
            String fieldName,
            Context context,
            List<KeyValuePair> data,
            KeyValuePair defaultSelect,
            Spinner spinner,
            String error) {

        super(context, R.layout.spinner_item_registration, data);
        this.fieldName = fieldName;

        this.data = data;
        this.defaultSelect = defaultSelect;
        // Until a selection event arrives, the default counts as the chosen value, so collectData
        // has a pair even if the user never opens the spinner.
        this.actualSelect = defaultSelect;

        this.spinner = spinner;
        this.error = error;

        this.spinner.setAdapter(this);
        // indexOf relies on KeyValuePair equality; a default not in the list gives -1, so the
        // spinner keeps its own position while actualSelect still holds the default.
        int defaultIndex = data.indexOf(defaultSelect);
        if (defaultIndex >= 0) {
            this.spinner.setSelection(defaultIndex);
        }
        this.spinner.setOnItemSelectedListener(this);
    }

    @Override
    public int getCount() {
        // Counts come from the data field rather than the superclass storage, so getItem and the
        // views below must index the same list.
        return data.size();
    }

    @Override
    public KeyValuePair getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Closed and drop-down rows use the same layout and show only the pair's value; convertView is
     * ignored, so a new row is inflated on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_item_registration, parent, false);
        TextView tv = row.findViewById(R.id.spinner_text_view);
        tv.setText(data.get(position).getValue());
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_item_registration, parent, false);
        TextView tv = row.findViewById(R.id.spinner_text_view);
        tv.setText(data.get(position).getValue());
        return row;
    }

    /**
     * Always passes, so any pair in the list is accepted and notifyError has no effect.
     */
    @Override
    public boolean isValid(boolean notifyError) {
        return true;
    }

    @Override
    public void collectData(ValidatorData validationData) {
        // Writes the key, not the displayed value; if defaultSelect was null and nothing was
        // selected, getKey throws NullPointerException.
        validationData.add(fieldName, this.actualSelect.getKey());
    }

    @Override
    public void setServerError(Collection<String> errors) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes data directly, the same list getItem and getView use, so the stored
        // pair is the one shown in that row.
        actualSelect = this.data.get(position);
        isValid(false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
