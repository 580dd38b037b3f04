/*
 * Drives the edit screen for one existing bank account. The factory stores the account as a
 * Parcelable argument, and setViewLogic reads it back, locks the radio buttons to the account's
 * type and lets that type's handler prefill the form. Saving validates through the handler, stamps
 * the existing account id on the request and posts a type-specific update event. The delete links
 * open a confirmation dialog that posts a removal event by id. The account field is read by every
 * save and delete, so it must be loaded before any click.
 */
package pellenia.base.fragments.payment.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import pellenia.base.R;
import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.fragments.payment.resolver.BankAccountHandler;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.payment.event.account.RemoveBankAccountRequestEvent;
import pellenia.base.payment.event.account.UpdateDomesticBankAccountRequest;
import pellenia.base.payment.event.account.UpdateForeignBankAccountRequest;
import pellenia.base.payment.event.account.UpdateNigeriaBankAccountRequest;

import timber.log.Timber;

public class EditBankAccountFragment extends AbstractEditBankAccountFragment {

    /**
     * Bundle key under which the account is parceled.
     */
    private static final String ACCOUNT = "ACCOUNT";
    protected ApiBankAccount account;


    public static EditBankAccountFragment editBankAccountFragment(ApiBankAccount account) {
        EditBankAccountFragment fragment = new EditBankAccountFragment();

        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Navigated to EditBankAccountFragment");

    }
    @Override
    public void setViewLogic(Bundle savedInstanceState) {
        // Reads the account from the Bundle passed to setViewLogic, so that Bundle must hold an
        // ACCOUNT entry; without it account is null and the next line throws.
        account = savedInstanceState.getParcelable(ACCOUNT);
        type = account.getBankAccountType();
        infoEditMiddle.setVisibility(View.GONE);
        setRadioGroup(type);
        // Domestic accounts swap the top delete link for the bottom delete layout.
        if (type == BankAccountType.DOMESTIC) {
            btnDelete.setVisibility(View.GONE);
            btnDeleteBottomLayout.setVisibility(View.VISIBLE);
        }
        // init(account) fills the handler's form from the saved account, unlike the no-argument
        // init used when adding.
        handlers.get(type).init(account);
        buttonAction.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnDeleteBottom.setOnClickListener(this);
        handlers.get(type).getView().getDeleteLink().setOnClickListener(this);


        rgSelectTypeOfAccount.setOnCheckedChangeListener(this);

        // With click listeners cleared and onCheckedChanged reapplying the saved type, the user
        // cannot switch an existing account's type.
        rbDomestic.setOnClickListener(null);
        rbForeign.setOnClickListener(null);
    }

    /**
     * Any check change is undone by re-applying the account's own type, whatever checkedId is.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        setRadioGroup(type);
    }

    /**
     * Every type other than DOMESTIC checks the foreign button, NIGERIA included, whose chooser is
     * then hidden entirely.
     */
    public void setRadioGroup(BankAccountType type) {
        rbDomestic.setSelected(false);
        rbForeign.setSelected(false);

        if (type == BankAccountType.DOMESTIC) {
            rbDomestic.setChecked(true);
            rbForeign.setChecked(false);
        } else {
            rbDomestic.setChecked(false);
            rbForeign.setChecked(true);
        }

        if (type == BankAccountType.NIGERIA) {
            rgSelectTypeOfAccount.setVisibility(View.GONE);
            rbDomestic.setVisibility(View.GONE);
            rbForeign.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        BankAccountHandler handler;
        // The save button and both delete links share this listener and are told apart by view id;
        // any other id does nothing.
        if (v.getId() == R.id.bank_account_add_button) {
            handler = handlers.get(type);
            if (!handler.isValid()) {
                return;
            }
            ApiAddBankAccountRequest req = handler.createRequest();
            if (req == null) {
                return;
            }
            // Copies the existing account's id onto the request so the update targets that
            // account.
            req.setId(account.getId());
            sendRequest(req, type);
            progress = createProgressDialog();
            BusProvider.getInstance().post(req);
        } else if (v.getId() == R.id.delete_bank_account_link || v.getId() == R.id.delete_bank_account_link_bottom) {
            Timber.d("Delete bank account: ");
            showAlertDeleteDialog();
        }

    }

    public void sendRequest(ApiAddBankAccountRequest req, BankAccountType type) {
        switch (type) {
            case DOMESTIC:
                BusProvider.getInstance().post(new UpdateDomesticBankAccountRequest(req));
                break;
            case FOREIGN:
                BusProvider.getInstance().post(new UpdateForeignBankAccountRequest(req));
                break;
            case NIGERIA:
                BusProvider.getInstance().post(new UpdateNigeriaBankAccountRequest(req));
                break;
        }
    }

    /**
     * Nothing is removed until the positive button is pressed. That button shows progress, posts
     * the removal with the id as a string and closes the dialog; cancel only closes it.
     */
    public void showAlertDeleteDialog() {
        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getContext(), DialogComponent.DialogType.WARNING);

        dialog.setMessageColor(R.color.colorText);
        dialog.setMessage(R.string.bank_account_delete_dialog);
        dialog.setTitle(R.string.bank_account_delete_dialog_title);
        dialog.setBackground(R.drawable.dialog_component_rounded_corners);

        dialog.setPositiveButton(R.string.bank_account_delete_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progress = createProgressDialog();
                BusProvider.getInstance().post(new RemoveBankAccountRequestEvent(account.getId().toString()));
                dialog.dismiss();
            }
        });

        dialog.setNegativeButton(R.string.modal_default_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.build();
        dialog.show();
    }
}
