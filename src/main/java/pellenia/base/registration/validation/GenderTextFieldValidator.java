/*
 * A TextFieldValidator whose submitted value always goes under the key "GENDER", whatever
 * fieldName it was built with; validation and error display come from the superclass.
 */
package pellenia.base.registration.validation;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class GenderTextFieldValidator extends TextFieldValidator{

    public GenderTextFieldValidator(Context context, Boolean required, String fieldName, EditText editText) {
        super(context, required, fieldName, editText);
    }

    public GenderTextFieldValidator(Context context, Boolean required, String fieldName, EditText editText, TextView mErrorTxv) {
        super(context, required, fieldName, editText, mErrorTxv);
    }

    public GenderTextFieldValidator(Context context, Boolean required, String fieldName, EditText editText, TextView mErrorTxv, ImageView mRequiredCircle) {
        super(context, required, fieldName, editText, mErrorTxv, mRequiredCircle);
    }

    @Override
    public void collectData(ValidatorData data) {
        // A String tag on the EditText wins over the visible text, so the field can display one
        // label while submitting a different value. A tag of any other type is ignored, and the
        // text is sent instead.
        Object objValue = getEditText().getTag() != null && getEditText().getTag() instanceof String ? getEditText().getTag() : getEditText().getText();
        data.add("GENDER", objValue.toString());
    }
}
