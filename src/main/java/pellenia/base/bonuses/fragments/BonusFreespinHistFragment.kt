/*
 * Shows the freespin history as an expandable list when ClientHelper reports a login, and sign-in
 * and register buttons when it does not. Each time the view is created, the list, its expandable
 * wrapper and the pull-to-refresh hook are wired up. onStart then picks by login state between
 * showing the buttons and observing the activity-scoped view model. The history LiveData decides
 * which of the loading, list and empty containers is visible, while two more observers show a
 * blocking progress dialog and post dialogs the model queues. onStop dismisses any open progress
 * dialog.
 */
package pellenia.base.bonuses.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.adapters.BonusFreespinHistAdapter
import pellenia.base.bonuses.dto.FreespinData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.casino.utils.DialogData
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusFreespinActBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.KotlinDataResource
import timber.log.Timber

@AndroidEntryPoint
class BonusFreespinHistFragment : Hilt_BonusFreespinHistFragment() {
    /**
     * The view model is scoped to the host activity, so any fragment of that activity using
     * activityViewModels gets this same instance and its LiveData state.
     */
    private val model: BonusesViewModel by activityViewModels()
    lateinit var adapter: BonusFreespinHistAdapter
    var progressDialog: ProgressDialog? = null

    private var _binding: FragmentBonusFreespinActBinding? = null
    /**
     * Throws if read while _binding is null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBonusFreespinActBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vertButtonsContainer.topInfoTextView
            .setText(getString(R.string.casino_bonus_sign_in_to_see_history))
        binding.emptyListContainer.emptyMessageTextView
            .setText(getString(R.string.casino_bonus_you_have_no_freespins_history))

        binding.vertButtonsContainer.vertLoginButton.setOnClickListener {
            Timber.d("loginButton click")
            startActivity(Intent(context, LoginActivity::class.java))
        }

        binding.vertButtonsContainer.vertRegisterButton.setOnClickListener {
            Timber.d("registerButton click")
            startActivity(Intent(context, RegistrationActivity::class.java))
        }

        // The manager is built with null saved state, so no earlier expanded or collapsed groups
        // are restored.
        val manager = RecyclerViewExpandableItemManager(null)
        adapter = BonusFreespinHistAdapter(requireContext(), manager, model.localeUtils)
        // The expandable item manager wraps the adapter to handle group expansion
        val wrappedAdapter = manager.createWrappedAdapter(adapter)

        // The RecyclerView gets the wrapper, not the adapter itself; the adapter field is kept so
        // the history observer can hand it new data.
        binding.recyclerView.adapter = wrappedAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        manager.attachRecyclerView(binding.recyclerView)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh spinner started here is stopped by the SUCCESS or ERROR branch of the
            // history observer.
            model.loadFreespinsHistory()
        }
    }

    override fun onStart() {
        super.onStart()

        // The login state is checked on every start, so coming back from LoginActivity switches
        // the screen from the buttons to the list.
        if (ClientHelper.isLogged()) {
            binding.vertButtonsContainer.root.visibility     = View.GONE
            binding.swipeRefreshLayout.visibility            = View.VISIBLE
            // onStart can run many times for one fragment, and each call passes a new lambda, so
            // old observers are removed first to keep one handler per emission; LiveData then
            // delivers its current value to the new observer.
            model.historyFreespins.removeObservers(this)
            model.historyFreespins.observe(this) { resource ->
                Timber.d("activeFreespins received")
                when (resource.status) {
                    KotlinDataResource.Status.LOADING -> {
                        // During a pull-to-refresh the full-screen loader is skipped, so the old
                        // list stays visible under the spinner.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            binding.loadingContainer.root.visibility    = View.VISIBLE
                            binding.recyclerView.visibility             = View.GONE
                            binding.emptyListContainer.root.visibility  = View.GONE
                        }
                    }
                    KotlinDataResource.Status.SUCCESS -> {
                        // A null list takes the empty-container path below, just as an empty one
                        // does.
                        adapter.bonuses = resource.data as List<FreespinData>?
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        } else {
                            binding.loadingContainer.root.visibility = View.GONE
                        }

                        if (!adapter.bonuses.isNullOrEmpty()) {
                            binding.recyclerView.visibility             = View.VISIBLE
                            binding.emptyListContainer.root.visibility  = View.GONE
                        } else {
                            binding.emptyListContainer.root.visibility  = View.VISIBLE
                            binding.recyclerView.visibility             = View.GONE
                        }
                    }
                    KotlinDataResource.Status.ERROR   -> {
                        Timber.e(resource.message)
                        // After a failed refresh the current list stays on screen; otherwise the
                        // empty container replaces the loader. The warning dialog is posted in
                        // both cases.
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        } else {
                            binding.loadingContainer.root.visibility = View.GONE
                            binding.recyclerView.visibility          = View.GONE
                            binding.emptyListContainer.root.visibility = View.VISIBLE
                        }
                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.casino_bonus_failed_to_load_freespins_history),
                            DialogComponent.DialogType.WARNING)
                    }
                    else -> {}
                }
            }

            model.progressIndicator.removeObservers(this)
            model.progressIndicator.observe(this) { show ->
                Timber.d("progess indicator set to $show")
                // showProgressDialog and hideProgressDialog both check the field, so repeated true
                // or false values neither stack dialogs nor dismiss twice.
                if (show) showProgressDialog()
                else      hideProgressDialog()
            }

            model.dialogData.removeObservers(this)
            model.dialogData.observe(this) { dialogData: DialogData? ->
                dialogData?.let {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        it.title,
                        it.message,
                        it.type)
                    // Clearing the value stops the same dialog from being posted again when the
                    // next onStart adds a new observer and gets the last value; the let skips the
                    // null that this assignment delivers.
                    model.dialogData.value = null
                }
            }
        } else {
            binding.vertButtonsContainer.root.visibility        = View.VISIBLE
            binding.swipeRefreshLayout.visibility               = View.GONE
        }
    }

    override fun onStop() {
        // The dialog is dismissed and the field cleared here, so a later true value after a
        // restart builds a fresh dialog.
        hideProgressDialog()
        super.onStop()
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            // The title is null, the dialog is indeterminate and it cannot be cancelled, so the
            // user can't close it while the model reports progress.
            progressDialog = ProgressDialog.show(context, null,
                requireContext().getString(R.string.app_wait_txt), true, false)
        }
    }

    private fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BonusFreespinHistFragment {
            return BonusFreespinHistFragment()
        }
    }
}
