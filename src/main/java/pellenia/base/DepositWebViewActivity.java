/*
 * Hosts a payment web form. onCreate puts a PaymentWebFormFragment, built from the IFRAME extra,
 * into deposit_web_view_container, and back or the home button simply finishes the activity.
 * Ticket API and network errors reported to the activity are handled by the superclass first. They
 * are then passed to FragmentExceptionHelper together with this activity's fragment manager.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;

import pellenia.base.app.PelleniaApplication;
import pellenia.base.databinding.ActivityPaymentDepositWebViewBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.payment.deposit.PaymentWebFormFragment;
import pellenia.base.helpers.exceptions.FragmentExceptionHelper;

import timber.log.Timber;

public class DepositWebViewActivity extends Hilt_DepositWebViewActivity {

    public final String CLASS_TAG = getClass().getSimpleName();

    public static final String IFRAME = "iframe";

    private ActivityPaymentDepositWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentDepositWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Assigning the inherited toolbar field makes any code that reads toolbar use this
        // layout's toolbar. Once a Toolbar is set as support action bar, getSupportActionBar
        // returns non-null, so the calls below need no null check.
        toolbar = binding.toolbar;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.ticket_deposit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);
        binding.toolbar.setTitleTextAppearance(this, R.style.TitleTextAppearance);

        Bundle bundle = getIntent().getExtras();

        // No fragment is added when the intent has no extras. With extras but no IFRAME key, the
        // fragment receives null.
        if (bundle != null) {

            PaymentWebFormFragment paymentWebFormFragment = PaymentWebFormFragment.newInstance(
                bundle.getString(IFRAME));

            getSupportFragmentManager().beginTransaction()
                .replace(R.id.deposit_web_view_container, paymentWebFormFragment, PaymentWebFormFragment.class.getSimpleName())
                .commit();
        }
    }

    @Override
    protected void onResume() {
        Timber.d("onResume");
        super.onResume();
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " " + "Manual");
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        // Home finishes the activity through onBackPressed, yet the superclass result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onReceiveCentralTicketApiException(ApiException ex) {
        super.onReceiveCentralTicketApiException(ex);
        FragmentExceptionHelper.processApiExceptionByFragment(ex, getSupportFragmentManager());
    }

    @Override
    protected void onReceiveCentralTicketNetworkException(NetworkException ex) {
        super.onReceiveCentralTicketNetworkException(ex);
        FragmentExceptionHelper.processNetworkExceptionByFragment(ex, getSupportFragmentManager());
    }
}
