/*
 * Shows a tooltip dialog whose title and description travel in the arguments bundle built by
 * newInstance. Bundle arguments are kept across fragment recreation, and bindViews reads them back
 * once the view exists. isCancelable keeps its default, so back and outside taps dismiss the
 * dialog as well as the close button.
 */
package pellenia.base.fragments.notification.settings.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import pellenia.base.R
import pellenia.base.databinding.FragmentDialogTooltipGeneralBinding

class TooltipFragmentDialog : DialogFragment() {
    private var _binding: FragmentDialogTooltipGeneralBinding? = null
    /**
     * Throws IllegalStateException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    companion object {
        private const val KEY_DESCRIPTION = "key_description"
        private const val KEY_TITLE = "key_title"

        val TAG = TooltipFragmentDialog::class.java.simpleName

        // Create the dialog through this factory. A plain constructor call leaves arguments null,
        // and both texts then come out empty.
        fun newInstance(title: String, description: String): TooltipFragmentDialog {
            return TooltipFragmentDialog().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_DESCRIPTION to description,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the platform dialog frame, so AppDialogTheme and the layout control
        // the look.
        setStyle(STYLE_NO_FRAME, R.style.AppDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding =
            FragmentDialogTooltipGeneralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // A missing argument or key gives null, which leaves that TextView showing no text.
        binding.textTitle.text = arguments?.getString(KEY_TITLE)
        binding.textDescription.text = arguments?.getString(KEY_DESCRIPTION)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
