/*
 * Shows the user's scout code and referral earnings, lets them generate the code, copy it, or send
 * it by SMS or email, and offers login or registration when no one is signed in. Four LiveData
 * streams on a shared BonusesViewModel each carry a DataResource. Its LOADING, SUCCESS and ERROR
 * states drive the host's progress overlay, the views and the error messages. Button taps only
 * call view model methods, and their results come back through those observers. Loading starts in
 * onViewCreated, and only for a logged-in client.
 */
package pellenia.base.bonuses.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.api.dto.scout.ApiScout
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusScoutStateBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.DataResource
import pellenia.base.utils.AppLabels
import timber.log.Timber

@AndroidEntryPoint
class ScoutBonusStateFragment : Hilt_ScoutBonusStateFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, because the fragment can
     * outlive its view.
     */
    private var _binding: FragmentBonusScoutStateBinding? = null
    /**
     * Throws if read while _binding is null, so views must not be touched from callbacks that run
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the same view model instance and its LiveData values are
     * shared with the activity and its other fragments.
     */
    private val model: BonusesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusScoutStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null resource gives a null status and falls into the empty else branch, so nothing
        // changes.
        model.scoutSummary.observe(viewLifecycleOwner) {
            when (it?.status) {
                DataResource.Status.LOADING -> {
                    (requireActivity() as? ProgressDelegate)?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    (requireActivity() as? ProgressDelegate)?.hideProgressOverlay()
                    // A failed cast gives null, which setupSummaryUI treats as having no code yet.
                    setupSummaryUI(it.data as? ApiScout)
                }
                DataResource.Status.ERROR -> {
                    (requireActivity() as? ProgressDelegate)?.apply {
                        hideProgressOverlay()
                        showErrorMessage(it.message)
                    }
                    // LiveData gives its latest value to each new observer, for example after the
                    // view is recreated. Resetting keeps the same error from being shown again.
                    model.resetScoutSummaryError()
                }
                else -> {}
            }
        }

        model.scoutProfit.observe(viewLifecycleOwner) {
            when (it?.status) {
                DataResource.Status.LOADING -> {
                    (requireActivity() as? ProgressDelegate)?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    (requireActivity() as? ProgressDelegate)?.hideProgressOverlay()
                    setupProfitUI(it.data as? ApiScout)
                }
                DataResource.Status.ERROR -> {
                    (requireActivity() as? ProgressDelegate)?.apply {
                        hideProgressOverlay()
                        showErrorMessage(it.message)
                    }
                    model.resetScoutProfitError()
                }
                else -> {}
            }
        }

        model.generateScoutCodeResult.observe(viewLifecycleOwner) {
            when (it?.status) {
                DataResource.Status.LOADING -> {
                    (requireActivity() as? ProgressDelegate)?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    // This branch does not hide the overlay itself. It reloads the summary, so the
                    // new code reaches the screen through setupSummaryUI.
                    model.loadScoutSummary()
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.dialog_title_information,
                        AppLabels.getLabel("scout_code_generated_ok"),
                        DialogComponent.DialogType.INFORMATION
                    )
                    model.resetGenerateScoutCodeResult()
                }
                DataResource.Status.ERROR -> {
                    (requireActivity() as? ProgressDelegate)?.apply {
                        hideProgressOverlay()
                        showErrorMessage(it.message)
                    }
                    model.resetGenerateScoutCodeResult()
                }
                else -> {}
            }
        }

        model.sendScoutCodeResult.observe(viewLifecycleOwner) {
            when (it?.status) {
                DataResource.Status.LOADING -> {
                    (requireActivity() as? ProgressDelegate)?.showProgressOverlay(true, true)
                }
                // Both send types, SMS and email, end in this branch, so the same SMS confirmation
                // label is shown for either.
                DataResource.Status.SUCCESS -> {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.dialog_title_information,
                        AppLabels.getLabel("scout_code_send_via_sms_ok"),
                        DialogComponent.DialogType.INFORMATION
                    )
                    (requireActivity() as? ProgressDelegate)?.hideProgressOverlay()
                    model.resetSendScoutCodeResult()
                }
                DataResource.Status.ERROR -> {
                    (requireActivity() as? ProgressDelegate)?.apply {
                        hideProgressOverlay()
                        showErrorMessage(it.message)
                    }
                    model.resetSendScoutCodeResult()
                }
                else -> {}
            }
        }

        // The generated code comes back through generateScoutCodeResult, not from this call.
        binding.generateButton.setOnClickListener {
            model.generateScoutCode()
        }

        binding.codeValueLabel.setOnClickListener {
            // Any failure in getting the clipboard or setting the clip is only logged, and no
            // confirmation dialog is shown.
            try {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text the label is showing, which setupSummaryUI set from the loaded
                // scout code.
                val clip = ClipData.newPlainText("text", binding.codeValueLabel.text)
                clipboard.setPrimaryClip(clip)

                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.bonuses_betting_scout_code_copied),
                    DialogComponent.DialogType.INFORMATION
                )

            } catch (e: Throwable) {
                Timber.e(e)
            }
        }


        // The result of either send comes back through sendScoutCodeResult.
        binding.sendViaSmsButton.setOnClickListener {
            model.sendScoutCode(AvailableBonusesServiceImpl.SendType.Phone)
        }

        binding.sendViaEmailButton.setOnClickListener {
            model.sendScoutCode(AvailableBonusesServiceImpl.SendType.Email)
        }

        binding.inclBonusBottomVertBtns.vertLoginButton.setOnClickListener {
            Timber.d("loginButton click")
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
        }

        binding.inclBonusBottomVertBtns.vertRegisterButton.setOnClickListener {
            Timber.d("registerButton click")
            val intent = Intent(context, RegistrationActivity::class.java)
            startActivity(intent)
        }

        binding.inclBonusBottomVertBtns.vertLoginButton.setOnClickListener {
            Timber.d("loginButton click")
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
        }

        binding.inclBonusBottomVertBtns.vertRegisterButton.setOnClickListener {
            Timber.d("registerButton click")
            val intent = Intent(context, RegistrationActivity::class.java)
            startActivity(intent)
        }

        // For a logged-in client, the generate and summary containers stay as laid out until the
        // summary arrives and setupSummaryUI picks one of them.
        if (ClientHelper.isLogged()) {
            binding.inclBonusBottomVertBtns.root.visibility = View.GONE
            model.loadScoutSummary()
            model.loadScoutProfit()
        } else {
            // Logged out: both scout sections are hidden and no load is started, so only the login
            // and register buttons remain.
            binding.generateContainer.visibility = View.GONE
            binding.summaryContainer.visibility = View.GONE
            binding.inclBonusBottomVertBtns.root.visibility = View.VISIBLE
        }
    }

    private fun setupSummaryUI(data: ApiScout?) {
        // Null data, a null summary, and a null or empty code all lead to the generate section. A
        // non-empty code shows the summary section with the code.
        if (data?.summary?.scoutCode.isNullOrEmpty()) {
            binding.generateContainer.visibility = View.VISIBLE
            binding.summaryContainer.visibility = View.GONE
        } else {
            binding.generateContainer.visibility = View.GONE
            binding.summaryContainer.visibility = View.VISIBLE

            binding.codeValueLabel.text = data?.summary?.scoutCode
        }
    }

    private fun setupProfitUI(data: ApiScout?) {
        // Missing profit data shows "0" clients and formats 0.0 for both amounts. For example,
        // profit = null gives "0" and two formatted zero amounts.
        binding.countValueLabel.text = data?.profit?.clients?.toString() ?: "0"
        binding.monthValueLabel.text = localeUtils.formatCurrency(data?.profit?.profitMonth ?: 0.0)
        binding.totalValueLabel.text = localeUtils.formatCurrency(data?.profit?.profitTotal ?: 0.0)
    }

    companion object {

        private const val BONUS_DATA = "bonus_data"

        /**
         * Stores the bonus in the fragment arguments under BONUS_DATA, so it is kept when the
         * system recreates the fragment. BonusData must therefore be Serializable.
         */
        fun newInstance(bonus: BonusData) =
            ScoutBonusStateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BONUS_DATA, bonus)
                }
            }
    }
}
