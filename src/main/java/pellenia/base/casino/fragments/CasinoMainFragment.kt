/*
 * Hosts the casino screen: a tab row over a ViewPager2 with fixed pages for the Playtech casino,
 * the Rio games and the favorites. initTabLayout builds the tabs from the shared view model's
 * config and data, and each tab's Int tag picks the pager page. Requests to open a provider with a
 * category or alias arrive through the companion's static fields. checkCategoryToOpen reads them
 * on every resume and whenever the fragment is shown again. It stores them for provider fragments
 * the adapter has not created yet, and pushes them into fragments that already exist.
 */
package pellenia.base.casino.fragments

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TabHost
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.casino.enums.CasinoProvider
import pellenia.base.databinding.FragmentCasinoMainBinding
import pellenia.base.fragments.ui.enums.PreviewType
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class CasinoMainFragment : Hilt_CasinoMainFragment() {

    private var _binding: FragmentCasinoMainBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Pending open requests, handed to newInstance when the adapter first creates the matching
     * provider page.
     */
    var casinoPlaytechOpenAlias: String? = null
    var casinoPlaytechOpenCategory: String? = null
    var casinoRioOpenAlias: String? = null
    var casinoRioOpenCategory: String? = null

    /**
     * Set by the adapter in createFragment and null until that page is created, so calls on them
     * are skipped before then.
     */
    var casinoPlaytechFragment: CasinoFragment? = null
    var casinoRioFragment: CasinoFragment? = null
    var casinoFavoritesFragment: CasinoBaseFragment? = null

    /**
     * Scoped to the activity, so this model is shared with other fragments of the same activity.
     */
    val model: CasinoFragmentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCasinoMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = CasinoFragmentAdapter(this)
        // Swiping is off, so the page changes only through tab selection below.
        binding.viewPager.isUserInputEnabled = false

        // The object also implements TabHost.OnTabChangeListener, but that callback is empty; only
        // the TabLayout callbacks act.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener, TabHost.OnTabChangeListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag holds the pager position; a tab without an Int tag leaves the page
                // unchanged.
                val position = tab?.tag as? Int
                if (position != null) {
                    // Smoothly only once laid out: a smooth scroll asked for before the pager's first
                    // layout (a provider opened with the tab) stops at once and leaves the first page.
                    binding.viewPager.setCurrentItem(position, binding.viewPager.isLaidOut)
                }
                // Only the tab tagged FavTab (2) swaps between the filled star when selected and
                // the grey star when unselected.
                if (tab?.tag == 2) {
                    tab?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_fill)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.tag == 2) {
                    tab?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_fill_grey)
                }
            }

            override fun onTabChanged(tabId: String?) {}
        })

        // Runs after the listener is registered, so the automatic selection of the first added tab
        // goes through onTabSelected and moves the pager to page 0.
        initTabLayout()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.mFloatingTicketComponent?.visibility = View.GONE

        checkCategoryToOpen()

        // Jackpots are reloaded on each resume, but only when the model allows them.
        if (model.isJackpotAllowed()) {
            model.loadJackpots()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The main screen shows an existing casino tab again without resuming it.
        if (!hidden) checkCategoryToOpen()
    }

    /**
     * Selects the tab of the requested provider and passes the requested category or alias
     * to that provider's fragment.
     */
    fun checkCategoryToOpen() {
        // The static request fields are not cleared here, so the same request is applied again on
        // every later resume or unhide.
        if (openProviderWithName != null) {
            if (openProviderWithName?.equals(CasinoProvider.Playtech.name) == true) {
                casinoPlaytechOpenCategory = openCategoryWithName
                // Tabs are found by index: CasinoTab is 0 and RioTab is 1.
                binding.tabLayout.getTabAt(CasinoTab)?.let { tab ->
                    binding.tabLayout.selectTab(tab)
                }
                // Reaches the fragment only if the page already exists; otherwise the field set
                // above is passed through newInstance later.
                casinoPlaytechFragment?.arguments?.putString("open_category", openCategoryWithName)
                casinoPlaytechFragment?.checkCategoryToOpen()
            } else if (openProviderWithName?.equals(CasinoProvider.PlaytechAlias.name) == true) {
                // An alias uses the same "open_category" argument key as a category.
                casinoPlaytechOpenAlias = playTechAlias
                binding.tabLayout.getTabAt(CasinoTab)?.let { tab ->
                    binding.tabLayout.selectTab(tab)
                }
                casinoPlaytechFragment?.arguments?.putString("open_category", playTechAlias)
                casinoPlaytechFragment?.checkCategoryToOpen()
            } else if (openProviderWithName?.equals(CasinoProvider.Rio.name) == true) {
                casinoRioOpenCategory = openCategoryWithName
                binding.tabLayout.getTabAt(RioTab)?.let { tab ->
                    binding.tabLayout.selectTab(tab)
                }
                casinoRioFragment?.arguments?.putString("open_category", openCategoryWithName)
                casinoRioFragment?.checkCategoryToOpen()
            } else if (openProviderWithName?.equals(CasinoProvider.RioAlias.name) == true) {
                casinoRioOpenAlias = rioAlias
                binding.tabLayout.getTabAt(RioTab)?.let { tab ->
                    binding.tabLayout.selectTab(tab)
                }
                casinoRioFragment?.arguments?.putString("open_category", rioAlias)
                casinoRioFragment?.checkCategoryToOpen()
            }
        }
    }

    private fun initTabLayout() {
        // Casino Tab
        val favoritesTab = binding.tabLayout.newTab()
        // The tag equals the pager position, which is how onTabSelected maps this tab to page 0.
        favoritesTab.tag = CasinoTab

        favoritesTab.text = getString(R.string.footermenu_casino)
        binding.tabLayout.addTab(favoritesTab)

        // The first child of a TabLayout is its tab strip, and the strip's first child is this
        // casino tab's view.
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val casinoTabView = tabStrip.getChildAt(0)
        val params = casinoTabView.layoutParams as LinearLayout.LayoutParams

        val bankAccountType = model.configRepo.globalConfig?.depositWithdrawal?.bankAccountType
        // With a "bvn" bank account type the casino tab gets a 10dp margin on each side.
        if (bankAccountType == "bvn") {
            params.marginEnd = dpToPx(10)
            params.marginStart = dpToPx(10)
        }

        // The Rio tab is added only if it is allowed and Rio categories are already non-empty when
        // this runs; otherwise the casino tab takes the single-tab width and is aligned to the
        // start.
        if (model.configRepo.globalConfig?.landing?.rioGames?.allowed == true &&
            !model.rioCategories.value?.data.isNullOrEmpty()) {
            params.width = getRawDimensionInDp(resources, R.dimen.tab_min_width)

            // RIO Tab
            val rioTab = binding.tabLayout.newTab()
            rioTab.text = getString(R.string.casino_rio_title)
            rioTab.tag = RioTab
            binding.tabLayout.addTab(rioTab)
        } else {
            params.width = getRawDimensionInDp(resources, R.dimen.single_tab_min_width)
            params.gravity = Gravity.START
        }

        // FAV Tab
        if (model.favorites.value?.data == null) {
            // Added only when the favorites data is null at setup. Without Rio this tab sits at
            // index 1, but its tag 2 still selects page 2.
            val favoritesTab = binding.tabLayout.newTab()
            favoritesTab.tag = FavTab
            favoritesTab.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_fill)
            binding.tabLayout.addTab(favoritesTab)

            // NOTE: Code below sets the start margin of the favorites tab.
            if (bankAccountType == "bvn") {
                // The last tab is the favorites tab just added, which gets a 100dp start margin in
                // the "bvn" case.
                val tab = binding.tabLayout.getTabAt(binding.tabLayout.tabCount - 1)
                val layoutParams = (tab?.view?.layoutParams as? LinearLayout.LayoutParams)
                layoutParams?.marginStart = dpToPx(100)
                tab?.view?.layoutParams = layoutParams
            }
        }
        // The edited params are written back so the new width, margins and gravity take effect on
        // the next layout.
        casinoTabView.layoutParams = params
        binding.tabLayout.requestLayout()

        // These widths are read right after requestLayout, before the new layout pass, and are
        // only logged.
        val tab = binding.tabLayout.getTabAt(0)
        val tabWidth = tab?.view?.width

        Timber.d("tabWidth: $tabWidth")
        Timber.d("binding.tabLayout.width: ${casinoTabView.width}")
    }

    /**
     * Returns the number as written in the dimen resource, without converting it to pixels; a
     * 120dp dimen gives 120.
     */
    private fun getRawDimensionInDp(res: Resources, dimenResId: Int): Int {
        val value = TypedValue()
        res.getValue(dimenResId, value, true)
        return TypedValue.complexToFloat(value.data).roundToInt()
    }

    /**
     * Uses the system display density and truncates the result; 10dp at density 2.75 gives 27.5,
     * which becomes 27.
     */
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Pushes the third tab view toward the end with a start margin equal to the screen width in
     * pixels minus tabCount times the first tab's width. For example, a 360dp screen at density 3
     * gives 1080px; three tabs of 300px take 900px, leaving a 180px margin. It returns early if
     * any view or params along the way are missing, such as when fewer than three tab views exist.
     */
    fun setupFavoriteTab() {
        val tab = binding.tabLayout.getTabAt(0) ?: return  // Get the first tab
        val tabView = tab.view ?: return  // Get the view of the first tab

        val tabStrip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return  // Get the child views of the tab layout
        val favoriteTab = tabStrip.getChildAt(2) ?: return  // Get the favorites tab

        val layoutParams = favoriteTab.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val displayMetrics = requireContext().resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density

        val tabWidth = tabView.width // Get the width of the first tab
        // Assumes every tab is as wide as the first.
        val tabsWidth = binding.tabLayout.tabCount * tabWidth

        layoutParams.setMargins(dpToPx(screenWidthDp.toInt()) - tabsWidth, 0, 0, 0)
        favoriteTab.layoutParams = layoutParams
    }

    inner class CasinoFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Always three pages, even when the Rio or favorites tab was not added; pages are reached
         * only through tab tags.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            // Reapplies the favorites margin each time a page is created, when tab widths may be
            // known.
            setupFavoriteTab()
            return when (position) {
                CasinoTab -> {
                    // Passes the pending Playtech category and alias so a newly created page opens
                    // them itself.
                    val fragment = CasinoPlaytechFragment.newInstance(
                        PreviewType.CASINO,
                        casinoPlaytechOpenCategory,
                        casinoPlaytechOpenAlias
                    )
                    // Keeps the reference that checkCategoryToOpen uses for later requests.
                    casinoPlaytechFragment = fragment
                    fragment
                }

                RioTab -> {
                    val fragment = CasinoRioFragment.newInstance(
                        PreviewType.RIO_GAMES,
                        casinoRioOpenCategory,
                        casinoRioOpenAlias,
                    )
                    casinoRioFragment = fragment
                    fragment
                }

                FavTab -> {
                    val fragment = CasinoFavoritesFragment.newInstance(PreviewType.FAVOURITES)
                    casinoFavoritesFragment = fragment
                    fragment
                }

                else -> throw RuntimeException("Unknown fragment position")
            }
        }
    }

    companion object {
        /**
         * These values are both tab tags and pager positions.
         */
        const val FavTab = 2
        const val RioTab = 1
        const val CasinoTab = 0

        /**
         * Static request fields are shared across all instances and outlive this fragment until
         * other code changes them.
         */
        @JvmStatic
        var openCategoryWithName: String? = null
        @JvmStatic
        var openProviderWithName: String? = null

        /** Playtech game alias to open in the casino tab */
        @JvmStatic
        var playTechAlias: String? = null
        @JvmStatic
        var rioAlias: String? = null

        @JvmStatic
        fun newInstance() = CasinoMainFragment()
    }
}
