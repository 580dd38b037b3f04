/*
 * Binds fragment_add_bank_account, a RelativeLayout form with four EditText fields for bank
 * address, bank name, IBAN and SWIFT code, their LinearLayout container and an add button. inflate
 * creates the tree and hands it to bind, which resolves the six children in a fixed order and
 * returns a binding only when all are present. Callers read and write field text and attach
 * listeners through the public fields; the binding itself holds no input state.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentAddBankAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up separately from the EditText fields, which are found by their own ids wherever
     * they sit under the root.
     */
    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final EditText bankAccountBankAddress;

    @NonNull
    public final EditText bankAccountBankName;

    @NonNull
    public final EditText bankAccountIban;

    @NonNull
    public final EditText bankAccountSwiftCode;

    /**
     * Declared as AppCompatButton, so the view with id btAddBankAccount must be that class or a
     * subclass.
     */
    @NonNull
    public final AppCompatButton btAddBankAccount;

    /**
     * Private; bind passes the root plus the six resolved children, in the same order as the
     * fields.
     */
    private FragmentAddBankAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout accountLayout, @NonNull EditText bankAccountBankAddress,
            @NonNull EditText bankAccountBankName, @NonNull EditText bankAccountIban,
            @NonNull EditText bankAccountSwiftCode,
            @NonNull AppCompatButton btAddBankAccount) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.bankAccountBankAddress = bankAccountBankAddress;
        this.bankAccountBankName = bankAccountBankName;
        this.bankAccountIban = bankAccountIban;
        this.bankAccountSwiftCode = bankAccountSwiftCode;
        this.btAddBankAccount = btAddBankAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind while letting parent supply layout
        // params.
        View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
        // Manual attach: attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddBankAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of checks decides the reported id: if both account_layout and
            // btAddBankAccount were missing, the error names account_layout, the first tried.
            id = R.id.account_layout;
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.bank_account_bank_address;
            EditText bankAccountBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountBankAddress == null) {
                break missingId;
            }

            id = R.id.bank_account_bank_name;
            EditText bankAccountBankName = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountBankName == null) {
                break missingId;
            }

            id = R.id.bank_account_iban;
            EditText bankAccountIban = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountIban == null) {
                break missingId;
            }

            id = R.id.bank_account_swift_code;
            EditText bankAccountSwiftCode = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountSwiftCode == null) {
                break missingId;
            }

            // This id is btAddBankAccount in camel case, unlike the underscored ids above; the
            // layout must use exactly that name.
            id = R.id.btAddBankAccount;
            AppCompatButton btAddBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (btAddBankAccount == null) {
                break missingId;
            }

            return new FragmentAddBankAccountBinding((RelativeLayout) rootView, accountLayout,
                    bankAccountBankAddress, bankAccountBankName, bankAccountIban,
                    bankAccountSwiftCode, btAddBankAccount);
        }
        // Only reached on a break; resolves the last id tried to its full resource name and
        // throws, so no binding with a null field is ever built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
