package pellenia.base.fragments.registration.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import pellenia.base.registration.validation.Validator;
import pellenia.base.registration.validation.ValidatorData;

import java.util.Collection;

/**
 * Validator for the terms radio button. It adds no data and only passes or fails on the button's
 * checked state.
 */
public class TermConditionValidator implements Validator, View.OnClickListener {

    private AppCompatRadioButton rpAcceptTerm;
    private String error;

    public TermConditionValidator(AppCompatRadioButton rpAcceptTerm, String error) {
        this.rpAcceptTerm = rpAcceptTerm;
        this.error = error;
        this.rpAcceptTerm.setOnClickListener(this);
    }

    /**
     * Valid only when isChecked() is true. When it is false, any error shown on the button is
     * cleared.
     */
    @Override
    public boolean isValid(boolean notifyError) {
        if (this.rpAcceptTerm.isChecked()) {
            if (!notifyError) this.rpAcceptTerm.setError(this.error);
            return true;
        } else {
            this.rpAcceptTerm.setError(null);
            return false;
        }
    }

    /**
     * Each click rechecks the state with notifyError false.
     */
    @Override
    public void onClick(View v) {
        isValid(false);
    }

    @Override
    public void collectData(ValidatorData validationData) {
    }

    @Override
    public void setServerError(Collection<String> errors) {

    }
}
