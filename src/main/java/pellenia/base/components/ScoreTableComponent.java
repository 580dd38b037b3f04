/*
 * Fills a score table view for one event and returns a small summary object for the caller. Every
 * public sport method follows one path: it calls clear() to hide every row and blank every cell,
 * asks ScoreHelper.evalScoreTable for a ScoreTable, and takes the HOME and AWAY score maps keyed
 * by ScoreType. It then copies values only into the rows whose key is present in both maps and
 * makes those rows visible. Finally, setResultScore builds a ResultScore holding either the total
 * (RESTOT) or the game score (GAMESCORE) for each side, plus the serving flags. The only state
 * kept between calls is what the views show, so clear() must run first for each event.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.score.ScoreDetail;
import pellenia.base.api.dto.score.ScoreTable;
import pellenia.base.helpers.ScoreHelper;
import pellenia.base.helpers.enums.score.ScoreType;
import pellenia.base.helpers.enums.team.Team;

import java.util.LinkedHashMap;

import timber.log.Timber;

/**
 * A LinearLayout that inflates its own row layout and offers one public method per sport. Each
 * method rewrites the table from scratch and returns a fresh ResultScore, so results from two
 * calls never share an object.
 */
public class ScoreTableComponent extends LinearLayout {
    /**
     * Row containers, one per table position: numbered parts 1 to 7, then halftime, overtime,
     * current, games and result. Each container is shown or hidden as a whole; its text lives in
     * the matching Home and Away cell fields below.
     */
    private View mScoreGp1;
    private View mScoreGp2;
    private View mScoreGpHalftime;
    private View mScoreGp3;
    private View mScoreGp4;
    private View mScoreGp5;
    private View mScoreGp6;
    private View mScoreGp7;
    private View mScoreGpOvertime;
    private View mScoreGpCurrent;
    private View mScoreGpGames;
    private View mScoreGpResult;

    /**
     * Home-side text cells, one for each container above and in the same order. clear() resets
     * them to the empty string.
     */
    private TextView mScoreGp1Home;
    private TextView mScoreGp2Home;
    private TextView mScoreGpHalftimeHome;
    private TextView mScoreGp3Home;
    private TextView mScoreGp4Home;
    private TextView mScoreGp5Home;
    private TextView mScoreGp6Home;
    private TextView mScoreGp7Home;
    private TextView mScoreGpOvertimeHome;
    private TextView mScoreGpCurrentHome;
    private TextView mScoreGpGamesHome;
    private TextView mScoreGpResultHome;

    /**
     * Away-side text cells, mirroring the home cells one for one. Every method writes a home cell
     * and its away partner together.
     */
    private TextView mScoreGp1Away;
    private TextView mScoreGp2Away;
    private TextView mScoreGpHalftimeAway;
    private TextView mScoreGp3Away;
    private TextView mScoreGp4Away;
    private TextView mScoreGp5Away;
    private TextView mScoreGp6Away;
    private TextView mScoreGp7Away;
    private TextView mScoreGpOvertimeAway;
    private TextView mScoreGpCurrentAway;
    private TextView mScoreGpGamesAway;
    private TextView mScoreGpResultAway;

    /**
     * Passes null attributes so that all three constructors end in the same init() call.
     */
    public ScoreTableComponent(Context context) {
        this(context, null);
    }

    public ScoreTableComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init() runs after the super call, so the LinearLayout is fully constructed before children
     * are inflated into it.
     */
    public ScoreTableComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout and caches every container and cell. The other methods call into these
     * fields without null checks, so each id looked up here must exist in component_score_table.
     */
    private void init() {
        // Passing this as the parent attaches the inflated children to this layout. That is what
        // lets the findViewById calls below find them, so inflation must come first.
        inflate(getContext(), R.layout.component_score_table, this);

        mScoreGp1 = findViewById(R.id.score_gp_1);
        mScoreGp2 = findViewById(R.id.score_gp_2);
        mScoreGpHalftime = findViewById(R.id.score_gp_halftime);
        mScoreGp3 = findViewById(R.id.score_gp_3);
        mScoreGp4 = findViewById(R.id.score_gp_4);
        mScoreGp5 = findViewById(R.id.score_gp_5);
        mScoreGp6 = findViewById(R.id.score_gp_6);
        mScoreGp7 = findViewById(R.id.score_gp_7);
        mScoreGpOvertime = findViewById(R.id.score_gp_overtime);
        mScoreGpCurrent = findViewById(R.id.score_gp_current);
        mScoreGpGames = findViewById(R.id.score_gp_games);
        mScoreGpResult = findViewById(R.id.score_gp_result);

        mScoreGp1Home = findViewById(R.id.score_gp_1_home);
        mScoreGp2Home = findViewById(R.id.score_gp_2_home);
        mScoreGpHalftimeHome = findViewById(R.id.score_gp_halftime_home);
        mScoreGp3Home = findViewById(R.id.score_gp_3_home);
        mScoreGp4Home = findViewById(R.id.score_gp_4_home);
        mScoreGp5Home = findViewById(R.id.score_gp_5_home);
        mScoreGp6Home = findViewById(R.id.score_gp_6_home);
        mScoreGp7Home = findViewById(R.id.score_gp_7_home);
        mScoreGpOvertimeHome = findViewById(R.id.score_gp_overtime_home);
        mScoreGpCurrentHome = findViewById(R.id.score_gp_current_home);
        mScoreGpGamesHome = findViewById(R.id.score_gp_games_home);
        mScoreGpResultHome = findViewById(R.id.score_gp_result_home);

        mScoreGp1Away = findViewById(R.id.score_gp_1_away);
        mScoreGp2Away = findViewById(R.id.score_gp_2_away);
        mScoreGpHalftimeAway = findViewById(R.id.score_gp_halftime_away);
        mScoreGp3Away = findViewById(R.id.score_gp_3_away);
        mScoreGp4Away = findViewById(R.id.score_gp_4_away);
        mScoreGp5Away = findViewById(R.id.score_gp_5_away);
        mScoreGp6Away = findViewById(R.id.score_gp_6_away);
        mScoreGp7Away = findViewById(R.id.score_gp_7_away);
        mScoreGpOvertimeAway = findViewById(R.id.score_gp_overtime_away);
        mScoreGpCurrentAway = findViewById(R.id.score_gp_current_away);
        mScoreGpGamesAway = findViewById(R.id.score_gp_games_away);
        mScoreGpResultAway = findViewById(R.id.score_gp_result_away);
    }

    /**
     * Resets the table to empty: every container GONE and every cell text set to "". Each sport
     * method calls this first, so a row stays hidden unless the current call finds its key, and
     * text from an earlier event cannot reappear when a row is later shown.
     */
    public void clear() {
        mScoreGp1.setVisibility(GONE);
        mScoreGp2.setVisibility(GONE);
        mScoreGpHalftime.setVisibility(GONE);
        mScoreGp3.setVisibility(GONE);
        mScoreGp4.setVisibility(GONE);
        mScoreGp5.setVisibility(GONE);
        mScoreGp6.setVisibility(GONE);
        mScoreGp7.setVisibility(GONE);
        mScoreGpOvertime.setVisibility(GONE);
        mScoreGpCurrent.setVisibility(GONE);
        mScoreGpGames.setVisibility(GONE);
        mScoreGpResult.setVisibility(GONE);

        mScoreGp1Home.setText("");
        mScoreGp2Home.setText("");
        mScoreGpHalftimeHome.setText("");
        mScoreGp3Home.setText("");
        mScoreGp4Home.setText("");
        mScoreGp5Home.setText("");
        mScoreGp6Home.setText("");
        mScoreGp7Home.setText("");
        mScoreGpOvertimeHome.setText("");
        mScoreGpCurrentHome.setText("");
        mScoreGpGamesHome.setText("");
        mScoreGpResultHome.setText("");

        mScoreGp1Away.setText("");
        mScoreGp2Away.setText("");
        mScoreGpHalftimeAway.setText("");
        mScoreGp3Away.setText("");
        mScoreGp4Away.setText("");
        mScoreGp5Away.setText("");
        mScoreGp6Away.setText("");
        mScoreGp7Away.setText("");
        mScoreGpOvertimeAway.setText("");
        mScoreGpCurrentAway.setText("");
        mScoreGpGamesAway.setText("");
        mScoreGpResultAway.setText("");
    }

    /**
     * Shows only the latest set row and the bracketed game score. When currentScore is true it
     * also fills the total cells. The returned ResultScore holds RESTOT when currentScore is true
     * and GAMESCORE when it is false, together with each side's serving flag.
     */
    public ResultScore tennis(EventChanceType eventChanceType, boolean currentScore) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        // Both team entries are dereferenced directly, so the ScoreTable must hold HOME and AWAY
        // details with non-null score maps or this call throws.
        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // The chain runs from set 5 down to set 1 and stops at the first set present in both maps,
        // so at most one set row shows. Example: maps holding RESSET_1 to RESSET_3 show only row
        // 3, with the third set's values. If no set key is present on both sides, no set row
        // shows.
        if (homeMap.containsKey(ScoreType.RESSET_5) && awayMap.containsKey(ScoreType.RESSET_5)) {
            mScoreGp5Home.setText(homeMap.get(ScoreType.RESSET_5));
            mScoreGp5Away.setText(awayMap.get(ScoreType.RESSET_5));
            mScoreGp5.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_4) && awayMap.containsKey(ScoreType.RESSET_4)) {
            mScoreGp4Home.setText(homeMap.get(ScoreType.RESSET_4));
            mScoreGp4Away.setText(awayMap.get(ScoreType.RESSET_4));
            mScoreGp4.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_3) && awayMap.containsKey(ScoreType.RESSET_3)) {
            mScoreGp3Home.setText(homeMap.get(ScoreType.RESSET_3));
            mScoreGp3Away.setText(awayMap.get(ScoreType.RESSET_3));
            mScoreGp3.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_2) && awayMap.containsKey(ScoreType.RESSET_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RESSET_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RESSET_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_1) && awayMap.containsKey(ScoreType.RESSET_1)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RESSET_1));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RESSET_1));
            mScoreGp1.setVisibility(VISIBLE);
        }

        // The home cell gets a leading "(" and the away cell a trailing ")", so the pair reads as
        // one bracketed score. Example: home "3" and away "2" display as "(3" and "2)". If either
        // side lacks GAMESCORE, the games row stays hidden.
        if (homeMap.containsKey(ScoreType.GAMESCORE) && awayMap.containsKey(ScoreType.GAMESCORE)) {
            mScoreGpGamesHome.setText("(" + homeMap.get(ScoreType.GAMESCORE));
            mScoreGpGamesAway.setText(awayMap.get(ScoreType.GAMESCORE) + ")");
            mScoreGpGames.setVisibility(VISIBLE);
        } else {
            mScoreGpGames.setVisibility(GONE);
        }

        // strip the " A" / " H" suffixes from the away total
        if (awayMap.containsKey(ScoreType.RESTOT)) {
            // Both replacements run in turn, so a value such as "15 A" becomes "15". The cleaned
            // string is put back into awayMap, so the result cell below reads the stripped form.
            final String scoreResTot = awayMap.get(ScoreType.RESTOT)
                    .replace(" A", "")
                    .replace(" H", "");
            awayMap.put(ScoreType.RESTOT, scoreResTot);
        }

        // The total cells are filled only when currentScore is true and RESTOT is in both maps.
        // Otherwise they keep the empty text left by clear().
        if (currentScore) {
            boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
            if (containsKeys) {
                mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
                mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
            }

            // The result row is hidden here in both cases. The totals still reach the caller
            // through the ResultScore built next.
            setScoreVisibility(false);
        }

        // currentScore is passed as isResult: true reports RESTOT in the ResultScore, false
        // reports GAMESCORE. DEFAULT_SERVING copies each side's isServing flag.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.DEFAULT_SERVING, currentScore);
        return resultScore;
    }

    /**
     * Fills rows 1 and 2 from RES_1_2 and RES_2_2, and the total cells from RESTOT, while keeping
     * the result row hidden. The ResultScore carries RESTOT and no serving marker.
     */
    public ResultScore soccer(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // A row shows only when its key is in both the home and the away map. A key present on one
        // side alone leaves the row hidden and its cells empty.
        if (homeMap.containsKey(ScoreType.RES_1_2) && awayMap.containsKey(ScoreType.RES_1_2)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RES_1_2));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RES_1_2));
            mScoreGp1.setVisibility(VISIBLE);
        } else {
            mScoreGp1.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.RES_2_2) && awayMap.containsKey(ScoreType.RES_2_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RES_2_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RES_2_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else {
            mScoreGp2.setVisibility(GONE);
        }

        // Totals need RESTOT on both sides. A one-sided total leaves both cells empty, even though
        // setResultScore may still report that side.
        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        // Keeps the result row hidden even though its cells may now hold text.
        setScoreVisibility(false);
        // The four-argument overload always reports RESTOT. NO_SERVING leaves both serving flags
        // false.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        return resultScore;
    }

    /**
     * Uses the same flow as soccer, with three numbered rows from RES_1_3, RES_2_3 and RES_3_3
     * plus an overtime row. Each row is checked on its own, so rows 1 and 2 and overtime can show
     * while row 3 stays hidden.
     */
    public ResultScore icehockey(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        if (homeMap.containsKey(ScoreType.RES_1_3) && awayMap.containsKey(ScoreType.RES_1_3)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RES_1_3));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RES_1_3));
            mScoreGp1.setVisibility(VISIBLE);
        } else {
            mScoreGp1.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.RES_2_3) && awayMap.containsKey(ScoreType.RES_2_3)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RES_2_3));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RES_2_3));
            mScoreGp2.setVisibility(VISIBLE);
        } else {
            mScoreGp2.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.RES_3_3) && awayMap.containsKey(ScoreType.RES_3_3)) {
            mScoreGp3Home.setText(homeMap.get(ScoreType.RES_3_3));
            mScoreGp3Away.setText(awayMap.get(ScoreType.RES_3_3));
            mScoreGp3.setVisibility(VISIBLE);
        } else {
            mScoreGp3.setVisibility(GONE);
        }

        // The overtime row uses its own container and cells, separate from the numbered rows, and
        // follows the same both-sides rule.
        if (homeMap.containsKey(ScoreType.OVERTIME) && awayMap.containsKey(ScoreType.OVERTIME)) {
            mScoreGpOvertimeHome.setText(homeMap.get(ScoreType.OVERTIME));
            mScoreGpOvertimeAway.setText(awayMap.get(ScoreType.OVERTIME));
            mScoreGpOvertime.setVisibility(VISIBLE);
        } else {
            mScoreGpOvertime.setVisibility(GONE);
        }

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));

        }
        setScoreVisibility(false);
        // Reports RESTOT for each side with no serving marker, as in soccer.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        return resultScore;
    }

    /**
     * Fills four numbered rows from RES_1_4 to RES_4_4 and the total cells. This is the only sport
     * method whose whole body sits inside a catch block.
     */
    public ResultScore basketball(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();

        // Any Throwable raised while filling the table, including one from ScoreHelper, is logged
        // through Timber and not rethrown. The caller then gets the ResultScore as far as it was
        // filled; if the failure came before setResultScore, that is the all-default object with
        // both results and both serving markers GONE.
        try {
            clear();
            ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

            ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
            ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
            LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
            LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

            if (homeMap.containsKey(ScoreType.RES_1_4) && awayMap.containsKey(ScoreType.RES_1_4)) {
                mScoreGp1Home.setText(homeMap.get(ScoreType.RES_1_4));
                mScoreGp1Away.setText(awayMap.get(ScoreType.RES_1_4));
                mScoreGp1.setVisibility(VISIBLE);
            } else {
                mScoreGp1.setVisibility(GONE);
            }

            if (homeMap.containsKey(ScoreType.RES_2_4) && awayMap.containsKey(ScoreType.RES_2_4)) {
                mScoreGp2Home.setText(homeMap.get(ScoreType.RES_2_4));
                mScoreGp2Away.setText(awayMap.get(ScoreType.RES_2_4));
                mScoreGp2.setVisibility(VISIBLE);
            } else {
                mScoreGp2.setVisibility(GONE);
            }

            // The halftime row is kept hidden for this sport, matching the state clear() already
            // set.
            mScoreGpHalftime.setVisibility(GONE);

            if (homeMap.containsKey(ScoreType.RES_3_4) && awayMap.containsKey(ScoreType.RES_3_4)) {
                mScoreGp3Home.setText(homeMap.get(ScoreType.RES_3_4));
                mScoreGp3Away.setText(awayMap.get(ScoreType.RES_3_4));
                mScoreGp3.setVisibility(VISIBLE);
            } else {
                mScoreGp3.setVisibility(GONE);
            }

            if (homeMap.containsKey(ScoreType.RES_4_4) && awayMap.containsKey(ScoreType.RES_4_4)) {
                mScoreGp4Home.setText(homeMap.get(ScoreType.RES_4_4));
                mScoreGp4Away.setText(awayMap.get(ScoreType.RES_4_4));
                mScoreGp4.setVisibility(VISIBLE);
            } else {
                mScoreGp4.setVisibility(GONE);
            }


            // The total cells need RESTOT on both sides, as in the other team sports.
            boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
            if (containsKeys) {
                mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
                mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
            }


            setScoreVisibility(false);
            // Reports RESTOT with no serving marker. This runs inside the try block, so a failure
            // here is also logged and swallowed.
            setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        } catch (Throwable e) {
            Timber.e(e);
        }

        return resultScore;
    }

    /**
     * Uses the same two-row layout as soccer: RES_1_2 and RES_2_2 rows, total cells from RESTOT,
     * the result row hidden, and RESTOT reported without a serving marker.
     */
    public ResultScore handball(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // Each row is independent, so row 2 can show without row 1 when only RES_2_2 is present on
        // both sides.
        if (homeMap.containsKey(ScoreType.RES_1_2) && awayMap.containsKey(ScoreType.RES_1_2)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RES_1_2));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RES_1_2));
            mScoreGp1.setVisibility(VISIBLE);
        } else {
            mScoreGp1.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.RES_2_2) && awayMap.containsKey(ScoreType.RES_2_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RES_2_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RES_2_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else {
            mScoreGp2.setVisibility(GONE);
        }

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        return resultScore;
    }

    /**
     * Shows only the highest set present on both sides, as tennis does, and writes a bracketed
     * total into the result cells. The result row itself then stays hidden.
     */
    public ResultScore volleyball(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // The chain is checked from set 5 downwards. Example: maps with RESSET_1 and RESSET_2 show
        // only row 2.
        if (homeMap.containsKey(ScoreType.RESSET_5) && awayMap.containsKey(ScoreType.RESSET_5)) {
            mScoreGp5Home.setText(homeMap.get(ScoreType.RESSET_5));
            mScoreGp5Away.setText(awayMap.get(ScoreType.RESSET_5));
            mScoreGp5.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_4) && awayMap.containsKey(ScoreType.RESSET_4)) {
            mScoreGp4Home.setText(homeMap.get(ScoreType.RESSET_4));
            mScoreGp4Away.setText(awayMap.get(ScoreType.RESSET_4));
            mScoreGp4.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_3) && awayMap.containsKey(ScoreType.RESSET_3)) {
            mScoreGp3Home.setText(homeMap.get(ScoreType.RESSET_3));
            mScoreGp3Away.setText(awayMap.get(ScoreType.RESSET_3));
            mScoreGp3.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_2) && awayMap.containsKey(ScoreType.RESSET_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RESSET_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RESSET_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_1) && awayMap.containsKey(ScoreType.RESSET_1)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RESSET_1));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RESSET_1));
            mScoreGp1.setVisibility(VISIBLE);
        }

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            // Here the brackets go on the total: home "(" plus its value, away its value plus ")".
            // Example: "(2" and "1)". The ResultScore still gets the plain RESTOT strings, because
            // setResultScore reads the maps, not the cells.
            mScoreGpResultHome.setText("(" + homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT) + ")");
        }

        setScoreVisibility(false);
        // DEFAULT_SERVING copies each side's isServing flag and keeps the red default image.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.DEFAULT_SERVING);
        return resultScore;
    }

    /**
     * Delegates to result(): no part rows, only total cells, and RESTOT reported without a serving
     * marker.
     */
    public ResultScore baseball(EventChanceType eventChanceType) {
        return result(eventChanceType);
    }

    /**
     * Uses the same steps as soccer and handball: two rows from RES_1_2 and RES_2_2, totals from
     * RESTOT, the result row hidden, and no serving marker.
     */
    public ResultScore futsal(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // A row shows only when its key is present in both maps.
        if (homeMap.containsKey(ScoreType.RES_1_2) && awayMap.containsKey(ScoreType.RES_1_2)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RES_1_2));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RES_1_2));
            mScoreGp1.setVisibility(VISIBLE);
        } else {
            mScoreGp1.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.RES_2_2) && awayMap.containsKey(ScoreType.RES_2_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RES_2_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RES_2_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else {
            mScoreGp2.setVisibility(GONE);
        }

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        return resultScore;
    }

    /**
     * Uses the two-row pattern again: RES_1_2 and RES_2_2 rows, total cells from RESTOT, the
     * result row hidden, and RESTOT reported.
     */
    public ResultScore rugby(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        if (homeMap.containsKey(ScoreType.RES_1_2) && awayMap.containsKey(ScoreType.RES_1_2)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RES_1_2));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RES_1_2));
            mScoreGp1.setVisibility(VISIBLE);
        } else {
            mScoreGp1.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.RES_2_2) && awayMap.containsKey(ScoreType.RES_2_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RES_2_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RES_2_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else {
            mScoreGp2.setVisibility(GONE);
        }

        // Without RESTOT on both sides, the total cells keep the empty text from clear().
        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        return resultScore;
    }

    /**
     * Shares result() with baseball, so only totals are filled and reported.
     */
    public ResultScore americanFootball(EventChanceType eventChanceType) {
        return result(eventChanceType);
    }

    /**
     * Shows only the highest of RESSET_5 to RESSET_1 present on both sides, fills the total cells
     * and reports RESTOT with each side's serving flag.
     */
    public ResultScore badminton(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // Example: with RESSET_1 to RESSET_3 on both sides, only row 3 becomes visible.
        if (homeMap.containsKey(ScoreType.RESSET_5) && awayMap.containsKey(ScoreType.RESSET_5)) {
            mScoreGp5Home.setText(homeMap.get(ScoreType.RESSET_5));
            mScoreGp5Away.setText(awayMap.get(ScoreType.RESSET_5));
            mScoreGp5.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_4) && awayMap.containsKey(ScoreType.RESSET_4)) {
            mScoreGp4Home.setText(homeMap.get(ScoreType.RESSET_4));
            mScoreGp4Away.setText(awayMap.get(ScoreType.RESSET_4));
            mScoreGp4.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_3) && awayMap.containsKey(ScoreType.RESSET_3)) {
            mScoreGp3Home.setText(homeMap.get(ScoreType.RESSET_3));
            mScoreGp3Away.setText(awayMap.get(ScoreType.RESSET_3));
            mScoreGp3.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_2) && awayMap.containsKey(ScoreType.RESSET_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RESSET_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RESSET_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_1) && awayMap.containsKey(ScoreType.RESSET_1)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RESSET_1));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RESSET_1));
            mScoreGp1.setVisibility(VISIBLE);
        }

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        // The games row is not used for this sport and stays hidden.
        mScoreGpGames.setVisibility(GONE);
        // Reports RESTOT, since the four-argument overload passes isResult true, together with the
        // copied serving flags.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.DEFAULT_SERVING);
        return resultScore;
    }

    /**
     * Extends the highest-set chain to seven sets, fills the total cells and reports RESTOT with
     * serving flags.
     */
    public ResultScore tableTennis(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // Checking starts at set 7. Example: maps with RESSET_1 to RESSET_6 show only row 6, and
        // maps with no set key show no set row.
        if (homeMap.containsKey(ScoreType.RESSET_7) && awayMap.containsKey(ScoreType.RESSET_7)) {
            mScoreGp7Home.setText(homeMap.get(ScoreType.RESSET_7));
            mScoreGp7Away.setText(awayMap.get(ScoreType.RESSET_7));
            mScoreGp7.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_6) && awayMap.containsKey(ScoreType.RESSET_6)) {
            mScoreGp6Home.setText(homeMap.get(ScoreType.RESSET_6));
            mScoreGp6Away.setText(awayMap.get(ScoreType.RESSET_6));
            mScoreGp6.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_5) && awayMap.containsKey(ScoreType.RESSET_5)) {
            mScoreGp5Home.setText(homeMap.get(ScoreType.RESSET_5));
            mScoreGp5Away.setText(awayMap.get(ScoreType.RESSET_5));
            mScoreGp5.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_4) && awayMap.containsKey(ScoreType.RESSET_4)) {
            mScoreGp4Home.setText(homeMap.get(ScoreType.RESSET_4));
            mScoreGp4Away.setText(awayMap.get(ScoreType.RESSET_4));
            mScoreGp4.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_3) && awayMap.containsKey(ScoreType.RESSET_3)) {
            mScoreGp3Home.setText(homeMap.get(ScoreType.RESSET_3));
            mScoreGp3Away.setText(awayMap.get(ScoreType.RESSET_3));
            mScoreGp3.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_2) && awayMap.containsKey(ScoreType.RESSET_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.RESSET_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.RESSET_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else if (homeMap.containsKey(ScoreType.RESSET_1) && awayMap.containsKey(ScoreType.RESSET_1)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.RESSET_1));
            mScoreGp1Away.setText(awayMap.get(ScoreType.RESSET_1));
            mScoreGp1.setVisibility(VISIBLE);
        }

        // The games row is not used for this sport and stays hidden.
        mScoreGpGames.setVisibility(GONE);


        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.DEFAULT_SERVING);
        return resultScore;
    }

    /**
     * Fills up to five game rows from GAME_1 to GAME_5. Unlike the set-based sports, each row is
     * checked on its own, so several game rows can show at once.
     */
    public ResultScore squash(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // Example: maps holding GAME_1 to GAME_3 on both sides show rows 1, 2 and 3 together.
        if (homeMap.containsKey(ScoreType.GAME_1) && awayMap.containsKey(ScoreType.GAME_1)) {
            mScoreGp1Home.setText(homeMap.get(ScoreType.GAME_1));
            mScoreGp1Away.setText(awayMap.get(ScoreType.GAME_1));
            mScoreGp1.setVisibility(VISIBLE);
        } else {
            mScoreGp1.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.GAME_2) && awayMap.containsKey(ScoreType.GAME_2)) {
            mScoreGp2Home.setText(homeMap.get(ScoreType.GAME_2));
            mScoreGp2Away.setText(awayMap.get(ScoreType.GAME_2));
            mScoreGp2.setVisibility(VISIBLE);
        } else {
            mScoreGp2.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.GAME_3) && awayMap.containsKey(ScoreType.GAME_3)) {
            mScoreGp3Home.setText(homeMap.get(ScoreType.GAME_3));
            mScoreGp3Away.setText(awayMap.get(ScoreType.GAME_3));
            mScoreGp3.setVisibility(VISIBLE);
        } else {
            mScoreGp3.setVisibility(GONE);
        }

        if (homeMap.containsKey(ScoreType.GAME_4) && awayMap.containsKey(ScoreType.GAME_4)) {
            mScoreGp4Home.setText(homeMap.get(ScoreType.GAME_4));
            mScoreGp4Away.setText(awayMap.get(ScoreType.GAME_4));
            mScoreGp4.setVisibility(VISIBLE);
        } else {
            mScoreGp4.setVisibility(GONE);
        }

        // When GAME_5 is missing on either side, row 5 ends up hidden whether or not GAME_4 is
        // present.
        if (homeMap.containsKey(ScoreType.GAME_5) && awayMap.containsKey(ScoreType.GAME_5)) {
            mScoreGp5Home.setText(homeMap.get(ScoreType.GAME_5));
            mScoreGp5Away.setText(awayMap.get(ScoreType.GAME_5));
            mScoreGp5.setVisibility(VISIBLE);
        } else {
            boolean isHasGame4 = ScoreHelper.hasScoreType(eventChanceType, ScoreType.GAME_4);
            if (isHasGame4) {
                mScoreGp5.setVisibility(GONE);
            } else {
                mScoreGp5.setVisibility(GONE);
            }
        }

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        // Reports RESTOT and copies each side's serving flag.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.DEFAULT_SERVING);
        return resultScore;
    }

    /**
     * Fallback used by baseball and americanFootball. It fills only the total cells from RESTOT,
     * shows no part rows, keeps the result row hidden, and reports RESTOT with no serving marker.
     */
    public ResultScore result(EventChanceType eventChanceType) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        boolean containsKeys = homeMap.containsKey(ScoreType.RESTOT) && awayMap.containsKey(ScoreType.RESTOT);
        if (containsKeys) {
            mScoreGpResultHome.setText(homeMap.get(ScoreType.RESTOT));
            mScoreGpResultAway.setText(awayMap.get(ScoreType.RESTOT));
        }

        setScoreVisibility(false);
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.NO_SERVING);
        return resultScore;
    }

    /**
     * Sport-independent variant. Each row tries a list of candidate keys through
     * showScoreFromTypes, the games row uses GAMESCORE, and the result row shows only when
     * isResult is true. isResult also picks RESTOT or GAMESCORE for the ResultScore, with
     * DEFAULT_SERVING flags.
     */
    public ResultScore universal(EventChanceType eventChanceType, boolean isResult) {
        ResultScore resultScore = new ResultScore();
        clear();
        ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

        ScoreDetail homeScoreDetail = scoreTable.getScoreMap().get(Team.HOME);
        ScoreDetail awayScoreDetail = scoreTable.getScoreMap().get(Team.AWAY);
        LinkedHashMap<ScoreType, String> homeMap = homeScoreDetail.getScore();
        LinkedHashMap<ScoreType, String> awayMap = awayScoreDetail.getScore();

        // Row 1 tries set, _2, _3 and _4 part keys, then game, then map keys, in this order, and
        // the first key present in both maps wins. Example: with RES_1_2 and GAME_1 on both sides
        // but no RESSET_1, row 1 shows RES_1_2.
        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp1Home,
                mScoreGp1Away,
                mScoreGp1,
                ScoreType.RESSET_1,
                ScoreType.RES_1_2,
                ScoreType.RES_1_3,
                ScoreType.RES_1_4,
                ScoreType.GAME_1,
                ScoreType.MAP_1);

        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp2Home,
                mScoreGp2Away,
                mScoreGp2,
                ScoreType.RESSET_2,
                ScoreType.RES_2_2,
                ScoreType.RES_2_3,
                ScoreType.RES_2_4,
                ScoreType.GAME_2,
                ScoreType.MAP_2);

        // Later rows list fewer candidates. Row 3 drops the _2 form, row 4 also the _3 form, row 5
        // keeps only set, game and map keys, and rows 6 and 7 keep only set and map keys.
        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp3Home,
                mScoreGp3Away,
                mScoreGp3,
                ScoreType.RESSET_3,
                ScoreType.RES_3_3,
                ScoreType.RES_3_4,
                ScoreType.GAME_3,
                ScoreType.MAP_3);

        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp4Home,
                mScoreGp4Away,
                mScoreGp4,
                ScoreType.RESSET_4,
                ScoreType.RES_4_4,
                ScoreType.GAME_4,
                ScoreType.MAP_4);

        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp5Home,
                mScoreGp5Away,
                mScoreGp5,
                ScoreType.RESSET_5,
                ScoreType.GAME_5,
                ScoreType.MAP_5);

        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp6Home,
                mScoreGp6Away,
                mScoreGp6,
                ScoreType.RESSET_6,
                ScoreType.MAP_6);

        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGp7Home,
                mScoreGp7Away,
                mScoreGp7,
                ScoreType.RESSET_7,
                ScoreType.MAP_7);

        // The overtime row takes a single key. Its values are shown as they are, with no brackets.
        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGpOvertimeHome,
                mScoreGpOvertimeAway,
                mScoreGpOvertime,
                ScoreType.OVERTIME);

        // The games row shows GAMESCORE without the brackets that tennis adds.
        showScoreFromTypes(homeMap,
                awayMap,
                mScoreGpGamesHome,
                mScoreGpGamesAway,
                mScoreGpGames,
                ScoreType.GAMESCORE);

        // Without isResult the result row stays hidden from clear(). With it, the row shows only
        // if RESTOT is in both maps.
        if (isResult) {
            showScoreFromTypes(homeMap,
                    awayMap,
                    mScoreGpResultHome,
                    mScoreGpResultAway,
                    mScoreGpResult,
                    ScoreType.RESTOT);
        }

        // isResult is forwarded, so the ResultScore reports RESTOT when the result row was
        // requested and GAMESCORE otherwise.
        setResultScore(resultScore, homeScoreDetail, awayScoreDetail, ServingType.DEFAULT_SERVING, isResult);
        return resultScore;
    }

    /**
     * Hides the row, then scans the candidate keys in order. It fills the two cells from the first
     * key found in both maps, shows the row and returns immediately. If nothing matches, or either
     * map or the array is null, the row stays hidden and the cells keep their current text, which
     * is empty after clear().
     */
    private void showScoreFromTypes(LinkedHashMap<ScoreType, String> homeMap,
                                    LinkedHashMap<ScoreType, String> awayMap,
                                    TextView homeView,
                                    TextView awayView,
                                    View parentView,
                                    ScoreType... array) {
        // Hiding first means a row made visible earlier cannot stay visible when no candidate
        // matches now.
        parentView.setVisibility(GONE);

        if (homeMap != null && awayMap != null && array != null) {
            for (ScoreType scoreType : array) {
                // Returning on the first match gives earlier keys priority; later candidates are
                // never read once one has matched.
                if (homeMap.containsKey(scoreType) && awayMap.containsKey(scoreType)) {
                    homeView.setText(homeMap.get(scoreType));
                    awayView.setText(awayMap.get(scoreType));
                    parentView.setVisibility(VISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Shorthand that always reports RESTOT; every sport method except tennis and universal uses
     * it.
     */
    private void setResultScore(ResultScore resultScore, ScoreDetail homeDetail, ScoreDetail awayDetail, ServingType servingType) {
        setResultScore(resultScore, homeDetail, awayDetail, servingType, true);
    }

    /**
     * Fills the result fields from each side's own map, then the serving fields. The two sides are
     * computed separately, so one side can be visible and the other GONE when only one map holds
     * the key.
     */
    private void setResultScore(ResultScore resultScore, ScoreDetail homeDetail, ScoreDetail awayDetail, ServingType servingType, boolean isResult) {
        setResultScoreHome(resultScore, homeDetail.getScore(), isResult);
        setResultScoreAway(resultScore, awayDetail.getScore(), isResult);
        setServingHome(resultScore, homeDetail, servingType);
        setServingAway(resultScore, awayDetail, servingType);
    }

    /**
     * With NO_SERVING the away serving fields keep their defaults: hidden, red image. Otherwise
     * the visibility flag copies isServing, and only YELLOW_SERVING swaps in the yellow drawable;
     * DEFAULT_SERVING keeps red.
     */
    private void setServingAway(ResultScore resultScore, ScoreDetail scoreDetail, ServingType servingType) {
        if (servingType != ServingType.NO_SERVING) {
            resultScore.servingAwayVisible = scoreDetail.isServing();
            if (servingType == ServingType.YELLOW_SERVING) {
                resultScore.servingAwayImageResource = R.drawable.serving_ball_yellow;
            }
        }
    }

    /**
     * Mirror of setServingAway for the home side, with the same three ServingType cases.
     */
    private void setServingHome(ResultScore resultScore, ScoreDetail scoreDetail, ServingType servingType) {
        if (servingType != ServingType.NO_SERVING) {
            resultScore.servingHomeVisible = scoreDetail.isServing();
            if (servingType == ServingType.YELLOW_SERVING) {
                resultScore.servingHomeImageResource = R.drawable.serving_ball_yellow;
            }
        }
    }

    /**
     * isResult true reads RESTOT, false reads GAMESCORE. On a missing key only the visibility flag
     * is set to false; the text field keeps its earlier value, which is null for the fresh
     * ResultScore each sport method creates.
     */
    private void setResultScoreAway(ResultScore resultScore, LinkedHashMap<ScoreType, String> scoreMap, boolean isResult) {
        if (isResult) {
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                resultScore.scoreResultAway = scoreMap.get(ScoreType.RESTOT);
                resultScore.scoreResultAwayVisible = true;
            } else {
                resultScore.scoreResultAwayVisible = false;
            }

        } else {
            if (scoreMap.containsKey(ScoreType.GAMESCORE)) {
                resultScore.scoreResultAway = scoreMap.get(ScoreType.GAMESCORE);
                resultScore.scoreResultAwayVisible = true;
            } else {
                resultScore.scoreResultAwayVisible = false;
            }
        }
    }

    /**
     * Home-side counterpart of setResultScoreAway. Example: with isResult false and GAMESCORE "4"
     * in the home map, scoreResultHome becomes "4" and its visibility becomes VISIBLE.
     */
    private void setResultScoreHome(ResultScore resultScore, LinkedHashMap<ScoreType, String> scoreMap, boolean isResult) {
        if (isResult) {
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                resultScore.scoreResultHome = scoreMap.get(ScoreType.RESTOT);
                resultScore.scoreResultHomeVisible = true;
            } else {
                resultScore.scoreResultHomeVisible = false;
            }
        } else {
            if (scoreMap.containsKey(ScoreType.GAMESCORE)) {
                resultScore.scoreResultHome = scoreMap.get(ScoreType.GAMESCORE);
                resultScore.scoreResultHomeVisible = true;
            } else {
                resultScore.scoreResultHomeVisible = false;
            }
        }
    }

    /**
     * Toggles only the result row. The sport methods pass false, which keeps their filled total
     * cells out of sight.
     */
    private void setScoreVisibility(boolean isCurrent) {
        if (isCurrent) {
            mScoreGpResult.setVisibility(VISIBLE);
        } else {
            mScoreGpResult.setVisibility(GONE);
        }
    }

    private void hideFirstPartScore(View firstPart, View secondPart) {
        if (firstPart.getVisibility() == VISIBLE && secondPart.getVisibility() != VISIBLE) {
            firstPart.setVisibility(GONE);
        }
    }

    /**
     * Controls how setServingHome and setServingAway fill the serving fields. NO_SERVING leaves
     * the defaults, DEFAULT_SERVING copies the serving flag, and YELLOW_SERVING also switches the
     * drawable.
     */
    private enum ServingType {
        NO_SERVING,
        DEFAULT_SERVING,
        YELLOW_SERVING
    }

    /**
     * A plain holder filled by one sport call and read by the caller through getters. Because it
     * is a non-static inner class, each instance is tied to this component. The getters turn the
     * stored booleans into View.VISIBLE or View.GONE, so the results can go straight into
     * setVisibility.
     */
    public class ResultScore {
        /**
         * Null until setResultScore finds RESTOT or GAMESCORE for this side.
         */
        private String scoreResultHome;
        private String scoreResultAway;
        /**
         * Both flags start false, so a side whose map lacks the chosen key reports GONE.
         */
        private boolean scoreResultHomeVisible = false;
        private boolean scoreResultAwayVisible = false;
        /**
         * Red ball by default; only YELLOW_SERVING replaces it.
         */
        private int servingHomeImageResource = R.drawable.serving_ball_red;
        private int servingAwayImageResource = R.drawable.serving_ball_red;
        /**
         * Stays false under NO_SERVING; otherwise it copies the side's isServing value.
         */
        private boolean servingHomeVisible = false;
        private boolean servingAwayVisible = false;

        public String getScoreResultHome() {
            return scoreResultHome;
        }

        public String getScoreResultAway() {
            return scoreResultAway;
        }

        /**
         * Returns VISIBLE or GONE, never INVISIBLE, so a hidden result takes no layout space.
         */
        public int getScoreResultHomeVisibility() {
            return scoreResultHomeVisible ? VISIBLE : GONE;
        }

        public int getScoreResultAwayVisibility() {
            return scoreResultAwayVisible ? VISIBLE : GONE;
        }

        public int getServingHomeImageResource() {
            return servingHomeImageResource;
        }

        public int getServingAwayImageResource() {
            return servingAwayImageResource;
        }

        /**
         * Returns VISIBLE only when the side was marked serving and the sport used a ServingType
         * other than NO_SERVING.
         */
        public int getServingHomeVisibility() {
            return servingHomeVisible ? VISIBLE : GONE;
        }

        public int getServingAwayVisibility() {
            return servingAwayVisible ? VISIBLE : GONE;
        }
    }
}
