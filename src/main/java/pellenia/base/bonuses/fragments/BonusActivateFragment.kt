/*
 * Loads the offered bonuses from ActivateBonusViewModel's activateBonusesList and hands each
 * update to ActivateBonusListAdapter. A row tap comes back through bonusListClick, which records
 * the choice and unlocks the send button. Both buttons end in close(), which performs a back
 * press.
 */
package pellenia.base.bonuses.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.bonuses.adapters.ActivateBonusListAdapter
import pellenia.base.bonuses.dto.ActivateBonusDto
import pellenia.base.bonuses.model.ActivateBonusViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusActivateBinding
import pellenia.base.service.DataResource

/**
 * Choice of the bonus to activate (an "Activate" bonus waiting for the client's choice): the
 * offered bonuses as a single-choice list; the send button confirms the chosen one and the close
 * button leaves without a choice.
 */
@AndroidEntryPoint
class BonusActivateFragment : Hilt_BonusActivateFragment(), ActivateBonusListAdapter.ClickBonusActivateDelegate {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if read outside that
     * window.
     */
    private var _binding: FragmentBonusActivateBinding? = null
    private val binding get() = _binding!!

    private val model: ActivateBonusViewModel by viewModels()

    private lateinit var adapter: ActivateBonusListAdapter

    private var selectedBonus: ActivateBonusDto? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBonusActivateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ActivateBonusListAdapter(requireContext(), this)
        binding.bonusRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bonusRecyclerView.adapter = adapter
        // Nothing can be sent until a bonus is chosen.
        binding.sendActivateBonus.isEnabled = false

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; a null resource
        // or any status other than SUCCESS and ERROR is ignored.
        model.activateBonusesList.observe(viewLifecycleOwner) {
            when (it?.status) {
                DataResource.Status.SUCCESS -> adapter.activateBonuses = it.data
                DataResource.Status.ERROR -> {
                    // Whatever data came with the error is still shown before the warning dialog.
                    // The dialog text falls back to entry_bonus_err_msg when the resource has no
                    // message.
                    adapter.activateBonuses = it.data
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.error,
                        it.message ?: getString(R.string.entry_bonus_err_msg),
                        DialogComponent.DialogType.WARNING
                    )
                }
                else -> {}
            }
        }

        binding.closeBtn.setOnClickListener { close() }
        binding.sendActivateBonus.setOnClickListener {
            // Closes only after a row has been tapped at least once.
            if (selectedBonus != null) close()
        }
    }

    /**
     * Called by the adapter on a row tap. Each tap replaces the previous choice, and the button
     * stays enabled from then on.
     */
    override fun bonusListClick(activateBonus: ActivateBonusDto) {
        selectedBonus = activateBonus
        binding.sendActivateBonus.isEnabled = true
    }

    private fun close() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is gone.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle?): BonusActivateFragment {
            // The bundle is stored as given, and a null leaves the fragment without arguments.
            return BonusActivateFragment().apply { setArguments(arguments) }
        }
    }
}
