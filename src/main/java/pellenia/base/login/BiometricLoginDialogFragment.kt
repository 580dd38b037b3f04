/*
 * Asks the user whether to use biometric login and forwards the answer and a "no longer show"
 * switch to a delegate. The delegate is the fragment tagged "LoginFragment" in the parent fragment
 * manager, fetched in onResume, so every handler depends on onResume having run. Cancelling the
 * dialog reports the same as No.
 */
package pellenia.base.login

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import pellenia.base.databinding.DialogBiometricLoginBinding
import pellenia.base.utils.DisplayUtils

import timber.log.Timber

class BiometricLoginDialogFragment : DialogFragment() {

    /**
     * Set only in onResume; touched earlier, it throws UninitializedPropertyAccessException.
     */
    private lateinit var delegate: BioMetricDialogDelegate

    private var _binding: DialogBiometricLoginBinding? = null

    private val binding get() = _binding!!

    interface BioMetricDialogDelegate {
        var promptEnabled: Boolean
        fun onBioNoButtonClick()
        fun onBioYesButtonClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("onCreateView")

        _binding = DialogBiometricLoginBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.yesButton.setOnClickListener {
            dismiss()
            delegate.onBioYesButtonClick()
        }

        binding.noButton.setOnClickListener {
            dismiss()
            delegate.onBioNoButtonClick()
        }

        // The switch is the inverse of the flag: checked sets promptEnabled to false.
        binding.noLongerShowSwitch.setOnCheckedChangeListener { _, isChecked ->
            delegate.promptEnabled = !isChecked
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        var width = DisplayUtils.dpToPx(270, context)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The cast throws if no fragment has this tag or it does not implement
        // BioMetricDialogDelegate.
        delegate =
            parentFragmentManager.findFragmentByTag("LoginFragment") as BioMetricDialogDelegate

        // Restores the switch from the flag on each resume; if that changes the switch, its
        // listener writes the same value back.
        binding.noLongerShowSwitch.isChecked = !delegate.promptEnabled
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        delegate.onBioNoButtonClick()
    }
}
