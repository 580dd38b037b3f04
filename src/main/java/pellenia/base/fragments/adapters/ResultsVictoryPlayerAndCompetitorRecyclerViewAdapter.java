/*
 * Shows the results odds of one event chance type as a list, one row per Odd in the given list.
 * The chance type's bet type picks the row layout in onCreateViewHolder, and the same bet type
 * picks which label onBindViewHolder writes: a competitor name, a player name or a tip name. A
 * team flag is loaded only when a non-empty team map is supplied. Each row then gets its odds rate
 * and a background from checkOddBackground, which gives winning odds a green frame and a bold name
 * and all other odds the default odd selector.
 */
package pellenia.base.fragments.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.ext.ViewExtensionsKt;
import pellenia.base.helpers.LabelHelper;
import pellenia.base.helpers.enums.BetType;
import pellenia.base.helpers.enums.OddWinStatus;
import pellenia.base.helpers.enums.team.Team;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class ResultsVictoryPlayerAndCompetitorRecyclerViewAdapter extends RecyclerView.Adapter<ResultsVictoryPlayerAndCompetitorRecyclerViewAdapter.ItemViewHolder> {

    private final String CLASS_TAG = "ResultsVictoryPlayerAndCompetitorRecyclerViewAdapter";

    /**
     * Held as passed by the caller, so adapter positions index straight into this list;
     * getOddsList hands the same list back.
     */
    List<Odd> oddsList;
    private Context context;
    private final CentralTicket ticket;
    private final Set<String> ids;
    private final EventChanceType evcht;
    private final Map<String, Label> labels;
    private LinkedHashMap<String, String> betradarTeams;

    public List<Odd> getOddsList() {
        return oddsList;
    }

    /**
     * Only stores the arguments. The chance type must be non-null, because both view creation and
     * binding read its bet type.
     */
    public ResultsVictoryPlayerAndCompetitorRecyclerViewAdapter(
            @NonNull BaseExpandableListAdapter mExpandableListAdapter,
            @NonNull Context context, CentralTicket ticket,
            Set<String> ids, EventChanceType evcht,
            List<Odd> oddsList, LinkedHashMap<String, String> betradarTeams,
            Map<String, Label> labels) {
        this.context = context;
        this.ticket = ticket;
        this.ids = ids;
        this.evcht = evcht;
        this.oddsList = oddsList;
        this.betradarTeams = betradarTeams;
        this.labels = labels;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout, chosen from the single chance
        // type's bet type.
        String betType = evcht.getBetType();
        Timber.d("betType: " + betType);
        View view = null;

        if(BetType.VICTORIA_COMPETITOR.equal(betType)) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_results_chance_type_odds_victory_competitor, parent, false);
        } else if(BetType.VICTORIA_PLAYER.equal(betType)) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_results_chance_type_odds_victory_player, parent, false);
        } else if(BetType.VICTORIA.equal(betType)) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_results_chance_type_odds_victory, parent, false);
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Odd odd = oddsList.get(position);
        Timber.d("onBindViewHolder, odd: %s", odd);

        // The untagged slot holds the odd and the keyed slot holds the chance type;
        // ItemViewHolder.onClick reads both back from the item view.
        holder.itemView.setTag(odd);
        holder.itemView.setTag(R.id.eventChanceType, evcht);
        // teamFlag is null when the inflated layout has no team_flag view. The flag is shown only
        // when the team map has entries, and the logo comes from Team.logoTeam for this odd;
        // otherwise the flag is hidden.
        if (holder.teamFlag != null) {
            if(betradarTeams != null && !betradarTeams.isEmpty()){
                ViewExtensionsKt.loadImage(holder.teamFlag, Team.logoTeam(odd, betradarTeams));
                holder.teamFlag.setVisibility(View.VISIBLE);
            }else{
                holder.teamFlag.setVisibility(View.GONE);
            }
        }

        String betType = evcht.getBetType();
        String label = "";

        // For VICTORIA_PLAYER a player ID of "0" leaves the label empty, and any other ID gives
        // the player name followed by " - ". VICTORIA replaces the label with the tip name.
        if(BetType.VICTORIA_COMPETITOR.equal(betType)) {
            label +=  LabelHelper.evalCompetitorName(odd.getCompetitorID(), labels);
        } else if(BetType.VICTORIA_PLAYER.equal(betType)) {
            if(!odd.getPlayerID().equals("0")){
                label += LabelHelper.evalPlayerName(odd.getPlayerID(), labels) + " - ";
            }
        } else if(BetType.VICTORIA.equal(betType)) {
            label = LabelHelper.evalTipName(odd.getTipID(), labels);
        }

        Timber.d("betType: " + betType + ", label: " + label);
        holder.name.setText(label);
        holder.odds.setText(odd.getOddsRate());
        // Runs on every bind because holders are recycled, so a row that once showed a winning odd
        // must be reset.
        checkOddBackground(odd, holder.itemView, holder.name);
    }

    @Override
    public int getItemCount() {
        return this.oddsList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final String CLASS_TAG = this.getClass().getSimpleName().toString();
        ImageView teamFlag;
        TextView name;
        TextView odds;

        public ItemViewHolder(View view) {
            super(view);
            init(view);
        }

        private void init(View view) {
            this.teamFlag = view.findViewById(R.id.team_flag);
            this.name = view.findViewById(R.id.name);
            this.odds = view.findViewById(R.id.odds);
        }

        /**
         * Reads back the chance type and odd that onBindViewHolder tagged onto the item view, and
         * logs the odd.
         */
        @Override
        public void onClick(View view) {
            EventChanceType evcht = (EventChanceType)view.getTag(R.id.eventChanceType);
            Odd odd = (Odd) view.getTag();
            Timber.d("onClick, odd: " + odd);
        }
    }

    /**
     * Marks a winning odd with a bold name and a green framed background; any other status gets
     * the regular odd selector background.
     */
    public void checkOddBackground(Odd odd, View view, TextView nameLabel){
        // The typeface goes back to normal first, so a recycled row that was bold for a winning
        // odd does not stay bold for a non-winning one.
        nameLabel.setTypeface(Typeface.create(nameLabel.getTypeface(), Typeface.NORMAL));
        if(OddWinStatus.WINNING.is(odd)){
            nameLabel.setTypeface(nameLabel.getTypeface(), Typeface.BOLD);
            ViewCompat.setBackground(view,
                    ContextCompat.getDrawable(view.getContext(), R.drawable.odds_frame_border_green));
        }else{
            ViewCompat.setBackground(view, ContextCompat.getDrawable(view.getContext(), R.drawable.selector_offer_odd));
        }
    }
}
