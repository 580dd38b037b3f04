/*
 * Shows a dialog offering the amounts 5, 10 and 20, formatted as currency by the injected
 * LocaleUtils, and reports the choice to a Delegate. `amount` starts at 5. onResume checks the
 * button matching it, and each click updates it. Select passes the current amount to the delegate
 * and Close passes null; both then dismiss the dialog, and with no delegate set the result is
 * dropped.
 */
package pellenia.base.fragments.payment.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.databinding.DialogMobilePaymentAmountBinding
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.LocaleUtils

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class MobilePaymentAmountDetailFragment : Hilt_MobilePaymentAmountDetailFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: DialogMobilePaymentAmountBinding
    private val binding: DialogMobilePaymentAmountBinding
        get() = _binding

    @Inject
    lateinit var localeUtils : LocaleUtils

    /**
     * Both this array and buttonsMap are filled in onViewCreated and must list the same three
     * buttons, because selection walks the array but reads values from the map.
     */
    private lateinit var radioButtons: Array<AppCompatRadioButton>
    private lateinit var buttonsMap: Map<AppCompatRadioButton, Int>
    /**
     * A caller can set this before showing the dialog to preselect an amount. A value such as 7
     * checks no button in onResume, but Select still reports 7.
     */
    var amount: Int = 5
    var delegate: Delegate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")

        // Inflate the layout for this fragment
        _binding = DialogMobilePaymentAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txvAmount5.text = localeUtils.formatIntegerCurrency(5)
        binding.txvAmount10.text = localeUtils.formatIntegerCurrency(10)
        binding.txvAmount20.text = localeUtils.formatIntegerCurrency(20)

        radioButtons = arrayOf(
            binding.rbAmount5,
            binding.rbAmount10,
            binding.rbAmount20,
        )
        buttonsMap = mapOf(
            binding.rbAmount5 to 5,
            binding.rbAmount10 to 10,
            binding.rbAmount20 to 20
        )

        // Every click goes through selectRadioButton, which unchecks the other buttons itself.
        for (radioButton in radioButtons) {
            radioButton.setOnClickListener {
                radioButtonClick(it as AppCompatRadioButton)
            }
        }

        binding.selectButton.setOnClickListener {
            delegate?.setAmount(amount)
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            // Null tells the delegate the dialog was closed without a choice.
            delegate?.setAmount(null)
            dismiss()
        }
    }

    override fun onResume() {
        Timber.d("onResume")

        super.onResume()

        // Sets the window to a fixed 280dp width and lets the height wrap, each time the dialog
        // resumes.
        this.dialog?.window?.setLayout(
            DisplayUtils.dpToPx(280, context),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // For example, amount 10 matches rbAmount10, which gets checked while the others are
        // cleared.
        for ((radioButton, value) in buttonsMap) {
            if (value == amount) {
                selectRadioButton(radioButton)
                break
            }
        }
    }

    /**
     * Passing null unchecks every button and leaves amount unchanged. A button missing from
     * buttonsMap falls back to 5.
     */
    private fun selectRadioButton(radioButton: AppCompatRadioButton?) {
        for (btn in radioButtons) {
            if (btn != radioButton) {
                btn.isChecked = false
            }
        }
        if (radioButton != null) {
            radioButton.isChecked = true
            amount = buttonsMap[radioButton] ?: 5
        }
    }

    private fun radioButtonClick(radioButton: AppCompatRadioButton) {
        selectRadioButton(radioButton)
    }

    /**
     * Receives the chosen amount on Select, or null on Close.
     */
    interface Delegate {
        fun setAmount(amount: Int?)
    }
}
