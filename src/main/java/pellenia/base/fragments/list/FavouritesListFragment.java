/*
 * Shows the stored favourite leagues in reverse of their stored order, lets the user open or
 * remove one, and keeps a help panel visible only while the list is empty at view creation.
 * Leagues are read from ShareUtils and reversed for display; a removal edits the displayed list,
 * reverses it back before saving, and rebuilds the adapter. onAttach must run before any league
 * tap, since it stores the hosting activity as the LeagueListener that startTab forwards to, and
 * onResume reloads from storage.
 */
package pellenia.base.fragments.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;

import pellenia.base.R;
import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.databinding.FragmentFavouritesListBinding;
import pellenia.base.fragments.adapters.FavouritesRecyclerViewAdapter;
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.listeners.LeagueListener;
import pellenia.base.fragments.ui.enums.PreviewType;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.utils.ShareUtils;

import java.util.List;

import timber.log.Timber;

public class FavouritesListFragment extends BaseOfferFragment implements FavouritesRecyclerViewAdapter.OnFavouriteLeagueListener {
    private static String CLASS_TAG = FavouritesListFragment.class.getSimpleName();

    private FragmentFavouritesListBinding binding;

    private FavouritesRecyclerViewAdapter adapter;
    /**
     * Display-order list, reversed relative to storage; positions reported by the adapter index
     * into this list.
     */
    private List<LeagueCup> favouriteLeagueList;
    private LeagueListener leagueCallback;

    public FavouritesListFragment() {
    }

    /**
     * Creates the fragment with its preview type packed into the arguments bundle under the key
     * PreviewType.
     */
    public static Fragment newInstance(PreviewType previewType) {
        FavouritesListFragment fragment = new FavouritesListFragment();
        Bundle args = new Bundle();
        // Stored by ordinal, so the int only maps back correctly while the PreviewType constants
        // keep their order.
        args.putInt("PreviewType", previewType.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.i("onCreateView");
        // Registers this fragment with the shared event bus each time a view is created.
        BusProvider.getInstance().register(this);
        this.binding = FragmentFavouritesListBinding.inflate(inflater, container, false);
        favouriteLeagueList = ShareUtils.getInstance(appContext).getFavouriteLeague();
        // Display is the reverse of stored order, so the last stored league is shown first.
        favouriteLeagueList = Lists.reverse(favouriteLeagueList);

        if (favouriteLeagueList != null) {
            // The adapter gets this fragment as its listener, so taps come back to startTab and
            // removeLeague.
            adapter = new FavouritesRecyclerViewAdapter(this, appContext, favouriteLeagueList, null);
            binding.favouritesList.setHasFixedSize(true);
            binding.favouritesList.setAdapter(adapter);
            binding.favouritesList.addItemDecoration(new DividerItemDecoration(
                    ContextCompat.getDrawable(getActivity(), R.drawable.line_divider_grey)));
            binding.favouritesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The help image follows the app language setting: Slovak gets its own image, every other
        // language the English one.
        if (ShareUtils.getInstance(getContext()).getAppSettings().getLang().equals(LanguageParam.SK.getVal())) {
            binding.favouritesInfo.favouritesHelpImage.setImageResource(R.drawable.favourites_help_sk);
        } else {
            binding.favouritesInfo.favouritesHelpImage.setImageResource(R.drawable.favourites_help_en);
        }
        // With at least one favourite the help panel is hidden at once; otherwise it stays until a
        // button dismisses it.
        if (favouriteLeagueList.size() > 0) {
            hideHelpInfo();
        }
        setListeners();

        return binding.getRoot();
    }

    private void hideHelpInfo() {
        binding.favouritesInfo.getRoot().setVisibility(View.GONE);
    }

    /**
     * Removes the item at the display position, reverses back to stored order before saving, and
     * sets a fresh adapter rather than notifying the old one. E.g. stored [A,B,C] shows [C,B,A];
     * removing position 0 drops C and saves [A,B].
     */
    private void removeFavouriteLeague(int pos) {
        favouriteLeagueList.remove(pos);
        ShareUtils.getInstance().setFavouriteLeague(Lists.reverse(favouriteLeagueList));
        adapter = new FavouritesRecyclerViewAdapter(this, appContext, favouriteLeagueList, null);
        binding.favouritesList.setAdapter(adapter);
    }

    @Override
    public void startTab(LeagueCup eventLeague) {
        leagueCallback.onLeagueClick(eventLeague);
    }

    @Override
    public void removeLeague(int position) {
        Toast.makeText(appContext, getResources().getText(R.string.app_favourites_toastr2), Toast.LENGTH_SHORT).show();
        removeFavouriteLeague(position);
    }

    /**
     * Both the understand and close buttons only hide the help panel; nothing here records the
     * dismissal, so it returns on the next view creation if the list is empty.
     */
    private void setListeners() {
        binding.favouritesInfo.favouritesUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideHelpInfo();
            }
        });

        binding.favouritesInfo.favouritesClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideHelpInfo();
            }
        });
    }


    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
        // Reloads favourites from storage on every resume and replaces the adapter, so changes
        // made while paused appear.
        favouriteLeagueList = ShareUtils.getInstance().getFavouriteLeague();
        favouriteLeagueList = Lists.reverse(favouriteLeagueList);
        adapter = new FavouritesRecyclerViewAdapter(this, requireContext(), favouriteLeagueList, null);
        binding.favouritesList.setAdapter(adapter);
        // Passes null to changeView, as SearchListFragment also does on resume.
        signalRService.changeView(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        Timber.d("onStart");
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        Timber.i("onAttach");
        super.onAttach(context);
        try {
            leagueCallback = (LeagueListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement EventsListListener");
        }
    }

}
