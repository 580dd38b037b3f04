/*
 * Shows the signed-in user's active free-spin bonuses in an expandable list, or login and
 * registration buttons when no one is signed in. Data comes from a BonusesViewModel shared with
 * the host activity. onViewCreated builds the list and wires pull-to-refresh to reload. onStart
 * picks the mode on each start and, when signed in, observes the list, progress and dialog
 * LiveData. The adapter reports removals back through the delegate method, which forwards them to
 * the model.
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
import pellenia.base.bonuses.adapters.BonusFreespinActAdapter
import pellenia.base.bonuses.delegates.BonusFreespinDelegate
import pellenia.base.bonuses.dto.FreespinData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusFreespinActBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.KotlinDataResource
import timber.log.Timber

/**
 * A simple [androidx.fragment.app.Fragment] subclass.
 * Use the [BonusFreeSpinActFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class BonusFreeSpinActFragment : Hilt_BonusFreeSpinActFragment(), BonusFreespinDelegate {

    /**
     * Scoped to the activity, so the sibling history tab and the host can share the same instance
     * and its loaded data.
     */
    val model: BonusesViewModel by activityViewModels()

    lateinit var adapter: BonusFreespinActAdapter

    var progressDialog: ProgressDialog? = null


    private var _binding: FragmentBonusFreespinActBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentBonusFreespinActBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed views are not retained; the fragment instance
        // itself may outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vertButtonsContainer.topInfoTextView.text = getString(R.string.casino_bonus_sign_in_to_see_status)
        binding.vertButtonsContainer.vertLoginButton.setOnClickListener {
            Timber.d("loginButton click")
            startActivity(Intent(context, LoginActivity::class.java))
        }
        binding.vertButtonsContainer.vertRegisterButton.setOnClickListener {
            Timber.d("registerButton click")
            startActivity(Intent(context, RegistrationActivity::class.java))
        }

        // Passing null means expanded or collapsed groups are not restored after recreation and
        // start from the manager's defaults.
        val expMgr = RecyclerViewExpandableItemManager(null) // no saved state restored
        adapter = BonusFreespinActAdapter(requireContext(), expMgr, this, model.localeUtils)
        // The RecyclerView gets the manager's wrapper, not the raw adapter, so group and child
        // positions are mapped by the manager.
        binding.recyclerView.adapter = expMgr.createWrappedAdapter(adapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, updated items are redrawn in place rather than
            // cross-faded.
            supportsChangeAnimations = false
        }

        // Attached after the wrapped adapter and layout manager are set, so the manager hooks into
        // a fully configured view.
        expMgr.attachRecyclerView(binding.recyclerView)

        binding.swipeRefreshLayout.setOnRefreshListener {
            model.loadActFreespins()
        }



    }

    override fun onStart() {
        super.onStart()
        if (ClientHelper.isLogged()) {
            binding.vertButtonsContainer.root.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            // onStart can run several times for the same view, so existing observers are removed
            // first; otherwise each restart would add another observer and handle every update
            // repeatedly.
            model.activeFreespins.removeObservers(viewLifecycleOwner)
            model.activeFreespins.observe(viewLifecycleOwner) { resource ->
                Timber.d("activeFreespins received")
                when (resource.status) {
                    KotlinDataResource.Status.ERROR -> {
                        Timber.e(resource.message)
                        // A failed pull-to-refresh only stops the spinner and leaves the current
                        // list visible; a failed initial load replaces the loader with the empty
                        // view. The warning dialog is shown in both cases.
                        if (binding.swipeRefreshLayout.isRefreshing)
                            binding.swipeRefreshLayout.isRefreshing = false
                        else {
                            binding.loadingContainer.root.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyListContainer.root.visibility = View.VISIBLE
                        }
                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.casino_bonus_failed_to_load_active_freespins),
                            DialogComponent.DialogType.WARNING
                        )
                    }
                    KotlinDataResource.Status.LOADING -> {
                        // During a pull-to-refresh the spinner already shows progress, so the
                        // full-screen loader appears only for loads not started by a swipe.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            binding.loadingContainer.root.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyListContainer.root.visibility = View.GONE
                        }
                    }
                    KotlinDataResource.Status.SUCCESS -> {
                        // Unchecked cast; a null payload is kept as null and treated like an empty
                        // list below.
                        adapter.bonuses = resource.data as List<FreespinData>?
                        if (binding.swipeRefreshLayout.isRefreshing)
                            binding.swipeRefreshLayout.isRefreshing = false
                        else binding.loadingContainer.root.visibility = View.GONE
                        // Null or empty data shows the empty-state view; for example, an empty
                        // list hides the RecyclerView even if it held items before.
                        if (adapter.bonuses.isNullOrEmpty()) {
                            binding.emptyListContainer.root.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.emptyListContainer.root.visibility = View.GONE
                        }
                    }

                }
            }
            model.progressIndicator.removeObservers(viewLifecycleOwner)
            model.progressIndicator.observe(viewLifecycleOwner) {
                Timber.d("progess indicator set to $it")
                if (it) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
            model.dialogData.removeObservers(viewLifecycleOwner)
            model.dialogData.observe(viewLifecycleOwner) {
                // Resetting the value to null below triggers this observer again, so null must be
                // ignored. The reset also stops LiveData from showing the same dialog again when
                // an observer is re-added.
                it ?: return@observe
                DialogComponentManager.getInstance().postDefaultDlgNow(it.title, it.message, it.type)
                model.dialogData.value = null
            }
        } else {
            // Signed out: only the prompt is visible and no observers are registered.
            binding.vertButtonsContainer.root.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.GONE
        }
    }

    private fun showProgressDialog() {
        // At most one dialog exists at a time; it is indeterminate and cannot be cancelled by the
        // user.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(context,
                null,
                requireContext().getString(R.string.app_wait_txt), true, false)
        }
    }

    private fun hideProgressDialog() {
        // Cleared after dismissing so the next show request creates a new dialog.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Invoked by the adapter when the user removes a bonus; the model performs the removal.
     */
    override fun removeBonus(bonusCode: String) {
        model.removeBonus(bonusCode)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment BonusFreeSpinActFragment.
         */
        @JvmStatic
        fun newInstance() = BonusFreeSpinActFragment()
    }
}
