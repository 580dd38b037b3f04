/*
 * Builds a row of single-entry fields for a code. setNumber removes any earlier fields and adds a
 * fresh inner FlexboxLayout holding the given number of EditTexts. Typing in a field moves focus
 * to the next one. If an enabling view is set, it is enabled only while every field is non-empty.
 * getCode joins the field texts in order, isValid marks empty fields with an error background, and
 * setCode fills fields from a string. textInput changes only fields that already exist, so it
 * takes effect only after setNumber.
 */
package pellenia.base.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.flexbox.FlexboxLayout;

import pellenia.base.R;

import java.util.ArrayList;
import java.util.List;

public class SmsCodeComponent extends FlexboxLayout {

    /**
     * List index equals each field's view id, which the focus step relies on.
     */
    private List<EditText> mSmsCodeParts = new ArrayList<>();
    private View enablingView;

    public SmsCodeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmsCodeComponent(Context context) {
        this(context, null);
    }

    public SmsCodeComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setEnablingView(View enablingView) {
        this.enablingView = enablingView;
    }

    public void setNumber(int number) {
        // Earlier fields are removed before the new set is built, so repeated calls do not pile up
        // rows.
        clear();

        FlexboxLayout flexboxLayout = createFlexBoxLayout();
        FlexboxLayout.LayoutParams layoutParams = prepareSmsCodeParams(number);

        for (int i = 0; i < number; i++) {
            final EditText smsCodePart = (EditText) inflate(getContext(), R.layout.component_sms_code_edittext, null);
            // Ids run from 0 to number-1, so id+1 is the next field's index in mSmsCodeParts.
            smsCodePart.setId(i);
            smsCodePart.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // not used but implementation required
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // not used but implementation required
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only a non-empty field moves focus; deleting leaves focus where it is. The
                    // last field keeps focus: with 4 fields, id 3 gives 4, which is not below the
                    // size 4.
                    if (!editable.toString().isEmpty()) {
                        int nextFocusPartId = smsCodePart.getId() + 1;
                        if (nextFocusPartId < mSmsCodeParts.size()) {
                            EditText next = mSmsCodeParts.get(nextFocusPartId);
                            next.requestFocus();
                        }
                    }

                    // This is checked again on every change, so clearing any field disables the
                    // view again.
                    if (enablingView != null) {
                        boolean isCodeFilled = true;
                        for (EditText codePart : mSmsCodeParts) {
                            if (codePart.getText().toString().isEmpty()) {
                                isCodeFilled = false;
                                break;
                            }
                        }

                        enablingView.setEnabled(isCodeFilled);
                    }
                }
            });
            mSmsCodeParts.add(smsCodePart);
            flexboxLayout.addView(smsCodePart, layoutParams);
        }

        addView(flexboxLayout);
    }

    private FlexboxLayout createFlexBoxLayout() {
        FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
        flexboxLayout.setAlignContent(5);
        flexboxLayout.setAlignItems(4);
        flexboxLayout.setFlexWrap(0);
        flexboxLayout.setJustifyContent(4);
        flexboxLayout.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT));

        return flexboxLayout;
    }

    public void textInput() {
        for (EditText editText : mSmsCodeParts) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public boolean isValid() {
        boolean isValid = true;

        for (EditText editText : mSmsCodeParts) {
            // The normal background is reset first, so fields filled since the last check lose the
            // error look.
            editText.setBackgroundResource(R.drawable.sms_code_rectangle);

            if (editText.getText().toString().isEmpty()) {
                editText.setBackgroundResource(R.drawable.sms_code_rectangle_error);
                isValid = false;
            }
        }

        return isValid;
    }

    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : mSmsCodeParts) {
            code.append(editText.getText().toString());
        }

        return code.toString();
    }

    private void clear() {
        for (EditText editText : mSmsCodeParts) {
            // Each field's parent is the inner FlexboxLayout from the previous setNumber, so the
            // first pass detaches it together with all of its fields.
            removeView((View) editText.getParent());
        }

        mSmsCodeParts.clear();
    }

    private FlexboxLayout.LayoutParams prepareSmsCodeParams(int number) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);

        float margin;
        // Codes longer than 4 fields use the long-code margin, so 6 fields get the long margin and
        // 4 get the normal one.
        if (number > 4)
            margin = getContext().getResources().getDimension(R.dimen.component_sms_code_margin_long);
        else
            margin = getContext().getResources().getDimension(R.dimen.component_sms_code_margin);

        // The same params object is then shared by every field added in that call.
        params.setMargins((int) margin, (int) margin, (int) margin, (int) margin);

        return params;
    }

    /**
     * Null is ignored. Extra characters beyond the field count are dropped, and a shorter code
     * leaves the rest untouched. Each setText fires afterTextChanged, so "12" into 4 fields fills
     * fields 0 and 1 and moves focus to field 2.
     */
    public void setCode(String code) {
        if (code == null) {
            return;
        }

        for (int i = 0; i < code.length() && i < mSmsCodeParts.size(); i++) {
            char codeChar = code.charAt(i);
            mSmsCodeParts.get(i).setText(String.valueOf(codeChar));
        }
    }
}
