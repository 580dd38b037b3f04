/*
 * Shows the result detail of one sports event: a header, a score table, one pager page per
 * chance-type group and an optional statistics web view. onCreate reads the event chance type
 * (evcht) or a ticket-history odd from the arguments. Each onResume or pull-to-refresh starts an
 * AsyncTask that fetches the offer detail; onPostExecute stores it in offerDetail and, while the
 * fragment is attached, renders the header, the score table and the pager. Either evcht or
 * oddFromHistory must be set, because the event id for the REST request and the SignalR view comes
 * from one of them. Otto bus events then change offerDetail's event and the current page's list
 * adapter in place and redraw the affected views.
 */
package pellenia.base.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.otto.Subscribe;

import pellenia.base.DetailActivity;
import pellenia.base.R;
import pellenia.base.api.ApiData;
import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.enums.DataSubDescriptor;
import pellenia.base.api.dto.menu.MenuDataItem;
import pellenia.base.api.dto.offer.ChanceTypeGroup;
import pellenia.base.api.dto.offer.OfferDetailData;
import pellenia.base.api.dto.offer.RegionSystemData;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.enums.DataType;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.config.App;
import pellenia.base.base.ui.enums.AnimateRate;
import pellenia.base.components.RadioComponent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.constants.SportIcon;
import pellenia.base.databinding.FragmentResultsEventDetailBinding;
import pellenia.base.ext.ViewExtensionsKt;
import pellenia.base.fragments.adapters.ResultsChancesExpandListAdapter;
import pellenia.base.fragments.base.BaseDetailFragment;
import pellenia.base.fragments.ui.transformations.CircleTransform;
import pellenia.base.helpers.EventDetailScoreCollapsedHelper;
import pellenia.base.helpers.EventDetailScoreHelper;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.helpers.LabelHelper;
import pellenia.base.helpers.ScoreDetailCollapsedContainer;
import pellenia.base.helpers.ScoreDetailContainer;
import pellenia.base.helpers.ScoreHelper;
import pellenia.base.helpers.ScoreTableRenderHelper;
import pellenia.base.helpers.enums.BetType;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.DetailOfferMenu;
import pellenia.base.helpers.enums.GamePart;
import pellenia.base.helpers.enums.OddStatus;
import pellenia.base.helpers.enums.team.Team;
import pellenia.base.history.model.TicketOdd;
import pellenia.base.service.actual.builders.ParamsBuilder;
import pellenia.base.service.actual.enums.EventParam;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.service.actual.enums.SportParam;
import pellenia.base.service.rest.client.Command;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.signalr.action.DeltaEventChanceType;
import pellenia.base.service.signalr.action.DeltaEventChangedEvent;
import pellenia.base.service.signalr.action.DeltaOddEvent;
import pellenia.base.service.signalr.builders.SignalRViewBuilder;
import pellenia.base.utils.BigDecimalUtils;
import pellenia.base.utils.DateUtils;
import pellenia.base.utils.LangUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

import timber.log.Timber;

/**
 * Fragment state is filled in stages: arguments in onCreate, views in onCreateView and
 * onViewCreated, and server data in ApiRequestTask.onPostExecute. offerDetail and
 * sectionsPagerAdapter stay null until the first successful response, so every path that can run
 * earlier checks for null first.
 */
public class ResultsEventDetailFragment extends BaseDetailFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public final String CLASS_TAG = getClass().getSimpleName();
    /**
     * Sport name for the header; onCreate replaces the argument value with the history odd's sport
     * name when one is present.
     */
    private String mSportName;
    private String mLeagueName;

    /**
     * Event chance type from the arguments. When the fragment is opened from ticket history this
     * is null until createEvchtFromEvent builds it from the first fetched event, and most render
     * and statistics methods dereference it without a check.
     */
    private EventChanceType evcht;

    /**
     * Set only when the fragment is opened from a ticket history entry; it then supplies the sport
     * and league names, supplies the event id while evcht is null, and makes onViewCreated hide
     * the offer views until data arrives.
     */
    @Nullable
    private TicketOdd oddFromHistory;

    /**
     * Latest offer detail response, replaced on every fetch; the delta handlers edit its event
     * object in place instead of fetching again.
     */
    private OfferDetailData offerDetail;
    /**
     * Rebuilt by setupViewPager on every successful render; the delta handlers and hasAdapter
     * check it for null because it stays null until then.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;
    private RegionSystemData regionNames = null;

    /**
     * Built in onViewCreated from the collapsed-header score views and filled by offsetChange
     * whenever the app bar is fully collapsed.
     */
    private ScoreDetailCollapsedContainer scoreDetailCollapsedContainer;

    private FragmentResultsEventDetailBinding binding;

    /**
     * Attached to the chance-type tab layout in renderChanceTypesTabsAndPager; it only logs focus
     * changes.
     */
    private View.OnFocusChangeListener tabFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Timber.d("onFocusChange, hasFocus: " + hasFocus);
        }
    };

    @Override
    public void onClick(View view) {
        Timber.d("onClick");
        view.getId();
    }

    /**
     * @return this fragment's SectionsPagerAdapter
     */
    public SectionsPagerAdapter getSectionsPagerAdapter() {
        return sectionsPagerAdapter;
    }

    /**
     * Returns a new instance of this fragment for the given selected sport name, event chance type, boolean for matchTracker,
     * boolean for hasOdds, league cup name, selected offer menu and ticket odd from history.
     */
    public static ResultsEventDetailFragment newInstance(String mSportName, EventChanceType evcht, boolean matchTracker, boolean hasOdds, String mLeagueName, DetailOfferMenu selectedMenu, TicketOdd ticketOdd) {
        ResultsEventDetailFragment fragment = new ResultsEventDetailFragment();
        // These argument keys must match the ones read back: onCreate reads SportName,
        // LeagueCupName, EventChanceType and HistoryOdd, setOfferMenu reads SelectedOfferMenu, and
        // renderEventDetails and setupViewPager read HasOdds.
        Bundle arguments = new Bundle();
        arguments.putString("SportName", mSportName);
        arguments.putString("LeagueCupName", mLeagueName);
        arguments.putParcelable("EventChanceType", evcht);
        arguments.putBoolean("MatchTracker", matchTracker);
        arguments.putBoolean("HasOdds", hasOdds);
        arguments.putParcelable("SelectedOfferMenu", selectedMenu);
        arguments.putParcelable("HistoryOdd", ticketOdd);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Life cycle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.i("onCreate");
        super.onCreate(savedInstanceState);
        // getArguments() is not null-checked, so the fragment must be created through newInstance
        // or given an equivalent bundle.
        mSportName = getArguments().getString("SportName");
        mLeagueName = getArguments().getString("LeagueCupName");
        evcht = getArguments().getParcelable("EventChanceType");

        oddFromHistory = getArguments().getParcelable("HistoryOdd");
        // A history odd takes precedence: its sport and league names overwrite the argument values
        // even when both are present.
        if (oddFromHistory != null) {
            mSportName = oddFromHistory.getSportName();
            mLeagueName = oddFromHistory.getLeagueCupName();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is a base-class field; it is set here so base-class code sees the same root
        // that this method returns.
        binding = FragmentResultsEventDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        // Each serving-ball view stores the red ball drawable resource id as its tag, an int id
        // rather than the image itself.
        binding.detailScoreTable.servingBallHome.setTag(R.drawable.serving_ball_red);
        binding.detailScoreTable.servingBallAway.setTag(R.drawable.serving_ball_red);
        // Starting visibility: the collapsed score row is hidden, the results top bar is shown and
        // the offer menu is hidden until setOfferMenu decides; offerDetail is still null here, so
        // this call only resets the menu backgrounds and keeps the menu hidden.
        binding.scoreCollapsedLayout.setVisibility(View.GONE);
        binding.topBarLayoutResults.setVisibility(View.VISIBLE);
        binding.detailOfferMenu.getRoot().setVisibility(View.GONE);
        setOfferMenu();

        // The sport name is shown upper-cased, in white and in bold on top of whatever typeface
        // the view already has.
        if (mSportName != null) {
            binding.liveCountryName.setVisibility(View.VISIBLE);
            binding.liveCountryName.setText(mSportName.toUpperCase());
            binding.liveCountryName.setTextColor(ContextCompat.getColor(appContext, R.color.md_white_1000));
            binding.liveCountryName.setTypeface(binding.liveCountryName.getTypeface(), Typeface.BOLD);
        }

        // For a history entry the app bar listener is added later, in onPostExecute, at the point
        // where evcht is first built from the fetched event.
        if (oddFromHistory == null) {
            setAppBarLayoutListener();
        }

        // Renders at once from argument data only; with offerDetail still null, renderEventDetails
        // takes its branch that reads evcht alone.
        if ((evcht != null))
            renderEventDetails();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, not in onCreateView, so that it always wraps views of the current binding;
        // offsetChange uses it only once offerDetail holds an event.
        scoreDetailCollapsedContainer = new ScoreDetailCollapsedContainer(binding.scoreCollapsedPart1, binding.scoreCollapsedPart2,
            binding.scoreCollapsedPart3, binding.scoreCollapsedDivider2, binding.scoreServingHomeCollapsed, binding.scoreServingAwayCollapsed);
        setOfferMenuListeners();
        setListeners();
        // History entries start with the offer views hidden; a successful response calls
        // showOffer, which shows the score table, the chances and the live info bar again.
        if (oddFromHistory != null) {
            hideOffer();
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
        // Fetches again on every resume, so coming back to the screen re-renders with fresh data.
        fetchEventDetails();

        // Tells the SignalR service which event's deltas to push to this view. The id comes from
        // evcht, or from the history odd while evcht is null; any failure, including both being
        // null, is caught and logged so that resuming still completes.
        try {
            signalRService.changeView(new SignalRViewBuilder()
                .withEventDetail(evcht != null ? evcht.getEventID() : String.valueOf(oddFromHistory.getEventId()))
                .buildView());
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        Timber.d("onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        Timber.d("onAttach");
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Pull-to-refresh runs the same fetch as onResume.
        fetchEventDetails();
    }

    public void fetchEventDetails() {
        Timber.i("fetchEventDetails");

        try {
            // The request carries only the event id and LanguageParam.SK. restCommand is a
            // base-class field and is overwritten on each call; every call starts its own task, so
            // overlapping fetches each re-render when they finish.
            restCommand = resultsService.prepareOfferDetail(new ParamsBuilder()
                .withEvent(EventParam.EVENT_ID.setVal( evcht != null ? evcht.getEventID() : String.valueOf(oddFromHistory.getEventId())))
                .withLanguage(LanguageParam.SK)
                .build());

            // Errors while building or starting the request are logged and not shown to the user.
            new ApiRequestTask().execute(restCommand);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.v("setUserVisibleHint, currentItem position: %s", binding.detailChances.eventDetailPagerContainer.getCurrentItem());
    }

    /**
     * Runs the REST call on a background thread in doInBackground; onPostExecute runs on the main
     * thread and is the only place that updates the views with the result.
     */
    private class ApiRequestTask extends AsyncTask<Command, Void, ApiData> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("onPreExecute");
        }

        @Override
        protected ApiData doInBackground(Command... params) {
            Timber.d("doInBackground");

            // Only the first command is used, and it must be a RestCommand or the cast throws.
            RestCommand cmd = (RestCommand) params[0];
            DataDescriptor dataDescriptor = cmd.getDescriptor();
            DataSubDescriptor dataSubDescriptor = cmd.getSubDescriptor();

            ApiData data = null;

            // Only RESULTS_DETAIL is handled; any other descriptor returns null, which
            // onPostExecute reports as another data type.
            switch (dataDescriptor) {
                case RESULTS_DETAIL:
                    // The result is parsed as JSONP into OfferDetailData, and the request's
                    // descriptor and sub-descriptor are copied onto it so the data records which
                    // request produced it.
                    data = serviceHandler.call(resultsService, DataType.JSONP, cmd, OfferDetailData.class);
                    if (data != null) {
                        OfferDetailData olhd = (OfferDetailData) data;
                        olhd.setDescriptor(dataDescriptor);
                        olhd.setSubDescriptor(dataSubDescriptor);
                    }
                    break;
            }

            return data;
        }

        @Override
        protected void onPostExecute(ApiData apiData) {
            Timber.i("onPostExecute - result: " + apiData);
            super.onPostExecute(apiData);

            // instanceof is false for null, so a failed call with no data ends in the log branch
            // below and no dialog is shown.
            if (apiData instanceof OfferDetailData) {
                offerDetail = (OfferDetailData) apiData;

                if (offerDetail.getEvent() != null) {
                    // A null evcht here means a history entry: evcht is built from the fetched
                    // event first, because the render methods below dereference it, and then the
                    // app bar listener skipped in onCreateView is added.
                    if (evcht == null) {
                        createEvchtFromEvent();
                        setAppBarLayoutListener();
                    }

                    // Shows the score table and chances before rendering, which undoes the
                    // hideOffer done for history entries in onViewCreated.
                    showOffer();

                    // The task can finish after the fragment is detached; the render methods use
                    // getString, getResources and getChildFragmentManager, which need an attached
                    // fragment.
                    if (isAdded()) {
                        renderEventDetails();
                        renderScoreDetails();
                        renderChanceTypesTabsAndPager();
                    }
                    // Runs after offerDetail is stored so the statistics menu can be evaluated
                    // against the new event.
                    setOfferMenu();
                } else {
                    // A response without an event hides the spinner and shows a warning dialog
                    // whose OK button closes the host activity; no dialog is shown when the
                    // activity is already gone.
                    if (binding.loadingContainer.loadingBar.isShown()) {
                        binding.loadingContainer.loadingBar.setVisibility(View.GONE);
                    }

                    if (getActivity() != null) {
                        new DialogComponent(getActivity(), DialogComponent.DialogType.WARNING)
                            .setTitle(R.string.error)
                            .setMessage(R.string.errors_detail_eventNotFound_message)
                            .setPositiveButton(R.string.btn_ok, v -> {
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            })
                            .show();
                    }
                }
            } else {
                Timber.e("OTHER DATA TYPE");
            }
        }
    }

    /**
     * Menu
     */
    private void setOfferMenu() {
        // clear background menu offer
        resetOfferMenuBackground();

        // hide menu
        binding.detailOfferMenu.getRoot().setVisibility(View.GONE);

        // The menu is shown only when offerDetail has an event that passes the event's
        // hosted-statistics check against the global config; every other case leaves the menu
        // hidden.
        if (offerDetail != null && offerDetail.event != null) {
            if (offerDetail.event.hasBetradarHostedStatisticsForResults(globalConfigRepo.getGlobalConfig())) {
                //Disable statistics for old events over 6 days old
                try {
                    // The cutoff is now minus six days: an event dated seven days ago is before
                    // the cutoff and returns with the menu hidden, one dated five days ago is not.
                    // A date that fails to parse also leaves the menu hidden.
                    Date date = DateFormatConstant.DT_FORMATER_YMDTHM_ZEROS.parse(offerDetail.event.getEventDate());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DAY_OF_MONTH, -6);
                    if (date.before(calendar.getTime())) {
                        //More then 6 days in past
                        return;
                    }
                } catch (ParseException e) {
                    return;
                }
                // show menu
                binding.detailOfferMenu.getRoot().setVisibility(View.VISIBLE);
                // Only the first (offer) and third (statistics) buttons are shown; the middle
                // button is hidden and the third one gets the stats title.
                binding.detailOfferMenu.detailOfferMenu2.setVisibility(View.GONE);
                binding.detailOfferMenu.detailOfferMenu3Title.setText(PelleniaApplication.getInstance().context.getText(R.string.detail_stats));
                // The menu chosen by the caller is applied: DEFAULT activates the offer and STATS
                // activates statistics. A null or any other value leaves every button in its
                // reset, inactive look.
                DetailOfferMenu selectedMenu = getArguments().getParcelable("SelectedOfferMenu");
                if (selectedMenu != null) {
                    if (selectedMenu.equals(DetailOfferMenu.DEFAULT)) {
                        menu1Active();
                    } else if (selectedMenu.equals(DetailOfferMenu.STATS)) {
                        menu3Active();
                    }
                }
            }
        }
    }

    private void menu1Active() {
        // With isLive() true, the score table and the live info bar are restored; otherwise the
        // expanded offer header is shown instead.
        if (!isLive()) {
            binding.eventDetailOfferExpandedView.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.detailScoreTable.getRoot().setVisibility(View.VISIBLE);
            binding.detailLiveInfoBar.setVisibility(View.VISIBLE);
        }
        binding.detailChances.getRoot().setVisibility(View.VISIBLE);

        // Leaving the statistics view hides both the stats web view and the analysis panel, and
        // the background reset also hides the stats sub-menu.
        binding.detailStatisticsWebview.setVisibility(View.GONE);
        binding.detailAnalyse.getRoot().setVisibility(View.GONE);

        resetOfferMenuBackground();
        binding.detailOfferMenu.detailOfferMenu1.setBackgroundResource(R.drawable.button_menu_offer_first_active);
    }

    /**
     * Hides the offer views and loads the event statistics, marking the middle button active.
     */
    private void menu2Active() {
        resetOfferMenuBackground();

        hideOffer();
        binding.detailOfferMenu.detailOfferMenu2.setBackgroundResource(R.drawable.button_menu_offer_center_active);
        showStatistics();
    }

    /**
     * Needs evcht and offerDetail to be set, since evcht.hasStatistics is called without a null
     * check and receives offerDetail.
     */
    private void menu3Active() {
        resetOfferMenuBackground();
        hideOffer();
        binding.detailOfferMenu.detailOfferMenu3.setBackgroundResource(R.drawable.button_menu_offer_last_active);

        // An event that has statistics but no analyses goes straight to the statistics web view;
        // every other case first hides the web view and shows the analysis panel, then calls
        // showStatistics.
        if (evcht.hasStatistics(offerDetail, globalConfigRepo.getGlobalConfig())) {
            if (!evcht.hasAnalyses(globalConfigRepo.getGlobalConfig())) {
                showStatistics();
                return;
            }
        }

        binding.detailStatisticsWebview.setVisibility(View.GONE);
        binding.detailAnalyse.getRoot().setVisibility(View.VISIBLE);
        showStatistics();
    }

    /**
     * showOffer does not bring back the expanded offer header or the offer info bar hidden here;
     * menu1Active restores the expanded header only when isLive() is false.
     */
    private void hideOffer() {
        binding.detailScoreTable.getRoot().setVisibility(View.GONE);
        binding.detailChances.getRoot().setVisibility(View.GONE);
        binding.eventDetailOfferExpandedView.getRoot().setVisibility(View.GONE);
        binding.detailLiveInfoBar.setVisibility(View.GONE);
        binding.detailOfferInfoBar.setVisibility(View.GONE);
    }

    private void showOffer() {
        binding.detailScoreTable.getRoot().setVisibility(View.VISIBLE);
        binding.detailChances.getRoot().setVisibility(View.VISIBLE);
        binding.detailLiveInfoBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the stats sub-menu here means any switch of the top menu closes it until
     * showStatistics shows it again.
     */
    private void resetOfferMenuBackground() {
        // clear
        binding.detailOfferStatsMenu.getRoot().setVisibility(View.GONE);
        // active row
        binding.detailOfferMenu.detailOfferMenu1.setBackgroundResource(R.drawable.button_menu_offer_first);
        binding.detailOfferMenu.detailOfferMenu2.setBackgroundResource(R.drawable.button_menu_offer_center);
        binding.detailOfferMenu.detailOfferMenu3.setBackgroundResource(R.drawable.button_menu_offer_last);
    }

    /**
     * Registered once per view in onViewCreated; the handlers read offerDetail and evcht when they
     * run, not when they are registered.
     */
    private void setOfferMenuListeners() {
        // active listener
        binding.detailOfferMenu.detailOfferMenu1.setOnClickListener(v -> menu1Active());
        binding.detailOfferMenu.detailOfferMenu2.setOnClickListener(v -> menu2Active());
        binding.detailOfferMenu.detailOfferMenu3.setOnClickListener(v -> menu3Active());
    }

    /**
     * Statistics
     */

    private void showStatistics() {
        // No response yet means there is no odds list and no event to build a URL from, so nothing
        // changes.
        if (offerDetail == null) {
            return;
        }

        // The players button is shown only when at least one odd carries a player id for the stats
        // service; the loop stops at the first such odd.
        binding.detailOfferStatsMenu.detailStatsMenuPlayers.setVisibility(View.GONE);
        for (Odd odd : offerDetail.getOdds()) {
            if (odd.getBetradarPlayerID() != null) {
                binding.detailOfferStatsMenu.detailStatsMenuPlayers.setVisibility(View.VISIBLE);
                break;
            }
        }

        binding.detailAnalyse.getRoot().setVisibility(View.GONE);
        binding.detailOfferStatsMenu.getRoot().setVisibility(View.VISIBLE);
        // Any failure, for example a missing URL template or a null evcht, is printed and the web
        // view keeps its previous page.
        try {
            // The template's placeholders are filled by plain text replacement: a template
            // "x/{LANG}/y/{EVENT_ID}" with language "en" and event id "123" becomes "x/en/y/123".
            // A placeholder missing from the template is simply not replaced.
            String url = App.get().getSportRadarStatsUrl()
                .replace("{LANG}", LangUtil.get().getLangAsString())
                .replace("{EVENT_ID}", evcht.getEventID());
            Timber.d("statistics url : %s", url);
            setWebView(binding.detailStatisticsWebview, url);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * JavaScript and DOM storage are enabled for the stats pages. The WebViewClient loads every
     * followed link in the same WebView and returns true, so navigation stays inside the app
     * instead of opening an external browser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(WebView statsWebView, String url) {
        statsWebView.setVisibility(View.VISIBLE);
        WebSettings webSettings = statsWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        statsWebView.setWebChromeClient(new WebChromeClient());
        statsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        statsWebView.loadUrl(url);
    }

    /**
     * Resets all four stats buttons to the inactive background and text color, then highlights
     * only the given button, so exactly one of the four looks active afterwards.
     */
    private void activeStatsMenu(RelativeLayout menu, TextView title) {
        // set default for all menu
        binding.detailOfferStatsMenu.detailStatsMenuH2h.setBackgroundResource(R.drawable.button_stats_menu);
        binding.detailOfferStatsMenu.detailStatsMenuPlayers.setBackgroundResource(R.drawable.button_stats_menu);
        binding.detailOfferStatsMenu.detailStatsMenuTable.setBackgroundResource(R.drawable.button_stats_menu);
        binding.detailOfferStatsMenu.detailStatsMenuTeams.setBackgroundResource(R.drawable.button_stats_menu);

        binding.detailOfferStatsMenu.detailStatsMenuH2hTitle.setTextColor(getResources().getColor(R.color.offerButtonMenuColor));
        binding.detailOfferStatsMenu.detailStatsMenuPlayersTitle.setTextColor(getResources().getColor(R.color.offerButtonMenuColor));
        binding.detailOfferStatsMenu.detailStatsMenuTableTitle.setTextColor(getResources().getColor(R.color.offerButtonMenuColor));
        binding.detailOfferStatsMenu.detailStatsMenuTeamsTitle.setTextColor(getResources().getColor(R.color.offerButtonMenuColor));

        // set active
        menu.setBackgroundResource(R.drawable.button_stats_menu_active);
        title.setTextColor(getResources().getColor(R.color.md_white_1000));
    }

    private void setListeners() {
        binding.detailOfferStatsMenu.detailStatsMenuH2h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStatsMenuH2hClicked();
            }
        });
        binding.detailOfferStatsMenu.detailStatsMenuTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStatsMenuTeamsClicked();
            }
        });
        binding.detailOfferStatsMenu.detailStatsMenuPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStatsMenuPlayersClicked();
            }
        });
        binding.detailOfferStatsMenu.detailStatsMenuTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStatsMenuTableClicked();
            }
        });
    }

    /**
     * Highlights the head-to-head button and reloads the event statistics; the team and player
     * dialogs also fall back to this when they are cancelled or nothing is selected.
     */
    public void onStatsMenuH2hClicked() {
        activeStatsMenu(binding.detailOfferStatsMenu.detailStatsMenuH2h, binding.detailOfferStatsMenu.detailStatsMenuH2hTitle);
        showStatistics();
    }

    public void onStatsMenuTeamsClicked() {
        activeStatsMenu(binding.detailOfferStatsMenu.detailStatsMenuTeams, binding.detailOfferStatsMenu.detailStatsMenuTeamsTitle);

        // The teams dialog lists the home team, and the away team too when the event name contains
        // "vs.", each tagged with its Team value and shown with its logo from the offer's team
        // map; offerDetail must therefore be set.
        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getContext(), DialogComponent.DialogType.CLASSIC);
        RadioComponent radioComponent = new RadioComponent(appContext);

        radioComponent.addRadio(Team.HOME, evcht.getEventName(Team.HOME), null, Team.logoTeam(Team.HOME, offerDetail.getBetradarTeams()), null);

        // The "vs." check is the same rule setTeamIcons and setTeamNames use to decide whether an
        // event has a second, away participant.
        if (evcht.getEventName().contains("vs.")) {
            radioComponent.addRadio(Team.AWAY, evcht.getEventName(Team.AWAY), null, Team.logoTeam(Team.AWAY, offerDetail.getBetradarTeams()), null);
        }

        dialog.setView(radioComponent);

        dialog.setBackground(R.drawable.dialog_component_rounded_corners_white);
        dialog.setTitle(R.string.stats_teams);
        dialog.setTitleColor(R.color.md_black_1000);
        dialog.setTitleStyle(Typeface.BOLD);

        // OK opens the checked team's statistics inside the inline web view (fullscreen false);
        // with no radio checked it returns to head-to-head.
        dialog.setPositiveButton(R.string.btn_ok, Typeface.BOLD, (v) -> {
            Team selectedTeam = (Team) radioComponent.getCheckedRadioTag();

            if (selectedTeam != null) {
                openTeamStats(selectedTeam, false);
            } else {
                onStatsMenuH2hClicked();
            }
            dialog.dismiss();
        });

        // Cancel returns to head-to-head so that the highlighted button matches the page that is
        // shown.
        dialog.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD, (v) -> {
            onStatsMenuH2hClicked();
            dialog.dismiss();
        });
        dialog.show();
    }

    @SuppressLint("NewApi")
    void onStatsMenuPlayersClicked() {
        activeStatsMenu(binding.detailOfferStatsMenu.detailStatsMenuPlayers, binding.detailOfferStatsMenu.detailStatsMenuPlayersTitle);
        Timber.d("onStatsMenuPlayersClicked, odds : " + offerDetail.getOdds());

        // The player list is built inside a ScrollView so that a long list stays scrollable in the
        // dialog.
        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getActivity(), DialogComponent.DialogType.CLASSIC);

        LinearLayout playersStatsLayout = new LinearLayout(getActivity());
        playersStatsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        playersStatsLayout.setOrientation(LinearLayout.VERTICAL);

        ScrollView scroll = new ScrollView(getActivity());
        scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scroll.addView(playersStatsLayout);

        RadioComponent radioComponent = new RadioComponent(getActivity());

        // addedOdds keeps the first odd seen for each player id, so every player appears once. For
        // odds whose player ids are 7, 7, 0 and 9, radios are added for positions 0 and 3; id "0"
        // is never listed and never added to addedOdds.
        List<Odd> addedOdds = new ArrayList<>();
        for (int i = 0; i < offerDetail.getOdds().size(); i++) {
            Odd odd = offerDetail.getOdds().get(i);

            boolean unique = true;
            for (Odd oddAdded : addedOdds) {
                 if (oddAdded.getPlayerID().equals(odd.getPlayerID())) {
                     unique = false;
                     break;
                 }
             }
            if (unique) {
                if (!odd.getPlayerID().equals("0")) {
                    String player = LabelHelper.evalPlayerName(odd.getPlayerID(), offerDetail.getLabels());
                    // The team logo and team type come from the offer's team map; the description
                    // is the team type's string resource, or null when no team type is found.
                    String logoTeam = Team.logoTeam(odd, offerDetail.getBetradarTeams());
                    Integer tag = Team.getTeamType(odd, offerDetail.getBetradarTeams());
                    String description = null;
                    if (tag != null) {
                        description = getString(tag);
                    }

                    // The radio tag is the odd's position in offerDetail.getOdds(), and the OK
                    // handler resolves it against that same list when the button is pressed.
                    radioComponent.addRadio(i, player, null, logoTeam, description);
                    Timber.d("%d onStatsMenuPlayersClicked, player : %s playerID %s", offerDetail.getOdds().size(), player, odd.getPlayerID());
                    addedOdds.add(odd);
                }
            }
        }

        playersStatsLayout.addView(radioComponent);

        dialog.setPositiveButton(R.string.btn_ok, Typeface.BOLD, (v) -> {
            Object eventTag = radioComponent.getCheckedRadioTag();
            // A checked radio gives an Integer tag; anything else, including nothing checked,
            // returns to head-to-head.
            if (eventTag instanceof Integer) {
                int i = (Integer) eventTag;
                Odd odd = offerDetail.getOdds().get(i);
                String teamID = "";
                // The team id stays an empty string when the offer has no team map, so {TEAM_ID}
                // is replaced by nothing.
                if (offerDetail.getBetradarTeams() != null) {
                    teamID = Team.getBetradarID(Team.getTeam(odd, offerDetail.getBetradarTeams()), offerDetail.getBetradarTeams());
                }

                // The season and sport come from the fetched event and the player id from the
                // chosen odd; each placeholder is replaced by plain text substitution.
                String urlPlayerStats = App.get().getSportRadarPlayerStatsUrl()
                    .replace("{LANG}", LangUtil.get().getLangAsString())
                    .replace("{BETRADAR_SPORT_ID}", offerDetail.getEvent().getBetradarSportID())
                    .replace("{SEASON_ID}", offerDetail.getEvent().getSeasonID())
                    .replace("{TEAM_ID}", teamID)
                    .replace("{PLAYER_ID}", odd.getBetradarPlayerID());
                Timber.d("onStatsMenuPlayersClicked, url: %s", urlPlayerStats);
                setWebView(binding.detailStatisticsWebview, urlPlayerStats);
                Timber.d("onStatsMenuPlayersClicked, onCheckedChange: %s", LabelHelper.evalPlayerName(odd.getPlayerID(), offerDetail.getLabels()));
            } else {
                onStatsMenuH2hClicked();
            }

            dialog.dismiss();
        });

        dialog.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD, (v) -> {
            onStatsMenuH2hClicked();
            dialog.dismiss();
        });
        // The dialog shows the scroll wrapper, not the radio component itself, so its height can
        // exceed the screen.
        dialog.setView(scroll);

        dialog.setBackground(R.drawable.dialog_component_rounded_corners_white);
        dialog.setTitle(R.string.stats_players);
        dialog.setTitleColor(R.color.md_black_1000);
        dialog.setTitleStyle(Typeface.BOLD);

        dialog.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD, (v) -> {
            onStatsMenuH2hClicked();
            dialog.dismiss();
        });

        dialog.show();
    }

    public void onStatsMenuTableClicked() {
        // Everything, including highlighting the button, is inside the try, so a missing event or
        // URL template only prints the stack trace and keeps the current page.
        try {
            activeStatsMenu(binding.detailOfferStatsMenu.detailStatsMenuTable, binding.detailOfferStatsMenu.detailStatsMenuTableTitle);
            Timber.d("onStatsMenuTableClicked, season : " + evcht.getSeasonID());
            // The table page is keyed by language and season only, with the season taken from the
            // fetched event.
            String url = App.get().getSportRadarSeasonUrl()
                .replace("{LANG}", LangUtil.get().getLangAsString())
                .replace("{SEASON_ID}", offerDetail.getEvent().getSeasonID());
            setWebView(binding.detailStatisticsWebview, url);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a team's statistics in the fullscreen overlay.
     */
    private void openTeamStats(Team selectedTeam) {
        this.openTeamStats(selectedTeam, true);
    }

    private void openTeamStats(Team selectedTeam, boolean fullscreen) {
        try {
            // Fills language, sport, season and team id; fullscreen shows the overlay web view,
            // otherwise the inline stats web view is reused.
            String teamStatsUrl = App.get().getSportRadarTeamStatsUrl()
                .replace("{LANG}", LangUtil.get().getLangAsString())
                .replace("{BETRADAR_SPORT_ID}", offerDetail.getEvent().getBetradarSportID())
                .replace("{SEASON_ID}", offerDetail.getEvent().getSeasonID())
                .replace("{TEAM_ID}", Team.getBetradarID(selectedTeam, offerDetail.getBetradarTeams()));
            Timber.d("openTeamStats, url : " + teamStatsUrl);

            if (fullscreen) {
                openTeamStats(teamStatsUrl);
            } else {
                setWebView(binding.detailStatisticsWebview, teamStatsUrl);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void openTeamStats(String url) {
        // Makes the overlay container visible before loading so the page appears as soon as it
        // starts rendering.
        binding.detailFullscreenStats.setVisibility(View.VISIBLE);
        setWebView(binding.detailFullscreenStatsWebview, url);
    }

    /**
     * Scroll
     */
    private void setAppBarLayoutListener() {
        // The listener is called on every scroll step of the app bar and hands the offset to
        // offsetChange.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                offsetChange(appBarLayout, verticalOffset);
            }

        });
    }

    /**
     * Switches between the collapsed (score) and expanded header depending on the app bar offset
     */
    private void offsetChange(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and minus the total scroll range when fully
        // collapsed, so diff is 0 only at full collapse. With a range of 300, an offset of -300
        // gives diff 0 (collapsed); -299 gives -1 and keeps the expanded layout.
        int absVerticalOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int diff = absVerticalOffset - totalScrollRange;
        if (diff == 0) {
            // collapsed
            binding.detailCollapsed.setVisibility(View.VISIBLE);
            binding.scoreCollapsed.setVisibility(View.VISIBLE);
            binding.detailExpanded.setVisibility(View.GONE);

            binding.scoreCollapsedLayout.setVisibility(View.VISIBLE);
            // The collapsed score is recomputed from the current event on every fully collapsed
            // callback, so it reflects score changes made by the delta handlers.
            Event event = offerDetail != null ? offerDetail.getEvent() : null;
            if (event != null) {
                EventDetailScoreCollapsedHelper.result(event, scoreDetailCollapsedContainer);
            }
        } else {
            // expanded
            binding.detailExpanded.setVisibility(View.VISIBLE);
            binding.detailCollapsed.setVisibility(View.GONE);

            binding.scoreCollapsed.setVisibility(View.GONE);
            binding.scoreCollapsedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Render
     */

    private void setFirstHalfForTennisDetail(int i) {
        // Reads the text of view id i in the home and away game-part rows; when the home text is
        // numeric the collapsed part 1 shows both values, so "6" and "4" become "6 : 4". A
        // non-numeric home value leaves the field unchanged.
        String firstHalfScoreHome = ((TextView) binding.detailScoreTable.scoreGamePartsHome.getRoot().findViewById(i)).getText().toString();
        String firstHalfScoreAway = ((TextView) binding.detailScoreTable.scoreGamePartsAway.getRoot().findViewById(i)).getText().toString();
        if (BigDecimalUtils.isNumeric(firstHalfScoreHome)) {
            binding.scoreCollapsedPart1.setText(String.format("%s : %s", firstHalfScoreHome, firstHalfScoreAway));
        }
    }

    /**
     * Requires evcht to be set, since its sport id is read before any check. When offerDetail has
     * an event, names, dates and the match minute come from the fetched event; otherwise only
     * evcht's own fields are used.
     */
    private void renderEventDetails() {
        String sportName = null;
        String gamePartName = null;
        String eventDate = null;
        BetType betType = null;
        String eventDetail = null;

        // The league row is filled first; it does nothing until offerDetail holds an event.
        setFirstRow();

        Timber.d("renderEventDetails");

        // variables
        final String sportID = evcht.getSportID();

        //NEW
        if (offerDetail != null && offerDetail.getEvent() != null) {

            eventDate = offerDetail.getEvent().getEventDate();
            //Event details
            final Event event = offerDetail.getEvent();

            // The bet type comes from evcht. When evcht has none and its event id is "0", the
            // first entry of the offer's event chance type map is used; otherwise betType stays
            // null.
            if (evcht.getBetType() != null) {
                betType = BetType.findEnumValue(BetType.class, evcht.getBetType());
            } else if (evcht.getBetType() == null && evcht.getEventID().equals("0")
                && offerDetail.getEventChanceTypes() != null && !offerDetail.getEventChanceTypes().isEmpty()) {

                Map.Entry<String, EventChanceType> firstEntry = offerDetail.getEventChanceTypes().entrySet().iterator().next();
                betType = BetType.findEnumValue(BetType.class, firstEntry.getValue().getBetType());
            }

            // eventDetail is the event date and time text, to which the match minute separator may
            // be added below.
            sportName = LabelHelper.evalSportName(offerDetail);
            eventDetail = DateUtils.getDateTimeWithComma(appContext, eventDate, localeUtils);
            gamePartName = gamePartHelper.evalGamePartName(offerDetail);

            //Team icon
            if (isLive()) {
                // The live score table passes iconStatus false, so its icons are hidden when no
                // logos can be shown; the offer header passes true and keeps its icons as they
                // are.
                setTeamIcons(binding.detailScoreTable.detailTeamLogo1Layout, binding.detailScoreTable.detailTeamLogo2Layout, binding.detailScoreTable.detailTeamLogo1, binding.detailScoreTable.detailTeamLogo2, betType, false);
            } else {
                setTeamIcons(binding.eventDetailOfferExpandedView.detailOfferExpandedTeam1Icon, binding.eventDetailOfferExpandedView.detailOfferExpandedTeam2Icon, betType, true);
            }
            //Team name
            if (isLive()) {
                setTeamNames(binding.detailScoreTable.detailTeamName1, binding.detailScoreTable.detailTeamName2, sportName);
            } else {
                setTeamNames(binding.detailOfferCollapsedTeam1Txv, binding.detailOfferCollapsedTeam2Txv, sportName);
                setTeamNames(binding.eventDetailOfferExpandedView.detailOfferExpandedTeam1Name, binding.eventDetailOfferExpandedView.detailOfferExpandedTeam2Name, sportName);
            }

            // The minute is hidden when the game-part time is "-1" or the helper says no minute
            // applies for this event; otherwise both the expanded and collapsed fields show the
            // minute with a blinking apostrophe.
            if ((event.getActualGamePartTime().equals("-1")) || (!GamePartHelper.shouldEvalGamePartMinute(event))) {
                binding.detailScoreTable.detailField2.setVisibility(View.GONE);
                binding.detailCollapsedDetailField2.setVisibility(View.GONE);
                // Hide minute marker
                binding.detailScoreTable.detailFieldMinuteSign.setVisibility(View.GONE);
                binding.detailScoreTable.detailFieldMinuteSign.clearAnimation();
                binding.detailCollapsedDetailFieldMinuteSign.setVisibility(View.GONE);
                binding.detailCollapsedDetailFieldMinuteSign.clearAnimation();
            } else {
                binding.detailScoreTable.detailField2.setText(gamePartHelper.evalGamePartMinute(event));
                binding.detailScoreTable.detailField2.setVisibility(View.VISIBLE);
                binding.detailCollapsedDetailField2.setText(gamePartHelper.evalGamePartMinute(event));
                binding.detailCollapsedDetailField2.setVisibility(View.VISIBLE);
                // Show minute marker
                binding.detailScoreTable.detailFieldMinuteSign.setText("'");
                binding.detailScoreTable.detailFieldMinuteSign.setVisibility(View.VISIBLE);
                binding.detailCollapsedDetailFieldMinuteSign.setText("'");
                binding.detailCollapsedDetailFieldMinuteSign.setVisibility(View.VISIBLE);
                binding.detailScoreTable.detailFieldMinuteSign.startAnimation(animBlink);
                binding.detailCollapsedDetailFieldMinuteSign.startAnimation(animBlink);

                // Appends ", " to the date text only when it has none, so repeated renders with a
                // minute showing never add a second separator.
                if (!eventDetail.contains(", ")) {
                    eventDetail = eventDetail.concat(", ");
                }
            }

        //OLD
        } else {
            // Argument-only path used before the first response; the date text here has no comma.
            eventDate = evcht.getEventDate();
            String dateTime = DateUtils.getDateTime(appContext, eventDate, localeUtils);
            gamePartName = gamePartHelper.evalGamePartName(evcht);
            // Time "-1" with game part NOTSTARTED shows the date followed by the game-part name,
            // gives both team names equal weighted width and makes the score columns INVISIBLE,
            // which keeps their space. For any other game part, eventDetail stays null and the
            // date field is shown empty.
            if ((evcht.getActualGamePartTime().equals("-1"))) {
                // Game is not started => Add game part instead of minute
                if (GamePart.NOTSTARTED.equal(evcht.getActualGamePartID())) {
                    eventDetail = dateTime.concat(", ").concat(gamePartName);
                    // Hide score table fields
                    final TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
                    binding.detailScoreTable.detailTeamName1.setLayoutParams(params);
                    binding.detailScoreTable.scoreGamePartsHome.getRoot().setVisibility(View.INVISIBLE);
                    binding.detailScoreTable.detailTeamName2.setLayoutParams(params);
                    binding.detailScoreTable.scoreGamePartsAway.getRoot().setVisibility(View.INVISIBLE);
                }
            } else {
                // A known game-part time on this path hides the minute fields and stops their
                // blink animation.
                binding.detailScoreTable.detailField2.setVisibility(View.GONE);
                binding.detailCollapsedDetailField2.setVisibility(View.GONE);
                // Hide minute marker
                binding.detailScoreTable.detailFieldMinuteSign.setVisibility(View.GONE);
                binding.detailScoreTable.detailFieldMinuteSign.clearAnimation();
                binding.detailCollapsedDetailFieldMinuteSign.setVisibility(View.GONE);
                binding.detailCollapsedDetailFieldMinuteSign.clearAnimation();
            }

            // The game-part header is shown only when evcht already carries a score.
            if (ScoreHelper.hasScore(evcht)) {
                binding.detailScoreTable.scoreGamePartsHeader.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.detailScoreTable.scoreGamePartsHeader.getRoot().setVisibility(View.GONE);
            }

            // Event name (team name)
            if (isLive()) {
                // Passing null as the second text leaves the second name empty for events without
                // "vs.".
                setTeamNames(binding.detailScoreTable.detailTeamName1, binding.detailScoreTable.detailTeamName2, null);
            } else {
                setTeamNames(binding.detailOfferCollapsedTeam1Txv, binding.detailOfferCollapsedTeam2Txv, null);
                setTeamNames(binding.eventDetailOfferExpandedView.detailOfferExpandedTeam1Name, binding.eventDetailOfferExpandedView.detailOfferExpandedTeam2Name, null);
            }
        }

        // Date (datetime/game part and minutes)
        binding.detailScoreTable.detailField1.setText(eventDetail);
        binding.detailCollapsedDetailField1.setText(eventDetail);

        // Offer Date time
        binding.eventDetailOfferExpandedView.detailOfferExpandedDatetimeName.setText(StringUtils.capitalize(DateUtils.getDate(eventDate, DateFormatConstant.DT_FORMATER_MMM_D_COMMA_H_M)));
        binding.detailOfferCollapsedDatetimeTxv.setText(StringUtils.capitalize(DateUtils.getDate(eventDate, DateFormatConstant.DT_FORMATER_MMM_D_H_M)));

        // Both live icons are always hidden on this results screen.
        binding.detailScoreTable.liveIcon.setVisibility(View.GONE);
        binding.liveIconCollapsed.setVisibility(View.GONE);

        // Sport Icon
        if (isLive()) {
            // The host activity must be a DetailActivity, because its toolbar is tinted together
            // with the first-line and score-table backgrounds.
            setBackroundScoreTable(sportID, ((DetailActivity) getActivity()).toolbar, binding.firstLineBg, binding.detailScoreTable.eventSportBackground,
                isLive());
        } else {
            setBackroundScoreTable(sportID, ((DetailActivity) getActivity()).toolbar, binding.firstLineBg,
                    binding.eventDetailOfferExpandedView.eventSportBackgroundOffer,
                isLive());
        }
        // The sport icon is looked up through a sport-type menu item built from the sport id and
        // name; the view's current drawable is passed along to the icon helper.
        MenuDataItem mdi = new MenuDataItem(MenuDataItem.Type.SP.name(), sportID, sportName);
        SportIcon.setImage(SportIcon.Type.HOVER, appContext, binding.detailField0, mdi, binding.detailField0.getDrawable());

        // sport color
        binding.detailScoreTable.eventSportColor.setBackgroundColor(getResources().getColor(SportIcon.getColor(sportID)));

        // Without odds the header switches to a single-name layout: the vs. icons and collapsed
        // team texts are hidden, and the teams block is given the layout's full weight sum plus a
        // top margin.
        if (!getArguments().getBoolean("HasOdds")) {
            binding.eventDetailOfferExpandedView.offerDetailVsIcons.setVisibility(View.GONE);
            binding.detailOfferCollapsedTeam1Txv.setVisibility(View.GONE);
            binding.detailOfferCollapsedTeam2Txv.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, binding.eventDetailOfferExpandedView.detailOfferExpandedTeamsLayout.getWeightSum());
            int margin = (int) appContext.getResources().getDimension(R.dimen.overall_winner_text_margin);
            params.topMargin = margin;
            binding.eventDetailOfferExpandedView.detailOfferExpandedTeamsLayout.setLayoutParams(params);
            binding.eventDetailOfferExpandedView.detailOfferExpandedTeam1Name.setMaxLines(1);

            // In this layout the league line drops its icon and country, uses a normal weight and
            // shows the dash and sport name; the expanded header takes its height from the
            // overall-winner dimension.
            binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueIcon.setVisibility(View.GONE);
            binding.eventDetailOfferExpandedView.offerCountryName.setVisibility(View.GONE);

            binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueName.setTypeface(binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueName.getTypeface(), Typeface.NORMAL);
            binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueDash.setVisibility(View.VISIBLE);
            binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueSport.setVisibility(View.VISIBLE);
            CollapsingToolbarLayout.LayoutParams appBarParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, (int) appContext.getResources().getDimension(R.dimen.event_offer_height_overall));
            binding.eventDetailOfferExpandedView.detailOfferExpanded.setLayoutParams(appBarParams);
        }
    }

    /**
     * Set team icons
     * @param betType Event BET Type
     * @param iconStatus when false, the icons are hidden if no team logos can be shown
     */
    private void setTeamIcons(ImageView detailTeamIcon1, ImageView detailTeamIcon2, BetType betType, boolean iconStatus) {
        // Delegates with null layout wrappers; the six-argument version skips them when they are
        // null.
        setTeamIcons(null, null, detailTeamIcon1, detailTeamIcon2, betType, iconStatus);
    }

    private void setTeamIcons(View detailTeamIcon1Layout, View detailTeamIcon2Layout, ImageView detailTeamIcon1, ImageView detailTeamIcon2, BetType betType, boolean iconStatus) {
        // Logos load only when the offer has a team map and the bet type is not
        // VICTORIA_COMPETITOR; the default no-logo drawable is used until or unless a logo loads,
        // and each image is cropped to a circle.
        if (offerDetail.existBetradarTeams() && !BetType.VICTORIA_COMPETITOR.equals(betType)) {
            LinkedHashMap<String, String> betradarTeams = offerDetail.getBetradarTeams();
            ViewExtensionsKt.loadImage(detailTeamIcon1, Team.logoTeam(Team.HOME, betradarTeams), R.drawable.team_without_logo_default, new CircleTransform());
            detailTeamIcon1.setVisibility(View.VISIBLE);

            if (detailTeamIcon1Layout != null) {
                detailTeamIcon1Layout.setVisibility(View.VISIBLE);
            }

            // The away logo is loaded only for names containing "vs.", so single-participant
            // events show just the home icon.
            if (evcht.getEventName().contains("vs.")) {
                ViewExtensionsKt.loadImage(detailTeamIcon2, Team.logoTeam(Team.AWAY, betradarTeams), R.drawable.team_without_logo_default, new CircleTransform());
                detailTeamIcon2.setVisibility(View.VISIBLE);

                if (detailTeamIcon2Layout != null) {
                    detailTeamIcon2Layout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With iconStatus true, nothing is hidden and the icons keep their current visibility.
            if (!iconStatus) {
                detailTeamIcon1.setVisibility(View.GONE);
                detailTeamIcon2.setVisibility(View.GONE);

                //Layout icon
                if (detailTeamIcon1Layout != null) {
                    detailTeamIcon1Layout.setVisibility(View.GONE);
                }
                if (detailTeamIcon2Layout != null) {
                    detailTeamIcon2Layout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Event Team name setting
     * @param score text shown as the second name when the event name has no away team
     */
    private void setTeamNames(TextView detailTeamName1, TextView detailTeamName2, String score) {
            // The home name is always set; the second view gets the away name for "vs." events,
            // otherwise the given text, so "A vs. B" shows A and B while a single name shows that
            // name plus the given text.
            detailTeamName1.setText(evcht.getEventName(Team.HOME));
            if (evcht.getEventName().contains("vs.")) {
                detailTeamName2.setText(evcht.getEventName(Team.AWAY));
            } else {
                detailTeamName2.setText(score);
            }
    }

    /**
     * Set league header texts
     */
    private void setLeague(TextView resultsLeagueName, ImageView resultsLeagueSportIcon, TextView resultsLeagueSportName, TextView resultsLeagueCountryName) {
        // The league name comes from the arguments or history odd, while the sport and region
        // names come from the fetched offer; the region gets a trailing separator, so "X" is shown
        // as "X - ".
        resultsLeagueName.setText(mLeagueName);
        resultsLeagueSportName.setText(LabelHelper.evalSportName(offerDetail));
        resultsLeagueCountryName.setText(String.format("%s - ", LabelHelper.evalRegionName(offerDetail)));
    }

    /**
     * First row evaluation
     */
    private void setFirstRow() {
        // Does nothing until offerDetail holds an event; with isLive() true, the league texts go
        // to the top results bar.
        if (offerDetail != null && offerDetail.getEvent() != null) {
            binding.eventMatchTypeResults.setVisibility(View.VISIBLE);
            if (isLive()) {
                setLeague(binding.eventMatchTypeResults, binding.eventFlagIcon, binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueSport, binding.liveCountryNameResults);
            } else {
                setLeague(binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueName, binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueIcon, binding.eventDetailOfferExpandedView.detailOfferExpandedLeagueSport, binding.eventDetailOfferExpandedView.offerCountryName);
            }

            final Event event = offerDetail.getEvent();
            final String sportID = event.getSportID();
            // Tennis events with a score show the sport icon at full opacity and hide the flag and
            // the country text.
            if (ScoreHelper.hasScore(event)) {
                binding.liveCountryNameResults.setVisibility(View.VISIBLE);
                if (SportParam.TENNIS.equals(SportParam.getSport(sportID))) {
                    binding.detailField0.setAlpha(1);
                    binding.eventFlagIcon.setVisibility(View.GONE);
                    binding.liveCountryNameResults.setVisibility(View.GONE);
                }
            }
        }
    }

    private void renderScoreDetails() {
        Timber.d("renderScoreDetails");
        // Callers must ensure offerDetail is non-null; only its event is checked here.
        if (offerDetail.getEvent() != null) {
            final Event event = offerDetail.getEvent();

            // variables
            final String sportID = event.getSportID();

            ScoreDetailContainer scoreDetailContainer;

            // The container wraps the header, home and away game-part rows and the two result
            // views; its last two slots are left null.
            scoreDetailContainer = new ScoreDetailContainer(
                binding.detailScoreTable.scoreGamePartsHeader.getRoot(),
                binding.detailScoreTable.scoreGamePartsHome.getRoot(),
                binding.detailScoreTable.scoreGamePartsAway.getRoot(),
                binding.detailScoreTable.scoreHomeResult,
                binding.detailScoreTable.scoreAwayResult,
                null,
                null
            );

            // Each listed sport has its own renderer; baseball and snooker use the table helper
            // with the away row's views directly, and any sport not listed falls back to the
            // universal renderer.
            if (ScoreHelper.hasScore(event)) {
                SportParam sport = SportParam.getSport(sportID);
                if (SportParam.TENNIS.equals(sport)) {
                    EventDetailScoreHelper.tennis(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.SOCCER.equals(sport)) {
                    EventDetailScoreHelper.soccer(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.ICE_HOCKEY.equals(sport)) {
                    EventDetailScoreHelper.icehockey(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.BASKETBALL.equals(sport)) {
                    EventDetailScoreHelper.basketball(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.HANDBALL.equals(sport)) {
                    EventDetailScoreHelper.handball(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.VOLLEYBALL.equals(sport) || SportParam.BEACH_VOLLEYBALL.equals(sport)) {
                    EventDetailScoreHelper.volleyball(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.BASEBALL.equals(sport)) {
                    // Baseball (games stats)
                    ScoreTableRenderHelper.baseball(appContext,
                        event,
                        binding.detailScoreTable.scoreGamePartsAway.scoreGpGames,
                        binding.detailScoreTable.scoreGamePartsAway.scoreGpCurrent,
                        binding.detailScoreTable.scoreGamePartsAway.scoreGpResult,
                        binding.detailScoreTable.scoreGamePartsHome.getRoot(),
                        binding.detailScoreTable.scoreGamePartsAway.getRoot(),
                        binding.detailScoreTable.scoreGamePartsHeader.getRoot()
                    );
                } else if (SportParam.SNOOKER.equals(sport)) {
                    // Snooker score
                    ScoreTableRenderHelper.snooker(appContext, event,
                        binding.detailScoreTable.scoreGamePartsAway.scoreGpGames,
                        binding.detailScoreTable.scoreGamePartsAway.scoreGpCurrent,
                        binding.detailScoreTable.scoreGamePartsAway.scoreGpResult,
                        binding.detailScoreTable.scoreGamePartsHome.getRoot(),
                        binding.detailScoreTable.scoreGamePartsAway.getRoot());
                } else if (SportParam.FUTSAL.equals(sport)) {
                    // Futsal
                    EventDetailScoreHelper.futsal(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.RUGBY_UNION.equals(sport) || SportParam.RUGBY_LEAGUE.equals(sport)) {
                    // Rugby
                    EventDetailScoreHelper.rugby(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.AMERICAN_FOOTBALL.equals(sport)) {
                    // American football
                    EventDetailScoreHelper.americanFootball(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.BADMINTON.equals(sport)) {
                    // Badminton
                    EventDetailScoreHelper.badminton(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.TABLE_TENNIS.equals(sport)) {
                    // Table tennis
                    EventDetailScoreHelper.tableTennis(appContext, event, scoreDetailContainer, false);
                } else if (SportParam.SQUASH.equals(sport)) {
                    // Squash
                    EventDetailScoreHelper.squash(appContext, event, scoreDetailContainer, false);
                } else {
                    // Universal score evaluation and game parts rendering procedure
                    EventDetailScoreHelper.universal(appContext, event, scoreDetailContainer, false);
                }
                // With a score the header is shown; without one it is made INVISIBLE, which keeps
                // its space in the layout.
                binding.detailScoreTable.scoreGamePartsHeader.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.detailScoreTable.scoreGamePartsHeader.getRoot().setVisibility(View.INVISIBLE);
            }
        }
    }

    private void renderChanceTypesTabsAndPager() {
        Timber.d("renderChanceTypesTabsAndPager");
        // With an event the pager is rebuilt and the tabs are bound to it; without one the pager
        // views and tabs are cleared.
        if (offerDetail.getEvent() != null) {
            setupViewPager();
            binding.detailChances.eventDetailTabs.setupWithViewPager(binding.detailChances.eventDetailPagerContainer);
            binding.detailChances.eventDetailTabs.setOnFocusChangeListener(tabFocusChangeListener);
        } else {
            if (binding.detailChances.eventDetailPagerContainer != null) {
                binding.detailChances.eventDetailPagerContainer.removeAllViews();
            }
            if (binding.detailChances.eventDetailTabs != null) {
                binding.detailChances.eventDetailTabs.removeAllTabs();
            }
        }
        // The loading bar is hidden either way once rendering has run.
        if (binding.loadingContainer.loadingBar.isShown()) {
            binding.loadingContainer.loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * ViewPager Method
     */
    private void setupViewPager() {
        Timber.d("setupViewPager");
        // A new adapter is built on every render, and it uses this fragment's child fragment
        // manager.
        sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        // Page 0 is always the "all" group with id "0"; each group from the offer follows at
        // position i + 1. Groups Goals and Corners give pages All (0), Goals (1) and Corners (2).
        int fragmentPosition = 0;

        String groupNameAll = getString(R.string.detail_groups_all);
        ChanceTypeGroup chanceTypeGroupAll = new ChanceTypeGroup(groupNameAll, "0");

        // The same HasOdds flag is passed to every page.
        boolean hasOdds = getArguments().getBoolean("HasOdds");
        sectionsPagerAdapter.addFragment(ResultsEventDetailSubFragment.newInstance(fragmentPosition, evcht, offerDetail, chanceTypeGroupAll, hasOdds), groupNameAll);

        List<ChanceTypeGroup> groups = offerDetail.getChanceTypeGroups();
        Timber.d("setupViewPager, groups: " + groups);
        if (groups != null && !groups.isEmpty()) {
            int i = 0;
            for (ChanceTypeGroup group : groups) {
                fragmentPosition = i + 1;
                String groupName = group.getChanceTypeGroupName();
                Timber.d("setupViewPager, groupName: " + groupName);
                sectionsPagerAdapter.addFragment(ResultsEventDetailSubFragment.newInstance(fragmentPosition, evcht, offerDetail, group, hasOdds), groupName);
                i++;
            }

            // The tab strip is shown only when the offer has at least one group; with only the
            // "all" page it is hidden.
            binding.detailChances.eventDetailTabs.setVisibility(View.VISIBLE);
        } else {
            binding.detailChances.eventDetailTabs.setVisibility(View.GONE);
        }

        // The adapter is attached only after all pages are added, so the pager's first count
        // already includes every group.
        binding.detailChances.eventDetailPagerContainer.setAdapter(sectionsPagerAdapter);
    }

    /**
     * check adapter instance
     */
    public boolean hasAdapter() {
        // True only when the adapter exists, the pager's current page exists and that page already
        // has a list adapter.
        if ((this.sectionsPagerAdapter != null) && (this.sectionsPagerAdapter.getCurrentFragment() != null) &&
            this.sectionsPagerAdapter.getCurrentFragment().getListAdapter() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Create evcht from event
     */
    private void createEvchtFromEvent() {
        // Copies the event's score, date, name, game-part state, feed references, ids and season
        // into a new chance type whose own id is "0"; other fields are left as the constructor
        // sets them.
        EventChanceType evcht = new EventChanceType();
        Event event = offerDetail.getEvent();
        if (event != null) {
            evcht.setScore(event.getScore());
            evcht.setEventDate(event.getEventDate());
            evcht.setEventName(event.getEventName());
            evcht.setActualGamePartID(event.getActualGamePartID());
            evcht.setActualGamePartTime(event.getActualGamePartTime());
            evcht.setLiveFeedReference(event.getLiveFeedReference());
            evcht.setLiveBettingView(event.getLiveBettingView());
            evcht.setEventID(event.getEventID());
            evcht.setSportID(event.getSportID());
            evcht.setRegionID(event.getRegionID());
            evcht.setEventAnalyseID(event.getEventAnalyseID());
            evcht.setSeasonID(event.getSeasonID());
            evcht.setEventChanceTypeID("0");
        }
        // The local variable hides the field, so the field is replaced only here, after all copies
        // are done.
        this.evcht = evcht;
    }

    /**
     * SignalR
     */

    /**
     * DeltaEventEvent income actions
     */
    @Subscribe
    public void receiveUpdateEvent(DeltaEventChangedEvent deltaEvent) {
        // Called by the Otto bus; deltas are ignored until the first response has stored
        // offerDetail.
        if (offerDetail != null) {
            if (offerDetail.getEvent() != null) {
                Timber.w("receiveUpdateEvent, offerDetail: %s", offerDetail.getEvent());
            }

            Timber.d("receiveUpdateEvent, DeltaEventEvent: %s", deltaEvent);

            if (offerDetail.getEvent() != null && offerDetail.getEvent().getEventID() != null && deltaEvent != null) {
                // Only deltas for this event apply; the delta's numeric id is turned into a string
                // to compare it with the stored one.
                if (offerDetail.getEvent().getEventID().equals(String.valueOf(deltaEvent.getEventId()))) {
                    boolean reevaluateMatchTime = false;
                    // Actual game part / minute
                    if (!offerDetail.getEvent().getActualGamePartID().equals(deltaEvent.getActualGamePartId()) || !String.valueOf(deltaEvent.getActualGamePartTime()).equals(offerDetail.getEvent().getActualGamePartTime())) {
                        offerDetail.getEvent().setActualGamePartID(deltaEvent.getActualGamePartId());
                        offerDetail.getEvent().setActualGamePartTime(String.valueOf(deltaEvent.getActualGamePartTime()));
                        reevaluateMatchTime = true;
                    }
                    // Set game part name based on actual game part ID
                    if (reevaluateMatchTime) {
                        renderEventDetails();
                    }
                    // The score is updated only when the event already has a score and the delta's
                    // score differs, and only the score table is redrawn.
                    if (ScoreHelper.hasScore(offerDetail.getEvent()) && !offerDetail.getEvent().getScore().equals(deltaEvent.getScore())) {
                        offerDetail.getEvent().setScore(deltaEvent.getScore());
                        renderScoreDetails();
                    }
                    // Ended game does not have any more active chance types => hide the list
                    if (GamePart.ENDED.equal(deltaEvent.getActualGamePartId())) {
                        sectionsPagerAdapter.getCurrentFragment().getExpListView().setVisibility(View.GONE);
                    } else {
                        if (sectionsPagerAdapter.getCurrentFragment().getListAdapter() != null) {
                            sectionsPagerAdapter.getCurrentFragment().getListAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * DeltaEventChanceType income actions
     */
    @Subscribe
    public void receiveUpdateEventChanceType(DeltaEventChanceType deltaEventChanceType) {
        // The whole handler is wrapped so that any failure, such as no pages yet, is logged and
        // not thrown back to the bus.
        try {
            Timber.w("receiveUpdateEventChanceType, chanceType: %s", deltaEventChanceType);

            boolean notifyDataSetChanged = false;
            if (sectionsPagerAdapter != null) {
                ResultsChancesExpandListAdapter adapter = sectionsPagerAdapter.getCurrentFragment().getListAdapter();
                if (adapter != null && offerDetail != null) {
                    // Only the current page's adapter is looked at, and only when the delta is for
                    // this event.
                    if (offerDetail.getEvent().getEventID().equals(deltaEventChanceType.getEventID())) {
                        String eventChanceTypeID = deltaEventChanceType.getEventChanceTypeID();
                        String newEventChanceTypeStatus = deltaEventChanceType.getStatus();
                        // When the current page does not list this chance type, the adapter is
                        // still told to redraw.
                        if (adapter.getListDataHeader().containsKey(eventChanceTypeID)) {
                            EventChanceType evcht = adapter.getListDataHeader().get(eventChanceTypeID);
                            Timber.w("receiveUpdateEventChanceType, evcht: %s", evcht);
                            // Applies only when the chance type ids match and the status actually
                            // changes; a stored null status counts as a change.
                            if ((offerDetail.getEvent().getEventID().equals(deltaEventChanceType.getEventID())) && (evcht != null) && (evcht.getEventChanceTypeID() != null) && (evcht.getEventChanceTypeID().equals(deltaEventChanceType.getEventChanceTypeID())) && ((evcht.getEventChanceTypeStatus() == null) || !evcht.getEventChanceTypeStatus().equals(newEventChanceTypeStatus))) {
                                // A closed or automatically closed chance type is removed from
                                // both the header map and the child map; any other status is
                                // stored on the chance type.
                                if (ChanceTypeStatus.closed.name().equals(newEventChanceTypeStatus) || ChanceTypeStatus.closed_automat.name().equals(newEventChanceTypeStatus)) {
                                    adapter.getListDataHeader().remove(deltaEventChanceType.getEventChanceTypeID());
                                    adapter.getListDataChild().remove(deltaEventChanceType.getEventChanceTypeID());
                                } else {
                                    evcht.setEventChanceTypeStatus(newEventChanceTypeStatus);
                                }
                                notifyDataSetChanged = true;
                            }
                            if (notifyDataSetChanged) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (offerDetail.getEvent() != null) {
                            Timber.w("receiveUpdateEvent, offerDetail.event[" + offerDetail.getEvent().getEventID() + "] != DeltaEventEvent[" + deltaEventChanceType.getEventID() + "]");
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * DeltaEventOdd income actions
     */
    @Subscribe
    public void receiveUpdateOdd(DeltaOddEvent deltaOdd) {
        // Called by the Otto bus; only the current page's child odds are searched, so odds on
        // other pages are not updated.
        Timber.w("receiveUpdateOdd, DeltaOdd: " + deltaOdd);
        boolean notifyDataSetChanged = false;
        if (sectionsPagerAdapter != null) {
            ResultsChancesExpandListAdapter adapter = sectionsPagerAdapter.getCurrentFragment().getListAdapter();
            if (adapter != null) {
                Map<String, Collection<Odd>> list = adapter.getListDataChild();

                // only the first changed odd is updated
                rows:
                for (Map.Entry<String, Collection<Odd>> row : list.entrySet()) {
                    String chanceTypeGroupID = row.getKey();

                    Collection<Odd> oddCollection = row.getValue();
                    PreferenceManager.getDefaultSharedPreferences(appContext);

                    for (Odd odd : oddCollection) {
                        // An odd is changed only when its rate or its status differs from the
                        // delta; the new status is always stored.
                        if (deltaOdd.getOddID().equals(odd.getOddsID())) { // this is a delta for an odd we track here
                            if (!deltaOdd.getOddsRate().equals(odd.getOddsRate()) || !deltaOdd.status.equals(odd.getStatus())) {
                                Timber.d("DELTA FOUND: oddID[" + odd.getOddsID() + "]: " + odd.getOddsRate() + " <NOK> DELTA oddID[" + deltaOdd.getOddID() + "]: " + deltaOdd.getOddsRate());
                                odd.setStatus(deltaOdd.status);
                                // The up or down animation is set only when the new status is
                                // active: a rise from 1.85 to 1.90 marks UP, while a drop or an
                                // equal rate marks DOWN. Both values go through Float, so text
                                // that is not a number throws out of this handler.
                                if (OddStatus.active.name().equals(odd.getStatus())) {
                                    BigDecimal newOddRate = BigDecimal.valueOf(Float.parseFloat(deltaOdd.getOddsRate()));
                                    BigDecimal ActualOddRate = BigDecimal.valueOf(Float.parseFloat(odd.getOddsRate()));
                                    if (newOddRate.compareTo(ActualOddRate) == +1) {
                                        odd.setAnimateRate(AnimateRate.UP);
                                    } else {
                                        odd.setAnimateRate(AnimateRate.DOWN);
                                    }
                                }
                                // The new rate is stored whatever the status is.
                                odd.setOddsRate(deltaOdd.getOddsRate());
                                Timber.d("DELTA FOUND: oddID[" + odd.getOddsID() + "]: " + odd.getOddsRate() + " =OK= DELTA oddID[" + deltaOdd.getOddID() + "]: "
                                    + deltaOdd.getOddsRate());
                                Timber.d("NEW List<" + chanceTypeGroupID + ">: " + adapter.getListDataChild().get(chanceTypeGroupID));
                                notifyDataSetChanged = true;
                                // The labeled break leaves both loops after the first odd that
                                // changed.
                                break rows;
                            }
                        }
                    }
                }

                // The same map is handed back to the adapter before it redraws.
                if (notifyDataSetChanged) {
                    // Update data in the adapter
                    adapter.setListDataChild(list);
                    // Refresh adapter
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Pagination
     *
     * A {@link FragmentStatePagerAdapter} that holds one fragment per chance type group.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Fragments and tab titles are parallel lists: index i of each belongs to page i.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * This method adds new fragment to fragment list and setting name of fragment
         */
        public void addFragment(Fragment fragment, String title) {
            // Pages appear in the order addFragment is called.
            Timber.d("addFragment: " + title);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Get fragment
         */
        public Fragment getFragment(int position) {
            return mFragmentList.get(position);
        }

        /**
         * Get fragment from Adapter
         */
        @Override
        public ResultsEventDetailSubFragment getItem(int position) {
            // The cast holds for the pages added in this class, which are all
            // ResultsEventDetailSubFragment instances.
            ResultsEventDetailSubFragment fragment = (ResultsEventDetailSubFragment) mFragmentList.get(position);
            Timber.d("getItem: " + position);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null or empty title is returned as null.
            String tabName = mFragmentTitleList.get(position);
            return tabName != null && tabName.length() > 0 ? tabName : null;
        }

        /**
         * Get current fragment
         */
        public ResultsEventDetailSubFragment getCurrentFragment() {
            // Looks up the page at the pager's current position.
            int position = binding.detailChances.eventDetailPagerContainer.getCurrentItem();
            return sectionsPagerAdapter.getItem(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate its pages whenever it is notified of
            // a change.
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void notifyAdapterGroupsDataSetChanged() {
        // Runs only when the current page already has a list adapter, then redraws every page
        // whose list adapter exists.
        if (this.sectionsPagerAdapter != null && this.sectionsPagerAdapter.getCurrentFragment().getListAdapter() != null) {
            int pageCount = sectionsPagerAdapter.getCount();
            for (int i = 0; i < pageCount; i++) {
                if (this.sectionsPagerAdapter.getItem(i).getListAdapter() != null) {
                    this.sectionsPagerAdapter.getItem(i).getListAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    private boolean isLive() {
        // Returns true, so each isLive() check in this class selects the score-table (live)
        // layout.
        return true;
    }
}
