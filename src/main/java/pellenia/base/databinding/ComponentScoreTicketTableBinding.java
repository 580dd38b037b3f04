/*
 * Binds the views of a score-ticket layout: away and home set, game and total score texts, away
 * and home serving-ball images, two containers, and bracket and separator texts. inflate builds
 * the tree and delegates to bind. bind resolves thirteen children in alphabetical field order and
 * passes them to the private constructor, and it can also wrap a tree inflated elsewhere. When a
 * child is missing, bind throws rather than return a partial binding.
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

public final class ComponentScoreTicketTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayGameScore;

    /**
     * awayServingBall and homeServingBall are the only ImageView fields; findChildViewById is
     * generic, so each lookup takes the declared local type, and a view of the wrong type would
     * throw ClassCastException at that assignment.
     */
    @NonNull
    public final ImageView awayServingBall;

    @NonNull
    public final TextView awaySetScore;

    @NonNull
    public final TextView awayTotalScore;

    @NonNull
    public final TextView endBracket;

    @NonNull
    public final LinearLayout gameContainer;

    @NonNull
    public final TextView gameSeparator;

    @NonNull
    public final TextView homeGameScore;

    @NonNull
    public final ImageView homeServingBall;

    @NonNull
    public final TextView homeSetScore;

    @NonNull
    public final TextView homeTotalScore;

    @NonNull
    public final LinearLayout setContainer;

    @NonNull
    public final TextView startBracket;

    /**
     * Parameters follow the same order as the fields and as the call in bind. Neighbours such as
     * homeSetScore and homeTotalScore share the TextView type, so a swapped pair compiles but
     * binds the wrong text.
     */
    private ComponentScoreTicketTableBinding(@NonNull LinearLayout rootView, @NonNull TextView awayGameScore,
            @NonNull ImageView awayServingBall, @NonNull TextView awaySetScore, @NonNull TextView awayTotalScore,
            @NonNull TextView endBracket, @NonNull LinearLayout gameContainer, @NonNull TextView gameSeparator,
            @NonNull TextView homeGameScore, @NonNull ImageView homeServingBall, @NonNull TextView homeSetScore,
            @NonNull TextView homeTotalScore, @NonNull LinearLayout setContainer,
            @NonNull TextView startBracket) {
        this.rootView = rootView;
        this.awayGameScore = awayGameScore;
        this.awayServingBall = awayServingBall;
        this.awaySetScore = awaySetScore;
        this.awayTotalScore = awayTotalScore;
        this.endBracket = endBracket;
        this.gameContainer = gameContainer;
        this.gameSeparator = gameSeparator;
        this.homeGameScore = homeGameScore;
        this.homeServingBall = homeServingBall;
        this.homeSetScore = homeSetScore;
        this.homeTotalScore = homeTotalScore;
        this.setContainer = setContainer;
        this.startBracket = startBracket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout that bind cast and stored; adding it to a hierarchy is up
        // to the caller unless inflate attached it.
        return rootView;
    }

    @NonNull
    public static ComponentScoreTicketTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params and is always told not to attach, so it
     * returns the inflated root; attaching is done explicitly, and a true attachToParent needs a
     * non-null parent.
     */
    @NonNull
    public static ComponentScoreTicketTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_score_ticket_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentScoreTicketTableBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here while id still names that view. For example, if only
        // gameSeparator is absent, the first six lookups succeed, id holds the gameSeparator id,
        // and the exception message names it.
        missingId: {
            id = R.id.awayGameScore;
            TextView awayGameScore = ViewBindings.findChildViewById(rootView, id);
            if (awayGameScore == null) {
                break missingId;
            }

            id = R.id.awayServingBall;
            ImageView awayServingBall = ViewBindings.findChildViewById(rootView, id);
            if (awayServingBall == null) {
                break missingId;
            }

            id = R.id.awaySetScore;
            TextView awaySetScore = ViewBindings.findChildViewById(rootView, id);
            if (awaySetScore == null) {
                break missingId;
            }

            id = R.id.awayTotalScore;
            TextView awayTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (awayTotalScore == null) {
                break missingId;
            }

            id = R.id.endBracket;
            TextView endBracket = ViewBindings.findChildViewById(rootView, id);
            if (endBracket == null) {
                break missingId;
            }

            id = R.id.gameContainer;
            LinearLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameContainer == null) {
                break missingId;
            }

            id = R.id.gameSeparator;
            TextView gameSeparator = ViewBindings.findChildViewById(rootView, id);
            if (gameSeparator == null) {
                break missingId;
            }

            id = R.id.homeGameScore;
            TextView homeGameScore = ViewBindings.findChildViewById(rootView, id);
            if (homeGameScore == null) {
                break missingId;
            }

            id = R.id.homeServingBall;
            ImageView homeServingBall = ViewBindings.findChildViewById(rootView, id);
            if (homeServingBall == null) {
                break missingId;
            }

            id = R.id.homeSetScore;
            TextView homeSetScore = ViewBindings.findChildViewById(rootView, id);
            if (homeSetScore == null) {
                break missingId;
            }

            id = R.id.homeTotalScore;
            TextView homeTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (homeTotalScore == null) {
                break missingId;
            }

            id = R.id.setContainer;
            LinearLayout setContainer = ViewBindings.findChildViewById(rootView, id);
            if (setContainer == null) {
                break missingId;
            }

            id = R.id.startBracket;
            TextView startBracket = ViewBindings.findChildViewById(rootView, id);
            if (startBracket == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups return views; rootView is cast to LinearLayout
            // here, so a root of another type fails with ClassCastException at this point.
            return new ComponentScoreTicketTableBinding((LinearLayout) rootView, awayGameScore, awayServingBall,
                    awaySetScore, awayTotalScore, endBracket, gameContainer, gameSeparator, homeGameScore,
                    homeServingBall, homeSetScore, homeTotalScore, setContainer, startBracket);
        }
        // Turns the failed id into its package:type/entry resource name, so the message identifies
        // the missing view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
