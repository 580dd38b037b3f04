/*
 * Builds the client profile or settings menu as a vertical list whose title and entries depend on
 * login state. A language entry appears whenever config enables it. Every other entry appears only
 * for a logged-in client, each gated by its own config flag or, for biometric login, by device
 * support. The config comes from a view model shared with the hosting activity. The list is
 * rebuilt in each onViewCreated and released together with the binding in onDestroyView.
 */
package pellenia.base.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.databinding.FragmentBpClientMyAccountBinding
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.fragments.client.base.TitleChangeable
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.BiometricHelper
import pellenia.base.profile.model.ProfileItem

import androidx.fragment.app.Fragment

class MainClientProfileFragment : BaseClientProfileFragment(), TitleChangeable {

    /**
     * Held only while the view exists, matching the lifetime of the binding.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun getTitleResource(): Int =
            if (ClientHelper.isLogged())
                R.string.client_title
            else
                R.string.settings_title

    private var _binding: FragmentBpClientMyAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment reads the same instance and config as the other
     * fragments in that activity that request this type.
     */
    private val model: ClientPersonalInformationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentBpClientMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references lets the old view tree be released while the fragment instance
        // itself stays alive, for example on the back stack.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entries appear in the order they are added. A logged-in client with every flag true and
        // biometrics available gets 11 rows, from language to casino history; a logged-out client
        // gets at most the language row.
        val profileItems = ArrayList<ProfileItem>()

        // takeIf passes only true, so a null config, a null section, a null flag or false all
        // leave the entry out; the later gates follow the same rule.
        model.config?.settings?.language?.takeIf { it }?.let {
            profileItems.add(
                ProfileItem(
                    R.string.client_menu_5,
                    R.drawable.ic_languages_stroke_gray,
                    type = ClientProfileType.language
                )
            )
        }

        if (ClientHelper.isLogged()) {
            profileItems.add(
                ProfileItem(
                    R.string.client_menu_0,
                    R.mipmap.my_account_edit_profile,
                    type = ClientProfileType.personalInfo
                )
            )

            // This local context is scoped to the if block; the layout manager below uses the
            // fragment's own context property instead.
            val context = requireContext()

            if (BiometricHelper.isBiometricAuthAvailable(context)) {
                profileItems.add(
                    ProfileItem(
                        R.string.login_biometric_title,
                        R.drawable.ic_human_lock_light_grey,
                        type = ClientProfileType.biometricLogin
                    )
                )
            }

            model.config?.login?.allowed?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.client_menu_6,
                        R.drawable.ic_keyhole_stroke_gray,
                        type = ClientProfileType.changePassword
                    )
                )
            }

            model.config?.settings?.notifications?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.client_menu_7,
                        R.drawable.ic_alert_circle_stroke_gray,
                        type = ClientProfileType.settings
                    )
                )
            }

            model.config?.verification?.allowed?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.client_menu_2,
                        R.mipmap.my_account_verification,
                        type = ClientProfileType.identity_verification
                    )
                )
            }

            // Unlike the other gates, either of two flags is enough here, and a null value on
            // either side counts as not allowed.
            if (model.config?.offer?.allowed == true || model.config?.offerLive?.allowed == true) {
                profileItems.add(
                    ProfileItem(
                        R.string.client_menu_offer_settings,
                        R.drawable.ic_list_checked_stroke_gray,
                        type = ClientProfileType.offerSettings
                    )
                )
            }

            // The two responsible-gaming entries share an icon and differ only in flag, text and
            // type; either can appear without the other.
            model.config?.responsibleGaming?.bettingAllowed?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.client_menu_3,
                        R.mipmap.my_account_responsible_gaming,
                        type = ClientProfileType.responsibleGamingforSB
                    )
                )
            }

            model.config?.responsibleGaming?.casinoAllowed?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.client_menu_4,
                        R.mipmap.my_account_responsible_gaming,
                        type = ClientProfileType.responsibleGamingforCasino
                    )
                )
            }

            model.config?.betslip?.historyHideable?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.profile_item_hideable_betting_history,
                        R.drawable.ic_clock_clockwise_arrow,
                        type = ClientProfileType.bettingHistory
                    )
                )
            }

            model.config?.casinoSpinsHistory?.hideable?.takeIf { it }?.let {
                profileItems.add(
                    ProfileItem(
                        R.string.profile_item_hideable_casino_history,
                        R.drawable.ic_clock_clockwise_arrow,
                        type = ClientProfileType.casinoHistory
                    )
                )
            }
        }

        // Declares that changes to the adapter's contents do not resize the RecyclerView itself.
        binding.myAccountList.setHasFixedSize(true)
        binding.myAccountList.layoutManager = LinearLayoutManager(context)
        // The adapter receives the finished list, so the rows are fixed until the view is created
        // again.
        adapter = MainClientProfileAdapter(profileItems)
        binding.myAccountList.adapter = adapter
    }

    companion object {
        /**
         * Takes no arguments, so the menu depends only on login state, device support and the
         * activity's view model.
         */
        fun newInstance(): Fragment = MainClientProfileFragment()
    }
}
