/*
 * Shows a bonus screen with two header tabs that swap the fragment in bonus_container: the first
 * shows PromocodeFragment, the second FreeBetsFragment. Without the AUTO_OPEN_FREEBETS extra,
 * onCreate places the promo code fragment; with it, onResume selects the free bets tab instead.
 * Which tab is active is recorded only in the tabs' text colour, with white meaning active.
 * resetHeaderMenu clears that colour, and each tab handler sets it before swapping fragments.
 * Fragments drive the toolbar title, the subtitle and the keyboard through the listener methods,
 * and can push other fragments onto the back stack through change.
 */
package pellenia.base;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.databinding.ActivityBonusPromocodeBinding;
import pellenia.base.fragments.bonus.BonusParameters;
import pellenia.base.fragments.bonus.FreeBetsFragment;
import pellenia.base.fragments.bonus.PromocodeFragment;
import pellenia.base.history.fragments.OnFragmentInteractionListener;

import timber.log.Timber;

public class BonusPromocodeActivity extends Hilt_BonusPromocodeActivity implements OnFragmentInteractionListener,
        FragmentChangeable {

    public static final String SELECT_BONUS_ID = "SELECT_BONUS_ID";
    public static final String AUTO_OPEN_FREEBETS = "AUTO_OPEN_FREEBETS";


    private ActivityBonusPromocodeBinding binding;
    public final String CLASS_TAG = getClass().getSimpleName();

    private BonusParameters bonusParameters;

    protected Fragment actualFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate");
        super.onCreate(savedInstanceState);
        binding = ActivityBonusPromocodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // bonusParameters stays null when there are no extras or no SELECT_BONUS_ID string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString(SELECT_BONUS_ID) != null) {
            bonusParameters = BonusParameters.valueOf(bundle.getString(SELECT_BONUS_ID));
        }

        // toolbar is neither declared in this class nor taken from this binding. toolbar.setTitle
        // below dereferences it, so it must be non-null by this point.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_bonus);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        }

        // The bold promo code title is written straight to the toolbar after the action bar title.
        // The string goes through Html.fromHtml, so any markup characters in it are parsed rather
        // than shown.
        String title = context.getResources().getString(R.string.registration_placeholder_promoCode);
        toolbar.setTitle(Html.fromHtml("<strong>" + title + "</strong>"));
        toolbar.setSubtitle(null);

        // With AUTO_OPEN_FREEBETS present, nothing is placed here, and the container stays empty
        // until onResume calls onTab2Click.
        if (!getIntent().hasExtra(BonusPromocodeActivity.AUTO_OPEN_FREEBETS)) {

            actualFragment = PromocodeFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.bonus_container, actualFragment, PromocodeFragment.class.getSimpleName() )
                    .commit();
        }

        binding.bonusesHeaderTab1.setOnClickListener(view -> onTab1Click());

        binding.bonusesHeaderTab2.setOnClickListener(view -> onTab2Click());

    }

    /**
     * Does nothing if tab 1 already has white text. Otherwise it resets both tabs, paints tab 1
     * active and puts a fresh PromocodeFragment in the container without touching the back stack.
     */
    public void onTab1Click() {
        if (isNotActive(binding.bonusesHeaderTab1)) {
            resetHeaderMenu();

            ViewCompat.setBackground(binding.bonusesHeaderTab1,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_payment_header_menu_1_active));

            binding.bonusesHeaderTab1.setTextColor(getResources().getColor(R.color.md_white_1000));

            actualFragment = PromocodeFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.bonus_container, actualFragment, PromocodeFragment.class.getSimpleName())
                .commit();
        }
    }

    /**
     * Follows the same pattern for tab 2 and FreeBetsFragment. Once tab 2 is white, repeat calls,
     * such as onResume running again, keep the current fragment.
     */
    public void onTab2Click() {
        if (isNotActive(binding.bonusesHeaderTab2)) {
            resetHeaderMenu();

            ViewCompat.setBackground(binding.bonusesHeaderTab2,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_payment_header_menu_3_active));

            binding.bonusesHeaderTab2.setTextColor(getResources().getColor(R.color.md_white_1000));

            actualFragment = FreeBetsFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.bonus_container, actualFragment, FreeBetsFragment.class.getSimpleName())
                    .commit();
        }
    }


    private void resetHeaderMenu() {
        binding.bonusesHeaderTab1.setTextColor(getResources().getColor(R.color.paymentHeaderText));
        ViewCompat.setBackground(binding.bonusesHeaderTab1,
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_payment_header_menu_1));

        binding.bonusesHeaderTab2.setTextColor(getResources().getColor(R.color.paymentHeaderText));
        ViewCompat.setBackground(binding.bonusesHeaderTab2,
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_payment_header_menu_3));
    }

    /**
     * Compares resolved colour ints, so this works only while paymentHeaderText differs from
     * md_white_1000. If the two matched, every tab would count as active and no click would swap
     * fragments.
     */
    private boolean isNotActive(TextView tabMenu) {
        return tabMenu.getCurrentTextColor() != getResources().getColor(R.color.md_white_1000);
    }


    @Override
    public void change(Fragment transferTo, Fragment transferFrom) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(transferTo.getClass().getName())
                .replace(R.id.bonus_container, transferTo, transferTo.getClass().getName())
                .commit();
    }

    @Override
    protected void onResume() {
        Timber.d("onResume");
        // Tracking runs before super.onResume. The label is CLASS_TAG plus " Manual", for example
        // "BonusPromocodeActivity Manual".
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " " + "Manual");
        super.onResume();

        if(getIntent().hasExtra(BonusPromocodeActivity.AUTO_OPEN_FREEBETS)) {
            onTab2Click();
        }
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        closeKeyboard();
    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    /**
     * Any menu item, not only home, calls super.onBackPressed, which bypasses the override above.
     * The item is always reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        super.onBackPressed();
        return true;
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(Html.fromHtml("<strong>" + title + "</strong>"));
    }

    @Override
    public void setSubtitle(String title) {
        toolbar.setSubtitle(title);
    }

    @Override
    public void keyboardShow(View parentLayout) {
        Timber.d("keyboardShow");
        super.showKeyboard(parentLayout);
    }

    @Override
    public void keyboardClose() {
        Timber.d("keyboardClose");
        super.closeKeyboard();
    }
}
