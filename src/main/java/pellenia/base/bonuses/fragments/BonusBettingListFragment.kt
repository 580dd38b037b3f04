/*
 * Shows the betting bonus list by observing model.bettingBonuses and switching the progress bar,
 * the list, the empty text and an error dialog by each emitted status. Pull-to-refresh asks the
 * model to reload, and the results come back through the same observer.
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
class BonusBettingListFragment : Hilt_BonusBettingListFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BonusBettingListFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while
        // binding is still valid. A null resource falls through to the empty else branch.
        model.bettingBonuses.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    // The progress bar is skipped during a pull-to-refresh, which already shows
                    // its own spinner.
                    if (!binding.swipeRefreshLayout.isRefreshing)
                        showProgressBar()
                    adapter.bonuses = null
                }
                Status.SUCCESS -> {
                    adapter.bonuses = it.data
                    hideProgressBar()
                    // Null or empty data shows the empty text in place of the list.
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyTextView.visibility = View.GONE
                    } else {
                        binding.emptyTextView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }
                Status.ERROR -> {
                    Timber.e(it.message)
                    hideProgressBar()
                    adapter.bonuses = null
                    val dialog = DialogComponent(
                        (activity as Context),
                        DialogComponent.DialogType.WARNING
                    )
                    dialog.setTitle(R.string.notice_header_warning)
                    dialog.setMessage(getString(R.string.error_server))
                    // Cancelling, for example with back, only closes the dialog; the OK button
                    // also finishes the host activity.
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
        binding.swipeRefreshLayout.setOnRefreshListener { model.refreshBettingBonuses() }
    }
}
