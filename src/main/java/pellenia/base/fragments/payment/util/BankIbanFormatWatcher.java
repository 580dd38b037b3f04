package pellenia.base.fragments.payment.util;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Formats a bank account number (IBAN) while it is typed: upper case, in groups of four
 * separated by spaces, e.g. "SK31 1200 0000 1987 4263 7541". A plain account number (not
 * starting with the two letters of an IBAN's country, e.g. a 10-digit Nigerian one) stays as typed.
 */
public class BankIbanFormatWatcher implements TextWatcher {

    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting || !editable.toString().trim().matches("(?s)[A-Za-z]{2}.*")) {
            return;
        }
        String current = editable.toString();
        String formatted = BankIbanFormat.getIbanWithSpaces(
                BankIbanFormat.removeIbanSpace(current).toUpperCase(Locale.ROOT));
        if (!formatted.equals(current)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }
}
