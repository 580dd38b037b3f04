/*
 * Shows a DatePicker inside an AlertDialog with its own positive and negative buttons, and passes
 * the picked date to the caller's OnDateSetListener. The positive button reads year, month and day
 * from the picker, sends them through onDateSet to the stored listener, then dismisses the dialog.
 * The negative button cancels without calling the listener. The month follows DatePicker's
 * zero-based numbering.
 */
package pellenia.base.landing.analysis;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import pellenia.base.databinding.DialogDatepickerBinding;

public class AnalysisFilterDatePickerDialog extends AlertDialog
        implements DatePicker.OnDateChangedListener, DatePickerDialog.OnDateSetListener {

    private DatePickerDialog.OnDateSetListener listener;
    private DialogDatepickerBinding binding;

    public AnalysisFilterDatePickerDialog(
            Context context, DatePickerDialog.OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context);

        binding = DialogDatepickerBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        this.listener = listener;
        // Registers this dialog as the picker's change listener, so onDateChanged runs on every
        // edit.
        this.binding.datePicker.init(year, month, dayOfMonth, this);

        binding.dialogBtnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clears focus first so that a value still being edited in the picker's input
                // fields is committed before it is read.
                binding.datePicker.clearFocus();
                onDateSet(binding.datePicker, binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth());
                dismiss();
            }
        });

        binding.dialogBtnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The listener is not null-checked, so a null listener from the constructor makes this
        // throw when the positive button is pressed.
        listener.onDateSet(view, year, month, dayOfMonth);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        // Re-initialises the picker with the changed date and keeps this dialog as its change
        // listener.
        binding.datePicker.init(year, month, dayOfMonth, this);
    }

}
