/*
 * Builds two pages for a bonus passed in as a navigation argument. Position 0 gets the base bonus
 * page and every other position gets the loyalty state page, each made from the supplied bundle.
 * On resume it sets the activity title to that bonus's title.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BonusLoyaltyFragment : Hilt_BonusLoyaltyFragment() {

    val args: BonusLoyaltyFragmentArgs by navArgs()

    override fun createFragment(position: Int, bundle: Bundle?): Fragment {
        return if(position == 0) BonusBaseFragment.newInstance(bundle) else BonusLoyaltyStateFragment.newInstance(bundle);
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            it.title = args.bonus.title
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BonusLoyaltyFragment {
            return BonusLoyaltyFragment()
        }
    }
}
