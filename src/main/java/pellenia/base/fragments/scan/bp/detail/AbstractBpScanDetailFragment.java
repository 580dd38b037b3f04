/*
 * Shared base for scan detail screens that move a scanned ticket's credit into the client's online
 * account. A click first checks login state. A logged-in client either confirms a fee or goes
 * straight to posting a CreateCreditDepositRequest for getGuid() on the bus, and any other client
 * is offered the login screen. Replies arrive at LISTENER, which closes the progress dialog and
 * shows either the deposit message or a warning. Subclasses must register LISTENER with
 * BusProvider before a click can get a reply, call loadFee() to fill fee, and supply getGuid().
 */
package pellenia.base.fragments.scan.bp.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.app.config.AppUi;
import pellenia.base.app.events.CloseKeyboard;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.LoginBalanceEvent;
import pellenia.base.components.TransferToOnlineDialogFragment;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.exception.ApiException;
import pellenia.base.fragments.base.AbstractProgressFragment;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.login.LoginActivity;
import pellenia.base.profile.ClientPersonalInformationViewModel;
import pellenia.base.scan.event.request.CreateCreditDepositRequest;
import pellenia.base.scan.event.response.CreateCreditDepositResponse;

import timber.log.Timber;

public abstract class AbstractBpScanDetailFragment extends AbstractProgressFragment implements View.OnClickListener {

    private static final String TAG = AbstractBpScanDetailFragment.class.getSimpleName();
    /**
     * Subclasses may replace this with a fresh AppUi.get() when the view is built.
     */
    protected AppUi appUi = AppUi.get();
    /**
     * Fee charged for the transfer; it stays 0 until loadFee() delivers a value, and any value of
     * 0 or less skips the confirmation dialog.
     */
    protected int fee;
    /**
     * Kept as a field so the fee LiveData outlives loadFee(); ViewModelProvider(this) scopes it to
     * this fragment.
     */
    protected ClientPersonalInformationViewModel model;

    @Override
    public ProgressDialog createProgress() {
        // Indeterminate and non-cancelable, so the user cannot dismiss it while the request is
        // pending.
        return ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }

    @Override
    public void onClick(View v) {
        // Example: a logged-in client with fee 5 sees the fee dialog, and the request is posted
        // only from its positive button; with fee 0 the request is posted at once.
        if (ClientHelper.isLogged()) {
            if (fee > 0) {
                final TransferToOnlineDialogFragment fragment = new TransferToOnlineDialogFragment();
                fragment.setFee(fee);
                fragment.show(getParentFragmentManager(), "dialog");
                // The request is built inside the positive listener, so nothing is sent if the
                // dialog is dismissed another way.
                fragment.setPositiveButton(button -> {
                    // Progress is shown before posting so the reply handlers in LISTENER have a
                    // dialog to close.
                    showProgress();
                    final CreateCreditDepositRequest request = new CreateCreditDepositRequest(getGuid());
                    BusProvider.getInstance().post(request);
                });
            } else {
                showProgress();
                final CreateCreditDepositRequest request = new CreateCreditDepositRequest(getGuid());
                BusProvider.getInstance().post(request);
            }
        } else {
            new DialogComponent(getActivity(), DialogComponent.DialogType.INFORMATION)
                    .setTitle(R.string.app_login_not)
                    .setMessage(R.string.dialog_action_log_before_transfer)
                    .setNegativeButton(R.string.modal_default_cancel, null)
                    .setPositiveButton(R.string.client_action_log_in, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() != null) {
                                final Intent intent = new Intent(getActivity(), LoginActivity.class);
                                final Bundle bundle = new Bundle();
                                // Passes the hosting context's class name and the ticket guid to
                                // the login screen, then finishes the current activity.
                                bundle.putString("clazz", getContext().getClass().getName());
                                bundle.putString("guid", getGuid());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Observes on the view lifecycle, so it must be called once that exists, as from onCreateView;
     * the value arrives later, so a click before it lands still sees fee 0.
     */
    protected void loadFee() {
        model = new ViewModelProvider(this).get(ClientPersonalInformationViewModel.class);
        model.loadClientFee(getGuid());
        model.getClientFee().observe(getViewLifecycleOwner(), fee -> {
            // A null response or null data leaves the previous fee unchanged.
            if (fee != null && fee.getData() != null) {
                this.fee = fee.getData().getResult();
            }
        });
    }


    /**
     * Otto subscriber object; it receives events only while registered with BusProvider, which
     * subclasses tie to their view lifecycle.
     */
    protected Object LISTENER = new Object() {

        @Subscribe
        public void createCreditDepositResponseListener(CreateCreditDepositResponse response) {
            closeProgress();
            Timber.d("Transfer money listener: " + response);
            DialogComponentManager.getInstance().postDefaultDlgLater(R.string.dialog_title_information, response.getMessage(), DialogComponent.DialogType.INFORMATION);
            BusProvider.getInstance().post(new LoginBalanceEvent());
            BusProvider.getInstance().post(new CloseKeyboard());
            getActivity().finish();
        }

        @Subscribe
        public void apiException(ApiException e) {
            closeProgress();
            Timber.w(e, "Api exception");

            // Errors are checked in order app, payment, other: an app error shows the internal
            // server problem text, a payment error shows its own message, and anything else shows
            // error_server.
            if (e.getErrors().getApp() != null) {
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.internal_server_problem), DialogComponent.DialogType.WARNING);
            } else if (e.getErrors().getPayment() != null) {
                String message = e.getErrors().getPayment().getMessage();
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message, DialogComponent.DialogType.WARNING);

            } else {
                e.getErrors().getValidation();
                String message = getString(R.string.error_server);
                Timber.d("apiException, message: " + message + ", e: " + e.getMessage());
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message, DialogComponent.DialogType.WARNING);
            }
        }
    };

    /**
     * Identifier of the scanned ticket, sent with the deposit request and to the login screen.
     */
    public abstract String getGuid();

}
