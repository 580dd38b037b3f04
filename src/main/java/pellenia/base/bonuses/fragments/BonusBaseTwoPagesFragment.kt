/*
 * Hosts a two-page ViewPager under a two-button header and keeps the highlighted button in step
 * with the current page. The binding exists only between onCreateView and onDestroyView;
 * onViewCreated wires the header, the page adapter and a page-change listener. Subclasses supply
 * the pages through createFragment. Swipes, tab clicks and selectTab all end in updateHeaderTabs.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import pellenia.base.R
import pellenia.base.databinding.FragmentBonusTwoPagesBinding
import timber.log.Timber

abstract class BonusBaseTwoPagesFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the binding does not outlive
     * the view.
     */
    private var _binding: FragmentBonusTwoPagesBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only from
     * view-lifecycle callbacks.
     */
    val binding: FragmentBonusTwoPagesBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentBonusTwoPagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        // Pages live in the child fragment manager, and only the visible page is resumed. Every
        // page receives this fragment's own arguments unchanged.
        binding.viewPager.adapter = PageAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, arguments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Fires for swipes and for programmatic currentItem changes, so the header follows the
            // page however it changed.
            override fun onPageSelected(position: Int) {
                Timber.d("onPageSelected: %s", position)
                updateHeaderTabs()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    inner class PageAdapter(fm: FragmentManager, behavior: Int, val bundle: Bundle?)
        : FragmentStatePagerAdapter(fm, behavior) {
        override fun getCount(): Int = getFragmentCount()

        override fun getItem(position: Int): Fragment {
            return createFragment(position, bundle)
        }

    }

    /**
     * The adapter calls this for each position from 0 to getFragmentCount() minus one, with this
     * fragment's arguments, which may be null.
     */
    abstract fun createFragment(position: Int, bundle: Bundle?): Fragment


    protected open fun setupHeader() {
        binding.headerContainer.bonusTab1.text = getString(R.string.dynamic_bonus_info_tab)
        binding.headerContainer.bonusTab1.setOnClickListener(this::tabButtonClick)
        // The tag holds the page index this button selects; tabButtonClick reads it back as an
        // Int.
        binding.headerContainer.bonusTab1.tag = 0
        binding.headerContainer.bonusTab2.text = getString(R.string.casino_bonus_actual_state_tab)
        binding.headerContainer.bonusTab2.setOnClickListener(this::tabButtonClick)
        binding.headerContainer.bonusTab2.tag = 1
    }

    open fun getFragmentCount() = 2

    private fun tabButtonClick(view: View) {
        (view.tag as? Int)?.let {
            binding.viewPager.currentItem = it
            updateHeaderTabs()
        }
    }

    protected fun selectTab(position: Int) {
        binding.viewPager.currentItem = position
        updateHeaderTabs()
    }

    /**
     * Only positions 0 and 1 are styled: the current page's button gets the active background and
     * white text, and the other gets the inactive pair. Any other position leaves the header
     * unchanged.
     */
    private fun updateHeaderTabs() {
        when (binding.viewPager.currentItem) {
            0 -> {
                binding.headerContainer.bonusTab1.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_1_active)
                binding.headerContainer.bonusTab2.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_3)
                binding.headerContainer.bonusTab1.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
                binding.headerContainer.bonusTab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.paymentHeaderText))
            }
            1 -> {
                binding.headerContainer.bonusTab1.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_1)
                binding.headerContainer.bonusTab2.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_3_active)
                binding.headerContainer.bonusTab1.setTextColor(ContextCompat.getColor(requireContext(), R.color.paymentHeaderText))
                binding.headerContainer.bonusTab2.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_white_1000))
            }

        }
    }

}
