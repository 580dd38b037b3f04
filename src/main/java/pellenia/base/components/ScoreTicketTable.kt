package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import pellenia.base.api.dto.ticket.ct.TicketOdds
import pellenia.base.databinding.ComponentScoreTicketTableBinding
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.score.ScoreType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.service.actual.enums.SportParam

/**
 * The live score of a ticket odd's event, in one line: home and away totals and, for set sports,
 * the current set "(6:4)" and game score with the serving ball.
 */
class ScoreTicketTable : LinearLayout {

    private val binding: ComponentScoreTicketTableBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ComponentScoreTicketTableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Shows the score text of the odd's event (the raw score, e.g. "ft=2:1 [s1=6:4] {gs=15:30} H").
     */
    fun setScore(score: String, odd: TicketOdds) {
        val leagueCupId = odd.lcup?.toString()
        val scoreMap = ScoreHelper.evalScoreTable(odd.sportId, score, leagueCupId).scoreMap
        val homeDetail = scoreMap[Team.HOME]
        val awayDetail = scoreMap[Team.AWAY]
        val home = homeDetail?.score
        val away = awayDetail?.score

        // The total: RESTOT when present, else the current score.
        val current = ScoreHelper.evalCurrent(score)?.split(":")
        binding.homeTotalScore.text = home?.get(ScoreType.RESTOT) ?: current?.getOrNull(0) ?: "-"
        binding.awayTotalScore.text = away?.get(ScoreType.RESTOT) ?: current?.getOrNull(1) ?: "-"

        if (!ScoreHelper.hasSets(SportParam.getSport(odd.sportId), leagueCupId)) {
            binding.setContainer.visibility = View.GONE
            binding.gameContainer.visibility = View.GONE
            binding.startBracket.visibility = View.GONE
            binding.endBracket.visibility = View.GONE
            binding.gameSeparator.visibility = View.GONE
            binding.homeServingBall.visibility = View.GONE
            binding.awayServingBall.visibility = View.GONE
            return
        }

        // The set being played is the highest one in the score.
        val set = SETS.firstOrNull { home?.containsKey(it) == true || away?.containsKey(it) == true }
        val hasSet = set != null
        if (set != null) {
            binding.homeSetScore.text = home?.get(set) ?: "0"
            binding.awaySetScore.text = away?.get(set) ?: "0"
        }
        binding.setContainer.visibility = if (hasSet) View.VISIBLE else View.GONE

        val gameScore = ScoreHelper.evalGems(odd.sportId, score, leagueCupId)
        val hasGame = gameScore != null
        if (gameScore != null) {
            binding.homeGameScore.text = ScoreHelper.evalGameScore(gameScore, Team.HOME) ?: "0"
            binding.awayGameScore.text = ScoreHelper.evalGameScore(gameScore, Team.AWAY) ?: "0"
        }
        binding.gameContainer.visibility = if (hasGame) View.VISIBLE else View.GONE

        val bracketVisibility = if (hasSet || hasGame) View.VISIBLE else View.GONE
        binding.startBracket.visibility = bracketVisibility
        binding.endBracket.visibility = bracketVisibility
        binding.gameSeparator.visibility = if (hasSet && hasGame) View.VISIBLE else View.GONE

        // INVISIBLE keeps the ball's place, so the rows stay aligned when the serve changes.
        binding.homeServingBall.visibility = if (homeDetail?.isServing == true) View.VISIBLE else View.INVISIBLE
        binding.awayServingBall.visibility = if (awayDetail?.isServing == true) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private val SETS = listOf(
            ScoreType.RESSET_13, ScoreType.RESSET_12, ScoreType.RESSET_11, ScoreType.RESSET_10,
            ScoreType.RESSET_9, ScoreType.RESSET_8, ScoreType.RESSET_7, ScoreType.RESSET_6,
            ScoreType.RESSET_5, ScoreType.RESSET_4, ScoreType.RESSET_3, ScoreType.RESSET_2,
            ScoreType.RESSET_1
        )
    }
}
