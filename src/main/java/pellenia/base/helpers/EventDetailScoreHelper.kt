/*
 * Chooses, per sport, which score keys fill which columns of the expanded score table, then fills
 * the table through one shared renderer. Each sport function passes render an ordered list of
 * (score key, column) pairs plus flags for the games, serving and cards columns, while universal
 * builds that list from the keys the home score actually holds. render reads the score map from
 * ScoreHelper.evalScoreTable, resets the whole container, and shows each listed column either team
 * has a value for. It then adds games, cards and corners, the total and the serving marker. List
 * order matters: the last column shown becomes the highlighted current part.
 */
package pellenia.base.helpers

import android.content.Context
import pellenia.base.R
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.helpers.ScoreDetailContainer.ScorePart
import pellenia.base.helpers.enums.card.Card
import pellenia.base.helpers.enums.score.ScoreType
import pellenia.base.helpers.enums.score.ScoreType.*
import pellenia.base.helpers.enums.team.Team

/**
 * Fills the expanded score table of an event detail (header, home and away rows) from the
 * event's score: one function per sport, each showing the parts that sport has (halves, thirds,
 * quarters, sets, overtime, penalties ...) and the total. Parts that are not in the score are
 * hidden. With highlightCurrent the latest part shown is coloured as the current one.
 */
class EventDetailScoreHelper {

    /**
     * Column lists shared by the sport functions; joining them with + keeps play order, which
     * render relies on to pick the current part.
     */
    companion object {

        private val HALVES = listOf(RES_1_2 to ScorePart.GP_1, RES_2_2 to ScorePart.GP_2)
        private val THIRDS = listOf(RES_1_3 to ScorePart.GP_1, RES_2_3 to ScorePart.GP_2, RES_3_3 to ScorePart.GP_3)
        private val QUARTERS = listOf(
            RES_1_4 to ScorePart.GP_1, RES_2_4 to ScorePart.GP_2,
            RES_3_4 to ScorePart.GP_3, RES_4_4 to ScorePart.GP_4
        )
        /**
         * Seven set columns: tennis, volleyball and squash use the first five, badminton the first
         * three and table tennis all seven. Sets absent from the score stay hidden, so the cap
         * only limits how many can appear.
         */
        private val SETS = listOf(
            RESSET_1 to ScorePart.GP_1, RESSET_2 to ScorePart.GP_2, RESSET_3 to ScorePart.GP_3,
            RESSET_4 to ScorePart.GP_4, RESSET_5 to ScorePart.GP_5, RESSET_6 to ScorePart.GP_6,
            RESSET_7 to ScorePart.GP_7
        )
        private val OVERTIME_PART = listOf(OVERTIME to ScorePart.OVERTIME)
        private val OVERTIMES = listOf(OVERTIME_1 to ScorePart.OVERTIME_1, OVERTIME_2 to ScorePart.OVERTIME_2)
        private val PENALTY_PART = listOf(PENALTIES to ScorePart.PENALTY)

        /**
         * Tennis adds the GAMESCORE column and the serving marker to up to five sets.
         */
        @JvmStatic
        fun tennis(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, SETS.take(5), games = true, serving = true)

        @JvmStatic
        fun soccer(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, HALVES + OVERTIME_PART + PENALTY_PART, cards = true)

        @JvmStatic
        fun icehockey(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, THIRDS + OVERTIME_PART + PENALTY_PART)

        /**
         * Columns run Q1, Q2, halftime, Q3, Q4, overtime; since the last shown column is the
         * current one, at the break (halftime present, Q3 not yet) halftime is highlighted.
         */
        @JvmStatic
        fun basketball(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(
                context, event, container, highlightCurrent,
                QUARTERS.take(2) + listOf(BASKETBALL_HALFTIME to ScorePart.HALFTIME) + QUARTERS.drop(2) + OVERTIME_PART
            )

        @JvmStatic
        fun handball(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, HALVES + OVERTIMES + PENALTY_PART)

        @JvmStatic
        fun volleyball(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, SETS.take(5), serving = true)

        @JvmStatic
        fun futsal(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, HALVES + OVERTIME_PART + PENALTY_PART)

        @JvmStatic
        fun rugby(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, HALVES + OVERTIME_PART)

        @JvmStatic
        fun americanFootball(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, QUARTERS + OVERTIME_PART)

        @JvmStatic
        fun badminton(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, SETS.take(3), games = true, serving = true)

        @JvmStatic
        fun tableTennis(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, SETS, games = true, serving = true)

        @JvmStatic
        fun squash(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) =
            render(context, event, container, highlightCurrent, SETS.take(5), games = true, serving = true)

        /**
         * Any other sport: the score's parts in their order go to the numbered columns (at most
         * seven); overtime, penalties and corners go to their own columns.
         */
        @JvmStatic
        fun universal(context: Context, event: Event, container: ScoreDetailContainer, highlightCurrent: Boolean) {
            // Only the home team's keys decide the columns, in the map's iteration order, so a key
            // that only the away side has gets no column. Without a home entry there are no parts
            // and only the total shows.
            val keys = ScoreHelper.evalScoreTable(event).scoreMap[Team.HOME]?.score?.keys ?: emptySet<ScoreType>()
            // Numbered columns are handed out one by one, and after seven any further regular
            // parts are dropped. Example: keys RES_1_2, RES_2_2, OVERTIME, RESTOT give GP_1, GP_2
            // and OVERTIME, with RESTOT left to the RESULT column.
            val numbered = listOf(
                ScorePart.GP_1, ScorePart.GP_2, ScorePart.GP_3, ScorePart.GP_4,
                ScorePart.GP_5, ScorePart.GP_6, ScorePart.GP_7
            ).iterator()
            val parts = ArrayList<Pair<ScoreType, ScorePart>>()
            for (type in keys) {
                when (type) {
                    // RESTOT is shown by render as the RESULT column, and GAMESCORE gets no column
                    // here because universal calls render without games.
                    RESTOT, GAMESCORE -> Unit
                    OVERTIME -> parts.add(type to ScorePart.OVERTIME)
                    OVERTIME_1 -> parts.add(type to ScorePart.OVERTIME_1)
                    OVERTIME_2 -> parts.add(type to ScorePart.OVERTIME_2)
                    PENALTIES -> parts.add(type to ScorePart.PENALTY)
                    // Corners come in through the part list here, since render's own corners step
                    // runs only with cards.
                    CORNERS -> parts.add(type to ScorePart.CORNERS)
                    else -> if (numbered.hasNext()) parts.add(type to numbered.next())
                }
            }
            render(context, event, container, highlightCurrent, parts)
        }

        private fun render(
            context: Context,
            event: Event,
            container: ScoreDetailContainer,
            highlightCurrent: Boolean,
            parts: List<Pair<ScoreType, ScorePart>>,
            games: Boolean = false,
            serving: Boolean = false,
            cards: Boolean = false
        ) {
            // Either team may be missing from the map, so every lookup below tolerates null.
            val scoreMap = ScoreHelper.evalScoreTable(event).scoreMap
            val homeDetail = scoreMap[Team.HOME]
            val awayDetail = scoreMap[Team.AWAY]
            val home = homeDetail?.score
            val away = awayDetail?.score

            // Resets every column and hides all but RESULT, so columns from an earlier render of
            // this container (another event or sport) do not stay visible; RESULT is filled below
            // in every case.
            for (part in ScorePart.values()) {
                container.setToDefault(context, part)
                if (part != ScorePart.RESULT) container.hidePart(part)
            }

            var current: ScorePart? = null
            for ((type, part) in parts) {
                // A column shows when either team has the key, and the team without it passes null
                // to showPart.
                if (home?.containsKey(type) == true || away?.containsKey(type) == true) {
                    container.showPart(part, home?.get(type), away?.get(type))
                    // Overtime and penalties follow the regular parts, so the last one shown is
                    // the one being played.
                    current = part
                }
            }

            // The games column needs the games flag and a GAMESCORE value on at least one side.
            if (games && (home?.get(GAMESCORE) != null || away?.get(GAMESCORE) != null)) {
                container.showPart(ScorePart.GAMES, home?.get(GAMESCORE), away?.get(GAMESCORE))
            }

            if (cards) {
                // Once either team has cards, both card columns show, with "0" for a team lacking
                // that colour: home 2 yellow and away none give 2 against 0.
                if (homeDetail?.hasCards() == true || awayDetail?.hasCards() == true) {
                    container.showPart(ScorePart.YELLOW_CARD, homeDetail?.cards?.get(Card.YELLOW) ?: "0", awayDetail?.cards?.get(Card.YELLOW) ?: "0")
                    container.showPart(ScorePart.RED_CARD, homeDetail?.cards?.get(Card.RED) ?: "0", awayDetail?.cards?.get(Card.RED) ?: "0")
                }
                // Corners are shown here only for sports passing cards, which among these
                // functions is soccer.
                if (home?.containsKey(CORNERS) == true || away?.containsKey(CORNERS) == true) {
                    container.showPart(ScorePart.CORNERS, home?.get(CORNERS), away?.get(CORNERS))
                }
            }

            // The total: RESTOT when the score has it, else the current score ("2:1").
            val total = ScoreHelper.evalCurrent(event)?.split(":")
            // Example: with no RESTOT and evalCurrent giving "2:1", the split yields 2 for home
            // and 1 for away. A text without a colon leaves away null, and a null current score
            // leaves a side null unless that side has RESTOT.
            container.showPart(
                ScorePart.RESULT,
                home?.get(RESTOT) ?: total?.getOrNull(0),
                away?.get(RESTOT) ?: total?.getOrNull(1)
            )

            // The marker needs the serving flag and both team details; in every other case it is
            // hidden, since the reset loop above does not touch it.
            if (serving && homeDetail != null && awayDetail != null) {
                container.showServing(homeDetail.isServing, awayDetail.isServing)
            } else {
                container.hideServing()
            }

            // The last column shown gets the current colours, so soccer with both halves and
            // OVERTIME highlights OVERTIME. Nothing is highlighted when no listed column had a
            // value; the games, card and total columns never count.
            if (highlightCurrent && current != null) {
                container.setCurrentPart(context, current, R.color.md_white_1000, R.color.colorCurrentTennisScore)
            }
        }
    }
}
