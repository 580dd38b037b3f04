/*
 * Gives the text field validator the IBAN field's content stripped of all whitespace, so input
 * grouped with spaces is handed over in compact form.
 */
package pellenia.base.fragments.payment.valiation;

import android.content.Context;
import android.widget.EditText;

import pellenia.base.fragments.payment.util.BankIbanFormat;
import pellenia.base.registration.validation.TextFieldValidator;

public class IbanTextFieldValidator extends TextFieldValidator {

    public IbanTextFieldValidator(Context context, String fieldName, EditText editText) {
        super(context, true, fieldName, editText, null);
    }

    @Override
    public String getValue() {
        return BankIbanFormat.removeIbanSpace(getEditText().getText().toString());
    }
}
