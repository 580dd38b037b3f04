package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.fragments.settings.SettingsFragment;

import timber.log.Timber;

/**
 * The app settings from the drawer (time zone, currency and app language): hosts SettingsFragment,
 * which loads and saves them for a logged-in client and keeps them locally for a guest.
 */
@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new SettingsFragment(), SettingsFragment.class.getName())
                    .commit();
        }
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
}
