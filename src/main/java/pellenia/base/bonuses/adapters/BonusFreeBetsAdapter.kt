/*
 * Drives a RecyclerView with one promo code row at position 0, followed by one row per free bet,
 * so each free bet's position is its list index plus one. setItems swaps the list and redraws
 * every row. The header binding reads the client state and the app flags at bind time and passes
 * taps to the optional delegate. Each free bet row shows its status icon and text, its formatted
 * amount and up to seven requirement rows. Whether its details are open or closed is kept only in
 * the view's visibility.
 */
package pellenia.base.bonuses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.api.dto.client.bonus.type.ApiFreeBet
import pellenia.base.api.dto.client.bonus.type.ApiFreeBetRequirementObject
import pellenia.base.app.config.App
import pellenia.base.databinding.ListBonusFreebetBinding
import pellenia.base.databinding.ListBonusFreebetHeaderBinding
import pellenia.base.fragments.bonus.util.FreeBetsStatusUi
import pellenia.base.helpers.ClientHelper
import pellenia.base.utils.LocaleUtils
import java.util.Locale

/**
 * The promo code and free bets page: the first row is the promo code form (code field and submit
 * button, with the identity verification notice for an unverified client), the other rows are the
 * client's free bets with their status, amount and requirements; tapping a free bet toggles its
 * details.
 */
class BonusFreeBetsAdapter(
    private val context: Context,
    private val localeUtils: LocaleUtils,
    private val delegate: PromoCodeDelegate?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the taps from the promo code row; with a null delegate both buttons do nothing.
     */
    interface PromoCodeDelegate {
        fun sumbmitPromoCode(promoCode: String)
        fun openVerificationActivity()
    }

    /**
     * Starts empty, so before setItems the list shows only the promo code row.
     */
    private var items: List<ApiFreeBet> = emptyList()

    /**
     * Replaces the free bets; the promo code row stays first.
     */
    fun setItems(items: List<ApiFreeBet>) {
        this.items = items
        notifyDataSetChanged()
    }

    class HeaderViewHolder(val binding: ListBonusFreebetHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class FreeBetViewHolder(val binding: ListBonusFreebetBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Toggles between VISIBLE and GONE; the expanded state lives only in the view, not in the
         * adapter.
         */
        override fun onClick(v: View?) {
            binding.bonusFreebetListDetailLayout.visibility =
                if (binding.bonusFreebetListDetailLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_FREE_BET

    /**
     * One more than the number of free bets, for the header: three free bets give four rows, and
     * none gives one.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ListBonusFreebetHeaderBinding.inflate(inflater, parent, false))
        } else {
            FreeBetViewHolder(ListBonusFreebetBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shifts by one for the header. With three free bets the rows are positions 1 to 3, and
        // position 3 equals items.size, so that row is marked last.
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder.binding)
            is FreeBetViewHolder -> bindFreeBet(holder.binding, items[position - 1], position == items.size)
        }
    }

    private fun bindHeader(binding: ListBonusFreebetHeaderBinding) {
        // The page is shown to logged-in clients only, so the login request stays hidden.
        binding.bonusesLoginRequest.root.visibility = View.GONE
        // Read on every bind, so a rebind after login or verification updates the notice.
        val state = ClientHelper.clientState()
        // The verification notice is shown only when both verification flags are on and the client
        // is logged in but unverified.
        val verificationNeeded = App.get().isClientIdentityVerificationEnabled &&
                App.get().isClientIdentityVerificationEnabledMandatoryInfo &&
                state.isLogged && !state.isVerified
        binding.inclBonusesPromocodeIdentityVerificationInfo.root.visibility =
            if (verificationNeeded) View.VISIBLE else View.GONE
        binding.inclBonusesPromocodeIdentityVerificationInfo.identityVerificationInfoBtn.setOnClickListener {
            delegate?.openVerificationActivity()
        }
        binding.promocodeSubmit.setOnClickListener {
            // Passes the field text as typed, without trimming or checking for empty input.
            delegate?.sumbmitPromoCode(binding.promocodeEditText.text.toString())
        }
    }

    private fun bindFreeBet(binding: ListBonusFreebetBinding, freeBet: ApiFreeBet, last: Boolean) {
        // The last row has no separator below it.
        binding.bonusFreebetListSeparator.visibility = if (last) View.GONE else View.VISIBLE
        // A free bet without a status gets no icon; otherwise FreeBetsStatusUi picks the drawable
        // from the status.
        freeBet.status?.let {
            binding.bonusFreebetListIcon.setImageDrawable(ContextCompat.getDrawable(context, FreeBetsStatusUi.getColor(it)))
        } ?: binding.bonusFreebetListIcon.setImageDrawable(null)
        binding.bonusFreebetListInfo.setImageResource(R.drawable.ic_bonuses_freebet_info)
        binding.bonusFreebetListName.text = freeBet.name
        // A missing or non-numeric amount is shown as a formatted 0.0 instead of failing.
        binding.bonusFreebetListPrice.text = localeUtils.formatCurrency(freeBet.amount?.toDoubleOrNull() ?: 0.0)
        // Known status codes get the app's own text; any other status, or none, falls back to the
        // server's statusName.
        binding.bonusFreebetListStatus.text = statusText(freeBet.status) ?: freeBet.statusName
        val requirements = freeBet.requirements
        // The four odds limits pass rate true and get two decimals; the count and the live and
        // pre-match flags pass false and are shown as given.
        setRow(binding.bonusFreebetListMinCourseEvents, binding.bonusFreebetListMinCourseEventsLayout, requirements?.minRateOdd, true)
        setRow(binding.bonusFreebetListMaxCourseEvents, binding.bonusFreebetListMaxCourseEventsLayout, requirements?.maxRateOdd, true)
        setRow(binding.bonusFreebetListMinCourseTickets, binding.bonusFreebetListMinCourseTicketsLayout, requirements?.minRateAll, true)
        setRow(binding.bonusFreebetListMaxCourseTickets, binding.bonusFreebetListMaxCourseTicketsLayout, requirements?.maxRateAll, true)
        setRow(binding.bonusFreebetListMinNumbersEvents, binding.bonusFreebetListMinNumbersEventsLayout, requirements?.minOdds, false)
        setRow(binding.bonusFreebetListLiveTips, binding.bonusFreebetListLiveTipsLayout, requirements?.liveRequired, false)
        setRow(binding.bonusFreebetListPreMatch, binding.bonusFreebetListPreMatchLayout, requirements?.prematchRequired, false)
    }

    private fun statusText(status: String?): String? = when (status) {
        "Available" -> context.getString(R.string.freebet_available)
        "AlreadyUsed" -> context.getString(R.string.freebet_alreadyused)
        "WaitingVerification" -> context.getString(R.string.freebet_waiting_verification)
        "Expired" -> context.getString(R.string.freebet_expired)
        "Disabled" -> context.getString(R.string.freebet_disable)
        else -> null
    }

    /**
     * A missing requirement hides its row; yes/no values use the app's own words, rates are shown
     * with two decimals.
     */
    private fun setRow(text: TextView, layout: LinearLayout, requirement: ApiFreeBetRequirementObject?, rate: Boolean) {
        val value = requirement?.value
        if (value == null) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        text.text = when {
            // These matches are checked before the rate case, so a value mapped to app_yes or
            // app_no is never formatted as a number, even in a rate row.
            value == "\u00c1no" || value == "Yes" -> context.getString(R.string.app_yes)
            value == "Nie" || value == "No" -> context.getString(R.string.app_no)
            // Locale.FRENCH writes a decimal comma, so 1.5 becomes 1,50; text that doesn't parse,
            // such as 1.5+, is shown unchanged.
            rate -> value.toDoubleOrNull()?.let { String.format(Locale.FRENCH, "%.2f", it) } ?: value
            else -> value
        }
    }

    companion object {
        /**
         * Only getItemViewType and onCreateViewHolder compare against these two types.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_FREE_BET = 1
    }
}
