/*
 * Binds the list_item_chance_type_odds_victory_item layout, whose root is a RelativeLayout, to
 * eight required child views held in final, non-null fields. Callers inflate it through either
 * inflate overload, or hand an already inflated view to bind. Bind performs one id lookup per
 * field in a fixed order and throws, naming the first id it cannot find. Besides the text, icon
 * and flag views, it exposes oddsBox, a ConstraintLayout container that the competitor bindings do
 * not have.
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

public final class ListItemChanceTypeOddsVictoryItemBinding implements ViewBinding {
    /**
     * Bind casts the view it receives to this type, so passing a view whose class is not
     * RelativeLayout fails with ClassCastException at the constructor call.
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

    /**
     * The only container view among the children. Bind checks its id like any other and casts it
     * to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout oddsBox;

    @NonNull
    public final TextView rate;

    @NonNull
    public final ImageView teamFlag;

    @NonNull
    public final TextView teamType;

    /**
     * Private, so construction goes through bind and no field can be null.
     */
    private ListItemChanceTypeOddsVictoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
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
    public static ListItemChanceTypeOddsVictoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root unattached and without layout parameters
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When a parent is given, it only shapes the root's
        // layout parameters, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_item, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the error path,
        // with id set to the lookup that returned null.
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

            // The flag and type lookups use the camel-case ids teamFlag and teamType, not the
            // team_flag and team_type ids used by the competitor and player bindings, so the
            // layout must declare these exact names.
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

            return new ListItemChanceTypeOddsVictoryItemBinding((RelativeLayout) rootView, name, oddIndicator, oddLock,
                    oddStats, oddsBox, rate, teamFlag, teamType);
        }
        // For a missing oddsBox, id still equals R.id.oddsBox and the message carries that id's
        // resource name; rate, teamFlag and teamType are then not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
