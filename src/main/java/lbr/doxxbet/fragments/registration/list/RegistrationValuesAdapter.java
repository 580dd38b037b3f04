/*
 * Acts as both the adapter and the selection listener for a registration spinner, and as a form
 * validator. Each row shows a pair's value, while collectData() sends the selected pair's key
 * under the field name given to the constructor. The main constructor wires itself into the
 * spinner and preselects the default pair. It tracks the latest selection in actualSelect.
 */
package lbr.doxxbet.fragments.registration.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import lbr.doxxbet.R;
import pellenia.base.fragments.registration.list.KeyValuePair;
import lbr.doxxbet.fragments.registration.validation.Validator;
import lbr.doxxbet.fragments.registration.validation.ValidatorData;

public class RegistrationValuesAdapter extends ArrayAdapter<KeyValuePair>
		implements Validator, AdapterView.OnItemSelectedListener {

	private Spinner spinner;
	private List<KeyValuePair> data;
	private KeyValuePair defaultSelect;
	/**
	 * Starts as the default pair, so collectData() sends the default key even if the user never
	 * changes the selection.
	 */
	private KeyValuePair actualSelect;
	private String fieldName;
	private boolean firstSelect = true;
	private String error;

	public RegistrationValuesAdapter(String fieldName, Context context, List<KeyValuePair> data, KeyValuePair defaultSelect, Spinner sp, String error) {
		super(context, R.layout.spinner_item_registration, data);
		this.fieldName = fieldName;
		this.data = data;
		this.defaultSelect = defaultSelect;
		this.actualSelect = defaultSelect;
		this.spinner = sp;
		this.error = error;
		spinner.setAdapter(this);
		// indexOf relies on KeyValuePair equality; if the default is not in the list, the
		// spinner's own initial position stays.
		int defaultIndex = data.indexOf(defaultSelect);
		if (defaultIndex >= 0) {
			spinner.setSelection(defaultIndex);
		}
		spinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Leaves data, fieldName and the selections unset; getCount, getItem and collectData all read
	 * data or actualSelect.
	 */
	public RegistrationValuesAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public KeyValuePair getItem(int position) {
		return data.get(position);
	}

	/**
	 * Selected value
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is not reused. The row shows the
		// pair's value, not its key.
		View spinnerElement = ((LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.spinner_item_registration, parent, false);
		TextView text = (TextView) spinnerElement.findViewById(R.id.spinner_text_view);
		text.setText(data.get(position).getValue());
		return spinnerElement;
	}

	/**
	 * Dropdown list values
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Dropdown rows use the same layout and value text as the closed spinner.
		View spinnerElement = ((LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.spinner_item_registration, parent, false);
		TextView text = (TextView) spinnerElement.findViewById(R.id.spinner_text_view);
		text.setText(data.get(position).getValue());
		return spinnerElement;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Records the chosen pair; position indexes the same list that getItem reads.
		actualSelect = data.get(position);
		isValid();
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item ID.
		return position;
	}

	@Override
	public void setServerError(Collection<String> errorKeys) {

	}

	@Override
	public void collectData(ValidatorData data) {
		// Sends the key of the current selection, e.g. a pair built from reg_male_key and reg_male
		// sends the first string.
		data.add(fieldName, actualSelect.getKey());
	}


}
