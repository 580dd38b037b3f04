package pellenia.base.responsiblegaming

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel

/**
 * Responsible gaming of the casino: the screen of BaseResponsibleGamingFragment on the casino
 * limits.
 */
@AndroidEntryPoint
class CasinoResponsibleGamingFragment : Hilt_CasinoResponsibleGamingFragment() {
    override val viewModel: CasinoResponsibleGamingViewModel by viewModels()
}
