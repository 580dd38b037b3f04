/*
 * Lets the user turn biometric sign-in on or off with one switch tied to the credentials held by
 * ShareUtils. The switch starts checked when biometric credentials are saved. It is disabled when
 * the device cannot do biometric authentication. Toggling it copies the current credentials into
 * the biometric slot or deletes them.
 */
package pellenia.base.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import pellenia.base.fragments.base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.databinding.FragmentBiometricSettingsBinding
import pellenia.base.fragments.client.base.TitleChangeable
import pellenia.base.login.BiometricHelper
import pellenia.base.utils.ShareUtils

import javax.inject.Inject

@AndroidEntryPoint
class BiometricSettingsFragment : Hilt_BiometricSettingsFragment(), TitleChangeable {
    private var _binding: FragmentBiometricSettingsBinding? = null
    @Inject
    lateinit var shareUtils: ShareUtils
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBiometricSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.optionSwitch.isChecked = shareUtils.biometricCredentials != null
        binding.optionSwitch.isEnabled = BiometricHelper.isBiometricAuthAvailable(requireContext())
        // isChecked is set above before this listener is attached, so the initial state triggers
        // no write; only user toggles copy or delete credentials.
        binding.optionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                shareUtils.biometricCredentials = shareUtils.currentCredentials
            } else {
                shareUtils.deleteBiometricCredentials()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun getTitleResource(): Int {
        return R.string.login_biometric_title
    }

    companion object {
        @JvmStatic
        fun newInstance(): BiometricSettingsFragment {
            return BiometricSettingsFragment()
        }
    }
}
