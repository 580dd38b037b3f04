/*
 * Shows one bonus passed as a serialized BonusData extra. Its title goes into the toolbar and,
 * unless the login and type rule skips it, a DynamicBonusDetailFragment for it fills
 * dynamic_bonus_container. The header tab strip is hidden. An object is registered with the
 * BusProvider bus while the activity is resumed and unregistered on pause. Fragments can push
 * further fragments onto the back stack through change.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import pellenia.base.api.dto.client.bonus.BonusData;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.casino.enums.BonusType;
import pellenia.base.databinding.ActivityDynamicBonusBinding;
import pellenia.base.fragments.bonus.DynamicBonusDetailFragment;
import pellenia.base.helpers.ClientHelper;

import timber.log.Timber;

public class DynamicBonusActivity extends Hilt_DynamicBonusActivity implements FragmentChangeable {

    public final String CLASS_TAG = getClass().getSimpleName();

    public static final String ARG_DYNAMIC_BONUS = "DynamicBonus";

    protected Fragment actualFragment;

    private ActivityDynamicBonusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDynamicBonusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Null when the extra is absent. An extra of another type would throw ClassCastException
        // at this cast.
        BonusData bonus = (BonusData) getIntent().getSerializableExtra(ARG_DYNAMIC_BONUS);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            // A null bonus leaves the title null instead of failing.
            getSupportActionBar().setTitle(bonus != null ? bonus.getTitle() : null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        }

        binding.dynamicBonusHeaderTabLayout.setVisibility(View.GONE);

        // A logged-in client viewing the welcome bonus gets no detail fragment
        if (!ClientHelper.isLogged() || bonus == null || !BonusType.Wellcome.getId().equals(bonus.getType())) {
            // A guest viewing the welcome bonus still gets this fragment. So does a logged-in
            // client with any other type, or with no bonus at all, in which case the fragment is
            // built with null. bonus.getType is read only after bonus is known to be non-null.
            actualFragment = DynamicBonusDetailFragment.newInstance(bonus);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.dynamic_bonus_container, actualFragment, DynamicBonusDetailFragment.class.getSimpleName())
                .commit();
        }
    }

    private void resetHeaderMenu() {
        binding.dynamicBonusHeaderTab1.setTextColor(getResources().getColor(R.color.paymentHeaderText));
        ViewCompat.setBackground(binding.dynamicBonusHeaderTab1,
            ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_payment_header_menu_1));

        binding.dynamicBonusHeaderTab2.setTextColor(getResources().getColor(R.color.paymentHeaderText));
        ViewCompat.setBackground(binding.dynamicBonusHeaderTab2,
            ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_payment_header_menu_3));
    }

    private boolean isNotActive(TextView tabMenu) {
        return tabMenu.getCurrentTextColor() != getResources().getColor(R.color.md_white_1000);
    }

    private final Object LISTENER = new Object() {
    };

    @Override
    protected void onResume() {
        Timber.d("onResume");
        super.onResume();
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " " + "Manual");
        // Registered here and unregistered in onPause, so LISTENER is on the bus only between
        // resume and pause. The two calls must stay paired.
        BusProvider.getInstance().register(LISTENER);
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");
        super.onPause();
        BusProvider.getInstance().unregister(LISTENER);

        // Hides the soft keyboard each time the screen leaves the foreground.
        closeKeyboard();
    }

    @Override
    public void change(Fragment transferTo, Fragment transferFrom) {
        getSupportFragmentManager()
            .beginTransaction()
            .addToBackStack(transferTo.getClass().getName())
            .replace(R.id.dynamic_bonus_container, transferTo, transferTo.getClass().getName())
            .commit();
    }

    /**
     * Finishes outright instead of popping fragments pushed by change.
     */
    public void onBackPressed() {
        super.finish();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        // Home finishes the activity through onBackPressed, but the superclass result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
