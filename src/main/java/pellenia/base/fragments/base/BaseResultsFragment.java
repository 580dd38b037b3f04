/*
 * Base for fragments that show results lists, with shared helpers for reading the fragment's
 * argument Bundle, flashing odds green or red when their rate changes, greying out suspended or
 * locked rows and toggling the highlight of a sport item. Both rate helpers read an Odd's
 * AnimateRate, recolor or animate a TextView, then reset the rate to DEFAULT so the effect plays
 * once per change. Subclasses hold their listener in mCallback and use the menu and results
 * services created with each instance.
 */
package pellenia.base.fragments.base;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import pellenia.base.R;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.base.ui.enums.AnimateRate;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.constants.SportIcon;
import pellenia.base.fragments.list.ResultsListListener;
import pellenia.base.fragments.ui.enums.PreviewType;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.LiveBettingView;
import pellenia.base.service.actual.enums.DateParam;
import pellenia.base.service.actual.results.ResultsService;
import pellenia.base.service.actual.results.ResultsServiceImpl;
import pellenia.base.service.actual.results.menu.ResultsMenuService;
import pellenia.base.service.actual.results.menu.ResultsMenuServiceImpl;
import pellenia.base.utils.ShareUtils;

public abstract class BaseResultsFragment extends BaseFragment {
    private static final String CLASS_TAG = "BaseResultsFragment";

    protected ResultsListListener mCallback;

    /**
     * Created eagerly for each fragment instance, not injected, so every fragment works with its
     * own service objects.
     */
    protected ResultsMenuService menuService = new ResultsMenuServiceImpl();
    protected ResultsService resultsService = new ResultsServiceImpl();

    /**
     * Show dialog with predefined text when network error appears
     */
    public void shownNetworkExceptionMessage() {
        // Posted at once through the shared dialog manager with a warning header and the generic
        // server-error text.
        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning,
                getString(R.string.error_server), DialogComponent.DialogType.WARNING);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a one-line summary of the argument Bundle plus lifecycle state; arguments must be
     * set, since getArguments() is dereferenced without a null check.
     */
    public String showFragmentArgument() {
        String result = "";
        Bundle bundle = this.getArguments();

        boolean isActive = getLifecycle()
                .getCurrentState()
                .isAtLeast(Lifecycle.State.RESUMED);

        // Stored ints are enum ordinals: a missing key reads as 0 and maps to the first constant,
        // while a value outside the enum's range throws ArrayIndexOutOfBoundsException.
        PreviewType previewType = PreviewType.values()[bundle.getInt("PreviewType")];
        DateParam.Results dateType = DateParam.Results.values()[bundle.getInt("FilterDateTime")];
        String sportId = bundle.getString("SelectedSportId", null);
        String sportName = bundle.getString("SelectedSportName", null);
        String sportType = bundle.getString("SelectedSportType", null);
        // isActive comes from the Lifecycle state being at least RESUMED, while isResumed() is the
        // fragment's own flag; both are printed so the two can be compared.
        boolean isResumed = isResumed();

        result = "isActive: " + isActive + ", previewType: " + previewType + ", dateType: " + dateType
                + ", sportId: " + sportId + ", sportName: " + sportName + ", sportType: " + sportType
                + ", isResumed: " + isResumed;

        return result;
    }

    /**
     * Returns the sport name from the arguments, or null when that key is absent; arguments must
     * be set.
     */
    public String getSelectedSportName() {
        String sportName;
        Bundle bundle = this.getArguments();

        String sportId = bundle.getString("SelectedSportId", null);
        sportName = bundle.getString("SelectedSportName", null);
        String sportType = bundle.getString("SelectedSportType", null);

        return sportName;
    }

    /**
     * Colors the rate at once and schedules a follow-up 3500 ms later on the view's handler. At
     * that point the text turns white if a central ticket exists and contains this odd's ID, black
     * if no central ticket exists, and otherwise keeps its green or red.
     */
    protected void colorRate(final TextView rateView, final Odd odd) {
        AnimateRate rate = odd.getAnimateRate();
        if (!odd.getAnimateRate().equals(AnimateRate.DEFAULT)) {
            rateView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Read when the Runnable runs, not when it is posted, so a ticket created or
                    // removed during the delay is taken into account.
                    boolean centralTicketExists = ShareUtils.getInstance(getContext()).existCentralTicket();

                    if (centralTicketExists) {
                        if (ShareUtils.getInstance(getContext()).getCentralTicket().getOddsSet()
                                .contains(odd.getOddsID())) {
                            rateView.setTextColor(Color.WHITE);
                        }
                    } else {
                        //Executed only if there is no central ticket; resets the color of
                        //all odds that were increased or decreased.
                        rateView.setTextColor(Color.BLACK);
                    }
                }
            }, 3500);

            // For example, an odd with rate UP turns green, and 3.5 s later turns black when no
            // central ticket exists; a rate that is neither UP nor DOWN sets no color here but
            // still schedules the delayed reset.
            if (AnimateRate.UP.equals(rate)) {
                rateView.setTextColor(getResources().getColor(R.color.md_green_500));
            } else if (AnimateRate.DOWN.equals(rate)) {
                rateView.setTextColor(getResources().getColor(R.color.md_red_A700));
            }
            // Reset so rebinding the same Odd does not flash again until a new rate change sets UP
            // or DOWN.
            odd.setAnimateRate(AnimateRate.DEFAULT);
        }
    }

    /**
     * Greys out the texts when the chance type is suspended or live betting is locked
     *
     * @param nameView        the name text view
     * @param chanceTypeId    the second text view
     * @param model           the event
     * @param eventChanceType the event chance type
     */
    protected void colorText(TextView nameView, TextView chanceTypeId, Event model, EventChanceType eventChanceType) {
        String liveBettingViewStatus = model.getLiveBettingView();
        // valueOf needs the status string to match a ChanceTypeStatus constant name exactly, case
        // included, or it throws IllegalArgumentException.
        ChanceTypeStatus chanceTypeStatus = ChanceTypeStatus.valueOf(eventChanceType.getEventChanceTypeStatus());

        // Grey is only ever applied here, never restored, so a reused view keeps whatever color it
        // had when neither condition holds.
        if (ChanceTypeStatus.suspended.equals(chanceTypeStatus) || LiveBettingView.LOCKED.equal(liveBettingViewStatus)) {
            int suspendedColor = appContext.getResources().getColor(R.color.md_grey_500);
            nameView.setTextColor(suspendedColor);
            chanceTypeId.setTextColor(suspendedColor);
        }
    }

    /**
     * Unlike colorRate, fades the color instead of setting it: from 0 to 1000 ms black to green or
     * red, a 1000 ms hold from animBack's start delay, then from 2000 to 3000 ms back to black.
     */
    protected void animateRate(final TextView rate, final Odd odd) {
        AnimateRate animateRate = odd.getAnimateRate();

        if (!odd.getAnimateRate().equals(AnimateRate.DEFAULT)) {
            AnimatorSet set = new AnimatorSet();

            ObjectAnimator anim = null;
            ObjectAnimator animBack = null;

            if (AnimateRate.UP.equals(animateRate)) {
                // With the ArgbEvaluator set below, the values blend per color channel; plain int
                // interpolation between two packed colors would pass through unrelated colors.
                anim = ObjectAnimator.ofInt(rate, "textColor", new int[]{Color.BLACK, getResources().getColor(R.color.md_green_500)});
                animBack = ObjectAnimator.ofInt(rate, "textColor", new int[]{getResources().getColor(R.color.md_green_500), Color.BLACK});
            } else if (AnimateRate.DOWN.equals(animateRate)) {
                anim = ObjectAnimator.ofInt(rate, "textColor", new int[]{Color.BLACK, Color.RED});
                animBack = ObjectAnimator.ofInt(rate, "textColor", new int[]{Color.RED, Color.BLACK});
            }

            anim.setDuration(1000);
            anim.setTarget(rate);
            anim.setEvaluator(new ArgbEvaluator());

            animBack.setDuration(1000);
            animBack.setStartDelay(1000);
            animBack.setTarget(rate);
            animBack.setEvaluator(new ArgbEvaluator());

            // after(anim) starts animBack only once anim ends, and its start delay is added on
            // top, which produces the one-second hold.
            set.play(animBack).after(anim);
            set.start();

            odd.setAnimateRate(AnimateRate.DEFAULT);
        }
    }

    /**
     * Selected look of highlight background, HOVER icon and white name; the item must contain
     * views with ids sport_icon and sport_name, or findViewById returns null.
     */
    protected void highlightSportIcon(Context context, View sportItem, String sportIconId) {
        sportItem.setBackgroundColor(getResources().getColor(R.color.colorLiveHorizontalPanelItemSelectedBg));

        ImageView sportIconImg = sportItem.findViewById(R.id.sport_icon);
        TextView sportNameTxt = sportItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.HOVER, context, sportIconImg, sportIconId);
        sportNameTxt.setTextColor(getResources().getColor(R.color.md_white_1000));
    }

    /**
     * Reverses highlightSportIcon with a transparent background, the NORMAL icon and a grey name.
     */
    protected void unhighlightSportIcon(Context context, View sportItem, String sportIconId) {
        sportItem.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ImageView sportIconImg = sportItem.findViewById(R.id.sport_icon);
        TextView sportNameTxt = sportItem.findViewById(R.id.sport_name);

        SportIcon.setImage(SportIcon.Type.NORMAL, context, sportIconImg, sportIconId);
        sportNameTxt.setTextColor(getResources().getColor(R.color.md_grey_300));
    }
}
