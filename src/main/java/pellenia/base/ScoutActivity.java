package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.fragments.scout.ScoutInformationFragment;

import timber.log.Timber;

/**
 * The scout (referral) bonus: starts on the scout information screen, from which a verified client
 * goes on to the screen that generates and sends the scout code.
 */
@AndroidEntryPoint
public class ScoutActivity extends Hilt_ScoutActivity implements FragmentChangeable {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scout);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.my_account_bonuses_scout);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.scout_container, ScoutInformationFragment.create())
                    .commit();
        }
    }

    /**
     * The next screen goes on the back stack, so back returns to the information screen. The
     * information screen passes null as the fragment it leaves.
     */
    @Override
    public void change(Fragment transferTo, Fragment transferFrom) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(transferTo.getClass().getName())
                .replace(R.id.scout_container, transferTo, transferTo.getClass().getName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        closeKeyboard();
    }
}
