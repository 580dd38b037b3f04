/*
 * Shows a two-tab bonus screen: tab 0 holds a BonusBaseFragment built from the given bundle, tab 1
 * a ScoutBonusStateFragment for the bonus from the navigation arguments, and an activity-scoped
 * flag can move resume to tab 1 once.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.model.BonusesViewModel

@AndroidEntryPoint
class ScoutBonusFragment : Hilt_ScoutBonusFragment() {

    val args by navArgs<BonusPromoFreeBetsFragmentArgs>()
    /**
     * Shared at activity scope, so the tab flag outlives this fragment's own lifecycle.
     */
    val model: BonusesViewModel by activityViewModels()

    override fun setupHeader() {
        super.setupHeader()
        binding.headerContainer.bonusTab1.text = getString(R.string.bonuses_section_info_titile)
        binding.headerContainer.bonusTab2.text = getString(R.string.bonuses_section_overview_title)
    }

    override fun getFragmentCount(): Int {
        return 2
    }

    override fun createFragment(position: Int, param: Bundle?): Fragment {
        // Position 0 is the info tab; every other position, here only 1, gets the state fragment.
        return if (position == 0) BonusBaseFragment.newInstance(param)
        else ScoutBonusStateFragment.newInstance(args.bonus)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
        // Switch to the last (progress) tab once when the view model requests it
        if (model.autoSelectProgressTab) {
            // Cleared before switching, so later resumes keep whatever tab the user picked.
            model.autoSelectProgressTab = false
            selectTab(getFragmentCount() - 1)
        }
    }
}
