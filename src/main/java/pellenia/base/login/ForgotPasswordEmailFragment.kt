/*
 * First step of a password reset: the user types a login, and the next button asks the
 * activity-scoped ForgotPasswordViewModel to send an SMS code for it. The fragment observes that
 * request's status. Loading shows the host's progress overlay. Success resets the status and hands
 * the trimmed login and the returned phone to ForgotPasswordSmsVerificationFragment through the
 * host activity. Error shows the message and resets. The binding exists only from onCreateView to
 * onDestroyView, and the progress delegate comes from the activity in onAttach.
 */
package pellenia.base.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.client.dto.ResetPassReqCodeRespDto
import pellenia.base.databinding.FragmentForgotPasswordPhase1Binding
import pellenia.base.login.utils.PasswordTextWatcher
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource

@AndroidEntryPoint
class ForgotPasswordEmailFragment : Hilt_ForgotPasswordEmailFragment() {
    companion object {
        fun newInstance(): ForgotPasswordEmailFragment = ForgotPasswordEmailFragment()
    }

    private var _binding: FragmentForgotPasswordPhase1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the status outlives this fragment and is shared with the next
     * screen.
     */
    private val model: ForgotPasswordViewModel by activityViewModels()
    private var progressDelegate: ProgressDelegate? = null
    private lateinit var textWatcher: PasswordTextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentForgotPasswordPhase1Binding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is given the field, the next button, the error view and the empty-login
        // message to act on.
        textWatcher = PasswordTextWatcher(
            requireContext(),
            binding.loginEditText,
            binding.nextButton,
            binding.loginErrorTextView,
            R.string.error_username_not_empty
        )
        binding.loginEditLayout.hint =
            getString(R.string.password_reset_email) + "/" + getString(R.string.reset_password_web_login)
        binding.loginEditText.addTextChangedListener(textWatcher)
        binding.nextButton.setOnClickListener {
            nextButtonPressed()
        }

        // Tied to the view lifecycle so updates stop once the binding is cleared.
        model.forgotPasswordRequestSmsCodeStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    // Resetting the shared status first keeps a retained success from navigating
                    // again when this view is observed anew.
                    model.resetForgotPasswordRequestSmsCode()
                    progressDelegate?.hideProgressOverlay()
                    // The data may be null, in which case the next screen gets a null phone.
                    val data = it.data as ResetPassReqCodeRespDto?
                    val f = ForgotPasswordSmsVerificationFragment.newInstance(
                        binding.loginEditText.text.toString().trim(),
                        data?.phone
                    )
                    (activity as? FragmentChangeable)?.change(f, null)
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    showErrorMessage(it.message)
                    model.resetForgotPasswordRequestSmsCode()
                }
                DataResource.Status.INIT -> {

                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ProgressDelegate leaves this null, and the overlay calls
        // are skipped.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onResume() {
        super.onResume()
        binding.loginEditText.requestFocus()
        showKeyboard(requireContext())
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold them after its view is gone.
        _binding = null
    }

    private fun nextButtonPressed() {
        val client = SmsRetriever.getClient(requireContext())
        // Starts listening for an incoming SMS before the code is requested; a null sender matches
        // messages from any number.
        client.startSmsUserConsent(null)

        // Trimmed the same way as the login passed on after success.
        model.forgotPasswordRequestSmsCode(binding.loginEditText.text.toString().trim())
    }
}
