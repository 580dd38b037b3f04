/*
 * Holds references to the views of the winner_otd_ticket_item layout: an ImageView and five
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which resolves the six
 * children by ID in declaration order before calling the private constructor. The first child not
 * found stops the search and raises a NullPointerException carrying its resource name, so no
 * binding with a null field is returned.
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

public final class WinnerOtdTicketItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icWotdLive;

    @NonNull
    public final TextView tvChanceTypeName;

    @NonNull
    public final TextView tvOddsRate;

    @NonNull
    public final TextView tvTeamAway;

    @NonNull
    public final TextView tvTeamHome;

    @NonNull
    public final TextView tvWinner;

    /**
     * Private, so only bind can create instances, and only after all lookups succeed.
     */
    private WinnerOtdTicketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icWotdLive,
            @NonNull TextView tvChanceTypeName, @NonNull TextView tvOddsRate,
            @NonNull TextView tvTeamAway, @NonNull TextView tvTeamHome,
            @NonNull TextView tvWinner) {
        this.rootView = rootView;
        this.icWotdLive = icWotdLive;
        this.tvChanceTypeName = tvChanceTypeName;
        this.tvOddsRate = tvOddsRate;
        this.tvTeamAway = tvTeamAway;
        this.tvTeamHome = tvTeamHome;
        this.tvWinner = tvWinner;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WinnerOtdTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WinnerOtdTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.winner_otd_ticket_item, parent, false);
        // Attaching by hand keeps root, not parent, as the view handed to bind; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WinnerOtdTicketItemBinding bind(@NonNull View rootView) {
        // Records the ID of each lookup as it is tried, so after the labeled block it identifies
        // the missing view.
        int id;
        missingId: {
            // If this first lookup returns null, none of the other five run and the message names
            // ic_wotd_live.
            id = R.id.ic_wotd_live;
            ImageView icWotdLive = ViewBindings.findChildViewById(rootView, id);
            if (icWotdLive != null) {
                id = R.id.tv_chance_type_name;
                TextView tvChanceTypeName = ViewBindings.findChildViewById(rootView, id);
                if (tvChanceTypeName != null) {
                    id = R.id.tv_odds_rate;
                    TextView tvOddsRate = ViewBindings.findChildViewById(rootView, id);
                    if (tvOddsRate != null) {
                        id = R.id.tv_team_away;
                        TextView tvTeamAway = ViewBindings.findChildViewById(rootView, id);
                        if (tvTeamAway != null) {
                            id = R.id.tv_team_home;
                            TextView tvTeamHome = ViewBindings.findChildViewById(rootView, id);
                            if (tvTeamHome != null) {
                                id = R.id.tv_winner;
                                TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
                                if (tvWinner != null) {
                                    // This cast is reached only after all six lookups pass, and it
                                    // throws ClassCastException if the layout root is not a
                                    // LinearLayout.
                                    return new WinnerOtdTicketItemBinding((LinearLayout) rootView,
                                            icWotdLive, tvChanceTypeName, tvOddsRate, tvTeamAway,
                                            tvTeamHome, tvWinner);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
