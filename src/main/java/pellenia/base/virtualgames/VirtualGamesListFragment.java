/*
 * Shows the virtual games offer as a chain of ViewModel loads, each started when the previous
 * LiveData reports SUCCESS: virtual games config, then the region menu that names the sport icons,
 * then the selected region's league menu that builds the tabs, then the selected league's offer,
 * which goes into an expandable RecyclerView. The league whose id is the literal string checked in
 * showLeague is hosted instead in a child VtiOfferFragment found by tag. Selection state lives in
 * the fragment-scoped model, while the menu caches, the tabs flag and the refresh timer live in
 * fields here. Bus subscribers patch the model's rounds in place under the model's lock and notify
 * the expandable item manager. A Timer re-fetches the offer at the next event time or after a
 * fixed interval, and every fetch cancels it first.
 */
package pellenia.base.virtualgames;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.menu.MenuData;
import pellenia.base.api.dto.menu.MenuDataItem;
import pellenia.base.api.dto.offer.OfferData;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.app.action.UiRefreshContentEvent;
import pellenia.base.app.linking.LinkHelper;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.enums.AnimateRate;
import pellenia.base.config.dto.VirtualGamesDto;
import pellenia.base.config.dto.VirtualGamesLeagueDto;
import pellenia.base.config.dto.VirtualGamesSportDto;
import pellenia.base.constants.SportIcon;
import pellenia.base.databinding.FragmentVirtualGamesBinding;
import pellenia.base.eventdetail.model.EventDetailOptions;
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback;
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback;
import pellenia.base.fragments.adapters.calbacks.ViewCallback;
import pellenia.base.fragments.list.EventsListListener;
import pellenia.base.fragments.ui.enums.PreviewType;
import pellenia.base.service.DataResource;
import pellenia.base.service.actual.enums.DateParam;
import pellenia.base.service.actual.enums.SportParam;
import pellenia.base.service.signalr.action.DeltaEventChanceType;
import pellenia.base.service.signalr.action.DeltaEventChangedEvent;
import pellenia.base.service.signalr.action.DeltaOddEvent;
import pellenia.base.service.signalr.builders.SignalRViewBuilder;
import pellenia.base.ticket.model.TicketFlag;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.virtualgames.model.VirtualGamesRoundData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the swipe-refresh and tab listener and as the adapter callback target, forwarding event,
 * odd and stats clicks to the activity's EventsListListener. The selected region and league are
 * read from the model, so they outlive this view, and its tabs and icons are rebuilt from them.
 */
public class VirtualGamesListFragment extends Hilt_VirtualGamesListFragment implements SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener, EventsAdapterCallback, ViewCallback {

    /**
     * Sport ids whose offer list gets an 80 bottom padding in renderEventsList; every other sport
     * gets 0.
     */
    private static final String VIRTUAL_HORSES = "1236";
    private static final String VIRTUAL_DOGS = "1235";
    /**
     * Child fragment tag, used to find the existing VtiOfferFragment so it is refreshed rather
     * than added a second time.
     */
    private static final String VTI_FRAGMENT_ID = "vti_fragment";
    /**
     * Delay in milliseconds, 10000 = 10 seconds, used by setupRefreshTimer when there is no next
     * event to aim at or the next event id has not changed.
     */
    private static final long EMPTY_OFFER_REFRESH_INTERVAL = 10000;

    private VirtualGamesListViewModel model;
    private FragmentVirtualGamesBinding binding;
    private VirtualGamesDto vgData;
    /**
     * True only while showTabs removes and adds tabs, so the selection callbacks TabLayout fires
     * during the rebuild do not load a league.
     */
    private boolean tabsUpdating;

    @Inject
    TicketManager ticketManager;

    /**
     * Region names keyed by id, used by getSportName to label icons; reset to null on each new
     * virtual games result, so icons are only rendered from a fresh region menu.
     */
    private MenuData regionMenuData;
    /**
     * League names and offer ids for the selected region; cleared whenever a region is fetched so
     * tabs are never named from another region's menu.
     */
    private MenuData leagueMenuData;
    private Timer refreshTimer;
    /**
     * Id of the event the current timer was aimed at; lets setupRefreshTimer notice that a refresh
     * brought back the same next event.
     */
    private String nextEventId;

    /**
     * The preview type is stored as its ordinal and turned back with PreviewType.values() in
     * renderEventsList, so the enum's order must stay the same for arguments that are restored
     * later.
     */
    public static Fragment newInstance(PreviewType previewType) {
        Timber.v("previewType: %s", previewType);
        VirtualGamesListFragment fragment = new VirtualGamesListFragment();
        Bundle argsBundle = new Bundle();
        argsBundle.putInt("PreviewType", previewType.ordinal());
        fragment.setArguments(argsBundle);
        return fragment;
    }

    /**
     * getActivity() is cast to EventsListListener here, and a failed cast is rethrown with the
     * activity's name in the message; every later click forward relies on mEventsCallback being
     * set here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        Timber.v("onAttach, %s", showFragmentArgument());
        super.onAttach(context);
        try {
            mEventsCallback = (EventsListListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(requireActivity().toString() + " must implement EventsListListener");
        }
    }

    /**
     * The ViewModel is obtained with this fragment as owner, so it survives view recreation and
     * configuration changes, and it must exist before onViewCreated wires adapters and observers
     * to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.v("onCreateView, %s", showFragmentArgument());
        binding = FragmentVirtualGamesBinding.inflate(inflater, container, false);
        layoutInflater = requireActivity().getLayoutInflater();
        rootView = binding.getRoot();

        model = new ViewModelProvider(this).get(VirtualGamesListViewModel.class);

        return binding.getRoot();
    }

    /**
     * Builds the adapter chain offer adapter, then expandable wrapper, then header adapter, and
     * registers the observers that drive the loading chain; observers use the view lifecycle
     * owner, so they stop when the view is destroyed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.v("onViewCreated, %s", showFragmentArgument());

        //disable crossfade changed animation
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        //setup RecyclerView adapter
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        // A null saved state means no group expansion state is restored into the new manager.
        model.setExpMgr(new RecyclerViewExpandableItemManager(null));
        model.getOfferAdapter().setExpandableItemManager(model.getExpMgr());
        model.setWrapedAdapter(model.getExpMgr().createWrappedAdapter(model.getOfferAdapter()));
        model.setHeaderAdapter(new VirtualGamesHeaderAdapter(model.getWrapedAdapter(), model));
        // The header adapter wraps the expandable wrapper and is the one set on the RecyclerView,
        // so it is the outermost adapter.
        binding.recyclerView.setAdapter(model.getHeaderAdapter());

        // Attached after the adapter is set, so the manager sees the finished adapter chain.
        model.getExpMgr().attachRecyclerView(binding.recyclerView);

        // Each observer handles one stage: virtual games config, region menu, league menu, and
        // offer data.
        model.getVirtualGamesDto().observe(getViewLifecycleOwner(), this::onVirtualGamesDateChanged);
        model.getRegionData().observe(getViewLifecycleOwner(), this::onRegionDataChanged);
        model.getLeagueData().observe(getViewLifecycleOwner(), this::onLeagueDataChanged);
        model.getOfferData().observe(getViewLifecycleOwner(), this::onOfferDataChanged);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.md_black_1000, R.color.md_red_500);
        binding.tabLayout.addOnTabSelectedListener(this);

        // The no-events view offers a jump to the prematch offer, handled by the host activity.
        binding.noEventsContainer.bettingOfferButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(@NonNull View v) {
                mEventsCallback.onOfferPrematchButtonClick();
            }
        });
    }

    /**
     * On every resume the ticket is switched to the virtual games flag and the whole load chain
     * restarts from the config; if a region and league are already selected, the SignalR view is
     * registered straight away instead of waiting for the offer to render again.
     */
    @Override
    public void onResume() {
        Timber.v("onResume, %s", showFragmentArgument());
        super.onResume();
        ticketManager.switchTicket(TicketFlag.TVG1);

        if (getActivity() != null) {
            // Activity.runOnUiThread runs the action at once when already on the UI thread and
            // posts it otherwise.
            getActivity().runOnUiThread(this::fetchVirtualGamesData);
        }

        String sportID = null;
        String leagueID;
        if (model.getSelectedRegion() != null) {
            sportID = model.getSelectedRegion().getId();
        }
        leagueID = null;
        if (model.getSelectedLeague() != null) {
            leagueID = model.getSelectedLeague().getId();
        }
        if (sportID != null && leagueID != null) {
            setupSignalRView(sportID, leagueID);
        }
        // The UiRefreshContentEvent post reaches bus subscribers such as refreshContent, which
        // redraws all rows.
        model.visibilityChanged(true);
        BusProvider.getInstance().post(new UiRefreshContentEvent());
    }

    /**
     * The timer is cancelled here, so no scheduled refresh fires while the fragment is not
     * resumed; onResume starts a new load, whose render sets a new timer.
     */
    @Override
    public void onPause() {
        Timber.v("onPause, %s", showFragmentArgument());
        cancelRefreshTimer();
        model.visibilityChanged(false);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.i("onHiddenChanged, %s", showFragmentArgument());
    }

    /**
     * Pull-to-refresh restarts from the virtual games config, not just the offer.
     */
    @Override
    public void onRefresh() {
        fetchVirtualGamesData();
    }

    /**
     * Each fetch method cancels the refresh timer first, and a new timer is only set once an offer
     * has been rendered, through the callback given to setupAdapter.
     */
    private void fetchVirtualGamesData() {
        Timber.d("fetch virtual games");
        cancelRefreshTimer();
        model.loadVirtualGamesData();
    }

    private void fetchRegionMenu() {
        Timber.d("fetch region menu");
        cancelRefreshTimer();
        model.loadRegionMenu();
    }

    /**
     * Clearing leagueMenuData before loading the new region's menu means showTabs and
     * getLeagueMenuData cannot match league ids against the previous region's names.
     */
    private void fetchRegion(VirtualGamesSportDto selectedRegion) {
        leagueMenuData = null;
        cancelRefreshTimer();
        fetchLeagueMenu(selectedRegion.getId());
    }

    private void fetchLeagueMenu(String regionId) {
        Timber.d("fetch league menu");
        cancelRefreshTimer();
        model.loadLeagueMenu(regionId);
    }

    /**
     * The load goes through the model's debounce invoker rather than loading directly; resetTree
     * is true when a league is chosen and false for timer or delta refreshes.
     */
    private void fetchOffer(String regionId, String leagueId, boolean resetTree) {
        Timber.d("fetch offer");
        cancelRefreshTimer();
        model.getDebounceLoadOfferMenu().invoke(
                new VirtualGamesListViewModel.OfferLoadOpts(
                        regionId, leagueId, resetTree
                )
        );
    }

    /**
     * Rebuilds the sport icon row from the config, naming each icon from regionMenuData, so it
     * must run after the region menu has loaded. Sports that are empty or have no name in the menu
     * get no icon. A region selected before the call is kept and re-highlighted; otherwise the
     * first icon is selected. The leagues of the selected region are then fetched.
     */
    private void renderSportIcons(VirtualGamesDto vgData) {
        if (binding.linearIcons.getChildCount() > 0) {
            binding.linearIcons.removeAllViews();
        }
        if (vgData.isEmpty()) {
            binding.hscrollIcons.removeAllViews();
            binding.linearIcons.removeAllViews();
            // With no virtual games data the no-events view with the "all" title is shown and the
            // sport layout is hidden.
            serviceUnavailableMessage(true, true);
        } else {
            binding.sportLayout.setVisibility(View.VISIBLE);
            binding.loadingContainer.loadingInfoText.setText(getString(R.string.app_loading_data_txt));
            binding.loadingContainer.loadingInfoText.setVisibility(View.GONE);

            serviceUnavailableMessage(false, true);
        }

        Bundle args = getArguments();
        VirtualGamesSportDto selectedRegion = model.getSelectedRegion();
        String selectedRegionId = null;
        if (selectedRegion != null) {
            selectedRegionId = model.getSelectedRegion().getId();
        }
        int sportItems = 0;
        // A config that is not allowed, or has no sports array, gives zero icons even when the
        // data is not empty.
        if (vgData.getAllowed() && vgData.getSports() != null) {
            sportItems = vgData.getSports().length;
        }

        for (int i = 0; i < sportItems; i++) {

            final VirtualGamesSportDto dto = vgData.getSports()[i];
            if (dto.isEmpty()) {
                continue;
            }
            String sportId = dto.getId();
            String name = getSportName(sportId);
            Timber.d("MenuData, id: " + sportId + ", name: " + name);
            // Sports the region menu does not name are skipped, so the icon row can be shorter
            // than the sports array.
            if (name == null) {
                continue;
            }
            final View sportView = layoutInflater.inflate(R.layout.incl_sport_icon, binding.linearIcons, false);
            TextView sportNameTextView = sportView.findViewById(R.id.sport_name);
            sportNameTextView.setText(name);

            ImageView imageView = sportView.findViewById(R.id.sport_icon);
            SportIcon.setVirtualGameImage(SportIcon.Type.NORMAL, appContext, imageView, sportId);

            // The click handler and the first-icon selection below read this tag back and cast it
            // to VirtualGamesSportDto, so every child of linearIcons must carry one.
            sportView.setTag(dto);        //set virtual game dto, identifies the region
            // A click clears the highlight on every icon, selects the clicked region, asks the
            // model to reset its adapter and loads that region's league menu.
            sportView.setOnClickListener((v) -> {
                //unhighlight all icons
                int iconsTotal = binding.linearIcons.getChildCount();
                for (int ind = 0; ind < iconsTotal; ind++) {
                    View childView = binding.linearIcons.getChildAt(ind);
                    VirtualGamesSportDto childDto = (VirtualGamesSportDto) childView.getTag();
                    unhighlightSportIcon(appContext, childView, childDto.getId());
                }
                model.setSelectedRegion((VirtualGamesSportDto) v.getTag());
                highlightSportIcon(appContext, sportView, model.getSelectedRegion().getId());
                model.setResetAdapter(true);
                fetchRegion(model.getSelectedRegion());
            });

            // Select region from request
            if (dto.getId() != null && dto.getId().equals(selectedRegionId)) {
                model.setSelectedRegion(dto);
                highlightSportIcon(appContext, sportView, dto.getId());
            }

            binding.linearIcons.addView(sportView);
        }

        // Highlight first icon if no region was selected
        String selectedRegionIcon = null;
        if (model.getSelectedRegion() != null) {
            selectedRegionIcon = selectedRegionId;
        }
        if (!vgData.isEmpty()) {
            if (selectedRegionIcon == null) {
                View firstChild = binding.linearIcons.getChildAt(0);
                if (firstChild != null) {
                    model.setSelectedRegion((VirtualGamesSportDto) firstChild.getTag());
                    highlightSportIcon(appContext, firstChild, model.getSelectedRegion().getId());
                }
            }
            // If no icon was added and nothing was selected, the first sport in the array is
            // fetched; for example, with every sport unnamed the leagues of sports[0] are still
            // loaded.
            if (model.getSelectedRegion() != null) {
                fetchRegion(model.getSelectedRegion());
            } else if (vgData.getSports() != null){
                fetchRegion(vgData.getSports()[0]);
            }
        }
    }

    /**
     * Linear search of the region menu by id; returns null when the menu is not loaded or has no
     * such id, and each item id must be non-null for equals.
     */
    private String getSportName(String id) {
        if (regionMenuData != null) {
            for (MenuDataItem item: regionMenuData) {
                if (item.id.equals(id)) {
                    return item.name;
                }
            }
        }
        return null;
    }

    /**
     * Same search over the league menu; a null result makes showTabs skip that league's tab.
     */
    private String getLeagueName(String id) {
        if (leagueMenuData != null) {
            for (MenuDataItem item: leagueMenuData) {
                if (item.id.equals(id)) {
                    return item.name;
                }
            }
        }
        return null;
    }

    /**
     * For a region with tabs, remembers which league should stay selected (the currently selected
     * tab wins over the model's league), rebuilds one tab per allowed and named league, then
     * selects the remembered league's tab or the first tab. For example, with tabs A and B and B
     * selected, a rebuild with the same leagues selects index 1 again. A region without tabs hides
     * the tab bar and shows its first allowed league directly; a null region shows the no-events
     * view.
     */
    private void showTabs(VirtualGamesSportDto selectedRegion) {
        if (selectedRegion != null && selectedRegion.hasTabs()) {
            VirtualGamesLeagueDto selectedLeague = model.getSelectedLeague();
            String selectedLeagueId = (selectedLeague != null) ? model.getSelectedLeague().getId() : null;
            int selectedIndex = binding.tabLayout.getSelectedTabPosition();
            if (selectedIndex >= 0) {
                TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(selectedIndex);
                if (selectedTab != null) {
                    VirtualGamesLeagueDto tabTag = (VirtualGamesLeagueDto) selectedTab.getTag();
                    selectedLeagueId = (tabTag != null) ? tabTag.getId() : null;
                }
            }

            // removeAllTabs and adding the first tab make TabLayout fire selection callbacks,
            // which onTabSelected ignores while this flag is set.
            tabsUpdating = true;
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.removeAllTabs();
            binding.tabLayout.setEnabled(false);
            // Reused to record the new position of the remembered league, or -1 if it is no longer
            // among the tabs.
            selectedIndex = -1;
            if (selectedRegion.getLeagues() != null) {
                for (final VirtualGamesLeagueDto league : selectedRegion.getLeagues()) {
                    if (league.getAllowed()) {
                        TabLayout.Tab tab = binding.tabLayout.newTab();
                        String tabName = getLeagueName(league.getId());
                        if (tabName != null) {
                            Timber.i("Added league tab: %s", tabName);
                            tab.setText(tabName);
                            tab.setTag(league);

                            binding.tabLayout.addTab(tab);

                            if (league.getId() != null && league.getId().equals(selectedLeagueId)) {
                                // The tab was just appended, so its position is the count minus
                                // one.
                                selectedIndex = binding.tabLayout.getTabCount() - 1;
                            }
                        } else {
                            Timber.w("League name is null.");
                        }
                    }
                }
            }
            tabsUpdating = false;

            TabLayout.Tab tab = null;
            if (selectedIndex >= 0) {
                tab = binding.tabLayout.getTabAt(selectedIndex);
            } else if (binding.tabLayout.getTabCount() > 0) {
                tab = binding.tabLayout.getTabAt(0);
            }

            // TabLayout selects the first added tab by itself during the rebuild, and select() on
            // an already selected tab only reports a reselect, so onTabSelected is called directly
            // to make sure the league loads.
            if (tab != null) {
                //force tab selection
                if (tab.isSelected()) {
                    onTabSelected(tab);
                } else {
                    tab.select();
                }
            }
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.tabLayout.removeAllTabs();
            // Only the first allowed league is shown for a region without tabs; with no allowed
            // league nothing is loaded and no message is changed.
            if (selectedRegion != null) {
                if (selectedRegion.getLeagues() != null) {
                    for (final VirtualGamesLeagueDto league : selectedRegion.getLeagues()) {
                        if (league.getAllowed()) {
                            serviceUnavailableMessage(false, true);
                            showLeague(league);
                            break;
                        }
                    }
                }
            } else {
                serviceUnavailableMessage(true, true);
            }
        }
    }

    /**
     * Selected look: round background colour, hover image for the sport id and white name text.
     */
    @Override
    protected void highlightSportIcon(Context context, View sportView, String id) {
        sportView.setBackgroundColor(ContextCompat.getColor(context, R.color.vg_round_bg));

        ImageView imageView = sportView.findViewById(R.id.sport_icon);
        TextView sportNameTextView = sportView.findViewById(R.id.sport_name);

        SportIcon.setVirtualGameImage(SportIcon.Type.HOVER, context, imageView, id);
        sportNameTextView.setTextColor(getResources().getColor(R.color.md_white_1000));
    }

    /**
     * Unselected look: transparent background, normal image and grey name text; called for every
     * icon before one is highlighted.
     */
    @Override
    protected void unhighlightSportIcon(Context context, View sportView, String id) {
        sportView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ImageView imageView = sportView.findViewById(R.id.sport_icon);
        TextView sportNameTextView = sportView.findViewById(R.id.sport_name);

        SportIcon.setVirtualGameImage(SportIcon.Type.NORMAL, context, imageView, id);
        sportNameTextView.setTextColor(getResources().getColor(R.color.md_grey_300));
    }

    /**
     * Despite its name, available = true shows the no-events view and hides the sport layout, also
     * making the list visible, stopping the spinner, hiding the VTI container and hiding the
     * loading bar. noAddData picks the title: true (used when the config or regions fail) shows
     * the "all" title, false (used when a league or offer fails) shows the plain one.
     */
    private void serviceUnavailableMessage(boolean available, boolean noAddData) {

        binding.sportLayout.setVisibility(available ? View.GONE : View.VISIBLE);
        int textResource = noAddData ? R.string.vg_no_events_title_all : R.string.vg_no_events_title;
        binding.noEventsContainer.noVgEventsTitleTextView.setText(textResource);
        binding.noEventsContainer.getRoot().setVisibility(available ? View.VISIBLE : View.GONE);

        if (available) {
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.vtiContainer.setVisibility(View.GONE);
        }
        if (available && binding.loadingContainer.loadingBar.isShown()) {
            binding.loadingContainer.loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores callbacks fired during a tab rebuild; otherwise asks the model to reset its adapter
     * and loads the tab's league.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tabsUpdating) {
            return;
        }
        Timber.d("Tab selected");
        VirtualGamesLeagueDto league = (VirtualGamesLeagueDto) tab.getTag();
        if (league != null) {
            model.setResetAdapter(true);
            showLeague(league);
        }
    }

    /**
     * Needs both a URL for the league and an entry in the league menu; without either the
     * no-events view is shown. The child fragment is created once and kept under its tag, and
     * later calls only refresh its offer.
     */
    private void showVtiLeague(VirtualGamesLeagueDto league) {
        String regionId = null;
        if (model.getSelectedRegion() != null) {
            regionId = model.getSelectedRegion().getId();
        }
        MenuDataItem menuDataItem = getLeagueMenuData(league.getId());
        String leagueUrl = VirtualGamesPlayerHelper.getUrlForVirtualGame(globalConfigRepo, league.getId(), shareUtils.getAppLanguage(globalConfigRepo.getGlobalConfig()));
        if (leagueUrl == null || menuDataItem == null) {
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.vtiContainer.setVisibility(View.GONE);
            serviceUnavailableMessage(true, false);
            return;
        }
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.vtiContainer.setVisibility(View.VISIBLE);
        VtiOfferFragment vtiOfferFragment = (VtiOfferFragment) getChildFragmentManager().findFragmentByTag(VTI_FRAGMENT_ID);
        if (vtiOfferFragment == null) {
            vtiOfferFragment = VtiOfferFragment.newInstance(leagueUrl, menuDataItem, regionId);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.vti_container, vtiOfferFragment, VTI_FRAGMENT_ID).commit();
        } else  {
            vtiOfferFragment.refreshOffer();
        }

    }

    /**
     * The league with this literal id is handed to showVtiLeague and never becomes the model's
     * selected league here. Other leagues become the selection, and their offer is fetched with a
     * tree reset once the region is known and the league is in the menu.
     */
    private void showLeague(VirtualGamesLeagueDto league) {
        if ("598830".equals(league.getId())) {
            showVtiLeague(league);
            return;
        }
        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.vtiContainer.setVisibility(View.GONE);
        model.setSelectedLeague(league);
        Bundle args = getArguments();

        if (args != null) {
            String regionId = null;
            if (model.getSelectedRegion() != null) {
                regionId = model.getSelectedRegion().getId();
            }
            String url = VirtualGamesPlayerHelper.getUrlForVirtualGame(globalConfigRepo, league.getId(), shareUtils.getAppLanguage());
            // The model's view store is cleared only when the league's URL differs from the stored
            // one, so reselecting a league with the same URL keeps it.
            if (url != null && (model.getLeagueUrl() == null || !model.getLeagueUrl().equals(url))) {
                model.clearViewStore();
                model.setLeagueUrl(url);
            }
            MenuDataItem menuDataItem = getLeagueMenuData(league.getId());
            // Missing menu entry or region only logs; the list keeps whatever it showed before.
            if (menuDataItem == null || regionId == null) {
                Timber.e("League menu data item with id " + league.getId() + " not found.");
            } else {
                Timber.d("showleague");
                fetchOffer(regionId, menuDataItem.id, true);
            }
        }
    }

    /**
     * Returns the whole menu item, whose id is what fetchOffer and the VTI fragment receive.
     */
    private MenuDataItem getLeagueMenuData(String id) {
        if (leagueMenuData != null) {
            for (MenuDataItem item: leagueMenuData) {
                if (item.id.equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Timber.d("Tab unselected");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Timber.d("Tab reselected");
    }

    /**
     * Hides the no-events view and passes the offer to the model's setupAdapter together with
     * setupRefreshTimer, which the model is given as the callback for scheduling the next refresh.
     * The SignalR view is registered only when the fragment is resumed, because onResume registers
     * it otherwise.
     */
    private void renderEventsList(@Nullable OfferData offerdata) {
        Bundle args = getArguments();

        if (args != null) {
            boolean isActive = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            PreviewType previewType = PreviewType.values()[args.getInt("PreviewType")];
            DateParam dateType = DateParam.DEFAULT;

            String sportID = null;
            String leagueID;
            if (model.getSelectedRegion() != null) {
                sportID = model.getSelectedRegion().getId();
            }
            leagueID = null;
            if (model.getSelectedLeague() != null) {
                leagueID = model.getSelectedLeague().getId();
            }

            Integer bottomPadding;
            // For example, sportID "1235" gives bottomPadding 80, and any other id, or null, gives
            // 0.
            if (VIRTUAL_HORSES.equals(sportID) || VIRTUAL_DOGS.equals(sportID)) {
                bottomPadding = 80;
            } else {
                bottomPadding = 0;
            }

            Timber.d("renderEventsList, isActive: %s, previewType: %s, dateType: %s", isActive, previewType, dateType);
            serviceUnavailableMessage(false, false);
            model.setupAdapter(offerdata, this, bottomPadding, binding.recyclerView, this::setupRefreshTimer);
            if (isActive) {
                setupSignalRView(sportID, leagueID);
            }
        }

    }

    /**
     * With both ids the live view is narrowed to virtual games for that region and league; with
     * either missing an empty builder view replaces it.
     */
    private void setupSignalRView(String region, String league) {
        Timber.tag("Signal").i("region %s, leguae %s", region, league);
        if (region != null && league != null) {
            signalRService.changeView(new SignalRViewBuilder().withVirtualGames()
                    .withSport(SportParam.VIRTUAL_GAMES.getVal()).withRegion(region).withLeagueCup(league).buildView());
        }
        else {
            signalRService.changeView(new SignalRViewBuilder().buildView());
        }
    }

    /**
     * A successful config load drops both cached menus, so names from an earlier load are never
     * reused, and an empty config is handled as a failure; otherwise the region menu is loaded
     * next.
     */
    private void onVirtualGamesDateChanged(DataResource<VirtualGamesDto> status) {
        switch (status.status) {
            case LOADING:
                startLoading();
                break;
            case ERROR:
                vgDataLoadFailed();
                break;
            case SUCCESS:
                this.vgData = status.data;
                this.regionMenuData = null;
                this.leagueMenuData = null;
                if (this.vgData == null || this.vgData.isEmpty()) {
                    vgDataLoadFailed();
                } else {
                    fetchRegionMenu();
                }
                break;
        }
    }

    /**
     * Shared failure path for the config and region stages: removes the icons, hides both loading
     * indicators and shows the "all" no-events title.
     */
    private void vgDataLoadFailed() {
        if (binding.linearIcons.getChildCount() > 0) {
            binding.linearIcons.removeAllViews();
        }
        if (binding.loadingContainer.loadingBar.isShown()) {
            binding.loadingContainer.loadingBar.setVisibility(View.GONE);
        }
        stopRefreshing();
        serviceUnavailableMessage(true, true);
    }

    /**
     * checkSelectedRegion runs before renderSportIcons, so a region passed in the arguments is
     * already the model's selection when the icons are matched against it.
     */
    private void onRegionDataChanged(DataResource<MenuData> status) {
        switch (status.status) {
            case LOADING:
                startLoading();
                break;
            case ERROR:
                vgDataLoadFailed();
                break;
            case SUCCESS:
                stopRefreshing();
                regionMenuData = status.data;
                if (regionMenuData ==  null || regionMenuData.isEmpty()) {
                    vgDataLoadFailed();
                } else {
                    checkSelectedRegion(regionMenuData);
                    // isAdded guards against rendering into a fragment no longer attached to its
                    // activity.
                    if (isAdded()) {
                        renderSportIcons(vgData);
                    }
                }
                break;
        }
    }

    /**
     * League failures show the plain no-events title but keep the sport icons, so another region
     * can still be picked; checkSelectedLeague runs before showTabs so an argument league is
     * preselected.
     */
    private void onLeagueDataChanged(DataResource<MenuData> status) {
        switch (status.status) {
            case LOADING:
                startLoading();
                break;
            case ERROR:
                stopRefreshing();
                serviceUnavailableMessage(true, false);
                break;
            case SUCCESS:
                stopRefreshing();
                leagueMenuData = status.data;
                if (leagueMenuData == null || leagueMenuData.isEmpty()) {
                    serviceUnavailableMessage(true, false);
                } else {
                    checkSelectedLeague(leagueMenuData);
                    showTabs(model.getSelectedRegion());
                }
                break;
        }
    }

    /**
     * A LOADING result that already carries data shows no spinner, so the current list stays on
     * screen during the refresh.
     */
    private void onOfferDataChanged(DataResource<OfferData> offerdata) {
        switch (offerdata.status) {
            case LOADING:
                if (offerdata.data == null) {
                    startLoading();
                }
                break;
            case ERROR:
                stopRefreshing();
                serviceUnavailableMessage(true, false);
                break;
            case SUCCESS:
                stopRefreshing();
                if (isAdded()) {
                    renderEventsList(offerdata.data);
                }
        }
    }

    /**
     * While the VTI container is visible the padding goes to the child fragment; otherwise it is
     * applied to this fragment's list.
     */
    @Override
    public void setPaddingBottom(int paddingBottom) {
        if (binding.vtiContainer != null && binding.vtiContainer.getVisibility() == View.VISIBLE) {
            VtiOfferFragment vtiOfferFragment = (VtiOfferFragment) getChildFragmentManager().findFragmentByTag(VTI_FRAGMENT_ID);
            if (vtiOfferFragment != null) {
                vtiOfferFragment.setPaddingBottom(paddingBottom);
            }
        } else {
            super.setPaddingBottom(paddingBottom, binding.recyclerView);
        }
    }

    /**
     * The swipe spinner is started only when the full loading bar is not showing, so two
     * indicators never run at once.
     */
    private void startLoading() {
        if (!binding.loadingContainer.loadingBar.isShown()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
    }

    private void stopRefreshing() {
        if (binding.swipeRefreshLayout.isShown()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (binding.loadingContainer.loadingBar.isShown()) {
            binding.loadingContainer.loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws all rows on a bus refresh event, including the rows of the VTI child.
     */
    @Subscribe
    public void refreshContent(UiRefreshContentEvent event) {
        Timber.d("refreshContent");
        updateAllEventItems();
    }

    /**
     * Call after delta change was processed
     */
    private void updateAllEventItems() {
        if (model.getOfferAdapter() != null) {
            model.getOfferAdapter().notifyDataSetChanged();
        }
        VtiOfferFragment vtiOfferFragment = (VtiOfferFragment) getChildFragmentManager().findFragmentByTag(VTI_FRAGMENT_ID);
        if (vtiOfferFragment != null) {
            vtiOfferFragment.updateAllEventItems();
        }
    }

    /**
     * Applies a live event change (game part, part time, score) under the model's lock, only while
     * resumed. Rounds are groups and their events are children, and positions are counted as the
     * lists are walked. An event the model no longer displays is removed; a round left empty is
     * removed too and triggers a full offer reload. For example, with rounds [R0: e0, e1], hiding
     * e0 notifies removal at (0, 0), and e1 is then handled as index 0 because the increment is
     * skipped.
     */
    @Subscribe
    public void receiveUpdateEvent(DeltaEventChangedEvent deltaEventEvent) {
        model.getLock().lock();
        try {
            boolean isActive = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);

            Timber.d("receiveUpdateEvent, isActive: " + isActive + ", DeltaEventEvent: " + deltaEventEvent);
            if (model.getOfferAdapter() == null || !isActive) {
                return;
            }

            List<VirtualGamesRoundData> rounds = model.getRounds();
            if (rounds == null) {
                return;
            }

            boolean needRefresh = false;
            boolean needRenameLeagues = false;

            int groupPosition = 0;
            outer:
            for (Iterator<VirtualGamesRoundData> leagueIterator = rounds.iterator(); leagueIterator.hasNext(); ) {

                VirtualGamesRoundData roundData = leagueIterator.next();
                int eventIndex = 0;
                for (Iterator<EventChanceType> eventIterator = roundData.getEvents().iterator(); eventIterator.hasNext(); ) {
                    EventChanceType evcht = eventIterator.next();
                    boolean needUpdate = false;
                    // The delta's id is compared as a string, and rows whose id differs only log.
                    if (evcht.getEventID().equals(String.valueOf(deltaEventEvent.getEventId()))) {
                        Timber.w("DELTA FOUND: evcht: %s", evcht);
                        if (!evcht.getActualGamePartID().equals(deltaEventEvent.getActualGamePartId())
                                || !evcht.getActualGamePartTime().equals(deltaEventEvent.getActualGamePartTime())) {

                            String newPartID = deltaEventEvent.getActualGamePartId();

                            evcht.setActualGamePartID(newPartID);
                            evcht.setActualGamePartTime(String.valueOf(deltaEventEvent.getActualGamePartTime()));
                            needUpdate = true;
                        }

                        // The score is only replaced when the row already has one; a row with a
                        // null score keeps it.
                        if (evcht.getScore() != null && !evcht.getScore().equals(deltaEventEvent.getScore())) {
                            String newScore = deltaEventEvent.getScore();
                            evcht.setScore(newScore);
                            needUpdate = true;
                        }
                        if (needUpdate) {
                            // displayedEvent decides, with the updated fields, whether the row
                            // still belongs in the list.
                            if (!model.displayedEvent(evcht)) {
                                eventIterator.remove();
                                model.getExpMgr().notifyChildItemRangeRemoved(groupPosition, eventIndex, 1);

                                if (roundData.getEvents().isEmpty()) {
                                    leagueIterator.remove();
                                    // A removed round shifts the later rounds up, so groupPosition
                                    // is not incremented for it.
                                    model.getExpMgr().notifyGroupItemRemoved(groupPosition);
                                    needRefresh = true;
                                    needRenameLeagues = true;
                                    // removed group keeps its position for the next round
                                    continue outer;
                                }
                                needRenameLeagues = true;
                                // removed child keeps its index for the next event
                                continue;
                            }
                            model.getExpMgr().notifyChildItemChanged(groupPosition, eventIndex);
                        }
                    } else {
                        Timber.w("receiveUpdateEvent, Events NOT contains -> DeltaEventEvent[" + deltaEventEvent.getEventId() + "]");
                    }
                    eventIndex++;
                }
                groupPosition++;
            }

            // A removed round needs a full re-fetch, run on the UI thread; otherwise only the
            // round names are recomputed.
            if (needRefresh) {
                requireActivity().runOnUiThread(this::refreshOfferData);
            } else if (needRenameLeagues) {
                model.updateRoundNames();
            }
        } finally {
            model.getLock().unlock();
        }
    }

    /**
     * Same walk as receiveUpdateEvent, matching a row on both event id and chance type id and
     * applying only a status change. Unlike that method there is no resumed check. Each manager
     * notification is wrapped so a failing notify is logged and the scan goes on.
     */
    @Subscribe
    public void receiveUpdateEventChanceType(DeltaEventChanceType chanceType) {
        model.getLock().lock();
        try {
            Timber.w("receiveUpdateEventChanceType, chanceType: %s", chanceType);

            String status = chanceType.getStatus();

            if (model.getOfferAdapter() == null) {
                return;
            }

            List<VirtualGamesRoundData> rounds = model.getRounds();
            if (rounds == null) {
                return;
            }

            boolean needRefresh = false;
            boolean needRenameLeagues = false;

            int groupPosition = 0;
            outer:
            for (Iterator<VirtualGamesRoundData> leagueIterator = rounds.iterator(); leagueIterator.hasNext(); ) {

                VirtualGamesRoundData roundData = leagueIterator.next();
                int eventIndex = 0;
                for (Iterator<EventChanceType> eventIterator = roundData.getEvents().iterator(); eventIterator.hasNext(); ) {
                    EventChanceType evcht = eventIterator.next();
                    // Logging only; rows with the same event but another chance type are left
                    // unchanged.
                    if (evcht.getEventID().equals(chanceType.getEventID())) {
                        Timber.w("DELTA CHT FOUND, chtID[" + evcht.getEventChanceTypeID() + "], status: " +
                                evcht.getEventChanceTypeStatus() + " <UPD> DELTA chID[" + chanceType.getEventChanceTypeID() + ", status: " + chanceType.getStatus());
                    }
                    if (evcht.getEventID().equals(chanceType.getEventID()) && evcht.getEventChanceTypeID().equals(chanceType.getEventChanceTypeID())) {
                        if (!evcht.getEventChanceTypeStatus().equals(status)) {
                            Timber.w("DELTA CHT FOUND, chtID[" + evcht.getEventChanceTypeID() + "], status: " +
                                    evcht.getEventChanceTypeStatus() + " <NOK> DELTA chID[" + chanceType.getEventChanceTypeID() + ", status: " + chanceType.getStatus());
                            evcht.setEventChanceTypeStatus(status);
                            Timber.w("DELTA CHT FOUND, chtID[" + evcht.getEventChanceTypeID() + "], status: " +
                                    evcht.getEventChanceTypeStatus() + " =OK= DELTA chID[" + chanceType.getEventChanceTypeID() + ", status: " + chanceType.getStatus());
                            if (!model.displayedEvent(evcht)) {
                                eventIterator.remove();
                                try {
                                    model.getExpMgr().notifyChildItemRangeRemoved(groupPosition, eventIndex, 1);
                                } catch (Throwable throwable) {
                                    Timber.e(throwable);
                                }

                                if (roundData.getEvents().isEmpty()) {
                                    leagueIterator.remove();
                                    try {
                                        model.getExpMgr().notifyGroupItemRemoved(groupPosition);
                                    } catch (Throwable throwable) {
                                        Timber.e(throwable);
                                    }
                                    needRefresh = true;
                                    needRenameLeagues = true;
                                    // Leaves only this round's event loop. Scanning continues with
                                    // the next round, which keeps the removed group's position.
                                    continue outer;
                                }
                                needRenameLeagues = true;
                                // removed child keeps its index for the next event
                                continue;
                            }
                            try {
                                model.getExpMgr().notifyChildItemChanged(groupPosition, eventIndex);
                            } catch (Throwable throwable) {
                                Timber.e(throwable);
                            }
                        }
                    }
                    eventIndex++;
                }
                groupPosition++;
            }

            if (needRefresh) {
                requireActivity().runOnUiThread(this::refreshOfferData);
            } else if (needRenameLeagues){
                model.updateRoundNames();
            }
        } finally {
            model.getLock().unlock();
        }
    }

    /**
     * Runs without the model's lock and updates at most one odd, the first whose id matches and
     * whose rate or status differs, marking it UP when the new rate is higher and DOWN otherwise.
     * For example 1.85 to 2.10 gives UP, while an unchanged rate with a new status gives DOWN.
     * Both rates are parsed through Float, so they are compared at float precision.
     */
    @Subscribe
    public void receiveUpdateOdd(DeltaOddEvent deltaOddEvent) {
        Timber.w("receiveUpdateOdd, DeltaOdd: %s", deltaOddEvent);

        if (model.getOfferAdapter() != null) {
            var odds = model.getOfferAdapter().getOdds();
            if (odds == null) {
                return;
            }

            boolean needUpdate = false;

            outer:
            for (Map.Entry<String, Collection<Odd>> oddData : odds.entrySet()) {
                String cID = oddData.getKey();
                for (Odd odd : oddData.getValue()) {
                    if (deltaOddEvent.getOddID().equals(odd.getOddsID())) {
                        if (!deltaOddEvent.getOddsRate().equals(odd.getOddsRate()) || !deltaOddEvent.status.equals(odd.getStatus())) {
                            Timber.d("DELTA FOUND: oddID[" + odd.getOddsID() + "]: " + odd.getOddsRate() + ", anim: " + odd.getAnimateRate() + " <NOK> DELTA oddID[" + deltaOddEvent.getOddID() + "]: " + deltaOddEvent.getOddsRate());

                            BigDecimal oddsRate = BigDecimal.valueOf(Float.parseFloat(deltaOddEvent.getOddsRate()));
                            BigDecimal compareOddsRate = BigDecimal.valueOf(Float.parseFloat(odd.getOddsRate()));

                            if (oddsRate.compareTo(compareOddsRate) > 0) {
                                odd.setAnimateRate(AnimateRate.UP);
                            } else {
                                odd.setAnimateRate(AnimateRate.DOWN);
                            }

                            odd.setOddsRate(deltaOddEvent.getOddsRate());
                            odd.setStatus(deltaOddEvent.status);

                            Timber.d("DELTA FOUND: oddID[" + odd.getOddsID() + "]: " + odd.getOddsRate() + ", anim: " + odd.getAnimateRate() + " =OK= DELTA oddID[" + deltaOddEvent.getOddID() + "]: " + deltaOddEvent.getOddsRate());
                            Timber.d("NEW List<" + cID + ">: " + odds.get(cID));
                            needUpdate = true;
                            break outer;
                        }
                    }
                }
            }

            if (needUpdate) {
                // The same map instance is set back on the adapter before every row is redrawn.
                model.getOfferAdapter().setOdds(odds);

                updateAllEventItems();
            }
        }
    }

    /**
     * Row and odd callbacks are forwarded unchanged to the host activity's listener.
     */
    @Override
    public void onEventCallback(EventChanceType eventChanceType, Map<String, Label> evHeader, EventDetailOptions options, boolean isInfo) {
        Timber.d("onEventClick evcht: %s", eventChanceType);
        mEventsCallback.onEventClick(eventChanceType, evHeader, isInfo, options);
    }

    @Override
    public void onEventCallback(String eventId, EventDetailOptions options) {
        mEventsCallback.onEventClick(eventId, options);
    }

    @Override
    public void onStatsTableCallback(LeagueCup leagueCup) {
        //not implemented
    }

    @Override
    public void onOddCallback(Odd odd, View modalView) {
        Timber.d("onOddCallback odd: " + odd + ", instaceof: " + odd.getClass().getSimpleName());

        mEventsCallback.onOddClick(odd, modalView);
    }

    @Override
    public void onStatsTableCallback(String seasonId) {
        Timber.d("onStatsTableShow seasonID: %s, ", seasonId);

        mEventsCallback.onStatsTableShow(seasonId);
    }

    /**
     * The row colouring is delegated only when a chance type is given; currentBet is not passed
     * on.
     */
    @Override
    public void colorText(TextView clubNameText1, TextView clubNameText2, Event event, EventChanceType eventChanceType, Odd currentBet) {
        if (eventChanceType != null) {
            super.colorText(clubNameText1, clubNameText2, event, eventChanceType);
        }
    }

    /**
     * These colouring and animation overrides only delegate to the superclass with the same
     * arguments.
     */
    @Override
    public void colorRate(TextView oddRateText, Odd currentBet) {
        super.colorRate(oddRateText, currentBet);
    }

    @Override
    public void colorRate(ImageView oddRateArrow, TextView oddRateText, Odd currentBet) {
        super.colorRate(oddRateArrow, oddRateText, currentBet);
    }

    @Override
    public void colorRate(View stakeBtn, ImageView oddRateArrow, TextView oddRateText, Odd currentBet) {
        super.colorRate(stakeBtn, oddRateArrow, oddRateText, currentBet);
    }

    @Override
    public void colorRate(View stakeBtn, ImageView oddRateArrow, TextView oddRateText, Odd currentBet, CheckOddBgCallback callback) {
        super.colorRate(stakeBtn, oddRateArrow, oddRateText, currentBet, callback);
    }

    @Override
    public void animateRate(TextView oddRateText, Odd currentBet) {
        super.animateRate(oddRateText, currentBet);
    }

    @Override
    public void blurView(Boolean blur, String classNameTag) {
        //not implemented
    }

    /**
     * A cancelled Timer cannot schedule new tasks, so the field is cleared and setupRefreshTimer
     * always builds a new one.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = null;
    }

    /**
     * Always replaces the timer. For the literal VTI league id no task is scheduled. With no next
     * event time or id, or the same next event id as the last schedule, the refresh fires after 10
     * seconds and the stored id is cleared; otherwise it fires at the model's next event time and
     * that id is stored. For example, E1 then E1 again gives first an E1-timed refresh, then a
     * 10-second one.
     */
    private void setupRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        VirtualGamesLeagueDto league = model.getSelectedLeague();
        if (league != null && "598830".equals(league.getId())) {
            return;
        }
        if (model.getNextEventTime() == null || model.getNextEventId() == null || model.getNextEventId().equals(nextEventId)) {
            refreshTimer.schedule(new RefreshTimerTask(), EMPTY_OFFER_REFRESH_INTERVAL);
            nextEventId = null;
        } else {
            refreshTimer.schedule(new RefreshTimerTask(), model.getNextEventTime());
            nextEventId = model.getNextEventId();
        }
    }

    /**
     * Needs a selected region and league and a menu entry for that league; the fetch keeps the
     * tree (resetTree false) so only the offer content is refreshed.
     */
    private void refreshOfferData() {
        String sportID;
        String leagueCupID;
        if (model.getSelectedRegion() == null || model.getSelectedLeague() == null) {
            return;
        }
        MenuDataItem menuDataItem = getLeagueMenuData(model.getSelectedLeague().getId());

        sportID = model.getSelectedRegion().getId();
        if (menuDataItem == null || sportID == null) {
            return;
        }
        leagueCupID = menuDataItem.id;
        Timber.v("refresh offer data");
        fetchOffer(sportID, leagueCupID, false);
    }

    /**
     * TimerTask.run executes on the Timer's own background thread, so the refresh is posted to the
     * UI thread, and it is skipped once the fragment has no activity.
     */
    private class RefreshTimerTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> refreshOfferData());
            }
        }
    }

    /**
     * Applies a region passed in the arguments, either as an id or as a name that is compared
     * after LinkHelper's link encoding. If the matching sport is allowed it becomes the selection,
     * and a region with no league array or exactly one league also drops any league arguments. The
     * region arguments are removed after the search, so they are applied once. An exception, for
     * example from a null config value, is logged and leaves the arguments in place.
     */
    private void checkSelectedRegion(ArrayList<MenuDataItem> menu) {   //check for region selected by parameter
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        String vgId = args.getString("RegionId", null);
        String vgName = args.getString("RegionName", null);

        // The id wins when both are given; the name is only looked up when no id is present.
        if (vgId == null && vgName != null) {   // get id from name
            for (MenuDataItem item : menu) {
                Timber.d("region name: %s", LinkHelper.encodeNameToLinkFormat(item.name));
                if (LinkHelper.encodeNameToLinkFormat(item.name).equals(vgName)) {
                    vgId = item.id;
                    break;
                }
            }
        }

        if (vgId == null) {     //vgId is still null
            return;
        }

        Timber.d(vgId);
        try {
            outerloop:
            for (final VirtualGamesSportDto dto : model.getVirtualGamesDto().getValue().data.getSports()) {
                if (vgId.equals(dto.getId())) {
                    if (dto.getAllowed()) {
                        Timber.d("Region selected %s", dto.getId());
                        model.setSelectedRegion(dto);
                        if (dto.getLeagues() == null || dto.getLeagues().length == 1) {
                            Timber.d("removed selected league id and name");
                            args.remove("SelectedLeagueId");
                            args.remove("SelectedLeagueName");
                        }
                    }
                    break outerloop;
                }
            }
            args.remove("RegionId");  //virtual game id was checked
            args.remove("RegionName");  //virtual game id was checked
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Applies a league passed in the arguments, by id or link-encoded name, searching the leagues
     * of every allowed sport rather than only the selected region. Only the inner loop is left on
     * a match, so if the id appears under several sports the last allowed match becomes the
     * selection. The league arguments are removed afterwards, except when an exception is caught
     * and logged.
     */
    private void checkSelectedLeague(ArrayList<MenuDataItem> menu) {    //check for league selected by parameter
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        String lgId = args.getString("SelectedLeagueId", null);
        String lgName = args.getString("SelectedLeagueName", null);

        if (lgId == null && lgName != null) {   // get id from name
            for (MenuDataItem item : menu) {
                Timber.d("league name: %s", LinkHelper.encodeNameToLinkFormat(item.name));
                if (LinkHelper.encodeNameToLinkFormat(item.name).equals(lgName)) {
                    lgId = item.id;
                    break;
                }
            }
        }

        if (lgId == null) {     //lgId is still null
            return;
        }

        Timber.d(lgId);
        try {
            for (final VirtualGamesSportDto vgDto : model.getVirtualGamesDto().getValue().data.getSports()) {
                if (vgDto.getAllowed() && vgDto.getLeagues() != null) {
                    lgseek:
                    for (final VirtualGamesLeagueDto dto : vgDto.getLeagues()) {
                        if (lgId.equals(dto.getId())) {
                            if (dto.getAllowed()) {
                                Timber.d("League selected %s", dto.getId());
                                model.setSelectedLeague(dto);
                            }
                            break lgseek;
                        }
                    }
                }
            }
            args.remove("SelectedLeagueId");  //league id was checked
            args.remove("SelectedLeagueName");  //league id was checked
        } catch (Throwable e) {
            Timber.e(e);
        }
    }


}
