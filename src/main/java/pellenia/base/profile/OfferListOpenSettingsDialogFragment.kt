/*
 * Shows a dialog where the user picks whether an offer list starts open or closed, for live or
 * prematch offers depending on the `ARG_LIVE` argument. That flag selects the title label and
 * which `LiveData` of the activity-scoped `OfferSettingsViewModel` is used: `lifeListView` or
 * `prematchListView`. The flag is read again in each click handler, so the value is posted to the
 * same `LiveData` the view observes. Picking a choice posts `OPEN` or `CLOSED` and dismisses.
 * `onResume` sizes the window to 270 dp wide with a transparent background.
 */
package pellenia.base.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.databinding.DialogOfferListOpenSettingsBinding
import pellenia.base.offer.settings.OfferOption
import pellenia.base.utils.AppLabels
import pellenia.base.utils.DisplayUtils
import timber.log.Timber

@AndroidEntryPoint
class OfferListOpenSettingsDialogFragment() : Hilt_OfferListOpenSettingsDialogFragment() {
    companion object {
        /**
         * Key of a Boolean argument; when it is missing or there are no arguments, the dialog
         * treats the list as prematch.
         */
        const val ARG_LIVE: String = "arg_live"
    }

    private var _binding: DialogOfferListOpenSettingsBinding? = null
    /**
     * Only valid between `onCreateView` and the view's destruction; reading it before inflation
     * throws.
     */
    private val binding get() = _binding!!

    private val model: OfferSettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.v("onCreateView")
        _binding = DialogOfferListOpenSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `== true` turns a `null` from missing arguments into `false`.
        val live = arguments?.getBoolean(ARG_LIVE, false) == true
        if (live) {
            // The title text comes from `AppLabels` by key rather than from a string resource.
            binding.titleTextView.text =
                AppLabels.getLabel("offer_settings_live_collaps_select_title")
            // Only the `LiveData` for the chosen mode is observed; a `null` option leaves both
            // radio buttons as they are.
            model.lifeListView.observe(
                viewLifecycleOwner
            ) { option: OfferOption? ->
                when (option) {
                    OfferOption.OPEN -> binding.openedRadioButton.isChecked = true
                    OfferOption.CLOSED -> binding.closedRadioButton.isChecked = true
                    else -> {}
                }
            }
        } else {
            binding.titleTextView.text =
                AppLabels.getLabel("offer_settings_prematch_collaps_select_title")
            model.prematchListView.observe(
                viewLifecycleOwner
            ) { option: OfferOption? ->
                when (option) {
                    OfferOption.OPEN -> binding.openedRadioButton.isChecked = true
                    OfferOption.CLOSED -> binding.closedRadioButton.isChecked = true
                    else -> {}
                }
            }
        }

        binding.closeButton.setOnClickListener { dismiss() }

        // Each choice has three tappable views, all routed to the same handler.
        binding.openedRadioButton.setOnClickListener { openedClick() }
        binding.openTitle.setOnClickListener { openedClick() }
        binding.openMessage.setOnClickListener { openedClick() }
        binding.closedRadioButton.setOnClickListener { closedClick() }
        binding.closeTitle.setOnClickListener { closedClick() }
        binding.closeMessage.setOnClickListener { closedClick() }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // 270 dp is converted to pixels for the dialog window, with wrapped height; this is
        // skipped if there is no dialog or window.
        val width = DisplayUtils.dpToPx(270, context)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun openedClick() {
        // Same derivation as in `onViewCreated`, so the choice goes to the `LiveData` this dialog
        // displays.
        val live = arguments?.getBoolean(ARG_LIVE, false) == true
        if (live) {
            model.lifeListView.postValue(OfferOption.OPEN)
        } else {
            model.prematchListView.postValue(OfferOption.OPEN)
        }
        // Dismissed right after `postValue`, so the asynchronous update reaches other observers of
        // the shared model.
        dismiss()
    }

    private fun closedClick() {
        // Same flag check as in `openedClick`: missing arguments post to `prematchListView`.
        val live = arguments?.getBoolean(ARG_LIVE, false) == true
        if (live) {
            model.lifeListView.postValue(OfferOption.CLOSED)
        } else {
            model.prematchListView.postValue(OfferOption.CLOSED)
        }
        dismiss()
    }
}
