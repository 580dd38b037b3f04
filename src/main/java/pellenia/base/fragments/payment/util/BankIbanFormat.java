/*
 * Converts IBAN text between a display form with a space after every four characters and a compact
 * form with all whitespace removed, and can rewrite an EditText's content into the compact form.
 */
package pellenia.base.fragments.payment.util;

import android.widget.EditText;

public class BankIbanFormat {

    /**
     * Example: "DE1234567890" becomes "DE12 3456 7890"; trim drops the space left after the last
     * full group.
     */
    public static String getIbanWithSpaces(String iban) {
        if (iban == null) {
            return "";
        }
        // Add a space after every 4 characters in the input string
        return iban.replaceAll("(.{4})", "$0 ").trim();
    }

    public static EditText getIbanEditText(EditText editText) {
        String iban = editText.getText().toString();
        iban = removeIbanSpace(iban);
        editText.setText(iban);
        return editText;
    }

    public static String removeIbanSpace(String iban) {
        return iban.replaceAll("\\s+", "");
    }
}
