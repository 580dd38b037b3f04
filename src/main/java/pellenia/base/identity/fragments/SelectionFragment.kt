/*
 * Shows the identity-verification menu and decides which entries appear from the global config's
 * bank account type and the config repository's permission checks. It also follows any route or
 * auto-open flag carried by the host activity's intent. onViewCreated sets entry visibility and
 * click handlers and consumes a one-shot route. onResume registers busListener, sets the
 * player-account status badge from client state, then either jumps straight to player identity or
 * posts four data requests. Replies reach busListener, which updates the phone, bank account and
 * card badges and may navigate when a matching intent extra is present; onPause unregisters it, so
 * replies are handled only while the fragment is resumed.
 */
package pellenia.base.identity.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.api.dto.payment.base.ApiCreditCard
import pellenia.base.app.action.UiOpenPlayerAccountEvent
import pellenia.base.app.linking.VerifiRouterData
import pellenia.base.app.linking.Verification
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse
import pellenia.base.databinding.FragmentVerificationSelectBinding
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEvent
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEventFinish
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEvent
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEventFinish
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent
import pellenia.base.utils.ShareUtils
import timber.log.Timber

@AndroidEntryPoint
class SelectionFragment : Hilt_SelectionFragment() {

    /**
     * Scoped to the activity, so every verification screen hosted by the same activity shares this
     * model and its configRepo.
     */
    private val model: ClientVerificationViewModel by activityViewModels()

    private var _binding: FragmentVerificationSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the non-null assertion throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerificationSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment can outlive its view on the back stack, and the
        // binding holds the whole view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any null link in this chain yields a null type, which makes isNigeria false below.
        val bankAccountType = model.configRepo.globalConfig?.depositWithdrawal?.bankAccountType

        // Example: a type of "bvn" hides the top info and shows the selection container plus the
        // Nigeria-specific player and bank entries; any other value, including null, does the
        // reverse.
        val isNigeria = bankAccountType == "bvn"
        Timber.d("isNigeria  : $isNigeria")
        if (isNigeria) {
            binding.infoTopVerification.isVisible = false
            binding.selectionInfoContainer.isVisible = true
        } else {
            binding.infoTopVerification.isVisible = true
            binding.selectionInfoContainer.isVisible = false
        }

        // Visibility uses the same permission checks as the click handlers further down, so a
        // shown entry's tap is not blocked by its own guard.
        binding.verificationPlayerAccount.isVisible =
            model.configRepo.isAccountVerificationAllowed()
        binding.verificationPlayerAccountNigeria.isVisible = isNigeria
        binding.verificationBankAccount.isVisible =
            model.configRepo.isBankAccountVerificationAllowed()
        binding.verificationBankAccountNigeria.isVisible = isNigeria
        binding.verificationBankCard.isVisible = model.configRepo.isBankCardVerificationAllowed()
        // The route is read from the activity's intent, so it survives this fragment's view being
        // recreated until it is cleared below.
        val routeData = activity?.intent?.getParcelableExtra<VerifiRouterData>("RouteData")

        if (routeData != null) {
            Timber.d("VERIFY_TYPE ROUTE DATA %s", routeData.id)

            val verifyType = routeData.verifiType


            // A null verifiType falls through to the empty else branch; a non-null value must
            // match a Verification constant name exactly, as Enum.valueOf requires.
            when (verifyType?.let { Verification.valueOf(it) }) {
                Verification.PlayerAccount -> {
                    if (model.configRepo.isAccountVerificationAllowed()) {
                        findNavController().navigate(R.id.action_verify_to_player_identity)
                    }
                }

                Verification.BankAccount -> {
                    if (model.configRepo.isBankAccountVerificationAllowed()) {
                        findNavController().navigate(R.id.action_verify_to_bank_accounts)
                    }
                }

                // Gated by the config's bank account type rather than by a configRepo permission
                // check.
                Verification.BankAccountNigeria -> {
                    if (isNigeria) {
                        findNavController().navigate(R.id.action_verify_to_bank_accounts_nigeria)
                    }
                }

                Verification.CreditCard -> {
                    if (model.configRepo.isBankCardVerificationAllowed()) {
                        findNavController().navigate(R.id.action_verify_to_bank_cards)
                    }
                }

                // Phone verification has no permission check and is always followed.
                Verification.PhoneAccount -> {
                    findNavController().navigate(R.id.action_verify_to_phone_number)
                }

                else -> {}
            }

            // Clear the route so it is not followed again
            this.activity?.intent?.putExtra(
                "RouteData",
                VerifiRouterData(id = null, verifiType = null)
            )
        }

        // Setting click listeners
        binding.verificationPlayerAccount.setOnClickListener {
            // The player account entry navigates only when account verification is allowed.
            // Otherwise the tap does nothing.
            if (model.configRepo.isAccountVerificationAllowed()) {
                findNavController().navigate(R.id.action_verify_to_player_identity)
            }
        }


        // Leads to a separate Nigeria identity destination; isNigeria is the value captured when
        // the view was created.
        binding.verificationPlayerAccountNigeria.setOnClickListener {
            if (isNigeria) {
                findNavController().navigate(R.id.action_verify_to_player_identity_nigeria)
            }
        }


        binding.verificationBankAccount.setOnClickListener {
            if (model.configRepo.isBankAccountVerificationAllowed()) {
                findNavController().navigate(R.id.action_verify_to_bank_accounts)
            }
        }

        binding.verificationBankAccountNigeria.setOnClickListener {
            if (isNigeria) {
                findNavController().navigate(R.id.action_verify_to_bank_accounts_nigeria)
            }
        }

        binding.verificationBankCard.setOnClickListener {
            if (model.configRepo.isBankCardVerificationAllowed()) {
                findNavController().navigate(R.id.action_verify_to_bank_cards)
            }
        }

        // The phone entry is never gated, matching the route handling above.
        binding.verificationPhoneNumber.setOnClickListener {
            findNavController().navigate(R.id.action_verify_to_phone_number)
        }
    }

    override fun onResume() {
        super.onResume()

        // Registration here pairs with the unregister in onPause, so replies to the requests
        // posted below are only delivered while resumed.
        BusProvider.getInstance().register(busListener)
        activity?.setTitle(R.string.identity_verification_general_msg_13)

        // Badge precedence: verified shows the approved icon, otherwise the stored in-progress
        // flag shows the wait icon, otherwise both badges are hidden; the standard and Nigeria
        // rows are always set together.
        val clientState = ClientHelper.clientState()
        Timber.d("Client state info : %S", clientState)

        if (clientState.isVerified) {
            binding.verificationPlayerAccountState.setImageResource(R.drawable.ic_verification_approved)
            binding.verificationPlayerAccountState.isVisible = true


            binding.verificationPlayerAccountStateNigeria.setImageResource(R.drawable.ic_verification_approved)
            binding.verificationPlayerAccountStateNigeria.isVisible = true

        } else if (ShareUtils.getInstance().clientIdentityVerificationPlayerAccountProgress) {
            binding.verificationPlayerAccountState.setImageResource(R.drawable.ic_verification_wait)
            binding.verificationPlayerAccountState.isVisible = true

            binding.verificationPlayerAccountStateNigeria.setImageResource(R.drawable.ic_verification_wait)
            binding.verificationPlayerAccountStateNigeria.isVisible = true

        } else {
            binding.verificationPlayerAccountState.isVisible = false
            binding.verificationPlayerAccountStateNigeria.isVisible = false
        }

        // The extra is removed before navigating so that coming back to this screen does not
        // reopen player identity; the early return skips the four requests.
        val hasAutoOpenExtra = activity?.intent?.getBooleanExtra("auto_open_player_account", false) ?: false

        if (hasAutoOpenExtra) {
            activity?.intent?.removeExtra("auto_open_player_account")
            findNavController().navigate(R.id.action_verify_to_player_identity)
            return
        }

        // Each posted event expects a reply routed to a matching subscriber in busListener:
        // personal info, bank account list, credit card list and Nigeria bank accounts.
        BusProvider.getInstance().post(GetClientPersonalInfoRequest())
        BusProvider.getInstance().post(IdentityVerificationBankAccountListEvent())
        BusProvider.getInstance().post(IdentityVerificationCreditCardListEvent())
        BusProvider.getInstance().post(ListNigeriaBankAccountRequestEvent())
    }

    override fun onPause() {
        super.onPause()

        BusProvider.getInstance().unregister(busListener)
    }

    /**
     * Only verified == true shows the approved badge; false or null hides it.
     */
    private fun loadNumber(phoneNumberInfo: ApiClientPhoneNumberInfo) {
        if (phoneNumberInfo.verified == true) {
            binding.verificationPhoneNumberState.isVisible = true
            binding.verificationPhoneNumberState.setImageResource(R.drawable.ic_verification_approved)
        } else {
            binding.verificationPhoneNumberState.isVisible = false
        }
    }

    /**
     * A null or empty list returns false, so the badge stays hidden when no accounts exist.
     * Example: accounts flagged [true, null] give false because null is not true.
     */
    private fun isAllBankAccountsVerified(bankAccounts: List<ApiBankAccount>?): Boolean {
        if (bankAccounts.isNullOrEmpty()) return false
        return bankAccounts.all { it.verified == true }
    }

    /**
     * Same rule as for bank accounts: at least one card must exist and every card must be verified
     * == true.
     */
    private fun isAllCreditCardsVerified(creditCards: List<ApiCreditCard>?): Boolean {
        if (creditCards.isNullOrEmpty()) return false
        return creditCards.all { it.verified == true }
    }

    private val busListener = object : Any() {

        @Subscribe
        fun clientPersonalInfoListener(response: GetClientPersonalInfoResponse) {
            Timber.d("Client personal info : %s phone info is : %s", response, response.phoneInfo)
            response.phoneInfo?.let { loadNumber(it) }


            // Unlike the flag checked in onResume, this one waits until personal info has arrived
            // before opening player identity.
            val isAutoOpen = activity?.intent?.getBooleanExtra("auto_open_player_account_after_load", false) ?: false

            if (isAutoOpen) {
                activity?.intent?.removeExtra("auto_open_player_account_after_load")
                findNavController().navigate(R.id.action_verify_to_player_identity)
            }
        }

        @Subscribe
        fun clientPersonalInfoNigeriaListener(response: GetClientPersonalInfoResponse) {
            Timber.d("Client personal info : %s phone info is : %s", response, response.phoneInfo)
            response.phoneInfo?.let { loadNumber(it) }


            val isAutoOpen = activity?.intent?.getBooleanExtra("auto_open_player_nigeria_account", false) ?: false

            if (isAutoOpen) {
                activity?.intent?.removeExtra("auto_open_player_nigeria_account")
                findNavController().navigate(R.id.action_verify_to_player_identity_nigeria)
            }
        }

        @Subscribe
        fun onBankAccountList(event: IdentityVerificationBankAccountListEventFinish) {
            Timber.d(
                "onBankAccountList, result: %s",
                event.result
            )
            // Any null along result, data or payment leaves the list null, which hides the badge.
            val bankAccounts = event.result?.data?.payment?.bankAccounts
            binding.verificationBankAccountState.isVisible = isAllBankAccountsVerified(bankAccounts)

            // hasExtra tests only that the key is present, whatever boolean value it holds.
            val isAutoOpen = activity?.intent?.hasExtra("auto_open_bank_account") ?: false

            if (isAutoOpen) {
                findNavController().navigate(R.id.action_verify_to_bank_accounts)
            }

        }

        @Subscribe
        fun onBankNigeriaAccountList(event: ListNigeriaBankAccountResponseEvent) {
            // This reply updates no badge; its only effect is the optional auto-open below.
            Timber.d(
                "onNigeriaBankAccountList, accounts size: %s",
                event.accounts.size
            )

            val isAutoOpen = activity?.intent?.hasExtra("auto_open_nigeria_bank_account_verification") ?: false

            if (isAutoOpen) {
                // The extra is removed before navigating so the jump happens once per intent.
                activity?.intent?.removeExtra("auto_open_nigeria_bank_account_verification")
                findNavController().navigate(R.id.action_verify_to_bank_accounts_nigeria)
            }
        }

        @Subscribe
        fun onCreditCardList(event: IdentityVerificationCreditCardListEventFinish) {
            Timber.d(
                "onCreditCardList, result: %s",
                event.result
            )
            // Cards come from the fileUpload section of the result, not from payment as bank
            // accounts do.
            val creditCards = event.result?.data?.fileUpload?.creditCards
            binding.verificationBankCardState.isVisible = isAllCreditCardsVerified(creditCards)

            // As with bank accounts, presence of the key alone triggers navigation to the card
            // screen.
            val isAutoOpen = activity?.intent?.hasExtra("auto_open_bank_card") ?: false

            if (isAutoOpen) {
                findNavController().navigate(R.id.action_verify_to_bank_cards)
            }
        }

        @Subscribe
        fun onOpenPlayerAccount(event: UiOpenPlayerAccountEvent) {
        }

    }
}
