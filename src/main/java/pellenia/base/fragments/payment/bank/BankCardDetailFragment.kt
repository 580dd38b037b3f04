/*
 * Shows the details of one bank card that arrives through the fragment arguments: its formatted
 * number, a type icon and label, and, when the global config allows card verification, a verified
 * or not-verified notice. The card is read in onCreate, the views are filled in onViewCreated, and
 * the formatted number is kept so that onResume can put it in the host activity's title. onResume
 * saves the previous title and hides the header, and onPause restores both, but only when the host
 * is a DepositWithdrawalActivity.
 */
package pellenia.base.fragments.payment.bank

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiCreditCard
import pellenia.base.databinding.FragmentDetailBankCardBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.helpers.CreditCardHelper
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.utils.MarkedTextHelper

class BankCardDetailFragment : BaseFragment() {

    private var _binding: FragmentDetailBankCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var card: ApiCreditCard? = null
    private var maskedCardNumber: String? = null
    private var oldTitle : String? = null

    companion object {
        const val CREDIT_CARD = "credit_card"

        @JvmStatic
        fun newInstance(creditCard: ApiCreditCard): BankCardDetailFragment {
            return BankCardDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CREDIT_CARD, creditCard)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set by newInstance; stays null if the fragment was created without that argument, and
        // every later use goes through safe calls.
        card = arguments?.getParcelable(CREDIT_CARD)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDetailBankCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardNumber = card?.cardId

        if(!cardNumber.isNullOrEmpty()){
            // Only a non-empty cardId is formatted; otherwise maskedCardNumber stays null, the
            // number label is blank and onResume leaves the title unchanged.
            maskedCardNumber = CreditCardHelper.formatCreditCardNumber(cardNumber, true)
        }
        Picasso.with(appContext).load(CreditCardHelper.getBankCardIconUrl(card?.type)).into(binding.cardTypeImage)
        binding.cardNumberLabel.text = maskedCardNumber
        binding.cardTypeLabel.text = card?.type
        // Three outcomes: verification off hides both notices, a verified card shows only
        // verifiedInfo, and anything else (false or null) shows the clickable not-verified notice.
        if (globalConfigRepo.isBankCardVerificationAllowed()) {
            if (card?.verified == true) {
                binding.verifiedInfo.visibility = View.VISIBLE
                binding.notVerifiedInfo.visibility = View.GONE
            } else {
                binding.verifiedInfo.visibility = View.GONE
                binding.notVerifiedInfo.visibility = View.VISIBLE

                // Tapping the marked text closes this screen and opens verification for this card
                MarkedTextHelper.setupTextView(
                    getString(R.string.wallet_card_noverified),
                    binding.notVerifiedInfo,
                    ContextCompat.getColor(appContext, R.color.colorRed)
                ) {
                    activity?.finish()
                    val intent = Intent(requireContext(), ClientVerificationActivity::class.java)
                    // Passes the card's id, not cardId, so the verification screen can open this
                    // card; if card is null the extra is null.
                    intent.putExtra("auto_open_bank_card", card?.id)
                    activity?.startActivity(intent)
                }
            }
        } else {
            binding.verifiedInfo.visibility = View.GONE
            binding.notVerifiedInfo.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? DepositWithdrawalActivity)?.let {
            it.hideHeaderContainer()
            // Saved here so that onPause can put the same title back when this screen leaves the
            // foreground.
            oldTitle = it.getToolbarTitle()
            maskedCardNumber?.let { num -> it.title = num }
        }

    }

    override fun onPause() {
        super.onPause()
        (activity as? DepositWithdrawalActivity)?.let {
            it.showHeaderContainer()
            // Restores the title saved in onResume.
            it.title = oldTitle
        }
    }
}
