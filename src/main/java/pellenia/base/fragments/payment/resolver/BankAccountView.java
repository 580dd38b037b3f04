/*
 * Exposes one bank account form's input fields, delete link and root layout, and switches to
 * enable or disable it.
 */
package pellenia.base.fragments.payment.resolver;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface BankAccountView {

    EditText getBankAccount();

    EditText getBankName();

    EditText getBankAddress();

    EditText getBVNNumber();

    EditText getSwiftCode();

    EditText getPassword();

    void disable();

    void enable();

    TextView getDeleteLink();

    RelativeLayout getRootLayout();
}
