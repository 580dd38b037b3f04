/*
 * Sets up the payment screen for subclasses. onCreate stores the application context, gets the
 * ShareUtils singleton, inflates the view binding and installs its toolbar as the action bar with
 * an up arrow. On first creation it also puts a DepositPaymentFragment into payment_container.
 * Subclasses must implement createPaymentFragment, which onCreate here does not call.
 */
package pellenia.base;

import android.os.Bundle;

import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.databinding.ActivityPaymentBinding;
import pellenia.base.fragments.payment.deposit.DepositPaymentFragment;
import pellenia.base.utils.ShareUtils;

public abstract class AbstractPaymentActivity extends Hilt_AbstractPaymentActivity
		implements FragmentChangeable {

	/**
	 * Read at construction through getClass, so each subclass gets its own simple name rather than
	 * this class's.
	 */
	public final String CLASS_TAG =
			getClass().getSimpleName();

	private static final String FRAGMENT_TAG_DATA_PROVIDER = "data_provider";
	private static final String FRAGMENT_LIST_VIEW = "list_view";
	private static final String FRAGMENT_TAG_ITEM_PINNED_DIALOG =
			"item_pinned_dialog";

	private ShareUtils shareUtils;

	private ActivityPaymentBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// App context
		this.context = getApplicationContext();
		this.shareUtils = ShareUtils.getInstance(this.context);

		this.binding = ActivityPaymentBinding.inflate(getLayoutInflater());
		setContentView(this.binding.getRoot());

		setSupportActionBar(binding.toolbar);
		// Non-null only because setSupportActionBar ran just above with the binding's toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(false);

		// This runs only on first creation, so a restored fragment in payment_container is kept on
		// recreation.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.payment_container, new DepositPaymentFragment(),
							"DepositPaymentFragment")
					.commit();
		}
	}

	public abstract void createPaymentFragment();
}
