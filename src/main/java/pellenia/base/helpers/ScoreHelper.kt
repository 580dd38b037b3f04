/*
 * Parses the score text carried by Event and EventChanceType into display pieces: the current
 * result, set or period partials, the in-game point score, the serving flag, overtime, penalties,
 * corners and card counts. Entity overloads check hasScore, trim trailing whitespace through
 * getScore, and treat a virtual-games event in league 598830 as TENNIS. They then hand the string
 * to the String overloads, which do the parsing. Two-sided values are split on ":" and Team.index
 * picks the side. evalScoreTable builds one ScoreDetail per Team from evalServing, evalCards and
 * evalScore. The only mutable state is the matcher field, which each evalScore call reassigns.
 */
package pellenia.base.helpers

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.score.ScoreDetail
import pellenia.base.api.dto.score.ScoreDetailBuilder
import pellenia.base.api.dto.score.ScoreTable
import pellenia.base.helpers.enums.card.Card
import pellenia.base.helpers.enums.score.ScoreType
import pellenia.base.helpers.enums.score.ScoreType.CORNERS
import pellenia.base.helpers.enums.score.ScoreType.FORMAT
import pellenia.base.helpers.enums.score.ScoreType.OVERTIME
import pellenia.base.helpers.enums.score.ScoreType.PENALTIES
import pellenia.base.helpers.enums.team.Team
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.actual.enums.SportParam.BADMINTON
import pellenia.base.service.actual.enums.SportParam.BEACH_VOLLEYBALL
import pellenia.base.service.actual.enums.SportParam.SQUASH
import pellenia.base.service.actual.enums.SportParam.TABLE_TENNIS
import pellenia.base.service.actual.enums.SportParam.TENNIS
import pellenia.base.service.actual.enums.SportParam.VIRTUAL_GAMES
import pellenia.base.service.actual.enums.SportParam.VOLLEYBALL

import java.util.Arrays
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.springframework.util.StringUtils

import timber.log.Timber

object ScoreHelper {
    /**
     * Matches any one closing bracket, brace or parenthesis. evalScore uses it to require that
     * some closing mark appears before it reads partials.
     */
    private val partialRegex: String = "\\]|\\)|\\}"
    private val pattern: Pattern = Pattern.compile(partialRegex)
    /**
     * Each evalScore call reassigns this and reads it right away in the same call.
     */
    private var matcher: Matcher? = null
    /**
     * Scores that start with this prefix use a flat comma-separated "name=value" format with no
     * per-team split. evalScore reads that format separately, and evalCurrent returns null for it.
     */
    private val RES_ORDER: String = "res_order"

    /**
     * A score counts as present only when it is non-null, not "-1" and not empty. A null event
     * also gives false.
     */
    @JvmStatic
    fun hasScore(event: Event?): Boolean {
        return event?.score != null && event.score != "-1" && event.score != ""
    }

    /**
     * Same test for an EventChanceType, which itself must not be null.
     */
    @JvmStatic
    fun hasScore(evcht: EventChanceType): Boolean {
        return evcht.score != null && evcht.score != "-1" && evcht.score != ""
    }

    /**
     * Returns the main result, e.g. "2:1" from "s=2:1 [a=6:4]". Returns null when there is no
     * score, when the score uses the res_order format, or when parsing throws.
     */
    @JvmStatic
    fun evalCurrent(evcht: EventChanceType): String? {
        try {
            // The flat res_order format has no leading "name=value" head for evalCurrent(String)
            // to read.
            if (hasScore(evcht) && evcht.score!!.startsWith(RES_ORDER)) return null
            if (hasScore(evcht)) {
                // The sport is looked up only for the verbose log line below.
                val sport: SportParam? = SportParam.getSport(evcht.sportID)
                val score: String? = getScore(evcht)
                val current: String? = evalCurrent(score)
                Timber.v("evalCurrent, sport: %s, , current: %s", sport, current) //will write score attributes
                return current
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Event counterpart of the method above, with the same null results.
     */
    @JvmStatic
    fun evalCurrent(event: Event): String? {
        try {
            // The !! cannot fail here, because hasScore already proved the score non-null.
            if (hasScore(event) && event.score?.startsWith(RES_ORDER)!!) return null
            if (hasScore(event)) {
                val sport: SportParam? = SportParam.getSport(event.sportID)
                val score: String? = getScore(event)
                val current: String? = evalCurrent(score)
                Timber.v("evalCurrent, sport: %s, current: %s", sport, current) //will write score attributes
                return current
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Takes the text before the first whitespace and returns the piece after its first "=". For
     * "s=2:1 [a=6:4]" the head is "s=2:1" and the result is "2:1". A null score leaves null, and
     * so does a head without "=", because the throw inside the try is swallowed.
     */
    @JvmStatic
    fun evalCurrent(score: String?): String? {
        var current: String? = null
        try {
            if (score != null) {
                current = score.split("\\s".toRegex()).toTypedArray().get(0).split("=".toRegex()).toTypedArray().get(1)
            }
        } catch (e: Throwable) {
        }
        return current
    }

    /**
     * Lists the values inside the square brackets, joined by ", ". For example, "s=1:0
     * [a=6:4,b=3:6]" gives "6:4, 3:6". Returns null without brackets or a score, and when any part
     * lacks "=" (that exception is logged).
     */
    @JvmStatic
    fun evalParts(evcht: EventChanceType): String? {
        try {
            if (hasParts(evcht.score)) {
                val sport: SportParam? = SportParam.getSport(evcht.sportID)
                if (hasScore(evcht)) {
                    var score: String = getScore(evcht)
                    // For set sports the brace-enclosed game score is cut out first. This keeps it
                    // from being read as a partial if it lies inside the brackets.
                    if (hasSets(sport, evcht.leagueCupID) && hasGameScore(score)) {
                        val gamescoretx: String = score.substring(score.indexOf("{"), score.lastIndexOf("}") + 1)
                        score = score.replace(gamescoretx, "")
                    }

                    // Takes the text between the first "[" and the last "]". Only trailing
                    // whitespace of the whole bracket text is trimmed, so a value may keep spaces
                    // that followed its "=".
                    val partialsTx: String = score.substring(score.indexOf("[") + 1, score.lastIndexOf("]"))
                    val chopped: String = StringUtils.trimTrailingWhitespace(partialsTx)
                    val partials: Array<String> = chopped.split(",".toRegex()).toTypedArray()
                    val partValues: MutableList<String?> = ArrayList<String?>()

                    for (partial: String in partials) {
                        partValues.add(partial.split("=".toRegex()).toTypedArray().get(1))
                    }
                    // Spring joins the values with a bare comma, and the replace below turns each
                    // comma into ", ".
                    val commaJoined: String? = StringUtils.arrayToCommaDelimitedString(partValues.toTypedArray<String?>())
                    val parts: String = commaJoined!!.replace(",", ", ")
                    Timber.v("evalParts, sport: %s, score: %s parts: %s", sport, score, parts) //will write score attributes
                    return parts
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "problem parts -> evcht: %s", evcht)
        }
        return null
    }

    /**
     * Reads partials in parenthesized form. League 598830 of virtual games is treated as tennis
     * before delegating. Returns null without brackets or a score.
     */
    @JvmStatic
    fun evalPartsInParenthesis(evcht: EventChanceType): String? {
        try {
            if (hasParts(evcht.score)) {
                var sport = SportParam.getSport(evcht.sportID)
                if (VIRTUAL_GAMES.`val` == evcht.sportID
                    && "598830" == evcht.leagueCupID
                ) {
                    //Tennis
                    sport = TENNIS
                }
                if (hasScore(evcht)) {
                    val score: String = getScore(evcht)
                    return evalPartsInParenthesis(score, sport, evcht.leagueCupID)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "problem parts -> evcht: %s", evcht)
        }
        return null
    }

    /**
     * Event counterpart of the method above.
     */
    @JvmStatic
    fun evalPartsInParenthesis(event: Event): String? {
        try {
            if (hasParts(event.score)) {
                var sport = SportParam.getSport(event.sportID)
                if (VIRTUAL_GAMES.`val` == event.sportID
                    && "598830" == event.leagueCupID
                ) {
                    //Tennis
                    sport = TENNIS
                }
                if (hasScore(event)) {
                    val score: String = getScore(event)
                    return evalPartsInParenthesis(score, sport, event.leagueCupID)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "problem parts -> event: %s", event)
        }
        return null
    }

    /**
     * Answers only for set sports whose score holds the game-score marker, and returns null
     * otherwise. Each partial value is wrapped in parentheses and the results are joined by
     * spaces. For example, "s=1:0 [a=6:4,b=3:6] {…}" with that marker gives "(6:4) (3:6)".
     */
    @JvmStatic
    fun evalPartsInParenthesis(score: String, sport: SportParam, leagueCupID: String?): String? {
        try {
            var score: String = score
            if (hasSets(sport, leagueCupID) && hasGameScore(score)) {
                // The braces and everything between them are removed before the bracket text is
                // read.
                val gamescoretx: String = score.substring(score.indexOf("{"), score.lastIndexOf("}") + 1)
                score = score.replace(gamescoretx, "")
                val partialsTx: String = score.substring(score.indexOf("[") + 1, score.lastIndexOf("]"))
                val chopped: String = StringUtils.trimTrailingWhitespace(partialsTx)
                val partials: Array<String> = chopped.split(",".toRegex()).toTypedArray()
                val partValues: MutableList<String?> = ArrayList<String?>()

                for (partial: String in partials) {
                    partValues.add("(" + partial.split("=".toRegex()).toTypedArray().get(1) + ")")
                }
                val commaJoined: String? = StringUtils.arrayToCommaDelimitedString(partValues.toTypedArray<String?>())
                // Spring joins with commas, and the replace turns each comma into a single space.
                val parts: String = commaJoined!!.replace(",", " ")
                Timber.v("evalParts, sport: %s, score: %s parts: %s", sport, score, parts) //will write score attributes
                return parts
            }
        } catch (e: Throwable) {
            Timber.e(e, "problem parts -> score: %s", score)
        }
        return null
    }

    /**
     * Returns the in-game point score of a set sport, such as "15:30". Returns null when there is
     * no score or the sport has no sets.
     */
    @JvmStatic
    fun evalGems(evcht: EventChanceType): String? {
        try {
            val sport: SportParam? = SportParam.getSport(evcht.sportID)
            // sportTmp only feeds the hasSets check. The delegate looks the sport up again from
            // the ID, and there hasSets also accepts league 598830 of virtual games.
            var sportTmp = sport
            if (VIRTUAL_GAMES.`val` == evcht.sportID
                && "598830" == evcht.leagueCupID
            ) {
                //Tennis
                sportTmp = TENNIS
            }
            if (hasScore(evcht) && hasSets(sportTmp, evcht.leagueCupID)) {
                val score: String = getScore(evcht)
                return evalGems(evcht.sportID, score, evcht.leagueCupID)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }


    /**
     * Event counterpart of the method above.
     */
    @JvmStatic
    fun evalGems(event: Event): String? {
        try {
            val sport: SportParam? = SportParam.getSport(event.sportID)
            var sportTmp = sport
            if (VIRTUAL_GAMES.`val` == event.sportID
                && "598830" == event.leagueCupID
            ) {
                //Tennis
                sportTmp = TENNIS
            }
            if (hasScore(event) && hasSets(sportTmp, event.leagueCupID)) {
                val score: String = getScore(event)
                return evalGems(event.sportID, score, event.leagueCupID)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Reads the text between the first "{" and the last "}" and returns the piece after its first
     * "=", so "{x=15:30}" gives "15:30". Without braces, substring(0, -1) throws, which is logged
     * and gives null.
     */
    @JvmStatic
    fun evalGems(sportID: String?, score: String, leagueCupID: String?): String? {
        try {
            val sport: SportParam? = SportParam.getSport(sportID)
            if (hasSets(sport, leagueCupID)) {
                val gamescoretx: String = score.substring(score.indexOf("{") + 1, score.lastIndexOf("}"))
                val gamescore: String = gamescoretx.split("=".toRegex()).toTypedArray().get(1)
                Timber.v("evalGems, sport: %s, score: %s; gamescore: %s", sport, score, gamescore) //will write score attributes
                return gamescore
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Resolves the sport with the same virtual-games override, then asks the sport-based overload.
     * Gives false when there is no score or the sport has no sets. Unlike the String overloads,
     * this method has no try block of its own.
     */
    @JvmStatic
    fun evalServing(evcht: EventChanceType, team: Team): Boolean {
        var sport = SportParam.getSport(evcht.sportID)
        if (VIRTUAL_GAMES.`val` == evcht.sportID
            && "598830" == evcht.leagueCupID
        ) {
            //Tennis
            sport = TENNIS
        }
        if (hasScore(evcht) && hasSets(sport, evcht.leagueCupID)) {
            val score: String = getScore(evcht)
            return evalServing(sport, score, team, evcht.leagueCupID)
        }
        return false
    }

    /**
     * Event counterpart of the method above.
     */
    @JvmStatic
    fun evalServing(event: Event, team: Team): Boolean {
        var sport = SportParam.getSport(event.sportID)
        if (VIRTUAL_GAMES.`val` == event.sportID
            && "598830" == event.leagueCupID
        ) {
            //Tennis
            sport = TENNIS
        }
        if (hasScore(event) && hasSets(sport, event.leagueCupID)) {
            val score: String = getScore(event)
            return evalServing(sport, score, team, event.leagueCupID)
        }
        return false
    }

    /**
     * Looks the sport up from its ID. An exception from the lookup or the check is logged and
     * gives false.
     */
    @JvmStatic
    fun evalServing(sportID: String?, score: String, team: Team, leagueCupID: String?): Boolean {
        try {
            val sport = SportParam.getSport(sportID)
            return evalServing(sport, score, team, leagueCupID)
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return false
    }

    /**
     * A team counts as serving when the score text contains that team's val anywhere. Sports
     * without sets give false.
     */
    @JvmStatic
    fun evalServing(sport: SportParam, score: String, team: Team, leagueCupID: String?): Boolean {
        try {
            if (hasSets(sport, leagueCupID)) {
                return score.contains(team.`val`)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return false
    }

    /**
     * Overtime value for one team, read by evalSpecialScoreType.
     */
    @JvmStatic
    fun evalOvertime(score: String?, team: Team): String? {
        return evalSpecialScoreType(score, team, OVERTIME)
    }

    /**
     * Penalty value for one team, read by evalSpecialScoreType.
     */
    @JvmStatic
    fun evalPenalties(score: String?, team: Team): String? {
        return evalSpecialScoreType(score, team, PENALTIES)
    }

    /**
     * Finds "(<type>=" and the next ")" after it, splits the text between them on ":" and returns
     * the team's side. Returns null when the score is null or the key or closing parenthesis is
     * missing. It also returns null when the team index is out of range, after printing that
     * exception.
     */
    private fun evalSpecialScoreType(score: String?, team: Team, scoreType: ScoreType): String? {
        try {
            if (score != null) {
                //the value sits between '(<type>=' and the next ')', e.g. '(penalties=1:2)'
                val keytx = "(" + scoreType.`val` + "="
                val start: Int = score.indexOf(keytx)

                // The key must start after the first character, so a score that begins with the
                // key is treated as having none.
                if (start > 0) {
                    // Searching from the end of the key skips any ")" that appears before it.
                    val end: Int = score.indexOf(")", start + keytx.length)
                    if (end > 0) {
                        val valuetx: String = score.substring(start + keytx.length, end)
                        val sides: Array<String> = valuetx.split(":".toRegex()).toTypedArray()
                        return sides.get(team.index)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks only that both "[" and "]" occur somewhere, not their order.
     */
    @JvmStatic
    fun hasParts(score: String?): Boolean {
        return score != null && score.contains("[") && score.contains("]")
    }

    /**
     * True for the listed set-based sports. Virtual games count only in league 598830, which is
     * read as tennis. A null sport or any other sport gives false.
     */
    @JvmStatic
    fun hasSets(sport: SportParam?, leagueCupID: String?): Boolean {
        if (sport != null) {
            when (sport) {
                TENNIS, VOLLEYBALL, BEACH_VOLLEYBALL, TABLE_TENNIS, SQUASH, BADMINTON -> return true
                VIRTUAL_GAMES -> return "598830" == leagueCupID //Tennis
                else -> return false
            }
        }
        return false
    }

    /**
     * A plain substring test for the marker anywhere in the text; the marker tests below work the
     * same way.
     */
    @JvmStatic
    fun hasGameScore(score: String?): Boolean {
        return score != null && score.contains(ScoreType.GAMESCORE.`val`!!)
    }

    /**
     * True when either card marker occurs. evalCards uses this test to return null early.
     */
    @JvmStatic
    fun hasCards(score: String?): Boolean {
        return score != null && (score.contains(Card.YELLOW.`val`!!) || score.contains(Card.RED.`val`!!))
    }

    @JvmStatic
    fun hasCard(score: String?, card: Card): Boolean {
        return score != null && score.contains(card.`val`!!)
    }

    @JvmStatic
    fun hasOvertime(score: String?): Boolean {
        return score != null && score.contains(ScoreType.OVERTIME.`val`!!)
    }

    @JvmStatic
    fun hasPenalties(score: String?): Boolean {
        return score != null && score.contains(ScoreType.PENALTIES.`val`!!)
    }

    @JvmStatic
    fun hasCorners(score: String?): Boolean {
        return score != null && score.contains(ScoreType.CORNERS.`val`!!)
    }

    /**
     * Only trailing whitespace is removed. Callers other than evalCards check hasScore first.
     */
    @JvmStatic
    private fun getScore(evcht: EventChanceType): String {
        return StringUtils.trimTrailingWhitespace(evcht.score)
    }

    @JvmStatic
    private fun getScore(event: Event): String {
        return StringUtils.trimTrailingWhitespace(event.score)
    }

    /**
     * Builds one ScoreDetail per Team, in Team.values() order, and stores it in the table's
     * scoreMap keyed by team. Serving, cards and the score map come from separate parses of the
     * same trimmed score. Cards are null without a card marker, and the score map is null without
     * a score.
     */
    @JvmStatic
    fun evalScoreTable(evcht: EventChanceType): ScoreTable {
        val table: ScoreTable = ScoreTable(evcht)
        for (team: Team in Team.values()) {
            val detail: ScoreDetail? = ScoreDetailBuilder.Companion.scoreDetail()
                .withServing(evalServing(evcht, team))
                .withCards(ScoreHelper.evalCards(evcht, team))
                .withScore(evalScore(evcht, team, evcht.leagueCupID))
                .build()

            table.scoreMap.put(team, detail!!)
        }
        return table
    }

    /**
     * Event counterpart of the method above; the score map takes the league from the event itself.
     */
    @JvmStatic
    fun evalScoreTable(event: Event): ScoreTable {
        val table: ScoreTable = ScoreTable(event)
        for (team: Team in Team.values()) {
            val detail: ScoreDetail? = ScoreDetailBuilder.Companion.scoreDetail()
                .withServing(evalServing(event, team))
                .withCards(ScoreHelper.evalCards(event, team))

                .withScore(evalScore(event, team))
                .build()

            table.scoreMap.put(team, detail!!)
        }
        return table
    }

    /**
     * Variant for callers without an entity. It starts from an empty ScoreTable, and the same
     * score string feeds every part.
     */
    @JvmStatic
    fun evalScoreTable(sportID: String?, score: String, leagueCupID: String?): ScoreTable {
        val table: ScoreTable = ScoreTable()
        for (team: Team in Team.values()) {
            val detail: ScoreDetail? = ScoreDetailBuilder.Companion.scoreDetail()
                .withServing(evalServing(sportID, score, team, leagueCupID))

                .withCards(ScoreHelper.evalCards(score, team))
                .withScore(evalScore(sportID, score, team, leagueCupID))
                .build()

            table.scoreMap.put(team, detail!!)
        }
        return table
    }

    /**
     * Null when the entity has no score; otherwise it runs the String parser on the trimmed score.
     */
    private fun evalScore(evcht: EventChanceType, team: Team, leagueCupID: String?): LinkedHashMap<ScoreType, String?>? {
        if (!hasScore(evcht)) return null
        return evalScore(evcht.sportID, getScore(evcht), team, leagueCupID)
    }

    private fun evalScore(event: Event, team: Team): LinkedHashMap<ScoreType, String?>? {
        if (!hasScore(event)) return null
        return evalScore(event.sportID, getScore(event), team, event.leagueCupID)
    }

    /**
     * Builds an ordered map of score parts for one team. Insertion order follows discovery: main
     * result, game score, partials as listed, then overtime, penalties and corners. A repeated
     * ScoreType overwrites the value but keeps its first position. Any uncaught exception stops
     * parsing, and the method returns what was collected so far.
     */
    private fun evalScore(
        sportID: String?,
        score: String,
        team: Team,
        leagueCupID: String?
    ): LinkedHashMap<ScoreType, String?> {
        val scoreMap: LinkedHashMap<ScoreType, String?> = LinkedHashMap<ScoreType, String?>()

        val scoreNN: String = score

        Timber.v("score: %s", scoreNN)

        try {
            // Flat format: each comma-separated "name=value" is stored whole, so both teams get
            // the same value, and the prefix entry is handled like any other. Entries without "="
            // are skipped, and a failing entry is logged without stopping the rest.
            if (scoreNN.startsWith(RES_ORDER)) {
                val scores: Array<String> = scoreNN.split(",".toRegex()).toTypedArray()
                for (scr: String in scores) {
                    try {
                        val scr_split: Array<String> = scr.trim().split("=".toRegex()).toTypedArray()
                        if (scr_split.size >= 2) {
                            val scName: String = scr_split[0]
                            val scValue: String = scr_split[1]
                            scoreMap[ScoreType.getScoreType(scName)] = scValue
                        }
                    } catch (ee: Throwable) {
                        Timber.e(ee)
                    }
                }
                return scoreMap
            }

            /*                                   1   2 = 0 : 0    [    d   = 25 : 12 ,     g = 0 : 1    ,    e = 5 : 1     ] {        gs= A : 15 Av   }                                         */

            val splits: Array<String> = scoreNN.split("\\[".toRegex()).toTypedArray()
            Timber.v("splits: %s", Arrays.toString(splits)) //will write score attributes

            //intro.
            if (splits.size == 0 || splits.get(0).isBlank()) {
                // A blank head, as from a score starting with "[", leaves the map empty and also
                // skips the partials.
                return scoreMap
            }

            // The head "name=home:away" is split on "=". The name keeps any spaces when it is
            // looked up as a ScoreType.
            val score_scr_split: Array<String> = splits.get(0).split("=".toRegex()).toTypedArray()
            val scoreName: String = score_scr_split.get(0)
            val score_nums: Array<String> = splits.get(0).split("=".toRegex()).toTypedArray()
            val all_scores: Array<String> = score_nums.get(1).split(":".toRegex()).toTypedArray() //the final score
            // With head "s=3:2(1)", index 0 gives "3". Index 1 gives "2(1)", which the steps below
            // cut down to "2".
            val score_value: String = all_scores.get(team.index)
            var score_value_cleared: String? = StringUtils.trimTrailingWhitespace(score_value)
            // Everything from the first "(" on is dropped, leaving only the number before it.
            if (score_value_cleared!!.contains("(")) {
                score_value_cleared = score_value_cleared.split("\\(".toRegex()).toTypedArray().get(0)
            }
            // A value ending in "0 A" or "0 H" loses only its final letter, so "40 A" becomes "40
            // " with the space kept.
            if (score_value_cleared.endsWith("0 A")) {
                score_value_cleared = score_value_cleared.substring(0, score_value_cleared.length - 1)
            }
            if (score_value_cleared.endsWith("0 H")) {
                score_value_cleared = score_value_cleared.substring(0, score_value_cleared.length - 1)
            }
            Timber.v("evalScore, name: %s, value: %s", scoreName, score_value_cleared)
            // The main result is inserted first, so it heads the map.
            scoreMap[ScoreType.getScoreType(scoreName)] = score_value_cleared


            //partials
            matcher = pattern.matcher(scoreNN)

            // Partials are read only when text follows the first "[" and the whole score holds a
            // "]", ")" or "}". Overtime, penalties and corners are read inside this branch too, so
            // a score without brackets yields only the main result.
            if (splits.size > 1 && splits.get(1).length > 0 && matcher != null && matcher!!.find()) {
                // partials[0] is the text between the first "[" and the next "]".
                val partials: Array<String> = splits.get(1).split("\\]".toRegex()).toTypedArray()

                //partials
                val partialsRaw: String = partials.get(0)
                // 1   2 = 0 : 0    [    d   = 25 : 12 ,     g = 0 : 1    ,    e = 5 : 1
                Timber.v("partialsRaw: %s", partialsRaw)

                // The game score is read when its marker appears anywhere in the score.
                // evalGems itself still reads the braces from the whole score.
                if (hasGameScore(scoreNN)) {
                    // evalGems returns null for sports without sets, and evalGameScore then
                    // returns null, so GAMESCORE can be stored with a null value.
                    val gemsRaw: String? = evalGems(sportID, scoreNN, leagueCupID)
                    scoreMap[ScoreType.GAMESCORE] = evalGameScore(gemsRaw, team)
                }

                val partialsNoBrackets: String? = partialsRaw.replace("]", "")
                // Splitting at "{" keeps only the text before a brace-enclosed game score that
                // lies inside the brackets.
                val partialsInfo: Array<String> = partialsNoBrackets!!.split("\\{".toRegex()).toTypedArray()
                val partialsRawClean: String? = StringUtils.trimWhitespace(partialsInfo.get(0))
                // 1   2 = 0 : 0    ,    d   = 25 : 12 ,     g = 0 : 1    ,    e = 5 : 1

                val partialsArray: Array<String> = partialsRawClean!!.split(",".toRegex()).toTypedArray()
                //  1   2 = 0 : 0  | d   = 25 : 12  |   g = 0 : 1
                Timber.v("partials: '%s'", StringUtils.arrayToCommaDelimitedString(partialsArray))
                // For "[a=6:4, b=3:6]" and index 1, the entries for a and b get "4" and "6". Names
                // lose all whitespace, but values are stored untrimmed.
                for (part: String in partialsArray) {
                    try {
                        // Empty pieces from doubled or trailing commas are skipped, and so are
                        // pieces without "=".
                        if (part.length == 0) continue
                        Timber.v("part: %s", StringUtils.trimAllWhitespace(part))

                        val partSplit: Array<String> = part.split("=".toRegex()).toTypedArray()
                        if (partSplit.size < 2) continue

                        val name: String = partSplit.get(0)
                        // 1   2,  d  ,   g ,   e
                        val cleanName: String? = StringUtils.trimAllWhitespace(name)

                        val values: Array<String> = partSplit.get(1).split(":".toRegex()).toTypedArray()
                        // A missing side throws; the exception is logged and only this part is
                        // skipped.
                        val value: String = values.get(team.index)
                        // 0 : 0 | 25 : 12| 0 : 1

                        scoreMap[ScoreType.getScoreType(cleanName)] = value
                    } catch (ee: Throwable) {
                        Timber.e(ee)
                    }
                }
                // These extra types are read from the whole score, not only from the bracket text.
                if (hasOvertime(scoreNN)) {
                    scoreMap.put(OVERTIME, evalOvertime(scoreNN, team))
                }
                if (hasPenalties(scoreNN)) {
                    scoreMap.put(PENALTIES, evalPenalties(scoreNN, team))
                }

                if (hasCorners(scoreNN)) {
                    scoreMap.put(CORNERS, evalCorners(team, scoreNN))
                }
            }
        } catch (ex: Throwable) {
            // Errors are printed, and the partly filled map is returned.
            ex.printStackTrace()
        }
        return scoreMap
    }


    /**
     * Any exception while reading the score is logged and gives null.
     */
    private fun evalCards(evcht: EventChanceType, team: Team): LinkedHashMap<Card, String>? {
        try {
            return evalCards(getScore(evcht), team)
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Event counterpart of the method above.
     */
    private fun evalCards(event: Event, team: Team): LinkedHashMap<Card, String>? {
        try {
            return evalCards(getScore(event), team)
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
        return null
    }

    /**
     * Null when neither card marker occurs. Otherwise it returns an ordered map with YELLOW before
     * RED, holding only the cards present. A card marker without "(...)" after it throws, which is
     * logged and makes the whole result null.
     */
    private fun evalCards(score: String, team: Team): LinkedHashMap<Card, String>? {
        try {
            if (!hasCards(score)) return null

            val scoreMap: LinkedHashMap<Card, String> = LinkedHashMap<Card, String>()

            if (hasCard(score, Card.YELLOW)) {
                val value: String = evalCard(team, Card.YELLOW, score)
                scoreMap[Card.YELLOW] = value
            }
            if (hasCard(score, Card.RED)) {
                val value: String = evalCard(team, Card.RED, score)
                scoreMap[Card.RED] = value
            }
            return scoreMap
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
        return null
    }

    /*   yellow(0:1)   */
    private fun evalCard(team: Team, card: Card, score: String): String {
        // The card's val is used inside a regular expression followed by an escaped "(". The text
        // after its first match, up to the next ")", is split on ":" and the team picks a side, so
        // index 0 of "2:1" gives "2".
        val cardSplit: Array<String> = score.split((card.`val`!! + "\\(").toRegex()).toTypedArray()
        val noBrackets: Array<String> = cardSplit.get(1).split("\\)".toRegex()).toTypedArray()
        val scoreClean: Array<String> = noBrackets.get(0).split(":".toRegex()).toTypedArray()
        return scoreClean.get(team.index) //home and away team. 0:1
    }

    private fun evalCorners(team: Team, score: String): String {
        // Same parse as evalCard, for the corners marker followed by "(". A marker without the
        // parenthesis throws into evalScore's outer catch.
        val cardSplit: Array<String> = score.split((ScoreType.CORNERS.`val`!! + "\\(").toRegex()).toTypedArray()
        val noBrackets: Array<String> = cardSplit.get(1).split("\\)".toRegex()).toTypedArray()
        val scoreClean: Array<String> = noBrackets.get(0).split(":".toRegex()).toTypedArray()
        return scoreClean.get(team.index) //home and away team. 0:1
    }

    /**
     * Like hasScoreType(String), but also requires hasScore; the marker test is a plain substring
     * match.
     */
    @JvmStatic
    fun hasScoreType(event: Event, scoreType: ScoreType): Boolean {
        return hasScore(event) && event?.score!!.contains(scoreType.`val`!!)
    }

    @JvmStatic
    fun hasScoreType(score: String?, scoreType: ScoreType): Boolean {
        return score != null && score.contains(scoreType.`val`!!)
    }

    /**
     * EventChanceType counterpart of the Event check above.
     */
    @JvmStatic
    fun hasScoreType(evcht: EventChanceType, scoreType: ScoreType): Boolean {
        return hasScore(evcht) && evcht.score!!.contains(scoreType.`val`!!)
    }

    /**
     * Splits "home:away" and returns the team's side. A value that FORMAT.ADVANCE recognises is
     * replaced by its display form. A null input or a missing side is logged and gives null.
     */
    @JvmStatic
    fun evalGameScore(gamescore: String?, team: Team): String? {
        try {
            val sides: Array<String> = gamescore!!.split(":".toRegex()).toTypedArray()
            val value: String = sides.get(team.index)
            return if (FORMAT.ADVANCE.isValue(value)) FORMAT.ADVANCE.toValue() else value
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }
}
