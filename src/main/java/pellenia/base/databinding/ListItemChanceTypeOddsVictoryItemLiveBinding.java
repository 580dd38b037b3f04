/*
 * Gives typed access to the list_item_chance_type_odds_victory_item_live layout: a RelativeLayout
 * root plus eight required children, including the oddsBox ConstraintLayout. The two inflate
 * overloads produce the view tree and then call bind. Bind resolves every field by id in order and
 * stops with an exception naming the first absent id. Fields, view types and ids are the same as
 * in the non-live item binding, and only the inflated layout resource differs, so the same code
 * can fill either one.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemChanceTypeOddsVictoryItemLiveBinding implements ViewBinding {
    /**
     * Kept for getRoot. Its type comes from a cast in bind, so the layout root must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView oddIndicator;

    @NonNull
    public final ImageView oddLock;

    @NonNull
    public final ImageView oddStats;

    @NonNull
    public final ConstraintLayout oddsBox;

    @NonNull
    public final TextView rate;

    @NonNull
    public final ImageView teamFlag;

    @NonNull
    public final TextView teamType;

    /**
     * Reachable only from bind, which passes views it has already checked.
     */
    private ListItemChanceTypeOddsVictoryItemLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
            @NonNull ImageView oddIndicator, @NonNull ImageView oddLock, @NonNull ImageView oddStats,
            @NonNull ConstraintLayout oddsBox, @NonNull TextView rate, @NonNull ImageView teamFlag,
            @NonNull TextView teamType) {
        this.rootView = rootView;
        this.name = name;
        this.oddIndicator = oddIndicator;
        this.oddLock = oddLock;
        this.oddStats = oddStats;
        this.oddsBox = oddsBox;
        this.rate = rate;
        this.teamFlag = teamFlag;
        this.teamType = teamType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated standalone and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryItemLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying a parent here gives the root layout parameters that fit that container without
        // attaching it; attachment, if requested, follows.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_item_live, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryItemLiveBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit; the variable id records which lookup failed when
        // control leaves the block.
        missingId:
        {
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

            // The found view is cast to ConstraintLayout, so a view of another class under this id
            // throws ClassCastException instead of landing in oddsBox.
            id = R.id.oddsBox;
            ConstraintLayout oddsBox = ViewBindings.findChildViewById(rootView, id);
            if (oddsBox == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            // Camel-case ids, which match the item binding but not the underscore ids of the
            // competitor and player bindings.
            id = R.id.teamFlag;
            ImageView teamFlag = ViewBindings.findChildViewById(rootView, id);
            if (teamFlag == null) {
                break missingId;
            }

            id = R.id.teamType;
            TextView teamType = ViewBindings.findChildViewById(rootView, id);
            if (teamType == null) {
                break missingId;
            }

            return new ListItemChanceTypeOddsVictoryItemLiveBinding((RelativeLayout) rootView, name, oddIndicator,
                    oddLock, oddStats, oddsBox, rate, teamFlag, teamType);
        }
        // Resolves the failing id to its resource name. For example, a layout lacking teamType
        // produces a message ending in id/teamType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
