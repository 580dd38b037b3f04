/*
 * Shows the XXL bonus screen: it sets up the toolbar and puts an XxlBonusFragment in the container
 * on first creation only. As the fragment's interaction listener, it closes the keyboard on
 * request but ignores requests to show the keyboard or to change the title or subtitle. Back and
 * the home button both finish the activity, and the keyboard is closed each time the activity
 * starts.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import dagger.hilt.android.AndroidEntryPoint;
import pellenia.base.databinding.ActivityXxlBonusBinding;
import pellenia.base.fragments.bonus.xxl.XxlBonusFragment;
import pellenia.base.history.fragments.OnFragmentInteractionListener;

import timber.log.Timber;

@AndroidEntryPoint
public class XxlBonusActivity extends Hilt_XxlBonusActivity implements OnFragmentInteractionListener {

    private ActivityXxlBonusBinding binding;
    /**
     * Set once per instance from the runtime class, so a subclass gets its own simple name.
     */
    public final String CLASS_TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXxlBonusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.title_activity_xxl);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);

        // Runs only on first creation, so a restored XxlBonusFragment is kept on recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.xxl_bonus_container, new XxlBonusFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity without popping the fragment back stack first.
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        int id = item.getItemId();
        // Home finishes through onBackPressed, then the item still reaches the base class.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");

        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start, including a return from another screen, hides any keyboard left open.
        closeKeyboard();
    }

    @Override
    public void keyboardClose() {
        super.closeKeyboard();
    }

    @Override
    public void keyboardShow(View view) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setSubtitle(String subtitle) {

    }
}
