/*
 * Shows the user's coded bonuses in an expandable list, or login and register buttons when nobody
 * is logged in. onViewCreated builds the adapter, wraps it in the expandable item manager and ties
 * pull-to-refresh to the view model. onStart then picks which of the two views to show and
 * attaches observers for the bonus list, the progress flag and queued dialog messages. The adapter
 * calls back through activateBonus and deactivatBonus, which forward to the view model, the second
 * only after a yes/no confirmation. onStop closes any open wait dialog.
 */
package pellenia.base.bonuses.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.adapters.BonusCodedAdapter
import pellenia.base.bonuses.delegates.BonusCodedDelegate
import pellenia.base.bonuses.dto.CodedBonusData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusFreespinActBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.KotlinDataResource.Status
import timber.log.Timber

@AndroidEntryPoint
class BonusCodedFragment: Hilt_BonusCodedFragment(), BonusCodedDelegate {
    private var _binding: FragmentBonusFreespinActBinding? = null
    /**
     * Non-null accessor for the binding; reading it before onCreateView has set _binding throws.
     */
    private val binding: FragmentBonusFreespinActBinding get() = _binding!!

    /**
     * Set in onViewCreated and read by the bonus observer attached in onStart, so the view must
     * exist before onStart runs.
     */
    lateinit var adapter: BonusCodedAdapter
    /**
     * Non-null only while the wait dialog is open; show and hide check it so that a second dialog
     * is never stacked on the first.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Scoped to the host activity, so the list and flags survive this fragment's view being
     * recreated.
     */
    private val model: BonusesViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = BonusCodedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBonusFreespinActBinding.inflate(inflater, container, false)
        return binding.root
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

        // Created without saved state; it wraps the adapter and is also handed to it, so the
        // adapter can drive expanding and collapsing groups.
        val animator = RecyclerViewExpandableItemManager(null)

        adapter = BonusCodedAdapter(requireContext(), animator, this, model.localeUtils)
        val expandableAdapter: RecyclerView.Adapter<*> = animator.createWrappedAdapter(adapter)

        binding.recyclerView.adapter = expandableAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Change animations are turned off so that updated rows are rebound in place, without the
        // default crossfade on each change.
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // Attached only after the wrapped adapter and the layout manager have been set on the
        // list.
        animator.attachRecyclerView(binding.recyclerView)

        // A pull reloads the data; because isRefreshing is then true, the LOADING branch leaves
        // the current list on screen.
        binding.swipeRefreshLayout.setOnRefreshListener {
            model.loadCodedBonuses()
        }
    }

    override fun onStart() {
        super.onStart()

        // Checked on every start, so a user who logs in and comes back to this screen then sees
        // the list.
        if (ClientHelper.isLogged()) {
            binding.vertButtonsContainer.root.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            // Clearing the old observers first stops repeated onStart calls from stacking
            // duplicates; the observers are bound to the fragment's lifecycle, not to its view.
            model.codedBonuses.removeObservers(this)
            model.progressIndicator.removeObservers(this)
            model.dialogData.removeObservers(this)
            model.codedBonuses.observe(this, { resource ->
                Timber.d("activeFreespins received")
                when(resource.status) {
                    Status.LOADING -> {
                        // During a swipe refresh the spinner already shows progress, so only a
                        // first load swaps in the full-screen loading view.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            binding.loadingContainer.root.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyListContainer.root.visibility = View.GONE
                        }
                    }
                    Status.ERROR -> {
                        Timber.e(resource.message)
                        // A failed refresh only stops the spinner and keeps the old rows; a failed
                        // first load shows the empty placeholder. In both cases a warning dialog
                        // follows.
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        else {
                            binding.loadingContainer.root.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyListContainer.root.visibility = View.VISIBLE
                        }
                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.casino_bonus_failed_to_load_coded_bonuses),
                            DialogComponent.DialogType.WARNING
                        )
                    }
                    Status.SUCCESS -> {
                        // The list is replaced before any visibility is decided, so the empty
                        // check below reads the new data.
                        adapter.bonuses = resource.data as List<CodedBonusData>
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        else {
                            binding.loadingContainer.root.visibility = View.GONE
                        }

                        // A null list is treated like an empty one and shows the placeholder.
                        if (adapter.bonuses.isNullOrEmpty()) {
                            binding.emptyListContainer.root.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                        else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.emptyListContainer.root.visibility = View.GONE
                        }
                    }
                    else -> { }
                }
            })

            model.progressIndicator.observe(this, { show ->
                Timber.d("progress indicator set to $show")
                // The boolean flag from the view model maps straight onto the modal wait dialog.
                if (show) {
                    showProgressDialog()
                }
                else {
                    hideProgressDialog()
                }
            })

            model.dialogData.observe(this, { data ->
                if (data == null) { return@observe }
                DialogComponentManager.getInstance().postDefaultDlgNow(data.title, data.message, data.type)
                // Setting the value back to null consumes the message. Re-observing in a later
                // onStart therefore does not post it again, and the guard above skips the null.
                model.dialogData.value = null
            })
        }
        else {
            binding.vertButtonsContainer.root.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.GONE
        }
    }

    override fun onStop() {
        // Closed before stopping; if the flag is still true, the observer shows the dialog again
        // after the next start.
        hideProgressDialog()
        super.onStop()
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            // Indeterminate and not cancelable, so only hideProgressDialog can close it.
            progressDialog = ProgressDialog.show(context, null, requireContext().getString(R.string.app_wait_txt), true, false)
        }
    }

    private fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun activateBonus(bonusCode: String) {
        Timber.i("activate bonus: $bonusCode")
        // Called by the adapter through the delegate with the code it shows.
        model.activateBonus(bonusCode)
    }

    override fun deactivatBonus() {
        Timber.i("deactivate bonus click")
        // Asks for confirmation first; deactivateBonus takes no code, so the view model alone
        // decides which bonus to cancel.
        val dialog: DialogComponent = DialogComponent(context, DialogComponent.DialogType.WARNING)
            .setTitle(R.string.bonuses_casino_bonus_cancel_title)
            .setMessage(R.string.bonuses_casino_bonus_cancel_message).setTextMargins(32)
        dialog.setPositiveButton(R.string.app_yes) {
            dialog.dismiss()
            model.deactivateBonus()
        }
        dialog.setNegativeButton(R.string.app_no) { dialog.dismiss() }
        dialog.show()
    }
}
