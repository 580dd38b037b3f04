/*
 * Shows the chance types of one event result as an expandable list, where each group is an event
 * chance type and its children are the odds whose event chance type ID matches it. newInstance
 * packs the event detail, the chance type and group, a position and a HasOdds flag into the
 * arguments; onCreate unpacks them and, when the group applies, narrows the chance types to those
 * the group lists. Each onResume registers with the event bus, rebuilds the adapter and then opens
 * some groups by bet type; onPause unregisters. The hosting context must implement
 * ChancesListListener.
 */
package pellenia.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;

import pellenia.base.api.dto.offer.ChanceTypeGroup;
import pellenia.base.api.dto.offer.OfferDetailData;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.NestedExpandableListView;
import pellenia.base.databinding.InclFragmentEventDetailChancesBinding;
import pellenia.base.fragments.adapters.ResultsChancesExpandListAdapter;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.listeners.ChancesListListener;
import pellenia.base.helpers.OddsHelper;
import pellenia.base.helpers.enums.BetType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class ResultsEventDetailSubFragment extends BaseOfferFragment {
    private static final String CLASS_TAG = "ResultsEventDetailSubFragment";
    private static final String OFFER_DETAIL = "offerDetail";
    private static final String CHANCE_TYPE_GROUP = "chanceTypeGroup";
    private static final String EVENT_CHANCE_TYPE = "eventChanceType";
    private static final String POSITION = "position";
    private static final int EXPAND_GROUPS_COUNT = 1;
    private int position;
    private OfferDetailData offerDetail;
    private EventChanceType evcht;
    private ChanceTypeGroup chanceTypeGroup;
    /**
     * All chance types of the event, keyed as in the offer detail; filteredChanceTypes stays null
     * unless handleChanceTypeGroup applies a group, and renderChanceTypes shows the filtered map
     * whenever it is non-null, even if it is empty.
     */
    private LinkedHashMap<String, EventChanceType> allChanceTypes;
    private LinkedHashMap<String, EventChanceType> filteredChanceTypes;
    private ResultsChancesExpandListAdapter listAdapter;
    private InclFragmentEventDetailChancesBinding binding;

    public ResultsEventDetailSubFragment() {
        super();
    }

    public ResultsChancesExpandListAdapter getListAdapter() {
        return listAdapter;
    }

    public static ResultsEventDetailSubFragment newInstance(int position, EventChanceType evcht, 
                                                            OfferDetailData offerDetail, ChanceTypeGroup chanceTypeGroup, boolean hasOdds) {
        ResultsEventDetailSubFragment frag = new ResultsEventDetailSubFragment();
        Bundle args = new Bundle();

        args.putInt(POSITION, position);
        args.putParcelable(EVENT_CHANCE_TYPE, evcht);
        args.putParcelable(OFFER_DETAIL, offerDetail);
        args.putParcelable(CHANCE_TYPE_GROUP, chanceTypeGroup);
        // Stored under a literal key that renderChanceTypes reads back and passes to the adapter.
        args.putBoolean("HasOdds", hasOdds);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must have been set through newInstance; if there are no arguments, or no offer
        // detail, onCreate fails with a NullPointerException.
        Bundle b = getArguments();
        position = b.getInt(POSITION);
        evcht = b.getParcelable(EVENT_CHANCE_TYPE);
        offerDetail = b.getParcelable(OFFER_DETAIL);
        allChanceTypes = offerDetail.getEventChanceTypes();
        chanceTypeGroup = b.getParcelable(CHANCE_TYPE_GROUP);
        // Runs only after the fields are read, because the filter uses offerDetail, allChanceTypes
        // and chanceTypeGroup.
        handleChanceTypeGroup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = InclFragmentEventDetailChancesBinding.inflate(getLayoutInflater());
        // Fills fields inherited from BaseOfferFragment; renderChanceTypes passes appContext to
        // the adapter, so it depends on onCreateView having run before onResume.
        rootView = binding.getRoot();
        appContext = binding.getRoot().getContext();
        initExpandClickListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        Timber.i("onResume, position: %s", position);
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + "Screen - Manual Tracking");
        super.onResume();
        // Registered after super.onResume and unregistered in onPause, so the fragment receives
        // bus events only while it is resumed.
        BusProvider.getInstance().register(this);
        // The adapter is recreated on every resume, and the default groups are then expanded
        // again.
        renderChanceTypes();
    }

    @Override
    public void onPause() {
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // check if the activity implements the
        // callback interface, throw execption if not
        try {
            // The cast fails at attach time with a message naming the context, not later when the
            // callback is first used.
            mChancesCallback = (ChancesListListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context.toString()
                    + " must implement ChancesListListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach so the fragment keeps no reference to the context it has left.
        mChancesCallback = null;
    }

    /**
     * Handle and verify ChanceTypeGroup for filtered ChanceTypes
     */
    private void handleChanceTypeGroup() {
        Timber.w("handleChanceTypeGroup, chanceTypeGroup: %s", chanceTypeGroup);

        List<String> priorChanceType;
        priorChanceType = null;


        // Filtering applies only when a group is given, its record order is not the string "0",
        // and the event has chance types. For example, a group with order "3" listing IDs [A, C],
        // over chance types whose IDs are A, B and C, keeps A and C in their original map order.
        // In every other case the filter map stays null.
        if (chanceTypeGroup != null && !chanceTypeGroup.getRecordOrder().equals("0") && offerDetail.getEventChanceTypes() != null && !offerDetail.getEventChanceTypes().isEmpty()) {
            priorChanceType = chanceTypeGroup.getChanceTypes();

            Timber.i("handleChanceTypeGroup, priorChanceType: %s", priorChanceType);
            filteredChanceTypes = new LinkedHashMap<>();
            for (Map.Entry<String, EventChanceType> entry : allChanceTypes.entrySet()) {
                String key = entry.getKey();
                EventChanceType eventChanceType = entry.getValue();

                // Matches on the chance type ID of each value, not on the map key.
                if (priorChanceType.contains(eventChanceType.getChanceTypeID())) {

                    Timber.w("handleChanceTypeGroup, CONTAINS eventChanceType: %s", eventChanceType);

                    filteredChanceTypes.put(key, eventChanceType);
                }
            }
        }
        if (filteredChanceTypes != null)
            Timber.d("handleChanceTypeGroup, filteredChanceTypes[%s]: %s", filteredChanceTypes.size(), filteredChanceTypes);
    }

    /**
     * renders all chance types
     */
    private void renderChanceTypes() {
        Timber.d("renderChanceTypes, position: %s", position);
        Timber.v("renderChanceTypes, chanceTypeGroup: %s", chanceTypeGroup);

        LinkedHashMap<String, EventChanceType> listDataHeader = null;
        if (filteredChanceTypes != null) {
            listDataHeader = filteredChanceTypes;
        } else {
            listDataHeader = allChanceTypes;
        }
        Timber.e("renderChanceTypes, listDataHeader[%s]: %s", listDataHeader == null ? 0 : listDataHeader.size(), listDataHeader);

        // Without odds the list is hidden and listAdapter keeps its previous value, which is null
        // on the first resume.
        if (offerDetail.getOdds() != null && !offerDetail.getOdds().isEmpty()) {
            // Groups the odds by event chance type ID and keeps each odd's input order within its
            // key; for example, odds with IDs 7, 9, 7 give key 7 with two odds and key 9 with one.
            ImmutableListMultimap<String, Odd> listDataChild = Multimaps.index(offerDetail.getOdds(), new Function<Odd, String>() {
                @Override
                public String apply(Odd odd) {
                    return odd.getEventChanceTypeID();
                }

            });

            boolean hasOdds = getArguments().getBoolean("HasOdds");

            listAdapter = new ResultsChancesExpandListAdapter(appContext, getFragmentManager(), listDataHeader,
                    listDataChild,
                    offerDetail.getEvent(),
                    offerDetail.getLabels(), offerDetail.getBetradarTeams(), this, hasOdds);
            binding.detailChancesExpandList.setAdapter(listAdapter);
            binding.detailChancesExpandList.setVisibility(View.VISIBLE);
        } else {
            binding.detailChancesExpandList.setVisibility(View.GONE);
        }
        if (listDataHeader == null) {
            return;
        }

        BetType betType = null;

        // The bet type comes from the passed chance type. If it has none and its ID is null or
        // "0", the bet type of the event's first chance type in map order is used; otherwise
        // betType stays null and the else branch below runs.
        if (evcht.getBetType() != null) {
            //get BetType by bet type from event chance type bed type string value
            betType = BetType.findEnumValue(BetType.class, evcht.getBetType());
        } else if (evcht.getBetType() == null && (evcht.getEventChanceTypeID() == null || evcht.getEventChanceTypeID().equals("0")) && (offerDetail.getEventChanceTypes() != null && !offerDetail.getEventChanceTypes().isEmpty())) {

            // no specific chance type: use the first one of the event
            EventChanceType eventChanceType = offerDetail.getEventChanceTypes().entrySet().iterator().next().getValue();
            betType = BetType.findEnumValue(BetType.class, eventChanceType.getBetType());
        }

        // For VICTORIA_COMPETITOR the decision rests on the number of keys OddsHelper.index
        // returns under the TipId filter: exactly one key opens group 0 with animation, and any
        // other count leaves every group closed.
        if ((betType != null) && (BetType.VICTORIA_COMPETITOR.equals(betType))) {
            Set<String> tipIDs = OddsHelper.index(offerDetail.getOdds(), OddsHelper.Filter.TipId).asMap().keySet();
            int tipCnt = tipIDs.size();
            if (tipCnt == 1) {
                binding.detailChancesExpandList.expandGroup(tipCnt - 1, true);
            }
        } else {
            // Uses the header count as the group count, and with no adapter nothing is expanded.
            // Otherwise each group's bet type is checked: DUO and TRIO groups always open, and a
            // VICTORIA_PLAYER group opens only when it is the sole group; for example, headers
            // [DUO, VICTORIA_PLAYER] open only group 0.
            int groupCount = listAdapter != null ? listDataHeader.size() : 0;
            BetType tipBetType;

            for (int i = 0; i < groupCount; i++) {
                tipBetType = BetType.findEnumValue(BetType.class, ((EventChanceType) listAdapter.getGroup(i)).getBetType());
                if ((tipBetType != null) &&
                        (BetType.DUO.equals(tipBetType)
                                || BetType.TRIO.equals(tipBetType)
                                || ((BetType.VICTORIA_PLAYER.equals(tipBetType)) && (groupCount == 1)))) {
                    binding.detailChancesExpandList.expandGroup(i);
                }
            }
        }
    }

    /**
     * Init expand list click listener
     */
    private void initExpandClickListener() {
        binding.detailChancesExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Timber.d("onGroupClick, isGroupExpanded: %s", parent.isGroupExpanded(groupPosition));
                // Returning false lets the list do its default expand or collapse on the click.
                return false;
            }
        });

        binding.detailChancesExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        binding.detailChancesExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        binding.detailChancesExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the list's default handling.
                return false;
            }
        });

    }

    public NestedExpandableListView getExpListView() {
        return binding.detailChancesExpandList;
    }

}
