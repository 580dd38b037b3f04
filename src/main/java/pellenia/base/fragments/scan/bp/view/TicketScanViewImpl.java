/*
 * Splits a sixteen-character alphanumeric ticket bar code across four four-character input fields
 * and joins it back, showing a warning dialog when the code fails validation. The constructor
 * wires both buttons to the supplied click listener and chains the four fields with watchers that
 * move focus forward once a field holds four characters and back when it is emptied. showBarCode
 * fills the fields from a scanned code, getBarCode reads them back, and setError and setSuccess
 * color and fill one shared result label.
 */
package pellenia.base.fragments.scan.bp.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import pellenia.base.R;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentTicketScanBinding;

/**
 * Ticket scan view with the bar code split into four input fields.
 */
public class TicketScanViewImpl implements ScanView {

    /**
     * String.matches must match the whole input, so this accepts exactly sixteen ASCII letters or
     * digits, such as ABCD1234EFGH5678, and rejects fifteen or seventeen characters or any space
     * or dash.
     */
    private static final String REGEX = "^[a-zA-Z0-9]{16}";

    private FragmentTicketScanBinding binding;
    private Context context;
    private View.OnClickListener listener;

    public TicketScanViewImpl(FragmentTicketScanBinding ticketBinding, Context context, View.OnClickListener listener) {
        this.binding = ticketBinding;
        this.context = context;
        this.listener = listener;
        // init runs inside the constructor, so the buttons and focus chain are wired before any
        // code is shown or read.
        init();
    }


    /**
     * The watchers form a chain first, second, third, fourth: the first field has no left
     * neighbour and the fourth no right one, so focus stops at both ends.
     */
    protected void init() {
        binding.checkTicket.setOnClickListener(listener);
        binding.scanTicket.setOnClickListener(listener);
        binding.firstCode.addTextChangedListener(new TextChangeWatcher(null, binding.secondCode));
        binding.secondCode.addTextChangedListener(new TextChangeWatcher(binding.firstCode, binding.thirdCode));
        binding.thirdCode.addTextChangedListener(new TextChangeWatcher(binding.secondCode, binding.forthCode));
        binding.forthCode.addTextChangedListener(new TextChangeWatcher(binding.thirdCode, null));
    }

    @Override
    public boolean showBarCode(String bar) {
        // A rejected code leaves all four fields unchanged and returns false; a null bar throws
        // from matches.
        if (!bar.matches(REGEX)) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    context.getString(R.string.credit_message_ilegal_or_wrong_bar_code),
                    DialogComponent.DialogType.WARNING);
            return false;
        }
        // With ABCD1234EFGH5678 the fields get ABCD, 1234, EFGH and 5678.
        String firstCode = bar.substring(0, 4);
        String secoondCode = bar.substring(4, 8);
        String thirdCode = bar.substring(8, 12);
        String forthCode = bar.substring(12, 16);
        // Each setText fires that field's watcher, and with four characters focus hops right, so
        // after this sequence focus ends on the fourth field.
        binding.firstCode.setText(firstCode);
        binding.secondCode.setText(secoondCode);
        binding.thirdCode.setText(thirdCode);
        binding.forthCode.setText(forthCode);
        return true;
    }

    @Override
    public String getBarCode() {
        StringBuilder editText = new StringBuilder();
        editText.append(binding.firstCode.getText().toString());
        editText.append(binding.secondCode.getText().toString());
        editText.append(binding.thirdCode.getText().toString());
        editText.append(binding.forthCode.getText().toString());
        // The fields are joined with no separator, so fields holding 4, 4, 4 and 3 characters give
        // fifteen and fail; after the dialog null is returned, which callers must check.
        if (editText.length() != 16 || !editText.toString().matches(REGEX)) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    context.getString(R.string.credit_message_ilegal_or_wrong_bar_code),
                    DialogComponent.DialogType.WARNING);
            return null;
        }
        return editText.toString();
    }

    @Override
    public void setError(String error) {
        // Error text uses primary_dark and success text green; both write the same label, so the
        // latest call decides what is shown.
        binding.txResultTicket.setTextColor(context.getResources().getColor(R.color.primary_dark));
        binding.txResultTicket.setText(error);
    }

    @Override
    public void setSuccess(String success) {
        binding.txResultTicket.setTextColor(context.getResources().getColor(R.color.md_green_600));
        binding.txResultTicket.setText(success);
    }

    public EditText getTxThirdCode() {
        return binding.thirdCode;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each watcher holds the fields left and right of the field it is attached to; either may be
     * null at the ends of the chain.
     */
    private static class TextChangeWatcher implements TextWatcher {
        private View left;
        private View right;

        public TextChangeWatcher(View left, View right) {

            this.right = right;
            this.left = left;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the whole field text after the change, so typing the fourth character or
            // pasting more moves focus right, and deleting the last character moves focus left so
            // backspacing continues in the previous field.
            if (s.length() >= 4 && right != null)
                right.requestFocus();
            if (s.length() == 0 && left != null)
                left.requestFocus();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
