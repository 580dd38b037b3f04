/*
 * Base for list rows that each show one odd of one event chance type. Binding fills the row's
 * label, puts the chance type and the odd on the odds box as tags, and shows either a lock icon or
 * the rate. It also shows a player-stats button when it applies and a team flag or team-type text,
 * then routes box taps to onOddClick. Subclasses supply the label and item type. Opening player
 * stats is delegated to playerStatsDelegate. The flag decision is kept in
 * oddsDelegate.flagVisibility, so each item sharing that delegate reads and changes the same
 * state.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.common.collect.ListMultimap
import com.squareup.picasso.Callback
import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.ext.loadImage
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.adapters.enums.FlagVisibility
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.enums.team.Team
import pellenia.base.offer.settings.OfferSettings

abstract class VictoriaBaseItem(
    protected val odd: Odd,
    protected val evcht: EventChanceType,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    playerStatsDelegate: PlayerStatsDelegate,
    offerSettings: OfferSettings
) : BaseChanceListItem(offerDetail, viewCallback, oddsDelegate, offerSettings), PlayerStatsDelegate by playerStatsDelegate {

    /**
     * Example: chance type "7" and odd "42" give "victoria/7/42".
     */
    override val itemId: String
        get() = "victoria/${evcht.eventChanceTypeID}/${odd.oddsID}"

    override var decoratorGroupFlag: CardGroupDecorator.GroupItemFlag = CardGroupDecorator.GroupItemFlag.Inner

    /**
     * This is null unless a subclass overrides it, in which case the name view is left empty.
     */
    protected open var label: String? = null

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel,
        holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        // Both tags are set on the odds box before its click listener is attached at the end of
        // this method.
        holder.containerView.findViewById<ConstraintLayout>(R.id.oddsBox).setTag(R.id.eventChanceType, evcht)
        holder.containerView.findViewById<ConstraintLayout>(R.id.oddsBox).tag = odd
        holder.containerView.findViewById<TextView>(R.id.name).text = label
        holder.containerView.findViewById<ConstraintLayout>(R.id.oddsBox).visibility = View.VISIBLE
        setTeamPlaceHolder(context, holder, odd)

        // setting odds up
        if (OddsHelper.isOddLocked(odd, evcht.eventChanceTypeStatus, offerDetail.event?.liveBettingView)) {
            holder.containerView.findViewById<ImageView>(R.id.odd_lock).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.rate).visibility = View.GONE
            centralTicket?.let {
                setOddBackground(context, it, ticketOdds, odd, holder.containerView.findViewById<ConstraintLayout>(R.id.oddsBox))
            }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.odd_lock).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.rate).visibility = View.VISIBLE

            // When unlocked, the rate text and its colour and indicator are set from the same odd,
            // the central ticket and the ticket odds.
            holder.containerView.findViewById<TextView>(R.id.rate).text = OddsHelper.prepareOddsRateText(odd)

            colorRate(holder.containerView.findViewById<ConstraintLayout>(R.id.oddsBox), holder.containerView.findViewById<ImageView>(R.id.odd_indicator),
                holder.containerView.findViewById<TextView>(R.id.rate), this.odd, centralTicket, context, ticketOdds)
        }

        // player stats are offered only for real (non-virtual) events with a known player
        if (odd.betradarPlayerID.isNullOrEmpty() || offerDetail.event?.isVirtualGame != false) {
            holder.containerView.findViewById<ImageView>(R.id.odd_stats).visibility = View.GONE
        } else {
            holder.containerView.findViewById<ImageView>(R.id.odd_stats).visibility = View.VISIBLE
            holder.containerView.findViewById<ImageView>(R.id.odd_stats).setOnClickListener {
                // The visibility is checked again at tap time, because the listener stays attached
                // once set.
                if (holder.containerView.findViewById<ImageView>(R.id.odd_stats).visibility == View.VISIBLE) {
                    openPlayerStats(odd.betradarPlayerID, odd.competitorID)
                }
            }
        }

        holder.containerView.findViewById<ConstraintLayout>(R.id.oddsBox).setOnClickListener(this::onOddClick)
    }

    /**
     * This only runs when the layout has a teamFlag view. With Betradar teams present it starts
     * loading the logo. Its callback either marks the flag VISIBLE and shows it, or falls back to
     * team-type text. The state check that follows acts on what flagVisibility holds at that
     * moment. INITIAL_STATE or VISIBLE becomes CURRENTLY_SETTING_STATE, and the team-type text is
     * hidden while the flag stays as it was. INVISIBLE goes straight to text.
     * CURRENTLY_SETTING_STATE changes nothing here.
     */
    private fun setTeamPlaceHolder(context: Context, holder: ChanceViewHolder, odd: Odd) {

        if (holder.containerView.findViewById<ImageView>(R.id.teamFlag) != null) {
            if (offerDetail.existBetradarTeams()){
                loadImage(holder.containerView.findViewById<ImageView>(R.id.teamFlag), Team.logoTeam(odd, offerDetail.betradarTeams), object : Callback {
                    override fun onSuccess() {

                        oddsDelegate.flagVisibility = FlagVisibility.VISIBLE
                        showTeamWithFlag(holder)
                    }

                    override fun onError() {
                        showTeamWithoutFlag(context, holder, odd)
                    }
                })

                if (FlagVisibility.INITIAL_STATE == oddsDelegate.flagVisibility || FlagVisibility.VISIBLE == oddsDelegate.flagVisibility) {
                    oddsDelegate.flagVisibility = FlagVisibility.CURRENTLY_SETTING_STATE
                    showTeamWithFlag(holder)
                } else if (FlagVisibility.INVISIBLE == oddsDelegate.flagVisibility) {
                    showTeamWithoutFlag(context, holder, odd)
                }
            }else
                showTeamWithoutFlag(context, holder, odd)
        }
    }

    /**
     * The flag is shown only when the state is VISIBLE. In any other state only the team-type text
     * is hidden.
     */
    private fun showTeamWithFlag(holder: ChanceViewHolder) {
        if (holder.containerView.findViewById<TextView>(R.id.teamType) != null) {
            holder.containerView.findViewById<TextView>(R.id.teamType).visibility = View.GONE
        }

        if (oddsDelegate.flagVisibility == FlagVisibility.VISIBLE) {
            holder.containerView.findViewById<ImageView>(R.id.teamFlag).visibility = View.VISIBLE
        }
    }

    private fun showTeamWithoutFlag(context: Context, holder: ChanceViewHolder, odd: Odd) {
        // The team value is a string resource id, resolved below with context.getString.
        val team = Team.getTeamType(odd, offerDetail.betradarTeams)
        // With no team type, teamType is hidden and flagVisibility is left
        // unchanged, but the flag is always hidden.
        if (team != null) {
            holder.containerView.findViewById<TextView>(R.id.teamType).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.teamType).text = context.getString(team)
            // Setting INVISIBLE makes later binds through the same delegate skip the flag and show
            // text.
            oddsDelegate.flagVisibility = FlagVisibility.INVISIBLE
        } else {
            holder.containerView.findViewById<TextView>(R.id.teamType).visibility = View.GONE
        }

        holder.containerView.findViewById<ImageView>(R.id.teamFlag).visibility = View.GONE
    }

    /**
     * The odd is matched by oddsID alone, whatever its chance type.
     */
    override fun isRelatedToOdd(oddId: String): Boolean {
        return this.odd.oddsID == oddId
    }
}
