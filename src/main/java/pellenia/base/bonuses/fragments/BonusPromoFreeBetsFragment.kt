/*
 * Shows a free-bets promo bonus as either one page or two tabbed pages, depending on whether the
 * bonus from the navigation arguments has a mobile parameter. The page count, page creation and
 * header setup all read singlePage, so they always agree on the layout. On resume it titles the
 * activity with the bonus title. If the shared view model asks for it, it jumps once to the last
 * page.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.model.BonusesViewModel

@AndroidEntryPoint
class BonusPromoFreeBetsFragment : Hilt_BonusPromoFreeBetsFragment() {

    val args: BonusPromoFreeBetsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the autoSelectProgressTab flag is shared with other screens of
     * that activity.
     */
    val model: BonusesViewModel by activityViewModels()

    // Without a mobile parameter only the free bets page is shown
    private val singlePage: Boolean
        get() = args.bonus.paramMobile.isNullOrEmpty()

    override fun getFragmentCount(): Int = if (singlePage) {
        1
    } else {
        2
    }

    /**
     * With one page, position is ignored. With two pages, position 0 is the base bonus page built
     * from bundle, and any other position (here 1) is the free-bets state page.
     */
    override fun createFragment(position: Int, bundle: Bundle?): Fragment = if (singlePage) {
        BonusPromoFreeBetsStateFragment.newInstance(args.bonus)
    } else {
        when (position) {
            0 -> BonusBaseFragment.newInstance(bundle)
            else -> BonusPromoFreeBetsStateFragment.newInstance(args.bonus)
        }
    }

    override fun onResume() {
        super.onResume()
        this.activity?.setTitle(args.bonus.title)

        if (model.autoSelectProgressTab) {
            // The flag is cleared before selecting, so later resumes keep whatever tab the user
            // picked.
            model.autoSelectProgressTab = false
            // The count minus one gives 0 with one page and 1 with two; in both cases that index
            // holds the free-bets state page.
            selectTab(getFragmentCount() - 1)
        }
    }

    override fun setupHeader() {
        super.setupHeader()
        if (singlePage) {
            // A single page has no tabs to switch between, so the whole header is hidden.
            binding.headerContainer.root.visibility = View.GONE
        } else {
            binding.headerContainer.bonusTab1.setText(getString(R.string.bonuses_section_info_titile))
            binding.headerContainer.bonusTab2.setText(getString(R.string.bonuses_section_overview_title))

        }
    }
}
