/*
 * Fills a collapsed score view from an event's score table: each method reads the Team.HOME and
 * Team.AWAY details from scoreMap and, when both teams and both score maps are present, calls show
 * and hide methods on ScoreDetailCollapsedContainer, otherwise only hideAll(). result() shows just
 * the RESTOT pair in part 3, servingSport() shows RESTOT in part 2 and the latest set in part 3,
 * and tennis() shows the latest set in part 2 and GAMESCORE in part 3. servingSport() and tennis()
 * also pass both teams' serving flags to showServing(). Each successful path ends with
 * updateDivider() after its other container calls.
 */
package pellenia.base.helpers

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.score.ScoreTable
import pellenia.base.helpers.enums.score.ScoreType.*
import pellenia.base.helpers.enums.team.Team

class EventDetailScoreCollapsedHelper {

    companion object {

        /**
         * Parts 1, 2 and the serving marker are hidden on every call, so values left by an earlier
         * call on the same container do not stay visible next to the RESTOT pair.
         */
        @JvmStatic
        fun result(event: Event, container: ScoreDetailCollapsedContainer) {
            with(ScoreHelper.evalScoreTable(event)) {
                with(scoreMap) {
                    val homeDetail = get(Team.HOME)
                    val awayDetail = get(Team.AWAY)
                    val homeScore = homeDetail?.score
                    val awayScore = awayDetail?.score
                    // All four must be non-null; a missing team or a team without a score map
                    // clears the whole container. The RESTOT lookups themselves are not checked
                    // and are passed on as returned.
                    if (homeDetail != null && awayDetail != null &&
                        homeScore != null && awayScore != null) {
                        container.hidePart1()
                        container.hidePart2()
                        container.hideServing()
                        container.showPart3(
                            homeScore[RESTOT],
                            awayScore[RESTOT],
                            true
                        )
                        container.updateDivider()
                    } else {
                        container.hideAll()
                    }
                }
            }
        }

        /**
         * Unlike result() and tennis(), this takes an already evaluated ScoreTable instead of an
         * Event.
         */
        @JvmStatic
        fun servingSport(
            scoreTable: ScoreTable,
            container: ScoreDetailCollapsedContainer
        ) {
            with(scoreTable.scoreMap) {
                val homeDetail = get(Team.HOME)
                val awayDetail = get(Team.AWAY)
                val homeScore = homeDetail?.score
                val awayScore = awayDetail?.score
                if (homeDetail != null && awayDetail != null &&
                    homeScore != null && awayScore != null) {
                    // RESTOT goes to part 2 here, with the set score placed in part 3 below.
                    container.showServingPart2(
                        homeScore[RESTOT],
                        awayScore[RESTOT],
                        true
                    )
                    // Keys are checked from RESSET_13 down to RESSET_1 and only the first found is
                    // shown, so the highest-numbered set present wins: with RESSET_1 to RESSET_3
                    // present, the RESSET_3 pair is shown. Only homeScore decides the branch; the
                    // away value for the same key is read as is. With no RESSET key, this call
                    // leaves part 3 as it was.
                    when {
                        homeScore.containsKey(RESSET_13) -> {
                            container.showServingPart3(
                                homeScore[RESSET_13],
                                awayScore[RESSET_13]
                            )
                        }
                        homeScore.containsKey(RESSET_12) -> {
                            container.showServingPart3(
                            homeScore[RESSET_12],
                            awayScore[RESSET_12]
                        )}
                        homeScore.containsKey(RESSET_11) -> {
                            container.showServingPart3(
                                homeScore[RESSET_11],
                                awayScore[RESSET_11]
                            )}
                        homeScore.containsKey(RESSET_10) -> {
                            container.showServingPart3(
                                homeScore[RESSET_10],
                                awayScore[RESSET_10]
                            )}
                        homeScore.containsKey(RESSET_9) -> {
                            container.showServingPart3(
                                homeScore[RESSET_9],
                                awayScore[RESSET_9]
                            )}
                        homeScore.containsKey(RESSET_8) -> {
                            container.showServingPart3(
                                homeScore[RESSET_8],
                                awayScore[RESSET_8]
                            )}
                        homeScore.containsKey(RESSET_7) -> {
                            container.showServingPart3(
                                homeScore[RESSET_7],
                                awayScore[RESSET_7]
                            )}
                        homeScore.containsKey(RESSET_6) -> {
                            container.showServingPart3(
                                homeScore[RESSET_6],
                                awayScore[RESSET_6]
                            )}
                        homeScore.containsKey(RESSET_5) -> {
                            container.showServingPart3(
                                homeScore[RESSET_5],
                                awayScore[RESSET_5]
                            )}
                        homeScore.containsKey(RESSET_4) -> {
                            container.showServingPart3(
                                homeScore[RESSET_4],
                                awayScore[RESSET_4]
                            )}
                        homeScore.containsKey(RESSET_3) -> {
                            container.showServingPart3(
                                homeScore[RESSET_3],
                                awayScore[RESSET_3]
                            )}
                        homeScore.containsKey(RESSET_2) -> {
                            container.showServingPart3(
                                homeScore[RESSET_2],
                                awayScore[RESSET_2]
                            )}
                        homeScore.containsKey(RESSET_1) -> {
                            container.showServingPart3(
                                homeScore[RESSET_1],
                                awayScore[RESSET_1]
                            )}
                    }
                    // Serving flags come from the team details, not from the score maps.
                    container.showServing(
                        homeDetail.isServing,
                        awayDetail.isServing
                    )
                    container.updateDivider()
                } else {
                    container.hideAll()
                }
            }
        }

        /**
         * Shows the latest set in part 2, then the serving flags, then the GAMESCORE pair in part
         * 3 when both teams have it.
         */
        @JvmStatic
        fun tennis(event: Event, container: ScoreDetailCollapsedContainer) {
            with(ScoreHelper.evalScoreTable(event)) {
                with(scoreMap) {
                    val homeDetail = get(Team.HOME)
                    val awayDetail = get(Team.AWAY)
                    val homeScore = homeDetail?.score
                    val awayScore = awayDetail?.score
                    if (homeDetail != null && awayDetail != null &&
                        homeScore != null && awayScore != null) {
                        // Only RESSET_5 down to RESSET_1 are checked, highest first; unlike
                        // servingSport() no third argument is passed to showServingPart2, and with
                        // no set key part 2 is left as it was.
                        when {
                            homeScore.containsKey(RESSET_5) -> container.showServingPart2(
                                homeScore[RESSET_5],
                                awayScore[RESSET_5]
                            )
                            homeScore.containsKey(RESSET_4) -> container.showServingPart2(
                                homeScore[RESSET_4],
                                awayScore[RESSET_4]
                            )
                            homeScore.containsKey(RESSET_3) -> container.showServingPart2(
                                homeScore[RESSET_3],
                                awayScore[RESSET_3]
                            )
                            homeScore.containsKey(RESSET_2) -> container.showServingPart2(
                                homeScore[RESSET_2],
                                awayScore[RESSET_2]
                            )
                            homeScore.containsKey(RESSET_1) -> container.showServingPart2(
                                homeScore[RESSET_1],
                                awayScore[RESSET_1]
                            )
                        }
                        container.showServing(
                            homeDetail.isServing,
                            awayDetail.isServing
                        )
                        // Part 3 is shown only when both sides have GAMESCORE; otherwise it is
                        // hidden explicitly so a value from an earlier call does not remain.
                        if (homeScore[GAMESCORE] != null && awayScore[GAMESCORE] != null) {
                            container.showServingPart3(
                                homeScore[GAMESCORE],
                                awayScore[GAMESCORE],
                                true
                            )
                        } else {
                            container.hidePart3()
                        }
                        container.updateDivider()
                    } else {
                        container.hideAll()
                    }
                }
            }
        }

    }
}
