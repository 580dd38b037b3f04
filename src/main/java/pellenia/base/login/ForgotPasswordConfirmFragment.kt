/*
 * Handles the last step of a password reset, where the user types a new password. Tapping the
 * button sends it to the view model together with the login and SMS code from the fragment
 * arguments. The view model's confirm status LiveData then drives the UI: loading shows the
 * activity's progress overlay, success shows either a confirmation dialog or an error, and error
 * shows the message through the activity. After success or error the status is reset. Instances
 * must be built through newInstance so that both arguments exist.
 */
package pellenia.base.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.ForgotPasswordResponse
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.FragmentForgotPasswordPhase3Binding
import pellenia.base.login.utils.PasswordTextWatcher
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource

import timber.log.Timber

@AndroidEntryPoint
class ForgotPasswordConfirmFragment : Hilt_ForgotPasswordConfirmFragment() {

    private val model: ForgotPasswordViewModel by viewModels()

    private var progressDelegate: ProgressDelegate? = null

    private var _binding: FragmentForgotPasswordPhase3Binding? = null

    private val binding get() = _binding!!

    /**
     * Read from the field on each access and trimmed, so leading or trailing spaces are neither
     * sent nor stored.
     */
    private val newPassword: String get() = binding.newPasswordEditText.text.toString().trim()

    private lateinit var textWatcher: PasswordTextWatcher

    companion object {
        const val ARG_SMS_CODE = "sms_code"

        /**
         * The login is stored under the literal key "login", which setNewPassword reads back.
         */
        fun newInstance(login: String, smsCode: String): ForgotPasswordConfirmFragment {
            val fragment = ForgotPasswordConfirmFragment()
            val args = Bundle()
            args.putString("login", login)
            args.putString(ARG_SMS_CODE, smsCode)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentForgotPasswordPhase3Binding.inflate(
                inflater,
                container,
                false
            )
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textWatcher = PasswordTextWatcher(
            requireContext(),
            binding.newPasswordEditText,
            binding.setButton,
            binding.passwordErrorTextView,
            R.string.error_password_not_empty
        )

        binding.newPasswordEditText.addTextChangedListener(textWatcher)

        binding.setButton.setOnClickListener {
            setNewPassword()
        }

        model.forgotPasswordConfirmStatus.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }
                DataResource.Status.SUCCESS -> {
                    Timber.d("Password successfully updated")
                    progressDelegate?.hideProgressOverlay()
                    // The status is cleared first; the code below still works from the captured
                    // resource.
                    model.resetForgotPasswordConfirmStatus()
                    // A SUCCESS status still needs the API action to report ok; a null anywhere in
                    // this chain counts as failure.
                    if (resource.data?.data?.apiAction?.status?.isOk == true) {
                        activity?.runOnUiThread {
                            progressDelegate?.hideProgressOverlay()

                            val component =
                                DialogComponent(requireActivity(), DialogComponent.DialogType.CHECK)
                                    .setTitle(R.string.reset_password_web_message)
                                    .setMessage(R.string.app_bp_change_password_success_info)
                                    .setTextMargins(32)
                                    .setMessageColor(R.color.colorText)
                                    .hideHorizontalDivider()
                            // OK closes the dialog and posts a ForgotPasswordResponse on the bus
                            // for its subscribers.
                            component.setPositiveButton(R.string.btn_ok) {
                                component.dismiss()
                                BusProvider.getInstance()
                                    .post(ForgotPasswordResponse(""))
                            }
                            component.show()

                            // Keeps the stored keep-logged-in flag and username but replaces the
                            // stored password with the new one.
                            shareUtils.setKeepLoggedIn(
                                shareUtils.isKeepLoggedIn, shareUtils.keyKeepLoggedInUsername,
                                newPassword
                            )

                            hideKeyboard(binding.root)
                        }
                    } else {
                        // Falls back to the first error in the response body when the resource has
                        // no message; both can be null.
                        var message = resource.message

                        if (message == null)
                            message = resource.data?.getFirstErrorMessage()
                        // Unlike the ERROR branch, this uses the fragment's own showErrorMessage
                        // rather than the activity's.
                        showErrorMessage(message)
                    }
                }
                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    var message = resource.message

                    if (message == null)
                        message = resource.data?.getFirstErrorMessage()

                    progressDelegate?.showErrorMessage(message)

                    model.resetForgotPasswordConfirmStatus()
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)

        // Null when the activity does not implement ProgressDelegate; every call on it is
        // null-safe, so overlays and errors are then skipped.
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding is not held past the view; binding must not be read after this.
        _binding = null
    }

    private fun setNewPassword() {
        // Both values come from newInstance; the !! throws if either is missing.
        val login = requireArguments().getString("login")!!
        val smsCode = requireArguments().getString(ARG_SMS_CODE)!!

        model.forgotPasswordConfirm(login, smsCode, newPassword)
    }
}
