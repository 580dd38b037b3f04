/*
 * Lists analyses from HistoryAnalysisViewModel and opens a detail screen when one is tapped. The
 * view model is scoped to the activity, so its filter and list outlive this fragment's view. The
 * filter button opens AnalysisFilterDialogFragment seeded with model.filter. The dialog's choice
 * is written back to the model, the button is recolored and the data source is invalidated so the
 * list reloads. Pull-to-refresh also invalidates the data source, and each list emitted turns off
 * the refresh spinner.
 */
package pellenia.base.landing.analysis

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.statistics.Analyse
import pellenia.base.databinding.FragmentAnalysisListBinding
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration
import timber.log.Timber

@AndroidEntryPoint
class AnalysisListFragment : Hilt_AnalysisListFragment(), AnalysisAdapter.Delegate {

  private var _binding: FragmentAnalysisListBinding? = null
  private val binding get() = _binding!!

  /**
   * Shared with the activity, so the filter survives this view being recreated.
   */
  val model: HistoryAnalysisViewModel by activityViewModels()
  private lateinit var adapter: AnalysisAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentAnalysisListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activity?.actionBar?.title = getString(R.string.analyses_title)

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    val space = DisplayUtils.dpToPx(8, appContext)
    binding.recyclerView.addItemDecoration(EqualSpacingItemDecoration(space, 1))
    adapter = AnalysisAdapter(appContext, this, localeUtils)
    binding.recyclerView.adapter = adapter
    // Tied to viewLifecycleOwner so updates stop before onDestroyView nulls the binding.
    model.analysisList.observe(viewLifecycleOwner) {
      binding.swipeRefreshLayout.isRefreshing = false
      adapter.submitList(it)
    }
    binding.swipeRefreshLayout.setOnRefreshListener {
      // If no list has been emitted yet, nothing is invalidated and the spinner stays on until one
      // arrives.
      model.analysisList.value?.dataSource?.invalidate()
    }
    binding.filterFab.setOnClickListener {
      val filterDialog = AnalysisFilterDialogFragment()
      // The dialog starts on the model's current filter, so reopening it shows the active choice.
      filterDialog.filter = model.filter
      filterDialog.delegate = object: AnalysisFilterDialogFragment.FilterDelegate {
        override fun setFilter(filter: AnalyseFilter) {
          model.filter = filter
          changeFilterColor()
          model.analysisList.value?.dataSource?.invalidate()
        }
      }
      filterDialog.show(childFragmentManager, "FilterDialog")
    }
    // Colors the button from model.filter, which can already differ from All when the view is
    // recreated.
    changeFilterColor()
  }

  override fun onDestroyView() {
    // Detaches the adapter before the binding is dropped.
    binding.recyclerView.adapter = null
    _binding = null
    super.onDestroyView()
  }

  fun changeFilterColor() {
    // The button is tinted red whenever any filter other than All is active.
    if (model.filter == AnalyseFilter.All) {
      binding.filterFab.setColorFilter(
        ContextCompat.getColor(appContext, R.color.ticketHistoryFilter),
        android.graphics.PorterDuff.Mode.SRC_IN
      )

    } else {
      binding.filterFab.setColorFilter(
        ContextCompat.getColor(appContext, R.color.md_red_500),
        android.graphics.PorterDuff.Mode.SRC_IN
      )
    }
  }

  override fun onAnalyseClick(analyse: Analyse) {
    Timber.d("Analyse %s", analyse)
    // Opens SingleAnalysisActivity, passing the tapped analysis's eventID under EXTRA_EVENT_ID.
    requireActivity().startActivity(
      Intent(appContext, SingleAnalysisActivity::class.java).putExtra(
        "EXTRA_EVENT_ID",
        analyse.eventID
      )
    )
  }
}
