/*
 * Shows a date picker with its own confirm and cancel buttons and reports the chosen date to a
 * caller-supplied OnDateSetListener. The constructor sets the starting date and registers this
 * dialog as the picker's change listener. onCreate then stops dates before the current moment from
 * being picked. Confirm forwards the picker's year, month and day through onDateSet and dismisses;
 * cancel closes without calling the listener.
 */
package pellenia.base.fragments.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import pellenia.base.databinding.DialogDatepickerBinding;

import java.util.Date;

public class EventsFilterDatePickerDialog extends AlertDialog implements DatePicker.OnDateChangedListener,
        DatePickerDialog.OnDateSetListener {
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Field initializers run after super(context) returns, so getLayoutInflater already has the
     * dialog's context here.
     */
    private DialogDatepickerBinding binding = DialogDatepickerBinding.inflate(getLayoutInflater(), null, false);

    public DatePicker getDatePicker() {
        return binding.datePicker;
    }

    public DatePickerDialog.OnDateSetListener getListener() {
        return listener;
    }


    public EventsFilterDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        this.setView(binding.getRoot());
        this.listener = callBack;

        binding.datePicker.init(year, monthOfYear, dayOfMonth, this);
        binding.dialogBtnPositive.setOnClickListener(v -> onPositiveButtonClicked());
        binding.dialogBtnNegative.setOnClickListener(v -> onNegativeButtonClicked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lower bound comes from the clock when the dialog is created, not when it is
        // constructed.
        binding.datePicker.setMinDate(new Date().getTime());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // callBack must be non-null, since it is called without a check.
        listener.onDateSet(view, year, month, day);
    }

    public void onPositiveButtonClicked() {
        // Clearing focus commits any value still being edited in the picker before its getters are
        // read.
        binding.datePicker.clearFocus();
        onDateSet(binding.datePicker, binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth());
        dismiss();
    }

    public void onNegativeButtonClicked() {
        cancel();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        binding.datePicker.init(year, month, day, this);
    }

}
