/*
 * Shows bonus lists in a ViewPager2 with one page for each part (betting, casino) that the
 * activity-scoped BonusesViewModel allows. When both parts are allowed, two header buttons switch
 * pages and a page-change callback restyles them; otherwise the header is hidden. On every resume,
 * pending auto-navigation requests stored on the model (page name, bonus param, name, type) are
 * turned into a selected page and model.autoOpenBonus, then cleared so each applies once.
 * getTabIndex maps a part to a page index for the buttons, the callback and onResume; it throws
 * for a part that is not allowed, and each caller catches and logs that.
 */
package pellenia.base.bonuses.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.dto.AppPart
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.databinding.FragmentBonusPagerBinding
import timber.log.Timber

/**
 * Hilt generates the Hilt_UnitedBonusListFragment base class that this fragment extends, which
 * performs the injection.
 */
@AndroidEntryPoint
class UnitedBonusListFragment : Hilt_UnitedBonusListFragment() {

    interface BonusClickDelegate {
        fun bonusClick(bonus: BonusData)
    }

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets this
     * same instance, and the auto* request fields survive between fragments.
     */
    val model: BonusesViewModel by activityViewModels()
    val args: BonusFreespinFragmentArgs by navArgs()

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BonusPageAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws
     * NullPointerException outside that window.
     */
    private var _binding: FragmentBonusPagerBinding? = null
    private val binding: FragmentBonusPagerBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentBonusPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here rather than kept
        // holding the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each new view, owned by this fragment so the page fragments
        // follow its lifecycle.
        adapter = BonusPageAdapter(this)

        binding.viewPager.adapter = adapter
        // Buttons are needed only when there are two pages to choose between.
        if (model.isBettingBonusesAllowed() && model.isCasinoBonusesAllowed()) {
            binding.bonusButtonsContainer.visibility = View.VISIBLE

            // getTabIndex throws when a part is not allowed, so the switch is wrapped and the
            // failure is only logged.
            binding.bettingBonusesButton.setOnClickListener {
                try {
                    binding.viewPager.currentItem = getTabIndex(AppPart.Betting)
                } catch (t: Throwable) {
                    Timber.w(t)
                }
            }
            binding.casinoBonusesButton.setOnClickListener {
                try {
                    binding.viewPager.currentItem = getTabIndex(AppPart.Casino)
                } catch (t: Throwable) {
                    Timber.w(t)
                }
            }

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        // Any page other than the betting index styles the casino button as the
                        // active one.
                        if (position == getTabIndex(AppPart.Betting)) {
                            binding.bettingBonusesButton.setTextColor(Color.WHITE)
                            binding.bettingBonusesButton.setBackgroundResource(R.drawable.ic_payment_header_menu_1_active )
                            binding.casinoBonusesButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.paymentHeaderText))
                            binding.casinoBonusesButton.setBackgroundResource( R.drawable.ic_payment_header_menu_3 )
                        } else {
                            binding.bettingBonusesButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.paymentHeaderText))
                            binding.bettingBonusesButton.setBackgroundResource(R.drawable.ic_payment_header_menu_1 )
                            binding.casinoBonusesButton.setTextColor(Color.WHITE)
                            binding.casinoBonusesButton.setBackgroundResource( R.drawable.ic_payment_header_menu_3_active )
                        }
                    } catch (t: Throwable) {
                        Timber.w(t)
                    }
                }
            })
        } else {
            binding.bonusButtonsContainer.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // One try covers all four steps: an exception skips the remaining steps and leaves the
        // failing step's request field uncleared.
        try {
            // Only the two known names pick a page; any other value is ignored but still cleared.
            if (model.autoSelectPage != null) {
                when (model.autoSelectPage) {
                    "betting_bonuses" -> {
                        if (model.isBettingBonusesAllowed()) {
                            binding.viewPager.currentItem = getTabIndex(AppPart.Betting)
                        }
                    }
                    "casino_bonuses" -> {
                        if (model.isCasinoBonusesAllowed()) {
                            binding.viewPager.currentItem = getTabIndex(AppPart.Casino)
                        }
                    }
                }
                model.autoSelectPage = null
            }

            // Betting bonuses are searched first and casino only if none matched; if neither
            // matches, autoOpenBonus is reset to null, discarding any value an earlier step set.
            if (model.autoOpenBonusParam != null) {
                val bettingBonus = model.findBettingBonusByParam(model.autoOpenBonusParam!!)
                if (bettingBonus != null) {
                    model.autoOpenBonus = bettingBonus
                    binding.viewPager.currentItem = getTabIndex(AppPart.Betting)
                } else {
                    val casinoBonus = model.findCasinoBonusByParam(model.autoOpenBonusParam!!)
                    if (casinoBonus != null) {
                        model.autoOpenBonus = casinoBonus
                        binding.viewPager.currentItem = getTabIndex(AppPart.Casino)
                    } else {
                        model.autoOpenBonus = null
                    }
                }
                model.autoOpenBonusParam = null
            }

            if (model.autoOpenBonusName != null) {
                // Within each part, lookup by name falls back to lookup by param, before moving on
                // to the casino part.
                val bettingBonus = model.findBettingBonusByName(model.autoOpenBonusName!!) ?: model.findBettingBonusByParam(model.autoOpenBonusName!!)
                if (bettingBonus != null) {
                    model.autoOpenBonus = bettingBonus
                    binding.viewPager.currentItem = getTabIndex(AppPart.Betting)
                } else {
                    val casinoBonus = model.findCasinoBonusByName(model.autoOpenBonusName!!) ?: model.findCasinoBonusByParam(model.autoOpenBonusName!!)
                    if (casinoBonus != null) {
                        model.autoOpenBonus = casinoBonus
                        binding.viewPager.currentItem = getTabIndex(AppPart.Casino)
                    } else {
                        model.autoOpenBonus = null
                    }
                }
                model.autoOpenBonusName = null
            }

            // Runs after the earlier steps, so the page they selected decides which part is
            // searched here.
            if (model.autoOpenBonusType != null) {
                // Betting is searched only when it is allowed and its page is currently shown;
                // every other case searches casino, and if casino is not allowed, getTabIndex
                // throws once a casino bonus is found.
                if (model.isBettingBonusesAllowed() && binding.viewPager.currentItem == getTabIndex(AppPart.Betting)) {
                    val bettingBonus = model.findBettingBonusByType(model.autoOpenBonusType!!)
                    if (bettingBonus != null) {
                        model.autoOpenBonus = bettingBonus
                        binding.viewPager.currentItem = getTabIndex(AppPart.Betting)
                    } else {
                        model.autoOpenBonus = null
                    }
                } else {
                    val casinoBonus = model.findCasinoBonusByType(model.autoOpenBonusType!!)
                    if (casinoBonus != null) {
                        model.autoOpenBonus = casinoBonus
                        binding.viewPager.currentItem = getTabIndex(AppPart.Casino)
                    } else {
                        model.autoOpenBonus = null
                    }
                }
                model.autoOpenBonusType = null
            }
        } catch (t: Throwable) {
            Timber.w(t)
        }
    }

    // With both parts enabled the page follows the enum order; with one part it is the only page.
    private fun getTabIndex(tab: AppPart): Int {
        // Example: with only casino allowed, Casino gives 0 and Betting throws; with both allowed,
        // each part's index is its ordinal.
        val result = if (model.isBettingBonusesAllowed() && model.isCasinoBonusesAllowed()) {
            tab.ordinal
        } else {
            if ((model.isBettingBonusesAllowed() && tab == AppPart.Betting) || (model.isCasinoBonusesAllowed() && tab == AppPart.Casino)) {
                0
            } else {
                throw Exception("Bonus config invalid state")
            }
        }
        return result
    }

    /**
     * Inner class, so the page count and page choice read the fragment's model every time they are
     * asked.
     */
    inner class BonusPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Two pages when both parts are allowed, one when exactly one is, and zero when neither
         * is, which leaves the pager empty.
         */
        override fun getItemCount(): Int {
            return if (model.isBettingBonusesAllowed() && model.isCasinoBonusesAllowed()) {
                2
            } else {
                if (model.isBettingBonusesAllowed() || model.isCasinoBonusesAllowed()) {
                    1
                } else {
                    0
                }
            }
        }

        /**
         * Position 0 holds betting when allowed, otherwise casino; any other position is casino.
         * Example: only casino allowed gives one page, and position 0 creates the casino list.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                if (model.isBettingBonusesAllowed()) {
                    BonusBettingListFragment.newInstance()
                } else if (model.isCasinoBonusesAllowed()) {
                    BonusCasinoListFragment.newInstance()
                } else {
                    throw Exception("Bonus config invalid state")
                }
            } else {
                BonusCasinoListFragment.newInstance()
            }
        }
    }

    /**
     * Creates the fragment with no arguments set.
     */
    companion object {
        @JvmStatic
        fun newInstance(): UnitedBonusListFragment = UnitedBonusListFragment()
    }
}
