/*
 * Lists actualities from the activity-scoped ActualityViewModel and opens the detail destination
 * for a tapped or routed article. The model's actualities LiveData drives the screen. LOADING
 * shows a loading overlay unless pull-to-refresh already shows its own spinner. SUCCESS hides both
 * and fills the adapter, and ERROR hides both and posts a warning dialog. Swipe-to-refresh asks
 * the model to refresh, and the result comes back through the same observer. After each successful
 * load, checkRouteData looks for a RouteData extra on the activity intent, opens the matching
 * article, and sets closeOnBackPressed so that the activity's up arrow finishes instead of
 * returning here.
 */
package pellenia.base.landing.actuality

import pellenia.base.fragments.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.app.linking.ChangedParameter
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentActualityListBinding
import pellenia.base.landing.dto.ActualityArticleData
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

@AndroidEntryPoint
class ActualityListFragment : BaseFragment(), ActualityListAdapter.Delegate {
    /**
     * Activity-scoped, so the closeOnBackPressed set below is the flag the activity checks on up.
     */
    private val model: ActualityViewModel by activityViewModels()
    private var adapter: ActualityListAdapter? = null
    private var routeChecked: Boolean = false

    private var _binding: FragmentActualityListBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentActualityListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Converts 16 dp to pixels for the screen density; the result is passed twice to the
        // spacing decoration.
        val margin = DisplayUtils.dpToPx(16, context)
        binding.recyclerView.addItemDecoration(EqualSpacingItemDecoration(margin, 1, margin))
        adapter = ActualityListAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            model.refreshActualities()
        }

        // Bound to the view lifecycle, so the observer goes away with the view and is added again
        // for a new one.
        model.actualities.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                DataResource.Status.LOADING -> {
                    // During a pull-to-refresh the swipe spinner is already visible, so the
                    // overlay would be a second indicator.
                    if (!binding.swipeRefreshLayout.isRefreshing) {
                        binding.loadingContainer.root.visibility = View.VISIBLE
                    }
                }

                DataResource.Status.SUCCESS -> {
                    hideProgressBar()
                    resource.data?.run {
                        // Every card gets the same small image.
                        adapter?.setData(this, ICON_SMALL_URL)
                        // Runs after every successful load, including refreshes; the extra removal
                        // below keeps a route from firing twice.
                        checkRouteData(this)
                    }
                }

                DataResource.Status.ERROR -> {
                    hideProgressBar()
                    // Existing rows stay in the adapter; only the indicators are hidden and a
                    // dialog is posted.
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, getString(R.string.error_server), DialogComponent.DialogType.WARNING)
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(getString(R.string.actualities_title))

    }

    private fun hideProgressBar() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.loadingContainer.root.visibility = View.GONE
    }

    override fun onActualityClick(articleData: ActualityArticleData) {
        // Articles without paramMobile are not opened; the tap does nothing.
        articleData.paramMobile?.run {
            val navController = findNavController()
            val action = ActualityListFragmentDirections.actionActualityListToActualityDetail(articleData.newsTitle, this)
            navController.navigate(action)
        }
    }

    /**
     * Requires the model's data to be an ArrayList, because resource.data is passed here
     * unchanged.
     */
    private fun checkRouteData(actualities: ArrayList<ActualityArticleData>) {
        if (activity?.intent?.hasExtra("RouteData") == true) {
            val data = activity?.intent?.getParcelableExtra<ChangedParameter>("RouteData")
            if (data != null) {
                // With a null id the extra is left on the intent and is checked again after the
                // next successful load.
                data.id?.run {
                    // Alias routes match the news name, others match the end of the param
                    if (data.alias) {
                        // Only the first match opens; for example, an alias id "abc" opens the
                        // first article whose newsName is "abc".
                        actualities.firstOrNull { it.newsName == this }?.run {
                            onActualityClick(this)
                        }
                    } else {
                        // A non-alias id "123" opens the first article whose param ends with
                        // "123", such as "news/123".
                        actualities.firstOrNull { it.param?.endsWith(this) == true }?.run {
                            onActualityClick(this)
                        }
                    }
                    // Removed once the id is present, whether or not an article matched, so later
                    // loads or a rebuilt view do not route again.
                    activity?.intent?.removeExtra("RouteData")
                    // Set even when no article matched the id.
                    model.closeOnBackPressed = true
                }
            }
        }
    }

    companion object {
        /**
         * Fixed address of the small image shown on every card.
         */
        const val ICON_SMALL_URL = "https://static.sportsbook.example/mobile/html/aktuality/aktuality-nahlad-maly.jpg"
    }
}
