/*
 * Binds the expanded live event-detail header: league, region, flag and sport views, three
 * livestream icons, a match tracker container, a motorsport row and an included score table. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and throws with the resource name of the first one that is missing.
 * The score table is not kept as a raw View; bind wraps it in its own
 * InclEventDetailScoreTableBinding, so callers reach its children through that nested object. The
 * root LinearLayout is returned by getRoot and is also exposed as liveExpandedContainer.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

public final class InclEventDetailLiveExpandedBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the incoming view to LinearLayout, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailLiveInfoBar;

    /**
     * A binding object rather than a View. Its root is the view found under the detail_score_table
     * id, and its children are reached through its own fields.
     */
    @NonNull
    public final InclEventDetailScoreTableBinding detailScoreTable;

    @NonNull
    public final ImageView flagIcon;

    /**
     * The lookup result is assigned to this project-specific class, so the layout must declare a
     * FadingGradientTextView at league_name_label; any other view class there makes bind throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final FadingGradientTextView leagueNameLabel;

    /**
     * Same object as rootView. It comes from the root cast, not from an id lookup.
     */
    @NonNull
    public final LinearLayout liveExpandedContainer;

    @NonNull
    public final LinearLayout liveIconMotoSportLayout;

    @NonNull
    public final ImageView livestreamMatchtrackerBtn;

    @NonNull
    public final ImageView livestreamScoretableBtn;

    @NonNull
    public final ImageView livestreamVideoBtn;

    @NonNull
    public final LinearLayout matchTrackerContainer;

    @NonNull
    public final TextView motoSportEvent;

    @NonNull
    public final TextView regionNameLabel;

    @NonNull
    public final ImageView sportIcon;

    /**
     * Called only from bind once every lookup has succeeded, including the nested score-table
     * binding.
     */
    private InclEventDetailLiveExpandedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout detailLiveInfoBar,
            @NonNull InclEventDetailScoreTableBinding detailScoreTable,
            @NonNull ImageView flagIcon, @NonNull FadingGradientTextView leagueNameLabel,
            @NonNull LinearLayout liveExpandedContainer,
            @NonNull LinearLayout liveIconMotoSportLayout,
            @NonNull ImageView livestreamMatchtrackerBtn,
            @NonNull ImageView livestreamScoretableBtn,
            @NonNull ImageView livestreamVideoBtn, @NonNull LinearLayout matchTrackerContainer,
            @NonNull TextView motoSportEvent, @NonNull TextView regionNameLabel,
            @NonNull ImageView sportIcon) {
        this.rootView = rootView;
        this.detailLiveInfoBar = detailLiveInfoBar;
        this.detailScoreTable = detailScoreTable;
        this.flagIcon = flagIcon;
        this.leagueNameLabel = leagueNameLabel;
        this.liveExpandedContainer = liveExpandedContainer;
        this.liveIconMotoSportLayout = liveIconMotoSportLayout;
        this.livestreamMatchtrackerBtn = livestreamMatchtrackerBtn;
        this.livestreamScoretableBtn = livestreamScoretableBtn;
        this.livestreamVideoBtn = livestreamVideoBtn;
        this.matchTrackerContainer = matchTrackerContainer;
        this.motoSportEvent = motoSportEvent;
        this.regionNameLabel = regionNameLabel;
        this.sportIcon = sportIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InclEventDetailLiveExpandedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InclEventDetailLiveExpandedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params. attachToRoot
        // stays false, so root is the layout's own top view.
        View root = inflater.inflate(R.layout.incl_event_detail_live_expanded, parent, false);
        // Attaching is done by hand. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InclEventDetailLiveExpandedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The id is set before each search, so when a lookup fails and breaks out, id holds
            // that view's id for the message below.
            id = R.id.detail_live_info_bar;
            LinearLayout detailLiveInfoBar = ViewBindings.findChildViewById(rootView, id);
            if (detailLiveInfoBar == null) {
                break missingId;
            }

            id = R.id.detail_score_table;
            // Fetched as a plain View, because what this id resolves to is the root of the
            // included layout. It is converted to a binding only after the null check.
            View detailScoreTable = ViewBindings.findChildViewById(rootView, id);
            if (detailScoreTable == null) {
                break missingId;
            }
            // Bound as soon as it is found, before flag_icon and the later ids are checked. Its
            // own lookups therefore run even if a later view in this layout turns out to be
            // missing.
            InclEventDetailScoreTableBinding binding_detailScoreTable = InclEventDetailScoreTableBinding.bind(detailScoreTable);

            id = R.id.flag_icon;
            ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
            if (flagIcon == null) {
                break missingId;
            }

            id = R.id.league_name_label;
            FadingGradientTextView leagueNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (leagueNameLabel == null) {
                break missingId;
            }

            // Taken from the root itself, so it needs no null check.
            LinearLayout liveExpandedContainer = (LinearLayout) rootView;

            id = R.id.live_icon_moto_sport_layout;
            LinearLayout liveIconMotoSportLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveIconMotoSportLayout == null) {
                break missingId;
            }

            id = R.id.livestreamMatchtrackerBtn;
            ImageView livestreamMatchtrackerBtn = ViewBindings.findChildViewById(rootView, id);
            if (livestreamMatchtrackerBtn == null) {
                break missingId;
            }

            id = R.id.livestream_scoretable_btn;
            ImageView livestreamScoretableBtn = ViewBindings.findChildViewById(rootView, id);
            if (livestreamScoretableBtn == null) {
                break missingId;
            }

            id = R.id.livestream_video_btn;
            ImageView livestreamVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (livestreamVideoBtn == null) {
                break missingId;
            }

            id = R.id.match_tracker_container;
            LinearLayout matchTrackerContainer = ViewBindings.findChildViewById(rootView, id);
            if (matchTrackerContainer == null) {
                break missingId;
            }

            id = R.id.moto_sport_event;
            TextView motoSportEvent = ViewBindings.findChildViewById(rootView, id);
            if (motoSportEvent == null) {
                break missingId;
            }

            id = R.id.region_name_label;
            TextView regionNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (regionNameLabel == null) {
                break missingId;
            }

            id = R.id.sport_icon;
            ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
            if (sportIcon == null) {
                break missingId;
            }

            // The root is cast again here and passed as rootView alongside liveExpandedContainer,
            // so both fields refer to the same LinearLayout.
            return new InclEventDetailLiveExpandedBinding((LinearLayout) rootView,
                    detailLiveInfoBar,
                    binding_detailScoreTable, flagIcon, leagueNameLabel,
                    liveExpandedContainer,
                    liveIconMotoSportLayout, livestreamMatchtrackerBtn,
                    livestreamScoretableBtn, livestreamVideoBtn, matchTrackerContainer,
                    motoSportEvent,
                    regionNameLabel, sportIcon);
        }
        // Reached only after a break. getResourceName gives the full resource name of the first
        // missing id, which becomes part of the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
