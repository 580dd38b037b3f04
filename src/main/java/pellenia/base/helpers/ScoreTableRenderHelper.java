/*
 * Fills pairs of home and away score rows for many sports from an event's score data. Some methods
 * use a compact row driven by an EventChanceType, and others use a larger table driven by an
 * Event. Every public method asks ScoreHelper.evalScoreTable for a ScoreTable and walks
 * Team.values(). For each team it takes the ScoreDetail and copies values from its ScoreType-keyed
 * map into cells found by shared ids such as score_gp_1 and score_gp_result. A present key makes a
 * cell visible with that text, and an absent key hides it with INVISIBLE or GONE. The methods keep
 * no state of their own, so a repeated call repaints the same views in place.
 */
package pellenia.base.helpers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pellenia.base.R;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.score.ScoreDetail;
import pellenia.base.api.dto.score.ScoreTable;
import pellenia.base.helpers.enums.card.Card;
import pellenia.base.helpers.enums.score.ScoreType;
import pellenia.base.helpers.enums.team.Team;

import java.util.LinkedHashMap;

/**
 * Static-only helper with no instance state. Most sports have two overloads. The EventChanceType
 * ones fill compact rows. The Event ones also set header labels, extra-time and penalty cells and,
 * for some sports, highlight colours or layout weights. Every method looks up child views by the
 * same ids inside the layouts it is given, so any layout passed in must contain each id the method
 * asks for. Every method changes views, so it must run on the thread that owns those views.
 */
public class ScoreTableRenderHelper {

    /**
     * Holds the simple class name of this helper and is the only static field. It is not final, so
     * it could be reassigned.
     */
    private static String CLASS_TAG = ScoreTableRenderHelper.class.getSimpleName();


    /**
     * Fills the compact tennis rows for both teams. The serving ball follows
     * ScoreDetail.isServing(). RESSET_1 to RESSET_5 go into five set cells and GAMESCORE into the
     * games cell. RESTOT goes into the result cell only when isLiveEvent is true. isLiveEvent is a
     * Boolean that is unboxed in an if, so passing null throws NullPointerException when the
     * result block is reached.
     */
    public static void tennis(EventChanceType eventChanceType, TextView textViewHome, TextView textViewAway, LinearLayout tennisHome, LinearLayout tennisAway, Boolean isLiveEvent) {
        // The table is built once per call and read by both loop passes. getScoreMap().get(team)
        // must return a ScoreDetail for every Team constant, otherwise scoreDetail.isServing()
        // below throws NullPointerException.
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewGames;
            TextView textViewScore;

            // Only HOME reads from tennisHome; any other Team constant reads from tennisAway. Both
            // layouts must therefore contain every id looked up here. findViewById returns null
            // for a missing id, and the first setter call on that view then throws
            // NullPointerException.
            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) tennisHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) tennisHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) tennisHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) tennisHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) tennisHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) tennisHome.findViewById(R.id.score_gp_5);
                textViewGames = (TextView) tennisHome.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) tennisHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) tennisAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) tennisAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) tennisAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) tennisAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) tennisAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) tennisAway.findViewById(R.id.score_gp_5);
                textViewGames = (TextView) tennisAway.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) tennisAway.findViewById(R.id.score_gp_result);
            }

            // The drawable is set on every pass before visibility is decided, so whatever image
            // the view held before, it shows the yellow ball. INVISIBLE rather than GONE keeps the
            // icon's space, so the set cells do not move when the serve changes sides.
            imageViewServing.setImageResource(R.drawable.serving_ball_yellow);
            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            // The score map is a LinkedHashMap and keeps insertion order. This method only looks
            // up keys, so order does not matter here. The baseball and snooker table methods
            // further down read the last inserted key and depend on that order.
            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                // Each cell follows the same rule: a present key sets the text and shows the cell,
                // and an absent key hides it without clearing the text. A hidden cell may
                // therefore still hold a value from an earlier call. Sets 1 to 3 use INVISIBLE, so
                // their columns keep their width even before those sets are played.
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                // Set 4 collapses with GONE when absent, unlike sets 1 to 3. A match with no
                // fourth-set value takes no room for that column.
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                // Set 5 has three outcomes. With RESSET_5 present the cell is shown. Without it,
                // the cell stays INVISIBLE when ScoreHelper.hasScoreType reports RESSET_4 for the
                // whole eventChanceType, which reserves the column next to a visible set 4;
                // otherwise the cell is GONE. Example: a three-set score makes cells 4 and 5 GONE,
                // while a score with sets 1 to 4 leaves cell 5 blank but holding space. The check
                // uses the event, not this team's map, so both rows make the same choice.
                if (ScoreHelper.hasScoreType(eventChanceType, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // GAMES
            if (scoreMap.containsKey(ScoreType.GAMESCORE)) {
                // GAMESCORE goes into the games cell. When it is missing the cell is INVISIBLE
                // rather than GONE, so the columns after it keep their position.
                textViewGames.setText(scoreMap.get(ScoreType.GAMESCORE));
                textViewGames.setVisibility(View.VISIBLE);
            } else {
                textViewGames.setVisibility(View.INVISIBLE);
            }

            // RESULT
            if (isLiveEvent) {
                // When isLiveEvent is false this whole block is skipped, and the result cell keeps
                // whatever text and visibility it already had. When it is true, a missing RESTOT
                // collapses the cell with GONE instead of leaving a blank space.
                if (scoreMap.containsKey(ScoreType.RESTOT)) {
                    textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                    textViewScore.setVisibility(View.VISIBLE);
                } else {
                    textViewScore.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the compact soccer rows. RES_1_2 and RES_2_2 fill the two half cells and RESTOT the
     * result cell. Each cell is hidden with INVISIBLE when its key is absent, so none of the three
     * cells ever collapses.
     */
    public static void soccer(EventChanceType eventChanceType, LinearLayout soccerHome, LinearLayout soccerAway) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            // Same precondition as the other methods: a missing ScoreDetail for either team makes
            // getScore() below throw NullPointerException.
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) soccerHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) soccerHome.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) soccerHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) soccerAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) soccerAway.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) soccerAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                // Same present or absent rule as the tennis cells. This compact form shows no
                // cards, overtime or penalties; only the table overload does.
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact ice hockey rows. RES_1_3 to RES_3_3 fill the three period cells, OVERTIME
     * the overtime cell and RESTOT the result. Periods and result use INVISIBLE when missing.
     * Overtime uses GONE, so a game without an overtime value has no empty column.
     */
    public static void icehockey(EventChanceType eventChanceType, LinearLayout homeIcehockey, LinearLayout awayIcehockey) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textViewOvertime;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) homeIcehockey.findViewById(R.id.score_gp_1);
                textView2 = (TextView) homeIcehockey.findViewById(R.id.score_gp_2);
                textView3 = (TextView) homeIcehockey.findViewById(R.id.score_gp_3);
                textViewOvertime = (TextView) homeIcehockey.findViewById(R.id.score_gp_overtime);
                textViewScore = (TextView) homeIcehockey.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) awayIcehockey.findViewById(R.id.score_gp_1);
                textView2 = (TextView) awayIcehockey.findViewById(R.id.score_gp_2);
                textView3 = (TextView) awayIcehockey.findViewById(R.id.score_gp_3);
                textViewOvertime = (TextView) awayIcehockey.findViewById(R.id.score_gp_overtime);
                textViewScore = (TextView) awayIcehockey.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_3)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_3));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_3)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_3));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Set 3
            if (scoreMap.containsKey(ScoreType.RES_3_3)) {
                textView3.setText(scoreMap.get(ScoreType.RES_3_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                // OVERTIME is the only key in this method whose absence collapses its cell, so a
                // row without it is one cell shorter than a row with it.
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
                textViewOvertime.setVisibility(View.VISIBLE);
            } else {
                textViewOvertime.setVisibility(View.GONE);
            }

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills only the RESTOT result cell in each compact basketball row, hidden with INVISIBLE when
     * the key is absent.
     */
    public static void basketball(EventChanceType eventChanceType, LinearLayout homeBasketball, LinearLayout awayBasketball) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textViewTotal;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) homeBasketball.findViewById(R.id.score_gp_1);
                textView2 = (TextView) homeBasketball.findViewById(R.id.score_gp_2);
                textViewTotal = (TextView) homeBasketball.findViewById(R.id.score_gp_halftime);
                textView3 = (TextView) homeBasketball.findViewById(R.id.score_gp_3);
                textView4 = (TextView) homeBasketball.findViewById(R.id.score_gp_4);
                textViewScore = (TextView) homeBasketball.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) awayBasketball.findViewById(R.id.score_gp_1);
                textView2 = (TextView) awayBasketball.findViewById(R.id.score_gp_2);
                textViewTotal = (TextView) awayBasketball.findViewById(R.id.score_gp_halftime);
                textView3 = (TextView) awayBasketball.findViewById(R.id.score_gp_3);
                textView4 = (TextView) awayBasketball.findViewById(R.id.score_gp_4);
                textViewScore = (TextView) awayBasketball.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact handball rows. RES_1_2 and RES_2_2 fill the half cells and RESTOT the
     * result, each INVISIBLE when missing. The body matches the compact soccer, futsal and rugby
     * methods, which read the same three keys into the same three ids.
     */
    public static void handball(EventChanceType eventChanceType, LinearLayout homeHandball, LinearLayout awayHandball) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) homeHandball.findViewById(R.id.score_gp_1);
                textView2 = (TextView) homeHandball.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) homeHandball.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) awayHandball.findViewById(R.id.score_gp_1);
                textView2 = (TextView) awayHandball.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) awayHandball.findViewById(R.id.score_gp_result);
            }

            // Only three keys are consulted. Any other entries in the map, such as extra-time
            // parts, are ignored by this compact form.
            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact volleyball rows. The serving icon follows isServing(), RESSET_1 to
     * RESSET_5 go into five set cells and RESTOT into the result. Unlike compact tennis, this
     * method does not set the serving drawable, so the icon shows the image the layout already
     * holds.
     */
    public static void volleyball(EventChanceType eventChanceType, TextView scoreLabel1, TextView scoreLabel2, LinearLayout volleyballHome, LinearLayout volleyballAway) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) volleyballHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) volleyballHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) volleyballHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) volleyballHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) volleyballHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) volleyballHome.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) volleyballHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) volleyballAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) volleyballAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) volleyballAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) volleyballAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) volleyballAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) volleyballAway.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) volleyballAway.findViewById(R.id.score_gp_result);
            }

            // INVISIBLE keeps the icon's space, so the set cells of both rows keep the same start
            // whichever team serves.
            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                // Set 4 collapses with GONE when absent, matching the tennis rule.
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                // Same set-5 rule as compact tennis. The column is reserved when the event has a
                // set 4 and collapsed otherwise, and both rows decide alike because the check is
                // on the event.
                if (ScoreHelper.hasScoreType(eventChanceType, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact baseball rows with RESTOT only, INVISIBLE when the key is missing. Innings
     * are handled only by the table overload.
     */
    public static void baseball(EventChanceType eventChanceType, LinearLayout homeBaseball, LinearLayout awayBaseball) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textViewScore = (TextView) homeBaseball.findViewById(R.id.score_gp_result);
            } else {
                textViewScore = (TextView) awayBaseball.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact futsal rows with the same logic as compact soccer: two half cells from
     * RES_1_2 and RES_2_2, and the result from RESTOT.
     */
    public static void futsal(EventChanceType eventChanceType, LinearLayout homeFutsal, LinearLayout awayFutsal) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) homeFutsal.findViewById(R.id.score_gp_1);
                textView2 = (TextView) homeFutsal.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) homeFutsal.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) awayFutsal.findViewById(R.id.score_gp_1);
                textView2 = (TextView) awayFutsal.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) awayFutsal.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact rugby rows with the same logic as compact soccer and futsal, reading the
     * same three keys into the same three ids.
     */
    public static void rugby(EventChanceType eventChanceType, LinearLayout homeRugby, LinearLayout awayRugby) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) homeRugby.findViewById(R.id.score_gp_1);
                textView2 = (TextView) homeRugby.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) homeRugby.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) awayRugby.findViewById(R.id.score_gp_1);
                textView2 = (TextView) awayRugby.findViewById(R.id.score_gp_2);
                textViewScore = (TextView) awayRugby.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact American football rows with RESTOT only. The quarter keys RES_1_4 to
     * RES_4_4 are read only by the table overload.
     */
    public static void americanFootball(EventChanceType eventChanceType, LinearLayout homeAmericanFootball, LinearLayout awayAmericanFootball) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textViewScore = (TextView) homeAmericanFootball.findViewById(R.id.score_gp_result);
            } else {
                textViewScore = (TextView) awayAmericanFootball.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact badminton rows. The serving icon, RESSET_1 to RESSET_5 with the same set-4
     * and set-5 rules as tennis, and RESTOT are handled as in volleyball. The games cell is
     * collapsed in every row whatever the data holds.
     */
    public static void badminton(EventChanceType eventChanceType, TextView scoreLabel1, TextView scoreLabel2, LinearLayout badmintonHome, LinearLayout badmintonAway) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewGames;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) badmintonHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) badmintonHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) badmintonHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) badmintonHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) badmintonHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) badmintonHome.findViewById(R.id.score_gp_5);
                textViewGames = (TextView) badmintonHome.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) badmintonHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) badmintonAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) badmintonAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) badmintonAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) badmintonAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) badmintonAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) badmintonAway.findViewById(R.id.score_gp_5);
                textViewGames = (TextView) badmintonAway.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) badmintonAway.findViewById(R.id.score_gp_result);
            }

            // The serving icon is shown or hidden without setting its drawable, as in volleyball.
            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                // A set-5 cell is reserved only when hasScoreType reports RESSET_4 for the event;
                // otherwise it is removed from the row.
                if (ScoreHelper.hasScoreType(eventChanceType, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // GAMES
            textViewGames.setVisibility(View.GONE);

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                // The games cell is collapsed just above regardless of data, so the result cell
                // follows the last set column directly. A missing RESTOT only makes the result
                // INVISIBLE.
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact table tennis rows, which allow up to seven sets. Sets 1 to 5 follow the
     * tennis rules, set 6 behaves like set 4, and set 7 behaves like set 5 but is keyed on
     * RESSET_6. The games cell is collapsed whatever the data holds.
     */
    public static void tableTennis(EventChanceType eventChanceType, TextView scoreLabel1, TextView scoreLabel2, LinearLayout homeTableTennis, LinearLayout awayTableTennis) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textView6;
            TextView textView7;
            TextView textViewCurrent;
            TextView textViewGames;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) homeTableTennis.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) homeTableTennis.findViewById(R.id.score_gp_1);
                textView2 = (TextView) homeTableTennis.findViewById(R.id.score_gp_2);
                textView3 = (TextView) homeTableTennis.findViewById(R.id.score_gp_3);
                textView4 = (TextView) homeTableTennis.findViewById(R.id.score_gp_4);
                textView5 = (TextView) homeTableTennis.findViewById(R.id.score_gp_5);
                textView6 = (TextView) homeTableTennis.findViewById(R.id.score_gp_6);
                textView7 = (TextView) homeTableTennis.findViewById(R.id.score_gp_7);
                textViewCurrent = (TextView) homeTableTennis.findViewById(R.id.score_gp_current);
                textViewGames = (TextView) homeTableTennis.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) homeTableTennis.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) awayTableTennis.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) awayTableTennis.findViewById(R.id.score_gp_1);
                textView2 = (TextView) awayTableTennis.findViewById(R.id.score_gp_2);
                textView3 = (TextView) awayTableTennis.findViewById(R.id.score_gp_3);
                textView4 = (TextView) awayTableTennis.findViewById(R.id.score_gp_4);
                textView5 = (TextView) awayTableTennis.findViewById(R.id.score_gp_5);
                textView6 = (TextView) awayTableTennis.findViewById(R.id.score_gp_6);
                textView7 = (TextView) awayTableTennis.findViewById(R.id.score_gp_7);
                textViewCurrent = (TextView) awayTableTennis.findViewById(R.id.score_gp_current);
                textViewGames = (TextView) awayTableTennis.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) awayTableTennis.findViewById(R.id.score_gp_result);
            }

            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                if (ScoreHelper.hasScoreType(eventChanceType, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // SET 6
            if (scoreMap.containsKey(ScoreType.RESSET_6)) {
                // Set 6 collapses when absent, so a match without a sixth-set value has no sixth
                // column.
                textView6.setText(scoreMap.get(ScoreType.RESSET_6));
                textView6.setVisibility(View.VISIBLE);
            } else {
                textView6.setVisibility(View.GONE);
            }

            // SET 7
            if (scoreMap.containsKey(ScoreType.RESSET_7)) {
                textView7.setText(scoreMap.get(ScoreType.RESSET_7));
                textView7.setVisibility(View.VISIBLE);
            } else {
                // Set 7 mirrors set 5. It is reserved with INVISIBLE when the event has RESSET_6
                // and is GONE otherwise. Example: an event with six sets shows cell 7 blank but
                // sized, while one that stopped at five sets drops both cells 6 and 7.
                if (ScoreHelper.hasScoreType(eventChanceType, ScoreType.RESSET_6)) {
                    textView7.setVisibility(View.INVISIBLE);
                } else {
                    textView7.setVisibility(View.GONE);
                }
            }

            // GAMES
            textViewGames.setVisibility(View.GONE);

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the compact squash rows from GAME_1 to GAME_5 instead of RESSET keys. Game 4 collapses
     * when absent, and game 5 is reserved only when the event has GAME_4. The serving icon and the
     * RESTOT result are handled as in the other racket sports.
     */
    public static void squash(EventChanceType eventChanceType, TextView scoreLabel1, TextView scoreLabel2, LinearLayout squashHome, LinearLayout squashAway) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) squashHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) squashHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) squashHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) squashHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) squashHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) squashHome.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) squashHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) squashAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) squashAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) squashAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) squashAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) squashAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) squashAway.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) squashAway.findViewById(R.id.score_gp_result);
            }

            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // GAME 1
            if (scoreMap.containsKey(ScoreType.GAME_1)) {
                textView1.setText(scoreMap.get(ScoreType.GAME_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // GAME 2
            if (scoreMap.containsKey(ScoreType.GAME_2)) {
                textView2.setText(scoreMap.get(ScoreType.GAME_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // GAME 3
            if (scoreMap.containsKey(ScoreType.GAME_3)) {
                textView3.setText(scoreMap.get(ScoreType.GAME_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // GAME 4
            if (scoreMap.containsKey(ScoreType.GAME_4)) {
                textView4.setText(scoreMap.get(ScoreType.GAME_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // GAME 5
            if (scoreMap.containsKey(ScoreType.GAME_5)) {
                textView5.setText(scoreMap.get(ScoreType.GAME_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                // The reservation for game 5 is keyed on GAME_4 for the whole event, so both rows
                // get the same column layout.
                if (ScoreHelper.hasScoreType(eventChanceType, ScoreType.GAME_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Result-only compact rows: each team's result cell shows RESTOT and is INVISIBLE when the key
     * is absent.
     */
    public static void result(EventChanceType eventChanceType, LinearLayout homeResult, LinearLayout awayResult) {
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textViewScore = (TextView) homeResult.findViewById(R.id.score_gp_result);
            } else {
                textViewScore = (TextView) awayResult.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    //MAIN SCORE TABLE

    public static void tennis(Context context, final Event event, TextView scoreLabel, TextView scoreLabel1, TextView scoreLabelName, TextView scoreLabel5, TextView
            scoreCell5, TextView scoreLabelGames, LinearLayout scoreTennisHome, LinearLayout scoreTennisAway, TextView scorePointLabel, TextView scorePointAwayLabel, TextView scoreResultHome, TextView
            scoreResultAway, ImageView servingBallHome, ImageView servingBallAway, LinearLayout linearLayoutParams, boolean highlightCurrentChance) {
        // Fills the main tennis table and can highlight the latest set. The header labels are made
        // visible first. Each row then gets its set cells, games cell, caller-supplied result view
        // and serving ball, and the cell and label of the highest-numbered present set get the
        // current-score colours when highlightCurrentChance is true.
        scoreLabel.setVisibility(View.VISIBLE);
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabelName.setVisibility(View.VISIBLE);
        // These two views are only made visible here. When the event has no RESSET_4 they keep
        // whatever visibility they already had.
        if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
            scoreLabel5.setVisibility(View.VISIBLE);
            scoreCell5.setVisibility(View.VISIBLE);
        }
        scoreLabelGames.setVisibility(View.VISIBLE);

        // Unlike the compact overload, this one builds the table from the Event. The result views
        // and serving icons come in as parameters instead of being looked up in the row layouts.
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewScore;
            TextView textViewResult;
            ImageView imageView;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreTennisHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreTennisHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreTennisHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreTennisHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreTennisHome.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) scoreTennisHome.findViewById(R.id.score_gp_games);
                textViewResult = scoreResultHome;
                imageView = servingBallHome;
            } else {
                textView1 = (TextView) scoreTennisAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreTennisAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreTennisAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreTennisAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreTennisAway.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) scoreTennisAway.findViewById(R.id.score_gp_games);
                textViewResult = scoreResultAway;
                imageView = servingBallAway;
            }
            // Before any highlight is applied, this team's five set cells and the five label cells
            // in linearLayoutParams are reset to a transparent background and the default text
            // colour. Without this, a repeated call would keep the highlight on a set that is no
            // longer the latest. The label cells are shared by both teams, so each pass resets
            // whatever label highlight the previous pass applied.
            setScoreToDefault(context, textView1);
            setScoreToDefault(context, textView2);
            setScoreToDefault(context, textView3);
            setScoreToDefault(context, textView4);
            setScoreToDefault(context, textView5);
            // findViewById returns a plain View, which setScoreToDefault accepts directly. A label
            // id missing from linearLayoutParams gives null and throws NullPointerException inside
            // that call.
            setScoreToDefault(context, linearLayoutParams.findViewById(R.id.score_gp_1));
            setScoreToDefault(context, linearLayoutParams.findViewById(R.id.score_gp_2));
            setScoreToDefault(context, linearLayoutParams.findViewById(R.id.score_gp_3));
            setScoreToDefault(context, linearLayoutParams.findViewById(R.id.score_gp_4));
            setScoreToDefault(context, linearLayoutParams.findViewById(R.id.score_gp_5));

            // The drawable id is also stored as the view's tag, so getTag() on the serving icon
            // returns R.drawable.serving_ball_yellow after this call.
            imageView.setImageResource(R.drawable.serving_ball_yellow);
            imageView.setTag(R.drawable.serving_ball_yellow);
            if (scoreDetail.isServing()) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();
            // Label cell of the latest set present; textView5 ends up as the latest set cell (null if none)
            TextView textViewCurrentScore;

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
                // Each present set also moves textViewCurrentScore to the matching label in
                // linearLayoutParams. After set 5 it points at the label of the highest-numbered
                // present set, which keeps it in step with the set-cell chain.
                textViewCurrentScore = (TextView) linearLayoutParams.findViewById(R.id.score_gp_1);
            } else {
                textView1.setVisibility(View.INVISIBLE);
                // Setting the reference to null starts the chain. Each later missing set copies
                // the previous reference instead of keeping its own cell. Example: with sets 1 and
                // 2 present and 3 to 5 missing, textView3, textView4 and textView5 all end up as
                // the set 2 cell.
                textView1 = null;
                textViewCurrentScore = null;
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
                textViewCurrentScore = (TextView) linearLayoutParams.findViewById(R.id.score_gp_2);
            } else {
                textView2.setVisibility(View.INVISIBLE);
                // The cell is hidden before the local is reassigned, so the hiding still reaches
                // the real set 2 cell. The reassignment only changes which cell the final
                // highlight targets. Swapping the two steps would hide the previous set's cell
                // instead, and for set 1 it would call a method on null.
                textView2 = textView1;
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
                textViewCurrentScore = (TextView) linearLayoutParams.findViewById(R.id.score_gp_3);
            } else {
                textView3.setVisibility(View.INVISIBLE);
                textView3 = textView2;
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
                textViewCurrentScore = (TextView) linearLayoutParams.findViewById(R.id.score_gp_4);
            } else {
                textView4.setVisibility(View.GONE);
                // Set 4 collapses when absent, and its reference passes on to set 5 in the same
                // way as the earlier sets.
                textView4 = textView3;
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
                textViewCurrentScore = (TextView) linearLayoutParams.findViewById(R.id.score_gp_5);
            } else {
                if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
                // The reference is reassigned after the visibility decision for the same reason as
                // the earlier sets. If it were reassigned first, the INVISIBLE or GONE call would
                // land on the previous set's cell.
                textView5 = textView4;
            }

            // GAMES
            if (scoreMap.containsKey(ScoreType.GAMESCORE)) {
                // In this table the games value goes into the score_gp_games cell of the row
                // layout, held in the local named textViewScore.
                textViewScore.setText(scoreMap.get(ScoreType.GAMESCORE));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }

            // RESULT
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                // The total goes into the result view supplied by the caller, not into a cell
                // looked up inside the row layout.
                textViewResult.setText(scoreMap.get(ScoreType.RESTOT));
                textViewResult.setVisibility(View.VISIBLE);
            } else {
                textViewResult.setVisibility(View.INVISIBLE);
            }

            // Highlight the latest set
            if (textView5 != null && highlightCurrentChance) {
                // The highlight is applied only when the caller asks for it and at least one set
                // is present. A non-null textView5 means some set branch ran, and that same branch
                // assigned textViewCurrentScore. Example: with sets 1 to 3 present, the set 3 cell
                // and the score_gp_3 label both get the tennis current-score background and white
                // text.
                textView5.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCurrentTennisScore));
                textView5.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000));

                textViewCurrentScore.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCurrentTennisScore));
                textViewCurrentScore.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000));
            }
        }
    }

    /**
     * Fills the main soccer table. Each row gets yellow and red card counts, both halves, up to
     * three extra-time parts (OVERTIME, OVERTIME_1 and OVERTIME_2), penalties and the total, and
     * the latest part played can be highlighted. Part labels live in scoreBaseLayout and are
     * shared by both teams, while value cells come from each team's row layout.
     */
    public static void soccer(Context context, Event event, View homeSoccer, View awaySoccer, TextView scoreLabel1, TextView scoreLabel2,
                              LinearLayout scoreSoccerHome, LinearLayout scoreSoccerAway,
                              TextView scoreResultHome, TextView scoreResultAway, LinearLayout scoreBaseLayout, boolean highlightCurrentChance) {
        homeSoccer.setVisibility(View.VISIBLE);
        awaySoccer.setVisibility(View.VISIBLE);
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        // Label views are found once, before the loop, because both teams toggle the same labels.
        // The pass for the team processed last decides their final visibility.
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView textViewResult;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_yellow_card);
                textView2 = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_red_card);
                textView3 = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_1);
                textView4 = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreSoccerHome.findViewById(R.id.score_gp_penalty);
                textViewResult = scoreResultHome;
            } else {
                textView1 = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_yellow_card);
                textView2 = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_red_card);
                textView3 = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_1);
                textView4 = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreSoccerAway.findViewById(R.id.score_gp_penalty);
                textViewResult = scoreResultAway;
            }

            // yellow cards and red cards
            if (scoreDetail.hasCards()) {
                // Card texts are set only for colours present in getCards(). A missing colour
                // leaves the cell's earlier text in place.
                if (scoreDetail.getCards().containsKey(Card.YELLOW)) {
                    textView1.setText(scoreDetail.getCards().get(Card.YELLOW));
                }
                if (scoreDetail.getCards().containsKey(Card.RED)) {
                    textView2.setText(scoreDetail.getCards().get(Card.RED));
                }
            }
            // Both card cells are made visible whether or not hasCards() is true.
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);

            // Every part cell and part label is reset to the default colours before the latest
            // part is worked out, so a highlight from an earlier call does not stay on a part that
            // is no longer the latest.
            setScoreToDefault(context, textView3);
            setScoreToDefault(context, textView4);
            setScoreToDefault(context, textViewOvertime);
            setScoreToDefault(context, textViewOvertime1);
            setScoreToDefault(context, textViewOvertime2);
            setScoreToDefault(context, textViewPenalties);
            setScoreToDefault(context, scoreBaseLayout.findViewById(R.id.score_gp_1));
            setScoreToDefault(context, scoreBaseLayout.findViewById(R.id.score_gp_2));
            setScoreToDefault(context, scoreBaseLayout.findViewById(R.id.score_gp_overtime));
            setScoreToDefault(context, scoreBaseLayout.findViewById(R.id.score_gp_overtime_1));
            setScoreToDefault(context, scoreBaseLayout.findViewById(R.id.score_gp_overtime_2));
            setScoreToDefault(context, scoreBaseLayout.findViewById(R.id.score_gp_penalty));

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();
            // Label cell of the latest part present; textViewPenalties ends up as the latest part cell (null if none)
            TextView textViewCurrentLabel;

            // Set 1
            textView3.setVisibility(View.VISIBLE);
            // The first-half cell is made visible just before this check, whether or not RES_1_2
            // exists. When the key is absent only the local reference is cleared, so the cell
            // stays visible with its earlier text.
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView3.setText(scoreMap.get(ScoreType.RES_1_2));
                textView3.setVisibility(View.VISIBLE);
                textViewCurrentLabel = (TextView) scoreBaseLayout.findViewById(R.id.score_gp_1);
            } else {
                // With no first-half score, the cell chain and the current label both start at
                // null. Any later present part reassigns both of them.
                textView3 = null;
                textViewCurrentLabel = null;
            }

            // Set 2
            textView4.setVisibility(View.VISIBLE);
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView4.setText(scoreMap.get(ScoreType.RES_2_2));
                textView4.setVisibility(View.VISIBLE);
                textViewCurrentLabel = (TextView) scoreBaseLayout.findViewById(R.id.score_gp_2);
            } else {
                // A missing part passes the previous reference on, in the order first half, second
                // half, overtime, overtime 1, overtime 2, penalties. textViewPenalties therefore
                // ends as the cell of the last part in that order that has data. Example: halves
                // and OVERTIME present with the rest absent gives the overtime cell.
                textView4 = textView3;
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                // A present extra part shows both the shared label and this team's cell, and
                // points the current label at that header.
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
                textViewCurrentLabel = labelOvertime;
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
                // Absent extra parts are collapsed with GONE, so they take no room. The reference
                // is passed on only after hiding, so the view hidden is the real overtime cell.
                textViewOvertime = textView4;
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
                textViewCurrentLabel = labelOvertime1;
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
                // The second extra-time part follows the same handoff, so a gap in the sequence
                // keeps the highlight on the last present part.
                textViewOvertime1 = textViewOvertime;
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
                textViewCurrentLabel = labelOvertime2;
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
                // The third extra-time part also hands its reference on, so penalties inherit the
                // last present part when no penalty value exists.
                textViewOvertime2 = textViewOvertime1;
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
                textViewCurrentLabel = labelPenalties;
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
                // After this assignment the variable holds the latest-part cell, not necessarily
                // the penalties cell.
                textViewPenalties = textViewOvertime2;
            }

            // Highlight the latest part
            if (textViewPenalties != null && highlightCurrentChance) {
                // The latest part's cell and its header both get the soccer current-score
                // background with white text. With no part data at all the chain is null and
                // nothing is highlighted.
                textViewPenalties.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCurrentSoccerScore));
                textViewPenalties.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000));

                if (textViewCurrentLabel != null) {
                    textViewCurrentLabel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCurrentSoccerScore));
                    textViewCurrentLabel.setTextColor(ContextCompat.getColor(context, R.color.md_white_1000));
                }
            }

            // RESULT
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                // The total goes into the caller's result view after the highlight step, which
                // never touches that view.
                textViewResult.setText(scoreMap.get(ScoreType.RESTOT));
                textViewResult.setVisibility(View.VISIBLE);
            } else {
                textViewResult.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the main ice hockey table: three period cells, extra-time cells with shared labels,
     * penalties and the total in each team's row. The period headers are shown and the result
     * header is hidden with INVISIBLE. No highlighting is done in this table.
     */
    public static void icehockey(Context context, Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabel3, View scoreCell6, TextView
            scoreResultLabel, LinearLayout scoreIcehockeyHome, LinearLayout scoreIcehockeyAway, LinearLayout scoreBaseLayout) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabel3.setVisibility(View.VISIBLE);
        // The result header is hidden but keeps its space, while each row's result cell below
        // still shows RESTOT.
        scoreResultLabel.setVisibility(View.INVISIBLE);
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_3);
                textViewOvertime = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreIcehockeyHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_3);
                textViewOvertime = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreIcehockeyAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_3)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_3));
                textView1.setVisibility(View.VISIBLE);
            } else {
                // Periods use INVISIBLE when missing, so later columns keep their place.
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_3)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_3));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Set 3
            if (scoreMap.containsKey(ScoreType.RES_3_3)) {
                textView3.setText(scoreMap.get(ScoreType.RES_3_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                // The shared labels are switched on each team pass. When only one team has an
                // OVERTIME value, the pass for the team processed last sets the label, while each
                // row keeps its own cell state.
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
            }

            // RESULT
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the main basketball table: four quarter cells from RES_1_4 to RES_4_4, a halftime cell
     * and the total. The halftime cell holds the sum of the first two quarters once a
     * third-quarter value exists. Five header labels are shown and the sixth is hidden with
     * INVISIBLE.
     */
    public static void basketball(Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabel3, TextView scoreLabel4, TextView scoreLabel5, TextView scoreLabel6, LinearLayout
            scoreBasketballHome, LinearLayout scoreBasketballAway) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabel3.setVisibility(View.VISIBLE);
        scoreLabel4.setVisibility(View.VISIBLE);
        scoreLabel5.setVisibility(View.VISIBLE);
        scoreLabel6.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textViewTotal;
            TextView textViewScore;
            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreBasketballHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreBasketballHome.findViewById(R.id.score_gp_2);
                textViewTotal = (TextView) scoreBasketballHome.findViewById(R.id.score_gp_halftime);
                textView3 = (TextView) scoreBasketballHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreBasketballHome.findViewById(R.id.score_gp_4);
                textViewScore = (TextView) scoreBasketballHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) scoreBasketballAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreBasketballAway.findViewById(R.id.score_gp_2);
                textViewTotal = (TextView) scoreBasketballAway.findViewById(R.id.score_gp_halftime);
                textView3 = (TextView) scoreBasketballAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreBasketballAway.findViewById(R.id.score_gp_4);
                textViewScore = (TextView) scoreBasketballAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();
            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_4)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_4));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_4)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_4));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Total
            if (scoreMap.containsKey(ScoreType.RES_3_4)) {
                // The halftime total is computed only when RES_3_4 is present, from the first two
                // quarter strings. Integer.valueOf throws NumberFormatException if either value is
                // missing (null) or is not a plain decimal integer. Example: quarters "21" and
                // "18" give "39".
                final Integer total = Integer.valueOf(scoreMap.get(ScoreType.RES_1_4)) + Integer.valueOf(scoreMap.get(ScoreType.RES_2_4));
                textViewTotal.setText(String.valueOf(total));
                textViewTotal.setVisibility(View.VISIBLE);
            } else {
                // Before the third quarter has a value, the halftime cell stays INVISIBLE and
                // keeps its column.
                textViewTotal.setVisibility(View.INVISIBLE);
            }
            // Set 3
            if (scoreMap.containsKey(ScoreType.RES_3_4)) {
                textView3.setText(scoreMap.get(ScoreType.RES_3_4));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }
            // Set 4
            if (scoreMap.containsKey(ScoreType.RES_4_4)) {
                textView4.setText(scoreMap.get(ScoreType.RES_4_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the main handball table: two halves and the total, then extra-time parts and penalties
     * whose labels are shared in scoreBaseLayout. The total header scoreLabelTotal is hidden with
     * INVISIBLE, while each row's result cell is filled.
     */
    public static void handball(Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabelTotal, LinearLayout scoreHandballHome, LinearLayout scoreHandballAway, LinearLayout
            scoreBaseLayout) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabelTotal.setVisibility(View.INVISIBLE);
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView scoreResultHome;
            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreHandballHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreHandballHome.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreHandballHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreHandballHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreHandballHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreHandballHome.findViewById(R.id.score_gp_penalty);
                scoreResultHome = (TextView) scoreHandballHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) scoreHandballAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreHandballAway.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreHandballAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreHandballAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreHandballAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreHandballAway.findViewById(R.id.score_gp_penalty);
                scoreResultHome = (TextView) scoreHandballAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                // The local holds the result cell of whichever team is being processed, home or
                // away. Writing it before the extra-time parts is harmless because each block
                // changes different views.
                scoreResultHome.setText(scoreMap.get(ScoreType.RESTOT));
                scoreResultHome.setVisibility(View.VISIBLE);
            } else {
                scoreResultHome.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                // As in the other tables, a missing part hides both the shared label and the row
                // cell with GONE. The team processed last decides the label.
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Fills the main volleyball table. Set headers 1 to 3 are shown, the fourth header and cell
     * appear only when the event has RESSET_4, and the fifth header is hidden. Each row gets the
     * serving icon, set cells and total. The result area and rows are then reweighted according to
     * whether sets 4 or 5 have data.
     */
    public static void volleyball(Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabel3, TextView scoreLabel4,
                                  TextView scoreCell4, TextView scoreLabel5, LinearLayout scoreBaseLayout, LinearLayout
                                          scoreVolleyballHome, LinearLayout scoreVolleyballAway, TextView textViewResult, TextView textViewResultAway) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabel3.setVisibility(View.VISIBLE);

        // These two views are only made visible here. They are not hidden when the event lacks
        // RESSET_4.
        if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
            scoreLabel4.setVisibility(View.VISIBLE);
            scoreCell4.setVisibility(View.VISIBLE);
        }
        scoreLabel5.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) scoreVolleyballHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreVolleyballHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreVolleyballHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreVolleyballHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreVolleyballHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreVolleyballHome.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) scoreVolleyballHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) scoreVolleyballAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreVolleyballAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreVolleyballAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreVolleyballAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreVolleyballAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreVolleyballAway.findViewById(R.id.score_gp_5);
                textViewScore = (TextView) scoreVolleyballAway.findViewById(R.id.score_gp_result);
            }

            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }

            // Resize cells
            LinearLayout.LayoutParams resultLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.58f);
            // Default weights give the result area and result cell 0.58 and the team row 0.42.
            // Every width is 0, so the parent shares space by weight, here 0.58 to 0.42 between
            // result cell and row.
            TableRow.LayoutParams scoreCellLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.58f);
            TableRow.LayoutParams borderLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.42f);

            // SET 4 or SET 5 present
            if (scoreMap.containsKey(ScoreType.RESSET_4) || scoreMap.containsKey(ScoreType.RESSET_5)) {
                // With a fourth- or fifth-set value in this team's map, the ratio changes to 0.40
                // to 0.60, so the row gets the larger share while the extra set cells are shown.
                // Example: with five sets, the row takes 60 percent of the weighted width.
                resultLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.40f);
                scoreCellLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.40f);
                borderLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.60f);
            }

            // getDimension returns pixels as a float, and the cast truncates, so 19.75 becomes 19.
            // A new params object is built on every pass, so scoreBaseLayout keeps the weights
            // chosen for the team processed last.
            resultLayoutParams.leftMargin = (int) scoreBaseLayout.getContext().getResources().getDimension(R.dimen.margin_19);
            scoreBaseLayout.setLayoutParams(resultLayoutParams);

            if (team.equals(Team.HOME)) {
                // Each team's own result cell and row get the params chosen from that team's map,
                // so the two rows can differ when only one team has set 4 or 5 data.
                textViewResult.setLayoutParams(scoreCellLayoutParams);
                scoreVolleyballHome.setLayoutParams(borderLayoutParams);
            } else {
                textViewResultAway.setLayoutParams(scoreCellLayoutParams);
                scoreVolleyballAway.setLayoutParams(borderLayoutParams);
            }
        }
    }

    /**
     * Fills the main baseball table. The header shows the latest inning number and each row the
     * score for it, and the games cell shows an extra-innings value when the last key is
     * INNING_EXTRA. The total, extra-time and penalty cells are filled as in the other tables. The
     * latest inning is the last inserted key, so this depends on the insertion order of the
     * ScoreDetail map.
     */
    public static void baseball(Context context, Event event, TextView inningLabel, TextView scoreLabel1, TextView scoreLabel2, LinearLayout scoreBaseballHome,
                                LinearLayout scoreBaseballAway, LinearLayout scoreBaseLayout) {
        scoreLabel1.setVisibility(View.VISIBLE);
        // The extra-innings label starts GONE and is shown again only if some team's last key is
        // INNING_EXTRA. The result header scoreLabel2 is hidden but keeps its space.
        inningLabel.setVisibility(View.GONE);
        scoreLabel2.setVisibility(View.INVISIBLE);
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);
        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView scoreLabel3;
            TextView textViewScore;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView textViewResult;
            if (team.equals(Team.HOME)) {
                scoreLabel3 = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_current);
                textViewScore = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_games);
                textViewOvertime = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_penalty);
                textViewResult = (TextView) scoreBaseballHome.findViewById(R.id.score_gp_result);
            } else {
                scoreLabel3 = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_current);
                textViewScore = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_games);
                textViewOvertime = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_penalty);
                textViewResult = (TextView) scoreBaseballAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();
            // An empty map skips the rest of this pass, so that team's cells keep their earlier
            // state. It also guarantees that the last-key lookup below never indexes an empty
            // array.
            if (scoreMap.isEmpty()) {
                continue;
            }
            // The last inserted key is read by copying the key set into an array and taking index
            // size minus one. Example: if the last key added was an inning key, that inning is
            // shown; if RESTOT was added last, the current cell is hidden below.
            ScoreType scoreType = (ScoreType) scoreMap.keySet().toArray()[scoreMap.size() - 1];
            // When INNING_EXTRA is the last key, the extra-innings label gets its localized text
            // and the extra value goes into the games cell. For any other last key, the games cell
            // is not changed.
            if (ScoreType.INNING_EXTRA.equals(scoreType)) {
                inningLabel.setText(StringHelper.getString(context, R.string.sport_game_part_inning_extra));
                inningLabel.setVisibility(View.VISIBLE);
                textViewScore.setText(scoreMap.get(scoreType));
                textViewScore.setVisibility(View.VISIBLE);
            }

            // ScoreType.INNING.name() is "INNING", so any constant whose name contains that text
            // passes, INNING_EXTRA included. The null check handles a null key stored in the map.
            if (scoreType != null && scoreType.name().contains(ScoreType.INNING.name())) {
                if (ScoreType.INNING_EXTRA.equals(scoreType)) {
                    // For extra innings, the header and current cell show the key inserted just
                    // before INNING_EXTRA. This needs at least two keys: a map holding only
                    // INNING_EXTRA gives index -1 and throws ArrayIndexOutOfBoundsException.
                    scoreType = (ScoreType) scoreMap.keySet().toArray()[scoreMap.size() - 2];
                }
                // The header number is the second underscore-separated piece of getVal(). A value
                // without an underscore throws ArrayIndexOutOfBoundsException. scoreLabel1 is
                // shared by both teams, so the pass for the team processed last sets its final
                // text.
                scoreLabel1.setText(scoreType.getVal().split("_")[1]);
                scoreLabel3.setText(scoreMap.get(scoreType));
                scoreLabel3.setVisibility(View.VISIBLE);
            } else {
                scoreLabel3.setVisibility(View.INVISIBLE);
            }

            // RESULT
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                // The total is filled after the inning cells and does not depend on which key came
                // last.
                textViewResult.setText(scoreMap.get(ScoreType.RESTOT));
                textViewResult.setVisibility(View.VISIBLE);
            } else {
                textViewResult.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the main snooker table. The header shows the frame number taken from the last key of
     * each team's map, the current cell shows that key's value, and the result cell shows RESTOT.
     * layoutLabel1 is collapsed, and scoreLabel6 is hidden but keeps its space.
     */
    public static void snooker(Context context, Event event, TextView layoutLabel1, TextView scoreLabel1, TextView scoreLabel6, LinearLayout scoreHome,
                               LinearLayout scoreAway) {
        scoreLabel1.setVisibility(View.VISIBLE);
        layoutLabel1.setVisibility(View.GONE);
        scoreLabel6.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView scoreLabel4;
            TextView scoreLabel5;
            TextView scoreLabel3;
            if (team.equals(Team.HOME)) {
                scoreLabel4 = (TextView) scoreHome.findViewById(R.id.score_gp_current);
                scoreLabel5 = (TextView) scoreHome.findViewById(R.id.score_gp_games);
                scoreLabel3 = (TextView) scoreHome.findViewById(R.id.score_gp_result);
            } else {
                scoreLabel4 = (TextView) scoreAway.findViewById(R.id.score_gp_current);
                scoreLabel5 = (TextView) scoreAway.findViewById(R.id.score_gp_games);
                scoreLabel3 = (TextView) scoreAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();
            if (scoreMap.isEmpty()) {
                continue;
            }
            // As in baseball, the latest frame is the last inserted key, which is only reached
            // after the empty-map check above. There is no null check on the key here, so a null
            // key throws NullPointerException at name().
            ScoreType scoreType = (ScoreType) scoreMap.keySet().toArray()[scoreMap.size() - 1];

            // FRAME.name() is "FRAME", so any constant whose name contains that text counts as a
            // frame. Any other last key, RESTOT for instance, hides the current cell.
            if (scoreType.name().contains(ScoreType.FRAME.name())) {
                // The header text is the second underscore-separated piece of getVal(). It is
                // written on each team pass, so the pass for the team processed last sets the
                // final text.
                scoreLabel1.setText(scoreType.getVal().split("_")[1]);
                scoreLabel4.setText(scoreMap.get(scoreType));
                scoreLabel4.setVisibility(View.VISIBLE);
            } else {
                scoreLabel4.setVisibility(View.INVISIBLE);
            }

            // RESULT
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                scoreLabel3.setText(scoreMap.get(ScoreType.RESTOT));
                scoreLabel3.setVisibility(View.VISIBLE);
            } else {
                scoreLabel3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the main futsal table with the same structure as the handball table: halves from
     * RES_1_2 and RES_2_2, the total, extra-time parts and penalties. Two layout labels are shown
     * and scoreLabel1 is hidden with INVISIBLE.
     */
    public static void futsal(Event event, TextView layoutLabel1, TextView layoutLabel2, TextView scoreLabel1, LinearLayout scoreFutsalHome, LinearLayout
            scoreFutsalAway, LinearLayout scoreBaseLayout) {
        layoutLabel1.setVisibility(View.VISIBLE);
        layoutLabel2.setVisibility(View.VISIBLE);
        scoreLabel1.setVisibility(View.INVISIBLE);
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreFutsalHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreFutsalAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                // The shared extra-time labels are switched on each team pass, in the same way as
                // handball.
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the main rugby table with the same flow as the futsal table: two halves, the total, up
     * to three extra-time parts and penalties, with part labels taken from scoreBaseLayout.
     */
    public static void rugby(Event event, TextView layoutLabel1, TextView layoutLabel2, TextView scoreLabel1, LinearLayout scoreRugbyHome, LinearLayout
            scoreRugbyAway, LinearLayout scoreBaseLayout) {
        layoutLabel1.setVisibility(View.VISIBLE);
        layoutLabel2.setVisibility(View.VISIBLE);
        scoreLabel1.setVisibility(View.INVISIBLE);
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreRugbyHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_2);
                textViewOvertime = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreRugbyAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_2)) {
                textView1.setText(scoreMap.get(ScoreType.RES_1_2));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_2)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                // Extra parts collapse with GONE when absent, while halves and total only become
                // INVISIBLE.
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the main American football table. Four quarter headers are shown and the overall
     * header is hidden. Each row gets RES_1_4 to RES_4_4, the total, and the extra-time and
     * penalty parts, whose labels are shared.
     */
    public static void americanFootball(Event event, TextView layoutLabel1, TextView layoutLabel2, TextView layoutLabel3, TextView layoutLabel4, TextView scoreLabel1, LinearLayout
            scoreAmericanFootballHome, LinearLayout scoreAmericanFootballAway, LinearLayout scoreBaseLayout) {
        layoutLabel1.setVisibility(View.VISIBLE);
        layoutLabel2.setVisibility(View.VISIBLE);
        layoutLabel3.setVisibility(View.VISIBLE);
        layoutLabel4.setVisibility(View.VISIBLE);
        scoreLabel1.setVisibility(View.INVISIBLE);
        final TextView labelOvertime = scoreBaseLayout.findViewById(R.id.score_gp_overtime);
        final TextView labelOvertime1 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_1);
        final TextView labelOvertime2 = scoreBaseLayout.findViewById(R.id.score_gp_overtime_2);
        final TextView labelPenalties = scoreBaseLayout.findViewById(R.id.score_gp_penalty);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textViewOvertime;
            TextView textViewOvertime1;
            TextView textViewOvertime2;
            TextView textViewPenalties;
            TextView textViewScore;

            if (team.equals(Team.HOME)) {
                textView1 = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_4);
                textViewOvertime = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreAmericanFootballHome.findViewById(R.id.score_gp_result);
            } else {
                textView1 = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_4);
                textViewOvertime = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_overtime);
                textViewOvertime1 = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_overtime_1);
                textViewOvertime2 = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_overtime_2);
                textViewPenalties = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_penalty);
                textViewScore = (TextView) scoreAmericanFootballAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RES_1_4)) {
                // Quarter cells use INVISIBLE when missing, so later quarters and the total keep
                // their columns. The extra parts below use GONE instead.
                textView1.setText(scoreMap.get(ScoreType.RES_1_4));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }
            // Set 2
            if (scoreMap.containsKey(ScoreType.RES_2_4)) {
                textView2.setText(scoreMap.get(ScoreType.RES_2_4));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }
            // Set 3
            if (scoreMap.containsKey(ScoreType.RES_3_4)) {
                textView3.setText(scoreMap.get(ScoreType.RES_3_4));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }
            // Set 4
            if (scoreMap.containsKey(ScoreType.RES_4_4)) {
                textView4.setText(scoreMap.get(ScoreType.RES_4_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.INVISIBLE);
            }
            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }

            // Overtime
            if (scoreMap.containsKey(ScoreType.OVERTIME)) {
                labelOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setVisibility(View.VISIBLE);
                textViewOvertime.setText(scoreMap.get(ScoreType.OVERTIME));
            } else {
                labelOvertime.setVisibility(View.GONE);
                textViewOvertime.setVisibility(View.GONE);
            }

            // Overtime 1
            if (scoreMap.containsKey(ScoreType.OVERTIME_1)) {
                labelOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setVisibility(View.VISIBLE);
                textViewOvertime1.setText(scoreMap.get(ScoreType.OVERTIME_1));
            } else {
                labelOvertime1.setVisibility(View.GONE);
                textViewOvertime1.setVisibility(View.GONE);
            }

            // Overtime 2
            if (scoreMap.containsKey(ScoreType.OVERTIME_2)) {
                labelOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setVisibility(View.VISIBLE);
                textViewOvertime2.setText(scoreMap.get(ScoreType.OVERTIME_2));
            } else {
                labelOvertime2.setVisibility(View.GONE);
                textViewOvertime2.setVisibility(View.GONE);
            }

            // Penalties
            if (scoreMap.containsKey(ScoreType.PENALTIES)) {
                labelPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setVisibility(View.VISIBLE);
                textViewPenalties.setText(scoreMap.get(ScoreType.PENALTIES));
            } else {
                labelPenalties.setVisibility(View.GONE);
                textViewPenalties.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the main badminton table. It follows the volleyball table without the reweighting
     * step, and the games cell is collapsed in every row.
     */
    public static void badminton(Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabel3, TextView scoreLabel4, TextView scoreCell4, TextView scoreLabel5, LinearLayout scoreBadmintonHome,
                                 LinearLayout scoreBadmintonAway) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabel3.setVisibility(View.VISIBLE);

        // The fourth header and its cell are only made visible here. They are not hidden when the
        // event lacks RESSET_4.
        if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
            scoreLabel4.setVisibility(View.VISIBLE);
            scoreCell4.setVisibility(View.VISIBLE);
        }
        scoreLabel5.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textViewScore;
            TextView scoreLabel10;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) scoreBadmintonHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_5);
                scoreLabel10 = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) scoreBadmintonHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) scoreBadmintonAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_5);
                scoreLabel10 = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) scoreBadmintonAway.findViewById(R.id.score_gp_result);
            }

            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                // Set 5 keeps its space only when the event has a fourth set, so rows line up with
                // the header state chosen above.
                if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // GAMES
            scoreLabel10.setVisibility(View.GONE);

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the main table tennis table, which allows up to seven sets. Headers 1 to 3 are shown,
     * scoreLabel4 and scoreLabel5 appear when the event has RESSET_4, scoreLabel6 and scoreLabel7
     * when it has RESSET_6, and scoreLabel9 is hidden. Rows follow the compact table tennis rules.
     * The layout is then reweighted as in volleyball, but triggered by sets 6 or 7.
     */
    public static void tableTennis(Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabel3, TextView scoreLabel4, TextView scoreLabel5, TextView
            scoreLabel6, TextView scoreLabel7, TextView scoreLabel8, TextView scoreLabel9, LinearLayout scoreBaseLayout, LinearLayout scoreTableTennisHome, LinearLayout scoreTableTennisAway, TextView
            textViewHome, TextView textViewAway) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabel3.setVisibility(View.VISIBLE);

        if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
            scoreLabel4.setVisibility(View.VISIBLE);
            scoreLabel5.setVisibility(View.VISIBLE);
        }

        // This pair is keyed on RESSET_6 in the same way the previous pair is keyed on RESSET_4.
        // Both pairs are only made visible here, never hidden.
        if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_6)) {
            scoreLabel6.setVisibility(View.VISIBLE);
            scoreLabel7.setVisibility(View.VISIBLE);
        }
        scoreLabel9.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textView6;
            TextView textView7;
            TextView textViewCurrentScore;
            TextView textViewScore;
            TextView scoreTableTennisHomeScoreLabel7;

            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) scoreTableTennisHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_5);
                textView6 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_6);
                textView7 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_7);
                textViewCurrentScore = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_current);
                scoreTableTennisHomeScoreLabel7 = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) scoreTableTennisHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) scoreTableTennisAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_5);
                textView6 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_6);
                textView7 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_7);
                textViewCurrentScore = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_current);
                scoreTableTennisHomeScoreLabel7 = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) scoreTableTennisAway.findViewById(R.id.score_gp_result);
            }

            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // SET 1
            if (scoreMap.containsKey(ScoreType.RESSET_1)) {
                textView1.setText(scoreMap.get(ScoreType.RESSET_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // SET 2
            if (scoreMap.containsKey(ScoreType.RESSET_2)) {
                textView2.setText(scoreMap.get(ScoreType.RESSET_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // SET 3
            if (scoreMap.containsKey(ScoreType.RESSET_3)) {
                textView3.setText(scoreMap.get(ScoreType.RESSET_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // SET 4
            if (scoreMap.containsKey(ScoreType.RESSET_4)) {
                textView4.setText(scoreMap.get(ScoreType.RESSET_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // SET 5
            if (scoreMap.containsKey(ScoreType.RESSET_5)) {
                textView5.setText(scoreMap.get(ScoreType.RESSET_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // SET 6
            if (scoreMap.containsKey(ScoreType.RESSET_6)) {
                textView6.setText(scoreMap.get(ScoreType.RESSET_6));
                textView6.setVisibility(View.VISIBLE);
            } else {
                textView6.setVisibility(View.GONE);
            }

            // SET 7
            if (scoreMap.containsKey(ScoreType.RESSET_7)) {
                textView7.setText(scoreMap.get(ScoreType.RESSET_7));
                textView7.setVisibility(View.VISIBLE);
            } else {
                // Set 7 is reserved only when the event has a sixth set, which matches the header
                // pair turned on above.
                if (ScoreHelper.hasScoreType(event, ScoreType.RESSET_6)) {
                    textView7.setVisibility(View.INVISIBLE);
                } else {
                    textView7.setVisibility(View.GONE);
                }
            }

            // GAMES
            scoreTableTennisHomeScoreLabel7.setVisibility(View.GONE);

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
            // Resize cells
            LinearLayout.LayoutParams resultLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.58f);
            TableRow.LayoutParams scoreCellLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.58f);
            TableRow.LayoutParams borderLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.42f);

            // SET 6 or SET 7 present
            if (scoreMap.containsKey(ScoreType.RESSET_6) || scoreMap.containsKey(ScoreType.RESSET_7)) {
                // Here the switch to 0.40 to 0.60 happens only with set 6 or 7 data, so a five-set
                // match keeps the default 0.58 to 0.42 split.
                resultLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.40f);
                scoreCellLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.40f);
                borderLayoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.60f);
            }

            resultLayoutParams.leftMargin = (int) scoreBaseLayout.getContext().getResources().getDimension(R.dimen.margin_19);
            scoreBaseLayout.setLayoutParams(resultLayoutParams);

            if (team.equals(Team.HOME)) {
                textViewHome.setLayoutParams(scoreCellLayoutParams);
                scoreTableTennisHome.setLayoutParams(borderLayoutParams);
            } else {
                textViewAway.setLayoutParams(scoreCellLayoutParams);
                scoreTableTennisAway.setLayoutParams(borderLayoutParams);
            }
        }
    }

    /**
     * Fills the main squash table. Headers 1 to 3 are shown, the fourth header and cell appear
     * when the event has GAME_4, and the fifth header is hidden. Rows get the serving icon, GAME_1
     * to GAME_5, a collapsed games cell and the total.
     */
    public static void squash(Event event, TextView scoreLabel1, TextView scoreLabel2, TextView scoreLabel3, TextView scoreLabel4, TextView scoreCell4, TextView scoreLabel5,
                              LinearLayout scoreSquashHome, LinearLayout scoreSquashAway) {
        scoreLabel1.setVisibility(View.VISIBLE);
        scoreLabel2.setVisibility(View.VISIBLE);
        scoreLabel3.setVisibility(View.VISIBLE);

        // The header reservation is keyed on GAME_4, the same key the rows use to decide whether
        // game 5 keeps its space.
        if (ScoreHelper.hasScoreType(event, ScoreType.GAME_4)) {
            scoreLabel4.setVisibility(View.VISIBLE);
            scoreCell4.setVisibility(View.VISIBLE);
        }
        scoreLabel5.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            ImageView imageViewServing;
            TextView textView1;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView scoreLabel8;
            TextView textViewScore;
            if (team.equals(Team.HOME)) {
                imageViewServing = (ImageView) scoreSquashHome.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreSquashHome.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreSquashHome.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreSquashHome.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreSquashHome.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreSquashHome.findViewById(R.id.score_gp_5);
                scoreLabel8 = (TextView) scoreSquashHome.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) scoreSquashHome.findViewById(R.id.score_gp_result);
            } else {
                imageViewServing = (ImageView) scoreSquashAway.findViewById(R.id.score_gp_serving);
                textView1 = (TextView) scoreSquashAway.findViewById(R.id.score_gp_1);
                textView2 = (TextView) scoreSquashAway.findViewById(R.id.score_gp_2);
                textView3 = (TextView) scoreSquashAway.findViewById(R.id.score_gp_3);
                textView4 = (TextView) scoreSquashAway.findViewById(R.id.score_gp_4);
                textView5 = (TextView) scoreSquashAway.findViewById(R.id.score_gp_5);
                scoreLabel8 = (TextView) scoreSquashAway.findViewById(R.id.score_gp_games);
                textViewScore = (TextView) scoreSquashAway.findViewById(R.id.score_gp_result);
            }

            if (scoreDetail.isServing()) {
                imageViewServing.setVisibility(View.VISIBLE);
            } else {
                imageViewServing.setVisibility(View.INVISIBLE);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // GAME 1
            if (scoreMap.containsKey(ScoreType.GAME_1)) {
                textView1.setText(scoreMap.get(ScoreType.GAME_1));
                textView1.setVisibility(View.VISIBLE);
            } else {
                textView1.setVisibility(View.INVISIBLE);
            }

            // GAME 2
            if (scoreMap.containsKey(ScoreType.GAME_2)) {
                textView2.setText(scoreMap.get(ScoreType.GAME_2));
                textView2.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
            }

            // GAME 3
            if (scoreMap.containsKey(ScoreType.GAME_3)) {
                textView3.setText(scoreMap.get(ScoreType.GAME_3));
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setVisibility(View.INVISIBLE);
            }

            // GAME 4
            if (scoreMap.containsKey(ScoreType.GAME_4)) {
                textView4.setText(scoreMap.get(ScoreType.GAME_4));
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }

            // GAME 5
            if (scoreMap.containsKey(ScoreType.GAME_5)) {
                textView5.setText(scoreMap.get(ScoreType.GAME_5));
                textView5.setVisibility(View.VISIBLE);
            } else {
                if (ScoreHelper.hasScoreType(event, ScoreType.GAME_4)) {
                    textView5.setVisibility(View.INVISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
            }

            // GAMES
            scoreLabel8.setVisibility(View.GONE);

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Result-only table: hides textViewResult and fills each row's result cell from RESTOT,
     * INVISIBLE when the key is absent.
     */
    public static void result(Event event, TextView textViewResult, LinearLayout scoreHome, LinearLayout scoreAway) {
        textViewResult.setVisibility(View.INVISIBLE);

        final ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);
        for (final Team team : Team.values()) {
            final ScoreDetail scoreDetail = scoreTable.getScoreMap().get(team);
            TextView textViewScore;
            if (team.equals(Team.HOME)) {
                textViewScore = (TextView) scoreHome.findViewById(R.id.score_gp_result);
            } else {
                textViewScore = (TextView) scoreAway.findViewById(R.id.score_gp_result);
            }

            final LinkedHashMap<ScoreType, String> scoreMap = scoreDetail.getScore();

            // Result
            if (scoreMap.containsKey(ScoreType.RESTOT)) {
                textViewScore.setText(scoreMap.get(ScoreType.RESTOT));
                textViewScore.setVisibility(View.VISIBLE);
            } else {
                textViewScore.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Undoes the highlight applied by the tennis and soccer table methods. The background becomes
     * transparent and, for TextViews only, the text colour becomes colorWhiteTransparent. It takes
     * a View, so findViewById results can be passed without a cast. A null view throws
     * NullPointerException at the first call.
     */
    private static void setScoreToDefault(Context context, View textView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        // The instanceof check means a view that is not a TextView gets only the background reset,
        // without a failing cast.
        if (textView instanceof TextView) {
            ((TextView) textView).setTextColor(ContextCompat.getColor(context, R.color.colorWhiteTransparent));
        }
    }
}
