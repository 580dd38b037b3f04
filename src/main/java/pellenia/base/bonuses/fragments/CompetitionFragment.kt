/*
 * Builds a two-tab competition bonus screen in which createFragment maps each tab position to its
 * page: position 0 gives the bonus details and any other position gives the standings page, both
 * built from the same arguments bundle. setupHeader relabels the header tabs, and onResume titles
 * the host activity with the bonus from the navigation arguments.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R

@AndroidEntryPoint
class CompetitionFragment :
    Hilt_CompetitionFragment() {

    val args: BonusOpeningFragmentArgs by navArgs()

    /**
     * Any position other than 0 falls to the standings page, so an extra tab would repeat it.
     */
    override fun createFragment(position: Int, arguments: Bundle?): Fragment =
        if (position == 0) BonusBaseFragment.newInstance(arguments) else CompetitionStateFragment.newInstance(
            arguments
        )

    /**
     * The superclass setup runs first, so these labels replace whatever text it set.
     */
    override fun setupHeader() {
        super.setupHeader()
        binding.headerContainer.bonusTab1.text = getString(R.string.dynamic_bonus_info_tab)
        binding.headerContainer.bonusTab2.text = getString(R.string.bonuses_section_overview_title)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
    }

    companion object {

        @JvmStatic
        fun newInstance(): CompetitionFragment {
            return CompetitionFragment()
        }
    }
}
