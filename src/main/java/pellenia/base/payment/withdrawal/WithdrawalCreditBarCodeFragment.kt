/*
 * Shows one withdrawal credit taken from navigation arguments: its code as a CODE_128 barcode and
 * as grouped text, plus its status, date and amount. onCreateView creates the binding, and
 * onViewCreated fills every view from the args alone.
 */
package pellenia.base.payment.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.google.zxing.BarcodeFormat

import pellenia.base.R
import pellenia.base.databinding.FragmentWithdrawalBarCodeBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.scan.ticket.CreditHistoryStatus
import pellenia.base.utils.BarcodeUtils

import java.util.Date

import timber.log.Timber

class WithdrawalCreditBarCodeFragment: BaseFragment() {
    private var _binding: FragmentWithdrawalBarCodeBinding? = null
    private val binding get() = _binding!!
    private val args: WithdrawalCreditBarCodeFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawalBarCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Encodes the code at 1000x200 pixels; a failure is only logged, which leaves the
            // image empty while the text fields below still fill.
            val bitmap = BarcodeUtils.encodeAsBitmap(args.code, BarcodeFormat.CODE_128, 1000, 200)
            binding.barcodeImageView.setImageBitmap(bitmap)
        } catch (ex: Throwable) {
            Timber.e(ex)
        }

        // Groups the code in fours, so "1234567890" becomes "1234-5678-90"; a shorter last chunk
        // is kept.
        binding.sportboxCodeTextView.text = args.code.chunked(4).joinToString("-")

        // The status is matched against the enum constant names; any other string shows the
        // expired text.
        when(args.status) {
            CreditHistoryStatus.unused.name -> {
                binding.statusTextView.text = requireContext().getText(R.string.bonuses_casino_bonus_remaining) }
            CreditHistoryStatus.used.name -> {
                binding.statusTextView.text = requireContext().getText(R.string.bonuses_casino_bonus_used) }
            else -> {
                binding.statusTextView.text = requireContext().getText(R.string.bonuses_casino_bonus_expired) }
        }

        // A negative value means no date and clears the text; zero or more is read as milliseconds
        // since the epoch, so 0 still formats.
        if(args.date >= 0) {
            binding.dateTextView.text = localeUtils.formatDate(
                "d. M. yyyy, HH:mm",
                Date(args.date)
            )
        } else {
            binding.dateTextView.text = null
        }

        binding.amountTextView.text = localeUtils.formatCurrency(args.amount)
    }
}
