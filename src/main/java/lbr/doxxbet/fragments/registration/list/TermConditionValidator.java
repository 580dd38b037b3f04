/*
 * Requires the terms radio button to be checked before the form is valid. It registers itself as
 * the button's click listener, so every tap re-runs the check. It contributes no data to the
 * request and ignores server errors.
 */
package lbr.doxxbet.fragments.registration.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.Collection;

import lbr.doxxbet.fragments.registration.validation.Validator;
import lbr.doxxbet.fragments.registration.validation.ValidatorData;

public class TermConditionValidator implements Validator, View.OnClickListener {

    private AppCompatRadioButton rpAcceptTerm;
    private String error;

    public TermConditionValidator(AppCompatRadioButton rpAcceptTerm,String error) {
        this.rpAcceptTerm = rpAcceptTerm;
        this.error = error;
        // Because of this listener, tapping the button clears an error shown by an earlier failed
        // check.
        rpAcceptTerm.setOnClickListener(this);
    }

    /**
     * Valid only while the button is in the checked state; otherwise the error text is shown
     * on it.
     */
    @Override
    public boolean isValid() {
        if (!rpAcceptTerm.isChecked()) {
            rpAcceptTerm.setError(error);
            return false;
        } else {
            rpAcceptTerm.setError(null);
            return true;
        }

    }

    @Override
    public void collectData(ValidatorData data) {

    }

    @Override
    public void setServerError(Collection<String> errorKeys) {

    }

    @Override
    public void onClick(View v) {
        isValid();
    }
}
