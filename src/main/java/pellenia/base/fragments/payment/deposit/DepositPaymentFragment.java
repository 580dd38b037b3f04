/*
 * Shows the deposit screen's list of payment categories, filtered by what the server offers.
 * loadData posts a ListDepositPaymentMethodsEvent on the bus, or posts an empty
 * ListDepositPaymentMethodsResponseEvent itself when only ticket transfer is enabled.
 * paymentMethodListener then closes the progress dialog and reloads categoryList. It keeps only
 * the categories whose method type came back, and can append the sportbox deposit category before
 * refreshing mAdapter. The fragment also shows a fee notice banner that opens an info page in
 * WebViewActivity, and it checks identity verification before a deposit is confirmed.
 */
package pellenia.base.fragments.payment.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.WebViewActivity;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.connectivity.network.NetworkUtil;
import pellenia.base.fragments.base.MenuAware;
import pellenia.base.fragments.payment.base.BasePaymentFragment;
import pellenia.base.fragments.payment.enums.PaymentMethodType;
import pellenia.base.fragments.payment.withdrawal.PaymentMenu;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.ClientState;
import pellenia.base.payment.constants.PaymentCategory;
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsEvent;
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsResponseEvent;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Set;

import timber.log.Timber;

public class DepositPaymentFragment extends BasePaymentFragment implements MenuAware {

	public static final String CLASS_TAG = DepositPaymentFragment.class.getSimpleName();

	public static Fragment create() {
		return new DepositPaymentFragment();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		try {
			// Any failure while reading the config chain is logged, and the banner keeps the
			// visibility its layout gave it.
			binding.depositNoFeeInfo.getRoot().setVisibility(
				globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getWalletDepositFeenotice() ? View.VISIBLE : View.GONE);
		} catch (Throwable e) {
			Timber.e(e);
		}

		binding.depositNoFeeInfo.depositNoFeeInfoLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onNoFeeButtonClick();
			}
		});
	}

	private static final String NO_FEE_INFO_URL = "https://static.betting-app.example/mobile/html/bonus/free-withdrawal/free-withdrawal.html";

	/**
	 * Does nothing when the fragment has no activity. Otherwise it starts WebViewActivity with
	 * "title" and "url" extras.
	 */
	void onNoFeeButtonClick() {
			if (getActivity() != null) {
				Intent i = new Intent(getContext(),
						WebViewActivity.class);
				i.putExtra("title", getString(R.string.wallet_deposit_feenotice_title));
				i.putExtra("url", NO_FEE_INFO_URL);
				getActivity().startActivity(i);
			}

	}

	@Override
	public void handleIdentityVerification() {
		identityVerificationView.handleView(appContext, true, ClientHelper.clientState());
	}

	@Override
	public void loadData() {
		// There are three outcomes. Online with payments enabled shows progress and requests the
		// methods. Offline shows a warning and sends no request. Payments disabled but ticket
		// transfer enabled goes straight to the listener with no methods. If neither flag is set,
		// nothing loads.
		if (appUi.isPaymentEnable()) {
			if (NetworkUtil.isOnline(appContext)) {
				progress = createProgressDialog();
				BusProvider.getInstance().post(new ListDepositPaymentMethodsEvent());
			} else {
				if (getActivity() != null) {
					DialogComponent dialogComponent = new DialogComponent(getActivity(), DialogComponent.DialogType.WARNING);
					dialogComponent.setTitle(R.string.notice_header_warning);
					dialogComponent.setMessage(R.string.network_error_no_internet_connection);
					dialogComponent.setPositiveButton(R.string.btn_ok, v -> dialogComponent.dismiss());
					dialogComponent.show();
				}
			}
		} else if (appUi.isTicketTransferEnable()) {
			progress = createProgressDialog();
			// With an empty methods list, the filter in paymentMethodListener removes every
			// category, so at most sportbox_deposit is left.
			ListDepositPaymentMethodsResponseEvent response = new ListDepositPaymentMethodsResponseEvent(new LinkedList<>());
			BusProvider.getInstance().post(response);
		}
		// These are set on every path, even when no data is requested.
		minMessage = R.string.payment_error_message_amount_deposit_min;
		maxMessage = R.string.payment_error_message_amount_deposit_max;
	}

	@Override
	public boolean enableMenu(Enum<?> menu) {
		// Only the bank_account menu can be shown, and only when bank account management is
		// enabled; every other menu is hidden.
		if (menu == PaymentMenu.bank_account && AppUi.get().enableBankAccountManagement()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onClick(View view) {
		Timber.d("Confirm button");
		hideKeyboard(view);

		ClientState clientState = ClientHelper.clientState();
		// The gate applies only when both verification flags are on. Logged-out or verified
		// clients go ahead, and a logged-in client who is not verified gets an information dialog
		// instead.
		if (App.get().isClientIdentityVerificationEnabled() && App.get().isClientIdentityVerificationEnabledMandatoryInfo()) {
			if (!clientState.isLogged() || clientState.isVerified()) {
				processDepositPayment();
			} else {
				DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information, getString(R.string.title_identity_verification_get_verified_date_info_msg_6), DialogComponent.DialogType.INFORMATION);
			}
		} else {
			processDepositPayment();
		}
	}

	private void processDepositPayment() {
		Timber.d("processDepositPayment");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Subscribe
	public void paymentMethodListener(ListDepositPaymentMethodsResponseEvent event) {
		Timber.d("Payment method: %s", event);

		// Closed first, so the dialog goes away even if a later step throws.
		disableProgressDialog();

		loadCategoryList();

		// Types are matched by exact constant name. For example, "cash" maps to
		// PaymentMethodType.cash, but "Cash" makes valueOf throw, which is reported and skipped.
		// Null types are ignored, and duplicates collapse in the set.
		Set<PaymentMethodType> paymentMethodTypes = new HashSet<>();
		for (final ApiPaymentMethod method : event.methods) {
			if (method.getPaymentMethodType() != null) {
				try {
					paymentMethodTypes.add(PaymentMethodType.valueOf(method.getPaymentMethodType()));
				} catch (Throwable t) {
					FirebaseCrashlytics.getInstance().recordException(new Exception("Unknown payment type: " + method.getPaymentMethodType()));
					Timber.e(t);
				}
			}
		}

		// Removes in place through the iterator. For example, with categories of type cash and
		// internetwallet and only "cash" returned, the internetwallet category is dropped.
		for (ListIterator<PaymentCategory> it = categoryList.listIterator(); it.hasNext(); ) {
			PaymentCategory category = it.next();

			if (!paymentMethodTypes.contains(category.getPaymentMethodType())) it.remove();
		}

		try {
			// Appended after the filter, so it appears whenever the config flag is set, whatever
			// methods came back.
			if (globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getSportboxCodeDepositAllowed()) {
				categoryList.add(PaymentCategory.sportbox_deposit);
			}
		} catch (Throwable e) {
			Timber.e(e);
		}

		// Needed because categoryList was changed in place.
		mAdapter.notifyDataSetChanged();
	}
}
