/*
 * Checks that the phone field is not blank, both on every edit and when the form calls isValid().
 * It writes the entered number under Field.PHONE and shows server error messages on the field.
 */
package lbr.doxxbet.fragments.registration.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Collection;
import java.util.Iterator;

import lbr.doxxbet.fragments.registration.Field;
import lbr.doxxbet.fragments.registration.validation.Validator;
import lbr.doxxbet.fragments.registration.validation.ValidatorData;

public class RegistrationNumberValidator implements TextWatcher, Validator {

    private String error;
    private TextView number;
    /**
     * Result of the latest check; isValid() recomputes it rather than trusting a stale value.
     */
    private boolean validNumber = false;


    public RegistrationNumberValidator(TextView number, String errorMessage) {
        this.number = number;
        this.error = errorMessage;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checks after each edit, so the error appears or clears as the user types.
        validNumber();
    }

    @Override
    public boolean isValid() {
        validNumber();
        return validNumber;
    }

    private void validNumber() {
        // Trimming makes a whitespace-only entry count as empty. Both branches request focus, so
        // each check moves focus to this field.
        String firstNumber = number.getText().toString().trim();
        if (firstNumber.length() == 0) {
            number.setError(error);
            number.requestFocus();
            validNumber = false;
        } else {
            number.setError(null);
            number.requestFocus();
            validNumber = true;
        }
    }

    @Override
    public void collectData(ValidatorData data) {
        // Sends the untrimmed text, so surrounding spaces reach the request even though validation
        // ignored them.
        data.add(Field.PHONE, number.getText().toString());
    }

    @Override
    public void setServerError(Collection<String> errorKeys) {
        // One message is shown as it is. Otherwise each message is followed by ".\n ", e.g.
        // ["a","b"] gives "a.\n b.\n ", and an empty collection gives an empty message.
        if (errorKeys.size() == 1) {
            Iterator<String> iterator = errorKeys.iterator();
            if (iterator.hasNext()) {
                String message = iterator.next();
                number.setError(message);
            }
        } else {
            StringBuilder message = new StringBuilder();
            for (String msg : errorKeys) {
                message.append(msg);
                message.append(".\n ");
            }
            number.setError(message.toString());
        }
    }
}
