package pellenia.base.responsiblegaming

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel

/**
 * Responsible gaming of the sportsbook: the betting limits, wins and bets and account cancel of
 * BaseResponsibleGamingFragment, on the betting limits.
 */
@AndroidEntryPoint
class BettingResponsibleGamingFragment : Hilt_BettingResponsibleGamingFragment() {
    override val viewModel: BettingResponsibleGamingViewModel by viewModels()
}
