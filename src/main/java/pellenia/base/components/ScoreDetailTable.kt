/*
 * Shows a TicketOdd's match score as a grid of period columns, with header, home and away rows and
 * a separate total. The constructor inflates the layout and fills scorePartMap, which ties each
 * ScorePart to its header, home and away views; later methods reach the cells through that map.
 * show resets every column, sets the live icon and team names, then picks a per-sport method by
 * sport id. That method parses the score text with ScoreHelper.evalScoreTable and shows or hides
 * its columns; most sports, while playing, also tint the latest period. The reset must come first,
 * since each sport touches only its own columns.
 */
package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import pellenia.base.R
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.card.Card
import pellenia.base.helpers.enums.score.ScoreType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.history.model.TicketOdd
import pellenia.base.service.actual.enums.SportParam

import java.util.EnumMap

import timber.log.Timber

/**
 * Callers bind a TicketOdd through show and can restyle the table through the three colour
 * properties and emptySign. The per-sport methods are public too, but called alone they skip the
 * reset that show performs first, so they would build on whatever the previous bind left on
 * screen.
 */
class ScoreDetailTable : RelativeLayout {

    /**
     * Holds the three cells of one column. header is nullable because RESULT has no header cell,
     * and it is typed View because the card and corner headers are not text cells; home and away
     * are typed TextView.
     */
    data class ScorePartViews(
            val header: View?,
            val home: TextView,
            val away: TextView
    )

    /**
     * Column keys. Declaration order is the order in which setAlltoDefault visits them and in
     * which the EnumMap iterates; the on-screen position of each column comes from the inflated
     * layout, not from this order.
     */
    enum class ScorePart {
        /**
         * GP_1 to GP_7 are generic period slots; each sport method decides which ScoreType feeds
         * them, such as RESSET_n, RES_n_2, RES_n_3, RES_n_4 or GAME_n.
         */
        GP_1,
        GP_2,
        HALFTIME,
        GP_3,
        GP_4,
        GP_5,
        GP_6,
        GP_7,
        CURRENT,
        EXTRA_INNING,
        GAMES,
        OVERTIME,
        OVERTIME_1,
        OVERTIME_2,
        PENALTY,
        RESULT,
        YELLOW_CARD,
        RED_CARD,
        CORNERS
    }

    /**
     * A non-null value paints the inflated mainLayout; null only stores the field and leaves the
     * current background as it is. The safe call means a layout without mainLayout simply ignores
     * the value.
     */
    var sportBackgoundColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<RelativeLayout>(R.id.mainLayout)?.setBackgroundColor(it)
            }
        }
    /**
     * Forwards a non-null colour to the header row view, which applies it itself; null is stored
     * but not forwarded, so the header keeps its last colour.
     */
    var headersColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).headersColor = value
            }
        }
    /**
     * The same colour goes to both the home and away value rows, so the two rows cannot be
     * coloured apart through this property.
     */
    var valuesColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ScoreDetailTableValues>(R.id.homeValues).valuesColor = value
                findViewById<ScoreDetailTableValues>(R.id.awayValues).valuesColor = value
            }
        }

    /**
     * Text that showPart writes in place of a missing value for either team. It is read at each
     * showPart call, so changing it only affects later binds.
     */
    var emptySign = "-"

    /**
     * Filled once in the constructor with one entry for each of the 19 ScorePart values, and no
     * method in this class changes it afterwards. It is public and mutable, so replacing an entry
     * from outside would redirect where values are written.
     */
    val scorePartMap: MutableMap<ScorePart, ScorePartViews> = EnumMap<ScorePart, ScorePartViews>(ScorePart::class.java)

    /**
     * Colours that setToDefault restores on every bind; both start at 0 and get their real values
     * at the end of the constructor, before any bind can run.
     */
    var defaultTextColor = 0
    var defaultBackgroundColor = 0


    /**
     * The one- and two-argument forms delegate with null attributes and style 0, so inflation
     * always happens in the three-argument constructor, whether the view is built in code or from
     * XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflation must precede the map building and the colour assignments, since both look up views
     * inside the inflated layout. Every cast below is to a non-null type, so the layout has to
     * provide each id with a compatible view, or construction throws.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById on this view finds them.
        inflater.inflate(R.layout.component_score_detail_table, this, true)

        // Each entry takes its header from the header row and its home and away cells from the two
        // value rows. Both rows use the same child ids, so scoping the lookups to homeValues and
        // awayValues is what keeps the two cells apart.
        scorePartMap[ScorePart.GP_1] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_1) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_1) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_1) as TextView)
        scorePartMap[ScorePart.GP_2] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_2) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_2) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_2) as TextView)
        // Among the sport methods, only basketball fills HALFTIME.
        scorePartMap[ScorePart.HALFTIME] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpHalftime) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartHalftime) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartHalftime) as TextView)

        scorePartMap[ScorePart.GP_3] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_3) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_3) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_3) as TextView)
        scorePartMap[ScorePart.GP_4] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_4) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_4) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_4) as TextView)
        scorePartMap[ScorePart.GP_5] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_5) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_5) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_5) as TextView)
        scorePartMap[ScorePart.GP_6] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_6) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_6) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_6) as TextView)
        scorePartMap[ScorePart.GP_7] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGp_7) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePart_7) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePart_7) as TextView)

        // The CURRENT header is a TextView whose text baseball and snooker overwrite with a piece
        // of the latest score key before showing the column.
        scorePartMap[ScorePart.CURRENT] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpCurrent) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartCurrent) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartCurrent) as TextView)
        // EXTRA_INNING is shown only by baseball, when the last home key is INNING_EXTRA.
        scorePartMap[ScorePart.EXTRA_INNING] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpExtraInning) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartExtraInning) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartExtraInning) as TextView)

        // GAMES is shown only by tennis.
        scorePartMap[ScorePart.GAMES] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpGames) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartGames) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartGames) as TextView)

        scorePartMap[ScorePart.OVERTIME] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpOvertime) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartOvertime) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartOvertime) as TextView)
        scorePartMap[ScorePart.OVERTIME_1] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpOvertime_1) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartOvertime_1) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartOvertime_1) as TextView)
        scorePartMap[ScorePart.OVERTIME_2] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpOvertime_2) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartOvertime_2) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartOvertime_2) as TextView)
        scorePartMap[ScorePart.PENALTY] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpPenalty) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartPenalty) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartPenalty) as TextView)

        // The card headers are taken as plain View. setToDefault does not reset colours for the
        // card columns anyway; it only clears their text.
        scorePartMap[ScorePart.YELLOW_CARD] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpYellowCard) as View,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartYellowCard) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartYellowCard) as TextView)

        scorePartMap[ScorePart.RED_CARD] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpRedCard) as View,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartRedCard) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartRedCard) as TextView)

        // The corners header is an image view, so setToDefault resets its background, but the
        // TextView cast yields null and no text colour is set.
        scorePartMap[ScorePart.CORNERS] = ScorePartViews(findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById(R.id.headerGpCorners) as AppCompatImageView,
                findViewById<ScoreDetailTableValues>(R.id.homeValues).findViewById(R.id.gamePartCorners) as TextView,
                findViewById<ScoreDetailTableValues>(R.id.awayValues).findViewById(R.id.gamePartCorners) as TextView)

        // RESULT has no header, and its cells are looked up directly in this layout rather than
        // inside a value row. setAlltoDefault never hides it, so it stays visible across binds.
        scorePartMap[ScorePart.RESULT] = ScorePartViews(null,
                findViewById(R.id.homeScoreResult) as TextView,
                findViewById(R.id.awayScoreResult) as TextView)

        // These assignments go through the property setters, which paint the views that were just
        // inflated; callers can assign other colours later.
        sportBackgoundColor = ContextCompat.getColor(context,  R.color.ticketHistoryDetailBackground)
        headersColor = ContextCompat.getColor(context,  R.color.ticketHistoryGamePart)
        valuesColor = ContextCompat.getColor(context,  R.color.ticketHistoryGamePart)

        // Read by setToDefault on each bind to undo the tint from setCurrentPart.
        defaultTextColor = ContextCompat.getColor(context, R.color.colorWhiteTransparent)
        defaultBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
    }

    /**
     * Binds one TicketOdd and can be called again on the same view, because its first step wipes
     * the previous bind. isPlaying only decides whether the latest period is tinted; baseball,
     * snooker and the fallback do not take it.
     */
    fun show(odd: TicketOdd, isPlaying: Boolean) {

        // Resets every column and hides the serving icons. Without this, a column that was shown
        // or tinted for an earlier odd would stay on screen.
        setAlltoDefault()

        val isLiveBet = odd.liveBet
        // The live icon follows odd.liveBet and does not depend on isPlaying.
        findViewById<AppCompatImageView>(R.id.liveIconImageView).visibility = if (isLiveBet) VISIBLE else GONE

        findViewById<FadingGradientTextView>(R.id.homeTeamName).setText(odd.team1)
        findViewById<FadingGradientTextView>(R.id.awayTeamName).setText(odd.team2)

        // With no scoreNew nothing more runs: all columns stay hidden, RESULT stays visible but
        // empty, and only the names and the live icon reflect the odd.
        odd.scoreNew?.let { scoreNew ->
            val sportParam = SportParam.getSport(odd.sportId.toString())
            // Volleyball and beach volleyball share one method, as do the two rugby codes. Any
            // other result of getSport falls through to onlyResult.
            when {
                (SportParam.TENNIS == sportParam) -> tennis(context, scoreNew, isPlaying)
                (SportParam.SOCCER == sportParam) -> soccer(context, scoreNew, isPlaying)
                (SportParam.ICE_HOCKEY == sportParam) -> icehockey(context, scoreNew, isPlaying)
                (SportParam.BASKETBALL == sportParam) -> basketball(context, scoreNew, isPlaying)
                (SportParam.HANDBALL == sportParam) -> handball(context, scoreNew, isPlaying)
                (SportParam.VOLLEYBALL == sportParam || SportParam.BEACH_VOLLEYBALL == sportParam) -> volleyball(context, scoreNew, isPlaying)
                (SportParam.BASEBALL == sportParam) -> baseball(scoreNew)
                (SportParam.SNOOKER == sportParam) -> snooker(scoreNew)
                (SportParam.FUTSAL == sportParam) -> futsal(context, scoreNew, isPlaying)
                (SportParam.RUGBY_UNION == sportParam || SportParam.RUGBY_LEAGUE == sportParam) -> rugby(context, scoreNew, isPlaying)
                (SportParam.AMERICAN_FOOTBALL == sportParam) -> americanFootball(context, scoreNew, isPlaying)
                (SportParam.BADMINTON == sportParam) -> badminton(context, scoreNew, isPlaying)
                (SportParam.TABLE_TENNIS == sportParam) -> tableTennis(context, scoreNew, isPlaying)
                (SportParam.SQUASH == sportParam) -> squash(context, scoreNew, isPlaying)
                else -> onlyResult(scoreNew)
            }
        }
    }

    /**
     * Each team's serving ball follows its own parsed flag, so both, one or neither can be
     * visible. The safe calls skip an icon the layout lacks.
     */
    private fun showServing(homePl: Boolean, awayPl: Boolean) {
        findViewById<ImageView>(R.id.homeServingBall)?.visibility = if (homePl) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.awayServingBall)?.visibility = if (awayPl) View.VISIBLE else View.GONE
    }

    /**
     * Called on every reset, so only the sports that call showServing display serving balls:
     * tennis, volleyball, badminton, table tennis and squash.
     */
    private fun hideServing() {
        findViewById<ImageView>(R.id.homeServingBall)?.visibility = View.GONE
        findViewById<ImageView>(R.id.awayServingBall)?.visibility = View.GONE
    }

    /**
     * Makes a column fully visible and writes both values. With the default arguments,
     * showPart(part) shows a placeholder column with emptySign in both cells.
     */
    private fun showPart(part: ScorePart, homeValue: String? = null, awayValue: String? = null) {
        // Logs the looked-up entry at debug level through Timber before writing.
        Timber.d("%s", scorePartMap[part])
        scorePartMap[part]?.let {
            // The header is null only for RESULT, so this step does nothing there.
            it.header?.visibility = View.VISIBLE

            it.home.visibility = View.VISIBLE
            // A missing value, for example a key present in the home map but absent from the away
            // map, shows as emptySign.
            it.home.text = homeValue ?: emptySign

            it.away.visibility = View.VISIBLE
            it.away.text = awayValue ?: emptySign
        }
    }

    /**
     * Hides the header and both cells. Text and colours are left as they are; setToDefault clears
     * them on the next bind.
     */
    private fun hidePart(part: ScorePart) {
        scorePartMap[part]?.let {
            it.header?.visibility = View.GONE

            it.home.visibility = View.GONE
            it.away.visibility = View.GONE
        }
    }

    /**
     * Restores one column's look. Columns that setCurrentPart can tint get the default background
     * and text colours back; RESULT and the two card columns are never tinted by the sport methods
     * and instead have their text cleared.
     */
    private fun setToDefault(part: ScorePart) {
        scorePartMap[part]?.apply {
            // Example: GP_2, tinted in the previous bind, gets a transparent background and the
            // default text colour again, while YELLOW_CARD keeps its colours and loses its
            // numbers.
            if (part != ScorePart.RESULT && part != ScorePart.YELLOW_CARD && part != ScorePart.RED_CARD) {

                header?.setBackgroundColor(defaultBackgroundColor)
                (header as? TextView)?.setTextColor(defaultTextColor)

                home.setBackgroundColor(defaultBackgroundColor)
                (home as? TextView)?.setTextColor(defaultTextColor)

                away.setBackgroundColor(defaultBackgroundColor)
                (away as? TextView)?.setTextColor(defaultTextColor)

            } else {
                (home as? TextView)?.text = null
                (away as? TextView)?.text = null
            }
        }
    }

    private fun setAlltoDefault() {
        // This visits every ScorePart, including parts the current sport never shows. It is what
        // removes the highlight that setCurrentPart left from an earlier bind. Every part except
        // RESULT is also hidden, so only the parts the current sport shows stay visible.
        ScorePart.values().forEach {
            setToDefault(it)
            // setToDefault runs first, so text and colours are reset even on columns that are
            // hidden next; hidePart itself changes only visibility.
            if (it != ScorePart.RESULT) hidePart(it)
        }
        // The serving icons are reset too, so a sport without serving never inherits the previous
        // odd's serving ball.
        hideServing()
    }

    /**
     * Tints the header and both cells of one column with the current-score overlay and leaves the
     * text colour alone. Each sport method calls it at most once per bind, so at most one column
     * is tinted.
     */
    private fun setCurrentPart(context: Context, part: ScorePart) {
        scorePartMap[part]?.apply {
            // The header is null only for RESULT, which no sport method passes here.
            header?.setBackgroundColor(ContextCompat.getColor(context, R.color.current_score_overlay))
            home.setBackgroundColor(ContextCompat.getColor(context, R.color.current_score_overlay))
            away.setBackgroundColor(ContextCompat.getColor(context, R.color.current_score_overlay))
        }
    }

    /**
     * Puts the same drawable on both serving icons and stores its resource id in each icon's tag,
     * so the resource that is shown can be read back from the view.
     */
    private fun setServingDrawable(servingResource: Int) {
        findViewById<ImageView>(R.id.homeServingBall)?.setImageResource(servingResource)
        // The tag holds the plain resource id as an Int.
        findViewById<ImageView>(R.id.homeServingBall)?.tag = servingResource

        findViewById<ImageView>(R.id.awayServingBall)?.setImageResource(servingResource)
        findViewById<ImageView>(R.id.awayServingBall)?.tag = servingResource
    }

    /**
     * Tennis: GP_1 to GP_3 from RESSET_1 to RESSET_3, GP_4 and GP_5 depending on which keys exist,
     * a GAMES column, serving balls, the total and, while playing, the tint.
     */
    fun tennis(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.TENNIS
        // Parses the raw score text with the tennis sport value; the result holds one score detail
        // per team in scoreMap.
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        // If either team, or either team's score map, is missing, the method ends and the table
        // stays as the reset left it.
        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            showServing(soreDetailHome.isServing, soreDetailAway.isServing)
            // GP_1 to GP_3 are shown even when their keys are absent, with emptySign in place of
            // the values.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RESSET_1], awayScore[ScoreType.RESSET_1])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RESSET_2], awayScore[ScoreType.RESSET_2])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RESSET_3], awayScore[ScoreType.RESSET_3])
            // Presence is judged from the home map only; an away value missing under the same key
            // shows as emptySign.
            if (homeScore.containsKey(ScoreType.RESSET_4)) {
                showPart(ScorePart.GP_4, homeScore[ScoreType.RESSET_4], awayScore[ScoreType.RESSET_4])
            } else {
                hidePart(ScorePart.GP_4)
            }
            // GP_5 has three outcomes. If the parsed home map has RESSET_4, GP_5 shows RESSET_5 or
            // emptySign. If not, but RESSET_4 is found in the raw score text, GP_5 shows emptySign
            // in both cells while GP_4 stays hidden. Otherwise GP_5 is hidden.
            if (homeScore.containsKey(ScoreType.RESSET_4)) {
                showPart(ScorePart.GP_5, homeScore[ScoreType.RESSET_5], awayScore[ScoreType.RESSET_5])
            } else if (ScoreHelper.hasScoreType(score, ScoreType.RESSET_4)) {
                showPart(ScorePart.GP_5, null, null)
            } else {
                hidePart(ScorePart.GP_5)
            }

            // GAMES is always shown for tennis and falls back to emptySign when GAMESCORE is
            // absent.
            showPart(ScorePart.GAMES, homeScore[ScoreType.GAMESCORE], awayScore[ScoreType.GAMESCORE])

            // RESULT shows RESTOT, or emptySign when it is missing.
            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            // Each later match overwrites the earlier one, so the highest key present wins.
            if (isPlaying) {
                var scorePart: ScorePart? = null
                // Example: home keys RESSET_1 and RESSET_2 tint GP_2; once RESSET_3 appears the
                // tint moves to GP_3. With no RESSET key nothing is tinted.
                if (homeScore.containsKey(ScoreType.RESSET_1)) scorePart = ScorePart.GP_1
                if (homeScore.containsKey(ScoreType.RESSET_2)) scorePart = ScorePart.GP_2
                if (homeScore.containsKey(ScoreType.RESSET_3)) scorePart = ScorePart.GP_3
                if (homeScore.containsKey(ScoreType.RESSET_4)) scorePart = ScorePart.GP_4
                if (homeScore.containsKey(ScoreType.RESSET_5)) scorePart = ScorePart.GP_5
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Soccer: card and corner columns, GP_1 and GP_2 from RES_1_2 and RES_2_2, optional overtime
     * and penalty columns and the total.
     */
    fun soccer(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.SOCCER
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // Cards come from each team's cards map, not from the score map; a missing map or card
            // colour gives emptySign. Both card columns are always shown for soccer.
            showPart(ScorePart.YELLOW_CARD, soreDetailHome.cards?.get(Card.YELLOW), soreDetailAway.cards?.get(Card.YELLOW))
            showPart(ScorePart.RED_CARD, soreDetailHome.cards?.get(Card.RED), soreDetailAway.cards?.get(Card.RED))
            // CORNERS is always shown for soccer, with emptySign when the key is absent.
            showPart(ScorePart.CORNERS, homeScore[ScoreType.CORNERS], awayScore[ScoreType.CORNERS])
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_2], awayScore[ScoreType.RES_1_2])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_2], awayScore[ScoreType.RES_2_2])
            // Each extra-time column appears only when its own key is in the home map, so
            // OVERTIME_1 can show without OVERTIME.
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            // PENALTY follows the same rule, keyed on PENALTIES.
            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            // Soccer's tint candidates stop at OVERTIME_2, so PENALTIES never moves the tint.
            // Example: RES_1_2, RES_2_2 and PENALTIES present tint GP_2.
            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RES_1_2)) scorePart = ScorePart.GP_1
                if (homeScore.containsKey(ScoreType.RES_2_2)) scorePart = ScorePart.GP_2
                if (homeScore.containsKey(ScoreType.OVERTIME)) scorePart = ScorePart.OVERTIME
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) scorePart = ScorePart.OVERTIME_1
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) scorePart = ScorePart.OVERTIME_2
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Ice hockey: GP_1 to GP_3 from RES_1_3 to RES_3_3, optional overtime and penalty columns, the
     * total and the tint.
     */
    fun icehockey(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.ICE_HOCKEY
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // The three period columns are shown even without their keys, with emptySign in their
            // cells.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_3], awayScore[ScoreType.RES_1_3])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_3], awayScore[ScoreType.RES_2_3])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RES_3_3], awayScore[ScoreType.RES_3_3])
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            if (isPlaying) {
                var scorePart: ScorePart? = null
                // Unlike soccer, this chain ends with PENALTIES, so a present PENALTIES key tints
                // PENALTY over any overtime column.
                if (homeScore.containsKey(ScoreType.RES_1_3)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RES_2_3)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.RES_3_3)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                if (homeScore.containsKey(ScoreType.PENALTIES)) {
                    scorePart = ScorePart.PENALTY
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Basketball: GP_1 to GP_4 from RES_1_4 to RES_4_4, a computed HALFTIME column, optional
     * overtime and penalty columns, the total and the tint.
     */
    fun basketball(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.BASKETBALL
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // All four period columns are shown on every bind, with emptySign for any absent key.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_4], awayScore[ScoreType.RES_1_4])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_4], awayScore[ScoreType.RES_2_4])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RES_3_4], awayScore[ScoreType.RES_3_4])
            showPart(ScorePart.GP_4, homeScore[ScoreType.RES_4_4], awayScore[ScoreType.RES_4_4])
            // Halftime is computed only once RES_3_4 is in the home map. Example: home RES_1_4
            // "20" and RES_2_4 "18" give "38".
            if (homeScore.containsKey(ScoreType.RES_3_4)) {
                // Halftime score is the sum of the first two quarters
                val firstHomeTH: String? = try {
                    "${homeScore[ScoreType.RES_1_4]!!.toInt() + homeScore[ScoreType.RES_2_4]!!.toInt()}"
                } catch (th: Throwable) {
                    // A missing value (the !! fails) or a non-integer text (toInt fails) ends
                    // here, and that team's cell shows emptySign; the other team is computed on
                    // its own.
                    null
                }

                // The same sum for the away map, still gated by the home map's RES_3_4 check.
                val secondAwayTH: String? = try {
                    "${awayScore[ScoreType.RES_1_4]!!.toInt() + awayScore[ScoreType.RES_2_4]!!.toInt()}"
                } catch (th: Throwable) {
                    null
                }

                showPart(ScorePart.HALFTIME, firstHomeTH, secondAwayTH)
            } else {
                // Before RES_3_4 exists, HALFTIME is still shown, with emptySign in both cells.
                showPart(ScorePart.HALFTIME, null, null)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            // Tint candidates run from GP_1 to OVERTIME_2; PENALTIES is not one of them.
            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RES_1_4)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RES_2_4)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.RES_3_4)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.RES_4_4)) {
                    scorePart = ScorePart.GP_4
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Handball: GP_1 and GP_2 from RES_1_2 and RES_2_2, optional overtime and penalty columns, the
     * total and the tint.
     */
    fun handball(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.HANDBALL
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // Only two period columns are used, so GP_3 to GP_7 stay hidden from the reset.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_2], awayScore[ScoreType.RES_1_2])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_2], awayScore[ScoreType.RES_2_2])
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RES_1_2)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RES_2_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                // Last in the chain, so a present PENALTIES key tints PENALTY.
                if (homeScore.containsKey(ScoreType.PENALTIES)) {
                    scorePart = ScorePart.PENALTY
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Volleyball and beach volleyball: GP_1 to GP_3 always, GP_4 and GP_5 when their keys allow,
     * serving balls, optional overtime and penalty columns, the total and the tint.
     */
    fun volleyball(context: Context, score: String, isPlaying: Boolean) {
        // Both sports are parsed with the volleyball sport value.
        val SPORT = SportParam.VOLLEYBALL
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            showServing(soreDetailHome.isServing, soreDetailAway.isServing)
            showPart(ScorePart.GP_1, homeScore[ScoreType.RESSET_1], awayScore[ScoreType.RESSET_1])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RESSET_2], awayScore[ScoreType.RESSET_2])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RESSET_3], awayScore[ScoreType.RESSET_3])
            if (homeScore.containsKey(ScoreType.RESSET_4)) {
                showPart(ScorePart.GP_4, homeScore[ScoreType.RESSET_4], awayScore[ScoreType.RESSET_4])
            } else {
                hidePart(ScorePart.GP_4)
            }
            // GP_5 needs both RESSET_4 and RESSET_5. Unlike tennis and table tennis, this column
            // is never opened ahead of its own key.
            if (homeScore.containsKey(ScoreType.RESSET_4) && homeScore.containsKey(ScoreType.RESSET_5)) {
                showPart(ScorePart.GP_5, homeScore[ScoreType.RESSET_5], awayScore[ScoreType.RESSET_5])
            } else {
                hidePart(ScorePart.GP_5)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            // The tint chain covers GP_1 to GP_5 and the overtime columns; PENALTIES is not
            // included.
            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RESSET_1)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RESSET_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.RESSET_3)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.RESSET_4)) {
                    scorePart = ScorePart.GP_4
                }
                if (homeScore.containsKey(ScoreType.RESSET_5)) {
                    scorePart = ScorePart.GP_5
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Baseball: only the latest INNING key in the CURRENT column, an optional extra-inning column,
     * optional overtime and penalty columns and the total when present. It takes no isPlaying and
     * tints nothing.
     */
    fun baseball(score: String) {
        val SPORT = SportParam.BASEBALL
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // Each team's last key is taken separately, which relies on insertion order in the
            // parsed maps. An empty map for either team ends the method and keeps the reset state.
            var lastHomeScoreType = homeScore.keys.toTypedArray().lastOrNull() ?: return
            var lastAwayScoreType = awayScore.keys.toTypedArray().lastOrNull() ?: return

            // The extra-inning column depends only on the home map's last key.
            if (lastHomeScoreType == ScoreType.INNING_EXTRA) {
                showPart(ScorePart.EXTRA_INNING, homeScore[ScoreType.INNING_EXTRA], awayScore[ScoreType.INNING_EXTRA])
            } else {
                hidePart(ScorePart.EXTRA_INNING)
            }
            // INNING_EXTRA's name also contains INNING, so this branch covers it too.
            if (lastHomeScoreType.name.contains(ScoreType.INNING.name)) {
                // If last score type is INNING_EXTRA, show the next previous plus EXTRA_INNING
                if (lastHomeScoreType == ScoreType.INNING_EXTRA) {
                    var listHomeInnings = homeScore.keys.toTypedArray()
                    // With INNING_EXTRA last, CURRENT shows the key before it. Example: a
                    // three-key home map takes index 1, its second key. The map must hold at least
                    // two keys here.
                    lastHomeScoreType = listHomeInnings[homeScore.size - 2]
                    var listAwayInnings = awayScore.keys.toTypedArray()
                    lastAwayScoreType = listAwayInnings[awayScore.size - 2]
                }

                // The header text is the second underscore-separated piece of the key's val, so
                // val must contain an underscore. Example: a val that splits into [a, b] puts b in
                // the header.
                val listOfValues = lastHomeScoreType.`val`.split("_").toTypedArray()
                val gamePartValue = listOfValues[1]
                // setToDefault does not restore this text, so each sport that shows CURRENT writes
                // the header itself first, as baseball and snooker do.
                findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById<TextView>(R.id.headerGpCurrent).setText(gamePartValue)
                // The away value is read under the away map's own last key, which can differ from
                // the home key.
                showPart(ScorePart.CURRENT, homeScore[lastHomeScoreType], awayScore[lastAwayScoreType])
            } else {
                hidePart(ScorePart.CURRENT)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }
            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            // Without RESTOT, the RESULT column stays visible but empty from the reset.
            if (homeScore.containsKey(ScoreType.RESTOT)) {
                showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])
            }
        }
    }

    /**
     * Snooker: only the latest FRAME key in the CURRENT column and the total; no tint and no
     * serving balls.
     */
    fun snooker(score: String) {
        val SPORT = SportParam.SNOOKER
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // The last key is taken as the latest frame. An empty map in either team returns here.
            // It also relies on the map keeping the order in which entries were
            // added.
            var lastHomeScoreType = homeScore.keys.toTypedArray().lastOrNull() ?: return
            var lastAwayScoreType = awayScore.keys.toTypedArray().lastOrNull() ?: return

            // CURRENT is filled only when the last home key's name contains FRAME; any other last
            // key hides the column.
            if (lastHomeScoreType.name.contains(ScoreType.FRAME.name)) {
                // Same header rule as baseball: the second underscore-separated piece of val.
                val listOfValues = lastHomeScoreType.`val`.split("_").toTypedArray()
                val gamePartValue = listOfValues[1]
                findViewById<ScoreDetailTableHeader>(R.id.scoreTableHeader).findViewById<TextView>(R.id.headerGpCurrent).setText(gamePartValue)
                showPart(ScorePart.CURRENT, homeScore[lastHomeScoreType], awayScore[lastAwayScoreType])
            } else {
                hidePart(ScorePart.CURRENT)
            }
            // Same RESULT rule as baseball: shown only when RESTOT is present.
            if (homeScore.containsKey(ScoreType.RESTOT)) {
                showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])
            }
        }
    }

    /**
     * Futsal: GP_1 and GP_2 from RES_1_2 and RES_2_2, optional overtime and penalty columns, the
     * total and the tint, with PENALTIES not a tint candidate.
     */
    fun futsal(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.FUTSAL
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // As in handball, only two period columns are used and GP_3 to GP_7 stay hidden.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_2], awayScore[ScoreType.RES_1_2])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_2], awayScore[ScoreType.RES_2_2])
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RES_1_2)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RES_2_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Both rugby codes share this method and the futsal column rules.
     */
    fun rugby(context: Context, score: String, isPlaying: Boolean) {
        // Parsing uses the rugby league sport value for both codes.
        val SPORT = SportParam.RUGBY_LEAGUE
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // Period values come from RES_1_2 and RES_2_2, as in handball and futsal.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_2], awayScore[ScoreType.RES_1_2])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_2], awayScore[ScoreType.RES_2_2])
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RES_1_2)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RES_2_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * American football: GP_1 to GP_4 from RES_1_4 to RES_4_4, optional overtime and penalty
     * columns, the total, and a tint chain from GP_1 to OVERTIME_2.
     */
    fun americanFootball(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.AMERICAN_FOOTBALL
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // The four period columns are always shown; there is no HALFTIME step, so that column
            // stays hidden.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RES_1_4], awayScore[ScoreType.RES_1_4])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RES_2_4], awayScore[ScoreType.RES_2_4])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RES_3_4], awayScore[ScoreType.RES_3_4])
            showPart(ScorePart.GP_4, homeScore[ScoreType.RES_4_4], awayScore[ScoreType.RES_4_4])
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RES_1_4)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RES_2_4)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.RES_3_4)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.RES_4_4)) {
                    scorePart = ScorePart.GP_4
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Badminton follows the volleyball columns, serving and tint rules exactly, under its own
     * sport value.
     */
    fun badminton(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.BADMINTON
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            showServing(soreDetailHome.isServing, soreDetailAway.isServing)
            showPart(ScorePart.GP_1, homeScore[ScoreType.RESSET_1], awayScore[ScoreType.RESSET_1])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RESSET_2], awayScore[ScoreType.RESSET_2])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RESSET_3], awayScore[ScoreType.RESSET_3])
            if (homeScore.containsKey(ScoreType.RESSET_4)) {
                showPart(ScorePart.GP_4, homeScore[ScoreType.RESSET_4], awayScore[ScoreType.RESSET_4])
            } else {
                hidePart(ScorePart.GP_4)
            }
            // As in volleyball, GP_5 needs both RESSET_4 and RESSET_5.
            if (homeScore.containsKey(ScoreType.RESSET_4) && homeScore.containsKey(ScoreType.RESSET_5)) {
                showPart(ScorePart.GP_5, homeScore[ScoreType.RESSET_5], awayScore[ScoreType.RESSET_5])
            } else {
                hidePart(ScorePart.GP_5)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RESSET_1)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RESSET_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.RESSET_3)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.RESSET_4)) {
                    scorePart = ScorePart.GP_4
                }
                if (homeScore.containsKey(ScoreType.RESSET_5)) {
                    scorePart = ScorePart.GP_5
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Table tennis: up to seven columns, GP_1 to GP_7, where GP_5 and GP_7 can open one step early
     * as placeholders, plus serving balls, extra columns, the total and the tint.
     */
    fun tableTennis(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.TABLE_TENNIS
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            showServing(soreDetailHome.isServing, soreDetailAway.isServing)
            // GP_1 to GP_3 are always shown, as in the other RESSET sports.
            showPart(ScorePart.GP_1, homeScore[ScoreType.RESSET_1], awayScore[ScoreType.RESSET_1])
            showPart(ScorePart.GP_2, homeScore[ScoreType.RESSET_2], awayScore[ScoreType.RESSET_2])
            showPart(ScorePart.GP_3, homeScore[ScoreType.RESSET_3], awayScore[ScoreType.RESSET_3])
            if (homeScore.containsKey(ScoreType.RESSET_4)) {
                showPart(ScorePart.GP_4, homeScore[ScoreType.RESSET_4], awayScore[ScoreType.RESSET_4])
            } else {
                hidePart(ScorePart.GP_4)
            }

            // Either key opens GP_5. Example: keys RESSET_1 to RESSET_4 show GP_4 filled and GP_5
            // with emptySign; once RESSET_5 arrives, GP_5 fills in.
            if (homeScore.containsKey(ScoreType.RESSET_4) || homeScore.containsKey(ScoreType.RESSET_5)) {
                showPart(ScorePart.GP_5, homeScore[ScoreType.RESSET_5], awayScore[ScoreType.RESSET_5])
            } else {
                hidePart(ScorePart.GP_5)
            }

            // GP_6 needs its own key, unlike GP_5 and GP_7.
            if (homeScore.containsKey(ScoreType.RESSET_6)) {
                showPart(ScorePart.GP_6, homeScore[ScoreType.RESSET_6], awayScore[ScoreType.RESSET_6])
            } else {
                hidePart(ScorePart.GP_6)
            }

            // Same pattern as GP_5: RESSET_6 alone shows GP_7 as a placeholder.
            if (homeScore.containsKey(ScoreType.RESSET_6) || homeScore.containsKey(ScoreType.RESSET_7)) {
                showPart(ScorePart.GP_7, homeScore[ScoreType.RESSET_7], awayScore[ScoreType.RESSET_7])
            } else {
                hidePart(ScorePart.GP_7)
            }

            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            // The tint chain runs through GP_7 and then the overtime columns; PENALTIES is not
            // included.
            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.RESSET_1)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.RESSET_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.RESSET_3)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.RESSET_4)) {
                    scorePart = ScorePart.GP_4
                }
                if (homeScore.containsKey(ScoreType.RESSET_5)) {
                    scorePart = ScorePart.GP_5
                }
                if (homeScore.containsKey(ScoreType.RESSET_6)) {
                    scorePart = ScorePart.GP_6
                }
                if (homeScore.containsKey(ScoreType.RESSET_7)) {
                    scorePart = ScorePart.GP_7
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }

    }

    /**
     * Squash: GAME_1 to GAME_5 fill GP_1 to GP_5 under volleyball-style rules, with serving balls,
     * extra columns, the total and the tint.
     */
    fun squash(context: Context, score: String, isPlaying: Boolean) {
        val SPORT = SportParam.SQUASH
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            showServing(soreDetailHome.isServing, soreDetailAway.isServing)
            // Squash reads GAME_n keys where the set-based sports read RESSET_n.
            showPart(ScorePart.GP_1, homeScore[ScoreType.GAME_1], awayScore[ScoreType.GAME_1])
            showPart(ScorePart.GP_2, homeScore[ScoreType.GAME_2], awayScore[ScoreType.GAME_2])
            showPart(ScorePart.GP_3, homeScore[ScoreType.GAME_3], awayScore[ScoreType.GAME_3])
            if (homeScore.containsKey(ScoreType.GAME_4)) {
                showPart(ScorePart.GP_4, homeScore[ScoreType.GAME_4], awayScore[ScoreType.GAME_4])
            } else {
                hidePart(ScorePart.GP_4)
            }
            // GP_5 needs both GAME_4 and GAME_5.
            if (homeScore.containsKey(ScoreType.GAME_4) && homeScore.containsKey(ScoreType.GAME_5)) {
                showPart(ScorePart.GP_5, homeScore[ScoreType.GAME_5], awayScore[ScoreType.GAME_5])
            } else {
                hidePart(ScorePart.GP_5)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME)) {
                showPart(ScorePart.OVERTIME, homeScore[ScoreType.OVERTIME], awayScore[ScoreType.OVERTIME])
            } else {
                hidePart(ScorePart.OVERTIME)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                showPart(ScorePart.OVERTIME_1, homeScore[ScoreType.OVERTIME_1], awayScore[ScoreType.OVERTIME_1])
            } else {
                hidePart(ScorePart.OVERTIME_1)
            }
            if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                showPart(ScorePart.OVERTIME_2, homeScore[ScoreType.OVERTIME_2], awayScore[ScoreType.OVERTIME_2])
            } else {
                hidePart(ScorePart.OVERTIME_2)
            }

            if (homeScore.containsKey(ScoreType.PENALTIES)) {
                showPart(ScorePart.PENALTY, homeScore[ScoreType.PENALTIES], awayScore[ScoreType.PENALTIES])
            } else {
                hidePart(ScorePart.PENALTY)
            }

            showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])

            // The tint follows the GAME keys, then the overtime columns.
            if (isPlaying) {
                var scorePart: ScorePart? = null
                if (homeScore.containsKey(ScoreType.GAME_1)) {
                    scorePart = ScorePart.GP_1
                }
                if (homeScore.containsKey(ScoreType.GAME_2)) {
                    scorePart = ScorePart.GP_2
                }
                if (homeScore.containsKey(ScoreType.GAME_3)) {
                    scorePart = ScorePart.GP_3
                }
                if (homeScore.containsKey(ScoreType.GAME_4)) {
                    scorePart = ScorePart.GP_4
                }
                if (homeScore.containsKey(ScoreType.GAME_5)) {
                    scorePart = ScorePart.GP_5
                }
                if (homeScore.containsKey(ScoreType.OVERTIME)) {
                    scorePart = ScorePart.OVERTIME
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_1)) {
                    scorePart = ScorePart.OVERTIME_1
                }
                if (homeScore.containsKey(ScoreType.OVERTIME_2)) {
                    scorePart = ScorePart.OVERTIME_2
                }
                scorePart?.let { setCurrentPart(context, it) }
            }
        }
    }

    /**
     * Fallback for any sport without its own method; it takes neither context nor isPlaying, so
     * nothing is tinted and no serving ball is shown.
     */
    fun onlyResult(score: String) {
        // Every sport that reaches here is parsed with the squash sport value.
        val SPORT = SportParam.SQUASH
        var scoreTable = ScoreHelper.evalScoreTable(SPORT.`val`, score, null)
        var soreDetailHome = scoreTable.scoreMap[Team.HOME]
        var soreDetailAway = scoreTable.scoreMap[Team.AWAY]
        var homeScore = soreDetailHome?.score
        var awayScore = soreDetailAway?.score

        if (soreDetailHome != null && soreDetailAway != null && homeScore != null && awayScore != null) {
            // Only the total is shown, and only when RESTOT is present. Every other column stays
            // hidden from the reset.
            if (homeScore.containsKey(ScoreType.RESTOT)) {
                showPart(ScorePart.RESULT, homeScore[ScoreType.RESTOT], awayScore[ScoreType.RESTOT])
            }
        }
    }
}
