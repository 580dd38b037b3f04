/*
 * Fills the views of a stream card and a stream detail header from an Event. setupStreamItem picks
 * one of two layouts. Live events show team names, a combined score string and serving markers.
 * Other events show either two teams with a versus label or one single name, plus a start date
 * line and an overlay. Scores come from ScoreHelper.evalScoreTable, dates from DateUtils and game
 * part names from the passed GamePartHelper, while setupDetailStreamHeader repeats only the name
 * layout rule.
 */
package pellenia.base.offer.streams

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import pellenia.base.R
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.constants.SportIcon
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.score.ScoreType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LocaleUtils

// NOSONAR
object StreamsHelper {
    /**
     * Both branches set the visibility of every name, score, date, serving and overlay view, so
     * the layout does not depend on what those views showed before. The caller must pass views
     * belonging to one card.
     */
    fun setupStreamItem(
        event: Event,
        context: Context,
        gamePartHelper: GamePartHelper,
        homeNameTextView: TextView,
        awayNameTextView: TextView,
        scoreTextView: TextView,
        versusTextView: TextView,
        dateTimeTextView: TextView,
        singleEventNameTextView: TextView,
        sportIcon: ImageView,
        liveIcon: ImageView,
        homeServing: ImageView,
        awayServing: ImageView,
        overlay: View,
        darkMode: Boolean,
        localeUtils: LocaleUtils
    ) { // NOSONAR
        // The sport icon is only set when the event has a sport ID; otherwise the image view keeps
        // its current image.
        event.sportID?.also {
            SportIcon.setImage(SportIcon.Type.COLOR, context, sportIcon, it)
        }
        dateTimeTextView.visibility = if (event.isLive) View.GONE else View.VISIBLE

        if (event.isLive) {
            // A map stays null if the score table has no entry for that team, so each score part
            // built below from it falls back to an empty string or is skipped.
            var score: MutableMap<ScoreType, String?>? = null
            var awayScore: MutableMap<ScoreType, String?>? = null
            var unionScore = ""

            dateTimeTextView.visibility = View.GONE
            liveIcon.visibility = View.VISIBLE
            overlay.visibility = View.GONE
            scoreTextView.visibility = View.VISIBLE
            versusTextView.visibility = View.GONE
            awayNameTextView.visibility = View.VISIBLE
            val homeEventName = event.getEventName(Team.HOME)
            val awayEventName = event.getEventName(Team.AWAY)
            homeNameTextView.text = homeEventName
            awayNameTextView.text = awayEventName

            homeNameTextView.visibility = View.VISIBLE
            // A live event with no away name shows only the home name and the score.
            awayNameTextView.visibility = if (awayEventName.isNotEmpty()) View.VISIBLE else View.GONE
            versusTextView.visibility = View.GONE
            scoreTextView.visibility = View.VISIBLE
            singleEventNameTextView.visibility = View.GONE
            val scoreTable = ScoreHelper.evalScoreTable(event)
            scoreTable.scoreMap[Team.HOME]?.also { score = it.score }
            scoreTable.scoreMap[Team.AWAY]?.also { awayScore = it.score }

            // Example: home RESTOT "1" and away RESTOT "0" give "1 : 0"; with no totals at all the
            // string is " : ".
            val homeResScore = score?.get(ScoreType.RESTOT) ?: ""
            val awayResScore = awayScore?.get(ScoreType.RESTOT) ?: ""
            unionScore = "$homeResScore : $awayResScore"
            if (event.sportID == SportParam.TENNIS.getVal() || event.sportID == SportParam.TENNIS.getVal()) {
                var setScore: String? = null
                // Sets are checked from 5 down to 1 in the home map, so only the highest-numbered
                // set present is shown. For example, "1 : 0 (4 : 2)" results when set 3 is the
                // latest, with 4 and 2.
                setScore = if (score?.containsKey(ScoreType.RESSET_5) == true) {
                    "${score?.get(ScoreType.RESSET_5)} : ${awayScore?.get(ScoreType.RESSET_5)}"
                } else if (score?.containsKey(ScoreType.RESSET_4) == true) {
                    "${score?.get(ScoreType.RESSET_4)} : ${awayScore?.get(ScoreType.RESSET_4)}"
                } else if (score?.containsKey(ScoreType.RESSET_3) == true) {
                    "${score?.get(ScoreType.RESSET_3)} : ${awayScore?.get(ScoreType.RESSET_3)}"
                } else if (score?.containsKey(ScoreType.RESSET_2) == true) {
                    "${score?.get(ScoreType.RESSET_2)} : ${awayScore?.get(ScoreType.RESSET_2)}"
                } else if (score?.containsKey(ScoreType.RESSET_1) == true) {
                    "${score?.get(ScoreType.RESSET_1)} : ${awayScore?.get(ScoreType.RESSET_1)}"
                } else null
                if (setScore != null) unionScore = "$unionScore ($setScore)"
            }
            if (event.sportID == SportParam.TENNIS.getVal()) {
                var gameScore: String? = null
                // The game score is appended after a bar, e.g. "1 : 0 (4 : 2)|30 : 15". The
                // serving markers follow each team's isServing flag in the score table.
                gameScore = if (score?.containsKey(ScoreType.GAMESCORE) == true) {
                    "${score?.get(ScoreType.GAMESCORE)} : ${awayScore?.get(ScoreType.GAMESCORE)}"
                } else null
                if (gameScore != null) unionScore = "$unionScore|$gameScore"
                homeServing.visibility = if (scoreTable.scoreMap[Team.HOME]?.isServing == true) View.VISIBLE else View.GONE
                awayServing.visibility = if (scoreTable.scoreMap[Team.AWAY]?.isServing == true) View.VISIBLE else View.GONE
            } else {
                // Live events of other sports never show serving markers.
                homeServing.visibility = View.GONE
                awayServing.visibility = View.GONE
            }
            // Only the name views are recolored in dark mode; the score view keeps its color.
            if (darkMode) {
                homeNameTextView.setTextColor(Color.WHITE)
                awayNameTextView.setTextColor(Color.WHITE)
            }
            scoreTextView.text = unionScore
        } else {
            var gameDate: String? = null
            val homeEventName = event.getEventName(Team.HOME)
            val awayEventName = event.getEventName(Team.AWAY)

            // A non-empty away name selects the two-team layout with the versus label. Otherwise
            // the home name alone goes into the single-name view.
            if (awayEventName.isNotEmpty()) {
                homeNameTextView.text = homeEventName
                homeNameTextView.visibility = View.VISIBLE
                awayNameTextView.text = awayEventName
                awayNameTextView.visibility = View.VISIBLE
                versusTextView.visibility = View.VISIBLE
                scoreTextView.visibility = View.GONE
                singleEventNameTextView.visibility = View.GONE
            } else {
                homeNameTextView.visibility = View.GONE
                awayNameTextView.visibility = View.GONE
                versusTextView.visibility = View.GONE
                scoreTextView.visibility = View.GONE
                singleEventNameTextView.text = homeEventName
                singleEventNameTextView.visibility = View.VISIBLE
            }
            // A date line is built only before the game starts, meaning there is no game part or
            // it is NOTSTARTED. For a started game, gameDate stays null, so the date view shows no
            // text but stays visible.
            if (event.actualGamePartID == null || GamePart.NOTSTARTED.equal(event.actualGamePartID)) {
                DateUtils.getDateAndTime(context, event.eventDate, localeUtils).also {
                    val date = it.first as String
                    val timeSpan = it.second
                    // DateUtils returns a date and an optional time span; when the span is null,
                    // the game part name follows the date instead.
                    gameDate = if (timeSpan != null) {
                        "$date $timeSpan"
                    } else "$date ${gamePartHelper.evalGamePartName(event)}"
                }
            }
            dateTimeTextView.text = gameDate
            dateTimeTextView.visibility = View.VISIBLE
            liveIcon.visibility = View.GONE
            homeServing.visibility = View.GONE
            awayServing.visibility = View.GONE
            // The overlay is shown only for events that are not live; in dark mode it also gets
            // the detail stream overlay color.
            overlay.visibility = View.VISIBLE
            if (darkMode) {
                homeNameTextView.setTextColor(Color.WHITE)
                versusTextView.setTextColor(Color.WHITE)
                awayNameTextView.setTextColor(Color.WHITE)
                dateTimeTextView.setTextColor(Color.WHITE)
                overlay.setBackgroundColor(ContextCompat.getColor(context, R.color.detail_stream_item_overlay))
            }
        }
    }

    /**
     * Applies the same two-team or single-name rule as the non-live card branch, without touching
     * score, date or icons.
     */
    fun setupDetailStreamHeader(
        event: Event,
        homeNameTextView: TextView,
        awayNameTextView: TextView,
        versusTextView: TextView,
        singleEventNameTextView: TextView
    ) { // NOSONAR
        val homeEventName = event.getEventName(Team.HOME)
        val awayEventName = event.getEventName(Team.AWAY)

        if (awayEventName.isNotEmpty()) {
            homeNameTextView.text = homeEventName
            homeNameTextView.visibility = View.VISIBLE
            awayNameTextView.text = awayEventName
            awayNameTextView.visibility = View.VISIBLE
            versusTextView.visibility = View.VISIBLE
            singleEventNameTextView.visibility = View.GONE
        } else {
            homeNameTextView.visibility = View.GONE
            awayNameTextView.visibility = View.GONE
            versusTextView.visibility = View.GONE
            singleEventNameTextView.text = homeEventName
            singleEventNameTextView.visibility = View.VISIBLE
        }
    }
}
