/*
 * Base fragment for offer screens that loads shared reference data and styles the rows of an odds
 * list. On resume it registers with the event bus and, when online, requests game parts, game-part
 * durations and colours if their cached copies in shareUtils are stale. fetchTopOffer does the
 * same on demand for the top league/cup offer. Each request runs in an ApiRequestTask, which picks
 * the service and result type from the command's descriptor in the background and stores the
 * result in shareUtils on the main thread. The colorRate and animateRate helpers flash odds whose
 * AnimateRate is UP or DOWN and then set it back to DEFAULT. The remaining helpers highlight sport
 * items and save or restore an ExpandableListView scroll position.
 */
package pellenia.base.fragments.base;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import pellenia.base.R;
import pellenia.base.api.ApiData;
import pellenia.base.api.dto.colors.ColorsData;
import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.gameparts.GamePartsData;
import pellenia.base.api.dto.gamepartsduration.GamePartDurationData;
import pellenia.base.api.dto.menu.MenuDataItem;
import pellenia.base.api.dto.offer.RegionSystemData;
import pellenia.base.api.dto.offer.TopOfferData;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.action.UiTopLeagueCupsEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.enums.AnimateRate;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.connectivity.network.NetworkUtil;
import pellenia.base.constants.SportIcon;
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback;
import pellenia.base.fragments.list.EventsListListener;
import pellenia.base.fragments.listeners.ChancesListListener;
import pellenia.base.fragments.ui.enums.PreviewType;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.LiveBettingView;
import pellenia.base.service.actual.builders.ParamsBuilder;
import pellenia.base.service.actual.enums.DateParam;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.service.actual.enums.SiteParam;
import pellenia.base.service.actual.enums.TopParam;
import pellenia.base.service.actual.menu.MenuService;
import pellenia.base.service.actual.menu.MenuServiceImpl;
import pellenia.base.service.actual.offer.OfferService;
import pellenia.base.service.actual.offer.OfferServiceImpl;
import pellenia.base.service.actual.results.ResultsService;
import pellenia.base.service.actual.results.ResultsServiceImpl;
import pellenia.base.service.actual.results.menu.ResultsMenuServiceImpl;
import pellenia.base.service.rest.client.Command;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.ShareUtils;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseOfferFragment extends Hilt_BaseOfferFragment implements Animation.AnimationListener {
    /**
     * How long a changed odd keeps its green or red text and moving arrow before
     * setColorRateToDefault reverts it.
     */
    private static final int ODD_CHANGE_COLOR_TIMEOUT_IN_MS = 3500;
    private static final String CLASS_TAG = "BaseOfferFragment";

    @Inject
    protected SignalRService signalRService;

    @Inject
    protected TicketManager ticketManager;

    protected ChancesListListener mChancesCallback;
    protected EventsListListener mEventsCallback;

    /**
     * Services are created directly per fragment instance, unlike the injected fields above.
     */
    protected ResultsService resultsService = new ResultsServiceImpl();
    protected OfferService offerService = new OfferServiceImpl();
    protected MenuService resultsMenuService = new ResultsMenuServiceImpl();
    protected MenuService offerMenuService = new MenuServiceImpl();

    /**
     * Loaded in onCreate with this fragment as listener, so it is null before onCreate runs.
     */
    protected Animation animBlink;
    /**
     * One shared instance that colorRate attaches to every rate indicator it shows, so all visible
     * arrows move in step.
     */
    private TranslateAnimation mIndicatorAnimation;


    /**
     * Scroll state kept by saveScrollPosition and consumed by loadRememberedScrollPosition;
     * mItemPosition is the pixel offset of the first visible child from the list top.
     */
    protected Parcelable mListState = null;
    protected int mListPosition = 0, mItemPosition = 0;


    /**
     * Runs one REST command off the main thread and hands the parsed result to shareUtils; each
     * fetch method starts a new instance, since an AsyncTask can be executed only once.
     */
    private class ApiRequestTask extends AsyncTask<Command, Void, ApiData> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("onPreExecute");
        }

        @Override
        protected ApiData doInBackground(Command... commands) {
            Timber.d("doInBackground");
            ApiData result = null;
            // When offline no request is made and null is returned, which onPostExecute treats
            // like an unknown type.
            if (NetworkUtil.isOnline(appContext)) {
                // Only the first command is used, and it must be a RestCommand or the cast fails.
                RestCommand command = (RestCommand) commands[0];
                DataDescriptor descriptor = command.getDescriptor();
                command.getSubDescriptor();
                // The descriptor decides the service, the wire format (JSONP or JSON) and the
                // class the response is parsed into; a descriptor without a case leaves the result
                // null.
                switch (descriptor) {
                    case GAME_PARTS:
                        result = serviceHandler.call(offerService, DataType.JSONP, command, GamePartsData.class);
                        break;
                    case SPORT_LEAGUE_GAME_PARTS:
                        result = serviceHandler.call(offerService, DataType.JSONP, command, GamePartDurationData.class);
                        break;
                    case COLORS_DATA:
                        result = serviceHandler.call(colorsService, DataType.JSON, command, ColorsData.class);
                        break;
                    case SYSTEM_REGION_NAMES:
                        result = serviceHandler.call(offerService, DataType.JSONP, command, RegionSystemData.class);
                        if (null != result) {
                            RegionSystemData data = (RegionSystemData) result;
                            // The descriptor is stamped on the result so onPostExecute can tell
                            // which request produced it.
                            data.setDescriptor(descriptor);
                        }
                        break;

                    case TOP_OFFER_LEAGUE_CUP:
                        result = serviceHandler.call(offerService, DataType.JSONP, command, TopOfferData.class);
                        if (null != result) {
                            TopOfferData data = (TopOfferData) result;
                            data.setDescriptor(descriptor);
                        }
                        break;
                }
            } else {
                Timber.w(NetworkUtil.getNetworkTypeMsg(appContext));
            }
            return result;
        }

        @Override
        protected void onPostExecute(ApiData result) {
            Timber.i("onPostExecute - result: " + result);
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground, so shareUtils is written only from
            // there.
            if (result instanceof GamePartsData) {
                GamePartsData data = (GamePartsData) result;
                shareUtils.setGameParts(data);
                String currentLang = shareUtils.getAppLanguage();
                // Records the language current when the data arrives; fetchGameParts compares it
                // to refetch after a language change.
                shareUtils.setGamePartsLang(currentLang);
            }
            if (result instanceof GamePartDurationData) {
                GamePartDurationData data = (GamePartDurationData) result;
                shareUtils.setGamePartsDuration(data);
            } else if (result instanceof TopOfferData) {
                TopOfferData data = (TopOfferData) result;
                DataDescriptor descriptor = data.getDescriptor();
                // Only league/cup top offers are cached, then subscribers are told through the bus
                // that the data can be read.
                if (DataDescriptor.TOP_OFFER_LEAGUE_CUP.equals(descriptor)) {
                    Timber.i("TOP_OFFER_LEAGUE_CUP data ready to use!");
                    shareUtils.setTopOfferLeagueCup(data);
                    BusProvider.getInstance().post(new UiTopLeagueCupsEvent());
                }
            } else if (result instanceof ColorsData) {
                ColorsData data = (ColorsData) result;
                shareUtils.setColorsData(data);

            } else {
                Timber.e("OTHER DATA TYPE");
            }
        }
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void refresh() {
    }

    /**
     * Shows a warning dialog with the generic server error text through the shared dialog manager.
     */
    public void shownNetworkExceptionMessage() {
        DialogComponentManager dialogComponentManager = DialogComponentManager.getInstance();
        String errorMesage = this.getString(R.string.error_server);
        dialogComponentManager.postDefaultDlgNow(R.string.notice_header_warning, errorMesage, DialogComponent.DialogType.WARNING);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        animBlink = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.blink);
        // The listener callbacks below only log.
        animBlink.setAnimationListener(this);

        // Must run before any colorRate call, because colorRate attaches mIndicatorAnimation to
        // indicators.
        createIndicatorAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the fragment receives bus
        // events only while resumed.
        BusProvider.getInstance().register(this);
        if (NetworkUtil.isOnline(appContext)) {
            // Each fetch checks its own cache age, so repeated resumes send requests only for
            // stale data.
            staticDataLoad();
        }
    }

    private void staticDataLoad() {
        fetchGameParts();
        fetchGamePartsDurations();
        fetchColorsData();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void setPaddingBottom(int padding) {

    }

    /**
     * Builds a one-line debug description of the fragment's arguments and lifecycle state;
     * arguments must be set.
     */
    public String showFragmentArgument() {

        Bundle args = getArguments();

        boolean isActive = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);

        int _previewType = args.getInt("PreviewType");
        // The stored int is used as an enum ordinal; a missing key gives 0 and so the first
        // constant, and an out-of-range value throws.
        PreviewType previewType = PreviewType.values()[_previewType];

        int _dateType = args.getInt("FilterDateTime");
        DateParam dateType = DateParam.values()[_dateType];

        String sportId = args.getString("SelectedSportId", null);
        String sportName = args.getString("SelectedSportName", null);
        String selectedSportType = args.getString("SelectedSportType", null);
        boolean resumed = isResumed();

        return "isActive: " + isActive + ", previewType: " + previewType + ", dateType: " + dateType + ", sportId: " + sportId + ", sportName: " + sportName + ", sportType: " + selectedSportType + ", isResumed: " + resumed;
    }

    /**
     * Reads the preview type saved as an ordinal in the arguments; arguments must be set.
     */
    public PreviewType getPreviewTypeFragment() {

        Bundle args = getArguments();

        int _previewType = args.getInt("PreviewType");
        PreviewType previewType = PreviewType.values()[_previewType];
        return previewType;
    }

    public String getSelectedSportName() {

        Bundle args = getArguments();

        String sportId = args.getString("SelectedSportId", null);
        String sportName = args.getString("SelectedSportName", null);
        String selectedSportType = args.getString("SelectedSportType", null);

        return sportName;
    }

    /**
     * The shorter overloads pass null for the views they lack, and every later step checks for
     * null before touching those views.
     */
    protected void colorRate(TextView textView, Odd odd) {
        colorRate(null, textView, odd);
    }

    protected void colorRate(ImageView iView, TextView textView, Odd odd) {
        colorRate(null, iView, textView, odd);
    }

    protected void colorRate(View aBoxView, ImageView aRateIndicator, TextView aRateView, Odd odd) {
        colorRate(aBoxView, aRateIndicator, aRateView, odd, null);
    }

    /**
     * Flashes a changed odd: UP gives green text and an up arrow, DOWN gives red text and a down
     * arrow, and both schedule the revert after 3500 ms. The odd is then set to DEFAULT so
     * rebinding the same row does not restart the flash.
     */
    protected void colorRate(View aBoxView, ImageView aRateIndicator, TextView aRateView, Odd odd, CheckOddBgCallback aCallback) {

        AnimateRate animateRate = odd.getAnimateRate();
        if (!odd.getAnimateRate().equals(AnimateRate.DEFAULT)) {
            if (AnimateRate.UP.equals(animateRate)) {
                aRateView.setTextColor(getResources().getColor(R.color.md_green_500));
                if (aRateIndicator != null) {
                    aRateIndicator.setImageResource(R.drawable.ic_triangle_rounded_up_fill_green);
                    aRateIndicator.setVisibility(View.VISIBLE);
                    aRateIndicator.setAnimation(mIndicatorAnimation);
                }
                if (aBoxView != null) {
                    // The animatedFlag tag marks the box as mid-flash until the delayed revert
                    // clears it.
                    aBoxView.setTag(R.id.animatedFlag, true);
                }
                setColorRateToDefault(aBoxView, aRateIndicator, aRateView, aCallback);
            } else if (AnimateRate.DOWN.equals(animateRate)) {
                aRateView.setTextColor(getResources().getColor(R.color.md_red_A700));
                if (aRateIndicator != null) {
                    aRateIndicator.setImageResource(R.drawable.ic_triangle_rounded_down_fill);
                    aRateIndicator.setVisibility(View.VISIBLE);
                    aRateIndicator.setAnimation(mIndicatorAnimation);
                }
                if (aBoxView != null) {
                    aBoxView.setTag(R.id.animatedFlag, true);
                }
                setColorRateToDefault(aBoxView, aRateIndicator, aRateView, aCallback);
            }
            odd.setAnimateRate(AnimateRate.DEFAULT);
        } else {
            // For an unchanged odd, the callback is asked to check the background only when the
            // box is not flashing (tag absent or false), so a running flash is not overwritten.
            if (aCallback != null && aBoxView != null) {
                if ((aBoxView.getTag(R.id.animatedFlag) == null) || (aBoxView.getTag(R.id.animatedFlag) instanceof Boolean && !(boolean) aBoxView.getTag(R.id.animatedFlag))) {
                    aCallback.checkOddBg();
                }
            }
        }
    }

    /**
     * Reverts the flash after ODD_CHANGE_COLOR_TIMEOUT_IN_MS by posting to the rate view's message
     * queue.
     */
    private void setColorRateToDefault(View aBoxView, ImageView aRateIndicator, TextView aRateView, CheckOddBgCallback aCallback) {
        aRateView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the delay, and getResources would
                // then fail, so the revert is skipped.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                if (aRateView != null) {
                    aRateView.setTextColor(getResources().getColor(R.color.md_black_1000));
                }
                if (aRateIndicator != null) {
                    aRateIndicator.setVisibility(View.GONE);
                    // Detaching the shared animation stops the hidden indicator from moving.
                    aRateIndicator.setAnimation(null);
                }
                if (aBoxView != null) {
                    aBoxView.setTag(R.id.animatedFlag, false);
                }
                if (aCallback != null) {
                    aCallback.setClearOddBgColorRate();
                }
            }
        }, ODD_CHANGE_COLOR_TIMEOUT_IN_MS);
    }

    /**
     * Greys the match and outcome text when the chance type is suspended or the event's live view
     * is locked. It never sets any other colour, so a reused view keeps grey unless the caller
     * resets it.
     */
    protected void colorText(TextView aMatchesView, TextView outcomeTypeView, Event aEvent, EventChanceType ect) {
        String liveBettingView = aEvent.getLiveBettingView();
        // valueOf throws if the status string is not exactly the name of a ChanceTypeStatus
        // constant.
        ChanceTypeStatus chanceTypeStatus = ChanceTypeStatus.valueOf(ect.getEventChanceTypeStatus());

        if (ChanceTypeStatus.suspended.equals(chanceTypeStatus)
                || LiveBettingView.LOCKED.equal(liveBettingView)
        ) {
            int itemColor = appContext.getResources().getColor(R.color.md_grey_500);
            aMatchesView.setTextColor(itemColor);
            outcomeTypeView.setTextColor(itemColor);
        }
    }

    /**
     * Alternative to colorRate that fades the text colour instead of switching it, then sets the
     * odd back to DEFAULT.
     */
    protected void animateRate(TextView textView, Odd odd) {
        AnimateRate animateRate = odd.getAnimateRate();
        if (!odd.getAnimateRate().equals(AnimateRate.DEFAULT)) {

            ObjectAnimator toB = null, fromB = null;
            AnimatorSet set = new AnimatorSet();
            if (AnimateRate.UP.equals(animateRate)) {

                fromB = ObjectAnimator.ofInt(textView, "textColor", new int[]{Color.BLACK, getResources().getColor(R.color.md_green_500)});
                toB = ObjectAnimator.ofInt(textView, "textColor", new int[]{getResources().getColor(R.color.md_green_500), Color.BLACK});


            } else if (AnimateRate.DOWN.equals(animateRate)) {
                fromB = ObjectAnimator.ofInt(textView, "textColor", new int[]{Color.BLACK, Color.RED});
                toB = ObjectAnimator.ofInt(textView, "textColor", new int[]{Color.RED, Color.BLACK});
            }

            fromB.setDuration(1000);
            fromB.setTarget(textView);
            // ArgbEvaluator blends each colour channel separately; interpolating the packed ints
            // directly would pass through unrelated colours.
            fromB.setEvaluator(new ArgbEvaluator());

            toB.setDuration(1000);
            // Combined with after(fromB), the fade back starts 1000 ms after the fade in ends:
            // black to colour over 0 to 1000 ms, hold, colour to black over 2000 to 3000 ms.
            toB.setStartDelay(1000);
            toB.setTarget(textView);
            toB.setEvaluator(new ArgbEvaluator());

            set.play(toB).after(fromB);
            set.start();

            odd.setAnimateRate(AnimateRate.DEFAULT);
        }
    }

    /**
     * Highlights a sport row with the remotely configured background for its id, the hover icon
     * and white text.
     */
    protected void highlightSportIcon(Context context, View listLayoutItem, MenuDataItem sportItem) {
        String sportId = sportItem.getId();

        ShareUtils.getInstance().setRemoteBackgroundColor(context, listLayoutItem, sportId);

        ImageView sportIconImage = (ImageView) listLayoutItem.findViewById(R.id.sport_icon);
        TextView sportNameValue = (TextView) listLayoutItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.HOVER, context, sportIconImage, sportItem, sportIconImage.getDrawable());
        sportNameValue.setTextColor(getResources().getColor(R.color.md_white_1000));
    }

    /**
     * Reverses the highlight: transparent background, normal icon, grey text.
     */
    protected void unhighlightSportIcon(Context context, View listLayoutItem, MenuDataItem sportItem) {
        listLayoutItem.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ImageView sportIconImage = (ImageView) listLayoutItem.findViewById(R.id.sport_icon);
        TextView sportNameValue = (TextView) listLayoutItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.NORMAL, context, sportIconImage, sportItem, sportIconImage.getDrawable());
        sportNameValue.setTextColor(getResources().getColor(R.color.md_grey_300));
    }

    /**
     * Same highlight keyed by a sport id, but with a fixed selected background colour instead of
     * the remote one.
     */
    protected void highlightSportIcon(Context context, View listLayoutItem, String sportId) {
        listLayoutItem.setBackgroundColor(getResources().getColor(R.color.colorLiveHorizontalPanelItemSelectedBg));
        ImageView sportIconImage = (ImageView) listLayoutItem.findViewById(R.id.sport_icon);
        TextView sportNameValue = (TextView) listLayoutItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.HOVER, context, sportIconImage, sportId);
        sportNameValue.setTextColor(getResources().getColor(R.color.md_white_1000));
    }

    protected void unhighlightSportIcon(Context context, View listLayoutItem, String sportId) {
        listLayoutItem.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ImageView sportIconImage = (ImageView) listLayoutItem.findViewById(R.id.sport_icon);
        TextView sportNameValue = (TextView) listLayoutItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.NORMAL, context, sportIconImage, sportId);
        sportNameValue.setTextColor(getResources().getColor(R.color.md_grey_300));
    }

    /**
     * Highlight variant for a menu item identified by id plus MenuDataItem type, using the remote
     * background colour.
     */
    protected void highlightSportIcon(Context context, View aListLayoutItem, String aMatchId, MenuDataItem.Type aMatchType) {
        ShareUtils.getInstance(context).setRemoteBackgroundColor(context, aListLayoutItem, aMatchId);

        ImageView sportIconImage = (ImageView) aListLayoutItem.findViewById(R.id.sport_icon);
        TextView sportNameValue = (TextView) aListLayoutItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.HOVER, context, sportIconImage, aMatchId, aMatchType);
        sportNameValue.setTextColor(getResources().getColor(R.color.md_white_1000));
    }

    protected void unhighlightSportIcon(Context context, View aListLayoutItem, String aMatchId, MenuDataItem.Type aMatchType) {
        aListLayoutItem.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ImageView sportIconImage = (ImageView) aListLayoutItem.findViewById(R.id.sport_icon);
        TextView sportNameValue = (TextView) aListLayoutItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.NORMAL, context, sportIconImage, aMatchId, aMatchType);
        sportNameValue.setTextColor(getResources().getColor(R.color.md_grey_300));
    }

    /**
     * Restores the saved list state when there is one, then scrolls so the remembered item sits at
     * its saved pixel offset.
     */
    protected void loadRememberedScrollPosition(ExpandableListView listViewItem) {
        if (mListState != null) listViewItem.onRestoreInstanceState(mListState);
        listViewItem.setSelectionFromTop(mListPosition, mItemPosition);
    }

    /**
     * Does nothing for a null list. An empty list stores position 0 and offset 0.
     */
    protected void saveScrollPosition(ExpandableListView listViewItem) {
        if (listViewItem != null) {
            mListState = listViewItem.onSaveInstanceState();
            mListPosition = listViewItem.getFirstVisiblePosition();
            View itemView = listViewItem.getChildAt(0);
            mItemPosition = itemView == null ? 0 : itemView.getTop();
        }
    }

    /**
     * Clears the remembered scroll so the next load starts at the top.
     */
    protected void resetScrollPosition() {
        mListState = null;
        mListPosition = 0;
        mItemPosition = 0;
    }

    /**
     * Requests game parts when the cache is missing, has no creation date, or is older than two
     * days, or when the app language differs from the one stored with the cache. Example: data
     * created three days ago is before now minus two days, so it is refetched.
     */
    private void fetchGameParts() {

        Date currentDate = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        Timber.d("fetchGameParts, currentDate-2D: %s", currentDate);

        String currentLang = shareUtils.getAppLanguage();
        String cachedLang = shareUtils.getGamePartsLang();

        boolean existGameParts = shareUtils.existGameParts();
        Date gamePartsCreated = shareUtils.getGamePartsCreated();

        // refresh every 2 days
        final boolean isWeekRefreshTime = !existGameParts
                || (existGameParts && gamePartsCreated != null && gamePartsCreated.before(currentDate))
                || (existGameParts && gamePartsCreated == null);
        if (isWeekRefreshTime || !Objects.equals(currentLang, cachedLang)) {
            restCommand = gamePartsService.prepareGameParts(new ParamsBuilder()
                    // RestApi always ask for current language
                    .withLanguage(LanguageParam.valueOf(currentLang.toUpperCase()))
                    .build());
            new ApiRequestTask().execute(restCommand);
        }
    }

    /**
     * Same two-day staleness rule as game parts, but without a language check because the request
     * always uses SK.
     */
    private void fetchGamePartsDurations() {

        Date currentDate = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        Timber.d("fetchGamePartsDurations, currentDate-2D: %s", currentDate);

        boolean existGamePartsDuration = shareUtils.existGamePartsDuration();
        Date gamePartsDurationCreated = shareUtils.getGamePartsDurationCreated();

        // refresh every 2 days
        final boolean isWeekRefreshTime = !existGamePartsDuration
                || (existGamePartsDuration && gamePartsDurationCreated != null && gamePartsDurationCreated.before(currentDate))
                || (existGamePartsDuration && gamePartsDurationCreated == null);
        if (isWeekRefreshTime) {
            restCommand = gamePartsService.prepareSportLeagueGameParts(new ParamsBuilder()
                    .withLanguage(LanguageParam.SK)
                    .build());
            new ApiRequestTask().execute(restCommand);
        }
    }

    /**
     * Colours use a one-day window: data created 25 hours ago is before now minus one day and is
     * refetched.
     */
    private void fetchColorsData() {

        Date currentDate = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        Timber.d("fetchColors, currentDate-1D: " + currentDate);

        boolean existColorsData = shareUtils.existsColorsData();
        Date colorsDataCreated = shareUtils.getColorsDataCreated();

        // refresh daily
        final boolean isWeekRefreshTime = !existColorsData
                || (existColorsData && colorsDataCreated != null && colorsDataCreated.before(currentDate))
                || (existColorsData && colorsDataCreated == null);
        if (isWeekRefreshTime) {
            restCommand = this.colorsService.prepareKeysColors();
            new ApiRequestTask().execute(restCommand);
        }
    }

    /**
     * Loads the top league/cup offer when the cache is missing, undated or older than ten minutes,
     * or when aForceRefresh is true. Otherwise it posts UiTopLeagueCupsEvent at once so
     * subscribers read the cached copy. After a fetch, the same event is posted by onPostExecute
     * once the result is stored.
     */
    protected void fetchTopOffer(boolean aForceRefresh) {

        Date currentDate = new Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10));
        Timber.d("fetchTopOffer, currentDate-10MIN: %s", currentDate);

        boolean existTopOfferLeague = shareUtils.existTopOfferLeagueCup();
        Date topOfferLeagueCreated = shareUtils.getTopOfferLeagueCupCreated();

        // refresh every 10 minutes
        final boolean canRefresh = !existTopOfferLeague
                || (existTopOfferLeague && topOfferLeagueCreated != null && topOfferLeagueCreated.before(currentDate))
                || (existTopOfferLeague && topOfferLeagueCreated == null);
        if (canRefresh || aForceRefresh) {
            restCommand = this.offerService.prepareTopOffer(new ParamsBuilder()
                    .withTop(TopParam.DEFAULT_20)
                    .withSite(SiteParam.SVK)
                    .withLanguage(LanguageParam.SK)
                    .build());
            new ApiRequestTask().execute(restCommand);
        } else {
            BusProvider.getInstance().post(new UiTopLeagueCupsEvent());
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Timber.d("onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Timber.d("onAnimationEnd");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Timber.d("onAnimationRepeat");
    }

    /**
     * Adds 50 to a positive bottom padding and applies zero or negative values unchanged; for
     * example 120 becomes 170. A null view is ignored.
     */
    protected void setPaddingBottom(int paddingBottom, View view) {
        if (view != null) {
            int padding = paddingBottom > 0 ? paddingBottom + 50 : paddingBottom;
            view.setPadding(0, 0, 0, padding);
            view.requestLayout();
        }
    }

    /**
     * Makes the indicator bob vertically between 9% above and 12% below its position, measured
     * against the parent's height, for 500 ms each way. It reverses and repeats until removed.
     */
    private void createIndicatorAnimation() {
        mIndicatorAnimation =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                        Animation.RELATIVE_TO_PARENT, -0.09f, Animation.RELATIVE_TO_PARENT, 0.12f
                );
        mIndicatorAnimation.setDuration(500);
        mIndicatorAnimation.setRepeatCount(Animation.INFINITE);
        mIndicatorAnimation.setRepeatMode(Animation.REVERSE);
        mIndicatorAnimation.setInterpolator(new LinearInterpolator());
    }
}
