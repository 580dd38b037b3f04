/*
 * Shows bonuses in a vertical list and sends a tapped bonus to a detail screen chosen from its
 * category, type and name. onCreateView inflates the binding, onViewCreated builds the adapter
 * whose click callback calls openBonus, and onResume sets up the action bar and consumes any
 * pending bonus held in the activity-scoped view model. Subclasses switch the loading state with
 * showProgressBar and hideProgressBar and may override openBonus. Errors thrown while opening a
 * bonus are logged, not rethrown.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.adapters.BonusListAdapter
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.casino.enums.BonusType
import pellenia.base.databinding.FragmentBonusListBinding
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration
import timber.log.Timber

abstract class BaseBonusListFragment : Fragment() {

    /**
     * Backing field for the view binding, assigned in onCreateView.
     */
    private var _binding: FragmentBonusListBinding? = null

    /**
     * Non-null access; throws if read before onCreateView has set the backing field.
     */
    protected val binding get() = _binding!!
    /**
     * Activity-scoped, so autoOpenBonus is shared with any other fragment of the same activity
     * that uses this view model.
     */
    protected val model: BonusesViewModel by activityViewModels()
    protected val args: BonusFreespinFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    protected lateinit var adapter: BonusListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentBonusListBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every row tap goes through openBonus with close left false, so an override in a subclass
        // also handles list taps.
        adapter = BonusListAdapter(object : UnitedBonusListFragment.BonusClickDelegate {
            override fun bonusClick(bonus: BonusData) {
                openBonus(bonus)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // 8 dp in pixels for the current density, passed as both spacing arguments of the
        // decoration.
        val spacing = DisplayUtils.dpToPx(8, context)

        binding.recyclerView.addItemDecoration(
            EqualSpacingItemDecoration(spacing, 1, spacing)
        )
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        activity?.title = context?.getString(R.string.app_bonus)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(false)
            setHomeAsUpIndicator(R.drawable.toolbar_back)
        }

        // The field is cleared before opening, so a later onResume, such as on returning from the
        // opened screen, does not open the same bonus again.
        model.autoOpenBonus?.let {
            model.autoOpenBonus = null
            // onResume runs on the main thread, so this runs the navigation at once rather than
            // queueing it.
            requireActivity().runOnUiThread {
                openBonus(it)
            }
        }
    }

    protected fun showProgressBar() {
        activity?.let {
            // This return leaves showProgressBar itself, because let is inline, so no view changes
            // while the activity is finishing.
            if (it.isFinishing) return

            binding.recyclerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.loadingTextView.visibility = View.VISIBLE
            binding.emptyTextView.visibility = View.GONE
        }
    }

    protected fun hideProgressBar() {
        activity?.let {
            if (it.isFinishing) return

            // Also stops the swipe-to-refresh spinner; the list and empty text are left as they
            // are for the caller to set.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressBar.visibility = View.GONE
            binding.loadingTextView.visibility = View.GONE
        }
    }

    /**
     * Branches are tested in order and the first match wins: a bonus with category "casino" and
     * type matching Info opens the base screen even if its name matches Scout. The type is
     * lowercased before each comparison, while category and name must match exactly. Anything
     * unmatched opens the available-bonus screen.
     */
    protected open fun openBonus(bonus: BonusData, close: Boolean = false) {
        try {
            val type = bonus.type?.lowercase()

            if (bonus.category == "casino" && type == BonusType.Info.id) {
                Timber.d("Casino")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToBonusBase(bonus)
                )
            } else if (type == BonusType.Tournament.id) {
                Timber.d("Tournament")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListFragmentToCustomBonusFragment(bonus)
                )
            } else if (type == BonusType.CustomTable.id) {
                Timber.d("CustomTable")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListFragmentToCustomBonusFragment(bonus)
                )
            } else if (type == BonusType.Promocode.id) {
                Timber.d("Promocode")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToPromoFreeBets(bonus)
                )
            } else if (type == BonusType.Scout.id || bonus.name == BonusType.Scout.id) {
                Timber.d("Scount")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToScoutBonus(bonus)
                )
            } else if (type == BonusType.Freespin.id || bonus.name == BonusType.Freespin.id) {
                Timber.d("Freespin")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToFreespin(bonus)
                )
            } else if (type == BonusType.Coded.id || bonus.name == BonusType.Coded.id) {
                Timber.d("Coded")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToBonusCoded(bonus)
                )
            } else if (type == BonusType.Loyality.id || bonus.name == BonusType.Loyality.id) {
                Timber.d("Loyality")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToBonusLoyalty(bonus)
                )
            } else {
                Timber.d("Else")
                findNavController().navigate(
                    UnitedBonusListFragmentDirections.actionBonusListToBonusAvailable(bonus)
                )
            }

            // Only reached when navigate returned without throwing; the host activity is then
            // finished.
            if (close) {
                requireActivity().finish()
            }
        } catch (t: Throwable) {
            // Any throwable from the branch tests, navigation or finish is logged and swallowed,
            // so a failed navigation leaves the activity open.
            Timber.e(t)
        }
    }
}
