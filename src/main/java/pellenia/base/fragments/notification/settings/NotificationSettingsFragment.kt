/*
 * Shows notification preferences in a full-height bottom sheet, with email switches always shown
 * and the bonus, ticket and push sections shown only when the view model's flags allow them.
 * onViewCreated starts collecting the view model's settings flow, requests a load, and hides
 * sections according to those flags. Each successful result is stored back on the view model and
 * drawn by updateViewState. That method binds the switches to listeners that edit the stored
 * object in place and call updateNotificationSettings. Push state depends on the runtime
 * permission and the system setting, so it is checked again whenever the fragment resumes after a
 * pause.
 */
package pellenia.base.fragments.notification.settings

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.FragmentNotificationSettingsBinding
import pellenia.base.ext.openNotificationSettings
import pellenia.base.fragments.notification.settings.dialog.TooltipFragmentDialog
import pellenia.base.helpers.NotificationHelper
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {
    private var _binding: FragmentNotificationSettingsBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView has
     * assigned _binding.
     */
    private val binding: FragmentNotificationSettingsBinding get() = checkNotNull(_binding)
    private val viewModel: NotificationSettingsViewModel by viewModels()
    /**
     * Set in onPause and cleared in onResume, so push state is checked again only on a resume that
     * follows a pause, not on the first resume.
     */
    private var isPaused = false

    companion object {
        /**
         * The fully qualified class name, for use as a fragment tag.
         */
        val TAG: String = NotificationSettingsFragment::class.java.name
        fun newInstance(): NotificationSettingsFragment = NotificationSettingsFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up in the show listener, once the dialog's content exists.
        dialog.setOnShowListener {
            val sheetLayout: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            sheetLayout?.let { bottomSheet ->
                val params = bottomSheet.layoutParams
                // Stretches the sheet to the full parent height and opens it expanded. With
                // collapse skipped and dragging off, the user cannot pull the sheet down to close
                // it, and the toolbar's navigation button closes it instead.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = params
                BottomSheetBehavior.from(bottomSheet).apply {
                    skipCollapsed = true
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        bindViews()
        // Loading starts after bindObservers, so the collector is already running when results are
        // emitted.
        viewModel.loadNotificationSettings()

        // The flags are read once here, and sections that are not allowed stay hidden for the life
        // of the view. updatePushNotificationState checks the same flags, so it never shows these
        // sections again.
        if (viewModel.areNotificationAllowed.not()) {
            binding.textNotificationsLabel.visibility = View.GONE
            binding.imageInfoNotifications.visibility = View.GONE
            binding.textBonusesTitle.visibility = View.GONE
            binding.switchBonusesAnnouncements.visibility = View.GONE
            binding.divider2.visibility = View.GONE
            binding.textTicketsTitle.visibility = View.GONE
            binding.switchTickets.visibility = View.GONE
            binding.divider3.visibility = View.GONE
            binding.layoutPushDisabled.visibility = View.GONE
        }
        // The push-enabled block needs both flags, while the bonus and ticket rows need only
        // areNotificationAllowed.
        if (viewModel.areNotificationAllowed.not() || viewModel.arePushNotificationsAllowed.not()) {
            binding.layoutPushEnabled.visibility = View.GONE
        }
    }

    // Регистрация ActivityResultLauncher для запроса разрешений
    private val permissionNotifications =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onResume() {
        super.onResume()
        // The system permission dialog also pauses the fragment, so the result of a request made
        // through permissionNotifications, whose callback is empty, shows up here.
        if (isPaused) {
            updatePushNotificationState()
        }
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    private fun bindObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection when the fragment falls below STARTED and
            // restarts it when the fragment returns to STARTED.
            viewModel.notificationSettingsFlow
                .flowWithLifecycle(lifecycle)
                .collect { resource ->
                    binding.progressBar.visibility =
                        if (resource.isLoading) View.VISIBLE else View.GONE
                    when {
                        resource.isSuccess -> {
                            // resource.data may be null, and in that case updateViewState does
                            // nothing and the content stays hidden.
                            viewModel.notificationSettings = resource.data
                            updateViewState()
                        }

                        resource.isError -> {

                        }
                    }
                }
        }
    }

    private fun bindViews() {
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * Checked states are assigned before the listeners are attached, so the first binding does not
     * call updateNotificationSettings.
     */
    private fun updateViewState() {
        viewModel.notificationSettings?.let {
            binding.switchNewsletter.isChecked = it.sendNewsEmail
            binding.switchEmailTickets.isChecked = it.sendConfirmationEmail
            // Each listener changes one field on the shared notificationSettings object, then asks
            // the view model to save the whole object.
            binding.switchNewsletter.setOnCheckedChangeListener { _, isChecked ->
                viewModel.notificationSettings?.sendNewsEmail = isChecked
                viewModel.updateNotificationSettings()
            }
            binding.switchEmailTickets.setOnCheckedChangeListener { _, isChecked ->
                viewModel.notificationSettings?.sendConfirmationEmail = isChecked
                viewModel.updateNotificationSettings()
            }
            binding.imageInfoEmail.setOnClickListener {
                TooltipFragmentDialog.newInstance(
                    getString(R.string.text_dialog_tooltip_title_notifications_email),
                    getString(R.string.notifications_section_part_2_description)
                ).show(parentFragmentManager, TooltipFragmentDialog.TAG)
            }
            // The bonus and ticket switches are bound only when notifications are allowed, which
            // matches the rows hidden in onViewCreated.
            if (viewModel.areNotificationAllowed) {
                binding.apply {
                    switchBonusesAnnouncements.isChecked = it.sendBonusNotification
                    switchTickets.isChecked = it.sendTicketNotification
                    switchBonusesAnnouncements.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.notificationSettings?.sendBonusNotification = isChecked
                        viewModel.updateNotificationSettings()
                    }
                    switchTickets.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.notificationSettings?.sendTicketNotification = isChecked
                        viewModel.updateNotificationSettings()
                    }
                    imageInfoNotifications.setOnClickListener {
                        TooltipFragmentDialog.newInstance(
                            getString(R.string.account_notifications_notifications),
                            getString(R.string.notifications_section_part_1_description)
                        ).show(parentFragmentManager, TooltipFragmentDialog.TAG)
                    }
                }
                if (viewModel.arePushNotificationsAllowed) {
                    updatePushNotificationState()
                    // Turning the switch on without the permission starts the system request.
                    // Turning it off does nothing here, and once the permission is granted the
                    // switch is not clickable anyway.
                    binding.switchPushNotifications.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked && !NotificationHelper.isPermissionGranted(requireContext())) {
                            permissionNotifications.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                    binding.btnOpenNotificationSettings.setOnClickListener {
                        openNotificationSettings(requireContext())
                    }
                    binding.imageInfoPushNotifications.setOnClickListener {
                        TooltipFragmentDialog.newInstance(
                            getString(R.string.notifications_system_title),
                            getString(R.string.notifications_section_push_notification_description)
                        ).show(parentFragmentManager, TooltipFragmentDialog.TAG)
                    }
                }
            }
            // The content is shown only after a non-null settings object has been bound.
            binding.layoutContent.visibility = View.VISIBLE
        }
    }

    private fun updatePushNotificationState() {
        if (viewModel.areNotificationAllowed && viewModel.arePushNotificationsAllowed) {
            // With the permission granted and system notifications off, the switch becomes
            // unclickable, checked and half transparent. layoutPushDisabled is shown and
            // layoutPushEnabled is hidden. Without the permission, the switch is clickable,
            // unchecked and opaque, layoutPushDisabled is hidden and layoutPushEnabled is shown.
            binding.switchPushNotifications.isClickable =
                NotificationHelper.isPermissionGranted(requireContext()).not()
            binding.switchPushNotifications.isChecked =
                NotificationHelper.isPermissionGranted(requireContext())
            binding.switchPushNotifications.alpha =
                if (NotificationHelper.isPermissionGranted(requireContext())) {
                    0.5f
                } else {
                    1.0f
                }

            // The disabled notice appears only when the permission is granted but the system
            // setting is off.
            binding.layoutPushDisabled.isVisible =
                NotificationHelper.isSystemEnabled(requireContext())
                    .not() && NotificationHelper.isPermissionGranted(requireContext())

            binding.layoutPushEnabled.isVisible =
                NotificationHelper.isSystemEnabled(requireContext())
                    || NotificationHelper.isPermissionGranted(requireContext()).not()
        }
    }
}
