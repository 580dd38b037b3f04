/*
 * Lists a logged-in user's free bets and handles promo-code submission through the adapter's
 * delegate callbacks. It observes two LiveData results on the activity-scoped BonusesViewModel.
 * The promo result shows a success or error dialog and is then reset; after a success the free-bet
 * list is reloaded. The list result fills the adapter or posts a warning. Logged-out users see
 * login and registration buttons instead of the list. The list is requested on each resume, but
 * only while logged in.
 */
package pellenia.base.bonuses.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.adapters.BonusFreeBetsAdapter
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusPromoFreebetsBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.DataResource
import timber.log.Timber

@AndroidEntryPoint
class BonusPromoFreeBetsStateFragment : Hilt_BonusPromoFreeBetsStateFragment(),
    BonusFreeBetsAdapter.PromoCodeDelegate {
    private var _binding: FragmentBonusPromoFreebetsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private val model: BonusesViewModel by activityViewModels()
    /**
     * Lazy, so requireContext runs on first use in onViewCreated, when the fragment is attached.
     */
    private val adapter: BonusFreeBetsAdapter by lazy {
        BonusFreeBetsAdapter(requireContext(), model.localeUtils, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentBonusPromoFreebetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so dialogs are only raised while this view exists.
        model.postPromoCodeResult.observe(viewLifecycleOwner) {
            // A null value or any other status falls to the empty branch and is ignored.
            when (it?.status) {
                DataResource.Status.SUCCESS -> {
                    val dlg = DialogComponentManager.getInstance().createDialogComponent(
                        context,
                        DialogComponent.DialogType.INFORMATION
                    )
                    dlg.setCustomDialogIcon(
                        R.drawable.ic_bonuses_promocode_right,
                        R.dimen.bonus_dialog_icon
                    )
                    dlg.setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size)
                    dlg.setMessageColor(R.color.colorText)
                    dlg.setMessage(R.string.promo_code_dialog_done_info)
                    dlg.setTitle(R.string.promo_code_dialog_done_title)
                    dlg.setBackground(R.drawable.dialog_component_rounded_corners)
                    dlg.setNeutralButton(R.string.btn_ok, View.OnClickListener {
                        dlg.dismiss()
                    })

                    dlg.build()
                    dlg.show()

                    // LiveData re-delivers its latest value to each new observer, and the model
                    // outlives this view. For that reason the result is reset once it has been
                    // handled.
                    model.resetPromoCodeResult()
                    // Reloads the list so it reflects the accepted code; the new result arrives
                    // through the freeBetList observer below.
                    model.loadFreeBetList()
                }
                DataResource.Status.ERROR -> {

                    val dlg = DialogComponentManager.getInstance().createDialogComponent(
                        context,
                        DialogComponent.DialogType.INFORMATION
                    )
                    dlg.setIcon(R.drawable.ic_bonuses_promocode_wrong)
                    // Prefers the server's message and falls back to a generic error text.
                    dlg.setMessage(it.message ?: getString(R.string.promo_code_dialog_error_info))
                    dlg.setTitle(R.string.newticket_SYSTEM_ERROR)
                    dlg.setBackground(R.drawable.dialog_component_rounded_corners)
                    dlg.setNeutralButton(R.string.modal_default_cancel, View.OnClickListener {
                        dlg.dismiss()
                    })

                    dlg.build()
                    dlg.show()

                    // The error path only resets the result; the list is not reloaded.
                    model.resetPromoCodeResult()
                }
                else -> {}
            }
        }

        model.freeBetList.observe(viewLifecycleOwner) {
            when (it?.status) {
                DataResource.Status.SUCCESS -> {
                    // Null data is shown as an empty list rather than leaving the old items.
                    adapter.setItems(it.data ?: emptyList())
                }
                DataResource.Status.ERROR -> {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.error,
                        it.message ?: getString(R.string.error_server),
                        DialogComponent.DialogType.WARNING
                    )
                }
                else -> {}
            }
        }

        binding.inclBonusBottomVertBtns.vertLoginButton.setOnClickListener {
            Timber.d("login button click")
            startActivity(Intent(context, LoginActivity::class.java))
        }

        binding.inclBonusBottomVertBtns.vertRegisterButton.setOnClickListener {
            Timber.d("register button click")
            startActivity(Intent(context, RegistrationActivity::class.java))
        }

        // Visibility is decided once, when the view is created. A login that happens while this
        // view exists does not switch it here.
        if (ClientHelper.isLogged()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.inclBonusBottomVertBtns.root.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.inclBonusBottomVertBtns.root.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a keyboard left open by the promo-code input is closed on
        // return.
        hideKeyboard(binding.root)
        if (ClientHelper.isLogged()) {
            // Runs on every resume, so coming back from another screen refreshes the list.
            model.loadFreeBetList()
        }
    }

    override fun sumbmitPromoCode(promoCode: String) {
        Timber.d("processSubmitPromoCode")

        // Promo codes are 6 to 30 letters or digits
        if ("^[A-Za-z\\d]{6,30}".toRegex().matches(promoCode)) {
            Timber.d("processSubmitPromoCode valid")
            // The outcome is not returned here; it arrives later through the postPromoCodeResult
            // observer.
            model.postPromoCode(promoCode)
        } else {
            Timber.d("processSubmitPromoCode invalid")
            // An invalid code never reaches the model; only a warning dialog is shown.
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.bonus_promo_code_title_0,
                getString(R.string.promo_code_dialog_validity_info),
                DialogComponent.DialogType.WARNING
            )
        }
    }

    override fun openVerificationActivity() {
        val intent = Intent(requireContext(), ClientVerificationActivity::class.java)
        intent.putExtra("auto_open_player_account", true)
        requireActivity().startActivity(intent)
    }

    companion object {
        private const val BONUS_DATA = "bonus_data"

        fun newInstance(bonus: BonusData): BonusPromoFreeBetsStateFragment {
            val fragment = BonusPromoFreeBetsStateFragment()
            fragment.arguments = Bundle().apply {
                // putSerializable needs BonusData to be Serializable; the bonus is stored under
                // the BONUS_DATA key.
                putSerializable(BONUS_DATA, bonus)
            }
            return fragment
        }
    }
}
