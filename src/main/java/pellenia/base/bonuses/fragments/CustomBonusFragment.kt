/*
 * Builds a two-tab custom bonus screen in which tab 0 shows the bonus details and any other tab
 * shows the custom bonus state page, each given the same arguments bundle; onResume titles the
 * host activity with the bonus from CustomBonusFragmentArgs.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomBonusFragment : Hilt_CustomBonusFragment() {

    override fun createFragment(position: Int, arguments: Bundle?): Fragment =
        if (position == 0) BonusBaseFragment.newInstance(arguments)
        else CustomBonusStateFragment.newInstance(arguments)

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
    }

    val args: CustomBonusFragmentArgs by navArgs()
}
