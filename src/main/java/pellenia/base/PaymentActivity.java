/*
 * Shows the deposit payment screen with a toolbar, a client balance view and an options menu.
 * onCreate inflates the layout and sets up the toolbar. On first creation only, it also places a
 * DepositPaymentFragment in the payment container; change later swaps whatever fragment the
 * container holds. While resumed, the activity is registered on the event bus and shows the
 * balance when a client exists. API and network exceptions received through the superclass hooks
 * are also handed to FragmentExceptionHelper.
 */
package pellenia.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.databinding.ActivityPaymentBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.payment.deposit.DepositPaymentFragment;
import pellenia.base.helpers.exceptions.FragmentExceptionHelper;
import pellenia.base.utils.ShareUtils;

import timber.log.Timber;

/**
 * Hosts the deposit payment screen ({@link DepositPaymentFragment}).
 */
@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity implements FragmentChangeable {

	/**
	 * Read from the runtime class, so a subclass reports its own simple name to screen tracking.
	 */
	public final String CLASS_TAG = this.getClass().getSimpleName();

	public static final String AMOUNT = "amount";
	public static final String PAYMENT_METHOD = "paymentmethod";
	public static final String FEE_AMOUNT = "fee_amount";
	private static final String FRAGMENT_LIST_VIEW = "list_view";
	private static final String FRAGMENT_TAG_DATA_PROVIDER = "data_provider";
	private static final String FRAGMENT_TAG_ITEM_PINNED_DIALOG = "item_pinned_dialog";

	private ActivityPaymentBinding binding;

	private ShareUtils shareUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = getApplicationContext();

		shareUtils = ShareUtils.getInstance();

		binding = ActivityPaymentBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Points the inherited balance view at this layout's text view, which must happen before
		// showClientBalance runs from onResume or onCreateOptionsMenu.
		clientBalanceTextView = binding.textClientBalance;

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setTitle(R.string.ticket_deposit);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(false);

		// Runs only on first creation, so a restored fragment is kept on recreation.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.payment_container, new DepositPaymentFragment(),
					"DepositPaymentFragment").commit();
		}
	}

	@Override
	protected void onResume() {
		Timber.d("onResume");
		super.onResume();
		PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " Manual");
		BusProvider.getInstance().register(this);
		BusProvider.getInstance().register(this);
		// In onResume the balance is shown only when a client object exists.
		if (ShareUtils.getInstance(null).getClient() != null) {
			showClientBalance();
		}
	}

	@Override
	protected void onPause() {
		Timber.d("onPause");
		super.onPause();
		// Unregisters in the step that matches the registration in onResume, so bus events stop
		// arriving while the activity is paused.
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void change(Fragment toFragment, Fragment fromFragment) {
		// The new fragment is tagged with its class name; fromFragment is not used, and the
		// container's current fragment is replaced whatever it is.
		getSupportFragmentManager().beginTransaction().replace(R.id.payment_container, toFragment,
				toFragment.getClass().getName()).commit();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater();

		// The menu variant depends on the bank account management flag, and the add account item
		// is looked up only when that flag is on, so addNewAccont otherwise stays null.
		if (AppUi.get().enableBankAccountManagement()) {
			getMenuInflater().inflate(R.menu.menu_payment, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_payment_no_account, menu);
		}

		showClientBalance();

		if (AppUi.get().enableBankAccountManagement()) {
			addNewAccont = menu.findItem(R.id.action_add_bank_account);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Timber.d("onOptionsItemSelected");
		// Handle item selection
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
		} else if (itemId == R.id.action_add_bank_account) {
			// Opens BankAccountActivity on top of this one; for every item, handled here or not,
			// the superclass result is still returned.
			Intent ibaf = new Intent(PaymentActivity.this, BankAccountActivity.class);
			startActivity(ibaf);
		}
		return super.onOptionsItemSelected(item);
	}

	protected MenuItem addNewAccont;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onReceiveCentralTicketApiException(ApiException exception) {
		super.onReceiveCentralTicketApiException(exception);
		// After the superclass handling, the exception is also passed to FragmentExceptionHelper
		// together with this activity's fragment manager.
		FragmentExceptionHelper.processApiExceptionByFragment(exception, getSupportFragmentManager());
	}

	@Override
	protected void onReceiveCentralTicketNetworkException(NetworkException exception) {
		super.onReceiveCentralTicketNetworkException(exception);
		// Network failures take the same path as API failures.
		FragmentExceptionHelper.processNetworkExceptionByFragment(exception, getSupportFragmentManager());
	}

}
