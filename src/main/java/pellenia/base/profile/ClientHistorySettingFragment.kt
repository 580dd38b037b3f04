/*
 * Shows a single switch that controls whether the betting or the casino history is visible. The
 * choice comes from an AppPart ordinal stored in the fragment arguments. newInstance writes that
 * ordinal, and onCreate maps it back to the enum. onViewCreated labels the switch, loads its
 * current value from shareUtils and writes every toggle back. getTitleResource picks the screen
 * title from the same argument.
 */
package pellenia.base.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pellenia.base.R
import pellenia.base.bonuses.dto.AppPart
import pellenia.base.databinding.FragmentBiometricSettingsBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.client.base.TitleChangeable
import kotlin.jvm.JvmStatic

class ClientHistorySettingFragment : BaseFragment(), TitleChangeable {

    var titleRes: String? = null

    private var _binding: FragmentBiometricSettingsBinding? = null

    private val binding get() = _binding!!

    private lateinit var appPart: AppPart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps the stored ordinal back to its AppPart. A missing argument reads as 0, which gives
        // the first constant, and an out-of-range value throws.
        appPart = enumValues<AppPart>()[requireArguments().getInt(ARG_APP_PART)]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBiometricSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.optionSwitch) {
            // Any other AppPart leaves the switch with its layout defaults and no listener, so
            // toggling it saves nothing.
            when (appPart) {
                AppPart.Betting -> {
                    text = getString(R.string.profile_hideable_betting_history_switch_label)
                    isChecked = shareUtils.getBettingHistoryVisibility()
                    // The listener is attached after isChecked is set, so loading the initial
                    // value does not write it back.
                    setOnCheckedChangeListener { _, valueSet ->
                        shareUtils.setBettingHistoryVisibility(valueSet)
                    }
                }
                AppPart.Casino -> {
                    text = getString(R.string.profile_hideable_casino_history_switch_label)
                    isChecked = shareUtils.getCasinoHistoryVisibility()
                    setOnCheckedChangeListener { _, valueSet ->
                        shareUtils.setCasinoHistoryVisibility(valueSet)
                    }
                }
                else -> {
                    //Do nothing
                }
            }
        }
    }

    override fun getTitleResource(): Int {
        // Only Betting gets the betting title; every other value, Casino included, gets the casino
        // title.
        return if (requireArguments().getInt(ARG_APP_PART) == AppPart.Betting.ordinal) {
            R.string.profile_item_hideable_betting_history
        } else {
            R.string.profile_item_hideable_casino_history
        }
    }

    companion object {

        const val ARG_APP_PART = "app_part"

        @JvmStatic
        fun newInstance(appPart: AppPart): ClientHistorySettingFragment =
            ClientHistorySettingFragment().apply {
                arguments = Bundle().apply {
                    // The ordinal is what gets stored, so onCreate relies on the same AppPart
                    // constant order to decode it.
                    putInt(ARG_APP_PART, appPart.ordinal)
                }
            }
    }

}
