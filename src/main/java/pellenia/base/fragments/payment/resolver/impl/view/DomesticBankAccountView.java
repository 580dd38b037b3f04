/*
 * Exposes the domestic part of the shared add-bank-account binding through BankAccountView, and
 * shows or hides that part as one block.
 */
package pellenia.base.fragments.payment.resolver.impl.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import pellenia.base.databinding.FragmentAddDomesticForeignBankAccountBinding;
import pellenia.base.fragments.payment.util.BankIbanFormatWatcher;

public class DomesticBankAccountView extends AbstractBankAccountView {

    protected FragmentAddDomesticForeignBankAccountBinding binding;

    public DomesticBankAccountView(FragmentAddDomesticForeignBankAccountBinding binding) {
        super(binding.bankAccountPassword, binding.deleteBankAccountLink);
        this.binding = binding;
        // Reformats the domestic account number on each edit through BankIbanFormatWatcher.
        this.binding.domesticBankAccountId.addTextChangedListener(new BankIbanFormatWatcher());

    }


    @Override
    public RelativeLayout getRootLayout() {
        return binding.domesticBankAccountMain;
    }

    @Override
    public EditText getBankAccount() {
        return binding.domesticBankAccountId;
    }

    /**
     * This section has no bank name, address or SWIFT field, so these three getters return null.
     */
    @Override
    public EditText getBankName() {
        return null;
    }

    /**
     * Returns the same nigeriaBvnNumber widget that the foreign and Nigeria views return, since
     * all three read one binding.
     */
    @Override
    public EditText getBVNNumber() {
        return this.binding.nigeriaBvnNumber;
    }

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
        binding.domesticBankAccountMain.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden section takes no layout space.
     */
    @Override
    public void disable() {
        binding.domesticBankAccountMain.setVisibility(View.GONE);
    }
}
