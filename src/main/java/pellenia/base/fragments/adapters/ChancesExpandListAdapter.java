/*
 * Feeds an Android ExpandableListView with one event's chance types as group rows, and gives each
 * group a single child row holding its odds. Group order lives in listDataHeader.
 * loadOfferLiveTopping rebuilds it from mlistDataBackup so that chance types pinned with the star
 * on live events come first, and the pins are stored through ShareUtils as OfferTopping entries.
 * DUO and TRIO odds fill fixed tip boxes, while the VICTORIA bet types go to a nested RecyclerView
 * adapter that gets this adapter as its delegate. A click on an odd passes an event and
 * chance-type status gate, toggles a local highlight, then reaches the hosting fragment.
 */
package pellenia.base.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;

import pellenia.base.R;
import pellenia.base.api.dto.offer.ChanceTypeGroup;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.app.dto.OfferTopping;
import pellenia.base.base.ui.enums.AnimateRate;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback;
import pellenia.base.fragments.adapters.calbacks.ViewCallback;
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration;
import pellenia.base.fragments.adapters.enums.FlagVisibility;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.ui.enums.PreviewType;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.helpers.LabelHelper;
import pellenia.base.helpers.OddsHelper;
import pellenia.base.helpers.enums.BetType;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.LiveBettingView;
import pellenia.base.helpers.enums.TipType;
import pellenia.base.utils.ShareUtils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Acts as the View.OnClickListener for every tip box it inflates. It also implements OddsDelegate,
 * whose methods further down either forward to the fragment callbacks or reuse the same selection
 * and background logic as the tip boxes.
 */
public class ChancesExpandListAdapter extends BaseExpandableListAdapter implements View.OnClickListener, OddsDelegate {
    /**
     * Class TAG.
     */
    private final static String CLASS_TAG = "ChancesExpandListAdapter";

    /**
     * Returns the field itself, not a copy, so callers see the reordering done by
     * loadOfferLiveTopping and by star taps.
     */
    public LinkedHashMap<String, EventChanceType> getListDataHeader() {
        return listDataHeader;
    }

    /**
     * Unless replaced, this is the live asMap view of the multimap given to the constructor, so
     * later changes to that multimap show here.
     */
    public Map<String, Collection<Odd>> getListDataChild() {
        return listDataChild;
    }

    /**
     * Every value must be a List, because getChildView casts the result of getChild to List<Odd>.
     */
    public void setListDataChild(Map<String, Collection<Odd>> listDataChild) {
        this.listDataChild = listDataChild;
    }

    /**
     * Gets each odd click that passed handleOddClick's gate, after the local highlight has
     * changed.
     */
    private ChancesAdapterCallback mCallback;
    private ChancesPlayerAdapterCallback mPlayerCallback;
    /**
     * The fragment that colours rate views; getChildView and colorRate pass it a
     * CheckOddBgCallback built by getCheckOddBgCallback.
     */
    private ViewCallback mViewCallback;
    /**
     * Groups in display order, as key to chance type. It starts as a clone of the constructor map
     * and is reordered so that pinned chance types lead. getGroup and the star's key lookup both
     * index its insertion order.
     */
    private LinkedHashMap<String, EventChanceType> listDataHeader;
    // Odds keyed by event chance type id
    private Map<String, Collection<Odd>> listDataChild;
    private Event event;
    private LinkedHashMap<String, String> betradarTeams;
    private Map<String, Label> labels;
    private ShareUtils shareUtils;
    private GamePartHelper gamePartHelper;
    /**
     * When false, the group headers of the VICTORIA bet types show imgListVictorySign.
     */
    private boolean mHasOdds;
    private ChanceTypeGroup mChanceTypeGroup;
    /**
     * Only stored and returned here, for the OddsDelegate contract; it starts at INITIAL_STATE.
     */
    private FlagVisibility mFlagVisibility;
    private LayoutInflater infalInflater;
    /**
     * Holds the holder of whichever group view was bound last; every getGroupView call overwrites
     * it, and childViewHolder works the same way.
     */
    private GroupViewHolder groupViewHolder;
    private ChildViewHolder childViewHolder;
    /**
     * The header map passed to the constructor, kept by reference. It fixes the base order that
     * loadOfferLiveTopping appends after the pinned entries, and it decides whether a stored
     * topping still matches a chance type of this list.
     */
    private LinkedHashMap<String, EventChanceType> mlistDataBackup;
    /**
     * Maps key plus event id to the red star resource for pinned groups. A missing entry means the
     * plain star is drawn and a tap pins the group.
     */
    private LinkedHashMap<String, Integer> mListToppingImageRes;
    private Context context;
    private final FragmentManager fm;
    private PreviewType previewType;
    /**
     * Holds the nested adapter created most recently in getChildView.
     */
    private VictoryPlayerAndCompetitorRecyclerViewAdapter victoryPlayerAdapter;

    public interface ChancesAdapterCallback {
        void onOddCallback(Odd odd, View v);

        void unselectOpenedView(Odd odd, View v);
    }

    public interface ChancesPlayerAdapterCallback {
        void onOpenPlayerStats(final String playerId, final String competitorId);
    }

    /**
     * The fragment must implement all three callback interfaces; a failing cast is rethrown with
     * the class tag in its message. Only a clone of the header map is shown, and the original
     * becomes the backup, so stored toppings appear only once onResume runs loadOfferLiveTopping.
     */
    public ChancesExpandListAdapter(Context context, FragmentManager fm, LinkedHashMap<String, EventChanceType> listDataHeader,
                                    ListMultimap<String, Odd> listDataChild, Event event, Map<String, Label> labels,
                                    LinkedHashMap<String, String> betradarTeams,
                                    BaseFragment fragment, boolean hasOdds, ChanceTypeGroup chanceTypeGroup) {
        this.context = context;
        this.fm = fm;
        this.mlistDataBackup = listDataHeader;
        this.listDataHeader = (LinkedHashMap<String, EventChanceType>)listDataHeader.clone();
        // Guava's ListMultimap.asMap is a live view whose values are Lists, which is what the List
        // cast in getChildView relies on.
        this.listDataChild = listDataChild.asMap();
        this.event = event;
        this.betradarTeams = betradarTeams;
        this.labels = labels;
        this.shareUtils = ShareUtils.getInstance();
        try {
            this.mCallback = (ChancesAdapterCallback)fragment;
            this.mPlayerCallback = (ChancesPlayerAdapterCallback)fragment;
            this.mViewCallback = (ViewCallback)fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(CLASS_TAG + " - Fragment must implement ChancesAdapterCallback or ViewCallback.");
        }
        this.gamePartHelper = new GamePartHelper(context);
        this.mHasOdds = hasOdds;
        this.mChanceTypeGroup = chanceTypeGroup;
        this.mListToppingImageRes = new LinkedHashMap<>();
        this.mFlagVisibility = FlagVisibility.INITIAL_STATE;

    }

    /**
     * Clicks from the nested victory rows enter here and pass the same status gate as the tip
     * boxes.
     */
    @Override public void onOddClick(View v, EventChanceType evcht, Odd odd) {
        Timber.d("onVictoryOddClick, odd: %s", odd);
        handleOddClick(evcht, odd, v);
    }

    /**
     * Normally one group per header entry. If the first header's bet type is VICTORIA_COMPETITOR,
     * the count becomes the number of distinct tip ids among that chance type's odds. For example,
     * odds with tip ids A, A, B give 2 groups no matter how many headers exist.
     */
    @Override public int getGroupCount() {

        int groupCount = listDataHeader.size();
        if (listDataHeader.size() > 0) {
            EventChanceType evcht = (EventChanceType)listDataHeader.values().toArray()[0];
            BetType betType = BetType.findEnumValue(BetType.class, evcht.getBetType());
            if (BetType.VICTORIA_COMPETITOR.equals(betType)) {
                ListMultimap<String, Odd> indexed = OddsHelper.index(listDataChild.get(evcht.getEventChanceTypeID()), OddsHelper.Filter.TipId);
                groupCount = indexed.asMap().keySet().size();
            }
        }

        return groupCount;
    }

    /**
     * Every group of a known bet type renders all its odds in one child row, so the result is 1
     * when odds exist and 0 when the odds collection is missing or empty. Bet types outside DUO,
     * TRIO and the three VICTORIA kinds also give 0.
     */
    @Override public int getChildrenCount(int groupPosition) {

        EventChanceType evcht = (EventChanceType)getGroup(groupPosition);
        String betType = evcht.getBetType();
        Collection<Odd> victoryOddsList = listDataChild.get(evcht.getEventChanceTypeID());
        if (victoryOddsList == null || victoryOddsList.isEmpty()) {
            return 0;
        } else {
            if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                return 1;
            } else if (BetType.VICTORIA.equal(betType)) {
                ListMultimap<String, Odd> indexedOddsList = OddsHelper.index(victoryOddsList, OddsHelper.Filter.TipId);
                Timber.d("VICTORIA[group: " + groupPosition + "] getChildrenCount size: " + indexedOddsList.size());
                return 1;
            } else if (BetType.VICTORIA_COMPETITOR.equal(betType)) {
                // This indexing feeds only the log line; the count returned is still 1.
                ListMultimap<String, Odd> indexedOddsList = OddsHelper.index(victoryOddsList, OddsHelper.Filter.TipId);
                Object[] indexedKeySet = indexedOddsList.keySet().toArray();
                List<Odd> value = indexedOddsList.get((String)indexedKeySet[groupPosition]);
                Timber.d("VICTORIA_COMPETITOR[group: " + groupPosition + "] getChildrenCount size: " + value.size());
                return 1;
            } else if (BetType.VICTORIA_PLAYER.equal(betType)) {
                ListMultimap<String, Odd> indexedOddsList = OddsHelper.index(victoryOddsList, OddsHelper.Filter.PlayerId);
                Timber.d("VICTORIA_PLAYER victoryOddsList size: " + indexedOddsList.size());
                Timber.d("VICTORIA_PLAYER getChildrenCount size: " + victoryOddsList.size());
                return 1;
            }
            return 0;
        }
    }

    /**
     * Copies the header values to an array on each call, so lookup cost grows with the number of
     * groups. Position order follows the map's current insertion order.
     */
    @Override public Object getGroup(int groupPosition) {
        return listDataHeader.values().toArray()[groupPosition];
    }

    /**
     * childPosition is ignored because each group has exactly one child, which holds the whole
     * odds list.
     */
    @Override public Object getChild(int groupPosition, int childPosition) {
        EventChanceType evcht = (EventChanceType)getGroup(groupPosition);
        String betType = evcht.getBetType();
        Collection<Odd> victoryOddsList = listDataChild.get(evcht.getEventChanceTypeID());
        if (BetType.VICTORIA.equal(betType)) {
            Timber.d("VICTORIA map+list: " + victoryOddsList);
            return victoryOddsList;
        } else if (BetType.VICTORIA_COMPETITOR.equal(betType)) {
            // Groups the odds by tip id, orders them with OddsHelper's OddsRate order, and returns
            // the list under the key at groupPosition. This matches getGroupCount, which counts
            // one group per tip id.
            ListMultimap<String, Odd> indexedOddsList = OddsHelper.index(victoryOddsList, OddsHelper.Filter.TipId);
            ListMultimap<String, Odd> indexedAndOrderedOddsList = OddsHelper.order(indexedOddsList, OddsHelper.Order.OddsRate);
            Timber.d("VICTORY COMPETITOR map+list: " + indexedAndOrderedOddsList);
            return indexedAndOrderedOddsList.get((String)indexedAndOrderedOddsList.keySet().toArray()[groupPosition]);
        } else if (BetType.VICTORIA_PLAYER.equal(betType)) {
            Timber.d("VICTORY PLAYER map+list: " + victoryOddsList);
        }
        return victoryOddsList;
    }

    /**
     * Ids are bare positions, and hasStableIds returns false, because pinning a topping moves
     * chance types between positions.
     */
    @Override public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        EventChanceType evcht = (EventChanceType)getGroup(groupPosition);
        if (convertView == null) {
            infalInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group_chances, null);
            groupViewHolder = new GroupViewHolder(convertView, (EventChanceType)getGroup(groupPosition));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder)convertView.getTag();
        }

        // The top divider is hidden first because only the final else branch, for non-victory bet
        // types, turns it back on.
        groupViewHolder.dividerTop.setVisibility(View.GONE);

        //assign victory tips values
        groupViewHolder.overallVictoryDivider.setVisibility(View.GONE);
        // findEnumValue converts the raw bet type string so the enum can be compared with equals.
        // The getChildView code compares the string directly through BetType.equal.
        BetType betType = BetType.findEnumValue(BetType.class, evcht.getBetType());
        if (BetType.VICTORIA_COMPETITOR.equals(betType)) {
            ListMultimap<String, Odd> indexedOddsList = OddsHelper.index(listDataChild.get(evcht.getEventChanceTypeID()), OddsHelper.Filter.TipId);
            if (groupPosition > indexedOddsList.size()) {
                indexedOddsList.keySet().size();
            }

            groupViewHolder.lblListHeader.setText(evcht.getChanceTypeName());
            groupViewHolder.imgListLock.setVisibility(View.GONE);

            if (!mHasOdds) {
                groupViewHolder.imgListVictorySign.setVisibility(View.VISIBLE);
            }
            groupViewHolder.overallVictoryDivider.setVisibility(View.VISIBLE);
        } else if (BetType.VICTORIA_PLAYER.equals(betType)) {
            groupViewHolder.lblListHeaderInfo.setVisibility(View.GONE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);

            if (!mHasOdds) {
                groupViewHolder.imgListVictorySign.setVisibility(View.VISIBLE);
            }
            groupViewHolder.overallVictoryDivider.setVisibility(View.VISIBLE);

            String chanceTypeName = evcht.getChanceTypeName();
            groupViewHolder.lblListHeader.setText(chanceTypeName);
        } else if (BetType.VICTORIA.equals(betType)) {
            groupViewHolder.lblListHeaderInfo.setVisibility(View.GONE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);
            if (!mHasOdds) {
                groupViewHolder.imgListVictorySign.setVisibility(View.VISIBLE);
            }
            groupViewHolder.overallVictoryDivider.setVisibility(View.VISIBLE);

            String chanceTypeName = evcht.getChanceTypeName();
            groupViewHolder.lblListHeader.setText(chanceTypeName);
        } else {
            groupViewHolder.dividerTop.setVisibility(View.VISIBLE);
            groupViewHolder.lblListHeaderInfo.setVisibility(View.GONE);
            groupViewHolder.imgListLock.setVisibility(View.GONE);
            groupViewHolder.imgListVictorySign.setVisibility(View.GONE);
            String chanceTypeName = evcht.getChanceTypeName();
            groupViewHolder.lblListHeader.setText(chanceTypeName);
        }

        //tooltip
        String toolTip = evcht.getToolTip();
        if (toolTip != null && !toolTip.isEmpty()) {
            groupViewHolder.tooltipImageView.setVisibility(View.VISIBLE);
            groupViewHolder.tooltipImageView.setOnClickListener((View view) -> {
                DialogComponent dialog = new DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                        .setTitle(evcht.getChanceTypeName())
                        .setMessage(evcht.getToolTip())
                        .setMessageColor(R.color.colorText);
                dialog.setPositiveButton(R.string.btn_ok, v -> {
                    dialog.dismiss();
                });
                dialog.show();
            });
        } else {
            groupViewHolder.tooltipImageView.setVisibility(View.GONE);
        }

        //assigne status values
        String liveBettingView = event.getLiveBettingView();
        String evchtStatus = evcht.getEventChanceTypeStatus();
        // Runs after the bet-type branches, so it alone decides the lock icon. The icon shows when
        // the chance type status is suspended or the event's live betting view is LOCKED.
        if (!ChanceTypeStatus.suspended.toString().equals(evchtStatus) && !LiveBettingView.LOCKED.equal(liveBettingView)) {
            groupViewHolder.imgListLock.setVisibility(View.GONE);
        } else {
            groupViewHolder.imgListLock.setVisibility(View.VISIBLE);
        }

        // The arrow follows the expanded state the list passes in, so it changes on rebind and not
        // through a listener.
        if (isExpanded) {
            groupViewHolder.imgListDownUp.setImageResource(R.mipmap.arrow_up);
        } else {
            groupViewHolder.imgListDownUp.setImageResource(R.mipmap.arrow_down);
        }

        // Stars appear only for live events. The key is the header key at this position, and
        // keyBuilder appends the event id so that pins are kept apart per event.
        if (event.isLive()) {
            String key = (String)listDataHeader.keySet().toArray()[groupPosition];
            String keyBuilder = key + event.getEventID();
            // A stored resource means the group is pinned and shows the red star; otherwise the
            // plain star is shown.
            Integer imgResId = mListToppingImageRes.get(keyBuilder);
            if (imgResId != null) {
                groupViewHolder.matchTopping.setImageResource(imgResId);
            } else {
                groupViewHolder.matchTopping.setImageResource(R.mipmap.overall_winner_star);
            }

            groupViewHolder.matchTopping.setVisibility(View.VISIBLE);
            // Reads mListToppingImageRes again at tap time instead of using imgResId, so the tap
            // acts on the current pin state rather than the state at bind time.
            groupViewHolder.matchTopping.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Integer value = mListToppingImageRes.get(keyBuilder);
                    if (value == null) {
                        // Pins the group to the front. The map is cleared, this key is put first,
                        // and then every old entry is put back. Putting an existing key into a
                        // LinkedHashMap keeps its first position, so [a,b,c] with a tap on c
                        // becomes [c,a,b].
                        LinkedHashMap<String, EventChanceType> dataHeaderTemp = (LinkedHashMap<String, EventChanceType>)listDataHeader
                                .clone();
                        listDataHeader.clear();
                        listDataHeader.put(key, evcht);
                        listDataHeader.putAll(dataHeaderTemp);
                        // Persists the pin and marks it red; this path does not reload the order,
                        // since it was just reordered above.
                        saveOfferLiveTopping(key, evcht);
                    } else {
                        // Unpinning removes the stored entry and rebuilds the order through
                        // loadOfferLiveTopping.
                        removeOfferLiveTopping(key, evcht);
                    }
                    // Redraws every group so that positions and star icons reflect the new order.
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    /**
     * Binds the single odds row of a group. DUO and TRIO odds fill up to six fixed tip boxes;
     * VICTORIA kinds get a nested RecyclerView. Each bound tip box is tagged with its odd and
     * chance type for onClick.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        Timber.d("getChildView, " + "groupPosition: " + groupPosition + " -> childPosition: " + childPosition);

        // Stays null unless the central ticket exists and has odds. checkOddBackground relies on
        // this by testing hasOdds before it reads the set.
        Set<String> oddIdSet = null;
        CentralTicket centralTicket = shareUtils.getCentralTicket();
        if (centralTicket != null && centralTicket.hasOdds()) {
            Set<String> oddIdSet2 = centralTicket.getOddsSet();
            oddIdSet = oddIdSet2;
        }

        EventChanceType evcht = (EventChanceType)getGroup(groupPosition);
        String betType = evcht.getBetType();
        String evchtStatus = evcht.getEventChanceTypeStatus();
        Timber.d("Event: %s", evcht);
        Timber.d("betType: " + betType + ", evchtStatus: " + evchtStatus);

        // Click listeners are attached once, at inflation. A recycled row keeps them, and onClick
        // finds the current odd through the tags set below.
        if (convertView == null) {
            Timber.d("convertView == null");
            infalInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item_chance_type_odds_horizontal, null);
            childViewHolder = new ChildViewHolder(convertView);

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
            childViewHolder = (ChildViewHolder)convertView.getTag();
        }

        if (isLastChild) {
            childViewHolder.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.dividerBottom.setVisibility(View.INVISIBLE);
        }

        // Hides the three first-row boxes and the card before binding. The card reappears only
        // when at least one odd is drawn, so an empty odds list leaves the row blank.
        childViewHolder.tipBoxHome.setVisibility(View.GONE);
        childViewHolder.tipBoxDraw.setVisibility(View.GONE);
        childViewHolder.tipBoxAway.setVisibility(View.GONE);

        childViewHolder.betTypeCardview.setVisibility(View.GONE);

        // The cast holds because the odds collections come from a ListMultimap view.
        List<Odd> odds = (List<Odd>)getChild(groupPosition, childPosition);

        if (odds == null || odds.isEmpty()) {
            return convertView;
        }

        // A TRIO with 4 to 6 odds counts as sexta and uses the second row for its double-tip
        // boxes. For example, 6 odds make it sexta, while 3 odds keep everything in the first row.
        boolean isSexta = false;
        if (BetType.TRIO.equal(betType) && odds.size() > 3 && odds.size() <= 6) {
            isSexta = true;
        }

        if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
            // first line with odds, second line only for sexta
            childViewHolder.betTypeFirstLine.setVisibility(View.VISIBLE);
            if (BetType.TRIO.equal(betType) && isSexta) {
                childViewHolder.betTypeSecondLine.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.betTypeSecondLine.setVisibility(View.GONE);
            }
            childViewHolder.betTypeThirdLine.setVisibility(View.GONE);
        } else {
            // there is only one line with odds that starts with betTypeThirdLine
            childViewHolder.betTypeFirstLine.setVisibility(View.GONE);
            childViewHolder.betTypeSecondLine.setVisibility(View.GONE);
            childViewHolder.betTypeThirdLine.setVisibility(View.VISIBLE);
        }

        int oddsSize = odds.size();
        // Uses the chance type's live betting view, where null counts as visible. handleOddClick
        // checks the event's view instead.
        String liveBettingView = evcht.getLiveBettingView();
        Timber.d("Odds[" + odds.size() + "]: " + odds);

        for (int i = 0; i < oddsSize; i++) {
            Odd odd = odds.get(i);
            Timber.d("Odd: %s", odd);
            // just for safety
            if (odd == null) {
                continue;
            }

            String type = odd.getTipType();
            String tipName = LabelHelper.evalTipName(odd, labels);
            Timber.d("tipType: " + type + ", tipName: " + tipName + ", isSexta:" + isSexta + ", i: " + i);

            if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                // && binds tighter than ||, so this reads T_1 or (not sexta and T_1X). Without
                // sexta, a DUO with T_1X, T_12 and T_X2 fills the home, draw and away boxes; with
                // sexta, those three tip types fall through to the second-row boxes below.
                if (TipType.T_1.equal(type) || !isSexta && TipType.T_1X.equal(type)) {
                    LinearLayout cutoutHome = childViewHolder.tipBoxHome;
                    // The keyed tag holds the chance type and the plain tag holds the odd. onClick
                    // and handleOddClick read both back from the clicked box.
                    childViewHolder.tipBoxHome.setTag(R.id.eventChanceType, evcht);
                    childViewHolder.tipBoxHome.setTag(odd);
                    childViewHolder.tipNameHome.setText(tipName);
                    childViewHolder.tipBoxHome.setVisibility(View.VISIBLE);
                    childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
                    // Odds can be bet only when the chance type status is active and its live
                    // betting view is null or VISIBLE. Then the rate is shown and coloured through
                    // the fragment; otherwise a lock replaces the rate and only the background is
                    // updated.
                    if (ChanceTypeStatus.active.toString().equals(evchtStatus) && (liveBettingView == null ||
                            LiveBettingView.VISIBLE.equal(liveBettingView))) {
                        childViewHolder.tipLockHome.setVisibility(View.GONE);
                        childViewHolder.tipRateHome.setVisibility(View.VISIBLE);
                        childViewHolder.tipRateHome.setText(odd.getOddsRate());
                        mViewCallback.colorRate(childViewHolder.tipBoxHome, childViewHolder.tipHomeIndicator,
                                childViewHolder.tipRateHome, odd, getCheckOddBgCallback(centralTicket, oddIdSet, odd,
                                        childViewHolder.tipBoxHome));
                    } else {
                        childViewHolder.tipLockHome.setVisibility(View.VISIBLE);
                        childViewHolder.tipRateHome.setVisibility(View.GONE);
                        // A locked odd still gets its ticket background, so odds that are on the
                        // ticket stay marked while suspended.
                        checkOddBackground(centralTicket, oddIdSet, odd, cutoutHome);
                    }
                } else if (TipType.T_X.equal(type) || !isSexta && TipType.T_12.equal(type)) {
                    LinearLayout cutoutDraw = childViewHolder.tipBoxDraw;
                    childViewHolder.tipBoxDraw.setTag(R.id.eventChanceType, evcht);
                    childViewHolder.tipBoxDraw.setTag(odd);
                    childViewHolder.tipNameDraw.setText(tipName);
                    childViewHolder.tipBoxDraw.setVisibility(View.VISIBLE);
                    childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
                    if (ChanceTypeStatus.active.toString().equals(evchtStatus) && (liveBettingView == null ||
                            LiveBettingView.VISIBLE.equal(liveBettingView))) {
                        childViewHolder.tipLockDraw.setVisibility(View.GONE);
                        childViewHolder.tipRateDraw.setVisibility(View.VISIBLE);
                        childViewHolder.tipRateDraw.setText(odd.getOddsRate());
                        mViewCallback.colorRate(childViewHolder.tipBoxDraw, childViewHolder.tipDrawIndicator,
                                childViewHolder.tipRateDraw, odd, getCheckOddBgCallback(centralTicket, oddIdSet, odd,
                                        childViewHolder.tipBoxDraw));
                    } else {
                        childViewHolder.tipLockDraw.setVisibility(View.VISIBLE);
                        childViewHolder.tipRateDraw.setVisibility(View.GONE);
                        checkOddBackground(centralTicket, oddIdSet, odd, cutoutDraw);
                    }
                } else if (TipType.T_2.equal(type) || !isSexta && TipType.T_X2.equal(type)) {
                    LinearLayout cutoutAway = childViewHolder.tipBoxAway;
                    childViewHolder.tipBoxAway.setTag(R.id.eventChanceType, evcht);
                    childViewHolder.tipBoxAway.setTag(odd);
                    childViewHolder.tipNameAway.setText(tipName);
                    childViewHolder.tipBoxAway.setVisibility(View.VISIBLE);
                    childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
                    if (ChanceTypeStatus.active.toString().equals(evchtStatus) && (liveBettingView == null ||
                            LiveBettingView.VISIBLE.equal(liveBettingView))) {
                        childViewHolder.tipLockAway.setVisibility(View.GONE);
                        childViewHolder.tipRateAway.setVisibility(View.VISIBLE);
                        childViewHolder.tipRateAway.setText(odd.getOddsRate());
                        mViewCallback.colorRate(childViewHolder.tipBoxAway, childViewHolder.tipAwayIndicator,
                                childViewHolder.tipRateAway, odd, getCheckOddBgCallback(centralTicket, oddIdSet, odd,
                                        childViewHolder.tipBoxAway));
                    } else {
                        childViewHolder.tipLockAway.setVisibility(View.VISIBLE);
                        childViewHolder.tipRateAway.setVisibility(View.GONE);
                        checkOddBackground(centralTicket, oddIdSet, odd, cutoutAway);
                    }
                } else if (isSexta) {
                    if (TipType.T_1X.equal(type)) {
                        LinearLayout cutoutHomeDraw = childViewHolder.tipBoxHomeDraw;
                        childViewHolder.tipBoxHomeDraw.setTag(R.id.eventChanceType, evcht);
                        childViewHolder.tipBoxHomeDraw.setTag(odd);
                        childViewHolder.tipNameHomeDraw.setText(tipName);
                        childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
                        if (ChanceTypeStatus.active.toString().equals(evchtStatus) && (liveBettingView == null ||
                                LiveBettingView.VISIBLE.equal(liveBettingView))) {
                            childViewHolder.tipLockHomeDraw.setVisibility(View.GONE);
                            childViewHolder.tipRateHomeDraw.setVisibility(View.VISIBLE);
                            childViewHolder.tipRateHomeDraw.setText(odd.getOddsRate());
                            mViewCallback.colorRate(childViewHolder.tipBoxHomeDraw, childViewHolder.tipHomeDrawIndicator,
                                    childViewHolder.tipRateHomeDraw, odd, getCheckOddBgCallback(centralTicket, oddIdSet,
                                            odd, childViewHolder.tipBoxHomeDraw));
                        } else {
                            childViewHolder.tipLockHomeDraw.setVisibility(View.VISIBLE);
                            childViewHolder.tipRateHomeDraw.setVisibility(View.GONE);
                            checkOddBackground(centralTicket, oddIdSet, odd, cutoutHomeDraw);
                        }
                    } else if (TipType.T_X2.equal(type)) {
                        LinearLayout cutoutAwayDraw = childViewHolder.tipBoxAwayDraw;
                        childViewHolder.tipBoxAwayDraw.setTag(R.id.eventChanceType, evcht);
                        childViewHolder.tipBoxAwayDraw.setTag(odd);
                        childViewHolder.tipNameAwayDraw.setText(tipName);
                        childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
                        if (ChanceTypeStatus.active.toString().equals(evchtStatus) && (liveBettingView == null ||
                                LiveBettingView.VISIBLE.equal(liveBettingView))) {
                            childViewHolder.tipLockAwayDraw.setVisibility(View.GONE);
                            childViewHolder.tipRateAwayDraw.setVisibility(View.VISIBLE);
                            childViewHolder.tipRateAwayDraw.setText(odd.getOddsRate());
                            mViewCallback.colorRate(childViewHolder.tipBoxAwayDraw, childViewHolder.tipAwayDrawIndicator,
                                    childViewHolder.tipRateAwayDraw, odd, getCheckOddBgCallback(centralTicket, oddIdSet,
                                            odd, childViewHolder.tipBoxAwayDraw));
                        } else {
                            childViewHolder.tipLockAwayDraw.setVisibility(View.VISIBLE);
                            childViewHolder.tipRateAwayDraw.setVisibility(View.GONE);
                            checkOddBackground(centralTicket, oddIdSet, odd, cutoutAwayDraw);
                        }
                    } else if (TipType.T_12.equal(type)) {
                        LinearLayout cutoutHomeAway = childViewHolder.tipBoxHomeAway;
                        childViewHolder.tipBoxHomeAway.setTag(R.id.eventChanceType, evcht);
                        childViewHolder.tipBoxHomeAway.setTag(odd);
                        childViewHolder.tipNameHomeAway.setText(tipName);
                        childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
                        if (ChanceTypeStatus.active.toString().equals(evchtStatus) && (liveBettingView == null ||
                                LiveBettingView.VISIBLE.equal(liveBettingView))) {
                            childViewHolder.tipLockHomeAway.setVisibility(View.GONE);
                            childViewHolder.tipRateHomeAway.setVisibility(View.VISIBLE);
                            childViewHolder.tipRateHomeAway.setText(odd.getOddsRate());
                            mViewCallback.colorRate(childViewHolder.tipBoxHomeAway, childViewHolder.tipHomeAwayIndicator,
                                    childViewHolder.tipRateHomeAway, odd, getCheckOddBgCallback(centralTicket, oddIdSet,
                                            odd, childViewHolder.tipBoxHomeAway));
                        } else {
                            childViewHolder.tipLockHomeAway.setVisibility(View.VISIBLE);
                            childViewHolder.tipRateHomeAway.setVisibility(View.GONE);
                            checkOddBackground(centralTicket, oddIdSet, odd, cutoutHomeAway);
                        }
                    }
                }
            } else if (BetType.VICTORIA_PLAYER.equal(betType) || BetType.VICTORIA_COMPETITOR.equal(betType) || BetType.VICTORIA
                    .equal(betType)) {
                Timber.w("VICTORIA* , betType: " + betType + " odd: " + odd);
                // Receives the full odds list, the ticket and its odd id set, so the nested rows
                // can use the same ticket state as the tip boxes.
                victoryPlayerAdapter = new VictoryPlayerAndCompetitorRecyclerViewAdapter(this, context, centralTicket, oddIdSet, evcht, odds,
                        betradarTeams, labels, event, false);
                childViewHolder.victoryPlayerAdapter.setHasFixedSize(true);
                LinearLayoutManager llm = new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                childViewHolder.victoryPlayerAdapter.setLayoutManager(llm);
                childViewHolder.victoryPlayerAdapter.addItemDecoration(new DividerItemDecoration(context.getResources()));
                childViewHolder.victoryPlayerAdapter.setAdapter(victoryPlayerAdapter);
                childViewHolder.betTypeFirstLine.setVisibility(View.GONE);
                childViewHolder.betTypeSecondLine.setVisibility(View.GONE);
                childViewHolder.betTypeThirdLine.setVisibility(View.VISIBLE);
                childViewHolder.betTypeCardview.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Builds the hooks the fragment's colorRate uses to restore a tip box's background, binding
     * the ticket, id set, odd and view of one box.
     */
    private CheckOddBgCallback getCheckOddBgCallback(final CentralTicket aCentralTicket, final Set<String> aIds, final Odd
            aOdd, final View aView) {
        return new CheckOddBgCallback() {
            @Override public void checkOddBg() {
                // The background is re-evaluated only while the odd's AnimateRate is DEFAULT; any
                // other value leaves the current background untouched.
                if (aOdd.getAnimateRate().equals(AnimateRate.DEFAULT)) {
                    checkOddBackground(aCentralTicket, aIds, aOdd, aView);
                }
            }

            @Override public void setClearOddBgColorRate() {
                // Reads the masterOddOnTicket tag, which is separate from the detailOddOnTicket
                // tag toggled in this class. A missing tag counts as false.
                Boolean oddIsInBetslip = (Boolean)aView.getTag(R.id.masterOddOnTicket);
                oddIsInBetslip = oddIsInBetslip != null && oddIsInBetslip;
                if (oddIsInBetslip) {
                    selectView(aOdd, aView);
                } else {
                    unselectView(aOdd, aView);
                }
            }
        };
    }

    /**
     * Matches the six tip box ids wired in getChildView. Each takes its odd from the plain tag and
     * its chance type from the keyed tag; clicks on any other view are ignored.
     */
    @Override public void onClick(View v) {
        EventChanceType evcht = (EventChanceType)v.getTag(R.id.eventChanceType);
        Odd odd = null;

        int viewId = v.getId();
        if (viewId == R.id.odd_type_box_home) {
            odd = (Odd)v.getTag();
            Timber.d("onClick[" + v.getId() + "] odd_type_box_home, oddHome: " + odd);
            handleOddClick(evcht, odd, v);
        } else if (viewId == R.id.odd_type_box_draw) {
            odd = (Odd)v.getTag();
            Timber.d("onClick[" + v.getId() + "] odd_type_box_draw, oddDraw: " + odd);
            handleOddClick(evcht, odd, v);
        } else if (viewId == R.id.odd_type_box_away) {
            odd = (Odd)v.getTag();
            Timber.d("onClick[" + v.getId() + "] odd_type_box_away, oddAway: " + odd);
            handleOddClick(evcht, odd, v);
        } else if (viewId == R.id.odd_type_box_home_draw) {
            odd = (Odd)v.getTag();
            Timber.d("onClick[" + v.getId() + "] odd_type_box_home, oddHomeDraw: " + odd);
            handleOddClick(evcht, odd, v);
        } else if (viewId == R.id.odd_type_box_away_draw) {
            odd = (Odd)v.getTag();
            Timber.d("onClick[" + v.getId() + "] odd_type_box_home, oddAwayDraw: " + odd);
            handleOddClick(evcht, odd, v);
        } else if (viewId == R.id.odd_type_box_home_away) {
            odd = (Odd)v.getTag();
            Timber.d("onClick[" + v.getId() + "] odd_type_box_home, oddHomeAway: " + odd);
            handleOddClick(evcht, odd, v);
        }
    }

    /**
     * A null odd or view does nothing. When OddsHelper reports an exception message for the
     * ticket, the box is faded. Otherwise it is selected if the ticket has odds whose id set
     * contains this odd's id, and unselected if not.
     */
    @Override public void checkOddBackground(CentralTicket authCt, Set<String> authOddIdSet, Odd aOdd, View view) {
        if (aOdd == null || view == null) {
            return;
        }

        String exceptionMsg = OddsHelper.getExpOddsMsg(authCt, context);
        if (exceptionMsg != null) {
            int bgColor = context.getResources().getColor(R.color.colorEventOddsBgFaded);
            view.setBackgroundColor(bgColor);
        } else {
            // hasOdds is tested before the set is read because getChildView passes a null set
            // whenever the ticket has no odds.
            if (authCt != null && authCt.hasOdds() && authOddIdSet.contains(aOdd.getOddsID())) {
                selectView(aOdd, view);
            } else {
                unselectView(aOdd, view);
            }
        }
    }

    /**
     * Lets the nested rows colour a rate the same way the tip boxes do, by wrapping their
     * arguments in a background callback for the fragment.
     */
    @Override public void colorRate(View view, ImageView indicator, TextView rateView, Odd odd, CentralTicket centralTicket, Set<String>
            oddIdSet) {
        mViewCallback.colorRate(view, indicator, rateView, odd, getCheckOddBgCallback(centralTicket, oddIdSet, odd, view));
    }

    @Override public void setFlagVisiblity(FlagVisibility flagVisibility) {
        this.mFlagVisibility = flagVisibility;
    }

    /**
     * Passes the nested row's player and competitor ids straight to the fragment.
     */
    @Override public void showPlayerStats(String playerId, String competitorId) {
        mPlayerCallback.onOpenPlayerStats(playerId, competitorId);
    }

    /**
     * Child rows never take list clicks; the tip boxes and nested rows handle clicks with their
     * own listeners.
     */
    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Always reports unlocked, whatever the odd, chance type or event.
     */
    @Override public boolean isChanceTypeLocked(Odd odd, EventChanceType evcht, Event event) {
        return false;
    }

    @Override public FlagVisibility getFlagVisibility() {
        return mFlagVisibility;
    }

    /**
     * Caches the header's views, looked up once at inflation, so rebinding a recycled header skips
     * findViewById.
     */
    static class GroupViewHolder {
        View dividerTop;

        TextView lblListHeader;
        ImageView imgListLock;
        ImageView imgListVictorySign;
        TextView lblListHeaderInfo;
        TextView lblListVictoryTipsCount;
        View overallVictoryDivider;
        ImageView tooltipImageView;
        ImageView imgListDownUp;
        ImageView matchTopping;
        private EventChanceType evcht;

        public EventChanceType getEvcht() {
            return evcht;
        }

        /**
         * Keeps the chance type of the group it was first created for; getGroupView does not
         * update it on reuse.
         */
        public GroupViewHolder(View convertView, EventChanceType evcht) {
            init(convertView);
            this.evcht = evcht;
        }

        private void init(View v) {
            imgListLock = (ImageView)v.findViewById(R.id.img_list_chance_type_lock);
            imgListVictorySign = (ImageView)v.findViewById(R.id.img_list_victory_sign);
            lblListVictoryTipsCount = (TextView)v.findViewById(R.id.lbl_list_victory_tips_count);
            overallVictoryDivider = v.findViewById(R.id.overall_victory_divider);
            lblListHeader = (TextView)v.findViewById(R.id.lbl_even_part_2);
            lblListHeaderInfo = (TextView)v.findViewById(R.id.lbl_even_part_3);
            tooltipImageView = (ImageView)v.findViewById(R.id.tooltip_image_view);
            imgListDownUp = (ImageView)v.findViewById(R.id.img_list_down_up);
            dividerTop = v.findViewById(R.id.adapter_divider_top);
            matchTopping = (ImageView)v.findViewById(R.id.match_topping);
        }
    }

    /**
     * Caches every box of the three odds rows. Each box has name, lock, rate and indicator views
     * that getChildView switches between.
     */
    static class ChildViewHolder {
        // bet_type_row_first
        CardView betTypeCardview;
        LinearLayout betTypeFirstLine;

        LinearLayout tipBoxHome;
        TextView tipNameHome;
        ImageView tipLockHome;
        TextView tipRateHome;
        ImageView tipHomeIndicator;

        LinearLayout tipBoxDraw;
        TextView tipNameDraw;
        ImageView tipLockDraw;
        TextView tipRateDraw;
        ImageView tipDrawIndicator;

        LinearLayout tipBoxAway;
        TextView tipNameAway;
        ImageView tipLockAway;
        TextView tipRateAway;
        ImageView tipAwayIndicator;

        // bet_type_row_second
        LinearLayout betTypeSecondLine;
        LinearLayout tipBoxHomeDraw;
        TextView tipNameHomeDraw;
        ImageView tipLockHomeDraw;
        TextView tipRateHomeDraw;
        ImageView tipHomeDrawIndicator;

        LinearLayout tipBoxAwayDraw;
        TextView tipNameAwayDraw;
        ImageView tipLockAwayDraw;
        TextView tipRateAwayDraw;
        ImageView tipAwayDrawIndicator;

        LinearLayout tipBoxHomeAway;
        TextView tipNameHomeAway;
        ImageView tipLockHomeAway;
        TextView tipRateHomeAway;
        ImageView tipHomeAwayIndicator;

        // bet_type_row_third
        LinearLayout betTypeThirdLine;
        /**
         * The third row's list that hosts the nested victory adapter.
         */
        RecyclerView victoryPlayerAdapter;

        View dividerBottom;

        public ChildViewHolder(View convertView) {
            init(convertView);
        }

        private void init(View v) {
            betTypeCardview = (CardView)v.findViewById(R.id.bet_type_cardview);
            betTypeFirstLine = (LinearLayout)v.findViewById(R.id.bet_type_row_first);

            tipBoxHome = (LinearLayout)v.findViewById(R.id.odd_type_box_home);
            tipNameHome = (TextView)v.findViewById(R.id.odd_tip_name_home);
            tipLockHome = (ImageView)v.findViewById(R.id.odd_tip_lock_home);
            tipRateHome = (TextView)v.findViewById(R.id.odd_tip_rate_1);
            tipHomeIndicator = (ImageView)v.findViewById(R.id.odd_tip_home_indicator);

            tipBoxDraw = (LinearLayout)v.findViewById(R.id.odd_type_box_draw);
            tipNameDraw = (TextView)v.findViewById(R.id.odd_tip_name_draw);
            tipLockDraw = (ImageView)v.findViewById(R.id.odd_tip_lock_draw);
            tipRateDraw = (TextView)v.findViewById(R.id.odd_tip_rate_draw);
            tipDrawIndicator = (ImageView)v.findViewById(R.id.odd_tip_draw_indicator);

            tipBoxAway = (LinearLayout)v.findViewById(R.id.odd_type_box_away);
            tipNameAway = (TextView)v.findViewById(R.id.odd_tip_name_away);
            tipLockAway = (ImageView)v.findViewById(R.id.odd_tip_lock_away);
            tipRateAway = (TextView)v.findViewById(R.id.odd_tip_rate_2);
            tipAwayIndicator = (ImageView)v.findViewById(R.id.odd_tip_away_indicator);

            betTypeSecondLine = (LinearLayout)v.findViewById(R.id.bet_type_row_second);
            tipBoxHomeDraw = (LinearLayout)v.findViewById(R.id.odd_type_box_home_draw);
            tipNameHomeDraw = (TextView)v.findViewById(R.id.odd_tip_name_home_draw);
            tipLockHomeDraw = (ImageView)v.findViewById(R.id.odd_tip_lock_home_draw);
            tipRateHomeDraw = (TextView)v.findViewById(R.id.odd_tip_rate_1_draw);
            tipHomeDrawIndicator = (ImageView)v.findViewById(R.id.odd_tip_home_draw_indicator);

            tipBoxAwayDraw = (LinearLayout)v.findViewById(R.id.odd_type_box_away_draw);
            tipNameAwayDraw = (TextView)v.findViewById(R.id.odd_tip_name_away_draw);
            tipLockAwayDraw = (ImageView)v.findViewById(R.id.odd_tip_lock_away_draw);
            tipRateAwayDraw = (TextView)v.findViewById(R.id.odd_tip_rate_2_draw);
            tipAwayDrawIndicator = (ImageView)v.findViewById(R.id.odd_tip_away_draw_indicator);

            tipBoxHomeAway = (LinearLayout)v.findViewById(R.id.odd_type_box_home_away);
            tipNameHomeAway = (TextView)v.findViewById(R.id.odd_tip_name_home_away);
            tipLockHomeAway = (ImageView)v.findViewById(R.id.odd_tip_lock_home_away);
            tipRateHomeAway = (TextView)v.findViewById(R.id.odd_tip_rate_home_away);
            tipHomeAwayIndicator = (ImageView)v.findViewById(R.id.odd_tip_home_away_indicator);

            betTypeThirdLine = (LinearLayout)v.findViewById(R.id.bet_type_row_third);

            victoryPlayerAdapter = (RecyclerView)v.findViewById(R.id.victory_player_recycler_view);
            dividerBottom = v.findViewById(R.id.adapter_divider_bottom);
        }
    }

    /**
     * Must run before the pinned order shows, since the constructor only clones the base order. It
     * reloads the stored toppings and redraws the list.
     */
    public void onResume() {
        loadOfferLiveTopping();
        notifyDataSetChanged();
    }

    /**
     * Acts only when the event exists, the odd is non-null, the event's live betting view is
     * VISIBLE and the chance type is active. Otherwise the click is silently ignored, and the
     * fragment is not told.
     */
    private void handleOddClick(EventChanceType evcht, Odd odd, View v) {
        Timber.d("handleOddClick, event: %s", event);
        Timber.d("handleOddClick, odd: %s", odd);
        if (this.event != null && odd != null && LiveBettingView.VISIBLE.equal(this.event.getLiveBettingView()) && ChanceTypeStatus
                .active.toString().equals(evcht.getEventChanceTypeStatus())) {
            // The highlight is toggled before the fragment gets the odd, so the callback sees the
            // view already in its new state.
            highlightOdd(odd, v);
            mCallback.onOddCallback(odd, v);
        }
    }

    /**
     * Toggles by the detailOddOnTicket tag: a view tagged true is unselected using the odd in its
     * plain tag, and any other view is selected with the clicked odd.
     */
    private void highlightOdd(Odd odd, View v) {
        Timber.w("handleOddClick, odd: " + odd + ", v: " + v);
        Boolean contains = (Boolean)v.getTag(R.id.detailOddOnTicket);
        Timber.d("handleOddClick, THE SAME selected: " + contains);
        if (contains != null && contains) {
            unselectView((Odd)v.getTag(), v);
        } else {
            selectView(odd, v);
        }
    }

    /**
     * Unselects the given view.
     */
    public synchronized void unselectView(Odd odd, View v) {
        v.setTag(R.id.detailOddOnTicket, null);
        // Restores the default selector drawable, which replaces any colour set by selectView.
        v.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_offer_odd));

        // Both selectView and unselectView redraw the whole list, so each highlight change rebinds
        // every visible row.
        notifyDataSetChanged();
    }

    /**
     * Selects the view by marking it as on ticket and setting the highlighted background color.
     */
    private synchronized void selectView(Odd odd, View v) {
        // The true tag is what highlightOdd checks on the next click to toggle this view back off.
        v.setTag(R.id.detailOddOnTicket, Boolean.TRUE);

        Timber.i("selectView, odd: " + odd + ", v: " + v);

        int bgColor = context.getResources().getColor(R.color.colorEventOddsBg);
        v.setBackgroundColor(bgColor);

        notifyDataSetChanged();
    }

    /**
     * A null key or chance type does nothing. Otherwise it deletes the stored toppings, clears the
     * red star for this event, and reloads the order so the group goes back to its base position.
     */
    private void removeOfferLiveTopping(String key, EventChanceType evcht) {
        if (key == null || evcht == null) {
            return;
        }
        List<OfferTopping> reverseTopings = ShareUtils.getInstance(context).getOfferLiveTopping();
        Iterator<OfferTopping> offerToppingIterator = reverseTopings.iterator();
        while (offerToppingIterator.hasNext()) {
            OfferTopping topping = offerToppingIterator.next();
            // An entry is removed only when its key matches and both chance type ids are non-null
            // and equal; null entries and entries with missing ids are kept.
            if (topping != null && topping.getKey() != null && topping.getKey().equals(key) && topping.getEvcht() != null && topping
                    .getEvcht().getEventChanceTypeID() != null && evcht.getEventChanceTypeID() != null && topping.getEvcht()
                    .getEventChanceTypeID().equals(evcht.getEventChanceTypeID())) {
                offerToppingIterator.remove();
            }
        }

        //set offerTopping
        ShareUtils.getInstance(context).setOfferLiveTopping((reverseTopings));
        // The image map key is the header key followed by the event id, the same form getGroupView
        // builds.
        String keyBuilder = key + event.getEventID();
        mListToppingImageRes.remove(keyBuilder);

        loadOfferLiveTopping();
    }

    /**
     * Appends a new topping at the end of the stored list, stamped with the current time, the
     * header key, the chance type and the event id.
     */
    private void saveOfferLiveTopping(String key, EventChanceType evcht) {
        List<OfferTopping> reverseTopings = ShareUtils.getInstance(context).getOfferLiveTopping();
        OfferTopping topping = new OfferTopping(Calendar.getInstance().getTimeInMillis(), key, evcht, event.getEventID());
        reverseTopings.add(topping);
        //set offerTopping
        ShareUtils.getInstance(context).setOfferLiveTopping((reverseTopings));
        String keyBuilder = key + event.getEventID();
        // Turns the star red right away; the group has already been moved to the front by the
        // click handler.
        mListToppingImageRes.put(keyBuilder, R.mipmap.overall_winner_star_red);
    }

    /**
     * Rebuilds listDataHeader with this event's valid pins first, newest pin first, then the rest
     * in base order. For example, base [a,b,c] with b pinned and then c gives [c,b,a]. Toppings
     * older than three days are dropped and the trimmed list is saved.
     */
    private void loadOfferLiveTopping() {
        // Lists.reverse is a view over the stored list, so the newest topping comes first and
        // iterator removals also shorten the stored list.
        List<OfferTopping> toppings = Lists.reverse(ShareUtils.getInstance(context).getOfferLiveTopping());
        boolean removeOldToppings = false;
        // Both maps are emptied first, so pins that no longer match lose their red star and their
        // position.
        mListToppingImageRes.clear();
        listDataHeader.clear();
        long timeInMil = Calendar.getInstance().getTimeInMillis();
        for (Iterator<OfferTopping> offerToppingIterator = toppings.iterator(); offerToppingIterator.hasNext(); ) {
            OfferTopping topping = offerToppingIterator.next();
            if (topping != null) {
                // toppings older than three days are dropped
                if (timeInMil - topping.getTime() > TimeUnit.DAYS.toMillis(3)) {
                    offerToppingIterator.remove();
                    removeOldToppings = true;
                } else {
                    // A topping applies only to this event, and only if its key is still in the
                    // base map with the same chance type id, so pins for chance types that left
                    // the offer are ignored.
                    if (this.event != null && this.event.getEventID() != null && topping.getMatchEventId() != null && mChanceTypeGroup
                            .getChanceTypeGroupName() != null && topping.getKey() != null && topping.getEvcht() != null && this
                            .event.getEventID().equals(topping.getMatchEventId()) && mlistDataBackup.containsKey(topping.getKey())
                            && mlistDataBackup.get(topping.getKey()).getEventChanceTypeID().equals(topping.getEvcht().getEventChanceTypeID
                            ())) {
                        // Puts the stored chance type under the key; pins are inserted here in
                        // newest-first order.
                        listDataHeader.put(topping.getKey(), topping.getEvcht());
                        String keyBuilder = topping.getKey() + this.event.getEventID();
                        mListToppingImageRes.put(keyBuilder, R.mipmap.overall_winner_star_red);
                    }
                }
            }
        }

        // Adds every base entry. Keys already pinned keep their earlier position, and the stored
        // chance type values are replaced by the base ones.
        listDataHeader.putAll(mlistDataBackup);
        // Writes back only when something expired; reversing the view again yields the list in its
        // original stored order.
        if (removeOldToppings) {
            //set offerTopping
            ShareUtils.getInstance(context).setOfferLiveTopping((Lists.reverse(toppings)));
        }
    }

}
