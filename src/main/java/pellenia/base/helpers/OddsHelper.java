/*
 * Groups, sorts, filters and inspects Odd collections for display, and pulls expired, suspended or
 * rate-error odd ids out of a CentralTicket. index groups odds into a multimap keyed by a field
 * chosen by Filter, and order then sorts the odds inside each group while keeping the group order.
 * The ticket helpers walk the ticket's odds or its error strings. getExpOddsMsg and getExpOddsIds
 * also write an odd id under "removedOdds" in the default shared preferences, so whichever wrote
 * last wins. isOddLocked and prepareOddsRateText decide how a single odd is shown.
 */
package pellenia.base.helpers;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;

import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.api.dto.ticket.ct.TicketOdds;
import pellenia.base.api.enums.BetStatus;
import pellenia.base.api.enums.TicketError;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.LiveBettingView;
import pellenia.base.helpers.enums.OddStatus;
import pellenia.base.helpers.enums.TipType;
import pellenia.base.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.util.StringUtils;

import timber.log.Timber;

public class OddsHelper {

    private final static String CLASS_TAG = OddsHelper.class.getSimpleName();

    /**
     * Orders odds ascending by tip order, after converting it to an Integer.
     */
    private static Ordering<Odd> byTipOrder = Ordering.natural().onResultOf(new Function<Odd, Integer>() {
        @Override
        public Integer apply(Odd odd) {
            return Integer.valueOf(odd.getTipOrder());
        }
    }
    );

    /**
     * Multimaps.index keeps the input order of odds within each key, and throws
     * NullPointerException on a null key. So the chosen field must be non-null on every odd, and
     * only the TipType, TipId and PlayerId filters give a non-null key.
     */
    public static ListMultimap<String, Odd> index(Collection<Odd> odds, final Filter filter) {
        return Multimaps.index(odds, (Function<Odd, String>) odd -> {
            if (filter.equals(Filter.TipType)) {
                return odd.getTipType();
            } else if (filter.equals(Filter.TipId)) {
                return odd.getTipID();
            } else if (filter.equals(Filter.PlayerId)) {
                return odd.getPlayerID();
            } else {
                return null;
            }
        });
    }

    /**
     * The result uses linked keys and linked values, so groups stay in the input's key order and
     * each group keeps its sorted order. The inner comparator compares opd2 to opd1 and is then
     * reversed, which gives ascending order. For tip orders 3 and 1, the inner compare gives -1,
     * reversed to +1, so 1 comes first. An unknown Order compares everything as equal, and the
     * stable sort leaves the input order unchanged.
     */
    public static ListMultimap<String, Odd> order(ListMultimap<String, Odd> odds, final Order aOrderId) {
        ListMultimap<String, Odd> sortedOdds = MultimapBuilder.linkedHashKeys().linkedListValues().build();
        ArrayList<Odd> oddList = null;
        for (Map.Entry<String, Collection<Odd>> entry : odds.asMap().entrySet()) {
            String key = entry.getKey();
            Collection<Odd> value = entry.getValue();
            Timber.d("order key: " + key + ", value: " + value);
            oddList = new ArrayList<Odd>(value);

            Collections.sort(oddList, Collections.reverseOrder(new Comparator<Odd>() {
                @Override
                public int compare(Odd opd1, Odd opd2) {
                    if (aOrderId == Order.TipOrder) {
                        return opd2.getTipOrder().compareTo(opd1.getTipOrder());
                    } else if (aOrderId == Order.OddsRate) {
                        return OddsHelper.compareDoubleStrings(opd2.getOddsRate(), opd1.getOddsRate());
                    }
                    return 0;
                }
            }));
            sortedOdds.putAll(key, oddList);
        }
        System.out.println(oddList);
        return sortedOdds;
    }

    /**
     * Returns 1 when d1 is greater, -1 when it is smaller and 0 when the values are equal. It also
     * returns 0 when parsing throws.
     */
    private static int compareDoubleStrings(String d1, String d2) {
        int result = 0;
        // A null or unparsable rate makes parseDouble throw, so the pair counts as equal and keeps
        // its relative position in the stable sort.
        try {
             result = Double.compare(Double.parseDouble(d1), Double.parseDouble(d2));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Keeps only odds whose rate parses to more than 1 as a float, so "1.00" is dropped and "1.05"
     * is kept. A rate Float.valueOf cannot parse throws NumberFormatException. Collections2.filter
     * returns a live view, so it is copied into a new list.
     */
    public static List<Odd> filter(Collection<Odd> odds, final Filter filter) {
        Collection<Odd> filteredCollection = Collections2.filter(odds,
                new Predicate<Odd>() {
                    public boolean apply(final Odd odd) {
                        return Float.valueOf(odd.getOddsRate()) > 1;
                    }
                });

        return Lists.newArrayList(filteredCollection);
    }

    /**
     * A null or empty collection gives false. Otherwise each odd's tip type string is compared
     * with the enum's tip type until one matches.
     */
    public static boolean contains(Collection<Odd> odds, TipType tipType) {
        if (odds != null && !odds.isEmpty()) {
            Iterator<Odd> odadIt = odds.iterator();
            while (odadIt.hasNext()) {
                Odd odd = odadIt.next();
                if (odd.getTipType().equals(tipType.getTipType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first odd whose bet status is EXP. It stores that odd's id under "removedOdds",
     * with commit writing synchronously, and returns "team1 vs. team2 - tip". Returns null for a
     * null ticket or when no odd is expired.
     */
    public static String getExpOddsMsg(CentralTicket ticket, Context context){
        if (ticket == null) return null;

        Iterator<TicketOdds> ito = ticket.getOdds().iterator();
        while(ito.hasNext()){
            TicketOdds next = ito.next();
            if(BetStatus.EXP.toString().equals(next.getBetStatus())){
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("removedOdds", next.getOddId().toString()).commit();
                String expiredMsg = "".concat(next.getTeam1() + " vs. " + next.getTeam2()+ " - "+next.getTip());
                if(expiredMsg.isEmpty()){
                    expiredMsg = expiredMsg.concat("\n");
                }
                return expiredMsg;
            }
        }
        return null;
    }

    /**
     * Every EXP or SUS odd overwrites both the preference and the result, so the last one wins.
     * For odds [A:EXP, B:other, C:SUS], "C" is stored and returned. Returns null if the ticket is
     * null or no odd matches.
     */
    public static String getExpOddsIds(CentralTicket centralTicket, Context context) {
        String oddIdToRemove = null;
        if (centralTicket != null) {

            List<TicketOdds> odds = centralTicket.getOdds();
            for (int i = 0; i < odds.size(); i++) {
                TicketOdds odd = odds.get(i);

                if (BetStatus.EXP.toString().equals(odd.getBetStatus()) ||
                        BetStatus.SUS.toString().equals(odd.getBetStatus())) {
                    Timber.w("odd to remove : " + odd.getOddId().toString());
                    oddIdToRemove = odd.getOddId().toString();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("removedOdds", oddIdToRemove).commit();
                }
            }
        }
        return oddIdToRemove;
    }

    /**
     * Collects the ids of all EXP or SUS odds in ticket order without touching preferences.
     * Returns an empty list, never null, for a null ticket or null odds.
     */
    public static ArrayList<String> getExpOddsIdsList(CentralTicket centralTicket, Context context) {
        ArrayList<String> expOddsIdsList = new ArrayList<>();

        if (centralTicket != null) {
            List<TicketOdds> odds = centralTicket.getOdds();
            if(odds != null) {
                for (TicketOdds odd : odds) {
                    if (BetStatus.EXP.name().equals(odd.getBetStatus()) ||
                            BetStatus.SUS.name().equals(odd.getBetStatus())) {
                        expOddsIdsList.add(odd.getOddId());
                    }
                }
            }
        }

        return expOddsIdsList;
    }

    public static ArrayList<String> getRatexOddsIdsList(CentralTicket centralTicket) {
        ArrayList<String> expOddsIdsList = new ArrayList<>();

        if (centralTicket != null) {
            List<String> errors = centralTicket.getErrors();
            if (errors != null) {
                for (String error : errors) {
                    Timber.d("error: %s", error);
                    // Each error other than the exact common-error text is split on ';'. Each
                    // piece has all its whitespace removed and is split on ':', and only pieces
                    // with exactly two parts are checked.
                    if (!error.equals(CT_COMMON_ERROR_1)) {
                        String[] errorArr = error.split(";");
                        for (String errEntry : errorArr)  {
                            String[] splits = StringUtils.trimAllWhitespace(errEntry).split(":");
                            if (splits.length == 2) {
                                try {
                                    String ratexOddId = splits[0];
                                    String error_Status = splits[1];

                                    // The first part must name a TicketError constant; otherwise
                                    // valueOf throws IllegalArgumentException, which is logged and
                                    // skipped. For "ERR_RATEX: 123; X:4", the piece
                                    // "ERR_RATEX:123" adds "123" to the list.
                                    if (TicketError.valueOf(ratexOddId) == TicketError.ERR_RATEX ||
                                            TicketError.valueOf(ratexOddId) == TicketError.ERR_RATEX_DOWN) {
                                        Timber.d("ratexRateError : %s", error_Status);
                                        expOddsIdsList.add(error_Status);
                                        // After the first ERR_RATEX or ERR_RATEX_DOWN piece, the
                                        // rest of that error string is skipped, so each error adds
                                        // at most one id.
                                        break;
                                    }
                                } catch (Throwable e) {
                                    Timber.e(e);
                                }
                            }
                        }
                    }

                }
            }
        }

        return expOddsIdsList;
    }

    /**
     * Errors equal to this exact text are skipped whole by getRatexOddsIdsList.
     */
    private static final String CT_COMMON_ERROR_1 = "Object reference not setAmount to an instance of an object.";

    /**
     * A numeric rate equal to 1.0, such as "1.00", is shown as "-". Any other numeric or
     * non-numeric rate is returned as given. A null odd throws inside the try, so the result is
     * null.
     */
    @Nullable
    public static String prepareOddsRateText(Odd odd) {
        try {
            final String rawRate = odd.getOddsRate();
            return BigDecimalUtils.isDouble(rawRate)
                    ? Double.parseDouble(rawRate) == 1.0d ? "-" : rawRate
                    : rawRate;
        } catch (Throwable e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * An odd counts as unlocked only when it is non-null, the chance type status is active, the
     * betting view is VISIBLE and the odd's own status is active. The null check runs first, so
     * getStatus is never called on null.
     */
    public static boolean isOddLocked(Odd odd, String chanceTypeStatus, String bettingView){
        if (
                   odd == null
                || !ChanceTypeStatus.active.toString().equals(chanceTypeStatus)
                || !LiveBettingView.VISIBLE.equal(bettingView)
                || !OddStatus.active.name().equals(odd.getStatus())
        ){
            return true;
        }
        return false;
    }

    public enum Order {TipOrder, OddsRate};

    public enum Filter {TipType, TipId, PlayerId, Rate_Higher_Than_1};

}
