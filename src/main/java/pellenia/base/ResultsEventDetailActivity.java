/*
 * Shows the result detail of one event, built from intent extras, and sends odd selections to the
 * ticket over the Otto event bus. onCreate inflates the layout, and checkSavedInstance then either
 * reuses the fragment in the detail container or builds a new ResultsEventDetailFragment from the
 * extras. The toolbar title and back indicator are applied in onCreate and again in each onResume.
 * A click on an odd posts AddOddEvent or RemoveOddEvent. Incoming CentralTicket or
 * UiRefreshContentEvent messages invalidate the list adapter of the fragment's current page so its
 * rows are redrawn.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.action.UiRefreshContentEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.databinding.ActivityResultsEventDetailBinding;
import pellenia.base.fragments.ResultsEventDetailFragment;
import pellenia.base.fragments.listeners.ChancesListListener;
import pellenia.base.helpers.enums.DetailOfferMenu;
import pellenia.base.history.model.TicketOdd;
import pellenia.base.oldticket.service.action.AddOddEvent;
import pellenia.base.oldticket.service.action.RemoveOddEvent;

import timber.log.Timber;

/**
 * Shows the result detail of a single event in a {@link ResultsEventDetailFragment}.
 */

@AndroidEntryPoint
public class ResultsEventDetailActivity extends Hilt_ResultsEventDetailActivity implements View.OnClickListener, ChancesListListener {
    
    /**
     * A fixed string, so screen tracking gets the same name even for a subclass.
     */
    public final String CLASS_TAG = "ResultsEventDetailActivity";

    private ActivityResultsEventDetailBinding binding;

    /**
     * Set only by checkSavedInstance and left null when the layout has no detail container; the
     * bus handlers check for null before using it.
     */
    protected ResultsEventDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = getApplicationContext();
        super.onCreate(savedInstanceState);

        binding = ActivityResultsEventDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        checkSavedInstance(savedInstanceState);
        toolbar = binding.toolbar;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.detail_title_results);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Toolbar Text
        restoreToolbar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after the superclass call removes every entry the superclass wrote into
        // outState, so none of that saved state is handed to the next creation of this activity.
        outState.clear();
    }

    @Override
    protected void onResume() {
        Timber.d("onResume");
        super.onResume();
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " Manual");
        
        // Toolbar Text
        restoreToolbar();
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    protected void onStart() {
        Timber.d("onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Timber.d("onStop");
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        Timber.d("onBackPressed");
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Timber.d("onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_results_event_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        // Handle item selection
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            break;
        default:
            break;
        }
        // Home goes to onBackPressed; every item still goes through the superclass method, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds the detail fragment from the intent extras, unless a restored one is already in the container.
     */
    private void checkSavedInstance(Bundle savedInstanceState) {
        // check to see if we are using the fragment layout
        if (findViewById(R.id.event_detail_container) != null) {
            // observe the savedInstanceState
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.event_detail_container);
            // A fragment is reused only when the activity is being recreated and the container
            // already holds one; the cast expects that fragment to be a
            // ResultsEventDetailFragment, and in every other case a new one is built from the
            // intent.
            if (savedInstanceState != null && restored != null) {
                fragment = (ResultsEventDetailFragment) restored;
            }
            // or create a new component
            else {
                // Create the detail fragment
                String sportName = getIntent().getStringExtra("SportName");
                evcht = getIntent().getParcelableExtra("EventChanceType");
                TicketOdd historyOdd = getIntent().getParcelableExtra("HistoryOdd");
                DetailOfferMenu offerMenu = getIntent().getParcelableExtra("SelectedOfferMenu");
                // HasOdds defaults to true when the intent has no such extra; the other extras are
                // null when absent and are passed on as they are.
                boolean hasOdds = getIntent().getBooleanExtra("HasOdds", true);
                String leagueCupName = getIntent().getStringExtra("LeagueCupName");

                fragment = ResultsEventDetailFragment.newInstance(sportName, evcht, false, hasOdds, leagueCupName, offerMenu, historyOdd);
                // Uses add rather than replace because this branch runs only when no fragment was
                // restored, so the container holds no fragment yet.
                getSupportFragmentManager().beginTransaction().add(R.id.event_detail_container, fragment).commit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onOddClick(Odd odd, View view) {
        // The view's tag under detailOddOnTicket picks the event: Boolean.TRUE posts AddOddEvent
        // with the odd's ID, while FALSE or a missing tag posts RemoveOddEvent. For example, a
        // view tagged TRUE for an odd with ID 42 posts AddOddEvent(42).
        Boolean selected = (Boolean) view.getTag(R.id.detailOddOnTicket);
        Timber.d("onOddClick, odd: " + odd + ", selected: " + selected);
        if (selected != null && selected) {
            AddOddEvent event = new AddOddEvent(odd.getOddsID());
            BusProvider.getInstance().post(event);
        } else {
            // remove odd from ticket
            RemoveOddEvent roe = new RemoveOddEvent(odd.getOddsID());
            BusProvider.getInstance().post(roe);
        }
    }

    @Subscribe
    public void receiveCentralTicket(CentralTicket ticket) {
        Timber.v("Ticket from EventDetail: %s", ticket);

        if (fragment != null) {
            // hasAdapter guards the chain below, which reaches through the pager adapter's current
            // fragment to its list adapter.
            if (fragment.hasAdapter()) {
                fragment.getSectionsPagerAdapter().getCurrentFragment().getListAdapter().notifyDataSetInvalidated();
            }
        }
    }

    @Subscribe
    public void refreshContent(UiRefreshContentEvent event) {
        Timber.d("refreshContent, notifyDataSet");
        if (fragment != null) {
            if (fragment.hasAdapter()) {
                fragment.getSectionsPagerAdapter().getCurrentFragment().getListAdapter().notifyDataSetInvalidated();
            }
        }
    }

    @Override
    protected void restoreToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        getSupportActionBar().setTitle(R.string.detail_title_results);
    }
}
