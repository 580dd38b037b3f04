/*
 * Lists the scout's sub-scouts as expandable groups, loading all data through the event bus.
 * onCreateView and refresh show a blocking progress dialog and post a ScoutProfitRequest, and
 * scoutProfitListener loads the returned sub-scouts into the adapter. Clicking a group whose
 * history is not loaded yet posts a SubScoutHistoryCardRequest tagged with the group index, and
 * subScoutHistoryCardListener stores the reply at that index. The data replies and the API and
 * network error events each dismiss the dialog.
 */
package pellenia.base.fragments.scout;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.databinding.FragmentScoutInformationBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.base.Refreshable;
import pellenia.base.fragments.scout.list.SubScoutExpandableListAdapter;
import pellenia.base.scaut.request.ScoutProfitRequest;
import pellenia.base.scaut.request.SubScoutHistoryCardRequest;
import pellenia.base.scaut.response.ScoutProfitResponse;
import pellenia.base.scaut.response.SubScoutHistoryCardResponse;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ScoutSummaryFragment extends Fragment implements Refreshable,
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnGroupCollapseListener {
    private static final String CLASS_TAG = "ScoutSummaryFragment";
    HashMap<String, List<String>> listDataChild;
    /**
     * Groups are keyed by position; it is built here and filled by the bus listeners.
     */
    protected SubScoutExpandableListAdapter listAdapter;
    private FragmentScoutInformationBinding binding;
    /**
     * Holds only the most recently shown dialog; each new request overwrites it, and
     * disableProgressDialog dismisses just this one.
     */
    private ProgressDialog progressDialog;

    public static Fragment create() {
        return new ScoutSummaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        binding = FragmentScoutInformationBinding.inflate(inflater, container, false);
        // Registered before the request is posted so the reply can be delivered to
        // scoutProfitListener.
        BusProvider.getInstance().register(this);

        progressDialog = createProgressDialog();
        BusProvider.getInstance().post(new ScoutProfitRequest());


        listAdapter = new SubScoutExpandableListAdapter(getContext());

        return binding.getRoot();
    }


    @Override
    public boolean onGroupClick(ExpandableListView v, View v1, int pos, long id) {

        Toast.makeText(getContext(), " Expanded" + pos, Toast.LENGTH_SHORT).show();

        Long subscoutid = listAdapter.get(pos).getScoutId();

        Timber.d("Subscout month summary for subscout :" + subscoutid);

        // True means the group has no history yet. Returning true consumes the click, so the group
        // does not expand: the first tap on group 2 only loads its history, and a later tap
        // returns false and lets the list expand it.
        if (listAdapter.updateChild(pos)) {
            progressDialog = createProgressDialog();
            // The position travels with the request so the reply can name the group it belongs to.
            BusProvider.getInstance().post(new SubScoutHistoryCardRequest(pos, subscoutid));
            return true;
        } else {

            //list adapter already has history data for this element, nothing to load
            return false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Dismissing here keeps a pending dialog from outliving the view.
        disableProgressDialog();
    }

    @Subscribe
    public void subScoutHistoryCardListener(SubScoutHistoryCardResponse response) {
        Timber.d("subScoutCardHistory :" + response);
        // The index from the reply selects the group; if refresh replaced the list in between, it
        // addresses the group at that position in the new list.
        listAdapter.updateSubScoutHistory(response.getIndex(), response.getSubScoutHistoryCard());
        disableProgressDialog();
    }

    @Subscribe
    public void scoutProfitListener(ScoutProfitResponse response) {
        Timber.d("scoutProfit :" + response);
        // A null list leaves the adapter's current groups unchanged.
        if (response.getSubScouts() != null) {
            listAdapter.update(response.getSubScouts());
        }
        disableProgressDialog();
    }

    /**
     * Failures only end the wait; the list keeps whatever it already shows.
     */
    @Subscribe
    public void apiException(ApiException e) {
        disableProgressDialog();
    }

    @Subscribe
    public void networkException(NetworkException exception) {
        disableProgressDialog();
    }

    @Subscribe
    public void disableFuncionality(DisableFunctionalityEvent event) {

    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }

    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    @Override
    public void refresh() {
        Timber.d("Load scout statistic summary");

        progressDialog = createProgressDialog();
        BusProvider.getInstance().post(new ScoutProfitRequest());
    }

    protected void disableProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Indeterminate and not cancelable, so only disableProgressDialog removes it.
     */
    protected ProgressDialog createProgressDialog() {
        return ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }
}
