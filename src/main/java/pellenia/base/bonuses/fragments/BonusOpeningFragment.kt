/*
 * Builds the pages for one bonus and sets the activity title to that bonus's title on resume.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BonusOpeningFragment: Hilt_BonusOpeningFragment() {

    private val args: BonusOpeningFragmentArgs by navArgs()

    override fun createFragment(position: Int, bundle: Bundle?): Fragment {
        // Position 0 gets BonusBaseFragment; every other position gets BonusOpeningStateFragment,
        // and both receive the same bundle.
        return if (position == 0) BonusBaseFragment.newInstance(bundle)
               else BonusOpeningStateFragment.newInstance(bundle)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
    }

    companion object {
        @JvmStatic
        fun newInstance() = BonusOpeningFragment()
    }
}
