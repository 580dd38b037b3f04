/*
 * Shows a paged list of the user's past tickets, driven by a view model scoped to the activity.
 * onViewCreated sets up the flow collectors, builds the adapter and the scroll listener, tints the
 * filter button, and reads the arguments before it starts the first load. Each filter update from
 * the shared view model clears the list, shows a loader row and reloads. A loaded page replaces
 * the adapter data when it is the first page and is appended otherwise, and any pending route data
 * is matched only against that first page.
 */
package pellenia.base.history.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.SharedViewModel
import pellenia.base.app.linking.ChangedParameter
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.client.LazyLoadingListener
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentEvent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentTicketHistoryBinding
import pellenia.base.history.fragments.adapter.TicketsHistoryAdapter
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialog
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TicketsHistoryFragment : Hilt_TicketsHistoryFragment() {

    companion object {
        /**
         * Whether this key is present decides the path in checkArguments. When present, its value
         * may open a detail screen. When absent, the fragment waits for route data instead.
         */
        private const val KEY_OPEN_TICKET_CODE = "open_ticket_code"
        val TAG: String = TicketsHistoryFragment::class.java.simpleName

        /**
         * The key is stored even when openTicketCode is null, so fragments built here never set
         * routeDataPending.
         */
        fun newInstance(openTicketCode: String?): TicketsHistoryFragment {
            val fragment = TicketsHistoryFragment()
            fragment.arguments = bundleOf(KEY_OPEN_TICKET_CODE to openTicketCode)
            return fragment
        }
    }

    private var _binding: FragmentTicketHistoryBinding? = null
    internal val binding get() = _binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * The view model is scoped to the activity, so the filter and paging state are shared with
     * other fragments of that activity and outlive this fragment's view.
     */
    internal val viewModel: TicketsHistoryViewModel by activityViewModels()

    private var parentCallback: FragmentChangeable? = null
    internal var adapter: TicketsHistoryAdapter? = null
    /**
     * This flag is set only when the arguments lack the ticket code key. It is consumed once, when
     * the first page loads successfully.
     */
    private var routeDataPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")

        // This is null when the activity does not implement FragmentChangeable, and then every
        // navigation call here does nothing.
        parentCallback = context as? FragmentChangeable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        _binding = FragmentTicketHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        bindObservers()

        bindViews()
        updateFilterState()

        // This runs before the first load is requested, so routeDataPending is already set when
        // that page arrives.
        checkArguments()

        viewModel.load()
    }

    private fun bindObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.ticketHistoryFilterUpdateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    viewModel.filter = it

                    // Clearing the list and adding a loader row leaves only the loader visible
                    // while results for the new filter load.
                    adapter?.clear()
                    adapter?.addLoaderRow()
                    viewModel.load()

                    updateFilterState()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { loading ->
                    binding.swipeRefreshLayout.isRefreshing = loading
                    // The empty message is hidden during any load so it cannot show under the
                    // refresh spinner.
                    if (loading) {
                        binding.textEmpty.visibility = View.GONE
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.historySuccessFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { list ->
                    Timber.d("Ticket history load success")
                    // An empty result with the default filter means there are no tickets, so the
                    // empty text is shown. With a custom filter, a dialog reports that nothing
                    // matched.
                    if (list.isNullOrEmpty()) {
                        adapter?.removeLoaderRow()
                        if (viewModel.filter.isDefault()) {
                            binding.textEmpty.visibility = View.VISIBLE
                        } else {
                            DialogComponentManager.getInstance().showDefaultDlg(
                                requireContext(),
                                DialogComponentEvent(
                                    R.string.menu_history_tickets,
                                    getString(R.string.ticket_history_no_tickets),
                                    DialogComponent.DialogType.INFORMATION
                                )
                            )
                        }
                    } else {
                        binding.textEmpty.visibility = View.GONE
                        // Route data is checked only here, after update, so the search runs on
                        // freshly loaded first-page data. The flag is cleared first, so this
                        // happens at most once.
                        if (viewModel.isFirstPage) {
                            adapter?.update(list)
                            if (routeDataPending) {
                                routeDataPending = false
                                checkRouteDataArguments()
                            }
                        } else {
                            adapter?.append(list)
                        }
                    }

                }
        }

        viewModel.getBuyBackManager().approvedTickets.observe(viewLifecycleOwner) { statuses ->
            adapter?.approvedTicketsUpdated(statuses)
        }
    }

    private fun bindViews() {
        // Tapping a row opens its detail screen. A null ticketCode is passed on as an empty
        // string.
        adapter = TicketsHistoryAdapter(
            localeUtils,
            requireContext(),
            sharedViewModel.buyBackManager,
            viewModel.getConfigRepo()){ item ->
            parentCallback?.change(
                TicketHistoryDetailFragment.newInstance(item.ticketCode ?: ""),
                this
            )
        }
        binding.ticketHistoryListView.adapter = adapter

        binding.ticketHistoryListView.addOnScrollListener(
            object : LazyLoadingListener(binding.ticketHistoryListView.layoutManager as? LinearLayoutManager) {
                override fun isLoading(): Boolean {
                    // Reporting the current loading state stops the listener from requesting
                    // another page while one is still loading.
                    return viewModel.loadingFlow.value
                }

                override fun isNextPageAvailable(): Boolean {
                    return viewModel.isNextPageAvailable
                }

                override fun onLazyLoad() {
                    Timber.d("onLazyLoad")
                    // The loader row is posted rather than added directly, so the adapter is not
                    // changed inside RecyclerView's scroll callback.
                    binding.ticketHistoryListView.post { adapter?.addLoaderRow() }
                    viewModel.load(isLazyLoaded = true)
                }

            })

        // A pull to refresh reloads the list with the current filter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.load()
        }

        binding.fabTicketHistoryFilter.setOnClickListener {
            // The dialog opens with the current filter and is owned by this fragment's child
            // fragment manager.
            TicketHistoryFiltersDialog.newInstance(viewModel.filter)
                .show(childFragmentManager, TicketHistoryFiltersDialog.TAG)
        }
    }

    internal fun updateFilterState() {
        // The button is red whenever the filter differs from the default, so an active filter
        // stands out.
        val color = if (viewModel.filter.isDefault()) ContextCompat.getColor(requireContext(), R.color.ticketHistoryFilter) else {
            ContextCompat.getColor(requireContext(), R.color.md_red_500)
        }
        binding.fabTicketHistoryFilter.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun checkArguments() {
        // If the key is present but its value is null or blank, nothing opens and routeDataPending
        // stays false.
        if (arguments?.containsKey(KEY_OPEN_TICKET_CODE) == true) {
            arguments?.getString(KEY_OPEN_TICKET_CODE)?.let {
                if (it.isNotBlank()) {
                    parentCallback?.change(
                        TicketHistoryDetailFragment.newInstance(it),
                        this
                    )
                }
            }
        } else routeDataPending = true
    }

    /**
     * Opens the detail of an already loaded ticket whose code was passed as route data in the activity intent.
     */
    private fun checkRouteDataArguments() {
        // The "RouteData" extra comes from the activity intent. It is matched by id only against
        // tickets already held by the adapter, so a ticket that has not been loaded yet is not
        // opened.
        val linkParams: ChangedParameter? = requireActivity().intent.getParcelableExtra("RouteData")

        linkParams?.let {
            adapter?.getData()?.find { ticket -> ticket != null && ticket.ticketCode == linkParams.id }?.let { ticket ->
                ticket.ticketCode?.let { ticketCode ->
                    parentCallback?.change(
                        TicketHistoryDetailFragment.newInstance(ticketCode),
                        this@TicketsHistoryFragment
                    )
                }
            }
        }
    }
}
