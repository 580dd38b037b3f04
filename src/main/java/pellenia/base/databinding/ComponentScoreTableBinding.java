/*
 * Holds typed references to the views of one inflated score-table layout, so callers can reach
 * each away and home cell without repeating id lookups. Both inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind resolves thirty-six child views in a fixed
 * order and hands them to the private constructor, and it is also the entry point when the tree
 * already exists. Every field is final and set once, so an instance always reflects the tree it
 * was bound to. If any expected child is absent, no instance is built and bind throws instead.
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

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * code that only knows that interface still reach the root through getRoot.
 */
public final class ComponentScoreTableBinding implements ViewBinding {
    /**
     * Kept private because getRoot exposes it with the narrower LinearLayout type; bind supplies
     * it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * scoreGp1 through scoreGp7 each come with an Away and a Home TextView that share the prefix;
     * bind looks up each trio consecutively, row first, then away, then home.
     */
    @NonNull
    public final LinearLayout scoreGp1;

    @NonNull
    public final TextView scoreGp1Away;

    @NonNull
    public final TextView scoreGp1Home;

    @NonNull
    public final LinearLayout scoreGp2;

    @NonNull
    public final TextView scoreGp2Away;

    @NonNull
    public final TextView scoreGp2Home;

    @NonNull
    public final LinearLayout scoreGp3;

    @NonNull
    public final TextView scoreGp3Away;

    @NonNull
    public final TextView scoreGp3Home;

    @NonNull
    public final LinearLayout scoreGp4;

    @NonNull
    public final TextView scoreGp4Away;

    @NonNull
    public final TextView scoreGp4Home;

    @NonNull
    public final LinearLayout scoreGp5;

    @NonNull
    public final TextView scoreGp5Away;

    @NonNull
    public final TextView scoreGp5Home;

    @NonNull
    public final LinearLayout scoreGp6;

    @NonNull
    public final TextView scoreGp6Away;

    @NonNull
    public final TextView scoreGp6Home;

    @NonNull
    public final LinearLayout scoreGp7;

    @NonNull
    public final TextView scoreGp7Away;

    @NonNull
    public final TextView scoreGp7Home;

    /**
     * The Current, Games, Halftime, Overtime and Result trios follow the same row, away, home
     * pattern as the numbered ones, and bind resolves them after scoreGp7Home in the order they
     * are declared here.
     */
    @NonNull
    public final LinearLayout scoreGpCurrent;

    @NonNull
    public final TextView scoreGpCurrentAway;

    @NonNull
    public final TextView scoreGpCurrentHome;

    @NonNull
    public final LinearLayout scoreGpGames;

    @NonNull
    public final TextView scoreGpGamesAway;

    @NonNull
    public final TextView scoreGpGamesHome;

    @NonNull
    public final LinearLayout scoreGpHalftime;

    @NonNull
    public final TextView scoreGpHalftimeAway;

    @NonNull
    public final TextView scoreGpHalftimeHome;

    @NonNull
    public final LinearLayout scoreGpOvertime;

    @NonNull
    public final TextView scoreGpOvertimeAway;

    @NonNull
    public final TextView scoreGpOvertimeHome;

    @NonNull
    public final LinearLayout scoreGpResult;

    @NonNull
    public final TextView scoreGpResultAway;

    @NonNull
    public final TextView scoreGpResultHome;

    /**
     * Takes the root plus the thirty-six views in exactly the order bind passes them. Many
     * neighbouring parameters share the TextView type, so swapping two arguments, for example
     * scoreGp1Away and scoreGp1Home, would still compile but would wire the wrong cells.
     */
    private ComponentScoreTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout scoreGp1,
            @NonNull TextView scoreGp1Away, @NonNull TextView scoreGp1Home, @NonNull LinearLayout scoreGp2,
            @NonNull TextView scoreGp2Away, @NonNull TextView scoreGp2Home, @NonNull LinearLayout scoreGp3,
            @NonNull TextView scoreGp3Away, @NonNull TextView scoreGp3Home, @NonNull LinearLayout scoreGp4,
            @NonNull TextView scoreGp4Away, @NonNull TextView scoreGp4Home, @NonNull LinearLayout scoreGp5,
            @NonNull TextView scoreGp5Away, @NonNull TextView scoreGp5Home, @NonNull LinearLayout scoreGp6,
            @NonNull TextView scoreGp6Away, @NonNull TextView scoreGp6Home, @NonNull LinearLayout scoreGp7,
            @NonNull TextView scoreGp7Away, @NonNull TextView scoreGp7Home, @NonNull LinearLayout scoreGpCurrent,
            @NonNull TextView scoreGpCurrentAway, @NonNull TextView scoreGpCurrentHome,
            @NonNull LinearLayout scoreGpGames, @NonNull TextView scoreGpGamesAway,
            @NonNull TextView scoreGpGamesHome, @NonNull LinearLayout scoreGpHalftime,
            @NonNull TextView scoreGpHalftimeAway, @NonNull TextView scoreGpHalftimeHome,
            @NonNull LinearLayout scoreGpOvertime, @NonNull TextView scoreGpOvertimeAway,
            @NonNull TextView scoreGpOvertimeHome, @NonNull LinearLayout scoreGpResult,
            @NonNull TextView scoreGpResultAway, @NonNull TextView scoreGpResultHome) {
        this.rootView = rootView;
        this.scoreGp1 = scoreGp1;
        this.scoreGp1Away = scoreGp1Away;
        this.scoreGp1Home = scoreGp1Home;
        this.scoreGp2 = scoreGp2;
        this.scoreGp2Away = scoreGp2Away;
        this.scoreGp2Home = scoreGp2Home;
        this.scoreGp3 = scoreGp3;
        this.scoreGp3Away = scoreGp3Away;
        this.scoreGp3Home = scoreGp3Home;
        this.scoreGp4 = scoreGp4;
        this.scoreGp4Away = scoreGp4Away;
        this.scoreGp4Home = scoreGp4Home;
        this.scoreGp5 = scoreGp5;
        this.scoreGp5Away = scoreGp5Away;
        this.scoreGp5Home = scoreGp5Home;
        this.scoreGp6 = scoreGp6;
        this.scoreGp6Away = scoreGp6Away;
        this.scoreGp6Home = scoreGp6Home;
        this.scoreGp7 = scoreGp7;
        this.scoreGp7Away = scoreGp7Away;
        this.scoreGp7Home = scoreGp7Home;
        this.scoreGpCurrent = scoreGpCurrent;
        this.scoreGpCurrentAway = scoreGpCurrentAway;
        this.scoreGpCurrentHome = scoreGpCurrentHome;
        this.scoreGpGames = scoreGpGames;
        this.scoreGpGamesAway = scoreGpGamesAway;
        this.scoreGpGamesHome = scoreGpGamesHome;
        this.scoreGpHalftime = scoreGpHalftime;
        this.scoreGpHalftimeAway = scoreGpHalftimeAway;
        this.scoreGpHalftimeHome = scoreGpHalftimeHome;
        this.scoreGpOvertime = scoreGpOvertime;
        this.scoreGpOvertimeAway = scoreGpOvertimeAway;
        this.scoreGpOvertimeHome = scoreGpOvertimeHome;
        this.scoreGpResult = scoreGpResult;
        this.scoreGpResultAway = scoreGpResultAway;
        this.scoreGpResultHome = scoreGpResultHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, so changes made through it affect
        // the live view, not a copy held by the binding.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes are not turned
     * into params for any container; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ComponentScoreTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it only to turn the root's layout attributes into
     * params that suit that parent; attaching happens separately below. With attachToParent true,
     * parent must be non-null, because the call to parent.addView would otherwise throw
     * NullPointerException.
     */
    @NonNull
    public static ComponentScoreTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, because attaching through the inflater would make it return the
        // parent instead of the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.component_score_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so with attachToParent true the view is already
        // inside parent when bind looks up its children; if a child is missing, bind throws at
        // that point.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a LinearLayout; a root of another type
     * throws ClassCastException only at the constructor call, after all thirty-six lookups have
     * succeeded.
     */
    @NonNull
    public static ComponentScoreTableBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; the code after the block turns that id into a name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw. Lookups run in a fixed order, so when several views are missing,
        // only the first one in that order is reported.
        missingId: {
            id = R.id.score_gp_1;
            // findChildViewById returns null when it finds no view with that id under rootView;
            // the null check right after it turns that case into a break.
            LinearLayout scoreGp1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp1 == null) {
                break missingId;
            }

            id = R.id.score_gp_1_away;
            TextView scoreGp1Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp1Away == null) {
                break missingId;
            }

            id = R.id.score_gp_1_home;
            TextView scoreGp1Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp1Home == null) {
                break missingId;
            }

            id = R.id.score_gp_2;
            LinearLayout scoreGp2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp2 == null) {
                break missingId;
            }

            id = R.id.score_gp_2_away;
            TextView scoreGp2Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp2Away == null) {
                break missingId;
            }

            id = R.id.score_gp_2_home;
            TextView scoreGp2Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp2Home == null) {
                break missingId;
            }

            id = R.id.score_gp_3;
            LinearLayout scoreGp3 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp3 == null) {
                break missingId;
            }

            id = R.id.score_gp_3_away;
            TextView scoreGp3Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp3Away == null) {
                break missingId;
            }

            id = R.id.score_gp_3_home;
            TextView scoreGp3Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp3Home == null) {
                break missingId;
            }

            id = R.id.score_gp_4;
            LinearLayout scoreGp4 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp4 == null) {
                break missingId;
            }

            id = R.id.score_gp_4_away;
            TextView scoreGp4Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp4Away == null) {
                break missingId;
            }

            id = R.id.score_gp_4_home;
            TextView scoreGp4Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp4Home == null) {
                break missingId;
            }

            id = R.id.score_gp_5;
            LinearLayout scoreGp5 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp5 == null) {
                break missingId;
            }

            id = R.id.score_gp_5_away;
            TextView scoreGp5Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp5Away == null) {
                break missingId;
            }

            id = R.id.score_gp_5_home;
            TextView scoreGp5Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp5Home == null) {
                break missingId;
            }

            id = R.id.score_gp_6;
            LinearLayout scoreGp6 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp6 == null) {
                break missingId;
            }

            id = R.id.score_gp_6_away;
            TextView scoreGp6Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp6Away == null) {
                break missingId;
            }

            id = R.id.score_gp_6_home;
            TextView scoreGp6Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp6Home == null) {
                break missingId;
            }

            id = R.id.score_gp_7;
            LinearLayout scoreGp7 = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp7 == null) {
                break missingId;
            }

            id = R.id.score_gp_7_away;
            TextView scoreGp7Away = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp7Away == null) {
                break missingId;
            }

            id = R.id.score_gp_7_home;
            TextView scoreGp7Home = ViewBindings.findChildViewById(rootView, id);
            if (scoreGp7Home == null) {
                break missingId;
            }

            // After the numbered rows, the same assign-id, find, check sequence continues. For
            // example, if scoreGpCurrent exists but scoreGpCurrentAway does not, id holds the away
            // id when the break happens, and the exception names that view.
            id = R.id.score_gp_current;
            LinearLayout scoreGpCurrent = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpCurrent == null) {
                break missingId;
            }

            id = R.id.score_gp_current_away;
            TextView scoreGpCurrentAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpCurrentAway == null) {
                break missingId;
            }

            id = R.id.score_gp_current_home;
            TextView scoreGpCurrentHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpCurrentHome == null) {
                break missingId;
            }

            id = R.id.score_gp_games;
            LinearLayout scoreGpGames = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpGames == null) {
                break missingId;
            }

            id = R.id.score_gp_games_away;
            TextView scoreGpGamesAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpGamesAway == null) {
                break missingId;
            }

            id = R.id.score_gp_games_home;
            TextView scoreGpGamesHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpGamesHome == null) {
                break missingId;
            }

            id = R.id.score_gp_halftime;
            LinearLayout scoreGpHalftime = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpHalftime == null) {
                break missingId;
            }

            id = R.id.score_gp_halftime_away;
            TextView scoreGpHalftimeAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpHalftimeAway == null) {
                break missingId;
            }

            id = R.id.score_gp_halftime_home;
            TextView scoreGpHalftimeHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpHalftimeHome == null) {
                break missingId;
            }

            id = R.id.score_gp_overtime;
            LinearLayout scoreGpOvertime = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpOvertime == null) {
                break missingId;
            }

            id = R.id.score_gp_overtime_away;
            TextView scoreGpOvertimeAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpOvertimeAway == null) {
                break missingId;
            }

            id = R.id.score_gp_overtime_home;
            TextView scoreGpOvertimeHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpOvertimeHome == null) {
                break missingId;
            }

            id = R.id.score_gp_result;
            LinearLayout scoreGpResult = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpResult == null) {
                break missingId;
            }

            id = R.id.score_gp_result_away;
            TextView scoreGpResultAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpResultAway == null) {
                break missingId;
            }

            id = R.id.score_gp_result_home;
            TextView scoreGpResultHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreGpResultHome == null) {
                break missingId;
            }

            // Reached only when all thirty-six locals are non-null, which is what backs the
            // @NonNull annotations on the fields; the cast of rootView happens here, after every
            // lookup.
            return new ComponentScoreTableBinding((LinearLayout) rootView, scoreGp1, scoreGp1Away, scoreGp1Home,
                    scoreGp2, scoreGp2Away, scoreGp2Home, scoreGp3, scoreGp3Away, scoreGp3Home, scoreGp4, scoreGp4Away,
                    scoreGp4Home, scoreGp5, scoreGp5Away, scoreGp5Home, scoreGp6, scoreGp6Away, scoreGp6Home, scoreGp7,
                    scoreGp7Away, scoreGp7Home, scoreGpCurrent, scoreGpCurrentAway, scoreGpCurrentHome,
                    scoreGpGames, scoreGpGamesAway, scoreGpGamesHome, scoreGpHalftime, scoreGpHalftimeAway,
                    scoreGpHalftimeHome, scoreGpOvertime, scoreGpOvertimeAway, scoreGpOvertimeHome, scoreGpResult,
                    scoreGpResultAway, scoreGpResultHome);
        }
        // getResourceName turns the numeric id into a package:type/entry string; if
        // score_gp_1_home were the first view missing, the name would end in id/score_gp_1_home.
        // The local variable may share the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying that name rather than as a null
        // return, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
