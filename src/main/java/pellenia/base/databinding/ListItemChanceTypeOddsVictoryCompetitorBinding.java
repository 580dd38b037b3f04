/*
 * Holds non-null references to the views of the list_item_chance_type_odds_victory_competitor
 * layout, so callers can reach them without repeating id lookups. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up seven child views by id in a fixed order and fails on the first one
 * that is absent. Every field is final and is set once in the private constructor, so a binding
 * keeps the view tree it was built from.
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

public final class ListItemChanceTypeOddsVictoryCompetitorBinding implements ViewBinding {
    /**
     * Returned by getRoot. Bind gets it by casting the view it is given, so a root of any class
     * other than LinearLayout fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ListItemChanceTypeOddsVictoryCompetitorBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull ImageView oddIndicator, @NonNull ImageView oddLock, @NonNull ImageView oddStats,
            @NonNull TextView rate, @NonNull ImageView teamFlag, @NonNull TextView teamType) {
        this.rootView = rootView;
        this.name = name;
        this.oddIndicator = oddIndicator;
        this.oddLock = oddLock;
        this.oddStats = oddStats;
        this.rate = rate;
        this.teamFlag = teamFlag;
        this.teamType = teamType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryCompetitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryCompetitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent still supplies
        // layout parameters for the root, and attaching is left to the explicit addView below, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_competitor, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryCompetitorBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that was not
        // found, and the code after the block turns that id into the error message.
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

            // Reached only when all seven lookups have returned a view.
            return new ListItemChanceTypeOddsVictoryCompetitorBinding((LinearLayout) rootView, name, oddIndicator,
                    oddLock, oddStats, rate, teamFlag, teamType);
        }
        // Example: if odd_lock is absent, id equals R.id.odd_lock at the break, so the message
        // names that resource, and the lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
