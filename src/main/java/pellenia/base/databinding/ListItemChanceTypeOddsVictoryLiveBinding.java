/*
 * Binds the list_item_chance_type_odds_victory_live layout, a LinearLayout root holding five
 * required children: name, rate and three odd-state images. Unlike the other bindings here, it has
 * no team flag or team type, and its victoryPlayerBox field is the root itself rather than a
 * looked-up child. Inflation goes through the inflate overloads into bind, which checks the five
 * ids in order and throws on the first one missing.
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

public final class ListItemChanceTypeOddsVictoryLiveBinding implements ViewBinding {
    /**
     * Same object as victoryPlayerBox; both come from one cast of the view given to bind.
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

    /**
     * Always identical to getRoot(), so changes made through either reference affect the same
     * view.
     */
    @NonNull
    public final LinearLayout victoryPlayerBox;

    private ListItemChanceTypeOddsVictoryLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull ImageView oddIndicator, @NonNull ImageView oddLock, @NonNull ImageView oddStats,
            @NonNull TextView rate, @NonNull LinearLayout victoryPlayerBox) {
        this.rootView = rootView;
        this.name = name;
        this.oddIndicator = oddIndicator;
        this.oddLock = oddLock;
        this.oddStats = oddStats;
        this.rate = rate;
        this.victoryPlayerBox = victoryPlayerBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters; attaching is done below, and only on request.
        View root = inflater.inflate(R.layout.list_item_chance_type_odds_victory_live, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChanceTypeOddsVictoryLiveBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits with id naming it. Once all five lookups pass, the code below
        // cannot fail on a missing id.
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

            // No id lookup: the box is the root view, so it can never be reported missing, and a
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout victoryPlayerBox = (LinearLayout) rootView;

            return new ListItemChanceTypeOddsVictoryLiveBinding((LinearLayout) rootView, name, oddIndicator, oddLock,
                    oddStats, rate, victoryPlayerBox);
        }
        // Example: without odd_stats in the layout, id equals R.id.odd_stats at exit and rate is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
