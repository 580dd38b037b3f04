/*
 * Hosts the bank account screens in bank_account_container, starting from a
 * ListBankAccountFragment tagged with its class name. change swaps fragments and records a
 * back-stack entry. The closeDialog pair dismisses a dialog, then either shows a fragment or pops
 * one. Back and the toolbar home arrow finish the activity only while the list fragment is still
 * added. The activity is on the event bus only between onResume and onPause. API and network
 * exceptions go first to the inherited handlers, then to FragmentExceptionHelper with this
 * fragment manager.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.DialogChangeable;
import pellenia.base.databinding.ActivityBankAccountBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.payment.bank.ListBankAccountFragment;
import pellenia.base.helpers.exceptions.FragmentExceptionHelper;

import timber.log.Timber;

public class BankAccountActivity extends Hilt_BankAccountActivity
		implements DialogChangeable {

	public final String CLASS_TAG =
			getClass().getSimpleName();

	public static final String RESULT_ACTIVITY = "result_activity";

	private ActivityBankAccountBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.binding = ActivityBankAccountBinding.inflate(getLayoutInflater());
		setContentView(this.binding.getRoot());
		// Also kept in the inherited toolbar field, so the parent class's code can reach it.
		this.toolbar = this.binding.toolbar;

		setSupportActionBar(this.binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.title_activity_bank_account);
		getSupportActionBar().setHomeButtonEnabled(false);

		ListBankAccountFragment listBankAccountFragment =
				ListBankAccountFragment.create();
		// Runs on every creation, recreation included; the class-name tag is what onBackPressed
		// looks up.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.bank_account_container, listBankAccountFragment,
						listBankAccountFragment.getClass().getName())
				.commit();
	}

	@Override
	protected void onResume() {
		Timber.d("onResume");
		super.onResume();

		PelleniaApplication.getInstance()
				.trackScreenView(CLASS_TAG + " Manual");

		// Register on the event bus
		BusProvider.getInstance().register(this);
	}

	/**
	 * Does nothing here, so the closeKeyboard call in onPause has no effect on this screen.
	 */
	@Override
	protected void closeKeyboard() {
	}

	@Override
	protected void onPause() {
		Timber.d("onPause");
		super.onPause();

		// Unregister from the event bus
		BusProvider.getInstance().unregister(this);

		closeKeyboard();
	}

	/**
	 * Shows the first argument and names the back-stack entry after its class; closeDialog passes
	 * its destination in that slot, with null as the second argument.
	 */
	@Override
	public void change(Fragment origin, Fragment destination) {

		getSupportFragmentManager()
				.beginTransaction()
				.addToBackStack(origin.getClass().getName())
				.replace(R.id.bank_account_container, origin)
				.commit();
	}

	@Override
	public void closeDialog(DialogFragment dialog, Fragment destination) {
		// Close the dialog
		dialog.dismiss();

		// Change the fragment
		change(destination, null);
	}

	@Override
	public void closeDialog(DialogFragment dialog) {
		// Close the dialog
		dialog.dismiss();
		// Pops at once rather than queueing, so the previous fragment is back before this method
		// returns.
		getSupportFragmentManager().popBackStackImmediate();
	}

	@Override
	public void onBackPressed() {
		// If the bank account list fragment is added,
		// finish the activity
		Fragment listBankAccountFragment =
				getSupportFragmentManager().findFragmentByTag(
						ListBankAccountFragment.class.getName());

		Timber.d("Fragment visible: " + (listBankAccountFragment != null
				&& listBankAccountFragment.isVisible()));

		// A replaced list fragment stays findable by tag while it sits on the back stack but is no
		// longer added, so this finishes only when the list itself is in the container.
		if (listBankAccountFragment != null &&
				listBankAccountFragment.isAdded()) {
			super.finish();
		} else {
			getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Timber.d("onOptionsItemSelected");
		int id = item.getItemId();

		if (id == android.R.id.home) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);

	}

	@Override
	protected void onReceiveCentralTicketApiException(ApiException ex) {
		super.onReceiveCentralTicketApiException(ex);
		FragmentExceptionHelper.processApiExceptionByFragment(ex,
				getSupportFragmentManager());
	}

	@Override
	protected void onReceiveCentralTicketNetworkException(NetworkException ex) {
		super.onReceiveCentralTicketNetworkException(ex);
		FragmentExceptionHelper.processNetworkExceptionByFragment(ex,
				getSupportFragmentManager());
	}
}
