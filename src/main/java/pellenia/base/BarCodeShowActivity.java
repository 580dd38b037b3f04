/*
 * Shows a barcode for the GUID passed in the launching intent. onCreate reads that extra, hands it
 * to BarCodeShowFragment.create and puts the fragment into withdrawal_bar_code_container. Both the
 * back key and the toolbar home arrow finish the activity directly.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;

import pellenia.base.databinding.ActivityBarCodeShowBinding;
import pellenia.base.fragments.scan.BarCodeShowFragment;

import timber.log.Timber;

public class BarCodeShowActivity extends Hilt_BarCodeShowActivity {

	public static final String CLASS_TAG = "BarCodeShowActivity";

	public static final String GUID = "GUID";

	private ActivityBarCodeShowBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.binding = ActivityBarCodeShowBinding.inflate(getLayoutInflater());
		setContentView(this.binding.getRoot());
		setSupportActionBar(this.binding.toolbar);
		getSupportActionBar().setTitle(R.string.navigation_sidebar_barcode);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(false);

		// Null when the intent carries no GUID extra; it is passed on unchanged.
		String guid = getIntent().getStringExtra(GUID);
		BarCodeShowFragment barCodeShowFragment =
				BarCodeShowFragment.create(guid);
		// There is no tag and no back-stack entry, so back leaves the activity rather than popping
		// a fragment.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.withdrawal_bar_code_container, barCodeShowFragment)
				.commit();
	}

	@Override
	public void onBackPressed() {
		super.finish();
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
}
