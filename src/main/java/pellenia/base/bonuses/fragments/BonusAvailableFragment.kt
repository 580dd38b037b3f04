/*
 * Shows the detail of one available bonus taken from the navigation arguments. An activation bonus
 * with status "1" gets an activation child fragment. Any other type observes the activity-scoped
 * view model, asks it to load the detail by bonus name, and renders the result. Vip and super-Vip
 * bonuses replace the container with a single detail and restyle the activity toolbar, while other
 * types get a two-page pager whose header tabs are kept in sync by a page callback and tab clicks.
 * A blocking progress dialog tracks loading and is dismissed on every non-loading status and on
 * view destruction.
 */
package pellenia.base.bonuses.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.dto.BonusDetailData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.casino.enums.BonusType
import pellenia.base.databinding.FragmentBonusAvailableBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.service.DataResource
import kotlin.jvm.JvmStatic
import timber.log.Timber

@AndroidEntryPoint
class BonusAvailableFragment : Hilt_BonusAvailableFragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so binding throws if read outside that window.
     */
    private var _binding: FragmentBonusAvailableBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the detail LiveData and the autoSelectProgressTab flag are shared
     * with other fragments of the same activity.
     */
    private val model: BonusesViewModel by activityViewModels()

    /**
     * Non-null only while a dialog is showing, which keeps repeated LOADING statuses from stacking
     * dialogs.
     */
    private var progressDialog: ProgressDialog? = null

    val args: BonusAvailableFragmentArgs by navArgs()

    /**
     * Assigned by the pager adapter each time it creates page 0 or page 1.
     */
    var bonusDetailFragment: BonusDetailFragment? = null
    var bonusDetailProgress: BonusDetailFragment? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusAvailableBinding.inflate(inflater, container, false)

        // Show the header tabs for regular bonuses, hide them for Vip/Super-Vip
        if (args.bonus.type != BonusType.Vip.name && args.bonus.type != BonusType.VipSuper.name)
            binding.headerContainer.root.visibility = View.VISIBLE
        else
            binding.headerContainer.root.visibility = View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status is compared as the string "1". This branch shows the activation choice in
        // place of the content and neither observes nor loads a detail, but the pager callback and
        // header below are still set up.
        if (args.bonus.type == BonusType.Activate.name && args.bonus.status == "1") {
            // Uses the child fragment manager and passes this fragment's own arguments bundle on
            // unchanged to the activation fragment.
            childFragmentManager.beginTransaction().replace(
                R.id.availableFragment,
                pellenia.base.bonuses.fragments.BonusActivateFragment.newInstance(
                    arguments
                )
            ).commit()
        } else {
            // Observed with the view lifecycle owner so updates stop after onDestroyView, when
            // binding has been cleared.
            model.availableBonusDetail.observe(viewLifecycleOwner) {
                // Any exception thrown while rendering is logged here instead of escaping the
                // observer.
                try {
                    when (it.status) {
                        DataResource.Status.LOADING -> showProgressDialog()
                        DataResource.Status.SUCCESS -> {
                            hideProgressDialog()
                            val bonusDetail = it.data
                            // For Vip types with null data, nothing is shown beyond hiding the
                            // dialog.
                            if (args.bonus.type == BonusType.Vip.name || args.bonus.type == BonusType.VipSuper.name) {
                                if (bonusDetail != null) {
                                    if (activity != null) {
                                        if (args.bonus.type == BonusType.Vip.name) {
                                            // Reaches into the hosting activity by id, so the
                                            // activity layout must contain centeredTitle and
                                            // toolbar views.
                                            requireActivity().findViewById<AppCompatTextView>(R.id.centeredTitle).text =
                                                getString(R.string.bonuses_vip)
                                        } else {
                                            requireActivity().findViewById<AppCompatTextView>(R.id.centeredTitle).text =
                                                getString(
                                                    R.string.bonuses_vip_super
                                                )
                                        }
                                        requireActivity().findViewById<AppCompatTextView>(R.id.centeredTitle).typeface =
                                            ResourcesCompat.getFont(
                                                requireContext(),
                                                R.font.proxima_nova_black_italic
                                            )
                                        requireActivity().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.colorBonusBackground))
                                    }

                                    // Unlike the activation branch, this replaces the container
                                    // through the activity's fragment manager rather than the
                                    // child one. The detail is created with the flag true, the
                                    // same value the pager uses for its progress page, and the
                                    // transaction is kept off the back stack.
                                    val fragmentTransaction =
                                        activity?.supportFragmentManager?.beginTransaction()
                                    fragmentTransaction?.replace(
                                        R.id.availableFragment,
                                        BonusDetailFragment.newInstance(bonusDetail, true)
                                    )
                                    fragmentTransaction?.disallowAddToBackStack()
                                    fragmentTransaction?.commit()
                                }
                            } else {
                                // A new adapter is set on every SUCCESS emission, so the pages are
                                // rebuilt from the latest data. With null data the adapter still
                                // reports two pages, and its createFragment throws when a page is
                                // built.
                                requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
                                    ViewPagerAdapter(this, bonusDetail)
                                // Logged-out users always land on the information page. Logged-in
                                // users without a progress URL are locked to it with swiping
                                // disabled.
                                if (ClientHelper.isLogged()) {
                                    if (bonusDetail?.iFrameProgressUrl == null) {
                                        // No progress URL: hide the header tabs and disable swiping
                                        binding.headerContainer.root.visibility = View.GONE
                                        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
                                    } else {
                                        // Progress URL available: show the progress tab when requested
                                        if (model.autoSelectProgressTab) {
                                            // The flag is consumed here, so only the first
                                            // successful load after it was set jumps to the
                                            // progress page.
                                            model.autoSelectProgressTab = false
                                            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
                                        } else {
                                            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
                                        }
                                    }
                                } else
                                    requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
                            }
                        }
                        DataResource.Status.ERROR -> hideProgressDialog()
                        else -> {
                            hideProgressDialog()
                        }
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }

            // When the bonus has no name, no load is requested, and the observer only receives
            // what the shared view model already holds or later emits.
            if (args.bonus.name != null) {
                model.loadAvailableBonusDetail(
                    args.bonus.name!!

                )
            }

        }

        // Header styling is refreshed on every scroll callback, including partial swipes, using
        // the pager's current item rather than the reported position.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Timber.d("onPageSelected: %s", position)
                updateHeaderTabs()
            }
        })

        // Runs in both branches, so the tab texts and listeners are set even when the activation
        // fragment is shown.
        setupHeader()
    }

    /**
     * Shows an indeterminate, non-cancelable dialog with the wait text. The null check turns
     * repeated LOADING statuses into no-ops.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog =
                ProgressDialog.show(context, null, requireContext().getString(R.string.app_wait_txt), true, false)
        }
    }

    /**
     * Does nothing when no dialog is showing. Resetting the field lets the next LOADING show a
     * fresh dialog.
     */
    private fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog does not outlive it. The binding is
        // nulled last, after super has run.
        hideProgressDialog()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Always reports two pages. Position 0 builds a detail with the flag false and position 1 with
     * the flag true, and each is recorded in the outer fragment's fields. A null detail or any
     * other position throws.
     */
    inner class ViewPagerAdapter(fragment: Fragment, val bonusDetail: BonusDetailData?) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when {
                bonusDetail == null -> {
                    throw RuntimeException("Unknown fragment position")
                }
                position == 0 -> {
                    bonusDetailFragment = BonusDetailFragment.newInstance(bonusDetail, false)
                    bonusDetailFragment!!
                }
                position == 1 -> {
                    bonusDetailProgress = BonusDetailFragment.newInstance(bonusDetail, true)
                    bonusDetailProgress!!
                }
                else -> {
                    throw RuntimeException("Unknown fragment position")
                }
            }
        }
    }

    private fun tabButtonClick(view: View) {
        // The tag holds the page index set in setupHeader. A view whose tag is not an Int is
        // ignored.
        val pageID = view.tag as? Int
        pageID?.let {
            // The tabs are refreshed directly as well as through the page callback.
            binding.viewPager.currentItem = it
            updateHeaderTabs()
        }
    }

    private fun setupHeader() {
        binding.headerContainer.bonusTab1.text =
            getString(R.string.dynamic_bonus_information_tab)
        // Both tabs share one click handler and are told apart by tags 0 and 1, which match the
        // pager positions.
        binding.headerContainer.bonusTab1.setOnClickListener(this::tabButtonClick)
        binding.headerContainer.bonusTab1.tag = 0

        binding.headerContainer.bonusTab2.text =
            getString(R.string.bonuses_section_overview_title)
        binding.headerContainer.bonusTab2.setOnClickListener(this::tabButtonClick)
        binding.headerContainer.bonusTab2.tag = 1
    }

    private fun updateHeaderTabs() {
        // The active tab gets the active drawable and white text, and the other tab gets the plain
        // drawable and the header text color. Any item other than 0 or 1 leaves the styling
        // unchanged.
        when (binding.viewPager.currentItem) {
            0 -> {
                binding.headerContainer.bonusTab1.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_1_active)
                binding.headerContainer.bonusTab2.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_3)
                binding.headerContainer.bonusTab1.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.md_white_1000)
                )
                binding.headerContainer.bonusTab2.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.paymentHeaderText)
                )
            }
            1 -> {
                binding.headerContainer.bonusTab1.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_1)
                binding.headerContainer.bonusTab2.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_header_menu_3_active)
                binding.headerContainer.bonusTab1.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.paymentHeaderText)
                )
                binding.headerContainer.bonusTab2.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.md_white_1000)
                )
            }
        }
    }

    companion object {
        /**
         * Attaches the given bundle unchanged, and navArgs later reads it, so it must carry the
         * bonus argument.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle?
        ) =
            BonusAvailableFragment().apply {
                arguments = bundle
            }
    }
}
