/*
 * Exposes the views of the list_item_chance_type_odds_victory_player layout, whose root is a
 * ConstraintLayout, through final, non-null fields. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind resolves seven children by id in a fixed order, then reuses the root
 * as victoryPlayerBox, and throws naming the first id it cannot find. The child set matches the
 * competitor bindings, including the underscore ids team_flag and team_type, but the root is a
 * ConstraintLayout rather than a LinearLayout.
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

public final class ListItemChanceTypeOddsVictoryPlayerBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same instance as victoryPlayerBox.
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
     * Not a separate child: bind assigns the cast root here, so this field and getRoot() refer to
     * one view.
     */
    @NonNull
    public final ConstraintLayout victoryPlayerBox;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ListItemChanceTypeOddsVictoryPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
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
    public static ListItemChanceTypeOddsVictoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off even when a parent is given. The parent only shapes layout
        // parameters, and the addView below attaches on request.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_player, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each failing check breaks out with id holding that id, so the error path below reports
        // exactly the view that was absent.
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

            // The root must be a ConstraintLayout; any other root class throws ClassCastException
            // before construction.
            ConstraintLayout victoryPlayerBox = (ConstraintLayout) rootView;

            return new ListItemChanceTypeOddsVictoryPlayerBinding((ConstraintLayout) rootView, name, oddIndicator,
                    oddLock, oddStats, rate, teamFlag, teamType, victoryPlayerBox);
        }
        // For a layout missing team_type, all six earlier lookups pass and the message names the
        // team_type id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
