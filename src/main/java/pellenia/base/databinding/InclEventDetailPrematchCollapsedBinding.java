/*
 * Binds the prematch-collapsed event-detail layout: home and away team name labels and a date-time
 * label under a LinearLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the three labels in order and throws with the resource name of the first one
 * missing. The root is exposed through getRoot and again as prematchCollapsedContainer.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclEventDetailPrematchCollapsedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayTeamNameLabel;

    @NonNull
    public final TextView dateTimeLabel;

    @NonNull
    public final TextView homeTeamNameLabel;

    /**
     * Same object as rootView. bind takes it from the root cast, not from a lookup.
     */
    @NonNull
    public final LinearLayout prematchCollapsedContainer;

    private InclEventDetailPrematchCollapsedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView awayTeamNameLabel,
            @NonNull TextView dateTimeLabel, @NonNull TextView homeTeamNameLabel,
            @NonNull LinearLayout prematchCollapsedContainer) {
        this.rootView = rootView;
        this.awayTeamNameLabel = awayTeamNameLabel;
        this.dateTimeLabel = dateTimeLabel;
        this.homeTeamNameLabel = homeTeamNameLabel;
        this.prematchCollapsedContainer = prematchCollapsedContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InclEventDetailPrematchCollapsedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InclEventDetailPrematchCollapsedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params only; attaching is done below, and only when
        // asked.
        View root = inflater.inflate(R.layout.incl_event_detail_prematch_collapsed, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InclEventDetailPrematchCollapsedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The away label is searched first, so if both team labels are absent the message
            // names away_team_name_label.
            id = R.id.away_team_name_label;
            TextView awayTeamNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamNameLabel == null) {
                break missingId;
            }

            id = R.id.date_time_label;
            TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeLabel == null) {
                break missingId;
            }

            id = R.id.home_team_name_label;
            TextView homeTeamNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamNameLabel == null) {
                break missingId;
            }

            // Cast from the root itself; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout prematchCollapsedContainer = (LinearLayout) rootView;

            return new InclEventDetailPrematchCollapsedBinding((LinearLayout) rootView,
                    awayTeamNameLabel,
                    dateTimeLabel, homeTeamNameLabel, prematchCollapsedContainer);
        }
        // Reached only after a break, with id still holding the failed lookup, which
        // getResourceName turns into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
