/*
 * Wraps the inflated live-collapsed event-detail layout and holds non-null references to its
 * detail fields, minute sign, divider, three score parts and two serving icons. Both inflate
 * overloads end in bind, and callers that already have the view tree can call bind directly. bind
 * looks up every required child once, in a fixed order, and fails on the first one that is absent.
 * It reaches the private constructor only after every lookup succeeds, so an instance never holds
 * a partial set of views. The root LinearLayout is returned by getRoot and is also exposed as
 * liveCollapsedContainer.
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

public final class InclEventDetailLiveCollapsedBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the given view to LinearLayout, so a root of any other
     * type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailCollapsedDetailField1;

    @NonNull
    public final TextView detailCollapsedDetailField2;

    @NonNull
    public final TextView detailCollapsedDetailFieldMinuteSign;

    /**
     * Same object as rootView. bind takes it from the root cast instead of an id lookup, so it is
     * never searched for and can never be the view reported missing.
     */
    @NonNull
    public final LinearLayout liveCollapsedContainer;

    @NonNull
    public final View scoreCollapsedDivider2;

    @NonNull
    public final TextView scoreCollapsedPart1;

    @NonNull
    public final TextView scoreCollapsedPart2;

    @NonNull
    public final TextView scoreCollapsedPart3;

    @NonNull
    public final ImageView scoreServingAwayCollapsed;

    @NonNull
    public final ImageView scoreServingHomeCollapsed;

    /**
     * Called only from bind, after every lookup has returned non-null, which is what keeps all
     * these final fields non-null.
     */
    private InclEventDetailLiveCollapsedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detailCollapsedDetailField1,
            @NonNull TextView detailCollapsedDetailField2,
            @NonNull TextView detailCollapsedDetailFieldMinuteSign,
            @NonNull LinearLayout liveCollapsedContainer,
            @NonNull View scoreCollapsedDivider2, @NonNull TextView scoreCollapsedPart1,
            @NonNull TextView scoreCollapsedPart2, @NonNull TextView scoreCollapsedPart3,
            @NonNull ImageView scoreServingAwayCollapsed,
            @NonNull ImageView scoreServingHomeCollapsed) {
        this.rootView = rootView;
        this.detailCollapsedDetailField1 = detailCollapsedDetailField1;
        this.detailCollapsedDetailField2 = detailCollapsedDetailField2;
        this.detailCollapsedDetailFieldMinuteSign = detailCollapsedDetailFieldMinuteSign;
        this.liveCollapsedContainer = liveCollapsedContainer;
        this.scoreCollapsedDivider2 = scoreCollapsedDivider2;
        this.scoreCollapsedPart1 = scoreCollapsedPart1;
        this.scoreCollapsedPart2 = scoreCollapsedPart2;
        this.scoreCollapsedPart3 = scoreCollapsedPart3;
        this.scoreServingAwayCollapsed = scoreServingAwayCollapsed;
        this.scoreServingHomeCollapsed = scoreServingHomeCollapsed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InclEventDetailLiveCollapsedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InclEventDetailLiveCollapsedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent, while the returned view is still the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.incl_event_detail_live_collapsed, parent, false);
        // Attaching is done here by hand instead of by the inflater, so root stays the layout's
        // view. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InclEventDetailLiveCollapsedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores the id before it searches, so after a break id still names the view
            // that failed. Because the lookups run in this order, if both field 2 and score part 3
            // are absent, only field 2 is reported.
            id = R.id.detail_collapsed_detail_field_1;
            // The lookup result is assigned to a TextView, so a view of another class at this id
            // throws ClassCastException here rather than being reported missing.
            TextView detailCollapsedDetailField1 = ViewBindings.findChildViewById(rootView, id);
            if (detailCollapsedDetailField1 == null) {
                break missingId;
            }

            id = R.id.detail_collapsed_detail_field_2;
            TextView detailCollapsedDetailField2 = ViewBindings.findChildViewById(rootView, id);
            if (detailCollapsedDetailField2 == null) {
                break missingId;
            }

            id = R.id.detail_collapsed_detail_field_minute_sign;
            TextView detailCollapsedDetailFieldMinuteSign = ViewBindings.findChildViewById(rootView, id);
            if (detailCollapsedDetailFieldMinuteSign == null) {
                break missingId;
            }

            // Taken from the root cast rather than looked up.
            LinearLayout liveCollapsedContainer = (LinearLayout) rootView;

            id = R.id.score_collapsed_divider_2;
            View scoreCollapsedDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreCollapsedDivider2 == null) {
                break missingId;
            }

            id = R.id.score_collapsed_part_1;
            TextView scoreCollapsedPart1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreCollapsedPart1 == null) {
                break missingId;
            }

            id = R.id.score_collapsed_part_2;
            TextView scoreCollapsedPart2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreCollapsedPart2 == null) {
                break missingId;
            }

            id = R.id.score_collapsed_part_3;
            TextView scoreCollapsedPart3 = ViewBindings.findChildViewById(rootView, id);
            if (scoreCollapsedPart3 == null) {
                break missingId;
            }

            id = R.id.score_serving_away_collapsed;
            ImageView scoreServingAwayCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (scoreServingAwayCollapsed == null) {
                break missingId;
            }

            id = R.id.score_serving_home_collapsed;
            ImageView scoreServingHomeCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (scoreServingHomeCollapsed == null) {
                break missingId;
            }

            return new InclEventDetailLiveCollapsedBinding((LinearLayout) rootView,
                    detailCollapsedDetailField1,
                    detailCollapsedDetailField2,
                    detailCollapsedDetailFieldMinuteSign, liveCollapsedContainer,
                    scoreCollapsedDivider2, scoreCollapsedPart1,
                    scoreCollapsedPart2,
                    scoreCollapsedPart3,
                    scoreServingAwayCollapsed,
                    scoreServingHomeCollapsed);
        }
        // Reached only through a break, because a full match returns from inside the block.
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
