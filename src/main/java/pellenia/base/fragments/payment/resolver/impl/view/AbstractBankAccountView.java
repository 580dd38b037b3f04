/*
 * Base class for the bank account form views. It holds the password field and delete link that
 * each subclass passes up from its binding, and returns them as BankAccountView requires.
 */
package pellenia.base.fragments.payment.resolver.impl.view;

import android.widget.EditText;
import android.widget.TextView;

import pellenia.base.fragments.payment.resolver.BankAccountView;

public abstract class AbstractBankAccountView implements BankAccountView {
    protected EditText password;
    protected TextView deleteLink;


    public AbstractBankAccountView(EditText password, TextView deleteLink) {
        this.password = password;
        this.deleteLink = deleteLink;
    }


    @Override
    public TextView getDeleteLink() {
        return this.deleteLink;
    }



    @Override
    public EditText getPassword() {
        return this.password;
    }



}
