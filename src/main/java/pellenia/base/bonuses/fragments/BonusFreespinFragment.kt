/*
 * Hosts two tabs: position 0 shows active free spins and any other position shows their history.
 * The screen title comes from the bonus passed in the navigation arguments.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R

@AndroidEntryPoint
class BonusFreespinFragment: Hilt_BonusFreespinFragment() {

    val args: BonusFreespinFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title is restored when returning from another screen.
        activity?.title = args.bonus.title
    }

    override fun createFragment(position: Int, bundle: Bundle?): Fragment {
        return when(position) {
            // Position 0 is the active tab; every other position maps to history.
            0 -> BonusFreeSpinActFragment.newInstance()
            else -> BonusFreespinHistFragment.newInstance()
        }
    }

    override fun setupHeader() {
        super.setupHeader()
        binding.headerContainer.bonusTab1.text = getString(R.string.bonuses_casino_section_active_titile)
        binding.headerContainer.bonusTab2.text = getString(R.string.bonuses_casino_section_overview_title)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment BonusFreespinFragment.
         */
        @JvmStatic
        fun newInstance() = BonusFreespinFragment()
    }
}
