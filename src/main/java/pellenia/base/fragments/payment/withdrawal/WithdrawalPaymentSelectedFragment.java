/*
 * Shows the withdrawal form for one payment category, loads the available methods and the fee-free
 * limit over the Otto bus, and on confirm checks the input before opening
 * WithdrawalConfirmFragment. loadData posts the requests; paymentMethodListener fills the list and
 * pre-fills the amount, and feeAmountListener stores feeAmount, which processWithdrawalPayment
 * later passes on. The fields category, binding, selectedMethod, progress and the min/max messages
 * come from BasePaymentSelectedFragment and are shared with it. Bus delivery stops in
 * onDestroyView because the subscribers write into the binding.
 */
package pellenia.base.fragments.payment.withdrawal;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalFeeFree;
import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.fragments.base.MenuAware;
import pellenia.base.fragments.payment.base.BasePaymentSelectedFragment;
import pellenia.base.fragments.payment.enums.PaymentMethodType;
import pellenia.base.fragments.payment.util.PaymentCategoryFilter;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.ClientState;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.payment.constants.PaymentCategory;
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsEvent;
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsResponseEvent;
import pellenia.base.payment.event.withdrawal.WithdrawalFeeFreeEvent;
import pellenia.base.payment.event.withdrawal.WithdrawalResponseEvent;

import java.util.LinkedList;
import java.util.Locale;

import timber.log.Timber;

/**
 * Fragment for the withdrawal page
 */
public class WithdrawalPaymentSelectedFragment extends BasePaymentSelectedFragment implements MenuAware {

	public static final String CLASS_TAG = "WithdrawalPaymentSelectedFragment";
	OnFragmentInteractionListener mListener;
	/**
	 * Fee-free withdrawal limit from the last ApiWithdrawalFeeFree event. It stays null until that
	 * event arrives with a non-null amount.
	 */
	private Double feeAmount;

	/**
	 * The category goes into the arguments under "category", so Android restores it when it
	 * recreates the fragment.
	 */
	public static Fragment create(PaymentCategory category) {
		Fragment fragment = new WithdrawalPaymentSelectedFragment();
		Bundle arg = new Bundle();
		arg.putSerializable("category", category);
		fragment.setArguments(arg);
		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Visibility is set again on every resume, so the Skrill panel is shown only while the
		// category is skrill.
		binding.inclWithdrawalSkrillInfo.getRoot().setVisibility(PaymentCategory.skrill.equals(category) ? View.VISIBLE : View.GONE);

		// Bank transfer shows a notice with the client's full name in bold. Every other category
		// hides both the name panel and the variable-symbol panel; this branch leaves the
		// variable-symbol panel as it is.
		if (PaymentCategory.bank_transfer.equals(category)) {
			binding.depositNameInfoLayout.getRoot().setVisibility(View.VISIBLE);

			// client's full name
			String fullName = ClientHelper.clientFullName();
			String depositInfoMessage = getString(R.string.wallet_notice_name)
					+ " "
					+ "<b><font color=\'#343A41\'>" + fullName + "</font></b>."
					;

			// Html.fromHtml with flags exists only from API 24 (N). Older devices use the
			// one-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				binding.depositNameInfoLayout.depositInfoMessage.setText(
						Html.fromHtml(depositInfoMessage, Html.FROM_HTML_MODE_LEGACY));
			} else {
				binding.depositNameInfoLayout.depositInfoMessage.setText(
						Html.fromHtml(depositInfoMessage));
			}
		} else {
			binding.depositNameInfoLayout.getRoot().setVisibility(View.GONE);
			binding.depositVariableSymbolInfoLayout.getRoot().setVisibility(View.GONE);

		}

	}

	@Override
	public void handleIdentityVerification() {
		mListener.setTitle(getString(PaymentCategoryFilter.getTitle(category, false)));
		identityVerificationView.handleView(appContext, getClass(), ClientHelper.clientState());
	}

	@Override
	public void loadData() {

		// The fee-free request is posted before the method list request. When payments are
		// disabled, an empty response is posted directly, so paymentMethodListener and fillData
		// still run, with an empty list and no server request.
		if (appUi.isPaymentEnable()) {
			progress = createProgressDialog();
			ListWithdrawalPaymentMethodsEvent event = new ListWithdrawalPaymentMethodsEvent();
			WithdrawalFeeFreeEvent feeFreeEvent = new WithdrawalFeeFreeEvent();

			BusProvider.getInstance().post(feeFreeEvent);
			BusProvider.getInstance().post(event);
		}
		else {
			progress = createProgressDialog();
			ListWithdrawalPaymentMethodsResponseEvent event = new ListWithdrawalPaymentMethodsResponseEvent(new LinkedList<>());
			BusProvider.getInstance().post(event);
		}
		// Both branches set the withdrawal-specific limit messages for amount validation.
		minMessage = R.string.payment_error_message_amount_withdrawal_min;
		maxMessage = R.string.payment_error_message_amount_withdrawal_max;
	}

	@Override
	public boolean enableMenu(Enum<?> action) {
		// Only the bank_account menu action is enabled, and only when the app config allows bank
		// account management.
		return action == PaymentMenu.bank_account && AppUi.get().enableBankAccountManagement();
	}

	@Override
	public void onClick( View view ) {
		Timber.d( "Confirm button" );
		binding.paymentFooter.getRoot().setVisibility(View.VISIBLE);
		hideKeyboard(view);
		ClientState clientState = ClientHelper.clientState();
		// The gate applies only when both verification flags are on. A logged-in, unverified
		// client gets an information dialog and no withdrawal starts. A client who is not logged
		// in goes straight to processWithdrawalPayment.
		if (App.get().isClientIdentityVerificationEnabled()
				&& App.get().isClientIdentityVerificationEnabledMandatoryInfo()) {
			if (clientState.isLogged() && !clientState.isVerified()) {
				DialogComponentManager.getInstance().postDefaultDlgNow(
						R.string.dialog_title_information,
						getString(R.string.title_identity_verification_get_verified_date_info_msg_6),
						DialogComponent.DialogType.INFORMATION);
			} else {
				processWithdrawalPayment();
			}
		}
		else {
			processWithdrawalPayment();
		}

	}

	private void processWithdrawalPayment() {
		Timber.d("processWithdrawalPayment");
		// The checks run in order: method chosen, then amount valid (null from validateAmount
		// stops here), then at least one account.
		if( selectedMethod == null ) {
			showErrorMessage( R.string.payment_error_message_select_method );
			return;
		}

		Double amount = validateAmount();
		if( amount == null ) {
			return;
		}
		// A method with no accounts is rejected unless its type is mobilepayment_africa, which may
		// proceed without accounts.
		if(!PaymentMethodType.mobilepayment_africa.name().equals(selectedMethod.getPaymentMethodType()) && (selectedMethod.getAccounts() == null || selectedMethod.getAccounts().size() == 0)) {
			showErrorMessage( R.string.withdrawal_request_no_active_bank_account );
			return;
		}

		String method = selectedMethod.getName();

		Timber.d( "Start withdrawal activity. Selected amount is %s", amount );
		Timber.d( "Start withdrawal activity. Selected method is %s", selectedMethod );
		Timber.d( "Start withdrawal activity. Selected feeAmount is %s", feeAmount );

		// Until the fee-free answer has arrived no amount is fee-free (the confirmation's own default).
		Fragment confirm = WithdrawalConfirmFragment.create( amount, selectedMethod, feeAmount == null ? 0d : feeAmount );
		fragmentChangeable.change( confirm, this );
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		BusProvider.getInstance().unregister( this );
	}

	@Override
	public void onAttach( Activity activity ) {
		super.onAttach( activity );
		try {
			// If the activity does not implement the listener, the failure is only logged and
			// mListener stays null.
			mListener = (OnFragmentInteractionListener) activity;
		} catch (Throwable ex) {
			Timber.e( "Unable to cast " + activity.getClass().getName() + " to FragmentChangeable" );
		}
	}

	@Override
	public void onDetach() {
		Timber.i( "onDetach" );
		// The wallet title is restored while mListener is still set. It is cleared only after
		// super.onDetach.
		mListener.setTitle( getString(R.string.wallet_title));
		super.onDetach();
		mListener = null;
	}

	@Override
	public boolean isAmountFieldEnabled( ApiPaymentMethod method ) {
		// With withdrawal by code enabled, the amount field is locked for methods the config marks
		// as by-credit. Otherwise it is always editable.
		if(appUi.isWithdrawalByCodeEnable()) {
			return !appUi.isWithdrawalMethodByCredit(method.getName());
		}
		return true;
	}

	@Subscribe
	public void paymentMethodListener( ListWithdrawalPaymentMethodsResponseEvent event ) {
		Timber.d( "Payment method: %s", event );
		// The amount is pre-filled with the first method's minimum, for example 5.0 becomes
		// "5.00". Locale.ROOT keeps a dot as the decimal separator on every device locale.
		if(event.getMethods().size() > 0) {
			ApiPaymentMethod method = event.getMethods().get(0);
			binding.paymentFooter.paymentAmountMoneyEditText.setText(String.format(Locale.ROOT, "%.2f",method.getMinDouble()));
		}
		fillData( event.getMethods() );
	}

	@Subscribe
	public void withdrawalRequestListener( WithdrawalResponseEvent event ) {
		Timber.d( "withdrawal request: %s", event );
		// The response only closes the progress dialog; nothing else is updated here.
		disableProgressDialog();
	}

	@Subscribe
	public void feeAmountListener( ApiWithdrawalFeeFree event) {
		// The event is used only for a logged-in client whose cached info has a balance. feeAmount
		// is assigned before the balance is parsed, so a parse error, which is logged, still
		// leaves the new limit in place for the confirmation.
		if (ClientHelper.isLogged()) {
			ApiClientInfo client = shareUtils.getClient();
			if (client != null && client.getBalanceDecimal() != null) {

				try{
					String balance = client.getBalanceDecimal();
					Timber.d("balance: %s", balance);
					if (event.getAmount() != null) {
						feeAmount = event.getAmount();
						String withdrawlNoFeeMessageMax;

						// With a limit of 50 and a balance of "120.00", the fee-free notice is
						// shown. With a balance of "30", the limit exceeds what can be withdrawn,
						// so the notice is hidden.
						if (feeAmount < Double.parseDouble(balance)) {
							withdrawlNoFeeMessageMax = "Bez poplatku si m\u00f4\u017eete vybra\u0165 maxim\u00e1lne <b>" + feeAmount + " \u20ac</b>.";
							binding.withdrawalMobileFeeInfoLayout.withdrawalMobileInfoMessageMax.setText(Html.fromHtml(withdrawlNoFeeMessageMax));
							binding.withdrawalMobileFeeInfoLayout.withdrawalNoFeeMax.setVisibility(View.VISIBLE);
							Timber.d("Result: %s", event.getAmount());
						} else {
							binding.withdrawalMobileFeeInfoLayout.withdrawalNoFeeMax.setVisibility(View.GONE);
						}
					}
				}catch(Throwable ex){
					Timber.w(ex);
				}
			}
		}

	}
}
