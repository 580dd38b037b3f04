/*
 * Shows a confirmation dialog that cannot be cancelled and states the fee percentage for a
 * transfer, with the fee clause in bold black. The caller supplies the fee and the confirm
 * listener through setFee and setPositiveButton before the view is built, because onViewCreated
 * reads both only once. The fee survives recreation through the saved-instance Bundle; the
 * listener does not.
 */
package pellenia.base.components

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import pellenia.base.R
import pellenia.base.databinding.FragmentTransferToOnlineDialogBinding
import pellenia.base.utils.DisplayUtils
import timber.log.Timber

class TransferToOnlineDialogFragment : DialogFragment() {

    private var _binding: FragmentTransferToOnlineDialogBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var positiveListener: View.OnClickListener? = null
    private var fee = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.v("onCreateView")
        _binding = FragmentTransferToOnlineDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored value overrides whatever setFee stored, and the current fee is kept if the
        // key is missing.
        savedInstanceState?.let { fee = it.getInt(KEY_FEE, fee) }

        binding.infoTextView1.text = SpannableStringBuilder().apply {
            append("V súvislosti s týmto typom transakcie bude účtovaný")
            var styleSpan = StyleSpan(Typeface.BOLD)
            // endIndex and startIndex both mark where the fee clause begins, so both spans cover
            // exactly that clause, e.g. " poplatok  2% z prevádzanej sumy" for a fee of 2.
            var endIndex = length
            var blackSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.md_black_1000))
            var startIndex = length
            append(" poplatok  $fee% z prevádzanej sumy")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the period and sentence appended after this block
            // from taking on bold or black.
            setSpan(blackSpan, startIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(styleSpan, endIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        .append(".")
        .append("\n\nPotvrdením prejavíte súhlas s týmto poplatkom.")
        
        // Neither an outside touch nor back closes the dialog; only the two buttons do.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.noButton.setOnClickListener { dismiss() }
        if(positiveListener != null)
            binding.yesButton.setOnClickListener(positiveListener)
        else if (savedInstanceState != null)
            // The caller's listener does not survive recreation, so the dialog closes instead of
            // offering a confirmation it cannot carry out.
            dismiss()
        else
            binding.yesButton.setOnClickListener { dismiss() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FEE, fee)
    }

    fun setFee(pFee: Int) {
        fee = pFee
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // Fixed 270dp width with wrapped height; the transparent window background leaves only the
        // layout's own drawing visible.
        val width = DisplayUtils.dpToPx(270, context)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setPositiveButton(listener: View.OnClickListener) {
        positiveListener = listener
    }

    private companion object {
        const val KEY_FEE = "fee"
    }
}
