/*
 * Detail screen for a scanned credit ticket, built through create() with the check and its status
 * string in the arguments. onCreateView reads both and picks image, message and background from
 * the status (wrong, expired, unused or used). Only the unused case starts loadFee(). When AppUi
 * enables transfer and the check allows it, the transfer button either calls the inherited onClick
 * or, for clients not logged in, offers the login screen. LISTENER is registered in onCreateView
 * and unregistered in onDestroyView, so deposit replies are handled only while the view exists.
 */
package pellenia.base.fragments.scan.bp.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.R;
import pellenia.base.api.dto.payment.credit.ApiCreditCheck;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.databinding.FragmentCreditScanDetailBinding;
import pellenia.base.fragments.scan.ticket.CreditHistoryStatus;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.login.LoginActivity;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class CreditScanDetailFragment extends Hilt_CreditScanDetailFragment {

    private static final String TAG = CreditScanDetailFragment.class.getSimpleName();
    @Inject
    LocaleUtils localeUtils;
    /**
     * Argument keys shared by create() and onCreateView().
     */
    public static final String CREDIT_CHECK = "credit_check";
    public static final String CREDIT_STATUS = "credit_status";
    private String status;
    protected ApiCreditCheck check;
    private FragmentCreditScanDetailBinding binding;

    /**
     * status should be the name() of a CreditHistoryStatus constant; any other string leaves the
     * layout's default image, message and background.
     */
    public static Fragment create(ApiCreditCheck check, String status) {
        Fragment fragment = new CreditScanDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CREDIT_CHECK, check);
        bundle.putString(CREDIT_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered as the view is built and paired with the unregister in onDestroyView.
        BusProvider.getInstance().register(LISTENER);
        binding = FragmentCreditScanDetailBinding.inflate(inflater, container, false);
        appUi = AppUi.get();

        check = getArguments().getParcelable(CREDIT_CHECK);
        status = getArguments().getString(CREDIT_STATUS);

        Timber.w("CREDIT CHECK : " + check);
        Timber.w("CREDIT status : " + status);

        // Compared as strings, so status must match a constant's name exactly, e.g. "unused".
        if (status.equals(CreditHistoryStatus.wrong.name())){
            binding.scanTicketResultImage.setImageResource(R.drawable.ic_credit_wrong);
            binding.scanTicketResultMessage.setText(getResources().getString(R.string.credit_message_credit_ticket_no_exist));
            binding.creditScanDetail.setBackgroundResource(R.color.ticketHistoryRedBackground);
        } else if (status.equals(CreditHistoryStatus.expired.name())){
            binding.scanTicketResultImage.setImageResource(R.drawable.ic_credit_wrong);
            binding.scanTicketResultMessage.setText(getResources().getString(R.string.credit_message_credit_cancel));
            binding.creditScanDetail.setBackgroundResource(R.color.ticketHistoryRedBackground);
        } else if (status.equals(CreditHistoryStatus.unused.name())){
            binding.scanTicketResultImage.setImageResource(R.drawable.ic_credit_unused);
            binding.scanTicketResultMessage.setText(getResources().getString(R.string.credit_message_credit_unused));
            binding.creditScanDetail.setBackgroundResource(R.color.ticketHistoryGreenBackground);
            // The fee is loaded only for an unused credit; in every other case fee stays 0.
            loadFee();
        } else if (status.equals(CreditHistoryStatus.used.name())){
            binding.scanTicketResultImage.setImageResource(R.drawable.ic_credit_used);
            binding.scanTicketResultMessage.setText(getResources().getString(R.string.credit_message_credit_used));
            binding.creditScanDetail.setBackgroundResource(R.color.ticketHistoryGreyledBackground);
        }

        if (check != null) {
            if (appUi.isTicketTransferEnable() && check.isTransfer()) {
                binding.scanTicketTransfer.getRoot().setVisibility(View.VISIBLE);

                // Login state is read once here, so a client who logs in later keeps the login
                // dialog listener until the view is rebuilt.
                if (ClientHelper.isLogged()) {
                    binding.scanTicketTransfer.scanTicketTransferButton.setOnClickListener(this);
                } else {

                    binding.scanTicketTransfer.scanTicketTransferButton.setOnClickListener(view -> new DialogComponent(getActivity(), DialogComponent.DialogType.INFORMATION)
                            .setTitle(R.string.app_login_not)
                            .setMessage(R.string.dialog_action_log_before_transfer)
                            .setNegativeButton(R.string.modal_default_cancel, null)
                            .setPositiveButton(R.string.client_action_log_in, view1 -> {
                                // Unlike the base class dialog, this path starts LoginActivity
                                // without extras.
                                if (getActivity() != null) {
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                    getActivity().finish();
                                }
                            })
                            .show());
                }
            }

            // The amount row is shown only for a non-null amount other than the exact string
            // "0.0"; e.g. "12.5" is formatted by localeUtils, while "0" would still be shown.
            if (check.absAmount() != null && !check.absAmount().equals("0.0")) {
                binding.scanTicketResultFromCreditLayout.setVisibility(View.VISIBLE);
                binding.scanTicketResultFromCredit.setText(localeUtils.formatCurrency(check.absAmount()));
            }
        } else {
            Timber.w("NO CREDIT CHECK " );
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(LISTENER);
    }

    @Override
    public String getGuid() {
        // Reads check from the arguments; called when a deposit request or a login intent is
        // built.
        return check.getGuid();
    }



}
