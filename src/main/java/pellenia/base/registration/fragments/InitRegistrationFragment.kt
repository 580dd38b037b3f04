/*
 * Entry screen of the registration flow, which routes the user to the screen for the current
 * registration step. When the shared view model already holds an activation token, it goes
 * straight to password setup. Otherwise it watches the base registration data load, showing or
 * hiding the activity's progress overlay. Once the data has loaded and the fragment is resumed, it
 * requests the first step. It then maps each new step id to a navigation action.
 */
package pellenia.base.registration.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.FragmentInitRegistrationBinding
import pellenia.base.fragments.registration.resolver.RegistrationFlow
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.model.RegistrationViewModel
import pellenia.base.service.DataResource
import timber.log.Timber

@AndroidEntryPoint
class InitRegistrationFragment : Hilt_InitRegistrationFragment() {
    /**
     * Scoped to the activity, so the current step and loaded data are shared with the other
     * registration screens and kept across navigation.
     */
    internal val model: RegistrationViewModel by activityViewModels()
    private var progressDelegate: ProgressDelegate? = null

    /**
     * Last step acted on; outlives the view so a step replayed on view recreation is not handled again.
     */
    private var handledRegStep: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentInitRegistrationBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With a token present, neither observer is registered, so step changes are never routed
        // from this screen.
        if (model.activationToken == null) {
            model.registrationBase.observe(viewLifecycleOwner) {
                when (it.status) {
                    DataResource.Status.LOADING -> progressDelegate?.showProgressOverlay(false, false)
                    DataResource.Status.SUCCESS -> {
                        Timber.v("Base registration data loaded")
                        progressDelegate?.hideProgressOverlay()

                        // Waits until resumed before navigating. The null check means that
                        // returning here with a step already chosen does not restart the flow.
                        lifecycleScope.launchWhenResumed {
                            if (model.currentRegStep.value == null) {
                                model.goToNextRegistrationStep()
                            }
                        }
                    }
                    DataResource.Status.ERROR -> {
                        Timber.w("Base registration data loading fail")
                        progressDelegate?.hideProgressOverlay()
                    }
                    else -> {
                    }
                }
            }

            model.currentRegStep.observe(viewLifecycleOwner) {
                // Compares by identity, so a new step object with the same id is still handled.
                if (it === handledRegStep) return@observe
                handledRegStep = it
                when {
                    it == null -> return@observe
                    // The start step has no screen of its own; advancing emits a new step, which
                    // this same observer then routes.
                    it.id == RegistrationFlow.start.name -> {
                        model.goToNextRegistrationStep()
                    }

                    it.id == RegistrationFlow.base_with_phone.name -> {
                        findNavController().navigate(R.id.action_registration_first_step)
                    }

                    // Both base variants lead to the same first-step destination.
                    it.id == RegistrationFlow.base_with_no_phone.name -> {
                        findNavController().navigate(R.id.action_registration_first_step)
                    }

                    it.id == RegistrationFlow.sms_confirmation.name -> {
                        findNavController().navigate(R.id.action_registration_sms_verification)
                    }

                    it.id == RegistrationFlow.personal_info.name -> {
                        findNavController().navigate(R.id.action_registration_personal_info)
                    }
                }
            }
        } else {
            findNavController().navigate(R.id.action_registration_set_password)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the activity does not implement the interface; the ?. calls then show no
        // overlay.
        progressDelegate = activity as? ProgressDelegate
    }
}
