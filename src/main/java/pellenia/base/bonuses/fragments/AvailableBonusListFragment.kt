/*
 * Shows the available bonuses as a list and opens a detail screen for a tapped one. A success from
 * the view model's availableBonusList replaces the adapter's bonuses and stops the refresh
 * spinner, while an error only stops the spinner. Loading runs once when the view is created and
 * again on each swipe-to-refresh. A tapped bonus starts UnitedBonusActivity for a result, and an
 * OK result finishes the host activity.
 */
package pellenia.base.bonuses.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.bonuses.adapters.AvailableBonusListAdapter
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.databinding.FragmentBonusListBinding
import pellenia.base.service.DataResource
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Fragment for bonus list.
 */
@AndroidEntryPoint
class AvailableBonusListFragment : Hilt_AvailableBonusListFragment(), AvailableBonusListAdapter.BonusClickDelegate {

    /**
     * newInstance stores the constant's ordinal in the arguments, so reordering these constants
     * changes what stored values mean.
     */
    enum class BonusKind {
        Betting,
        Casino
    }

    private var _binding: FragmentBonusListBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: AvailableBonusListAdapter

    private val model: BonusesViewModel by viewModels()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment reaches the
     * created state, which registerForActivityResult requires.
     */
    var unitedBonusListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code, including a cancel, keeps the current screen.
                activity?.finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AvailableBonusListAdapter(requireContext(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so the
        // callback does not reach binding after onDestroyView.
        model.availableBonusList.observe(viewLifecycleOwner, { itResource ->
            when(itResource?.status) {
                DataResource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A success with null data stops the spinner but keeps the list as it was.
                    itResource?.data?.let { adapter.bonuses = it }
                }
                DataResource.Status.ERROR -> binding.swipeRefreshLayout.isRefreshing = false
                else -> { // ignore other statuses
                }
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener(OnRefreshListener {
            model.loadAvailableBonusList()
        })

        model.loadAvailableBonusList()
    }

    override fun bonusClick(bonus: BonusData) {
        Timber.d("Bonus %s", bonus)

        val intent = Intent(requireContext(), UnitedBonusActivity::class.java)
        // The bonus name and a true progress-page flag are the only extras the started activity
        // receives.
        intent.putExtra("bonus_name", bonus.name)
        intent.putExtra("bonus_progress_page", true)

        unitedBonusListLauncher.launch(intent)
        }

    companion object {
        const val BONUS_KIND = "bonus_kind"

        @JvmStatic
        fun newInstance(bonusKind: BonusKind): AvailableBonusListFragment {
            return AvailableBonusListFragment().apply {
                arguments = Bundle().apply {
                    putInt(BONUS_KIND, bonusKind.ordinal)
                }
            }
        }
    }
}
