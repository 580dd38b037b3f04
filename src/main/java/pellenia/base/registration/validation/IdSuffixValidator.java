/*
 * Validates the suffix part of an ID number and, as a side effect of getValue, writes a birth date
 * derived from the full number into a separate view. The full number is the six-character date
 * part from idDateView followed by this field's three or four characters.
 * DateTimeUtils.convertIdToDate turns that number into a Date, which is then formatted with
 * DT_FORMATER_DMY. getValue always returns the raw suffix, so only the birth-date view shows the
 * derived date.
 */
package pellenia.base.registration.validation;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.internal.timer.utils.DateTimeUtils;

import java.util.Date;

public class IdSuffixValidator extends TextFieldValidator {

    protected EditText idDateView;
    protected TextView birthDateView;
    /**
     * Kept here rather than passed to the superclass, which receives null for its own marker; it
     * becomes visible whenever no birth date can be derived.
     */
    protected ImageView requiredCircle;

    public static final int ID_DATE_LENGTH = 6;
    public static final int ID_SUFFIX_MIN_LENGTH = 3;
    public static final int ID_SUFFIX_MAX_LENGTH = 4;

    public IdSuffixValidator(Context context, String fieldName, EditText editText, TextView birthDateView,
                             EditText idDateView) {
        this(context,fieldName, editText, null, birthDateView, idDateView);
    }

    public IdSuffixValidator(Context context, String fieldName, EditText id_suffix_editText,
                             TextView id_suffix_errorTxv, TextView birthDateView,
                             EditText idDateView) {

        // Passes null for required and for the marker.
        this(context,null, fieldName, id_suffix_editText, id_suffix_errorTxv, null,
                birthDateView, idDateView);
    }

    public IdSuffixValidator(Context context, Boolean required, String fieldName,
                             EditText id_suffix_editText, TextView id_suffix_errorTxv, ImageView requiredCircle,
                             TextView birthDateView, EditText idDateView) {

        super(context, required, fieldName, id_suffix_editText, id_suffix_errorTxv, null);
        this.birthDateView = birthDateView;
        this.idDateView = idDateView;
        this.requiredCircle = requiredCircle;
    }

    @Override
    public String getValue() {

        String value;
        String id_suffix = getEditText().getText().toString();

        // Example: a six-character date part plus a four-character suffix gives a ten-character
        // number to convert. A two-character suffix, or a five-character date part, skips
        // conversion and clears the birth date.
        if (id_suffix.length() >= ID_SUFFIX_MIN_LENGTH && id_suffix.length() <= ID_SUFFIX_MAX_LENGTH
                 && this.birthDateView != null && this.idDateView != null
                 && this.idDateView.getText().toString().length() == ID_DATE_LENGTH) {
            String valueDate = null;
            String idNumber = this.idDateView.getText().toString() + id_suffix;
            Date date = DateTimeUtils.convertIdToDate(idNumber);

            // When convertIdToDate cannot map the number, valueDate stays null, so the birth-date
            // text is emptied and the marker is shown.
            if (date != null) {
                valueDate = DateFormatConstant.DT_FORMATER_DMY.format(date);
            }

            value = valueDate;
        } else {
            value = "";
        }
        this.birthDateView.setText(value);
        if (this.requiredCircle != null) {
            this.requiredCircle.setVisibility(value == null || value.isEmpty() ? View.VISIBLE : View.GONE);
        }

        return id_suffix;
    }
}
