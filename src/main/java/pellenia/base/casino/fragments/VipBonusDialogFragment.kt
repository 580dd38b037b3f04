/*
 * Shows a dialog about VIP or special bonuses that lets the user delete the account anyway or
 * cancel. The VipBonusData travels in the arguments and decides which bonus labels show. The
 * delete button reports to the host through VipBonusDialogDelegate. A marked line of text opens
 * UnitedBonusActivity with a bonus parameter, and onResume fixes the window to 270 dp wide on a
 * transparent background.
 */
package pellenia.base.casino.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import pellenia.base.R
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.bonuses.dto.VipBonusData
import pellenia.base.databinding.DialogCasinoVipBonusBinding
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper

import timber.log.Timber

/**
 * The system calls the empty primary constructor when it recreates the dialog, and the saved
 * arguments come back with it.
 */
class VipBonusDialogFragment() : DialogFragment() {
    /**
     * The data goes in the arguments, so the system can build the dialog again after a rotation or
     * a process restore.
     */
    constructor(data: VipBonusData) : this() {
        arguments = Bundle().apply { putSerializable(VIP_BONUS_DATA, data) }
    }

    interface VipBonusDialogDelegate {
        fun deleteAccount()
    }

    /**
     * The data is read and cast on every access. requireArguments throws when the dialog has no
     * arguments, and the cast fails if the stored value is not VipBonusData.
     */
    private val data get() = requireArguments().getSerializable(VIP_BONUS_DATA) as VipBonusData
    private var _binding: DialogCasinoVipBonusBinding? = null
    /**
     * The binding may be read only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The delegate is not kept in the arguments, so after recreation it stays null until the host
     * sets it again, and the delete button then only dismisses.
     */
    var delegate: VipBonusDialogDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.v("onCreateView")
        _binding = DialogCasinoVipBonusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags are nullable Booleans, and only true shows a label, so null hides a label just
        // as false does. The plus sign appears only when both are true; for example, VIP true with
        // special null shows just the VIP label.
        binding.vipBonusTextView.visibility = if (data.isVipBonus == true) View.VISIBLE else View.GONE
        binding.vipSpecialTextView.visibility = if (data.isSpecialBonus == true) View.VISIBLE else View.GONE
        binding.plusTextView.visibility = if (data.isVipBonus == true && data.isSpecialBonus == true) View.VISIBLE else View.GONE
        binding.deleteAccountButton.setOnClickListener {
            // Here the dialog is dismissed before the delegate runs, which is the reverse of the
            // order in FunOrMoneyDialogFragment.
            dismiss()
            delegate?.deleteAccount()

        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        val text = this.getString(R.string.resp_cancelaccount_vip_notice_1)
        val infoTextView = binding.infoTextView2
        // The trailing lambda goes to MarkedTextHelper together with a red mark option, and when
        // it runs it opens UnitedBonusActivity with the bonus_param extra.
        MarkedTextHelper.setupTextView(text, infoTextView,
            arrayOf(MarkTextOptions(ContextCompat.getColor(requireContext(), R.color.colorRed)))
        ) {
            val intent = Intent(activity, UnitedBonusActivity::class.java)
            intent.putExtra("bonus_param", "skvely-vip-bonus")
            startActivity(intent)
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The width is a fixed 270 dp, unlike FunOrMoneyDialogFragment, which derives its width
        // from the display.
        val width = 270
        dialog?.window?.setLayout(DisplayUtils.dpToPx(width, context), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * This key is shared by the secondary constructor, which writes the data, and the data
         * getter, which reads it.
         */
        private const val VIP_BONUS_DATA = "vip_bonus_data"
    }
}
