/*
 * Exposes the Nigeria part of the shared binding, with account number, bank name and BVN fields,
 * and toggles the visibility of that part.
 */
package pellenia.base.fragments.payment.resolver.impl.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import pellenia.base.databinding.FragmentAddDomesticForeignBankAccountBinding;
import pellenia.base.fragments.payment.util.BankIbanFormatWatcher;

public class NigeriaBankAccountView  extends  AbstractBankAccountView{
    protected FragmentAddDomesticForeignBankAccountBinding binding;

    public NigeriaBankAccountView(FragmentAddDomesticForeignBankAccountBinding binding) {
        super(binding.bankAccountPassword, binding.deleteBankAccountLink);
        this.binding = binding;
        // Reformats the Nigeria account number on each edit.
        this.binding.nigeriaBankAccountId.addTextChangedListener(new BankIbanFormatWatcher());

    }

    @Override
    public RelativeLayout getRootLayout() {
        return binding.nigeriaBankAccountMain;
    }


    @Override
    public EditText getBankAccount() {
        return binding.nigeriaBankAccountId;
    }

    @Override
    public EditText getBankName() {
        return binding.nigeriaBankNameAccount;
    }

    @Override
    public EditText getBVNNumber() {
        return this.binding.nigeriaBvnNumber;
    }

    /**
     * There is no address or SWIFT field in this section, so both getters return null.
     */
    @Override
    public EditText getBankAddress() {
        return null;
    }

    @Override
    public EditText getSwiftCode() {
        return null;
    }

    @Override
    public void enable() {
        binding.nigeriaBankAccountMain.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the section from layout. Only nigeriaBankAccountMain changes; the fields
     * inherited from the base class are untouched.
     */
    @Override
    public void disable() {
        binding.nigeriaBankAccountMain.setVisibility(View.GONE);
    }

}
