/*
 * Shows a frameless dialog that cannot be cancelled and explains notifications, offering either
 * the POST_NOTIFICATIONS permission request or a skip. Accept sets isRequestedPermission and then
 * launches the system prompt. When the fragment resumes after the prompt, onResume sees the flag,
 * records in the activity-scoped MainActivityViewModel that the popup was shown, and dismisses.
 * Not now records the same state and dismisses right away. The permission callback is empty, so
 * the outcome of the prompt does not change what the dialog does.
 */
package pellenia.base.fragments.notification.settings.dialog

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.FragmentDialogNotificationsExplanationBinding
import pellenia.base.helpers.NotificationHelper
import pellenia.base.model.MainActivityViewModel

@AndroidEntryPoint
class NotificationsExplanationFragmentDialog : Hilt_NotificationsExplanationFragmentDialog() {
    private var _binding: FragmentDialogNotificationsExplanationBinding? = null
    /**
     * Throws IllegalStateException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    companion object {
        val TAG = NotificationsExplanationFragmentDialog::class.java.name

        fun newInstance(): NotificationsExplanationFragmentDialog {
            return NotificationsExplanationFragmentDialog()
        }
    }

    /**
     * This is true only between launching the prompt and the next onResume, which lets onResume
     * tell a return from the prompt apart from an ordinary resume.
     */
    private var isRequestedPermission = false

    private val sharedViewModel: MainActivityViewModel by activityViewModels()

    /**
     * The Activity Result API requires registration while the fragment is being constructed, so
     * this happens at field initialisation. The empty callback leaves all handling of the return
     * to onResume.
     */
    private val permissionNotifications =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside cannot close the dialog. The only ways out are the two
        // buttons and the permission flow.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog backing.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding =
            FragmentDialogNotificationsExplanationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onResume() {
        super.onResume()

        // Back from the system permission prompt: mark the popup as shown and close
        if (isRequestedPermission) {
            isRequestedPermission = false
            sharedViewModel.updateNotificationsModalPopupShownState()
            dismiss()
        }
    }

    private fun bindViews() {
        binding.btnAccept.setOnClickListener {
            if (!NotificationHelper.isPermissionGranted(requireContext())) {
                // The flag is set before launch, so it is already true when the prompt returns and
                // onResume runs.
                isRequestedPermission = true
                permissionNotifications.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        binding.btnNotNow.setOnClickListener {
            sharedViewModel.updateNotificationsModalPopupShownState()
            dismiss()
        }
    }
}
