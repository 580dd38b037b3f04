/*
 * Shows a dialog for choosing whether odds are labelled by numbers or by team names, and keeps
 * that choice in the activity-scoped OfferSettingsViewModel's oddsNaming LiveData. When the view
 * is created, it observes that value to check the matching radio button. The radio button, text
 * and image of each option all call one handler, which posts the new value and dismisses the
 * dialog. onResume fixes the window at 270 dp wide with a transparent background.
 */
package pellenia.base.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.databinding.DialogOfferTeamNamesBinding
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.utils.DisplayUtils
import timber.log.Timber

@AndroidEntryPoint
class OfferSetTeamNamesDialogFragment : Hilt_OfferSetTeamNamesDialogFragment() {

    private var _binding: DialogOfferTeamNamesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the posted choice outlives this dialog and is seen by other
     * observers of the same model.
     */
    private val model by activityViewModels<OfferSettingsViewModel>()

    @Suppress("DuplicatedCode")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        Timber.v( "onCreateView")
        _binding = DialogOfferTeamNamesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop once the dialog's view is destroyed.
        model.oddsNaming.observe(viewLifecycleOwner) { oddsNaming ->
            when (oddsNaming) {
                OfferOddsNaming.NUMBERING -> {
                    binding.numbersRadioButton.isChecked = true
                }
                OfferOddsNaming.NAMING -> {
                    binding.teamNamesRadioButton.isChecked = true
                }
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.teamNamesRadioButton.setOnClickListener {
            teamNamesClick()
        }

        binding.teamNamesTextView.setOnClickListener {
            teamNamesClick()
        }

        binding.teamNamesImageView.setOnClickListener {
            teamNamesClick()
        }

        binding.numbersRadioButton.setOnClickListener {
            numbersClick()
        }

        binding.numbersTextView.setOnClickListener {
            numbersClick()
        }

        binding.numbersImageView.setOnClickListener {
            numbersClick()
        }
    }

    @Suppress("DuplicatedCode")
    override fun onResume() {
        Timber.d( "onResume")
        super.onResume()

        val width = DisplayUtils.dpToPx(270, context)
        // Set after super.onResume, when the dialog window exists; otherwise the safe calls skip
        // it and default sizing applies.
        dialog?.window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun teamNamesClick() {
        // postValue delivers on the main thread later, so activity-scoped observers still get it
        // after dismiss.
        model.oddsNaming.postValue(OfferOddsNaming.NAMING)
        dismiss()
    }

    private fun numbersClick() {
        model.oddsNaming.postValue(OfferOddsNaming.NUMBERING)
        dismiss()
    }
}
