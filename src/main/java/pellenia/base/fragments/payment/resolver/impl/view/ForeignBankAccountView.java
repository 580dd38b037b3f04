/*
 * Exposes the foreign-account part of the shared binding, including bank name, address and SWIFT
 * code fields, and shows or hides that part as one block.
 */
package pellenia.base.fragments.payment.resolver.impl.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import pellenia.base.databinding.FragmentAddDomesticForeignBankAccountBinding;
import pellenia.base.fragments.payment.util.BankIbanFormatWatcher;

public class ForeignBankAccountView  extends AbstractBankAccountView {
    protected FragmentAddDomesticForeignBankAccountBinding binding;

    public ForeignBankAccountView(FragmentAddDomesticForeignBankAccountBinding binding) {
        super(binding.bankAccountPassword, binding.deleteBankAccountLink);
        this.binding = binding;
        // Reformats the foreign account number on each edit.
        this.binding.foreignBankAccountId.addTextChangedListener(new BankIbanFormatWatcher());

    }

    @Override
    public RelativeLayout getRootLayout() {
        return binding.foreignBankAccountMain;
    }


    @Override
    public EditText getBankAccount() {
        return binding.foreignBankAccountId;
    }

    @Override
    public EditText getBankName() {
        return binding.foreignBankAccountBankName;
    }

    /**
     * This is the same BVN widget that the domestic and Nigeria views hand out.
     */
    @Override
    public EditText getBVNNumber() {
        return this.binding.nigeriaBvnNumber;
    }

    @Override
    public EditText getBankAddress() {
        return binding.foreignBankAccountBankAddress;
    }

    @Override
    public EditText getSwiftCode() {
        return binding.foreignBankAccountSwiftCode;
    }

    @Override
    public void enable() {
        binding.foreignBankAccountMain.setVisibility(View.VISIBLE);
    }

    /**
     * Only foreignBankAccountMain is hidden. The password field and delete link come from the same
     * binding as in the other views and are left as they are.
     */
    @Override
    public void disable() {
        binding.foreignBankAccountMain.setVisibility(View.GONE);
    }
}
