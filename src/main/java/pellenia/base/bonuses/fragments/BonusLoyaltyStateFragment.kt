/*
 * Shows a logged-in user's loyalty points as an animated sweep progress with a transfer-to-money
 * button, or shows login and registration buttons when no user is logged in. Data comes from the
 * activity-scoped BonusesViewModel through LiveData observed only between onStart and onStop. A
 * SUCCESS result is drawn at once if the fragment is already resumed; otherwise it waits in
 * loyaltyPoints until onResume draws it. A separate progress stream toggles a blocking
 * ProgressDialog, and a dialog stream posts messages and then resets itself to null.
 */
package pellenia.base.bonuses.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.dto.LoyaltyPointsData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusLoyaltyStateBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.CLASS_TAG
import timber.log.Timber

@AndroidEntryPoint
open class BonusLoyaltyStateFragment : Hilt_BonusLoyaltyStateFragment() {
    private var progressDialog: ProgressDialog? = null

    private var _binding: FragmentBonusLoyaltyStateBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView has set
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Holds a SUCCESS result that arrived before the fragment was resumed, so onResume can draw
     * it; showData clears it so the same result is not animated twice.
     */
    private var loyaltyPoints: LoyaltyPointsData? = null

    /**
     * Scoped to the host activity, so other fragments of that activity share the same loads and
     * results.
     */
    private val model: BonusesViewModel by activityViewModels()
    private val args: BonusBaseFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusLoyaltyStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vertButtonsContainer.apply {
            vertLoginButton.setOnClickListener {
                Log.d(this@BonusLoyaltyStateFragment.CLASS_TAG, "loginButton click")
                startActivity(Intent(context, LoginActivity::class.java))
            }
            vertRegisterButton.setOnClickListener {
                Log.d(this@BonusLoyaltyStateFragment.CLASS_TAG, "registerButton click")
                startActivity(Intent(context, RegistrationActivity::class.java))
            }
        }
        // A pull-to-refresh reload shows the swipe spinner, which the observer then uses instead
        // of progressBar.
        binding.swipeRefreshLayout.setOnRefreshListener { model.loadLoyaltyPoints() }
        binding.transferButton.setOnClickListener {
            model.changeLoyaltyPointsToMoney()
        }
    }

    override fun onStart() {
        super.onStart()
        // Login state is checked on every start, so coming back from LoginActivity switches the
        // layout; observers are registered only for a logged-in user.
        if (ClientHelper.isLogged()) {
            binding.vertButtonsContainer.root.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            // onStop removes these observers, so registering them again on the next onStart does
            // not stack duplicate callbacks.
            model.loyaltyPoints.observe(this) {
                Log.d(CLASS_TAG, "loyaltyPoints received")
                when (it.status) {
                    KotlinDataResource.Status.LOADING -> {
                        // Only one loading indicator is shown at a time: the swipe spinner during
                        // a pull refresh, otherwise progressBar.
                        if (!binding.swipeRefreshLayout.isRefreshing)
                            binding.progressBar.visibility = View.VISIBLE
                    }
                    KotlinDataResource.Status.SUCCESS -> {
                        if (binding.swipeRefreshLayout.isRefreshing)
                            binding.swipeRefreshLayout.isRefreshing = false
                        else
                            binding.progressBar.visibility = View.GONE
                        loyaltyPoints = it.data
                        // The observer can fire before RESUMED, for example when LiveData delivers
                        // its last value on start; the data then stays in loyaltyPoints and is
                        // drawn by onResume.
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            it.data?.let { data -> showData(data) }
                        }
                    }
                    KotlinDataResource.Status.ERROR -> {
                        Timber.e(it.message)
                        if (binding.swipeRefreshLayout.isRefreshing)
                            binding.swipeRefreshLayout.isRefreshing = false
                        else
                            binding.progressBar.visibility = View.GONE
                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.casino_bonus_failed_to_load_bonus_data),
                            DialogComponent.DialogType.WARNING
                        )
                    }
                }
            }

            model.progressIndicator.observe(this) {
                Log.d(CLASS_TAG, "progress indicator set to ${it}")
                if (it) showProgressDialog() else hideProgressDialog()
            }

            model.dialogData.observe(this) {
                it?.let {
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(it.title, it.message, it.type)
                    // Resetting to null consumes the message, so the next onStart does not post it
                    // again; the null that then reaches this observer is skipped by let.
                    model.dialogData.value = null
                }
            }
        } else {
            binding.vertButtonsContainer.root.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = args.bonus.title
        // Draws data held back while the fragment was not resumed; with null, showData does
        // nothing.
        showData(loyaltyPoints)
    }

    override fun onStop() {
        super.onStop()
        model.loyaltyPoints.removeObservers(this)
        model.progressIndicator.removeObservers(this)
        model.dialogData.removeObservers(this)
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not outlive the fragment's
        // window.
        hideProgressDialog()
        super.onDestroyView()
    }

    private fun showData(data: LoyaltyPointsData?) {
        data?.let {
            // pending data is shown only once
            loyaltyPoints = null
            // A null canBePaid counts as false and leaves the transfer button disabled.
            binding.transferButton.isEnabled = data.canBePaid == true

            if (it.points != null) {
                binding.sweepProgressView.showValue = true
                // the animation runs up to at most 1000 points
                val animator = ValueAnimator.ofInt(
                    0,
                    if (it.points ?: 0 < 1000) { it.points ?: 0 } else 1000
                )
                // The sweep runs for 1000 ms and slows down toward its end.
                animator.duration = 1000
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener {
                    try {
                        // Any exception while setting progress is logged through Timber instead of
                        // leaving the animation callback.
                        binding.sweepProgressView.progress = it.animatedValue as Int
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Sets the real total once the capped sweep ends; for example, 250 points
                        // animates 0→250 and stays 250, while 4000 points animates 0→1000 and then
                        // jumps to 4000.
                        binding.sweepProgressView.progress = it.points ?: 0
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                animator.start()
            } else {
                // Without a points value, the view is reset to zero and its numeric label is
                // hidden.
                binding.sweepProgressView.progress = 0
                binding.sweepProgressView.showValue = false
            }
        }
    }

    private fun showProgressDialog() {
        // The null check keeps repeated true signals from opening several dialogs; the dialog is
        // indeterminate and cannot be cancelled by the user.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                context, null,
                requireContext().getString(R.string.app_wait_txt), true, false
            )
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            // Cleared so the next showProgressDialog creates a new dialog.
            progressDialog = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(agruments: Bundle?) = BonusLoyaltyStateFragment().apply {
            arguments = agruments
        }
    }
}
