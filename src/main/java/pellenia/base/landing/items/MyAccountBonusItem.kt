/*
 * Binds one available-bonus record into a card row of the landing list and forwards card taps.
 * onBindView picks the icon, card colour, title and detail text by comparing the record's
 * bonusTypeId with the AvailableBonusType ids in order. It then sets the spacer's visibility from
 * showSpacer and makes the item the card's click listener. For two of the types the detail shows
 * the whole days left until expiry, which dayToExpiration computes from validToString. onClick
 * hands the bound record and the tapped view's context to the Delegate given at construction.
 */
package pellenia.base.landing.items

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import pellenia.base.R
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.landing.dto.AvailableBonusData
import pellenia.base.landing.enums.AvailableBonusType
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import java.util.Date
import timber.log.Timber

/**
 * Item for single bonus
 *
 * @property manager Landing item manager
 * @property bonus BonusData
 * @property showSpacer Show bottom spacer
 * @property delegate Delegate for handling click
 */
class MyAccountBonusItem(
    manager: LandingManager,
    private val bonus: AvailableBonusData,
    private val showSpacer: Boolean,
    private val delegate: MyAccountBonusItem.Delegate
) : BaseLandingItem(manager), View.OnClickListener {

    /**
     * The id is built from the bonus name and the raw validToString text, so two bonuses with
     * equal name and expiry text yield the same id. A null validToString is written into the id as
     * the text null.
     */
    override fun getItemId(): String {
        return "my_account_bonus_item/${bonus.bonusName}/${bonus.validToString}}"
    }

    /**
     * Every bonus reports this one type, whatever its bonusTypeId.
     */
    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.MyAccountBonus
    }

    /**
     * Each branch of the when writes all four of icon, card background, title and detail, so
     * nothing set for a previously bound bonus survives when the holder is reused. Branches are
     * tested top to bottom, and the first id that equals bonusTypeId wins.
     */
    override fun onBindView(holder: LandingItemViewHolder) {
        // Bind data.
        when {

            // Freebet, Freespin, VipBonus and VipBonusSpecial colour the card with the
            // nl_bonus_card_bg resource; every other branch, the fallback included, uses plain
            // white.
            bonus.bonusTypeId == AvailableBonusType.Freebet.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_freebet)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.nl_bonus_card_bg
                    )
                )

                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_freebet)
                // A missing or unparseable expiry becomes -1, which lies outside 0..3 and so
                // clears the detail text.
                val dte = dayToExpiration() ?: -1
                // The range is inclusive. With 3 whole days left the detail reads the timeleft
                // string, a space and 3; with 4 or more days, or a negative value, the detail is
                // cleared. The number is appended after the localized string, not formatted into
                // it.
                if(dte in 0..3) {
                    holder.containerView.findViewById<TextView>(R.id.detailTextView).text = manager.context.getString(R.string.my_account_bonuses_timeleft)+" ${dte}"
                } else {
                    holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
                }
            }

            // This branch matches the freebet branch except for its icon and title string, and it
            // has the same 0..3 day countdown.
            bonus.bonusTypeId == AvailableBonusType.Freespin.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_freespin)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.nl_bonus_card_bg
                    )
                )

                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_freespin)
                val dte = dayToExpiration() ?: -1
                if(dte in 0..3) {
                    holder.containerView.findViewById<TextView>(R.id.detailTextView).text = manager.context.getString(R.string.my_account_bonuses_timeleft)+" ${dte}"
                } else {
                    holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
                }
            }
            // From here on the types have no countdown: the detail is cleared to null so only the
            // title shows.
            bonus.bonusTypeId == AvailableBonusType.NoRisk.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_no_risk)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text = manager.context.getString(R.string.my_account_bonuses_norisk)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.WelcomeBonusCasino.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_first_deposit)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text = manager.context.getString(R.string.my_account_bonuses_welcome)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.ReloadBonus.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_reload)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_reload)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.GamesOfTheMonth.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_games_of_month)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_game)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.FirstDeposit.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_welcome)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_deposit)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.Compensation.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_compensation)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_compensation)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.GoldenLeague.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_golden_league)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_goldenleague)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.ScoutBonus.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_scout)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text = manager.context.getString(R.string.my_account_bonuses_scout)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.CompetitionBetting.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_betting_competition)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_bettingcompetition)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.CompetitionCasino.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_casino_competition)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_casinocometition)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            // Only this type puts an amount in the title: bonusValue is formatted by
            // manager.localeUtils.formatCurrency and appended after a space.
            bonus.bonusTypeId == AvailableBonusType.VipBonus.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_casino_vip)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.nl_bonus_card_bg
                    )
                )

                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_casionovip)+" ${manager.localeUtils.formatCurrency(bonus.bonusValue)}"
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            bonus.bonusTypeId == AvailableBonusType.VipBonusSpecial.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_casino_vip_special)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.nl_bonus_card_bg
                    )
                )
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_casionovipspecial)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            // This type reuses the betting-competition icon and differs from CompetitionBetting
            // only in its title string.
            bonus.bonusTypeId == AvailableBonusType.SlovakSoccer.id -> {
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_bonus_type_betting_competition)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text =  manager.context.getString(R.string.my_account_bonuses_slovakfootball)
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = null
            }
            else -> {
                // Fallback for any bonusTypeId not listed above: a generic icon, with the record's
                // own bonusName as title and bonusType as detail.
                holder.containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_notif_pellenia)
                holder.containerView.findViewById<CardView>(R.id.bonusCardView).setCardBackgroundColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.titleTextView).text = bonus.bonusName
                holder.containerView.findViewById<TextView>(R.id.detailTextView).text = bonus.bonusType
            }
        }

        // Set visible for spacer.
        holder.containerView.findViewById<View>(R.id.spacerView).visibility = if (showSpacer) View.VISIBLE else View.GONE

        // Only the card view gets the listener; a tap on it calls onClick below, which forwards to
        // the delegate.
        holder.containerView.findViewById<CardView>(R.id.bonusCardView).setOnClickListener(this)

    }

    /**
     * Returns whole days from now until validToString. It returns null when the field is null,
     * when parsing yields null, or when anything throws. The millisecond difference is divided by
     * 86,400,000 and the quotient is truncated toward zero. An expiry 2.5 days ahead gives
     * 216,000,000 / 86,400,000 = 2. One 12 hours in the past gives -43,200,000 / 86,400,000 = 0,
     * which still falls inside the 0..3 range.
     */
    private fun dayToExpiration(): Int? {
        return try{
            bonus.validToString?.let {

                // The elvis return exits dayToExpiration itself with null, not just the let block.
                val expiration = DateFormatConstant.DT_FORMATER_YMDHMS.parse(it) ?: return null
                // The value is measured against the device clock at bind time, so it only changes
                // when the item is bound again.
                val dif = expiration.time - Date().time
                (dif / (1000*60*60*24)).toInt()
            }
        } catch (e: Throwable) {
            // Any parse or other failure is logged through Timber and treated like a missing date.
            Timber.e(e)
            null
        }

    }

    /**
     * The owner of the list implements this to react to a tapped bonus card; the context passed is
     * the tapped view's own context.
     */
    interface Delegate {

        /**
         * Method is called when an item is clicked.
         *
         * @param bonus Bonus data.
         * @param context Context.
         */
        fun onBonusClick(bonus: AvailableBonusData, context: Context)
    }

    override fun onClick(v: View?) {

        // A null view is ignored, so the delegate is called only with a real view's context.
        v?.let {
            delegate.onBonusClick(bonus, v.context)
        }

    }
}
