/*
 * Validates a date of birth picked in a DatePickerDialog or typed as dd/MM/yyyy text, accepting
 * only dates that lie at least 18 years back, no more than 100 years back, and not in the future.
 * Both input paths store the outcome in the valid flag, which isValid later reports. Every check
 * routes its message through showError, which writes either to a separate label or to the
 * EditText's own error and retints the underline. The age cutoffs are taken once, at construction.
 */
package pellenia.base.registration.validation;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.utils.DefaultUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class DateOfBrithValidator implements Validator, DatePickerDialog.OnDateSetListener {

    /**
     * Cutoff set 18 years before construction time plus one day; any selection after it counts as
     * too young.
     */
    private Calendar eighteen;
    private EditText dateOfBirth;
    private SimpleDateFormat dateFormatter;
    private String fieldName;
    private String young;
    private String toOldOrInvalid;

    private TextView mErrorTxv;
    /**
     * Cutoff set 100 years before construction time; any earlier selection is rejected as too old.
     */
    private Calendar hundred;
    private Calendar actualSelected;
    /**
     * Starts false, so isValid fails until onDateSet or validateDate has run.
     */
    private boolean valid;
    private ImageView mRequiredCircle;

    public DateOfBrithValidator(String fieldName, EditText dateOfBirth,
                         String youngTxt, String toOldOrInvalidTxt) {
        this(fieldName, dateOfBirth, youngTxt, toOldOrInvalidTxt, null);
    }

    public DateOfBrithValidator(String fieldName, EditText dateOfBirth,
                         String youngTxt, String toOldOrInvalidTxt, TextView mErrorTxv) {
        this(fieldName, dateOfBirth, youngTxt, toOldOrInvalidTxt, mErrorTxv, null);
    }

    /**
     * The shorter constructors pass null for the label and the required marker, which makes
     * showError fall back to the EditText's own error.
     */
    public DateOfBrithValidator(String fieldName, EditText dateOfBirth,
                         String youngTxt, String toOldOrInvalidTxt, TextView mErrorTxv, ImageView mRequiredCircle) {
        this.fieldName = fieldName;
        this.eighteen = Calendar.getInstance();
        this.eighteen.roll(Calendar.YEAR, -18);
        // For a date picked in the dialog, the extra day means a birth on the same calendar day 18
        // years back lands before the cutoff and passes, while a birth one day later lands after
        // it and is too young.
        this.eighteen.add(Calendar.DAY_OF_MONTH, 1);
        this.hundred = Calendar.getInstance();
        this.hundred.roll(Calendar.YEAR, -100);
        this.dateOfBirth = dateOfBirth;
        this.young = youngTxt;
        this.toOldOrInvalid = toOldOrInvalidTxt;
        this.dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        this.mErrorTxv = mErrorTxv;
        this.mRequiredCircle = mRequiredCircle;
    }

    /**
     * Reports the stored flag without rechecking. When invalid and not silent it shows the young
     * text without moving focus; when valid it only resets the underline tint.
     */
    @Override
    public boolean isValid(boolean silent) {
        if (!valid) {
            if (!silent) {
                this.showError(this.young, false);
            }
        } else {
            DefaultUtils.setEditTextTint(dateOfBirth, R.color.colorUnderLine);
        }

        return valid;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        this.actualSelected = Calendar.getInstance();
        // The picker's month goes straight into Calendar.set, as both count months from zero.
        this.actualSelected.set(year, month, day);
        // The && skips isCorrectDate when the age check fails, so the too-young message stays.
        // When age passes, isCorrectDate either clears the message or replaces it: a date 120
        // years back ends with toOldOrInvalid shown.
        this.valid = this.isOverEighteen(this.actualSelected) && this.isCorrectDate(this.actualSelected);
        // Writes the same dd/MM/yyyy pattern that validateDate parses back.
        this.dateOfBirth.setText(this.dateFormatter.format(this.actualSelected.getTime()));
    }

    protected void validateDate() {
        String dateTxt = this.dateOfBirth.getText().toString();

        // Blank or whitespace-only text is handled like an unparseable date: the flag is set
        // invalid and the toOldOrInvalid message is shown.
        if (dateTxt != null && dateTxt.trim().length() != 0) {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range part such as a
                // thirteenth month rolls over instead of throwing.
                Date selectedDate = this.dateFormatter.parse(dateTxt);
                Calendar selectedDateCal = Calendar.getInstance();
                selectedDateCal.setTime(selectedDate);
                this.actualSelected = selectedDateCal;
                this.valid = this.isOverEighteen(selectedDateCal) && this.isCorrectDate(this.actualSelected);
            } catch (ParseException x) {
                this.valid = false;
                this.showError(this.toOldOrInvalid, false);
            }
        } else {
            this.showError(this.toOldOrInvalid, false);
            this.valid = false;
        }

    }

    /**
     * Clears the error on success so an earlier message does not linger; focus is requested in
     * both cases.
     */
    private boolean isOverEighteen(Calendar selectedDate) {
        if (selectedDate.after(this.eighteen)) {
            this.showError(this.young, true);
            return false;
        } else {
            this.showError(null, true);
            return true;
        }
    }

    private boolean isCorrectDate(Calendar selectedDate) {
        Calendar curr = Calendar.getInstance();
        // The upper bound is the current moment, read fresh on each call, so any future date
        // fails.
        if (selectedDate.before(this.hundred) || selectedDate.after(curr)) {
            this.showError(this.toOldOrInvalid, true);
            return false;
        }

        this.showError(null, true);
        return true;
    }

    @Override
    public void collectData(ValidatorData data) {
        data.add(this.fieldName, this.dateOfBirth.getText().toString());
    }

    @Override
    public void setServerError(Collection<String> errors) {
        String error;
        // A single error is shown as is. Several are joined, each followed by ".\n ", so "A" and
        // "B" become "A.\n B.\n ". An empty collection yields an empty string that is still shown
        // as an error.
        if (errors.size() == 1) {
            error = errors.iterator().next();
        } else {
            StringBuilder errorBuilder = new StringBuilder();
            for (String err : errors) {
                errorBuilder.append(err);
                errorBuilder.append(".\n ");
            }

            error = errorBuilder.toString();
        }

        this.showError(error, true);

    }

    /**
     * A null err hides the label and marker, or clears the EditText error, and restores the normal
     * tint. Any non-null text, even an empty one, is shown as an error.
     */
    private void showError(String err, boolean requestFocus) {
        if (mErrorTxv == null) {
            this.dateOfBirth.setError(err);
        } else {
            mErrorTxv.setText(err);
            mErrorTxv.setVisibility(err != null ? View.VISIBLE :View.GONE);
            if (mRequiredCircle != null) {
                mRequiredCircle.setVisibility(err != null ? View.VISIBLE :View.GONE);
            }
        }
        DefaultUtils.setEditTextTint(this.dateOfBirth, err != null ? R.color.colorLoginError : R.color.colorUnderLine);
        if (requestFocus == true) {
            this.dateOfBirth.requestFocus();
        }
    }

}
