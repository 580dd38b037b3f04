/*
 * Shows a small dialog where the user picks whether offer details start open or closed, and keeps
 * that choice in `detailView` of an `OfferSettingsViewModel` scoped to the host activity. The view
 * observes `detailView` to tick the matching radio button. Tapping either choice's radio button,
 * title or message posts `OPEN` or `CLOSED` back to the same `LiveData` and dismisses the dialog.
 * `onResume` then fixes the window at 270 dp wide with wrapped height and a transparent
 * background.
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
import pellenia.base.R
import pellenia.base.databinding.DialogOfferDetailOpenSettingsBinding
import pellenia.base.offer.settings.OfferOption
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper
import timber.log.Timber

@AndroidEntryPoint
class OfferDetailOpenSettingsDialogFragment() : Hilt_OfferDetailOpenSettingsDialogFragment() {
    /**
     * Assigned in `onCreateView`, so `binding` throws a `NullPointerException` if read before the
     * view is inflated.
     */
    private var _binding: DialogOfferDetailOpenSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so the value posted here stays in the activity's model after the dialog is
     * dismissed and other observers of it see it.
     */
    private val model: OfferSettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.v("onCreateView")
        _binding = DialogOfferDetailOpenSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to `viewLifecycleOwner`, so updates stop when the view is destroyed; a `null` value
        // leaves both buttons untouched.
        model.detailView.observe(
            viewLifecycleOwner
        ) { option: OfferOption? ->
            when (option) {
                OfferOption.OPEN -> binding.openedRadioButton.isChecked = true
                OfferOption.CLOSED -> binding.closedRadioButton.isChecked = true
                else -> {}
            }
        }

        binding.closeButton.setOnClickListener { dismiss() }

        // The radio button, title and message all route to one handler, so any part of the "open"
        // row makes the choice.
        binding.openedRadioButton.setOnClickListener { openedClick() }
        binding.openTitle.setOnClickListener { openedClick() }
        binding.openMessage.setOnClickListener { openedClick() }
        // Both description texts are built from a string resource plus one `MarkTextOptions`
        // (black, `true`), passed through `MarkedTextHelper`.
        binding.openMessage.text = MarkedTextHelper.getSpannableText(
            getString(R.string.offer_settings_detail_collaps_select_open_description),
            arrayOf(MarkTextOptions(Color.BLACK, true))
        )
        binding.closedRadioButton.setOnClickListener { closedClick() }
        binding.closeTitle.setOnClickListener { closedClick() }
        binding.closeMessage.setOnClickListener { closedClick() }
        binding.closeMessage.text = MarkedTextHelper.getSpannableText(
            getString(R.string.offer_settings_detail_collaps_select_close_description),
            arrayOf(MarkTextOptions(Color.BLACK, true))
        )
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // 270 is in dp and is turned into pixels for `setLayout`; `dialog?.window` is null-checked
        // because a `DialogFragment` may have no dialog.
        val width = DisplayUtils.dpToPx(270, context)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun openedClick() {
        // `postValue` hands the value over asynchronously, and the dialog is dismissed right
        // after, so observers of the activity-scoped model get the new option.
        model.detailView.postValue(OfferOption.OPEN)
        dismiss()
    }

    private fun closedClick() {
        model.detailView.postValue(OfferOption.CLOSED)
        dismiss()
    }
}
