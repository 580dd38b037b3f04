/*
 * Gives typed access to the winner_history_item layout: a LinearLayout root and four text views.
 * inflate builds the tree and hands its root to bind, which casts the root and then resolves the
 * text views by ID one after another. A binding is returned only when all four are present;
 * otherwise a NullPointerException names the first missing ID.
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

public final class WinnerHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, kept as a separate field under its own name.
     */
    @NonNull
    public final LinearLayout llItemView;

    @NonNull
    public final TextView tvWinnerHistoryBet;

    @NonNull
    public final TextView tvWinnerHistoryDate;

    @NonNull
    public final TextView tvWinnerHistoryOdds;

    @NonNull
    public final TextView tvWinnerHistoryWin;

    private WinnerHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemView, @NonNull TextView tvWinnerHistoryBet,
            @NonNull TextView tvWinnerHistoryDate, @NonNull TextView tvWinnerHistoryOdds,
            @NonNull TextView tvWinnerHistoryWin) {
        this.rootView = rootView;
        this.llItemView = llItemView;
        this.tvWinnerHistoryBet = tvWinnerHistoryBet;
        this.tvWinnerHistoryDate = tvWinnerHistoryDate;
        this.tvWinnerHistoryOdds = tvWinnerHistoryOdds;
        this.tvWinnerHistoryWin = tvWinnerHistoryWin;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WinnerHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root that uses default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WinnerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params.
        // Attachment, if requested, is done next by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.winner_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WinnerHistoryItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the message after the block can name it.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if all children exist.
            LinearLayout llItemView = (LinearLayout) rootView;

            // Lookups run in the order bet, date, odds, win. If both date and win are missing,
            // only date is reported, because checking stops at the first null.
            id = R.id.tv_winner_history_bet;
            TextView tvWinnerHistoryBet = ViewBindings.findChildViewById(rootView, id);
            if (tvWinnerHistoryBet != null) {
                id = R.id.tv_winner_history_date;
                TextView tvWinnerHistoryDate = ViewBindings.findChildViewById(rootView, id);
                if (tvWinnerHistoryDate != null) {
                    id = R.id.tv_winner_history_odds;
                    TextView tvWinnerHistoryOdds = ViewBindings.findChildViewById(rootView, id);
                    if (tvWinnerHistoryOdds != null) {
                        id = R.id.tv_winner_history_win;
                        TextView tvWinnerHistoryWin = ViewBindings.findChildViewById(rootView, id);
                        if (tvWinnerHistoryWin != null) {
                            return new WinnerHistoryItemBinding((LinearLayout) rootView,
                                    llItemView, tvWinnerHistoryBet, tvWinnerHistoryDate,
                                    tvWinnerHistoryOdds, tvWinnerHistoryWin);
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored int ID into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
