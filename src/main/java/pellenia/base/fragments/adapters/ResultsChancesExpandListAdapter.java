/*
 * Binds the settled odds of one event to an expandable list, with one group per chance type and at
 * most one child row per group. listDataHeader gives the group order, and listDataChild maps each
 * chance type id to its odds. A DUO or TRIO row fills up to six fixed tip boxes and highlights
 * winners. A VICTORIA-family row hosts a nested RecyclerView adapter built from the same odds and
 * the shared central ticket. When the first header is VICTORIA_COMPETITOR, the list is split into
 * one group per tip id, all sharing that header, so getGroupCount, getGroup, getChild and
 * getGroupView must agree on how tip ids are indexed by group position.
 */
package pellenia.base.fragments.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ListMultimap;

import pellenia.base.R;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.helpers.LabelHelper;
import pellenia.base.helpers.OddsHelper;
import pellenia.base.helpers.enums.BetType;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.LiveBettingView;
import pellenia.base.helpers.enums.OddWinStatus;
import pellenia.base.helpers.enums.TipType;
import pellenia.base.utils.ShareUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Acts as both the expandable list adapter and the click listener for every tip box it inflates,
 * so one instance serves all rows.
 */
public class ResultsChancesExpandListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

    private static final String CLASS_TAG = "ResultsChancesExpandListAdapter";

    private Context context;
    /**
     * Insertion order of this LinkedHashMap is the group order, because getGroup indexes its
     * values by position.
     */
    private LinkedHashMap<String, EventChanceType> listDataHeader;
    /**
     * Keyed by chance type id; getChildView casts each value to List<Odd>, so any map supplied
     * later must also hold lists.
     */
    private Map<String, Collection<Odd>> listDataChild;
    private Event event;
    /**
     * Passed unchanged into each nested victory adapter and not read here.
     */
    private LinkedHashMap<String, String> betradarTeams;
    private Map<String, Label> labels;
    private ShareUtils shareUtils;
    /**
     * Fetched again from the context each time a row is inflated, so it holds no state between
     * calls.
     */
    private LayoutInflater infalInflater;
    /**
     * When false, the VICTORIA-family headers show the victory sign image.
     */
    private boolean mHasOdds;

    public ResultsChancesExpandListAdapter(Context context,
                                           FragmentManager fragmentManager,
                                           LinkedHashMap<String, EventChanceType> listDataHeader,
                                           ListMultimap<String, Odd> listDataChild,
                                           Event event,
                                           Map<String, Label> labels,
                                           LinkedHashMap<String, String> betradarTeams,
                                           BaseFragment baseFragment,
                                           boolean hasOdds) {

        this.context = context;
        this.listDataHeader = listDataHeader;
        // asMap returns a live Guava view, not a copy, so later edits to the multimap show up
        // here; ListMultimap keeps its values as lists, which the cast in getChildView relies on.
        this.listDataChild = listDataChild.asMap();
        this.event = event;
        this.betradarTeams = betradarTeams;
        this.labels = labels;
        // Shared singleton, read again in every getChildView call so the current central ticket is
        // used.
        this.shareUtils = ShareUtils.getInstance();
        this.mHasOdds = hasOdds;
    }

    @Override
    public int getGroupCount() {

        // Normally one group per chance type header, so an empty header map yields zero groups and
        // the list never calls getGroup.
        int count = listDataHeader.size();
        // Special override that 'merges' groups for Victory Competitor bet type,
        // as each tip gets its own group
        if (count > 0) {
            // The bet type of the first header in insertion order decides the grouping mode for
            // the whole list.
            EventChanceType header = (EventChanceType) listDataHeader.values().toArray()[0];
            BetType betType = BetType.findEnumValue(BetType.class, header.getBetType());
            if (BetType.VICTORIA_COMPETITOR.equals(betType)) {
                // Example: if the first header's odds carry three distinct tip ids, the list shows
                // three groups even though there is only one header.
                count = OddsHelper.index(listDataChild.get(header.getEventChanceTypeID()), OddsHelper.Filter.TipId).asMap().keySet().size();
            }
        }
        return count;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Resolved through getGroup, so in VICTORIA_COMPETITOR mode every position maps to the
        // first header.
        EventChanceType headerTitle = (EventChanceType) getGroup(groupPosition);
        String betType = headerTitle.getBetType();
        Collection<Odd> tipsCollection = listDataChild.get(headerTitle.getEventChanceTypeID());
        // A header with no odds, or whose id has no entry, reports zero children and so expands to
        // nothing.
        if (tipsCollection != null && !tipsCollection.isEmpty()) {
            // Victory Competitor bet type places each tip in its own group, but as each group has only one view
            // return only 1
            if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                // A DUO or TRIO group has one child row that holds every tip box of the chance
                // type.
                return 1;
            } else if (BetType.VICTORIA.equal(betType)) {
                Timber.d("VICTORIA[group: " + groupPosition + "] getChildrenCount size: " + OddsHelper.index(tipsCollection, OddsHelper.Filter.TipId).size());
                return 1;
            } else if (BetType.VICTORIA_COMPETITOR.equal(betType)) {
                ListMultimap<String, Odd> victoryOddsList = OddsHelper.index(tipsCollection, OddsHelper.Filter.TipId);
                // Java builds the log string before calling Timber, so this indexes the tip id
                // keys by group position on every call.
                Timber.d("VICTORIA_COMPETITOR[group: " + groupPosition + "] getChildrenCount size: " + victoryOddsList.get((String) victoryOddsList.keySet().toArray()[groupPosition]).size());
                return 1;
            } else if (BetType.VICTORIA_PLAYER.equal(betType)) {
                ListMultimap<String, Odd> victoryOddsList = OddsHelper.index(tipsCollection, OddsHelper.Filter.PlayerId);
                Timber.d("VICTORIA_PLAYER victoryOddsList size: " + victoryOddsList.size());
                Timber.d("VICTORIA_PLAYER getChildrenCount size: " + tipsCollection.size());
                return 1;
            }
        }

        // Bet types outside the five handled above have no child row, so getChildView runs only
        // for those five.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // First get first group to check if this is VICTORIA_COMPETITOR betType.
        // VICTORIA_COMPETITOR betType is special as each group holds
        // data only about ONE 'tip', not about all 'tips', so every group maps to the same header.
        EventChanceType first = listDataHeader.values().iterator().next();
        BetType betType2Handle = BetType.findEnumValue(BetType.class, first.getBetType());
        if (BetType.VICTORIA_COMPETITOR.equals(betType2Handle)) {
            return first;
        } else {
            // Converts the values to an array on every call, giving the header at that position in
            // insertion order.
            return listDataHeader.values().toArray()[groupPosition];
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is not used, because each group has one child that carries the whole odds
        // collection.
        EventChanceType headerTitle = (EventChanceType) getGroup(groupPosition);
        String betType = headerTitle.getBetType();

        Collection<Odd> tipsCollection = listDataChild.get(headerTitle.getEventChanceTypeID());
        if (BetType.VICTORIA.equal(betType)) {
            Timber.d("VICTORIA map+list: " + tipsCollection);
            // VICTORIA hands over all of the header's odds, which the nested adapter lists one per
            // line.
            return tipsCollection;
        } else if (BetType.VICTORIA_COMPETITOR.equal(betType)) {
            // The keys are ordered by odds rate before indexing, matching the ordering
            // getGroupView uses for the group title, so the title and the row describe the same
            // tip.
            ListMultimap<String, Odd> victoryOddsList = OddsHelper.order(OddsHelper.index(tipsCollection, OddsHelper.Filter.TipId), OddsHelper.Order.OddsRate);
            Timber.d("VICTORY COMPETITOR map+list: " + victoryOddsList);
            // Only the odds of the tip at this group position are returned, for example the second
            // tip id for group 1.
            Collection<Odd> oddCollection = victoryOddsList.get((String) victoryOddsList.keySet().toArray()[groupPosition]);
            return oddCollection;
        } else if (BetType.VICTORIA_PLAYER.equal(betType)) {
            Timber.d("VICTORY PLAYER map+list: " + tipsCollection);
        }

        // DUO, TRIO, VICTORIA_PLAYER and any other type get the full collection for the header, or
        // null if the id has no odds.
        return tipsCollection;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        EventChanceType headerTitle = (EventChanceType) getGroup(groupPosition);

        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the holder caches the view lookups so recycled rows skip
            // findViewById.
            convertView = infalInflater.inflate(R.layout.list_group_chances, null);
            // The holder keeps the header it was created with; reuse does not update that stored
            // header.
            groupViewHolder = new GroupViewHolder(convertView, headerTitle);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // First set default visibility for specific views
        groupViewHolder.dividerTop.setVisibility(View.GONE);
        // Rows are recycled, so dividers are reset here and turned back on only by the branch that
        // needs them.
        groupViewHolder.overallVictoryDivider.setVisibility(View.GONE);

        // Handle special cases(do view 'post-alternation')
        BetType tmpBetType = BetType.findEnumValue(BetType.class, headerTitle.getBetType());

        if (BetType.VICTORIA_COMPETITOR.equals(tmpBetType)) {

            // Built the same way as in getChild so that group position N names the same tip id in
            // both places.
            ListMultimap<String, Odd> victoryOddsList = OddsHelper.order(OddsHelper.index(listDataChild.get(headerTitle.getEventChanceTypeID()), OddsHelper.Filter.TipId), OddsHelper.Order.OddsRate);
            // Fall back to the last tip when the group position is beyond the available data
            groupPosition = groupPosition > victoryOddsList.size() ? victoryOddsList.keySet().size() - 1 : groupPosition;
            // The tip id key at this position is turned into a display name through the labels
            // map, then shown after the chance type name, e.g. "Winner - " followed by the name.
            String playerName = LabelHelper.evalTipName((String) victoryOddsList.keySet().toArray()[groupPosition], labels);

            groupViewHolder.lblListHeader.setText(headerTitle.getChanceTypeName());
            groupViewHolder.lblListHeaderInfo.setText(" - " + playerName);
            groupViewHolder.lblListHeaderInfo.setVisibility(View.VISIBLE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);
            if (!mHasOdds) {
                groupViewHolder.imgListVictorySign.setVisibility(View.VISIBLE);
            }
            // All three VICTORIA-family branches use the overall victory divider instead of the
            // top divider that the default branch shows.
            groupViewHolder.overallVictoryDivider.setVisibility(View.VISIBLE);
        } else if (BetType.VICTORIA_PLAYER.equals(tmpBetType)) {
            groupViewHolder.lblListHeaderInfo.setVisibility(View.GONE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);
            if (!mHasOdds) {
                groupViewHolder.imgListVictorySign.setVisibility(View.VISIBLE);
            }
            groupViewHolder.overallVictoryDivider.setVisibility(View.VISIBLE);
            groupViewHolder.lblListHeader.setText(headerTitle.getChanceTypeName());
        } else if (BetType.VICTORIA.equals(tmpBetType)) {
            groupViewHolder.lblListHeaderInfo.setVisibility(View.GONE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);
            if (!mHasOdds) {
                groupViewHolder.imgListVictorySign.setVisibility(View.VISIBLE);
            }
            groupViewHolder.overallVictoryDivider.setVisibility(View.VISIBLE);
            groupViewHolder.lblListHeader.setText(headerTitle.getChanceTypeName());
        } else {
            // Plain chance types get the top divider and no victory sign or extra header text.
            groupViewHolder.dividerTop.setVisibility(View.VISIBLE);
            groupViewHolder.lblListHeaderInfo.setVisibility(View.GONE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);
            groupViewHolder.imgListVictorySign.setVisibility(View.GONE);
            groupViewHolder.lblListHeader.setText(headerTitle.getChanceTypeName());
        }

        // This check comes after the bet type branches, so it overrides any lock visibility they
        // set.
        String liveBetViewStatus = event.getLiveBettingView();
        String chanceTypeStatus = headerTitle.getEventChanceTypeStatus();
        // Hide the lock unless the chance type is suspended or live betting is locked
        if (!ChanceTypeStatus.suspended.toString().equals(chanceTypeStatus) && !LiveBettingView.LOCKED.equal(liveBetViewStatus)) {
            groupViewHolder.imgListLock.setVisibility(View.GONE);
        } else {
            groupViewHolder.imgListLock.setVisibility(View.VISIBLE);
        }

        // If group of children is expanded then change the image accordingly
        if (isExpanded) {
            // The arrow is set on every bind because a recycled header may have been in the other
            // state.
            groupViewHolder.imgListDownUp.setImageResource(R.mipmap.arrow_up);
        } else {
            groupViewHolder.imgListDownUp.setImageResource(R.mipmap.arrow_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean lastChild, View convertView, ViewGroup parent) {
        Timber.d("getChildView, groupPosition: " + groupPosition + " -> childPosition: " + childPosition);
        // ctOddsSet stays null when there is no central ticket or it holds no odds; both values go
        // only to the nested victory adapter.
        CentralTicket ct = shareUtils.getCentralTicket();
        Set ctOddsSet = null;
        if (null != ct && ct.hasOdds()) {
            ctOddsSet = ct.getOddsSet();
        }

        // Uses the same group-to-header mapping as getGroupView, so VICTORIA_COMPETITOR rows all
        // read the first header.
        EventChanceType headerTitle = (EventChanceType) getGroup(groupPosition);
        String betType = headerTitle.getBetType();
        String chanceTypeStatus = headerTitle.getEventChanceTypeStatus();

        Timber.d("Event: " + headerTitle);
        Timber.d("betType: " + betType + ", evchtStatus: " + chanceTypeStatus);

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            Timber.d("convertView == null");
            infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item_chance_type_odds_horizontal, null);

            childViewHolder = new ChildViewHolder(convertView);

            // Listeners are attached only when a row is first inflated; recycled rows keep them,
            // and each bind only refreshes the tags that onClick reads.
            childViewHolder.tipBoxHome.setClickable(true);
            childViewHolder.tipBoxHome.setOnClickListener(this);
            childViewHolder.tipBoxDraw.setClickable(true);
            childViewHolder.tipBoxDraw.setOnClickListener(this);
            childViewHolder.tipBoxAway.setClickable(true);
            childViewHolder.tipBoxAway.setOnClickListener(this);
            childViewHolder.tipBoxHomeDraw.setClickable(true);
            childViewHolder.tipBoxHomeDraw.setOnClickListener(this);
            childViewHolder.tipBoxAwayDraw.setClickable(true);
            childViewHolder.tipBoxAwayDraw.setOnClickListener(this);
            childViewHolder.tipBoxHomeAway.setClickable(true);
            childViewHolder.tipBoxHomeAway.setOnClickListener(this);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Set visibility of extra stuff
        if (lastChild) {
            // INVISIBLE keeps the divider's space on rows that are not last, so row heights stay
            // equal.
            childViewHolder.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.dividerBottom.setVisibility(View.INVISIBLE);
        }

        // First clean view
        childViewHolder.tipBoxDraw.setVisibility(View.GONE);

        // The cast relies on getChild returning a List, which the Guava multimap view supplies.
        List<Odd> betOdds = (List<Odd>) getChild(groupPosition, childPosition);
        if (null != betOdds && !betOdds.isEmpty()) {

            boolean threeWayOddEnabled = false;
            // The second line is used only for TRIO with four to six odds. Example: TRIO with 1,
            // X, 2 gives three odds and false; TRIO with 1, X, 2, 1X, X2, 12 gives six odds and
            // true. DUO is never three-way.
            if (BetType.TRIO.equal(betType) && betOdds.size() > 3 && betOdds.size() <= 6) {
                threeWayOddEnabled = true;
            }

            // Only DUO and TRIO use the fixed box rows; the VICTORIA family hides both and relies
            // on the nested RecyclerView.
            if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                childViewHolder.betTypeFirstLine.setVisibility(View.VISIBLE);
                if (BetType.TRIO.equal(betType) && threeWayOddEnabled) {
                    childViewHolder.betTypeSecondLine.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.betTypeSecondLine.setVisibility(View.GONE);
                }
            } else {
                childViewHolder.betTypeFirstLine.setVisibility(View.GONE);
                childViewHolder.betTypeSecondLine.setVisibility(View.GONE);
            }

            int size = betOdds.size();
            Odd betOdd;
            String tipTypeName;
            Timber.d("Odds[" + betOdds.size() + "]: " + betOdds);
            for (int i = 0; i < size; i++) {
                betOdd = betOdds.get(i);
                if (betOdd != null) {
                    String tipType = betOdd.getTipType();
                    tipTypeName = LabelHelper.evalTipName(betOdd, labels);

                    // Odds are placed into boxes by tip type, not by position in the list, so
                    // their order within betOdds does not matter.
                    if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {

                        // Without the second line, double-chance tips take the first line's boxes
                        if (TipType.T_1.equal(tipType) || (!threeWayOddEnabled && TipType.T_1X.equal(tipType))) {

                            // The keyed tag carries the chance type and the default tag carries
                            // the Odd; onClick reads the default tag.
                            childViewHolder.tipBoxHome.setTag(R.id.eventChanceType, headerTitle);
                            childViewHolder.tipBoxHome.setTag(betOdd);
                            childViewHolder.tipRateHome.setText(betOdd.getOddsRate());
                            childViewHolder.tipNameHome.setText(tipTypeName);

                            // Called on every bind so a recycled box loses any winning highlight
                            // left over from the previous odd.
                            this.checkOddBackground(betOdd, childViewHolder.tipBoxHome, childViewHolder.tipNameHome);
                        } else if (TipType.T_X.equal(tipType) || (!threeWayOddEnabled && TipType.T_12.equal((tipType)))) {

                            childViewHolder.tipBoxDraw.setTag(R.id.eventChanceType, headerTitle);
                            childViewHolder.tipBoxDraw.setTag(betOdd);
                            childViewHolder.tipRateDraw.setText(betOdd.getOddsRate());
                            childViewHolder.tipNameDraw.setText(tipTypeName);
                            childViewHolder.tipBoxDraw.setVisibility(View.VISIBLE);

                            this.checkOddBackground(betOdd, childViewHolder.tipBoxDraw, childViewHolder.tipNameDraw);
                        } else if (TipType.T_2.equal(tipType) || (!threeWayOddEnabled && TipType.T_X2.equal((tipType)))) {

                            childViewHolder.tipBoxAway.setTag(R.id.eventChanceType, headerTitle);
                            childViewHolder.tipBoxAway.setTag(betOdd);
                            childViewHolder.tipRateAway.setText(betOdd.getOddsRate());
                            childViewHolder.tipNameAway.setText(tipTypeName);

                            this.checkOddBackground(betOdd, childViewHolder.tipBoxAway, childViewHolder.tipNameAway);
                        } else {

                            // 1X, X2 and 12 reach this point only in three-way mode, because
                            // without it the branches above already place them; other tip types
                            // are ignored.
                            if (threeWayOddEnabled) {

                                if (TipType.T_1X.equal(tipType)) {

                                    childViewHolder.tipBoxHomeDraw.setTag(R.id.eventChanceType, headerTitle);
                                    childViewHolder.tipBoxHomeDraw.setTag(betOdd);
                                    childViewHolder.tipRateHomeDraw.setText(betOdd.getOddsRate());
                                    childViewHolder.tipNameHomeDraw.setText(tipTypeName);

                                    this.checkOddBackground(betOdd, childViewHolder.tipBoxHomeDraw, childViewHolder.tipNameHomeDraw);
                                } else if (TipType.T_X2.equal(tipType)) {

                                    childViewHolder.tipBoxAwayDraw.setTag(R.id.eventChanceType, headerTitle);
                                    childViewHolder.tipBoxAwayDraw.setTag(betOdd);
                                    childViewHolder.tipRateAwayDraw.setText(betOdd.getOddsRate());
                                    childViewHolder.tipNameAwayDraw.setText(tipTypeName);

                                    this.checkOddBackground(betOdd, childViewHolder.tipBoxAwayDraw, childViewHolder.tipNameAwayDraw);
                                } else if (TipType.T_12.equal(tipType)) {

                                    childViewHolder.tipBoxHomeAway.setTag(R.id.eventChanceType, headerTitle);
                                    childViewHolder.tipBoxHomeAway.setTag(betOdd);
                                    childViewHolder.tipRateHomeAway.setText(betOdd.getOddsRate());
                                    childViewHolder.tipNameHomeAway.setText(tipTypeName);

                                    this.checkOddBackground(betOdd, childViewHolder.tipBoxHomeAway, childViewHolder.tipNameHomeAway);
                                }
                            }
                        }
                    } else if (BetType.VICTORIA_PLAYER.equal(betType) || BetType.VICTORIA_COMPETITOR.equal(betType) || BetType.VICTORIA.equal(betType)) {

                        Timber.w(betType + " odd: " + betOdd);
                        // The nested adapter receives the whole betOdds list together with the
                        // ticket data, so one child row lists every odd of the group.
                        ResultsVictoryPlayerAndCompetitorRecyclerViewAdapter victoryPlayerAdapter
                                = new ResultsVictoryPlayerAndCompetitorRecyclerViewAdapter(this, context, ct, ctOddsSet, headerTitle, betOdds, betradarTeams, labels);
                        // Fixed size lets the RecyclerView skip relayout when the adapter content
                        // changes.
                        childViewHolder.victoryPlayerAdapter.setHasFixedSize(true);
                        LinearLayoutManager lln = new LinearLayoutManager(context);
                        lln.setOrientation(LinearLayoutManager.VERTICAL);
                        childViewHolder.victoryPlayerAdapter.setLayoutManager(lln);

                        // Recycled rows keep their decorations, so the divider is added only once;
                        // adding it on every bind would stack dividers.
                        if (childViewHolder.victoryPlayerAdapter.getItemDecorationCount() == 0) {
                            childViewHolder.victoryPlayerAdapter.addItemDecoration(new DividerItemDecoration(context.getResources()));
                        }
                        childViewHolder.victoryPlayerAdapter.setAdapter(victoryPlayerAdapter);
                    } else {
                        if (BetType.VICTORIA.equal(betType)) {
                            // Show default "1" in the draw box
                            tipTypeName = context.getString(R.string.default_1);
                            childViewHolder.tipNameDraw.setText(tipTypeName);
                            childViewHolder.tipRateDraw.setText(tipTypeName);
                            childViewHolder.tipBoxDraw.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Each branch reads the Odd stored in the box's default tag by getChildView and logs it; a
        // box that was never bound logs null.
        int id = view.getId();
        if (id == R.id.odd_type_box_home) {
            Odd oddHome = (Odd) view.getTag();
            Timber.d("onClick[" + id + "] odd_type_box_home, oddHome: " + oddHome);
        } else if (id == R.id.odd_type_box_draw) {
            Odd oddDraw = (Odd) view.getTag();
            Timber.d("onClick[" + id + "] odd_type_box_draw, oddDraw: " + oddDraw);
        } else if (id == R.id.odd_type_box_away) {
            Odd oddAway = (Odd) view.getTag();
            Timber.d("onClick[" + id + "] odd_type_box_away, oddAway: " + oddAway);
        } else if (id == R.id.odd_type_box_home_draw) {
            Odd oddHomeDraw = (Odd) view.getTag();
            Timber.d("onClick[" + id + "] odd_type_box_home, oddHomeDraw: " + oddHomeDraw);
        } else if (id == R.id.odd_type_box_away_draw) {
            Odd oddAwayDraw = (Odd) view.getTag();
            Timber.d("onClick[" + id + "] odd_type_box_home, oddAwayDraw: " + oddAwayDraw);
        } else if (id == R.id.odd_type_box_home_away) {
            Odd oddHomeAway = (Odd) view.getTag();
            Timber.d("onClick[" + id + "] odd_type_box_home, oddHomeAway: " + oddHomeAway);
        }
    }

    /**
     * Winning odds get a bold name, black text and a green frame; all others are set back to
     * normal weight, grey text and the selector background.
     */
    private void checkOddBackground(Odd oddBet, View viewOddBackground, TextView tvOddName) {
        if (OddWinStatus.WINNING.is(oddBet)) { // Make bold and add green border bet odd

            // Bold is applied on top of the current typeface of the label.
            tvOddName.setTypeface(tvOddName.getTypeface(), Typeface.BOLD);
            tvOddName.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            viewOddBackground.setBackground(context.getResources().getDrawable(R.drawable.odds_frame_border_green));
        } else {

            // Typeface.create with NORMAL removes the bold a recycled label may still carry from a
            // winning odd.
            tvOddName.setTypeface(Typeface.create(tvOddName.getTypeface(), Typeface.NORMAL));
            tvOddName.setTextColor(context.getResources().getColor(R.color.md_grey_500));
            viewOddBackground.setBackground(context.getResources().getDrawable(R.drawable.selector_offer_odd));
        }
    }

    public LinkedHashMap<String, EventChanceType> getListDataHeader() {
        return listDataHeader;
    }

    /**
     * Returns the live map the adapter reads, so changes made through it affect the next bind.
     */
    public Map<String, Collection<Odd>> getListDataChild() {
        return listDataChild;
    }

    /**
     * Replaces the odds source for every later count and bind; the values must be List<Odd> for
     * the cast in getChildView, and keys must be chance type ids.
     */
    public void setListDataChild(Map<String, Collection<Odd>> listDataChild) {
        this.listDataChild = listDataChild;
    }

    /**
     * Caches the header row's views so recycled rows skip view lookups.
     */
    static class GroupViewHolder {

        private EventChanceType eventChanceType;
        ImageView imgListLock;
        ImageView imgListVictorySign;
        TextView lblListHeader;
        TextView lblListVictoryTipsCount;
        TextView lblListHeaderInfo; // extra text shown after the header
        ImageView imgListDownUp;
        View dividerTop;
        View overallVictoryDivider; // divider shown for Victory bet types

        public GroupViewHolder(View view, EventChanceType eventChanceType) {
            this.init(view);
            this.eventChanceType = eventChanceType;
        }

        /**
         * Returns the header given at construction, which can differ from the header currently
         * bound to a recycled row.
         */
        public EventChanceType getEvcht() {
            return eventChanceType;
        }

        private void init(View view) {
            imgListLock = (ImageView) view.findViewById(R.id.img_list_chance_type_lock);
            imgListVictorySign = (ImageView) view.findViewById(R.id.img_list_victory_sign);
            lblListVictoryTipsCount = (TextView) view.findViewById(R.id.lbl_list_victory_tips_count);
            overallVictoryDivider = view.findViewById(R.id.overall_victory_divider);
            // The header name and its extra text live in views with the ids lbl_even_part_2 and
            // lbl_even_part_3.
            lblListHeader = (TextView) view.findViewById(R.id.lbl_even_part_2);
            lblListHeaderInfo = (TextView) view.findViewById(R.id.lbl_even_part_3);
            imgListDownUp = (ImageView) view.findViewById(R.id.upDownImageView);
            dividerTop = view.findViewById(R.id.adapter_divider_top);
        }
    }

    /**
     * Caches the child row's views: a first line with home, draw and away boxes, a second line
     * with the three double-chance boxes, and a RecyclerView used for the VICTORIA family.
     */
    static class ChildViewHolder {

        LinearLayout betTypeFirstLine;
        RelativeLayout tipBoxHome;
        TextView tipNameHome;
        ImageView tipLockHome;
        TextView tipRateHome;
        RelativeLayout tipBoxDraw;
        TextView tipNameDraw;
        ImageView tipLockDraw;
        TextView tipRateDraw;
        RelativeLayout tipBoxAway;
        TextView tipNameAway;
        ImageView tipLockAway;
        TextView tipRateAway;

        LinearLayout betTypeSecondLine;
        RelativeLayout tipBoxHomeDraw;
        TextView tipNameHomeDraw;
        ImageView tipLockHomeDraw;
        TextView tipRateHomeDraw;
        RelativeLayout tipBoxAwayDraw;
        TextView tipNameAwayDraw;
        ImageView tipLockAwayDraw;
        TextView tipRateAwayDraw;
        RelativeLayout tipBoxHomeAway;
        TextView tipNameHomeAway;
        ImageView tipLockHomeAway;
        TextView tipRateHomeAway;

        /**
         * Despite its name, this field holds the RecyclerView; the adapter is set on it in
         * getChildView.
         */
        RecyclerView victoryPlayerAdapter;

        View dividerBottom;

        public ChildViewHolder(View view) {
            init(view);
        }

        private void init(View view) {

            // First line
            betTypeFirstLine = (LinearLayout) view.findViewById(R.id.bet_type_row_first);

            // First tip box
            tipBoxHome = (RelativeLayout) view.findViewById(R.id.odd_type_box_home);
            tipNameHome = (TextView) view.findViewById(R.id.odd_tip_name_home);
            tipLockHome = (ImageView) view.findViewById(R.id.odd_tip_lock_home);
            tipRateHome = (TextView) view.findViewById(R.id.odd_tip_rate_1);

            // Second tip box
            tipBoxDraw = (RelativeLayout) view.findViewById(R.id.odd_type_box_draw);
            tipNameDraw = (TextView) view.findViewById(R.id.odd_tip_name_draw);
            tipLockDraw = (ImageView) view.findViewById(R.id.odd_tip_lock_draw);
            tipRateDraw = (TextView) view.findViewById(R.id.odd_tip_rate_draw);

            // Third tip box
            tipBoxAway = (RelativeLayout) view.findViewById(R.id.odd_type_box_away);
            tipNameAway = (TextView) view.findViewById(R.id.odd_tip_name_away);
            tipLockAway = (ImageView) view.findViewById(R.id.odd_tip_lock_away);
            tipRateAway = (TextView) view.findViewById(R.id.odd_tip_rate_2);

            // Second line
            betTypeSecondLine = (LinearLayout) view.findViewById(R.id.bet_type_row_second);
            // Fourth tip box
            tipBoxHomeDraw = (RelativeLayout) view.findViewById(R.id.odd_type_box_home_draw);
            tipNameHomeDraw = (TextView) view.findViewById(R.id.odd_tip_name_home_draw);
            tipLockHomeDraw = (ImageView) view.findViewById(R.id.odd_tip_lock_home_draw);
            tipRateHomeDraw = (TextView) view.findViewById(R.id.odd_tip_rate_1_draw);

            // Fifth tip box
            tipBoxAwayDraw = (RelativeLayout) view.findViewById(R.id.odd_type_box_away_draw);
            tipNameAwayDraw = (TextView) view.findViewById(R.id.odd_tip_name_away_draw);
            tipLockAwayDraw = (ImageView) view.findViewById(R.id.odd_tip_lock_away_draw);
            tipRateAwayDraw = (TextView) view.findViewById(R.id.odd_tip_rate_2_draw);

            // Sixth tip box
            tipBoxHomeAway = (RelativeLayout) view.findViewById(R.id.odd_type_box_home_away);
            tipNameHomeAway = (TextView) view.findViewById(R.id.odd_tip_name_home_away);
            tipLockHomeAway = (ImageView) view.findViewById(R.id.odd_tip_lock_home_away);
            tipRateHomeAway = (TextView) view.findViewById(R.id.odd_tip_rate_home_away);

            // Victory players adapter(recycler view)
            victoryPlayerAdapter = (RecyclerView) view.findViewById(R.id.victory_player_recycler_view);

            dividerBottom = view.findViewById(R.id.adapter_divider_bottom);
        }
    }
}
