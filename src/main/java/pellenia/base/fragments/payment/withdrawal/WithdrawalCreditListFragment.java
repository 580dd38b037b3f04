/*
 * Lists the client's credit withdrawal tickets and lets the user cancel an unused ticket or show
 * its bar code. refresh posts a list request behind a progress dialog. The list response
 * subscriber replaces the shared data list in place and notifies the adapter built around that
 * same list. Confirming a cancel posts a request; its response shows the server's message,
 * refreshes the list and posts a balance update. The fragment is on the bus only from onCreateView
 * until onDestroyView.
 */
package pellenia.base.fragments.payment.withdrawal;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.history.credit.ApiHistoryCredit;
import pellenia.base.api.dto.history.credit.CreditStatus;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.LoginBalanceEvent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentWithdrawalCreditListBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.MenuAware;
import pellenia.base.fragments.base.Refreshable;
import pellenia.base.fragments.payment.withdrawal.event.ShowBarCodeEvent;
import pellenia.base.fragments.payment.withdrawal.list.CreditAdapter;
import pellenia.base.scan.event.request.CancelCreditWithdrawalRequest;
import pellenia.base.scan.event.request.ListCreditWithdrawalRequest;
import pellenia.base.scan.event.response.CancelCreditWithdrawalResponse;
import pellenia.base.scan.event.response.ListCreditWithdrawalResponse;
import pellenia.base.utils.ShareUtils;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class WithdrawalCreditListFragment extends BaseFragment implements Refreshable, CreditAdapter.OnCreditTicketSelected, MenuAware {

    public static final String CLASS_TAG = "WithdrawalCreditListFragment";

    private FragmentWithdrawalCreditListBinding binding;

    protected RecyclerView.Adapter mAdapter;
    protected LinearLayoutManager mLayoutManager;
    private ProgressDialog progressDialog;
    /**
     * Passed to the adapter once, so it must be changed in place, not reassigned, or the adapter
     * would keep showing the old list.
     */
    private List<ApiHistoryCredit> data;

    private ShareUtils utils;


    public static Fragment create() {
        return new WithdrawalCreditListFragment();
    }

    @Override
    public boolean enableMenu(Enum<?> code) {
        // Returns true only for the history code.
        return PaymentMenu.pament_history == code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        BusProvider.getInstance().register(this);

        Timber.d("onCreateView");

        binding = FragmentWithdrawalCreditListBinding.inflate(inflater, container, false);
        utils = ShareUtils.getInstance(null);

        String keyCurrencySymbol = utils.getKeyCurrencySymbol();

        data = new LinkedList<>();

        binding.creditRecycleView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.creditRecycleView.setLayoutManager(mLayoutManager);
        mAdapter = new CreditAdapter(data, this, keyCurrencySymbol);
        binding.creditRecycleView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing here keeps a pending wait dialog from outliving the view, since responses
        // arriving after unregistering no longer reach this fragment.
        disableProgressDialog();
        BusProvider.getInstance().unregister(this);
    }


    @Override
    public void onCreditSelected(final ApiHistoryCredit creditTicket) {
        Timber.d("Selected: " + creditTicket);

        // Tickets in any other status ignore the tap; only unused ones offer cancel and bar code.
        if (creditTicket.getEnumStatus() == CreditStatus.unused) {

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialog));
            builder.setTitle(getString(R.string.credit_message_credit_value) + " " + creditTicket.getFormat());
            builder.setMessage(R.string.withdrawal_credit_apply_message);

            builder.setNeutralButton(getString(R.string.withdrawal_credit_cancel_credit_button), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // No progress dialog is opened for the cancel request. The response handler's
                    // dismiss call then does nothing unless another wait is open.
                    BusProvider.getInstance().post(new CancelCreditWithdrawalRequest(creditTicket.getCode()));

                    dialog.dismiss();
                }
            });

            builder.setNegativeButton(getString(R.string.withdrawal_credit_show_bar_code_button), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Uses the ticket code in the same event type that the create screen fills
                    // with its guid.
                    BusProvider.getInstance().post(new ShowBarCodeEvent(creditTicket.getCode()));

                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();


        }
    }

    @Override
    public void refresh() {
        Timber.d("Refresh component");
        // The dialog stays until a list response, network error or API error arrives.
        createProgressDialog();
        BusProvider.getInstance().post(new ListCreditWithdrawalRequest());
    }

    @Subscribe
    public void listCreditTicketSuccess(ListCreditWithdrawalResponse w) {
        // Clearing and then adding keeps the adapter's list instance, and an empty response
        // empties the screen.
        data.clear();
        data.addAll(w.getData());
        mAdapter.notifyDataSetChanged();
        disableProgressDialog();
    }

    @Subscribe
    public void networkException(NetworkException e) {
        disableProgressDialog();
    }

    @Subscribe
    public void apiException(ApiException e) {
        // API errors only end the wait; no message is shown and the old list stays.
        disableProgressDialog();
    }

    @Subscribe
    public void cancelCreditTicketSuccess(CancelCreditWithdrawalResponse w) {
        disableProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                w.getMessage(), DialogComponent.DialogType.INFORMATION);
        // refresh opens a new wait dialog right after the previous one was dismissed. The balance
        // event is posted after the list request.
        refresh();

        BusProvider.getInstance().post(new LoginBalanceEvent());
    }

    protected void disableProgressDialog() {
        // Does nothing when no dialog exists or it is already dismissed, so subscribers and
        // onDestroyView can call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void createProgressDialog() {
        // Indeterminate and not cancellable by the user, so only a subscriber or onDestroyView
        // dismisses it.
        progressDialog = ProgressDialog.show(getActivity(),
                null, getString(R.string.app_wait_txt), true, false);
    }


}
