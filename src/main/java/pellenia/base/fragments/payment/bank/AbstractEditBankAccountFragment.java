/*
 * Abstract base for screens that add or edit a bank account, all built on one inflated layout
 * binding. onCreateView registers an anonymous bus subscriber and fills a table from
 * BankAccountType to a handler, each wrapping its own view over that binding; onViewCreated then
 * caches the views and calls the subclass's setViewLogic. API responses arrive on the bus and
 * converge on processResult, which shows a dialog, closes the progress dialog and asks the host,
 * checked in onAttach to be a FragmentChangeable, to swap in a bank-account list. onDestroyView
 * unregisters the subscriber, so registration follows the view's lifetime.
 */
package pellenia.base.fragments.payment.bank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.base.ui.enums.ApiErrorAware;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentAddDomesticForeignBankAccountBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.payment.resolver.BankAccountHandler;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.payment.resolver.impl.DomesticBankAccountHandler;
import pellenia.base.fragments.payment.resolver.impl.ForeignBankAccountHandler;
import pellenia.base.fragments.payment.resolver.impl.NigeriaBankAccountHandler;
import pellenia.base.fragments.payment.resolver.impl.view.DomesticBankAccountView;
import pellenia.base.fragments.payment.resolver.impl.view.ForeignBankAccountView;
import pellenia.base.fragments.payment.resolver.impl.view.NigeriaBankAccountView;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.payment.event.account.AddAccountBvnResponseEvent;
import pellenia.base.payment.event.account.AddBankAccountResponse;
import pellenia.base.payment.event.account.RemoveBankAccountResponseEvent;
import pellenia.base.payment.event.account.UpdateAccountBvnResponseEvent;
import pellenia.base.utils.ShareUtils;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public abstract class AbstractEditBankAccountFragment extends BaseFragment
        implements ApiErrorAware, ProgressChangeable, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    protected static final String CLASS_TAG = "AbstractEditBankAccountFragment";

    /**
     * Host activity, set in onAttach; processResult uses it to replace this screen.
     */
    protected FragmentChangeable fragmentChangeable;
    protected RadioGroup rgSelectTypeOfAccount;
    /**
     * May stay null; closeProgressDialog checks it before dismissing.
     */
    protected ProgressDialog progress;

    protected LinearLayout foreignBankAccountBankName;
    protected LinearLayout foreignBankAccountSwiftCodeLayout;
    protected LinearLayout foreignBankAccountBankAddressLayout;
    protected LinearLayout domesticBankAccountIban;
    protected LinearLayout nigeriaBankAccountIdLayout;
    protected RadioButton rbDomestic;
    protected RadioButton rbForeign;
    protected TextView info1;
    protected TextView infoTop;
    protected TextView nigeriaBankNameAccount;
    protected TextView infoTopEdit;
    protected LinearLayout infoEditMiddle;
    protected LinearLayout infoBottom;
    protected LinearLayout btnDeleteBottomLayout;

    protected AppCompatButton buttonAction;
    protected AppCompatButton btnDelete;
    protected AppCompatButton btnDeleteBottom;
    protected TextView nigeriaBankAccountId;
    protected TextView nigeriaBvnNumber;


    protected AppUi appUi;

    /**
     * Parsed from the "type" argument in onCreateView and left unset when that argument is
     * missing; apiException uses it to pick a handler.
     */
    protected BankAccountType type;

    /**
     * Application context from onCreate, used only to build the verification Intent.
     */
    private Context context;

    /**
     * Each handler is given this same map, so every handler can look up the others through it.
     */
    protected Map<BankAccountType, BankAccountHandler> handlers;
    private FragmentAddDomesticForeignBankAccountBinding binding;

    /**
     * Client info, read again from ShareUtils each time the view is created.
     */
    protected ApiClientInfo client;


    /**
     * Copies binding views into the protected fields; it needs the binding, so it can run only
     * after onCreateView.
     */
    private void setViews() {
        this.rgSelectTypeOfAccount = this.binding.bankAccountTypeRadioButton;

        this.foreignBankAccountBankName = this.binding.foreignBankAccountBankNameLayout;
        this.foreignBankAccountSwiftCodeLayout = this.binding.foreignBankAccountSwiftCodeLayout;
        this.foreignBankAccountBankAddressLayout = this.binding.foreignBankAccountBankAddressLayout;
        this.domesticBankAccountIban = this.binding.domesticBankAccountIban;
        this.nigeriaBankAccountIdLayout = this.binding.nigeriaBankAccountIdLayout;

        this.rbDomestic = this.binding.bankAccountDomestic;
        this.rbForeign = this.binding.bankAccountForeign;
        this.info1 = this.binding.bankAccountInfo1;
        this.infoTop = this.binding.bankAccountInfoTop;
        this.nigeriaBankNameAccount=this.binding.nigeriaBankNameAccount;
        this.infoTopEdit = this.binding.bankAccountEditTop;

        this.nigeriaBankAccountId = this.binding.nigeriaBankAccountId;
        this.nigeriaBvnNumber = this.binding.nigeriaBvnNumber;
        this.infoEditMiddle = this.binding.middleInfoContainer;

        this.infoBottom = this.binding.bankAccountInfoBottom;
        this.btnDeleteBottomLayout = this.binding.deleteBankAccountLayoutBottom;
        this.buttonAction = this.binding.bankAccountAddButton;
        this.btnDelete = this.binding.deleteBankAccountLink;
        this.btnDeleteBottom = this.binding.deleteBankAccountLinkBottom;

        // The info text is an HTML string resource rendered by fromHtml, and tapping anywhere on
        // the view opens client verification.
        this.info1.setText(Html.fromHtml(getString(R.string.bank_account_info_1)));
        this.info1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerificationInfoClick();
            }
        });
    }

    /**
     * A null apiData means there is no account yet, so the create screen for the given type is
     * returned; otherwise the edit screen for that account, where type is not used.
     */
    public static Fragment create(ApiBankAccount apiData, BankAccountType type) {
        return apiData == null ? CreateBankAccountFragment.createBankAccountFragment(type) : EditBankAccountFragment.editBankAccountFragment(apiData);
    }

    /**
     * Same choice as create, but the create path is fixed to NIGERIA and the edit path uses the
     * Nigeria edit screen.
     */
    public static Fragment createForNigeria(ApiBankAccount apiData) {
        return apiData == null ? CreateBankAccountFragment.createBankAccountFragment(BankAccountType.NIGERIA) : EditNigeriaBankAccountFragment.editNigeriaBankAccountFragment(apiData);
    }

    /**
     * Called from onViewCreated after setViews, with the raw arguments bundle, which may be null.
     */
    public abstract void setViewLogic(Bundle savedInstance);

    public AbstractEditBankAccountFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("onCreate");
        super.onCreate(savedInstanceState);
        this.context = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = FragmentAddDomesticForeignBankAccountBinding.inflate(inflater, container, false);

        // Paired with the unregister in onDestroyView. EVENT_OBJECT is a field initializer, so it
        // already exists when this runs.
        BusProvider.getInstance().register(EVENT_OBJECT);
        this.appUi = AppUi.get();
        this.client = ShareUtils.getInstance(null).getClient();

        // valueOf needs an exact constant name such as "FOREIGN"; any other text throws
        // IllegalArgumentException, and a missing key leaves type unchanged.
        if (getArguments() != null && getArguments().containsKey("type")) {
            this.type = BankAccountType.valueOf(getArguments().getString("type"));
        }

        // A fresh map on each view creation. All three handlers share this map and the current
        // binding, but the Nigeria handler gets the activity instead of getContext().
        this.handlers = new HashMap<BankAccountType, BankAccountHandler>();
        this.handlers.put(BankAccountType.DOMESTIC, new DomesticBankAccountHandler(this.handlers, new DomesticBankAccountView(this.binding), getContext()));
        this.handlers.put(BankAccountType.FOREIGN, new ForeignBankAccountHandler(this.handlers, new ForeignBankAccountView(this.binding), getContext()));
        this.handlers.put(BankAccountType.NIGERIA, new NigeriaBankAccountHandler(this.handlers, new NigeriaBankAccountView(this.binding), getActivity()));

       return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the fields must be populated before setViewLogic reads them.
        setViews();
        setViewLogic(getArguments());

    }

    public void onVerificationInfoClick() {
        Timber.d("onVerificationInfoClick");
        startActivity(new Intent(context, ClientVerificationActivity.class));
    }

    @Override
    public void showingErrorMessage(final String msg) {
        // Errors only dismiss the progress dialog here; this override shows no message.
        closeProgressDialog();
    }

    /**
     * INFORMATION gets the promocode_right icon and WARNING the promocode_wrong icon, while any
     * other type keeps the default icon. Size, colour, message, title and background are set for
     * every type.
     */
    public void processResult(final int title, final String message, final DialogComponent.DialogType dialogType) {
        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getContext(), dialogType);
        if (dialogType == DialogComponent.DialogType.INFORMATION) {
            dialog.setCustomDialogIcon(R.drawable.ic_bonuses_promocode_right, R.dimen.bonus_dialog_icon);
        } else if (dialogType == DialogComponent.DialogType.WARNING) {
            dialog.setCustomDialogIcon(R.drawable.ic_bonuses_promocode_wrong, R.dimen.bonus_dialog_icon);
        }
        dialog.setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size);
        dialog.setMessageColor(R.color.colorText);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setBackground(R.drawable.dialog_component_rounded_corners);
        // The OK button only dismisses the dialog; the screen change below happens at once, not
        // after the tap.
        dialog.setNeutralButton(R.string.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.build();
        dialog.show();
        closeProgressDialog();
        // True only when every link of the config chain is non-null and the bank account type
        // equals "bvn". For example, "bvn" opens the Nigeria list, while "BVN", any other value or
        // a null link opens the generic list.
        final boolean dialog_bvn = ((globalConfigRepo != null) && (globalConfigRepo.getGlobalConfig() != null) && (globalConfigRepo.getGlobalConfig().getDepositWithdrawal() != null)
                && "bvn".equals(globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getBankAccountType()));
        Timber.d("dialog BVN: %s", dialog_bvn);
        if (dialog_bvn) {
            fragmentChangeable.change(ListNigeriaBankAccountFragment.create(), this);
        } else {
            fragmentChangeable.change(ListBankAccountFragment.create(), this);
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the subscriber would keep receiving events after the view is gone.
        BusProvider.getInstance().unregister(EVENT_OBJECT);
    }

    @Override
    public void closeProgressDialog() {
        if (this.progress != null && this.progress.isShowing()) {
            this.progress.dismiss();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that is not a FragmentChangeable fails here, which keeps fragmentChangeable
        // non-null for processResult.
        if (!(activity instanceof FragmentChangeable)) {
            throw new ClassCastException("Unable to cast" + activity.getClass().getName() + " toFragmentChangeable");
        }

        this.fragmentChangeable = ((FragmentChangeable) activity);

    }

    /**
     * Indeterminate and not cancelable, so the user cannot dismiss it; it closes through
     * closeProgressDialog.
     */
    protected ProgressDialog createProgressDialog() {
        return ProgressDialog.show(getActivity(),
                null,
                getString(R.string.app_wait_txt),
                true,
                false);
    }

    private Object EVENT_OBJECT = new Object() {

        @Subscribe
        public void addAccountResultListener(final AddBankAccountResponse apiResponse) {
            // The server's own message becomes the dialog text.
            AbstractEditBankAccountFragment.this.processResult(R.string.dialog_title_information, apiResponse.getMessage(), DialogComponent.DialogType.INFORMATION);
        }

        @Subscribe
        public void addAccountNigeriaResultListener(final AddAccountBvnResponseEvent apiResponse) {
            final String okString = AbstractEditBankAccountFragment.this.getResources().getString(R.string.payment_gate_add_bank_account_ok);
            AbstractEditBankAccountFragment.this.processResult(R.string.dialog_title_information, okString, DialogComponent.DialogType.INFORMATION);
            // processResult has already closed the dialog, so this second call does nothing more.
            closeProgressDialog();
        }

        @Subscribe
        public void updateAccountNigeriaResultListener(final UpdateAccountBvnResponseEvent apiResponse) {
            String msg;
            int title;
            DialogComponent.DialogType type = DialogComponent.DialogType.INFORMATION;
            final String msg_test = "null";
            // Only the four-character text "null" selects the failure branch; any other value,
            // including a null reference, is treated as success.
            if (msg_test.equals(apiResponse.getMessage())) {
                msg = "Bank account update process failed.";
                title = R.string.dialog_title_bank_update;
                type = DialogComponent.DialogType.WARNING;
            } else {
                msg = "Bank account was successfully updated.";
                title = R.string.dialog_title_information;
            }
            AbstractEditBankAccountFragment.this.processResult(title, msg, type);
        }

        @Subscribe
        public void removeBankAccount(final RemoveBankAccountResponseEvent event) {
            // Deletion always reports success with fixed resource text, and the event's contents
            // are not read.
            final String msg = getResources().getString(R.string.bank_account_delete_success);
            final int title = R.string.bank_account_delete_dialog_title;
            processResult(title, msg, DialogComponent.DialogType.INFORMATION);
        }

        @Subscribe
        public void apiException(ApiException apiException) {
            // When errors are present, the handler for the current type formats them through
            // shownError into a fresh StringBuilder. Otherwise the inherited showErrorMessage runs
            // with null.
            if (apiException != null && apiException.getErrors() != null) {
                apiException.getErrors().getValidation();
                final StringBuilder sb = new StringBuilder();
                AbstractEditBankAccountFragment.this.handlers.get(AbstractEditBankAccountFragment.this.type).shownError(apiException, sb);

            } else {
                AbstractEditBankAccountFragment.this.showErrorMessage(null);
            }
        }
    };
}
