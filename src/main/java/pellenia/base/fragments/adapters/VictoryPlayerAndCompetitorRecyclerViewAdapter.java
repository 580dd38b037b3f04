/*
 * Shows the odds of one event chance type as selectable rows and passes user actions to an
 * OddsDelegate. The constructor filters the given odds down to active ones, plus suspended ones
 * when they are not hidden. The bet type and the chance type's live flag then pick the row layout.
 * Binding sets either the rate or a lock, then the name label, the team flag or team-type text,
 * and a player-stats button. The delegate decides locking, colours the rate against the ticket and
 * ids, opens player stats and handles row clicks. Flag state is shared through the delegate's
 * FlagVisibility, so the outcome for one row's logo changes how later rows show theirs.
 */
package pellenia.base.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;

import pellenia.base.R;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.ext.ViewExtensionsKt;
import pellenia.base.fragments.adapters.enums.FlagVisibility;
import pellenia.base.helpers.LabelHelper;
import pellenia.base.helpers.enums.BetType;
import pellenia.base.helpers.enums.OddStatus;
import pellenia.base.helpers.enums.team.Team;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class VictoryPlayerAndCompetitorRecyclerViewAdapter extends RecyclerView.Adapter<VictoryPlayerAndCompetitorRecyclerViewAdapter.ItemViewHolder> {

    private final String CLASS_TAG = "VictoryPlayerAndCompetitorRecyclerViewAdapter";

    /**
     * Holds the filtered copy built in the constructor, not the caller's list, so positions refer
     * to the filtered odds.
     */
    List<Odd> oddsList;
    private Context context;
    private final CentralTicket ticket;
    private final Set<String> ids;
    private final EventChanceType evcht;
    private final Map<String, Label> labels;
    private final LinkedHashMap<String, String> betradarTeams;
    private final OddsDelegate delegate;
    private final Event event;

    public List<Odd> getOddsList() {
        return oddsList;
    }

    public VictoryPlayerAndCompetitorRecyclerViewAdapter(
            OddsDelegate delegate,
            @NonNull Context context,
            CentralTicket ticket,
            Set<String> ids,
            EventChanceType evcht,
            List<Odd> evenOddsList,
            LinkedHashMap<String, String> betradarTeams,
            Map<String, Label> labels,
            Event event,
            Boolean hideSuspended) {
        this.context = context;
        this.ticket = ticket;
        this.ids = ids;
        this.evcht = evcht;
        this.oddsList = new ArrayList<>();
        // keeps active odds, and suspended ones unless they are to be hidden
        for (Odd o: evenOddsList) {
            // With hideSuspended true, odds with the statuses active, suspended and any other keep
            // only the active one; with false, the first two are kept. hideSuspended is unboxed
            // here, so it must be non-null whenever a non-active odd is checked.
            if (OddStatus.active.name().equals(o.getStatus()) ||
                    (!hideSuspended && OddStatus.suspended.name().equals(o.getStatus()))) {
                this.oddsList.add(o);
            }
        }
        this.betradarTeams = betradarTeams;
        this.labels = labels;
        this.event = event;
        this.delegate = delegate;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the three bet types has a live and a non-live layout, and any other bet type
        // falls back to the plain victory layouts. viewType is ignored, so all rows share one
        // layout.
        String betType = evcht.getBetType();
        Timber.d("betType: %s", betType);
        View view = null;

        if(BetType.VICTORIA_COMPETITOR.equal(betType)) {
            view = evcht.isLive() ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory_competitor_live, parent, false)
                    :LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory_competitor, parent, false);
        } else if(BetType.VICTORIA_PLAYER.equal(betType)) {
            view = evcht.isLive() ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory_player_live, parent, false)
                    : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory_player, parent, false);
        } else if(BetType.VICTORIA.equal(betType)) {
            view = evcht.isLive() ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory_live, parent, false)
                    : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory, parent, false);
        }else {
            view = evcht.isLive() ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory_live, parent, false)
                    : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chance_type_odds_victory, parent, false);
        }

        // The delegate goes into the holder so that row clicks reach delegate.onOddClick.
        return new ItemViewHolder(view, delegate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Odd odd = oddsList.get(position);
        Timber.d("onBindViewHolder, odd: %s", odd);

        // The odd is tagged here and the chance type under R.id.eventChanceType;
        // ItemViewHolder.onClick reads both back.
        holder.itemView.setTag(odd);

        setTeamPlaceHolder(holder, odd);

        if(evcht != null) {
            holder.itemView.setTag(R.id.eventChanceType, evcht);
        }

        // A row with no chance type, or one the delegate reports as locked, shows the lock icon in
        // place of the rate.
        if(evcht == null || delegate.isChanceTypeLocked(odd, evcht, event)){
            holder.lock.setVisibility(View.VISIBLE);
            holder.rate.setVisibility(View.GONE);
        }else{

            // The rate string is parsed as a float. "2.35" is shown and the row is enabled, while
            // "1.00" or lower shows "-" and disables the row. Both branches set enabled because
            // the holder may be recycled.
            if(Float.parseFloat(odd.getOddsRate()) > 1.0) {
                holder.rate.setText(odd.getOddsRate());
                holder.itemView.setEnabled(true);
            }else{
                holder.rate.setText("-");
                holder.itemView.setEnabled(false);
            }
            holder.lock.setVisibility(View.GONE);
            holder.rate.setVisibility(View.VISIBLE);
        }

        String betType = evcht.getBetType();
        String label = "";
        // Stats are reset to visible on each bind, because a recycled row may have hidden them.
        holder.stats.setVisibility(View.VISIBLE);

        if(BetType.VICTORIA_COMPETITOR.equal(betType)) {
            label +=  LabelHelper.evalCompetitorName(odd.getCompetitorID(), labels);
        } else if(BetType.VICTORIA_PLAYER.equal(betType)) {
            // A player ID of "0" means there is no player, so the label stays empty and the stats
            // button is hidden.
            if(!odd.getPlayerID().equals("0")){
                label = LabelHelper.evalPlayerName(odd.getPlayerID(), labels);
            }else {
                holder.stats.setVisibility(View.GONE);
            }
        } else {
            // VICTORIA and any unlisted bet type use the tip name.
            label = LabelHelper.evalTipName(odd.getTipID(), labels);
        }

        Timber.d("betType: " + betType + ", label: " + label);
        holder.name.setText(label);
        // The delegate colours the rate and the indicator for this odd, using the ticket and ids.
        delegate.colorRate(holder.itemView, holder.indicator, holder.rate, odd, ticket, ids);
        // Stats open only for an odd with a non-empty betradar player ID. The listener also checks
        // visibility, because the player ID "0" case may already have hidden the button.
        if(odd.getBetradarPlayerID() != null && !odd.getBetradarPlayerID().equals("")){
            holder.stats.setOnClickListener(view -> {
                if(holder.stats.getVisibility() == View.VISIBLE) {
                    delegate.showPlayerStats(odd.getBetradarPlayerID(), odd.getCompetitorID());
                }
            });
        }else {
            holder.stats.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the logo load and also sets the row's state at once from the shared FlagVisibility.
     * INITIAL_STATE or VISIBLE moves the state to CURRENTLY_SETTING_STATE and hides the team-type
     * text. INVISIBLE shows the team-type text. CURRENTLY_SETTING_STATE leaves the row as it is
     * until the callback runs, where success sets VISIBLE and shows the flag and an error falls
     * back to the team-type text.
     */
    private void setTeamPlaceHolder(ItemViewHolder holder, Odd odd) {
        if (holder.teamFlag != null) {
            if(betradarTeams != null && !betradarTeams.isEmpty()){

                ViewExtensionsKt.loadImage(holder.teamFlag, Team.logoTeam(odd, betradarTeams),
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                delegate.setFlagVisiblity(FlagVisibility.VISIBLE);
                                showTeamWithFlag(holder);
                            }

                            @Override
                            public void onError() {
                                showTeamWithoutFlag(holder, odd);
                            }
                        });

                if(delegate.getFlagVisibility() == FlagVisibility.INITIAL_STATE ||
                        delegate.getFlagVisibility() == FlagVisibility.VISIBLE) {
                    delegate.setFlagVisiblity(FlagVisibility.CURRENTLY_SETTING_STATE);
                    showTeamWithFlag(holder);
                }else if(delegate.getFlagVisibility() == FlagVisibility.INVISIBLE) {
                    showTeamWithoutFlag(holder, odd);
                }
            }else{
                showTeamWithoutFlag(holder, odd);
            }

        }
    }

    private void showTeamWithFlag(ItemViewHolder holder) {
        if(holder.teamType != null)
            holder.teamType.setVisibility(View.GONE);

        // The flag appears only once the state is VISIBLE. The call made straight from
        // setTeamPlaceHolder, after setting CURRENTLY_SETTING_STATE, therefore only hides the
        // team-type text, and onSuccess sets VISIBLE before showing the flag.
        if(delegate.getFlagVisibility() == FlagVisibility.VISIBLE) {
            holder.teamFlag.setVisibility(View.VISIBLE);
        }
    }

    private void showTeamWithoutFlag(ItemViewHolder holder, Odd odd) {
        // Team.getTeamType yields a string resource id or null. With null, the team-type view and
        // the shared state are left unchanged, and only the flag is hidden.
        Integer teamTypeId = Team.getTeamType(odd, betradarTeams);
        if(teamTypeId != null) {
            if(holder.teamType != null) {
                holder.teamType.setVisibility(View.VISIBLE);
                holder.teamType.setText(context.getString(teamTypeId));
            }
            delegate.setFlagVisiblity(FlagVisibility.INVISIBLE);
        }
        // Callers reach here only after setTeamPlaceHolder has checked that teamFlag is non-null.
        holder.teamFlag.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.oddsList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final String CLASS_TAG = this.getClass().getSimpleName();
        ImageView teamFlag;
        TextView teamType;
        TextView rate;
        TextView name;
        ImageView indicator;
        ImageView stats;
        ImageView lock;
        private OddsDelegate delegate;

        public ItemViewHolder(View view, OddsDelegate del) {
            super(view);
            init(view);
            this.delegate = del;
            // The whole row is the click target, and onClick reads the tags that onBindViewHolder
            // set on this view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            EventChanceType evcht = (EventChanceType)view.getTag(R.id.eventChanceType);
            Odd odd = (Odd) view.getTag();
            Timber.d("onClick, odd: %s", odd);
            delegate.onOddClick(view, evcht, odd);
        }

        private void init(View view) {
            this.teamFlag = view.findViewById(R.id.team_flag);
            this.teamType = view.findViewById(R.id.team_type);
            this.rate = view.findViewById(R.id.rate);
            this.name = view.findViewById(R.id.name);
            this.indicator = view.findViewById(R.id.odd_indicator);
            this.stats = view.findViewById(R.id.odd_stats);
            this.lock = view.findViewById(R.id.odd_lock);
        }

    }
}
