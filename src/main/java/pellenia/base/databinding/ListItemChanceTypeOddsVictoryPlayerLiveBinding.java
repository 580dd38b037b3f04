/*
 * Provides typed, non-null access to the views of list_item_chance_type_odds_victory_player_live,
 * a layout with a ConstraintLayout root and seven required children. Callers obtain it from either
 * inflate overload or from bind on an existing view. Bind looks up name, the three odd images,
 * rate, team flag and team type in that order, stops at the first one missing and throws.
 * victoryPlayerBox is the root reused rather than a looked-up child, and apart from the layout
 * resource, fields and lookups are the same as in the non-live player binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemChanceTypeOddsVictoryPlayerLiveBinding implements ViewBinding {
    /**
     * Single root reference, shared with victoryPlayerBox.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView oddIndicator;

    @NonNull
    public final ImageView oddLock;

    @NonNull
    public final ImageView oddStats;

    @NonNull
    public final TextView rate;

    @NonNull
    public final ImageView teamFlag;

    @NonNull
    public final TextView teamType;

    /**
     * Filled from the root cast in bind, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout victoryPlayerBox;

    /**
     * Instances come only from bind, after all seven lookups have succeeded.
     */
    private ListItemChanceTypeOddsVictoryPlayerLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
            @NonNull ImageView oddIndicator, @NonNull ImageView oddLock, @NonNull ImageView oddStats,
            @NonNull TextView rate, @NonNull ImageView teamFlag, @NonNull TextView teamType,
            @NonNull ConstraintLayout victoryPlayerBox) {
        this.rootView = rootView;
        this.name = name;
        this.oddIndicator = oddIndicator;
        this.oddLock = oddLock;
        this.oddStats = oddStats;
        this.rate = rate;
        this.teamFlag = teamFlag;
        this.teamType = teamType;
        this.victoryPlayerBox = victoryPlayerBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the result's root is unattached and has no layout parameters derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false keeps this call returning the layout root; the parent,
        // when present, only supplies layout parameters.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_player_live, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryPlayerLiveBinding bind(@NonNull View rootView) {
        int id;
        // Early-exit block: leaving it by break skips construction and carries the failing id to
        // the error path.
        missingId:
        {
            // Each lookup searches the views under rootView and casts the result to the declared
            // type, so an id on a widget of another class throws ClassCastException.
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.odd_indicator;
            ImageView oddIndicator = ViewBindings.findChildViewById(rootView, id);
            if (oddIndicator == null) {
                break missingId;
            }

            id = R.id.odd_lock;
            ImageView oddLock = ViewBindings.findChildViewById(rootView, id);
            if (oddLock == null) {
                break missingId;
            }

            id = R.id.odd_stats;
            ImageView oddStats = ViewBindings.findChildViewById(rootView, id);
            if (oddStats == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.team_flag;
            ImageView teamFlag = ViewBindings.findChildViewById(rootView, id);
            if (teamFlag == null) {
                break missingId;
            }

            id = R.id.team_type;
            TextView teamType = ViewBindings.findChildViewById(rootView, id);
            if (teamType == null) {
                break missingId;
            }

            // Reached only after seven lookups succeed; a root that is not a ConstraintLayout
            // fails here.
            ConstraintLayout victoryPlayerBox = (ConstraintLayout) rootView;

            return new ListItemChanceTypeOddsVictoryPlayerLiveBinding((ConstraintLayout) rootView, name, oddIndicator,
                    oddLock, oddStats, rate, teamFlag, teamType, victoryPlayerBox);
        }
        // Throws NullPointerException with the id's resource name. For example, a missing name
        // view is reported before any other lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
