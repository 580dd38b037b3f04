/*
 * Checks a date of birth picked in a date dialog and writes it into a text field as
 * day/month/year. The dialog calls onDateSet, which stores the pick, runs the age check and then
 * the range check, sets the field's error text and records the result that isValid returns.
 * collectData later hands the field text to the shared data store, and setServerError shows errors
 * returned for the field.
 */
package lbr.doxxbet.fragments.registration.validation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;

public class DateOfBrithValidator implements Validator, DatePickerDialog.OnDateSetListener {
    /**
     * Both age limits are fixed when the validator is built, including the time of day at that
     * moment.
     */
    private Calendar eighteen;
    private Calendar hundred;
    private Calendar actualSelected;
    private EditText dateOfBirth;
    private String fieldName;
    private SimpleDateFormat dateFormatter;
    /**
     * False until a date has been picked, so an untouched field counts as invalid.
     */
    private boolean valid;
    private String young;
    private String toOldOrInvalid;
    public DateOfBrithValidator(String fieldName, EditText dateOfBirth, String young, String toLongOrInvalid) {
        this.fieldName = fieldName;
        // Latest allowed birth date: eighteen years ago, plus one day
        eighteen = Calendar.getInstance();
        eighteen.roll(Calendar.YEAR, -18);
        eighteen.add(Calendar.DAY_OF_MONTH, 1);

        hundred = Calendar.getInstance();
        hundred.roll(Calendar.YEAR, -100);

        this.dateOfBirth = dateOfBirth;
        this.young = young;
        this.toOldOrInvalid = toLongOrInvalid;
        this.dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // A fresh instance keeps the current time of day, because set only replaces the year, the
        // zero-based month and the day; limits are therefore compared down to the millisecond.
        actualSelected = Calendar.getInstance();
        actualSelected.set(year, month, dayOfMonth);

        // The age check runs first and short-circuits. A future date is also after the eighteen
        // limit, so it gets the young message and the range check never runs. A date exactly
        // eighteen years ago lies a day before the limit and passes on to the range check.
        valid = isOverEighteen(actualSelected) && isCorrectDate(actualSelected);
        dateOfBirth.setText(dateFormatter.format(actualSelected.getTime()));
    }

    private boolean isOverEighteen(Calendar date) {
        if(date.after(eighteen)) {
            dateOfBirth.setError(young);
            dateOfBirth.requestFocus();
            return false;
        } else {
            dateOfBirth.setError(null);
            dateOfBirth.requestFocus();
            return true;
        }
    }

    private boolean isCorrectDate(Calendar date) {
        Calendar now = Calendar.getInstance();
        if(date.before(hundred) || date.after(now)) {
            dateOfBirth.setError(toOldOrInvalid);
            dateOfBirth.requestFocus();
            return false;
        } else {
            dateOfBirth.setError(null);
            dateOfBirth.requestFocus();
            return true;
        }
    }

    @Override
    public void collectData(ValidatorData collectedData) {
        collectedData.add(fieldName, dateOfBirth.getText().toString());
    }

    @Override
    public void setServerError(Collection<String> message) {
        // A single message is shown as is; several are joined, each followed by a period, a
        // newline and a space.
        if(message.size() == 1) {
            for (String messageCode : message) {
                dateOfBirth.setError(messageCode);
                break;
            }
        } else {
            StringBuilder sb = new StringBuilder();
            for (String messageCode : message) {
                sb.append(messageCode);
                sb.append(".\n ");
            }
            dateOfBirth.setError(sb.toString());
        }
    }
}
