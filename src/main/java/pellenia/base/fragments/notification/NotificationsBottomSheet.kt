package pellenia.base.fragments.notification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.LazyLoadingListener
import pellenia.base.databinding.FragmentBottomSheetNotificationsBinding
import pellenia.base.ext.addItemDivider
import pellenia.base.fcm.PushNotificationActionHandler
import pellenia.base.fragments.notification.adapter.NotificationsAdapter
import pellenia.base.fragments.notification.event.ProcessPushEvent
import pellenia.base.fragments.notification.settings.NotificationSettingsFragment
import pellenia.base.model.MainActivityViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NotificationsBottomSheet: Hilt_NotificationsBottomSheet() {

    private var _binding: FragmentBottomSheetNotificationsBinding? = null
    private val binding get() = _binding!!

    private var bottomSheet: FrameLayout? = null
    private var bsBehaviour: BottomSheetBehavior<FrameLayout>? = null

    private var adapter: NotificationsAdapter? = null

    private val viewModel by viewModels<NotificationsViewModel>()
    private val sharedViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            bottomSheet =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                updateBottomSheetHeight(isFullSize = false)
                bsBehaviour = BottomSheetBehavior.from(it)
                bsBehaviour?.peekHeight =
                    requireContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        bindViews()
        viewModel.loadNotifications()
    }

    private fun bindObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow
                .flowWithLifecycle(lifecycle)
                .collect { isLoading ->
                    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationsFlow
                .flowWithLifecycle(lifecycle)
                .collect { notificationsData ->
                    if (notificationsData.isSuccess) {
                        if (viewModel.isFirstPage) {
                            adapter?.update(notificationsData.data)

                            val haveUnreadNotifications = notificationsData.data?.any { !it.viewed } ?: false
                            if (haveUnreadNotifications) {
                                Timber.d("Request for refresh notification count is being sent")
                                sharedViewModel.loadNotificationsUnreadCount()
                            }
                        } else {
                            adapter?.append(notificationsData.data)
                        }
                        updateBottomSheetHeight((adapter?.itemCount ?: 0) > 0)
                        binding.rvContainer.visibility =
                            if ((adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
                        binding.textEmpty.visibility =
                            if ((adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
                    } else if (notificationsData.isError) {
                        binding.textEmpty.visibility = View.VISIBLE
                        binding.rvContainer.visibility = View.GONE
                    }
                }
        }
    }

    private fun bindViews() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionSettings -> {
                    NotificationSettingsFragment.newInstance()
                        .show(requireActivity().supportFragmentManager, NotificationSettingsFragment.TAG)
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        adapter = NotificationsAdapter {
            val action = PushNotificationActionHandler.parse(it.type, it.data?.actionMobile)
            BusProvider.getInstance().post(ProcessPushEvent(action.type.key, action.data))
        }
        binding.rvContainer.adapter = adapter
        binding.rvContainer.addItemDivider(R.drawable.rv_divider_notification, DividerItemDecoration.VERTICAL)
        with(binding) {
            rvContainer.addOnScrollListener(object : LazyLoadingListener(
                rvContainer.layoutManager as? LinearLayoutManager
            ) {
                override fun onLazyLoad() {
                    rvContainer.post {
                        adapter?.addLoaderRow()
                    }
                    viewModel.loadNotifications(isLazyLoaded = true)
                }

                override fun isLoading() = viewModel.loadingFlow.value
                override fun isNextPageAvailable() = viewModel.isNextPageAvailable
            })
        }
    }

    private fun updateBottomSheetHeight(isFullSize: Boolean) {
        bottomSheet?.let { bottomSheet ->
            val lp = bottomSheet.layoutParams.apply {
                height = if (isFullSize) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            bottomSheet.layoutParams = lp
        }
    }

    companion object {
        val TAG: String = NotificationsBottomSheet::class.java.simpleName

        fun newInstance(): NotificationsBottomSheet {
            return NotificationsBottomSheet()
        }
    }
}
