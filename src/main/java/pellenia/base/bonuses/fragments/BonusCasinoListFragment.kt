/*
 * Shows the casino bonus list by observing model.bonuses and mapping each loading, success or
 * error state to the progress bar, the list, the empty text or a warning dialog. Swipe-to-refresh
 * calls model.refreshCasinoBonuses, and its results arrive through the same observer.
 */
package pellenia.base.bonuses.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.service.DataResource.Status
import timber.log.Timber

@AndroidEntryPoint
class BonusCasinoListFragment : Hilt_BonusCasinoListFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BonusCasinoListFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.bonuses.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    if (!binding.swipeRefreshLayout.isRefreshing)
                        showProgressBar()
                    // Clearing the adapter while loading keeps old bonuses off screen until new
                    // data arrives.
                    adapter.bonuses = null
                }
                Status.SUCCESS -> {
                    adapter.bonuses = it.data
                    hideProgressBar()
                    // Only a non-empty list makes the list visible and hides the empty text; null
                    // or empty data shows the empty text.
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyTextView.visibility = View.GONE
                    } else binding.emptyTextView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    Timber.e(it.message)
                    hideProgressBar()
                    // An error also clears the list. The warning dialog that follows is
                    // cancellable, and its OK button closes both the dialog and the host activity.
                    adapter.bonuses = null
                    val dialog = DialogComponent(
                        (activity as Context),
                        DialogComponent.DialogType.WARNING
                    )
                    dialog.setTitle(R.string.notice_header_warning)
                    dialog.setMessage(getString(R.string.error_server))
                    dialog.setCancelable(true)
                    dialog.setPositiveButton(R.string.btn_ok) {
                        dialog.dismiss()
                        activity?.finish()
                    }
                    dialog.build()
                    dialog.show()
                }
                else -> {}
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener { model.refreshCasinoBonuses() }
    }
}
