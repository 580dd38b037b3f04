/*
 * Shows a dialog with three radio buttons for picking a rate change type, and shares that choice
 * with the activity-scoped TicketViewModel. On resume it reads the model's type and checks the
 * matching button. A click checks that button, unchecks the others and updates the local choice.
 * Only the OK button writes the choice back to the model before dismissing, so closing the dialog
 * any other way leaves the model unchanged.
 */
package pellenia.base.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.databinding.DialogRateChangesBinding
import pellenia.base.ticket.enums.RateChangeType
import timber.log.Timber

@AndroidEntryPoint
class RateChangesDialogFragment : Hilt_RateChangesDialogFragment() {
    private val model: TicketViewModel by activityViewModels()
    private var _binding: DialogRateChangesBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var radioButtons: Array<AppCompatRadioButton>
    private lateinit var typesMap: Map<AppCompatRadioButton, RateChangeType>
    /**
     * Local selection, which starts as ALL until onResume loads it from the model.
     */
    private var rateChangeType: RateChangeType = RateChangeType.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        _binding = DialogRateChangesBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            radioButtons = arrayOf(rbCourseOnlyUp,rbCourseAll,rbCourseNone)
            // Each button is linked to one type, and onResume finds a button by its type, so the
            // values must stay distinct.
            typesMap = mapOf(Pair(rbCourseOnlyUp, RateChangeType.UP), Pair(rbCourseAll, RateChangeType.ALL),
                Pair(rbCourseNone, RateChangeType.NONE))
            radioButtons.forEach { rb -> rb.setOnClickListener {radioButtonClick(it as AppCompatRadioButton)} }
            okButton.setOnClickListener {
                model.setRateChangeType(rateChangeType)
                dismiss()
            }
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        
        rateChangeType = model.getRateChangeType()
        // DELTA has no button, so a model holding DELTA opens with the "all" button checked, and
        // pressing OK would then store ALL.
        if (rateChangeType == RateChangeType.DELTA) rateChangeType = RateChangeType.ALL
        val findByValue = typesMap.entries.find { entry -> entry.value == rateChangeType }
        findByValue?.let { selectRadioButton(it.key) }
    }

    private fun selectRadioButton(radioButton: AppCompatRadioButton?) {
        // Exclusivity is enforced by hand, so at most one button stays checked.
        radioButtons.forEach { if (it != radioButton) it.isChecked = false }
        
        radioButton?.apply {
            isChecked = true
            rateChangeType = typesMap[this] ?: RateChangeType.ALL
        }
    }

    private fun radioButtonClick(radioButton: AppCompatRadioButton) {
        selectRadioButton(radioButton)
    }
}
