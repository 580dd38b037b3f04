/*
 * Wraps a view tree inflated from list_item_chance_type_odds_victory_competitor_live and exposes
 * its seven required child views as final, non-null fields. Both inflate overloads lead into bind,
 * which finds each child by id in declaration order and throws on the first missing one, so an
 * instance never holds a partial set of views. Field names, view types and id lookups match the
 * non-live competitor binding, and only the layout resource differs. Code written against one of
 * the two can therefore be moved to the other by changing the binding type.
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

public final class ListItemChanceTypeOddsVictoryCompetitorLiveBinding implements ViewBinding {
    /**
     * Returned by getRoot. Bind obtains it by casting the passed view, so the layout's root must
     * be a LinearLayout.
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
     * Only bind calls this, after every lookup has returned a view.
     */
    private ListItemChanceTypeOddsVictoryCompetitorLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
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
    public static ListItemChanceTypeOddsVictoryCompetitorLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no container: the root is inflated detached and without layout parameters
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryCompetitorLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout parameters. Attaching happens in the branch
        // below, so this call always returns the layout's root, not the parent.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_competitor_live, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryCompetitorLiveBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup jumps past the constructor call with id left at the failing id, and no
        // later id is tried.
        missingId:
        {
            // Each lookup searches the views under rootView and casts the found view to the
            // declared type, so an id used on a different widget type throws ClassCastException.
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

            return new ListItemChanceTypeOddsVictoryCompetitorLiveBinding((LinearLayout) rootView, name, oddIndicator,
                    oddLock, oddStats, rate, teamFlag, teamType);
        }
        // getResourceName turns the id into its package:id/entry name. For example, a missing rate
        // view yields a message ending in id/rate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
