/*
 * Turns ids carried by event-chance, offer-detail and odd objects into display names. Each method
 * builds a map key from a LabelKey constant and the id, then looks that key up in a map of Label
 * objects. The overloads that take a map fall back to "" or "-" when no label is found. The
 * OfferDetailData overloads read the map from the offer itself, and any failure along the way is
 * logged and returned as null.
 */
package pellenia.base.helpers;

import pellenia.base.api.dto.offer.OfferDetailData;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.helpers.enums.label.LabelKey;
import pellenia.base.service.actual.enums.SportEventParam;

import java.util.Map;

import timber.log.Timber;

public class LabelHelper {

    private static String CLASS_TAG = LabelHelper.class.getSimpleName();

    public static String evalSportEventName(EventChanceType evcht, Map<String,Label> labels){
        String sportEvId = evcht.getSportEventID();

        // The default sport-event id returns "" at once, before any lookup.
        if(SportEventParam.DEFAULT.getVal().equals(sportEvId) ) return "";

        if(labels.containsKey(LabelKey.SPORT_EVENT.getValue(sportEvId))) {
            return labels.get(LabelKey.SPORT_EVENT.getValue(sportEvId)).getName();
        }
        else{
            // With no label for the key, the built key string itself is returned, so the caller
            // sees a raw key rather than an empty name.
            return LabelKey.SPORT_EVENT.getValue(sportEvId);
        }
    }

    public static String evalSportName(EventChanceType evcht, Map<String,Label> labels){
        Timber.w("evalSportName evcht : " + evcht + " and labels : " + labels);
        String sportId = evcht.getSportID();

        // A single get replaces containsKey plus get: a null result, whether from a missing key or
        // a key mapped to null, gives "".
        Label label = labels.get(LabelKey.SPORT.getValue(sportId));
        if(label != null){
            return label.getName();
        }
        else {
            return "";
        }
    }

    public static String evalRegionName(EventChanceType evcht, Map<String,Label> labels){
        Timber.w("evalRegionName evcht : " + evcht + " and labels : " + labels);
        String regionId = evcht.getRegionID();

        Label label = labels.get(LabelKey.REGION.getValue(regionId));
        if(label != null){
            return label.getName();
        }
        else {
            return "";
        }
    }

    public static String evalLeagueCupName(EventChanceType evcht, Map<String,Label> labels){
        String leagueCupId = evcht.getLeagueCupID();

        Label label = labels.get(LabelKey.LEAGUE_CUP.getValue(leagueCupId));
        if(label != null){
            return label.getName();
        }
        else {
            return "";
        }
    }


    /**
     * Any exception in the chain is caught, logged and turned into null. That includes a null
     * event, a null labels map, or getName called on a missing label. So callers of this overload
     * must handle null, while the map-taking overload returns "".
     */
    public static String evalSportName(OfferDetailData offerDetData){
        try {
            String sportId = offerDetData.getEvent().getSportID();
            return offerDetData.getLabels().get(LabelKey.SPORT.getValue(sportId)).getName();
        } catch (Throwable e) {
            Timber.e(e);
            return null;
        }
    }

    public static String evalRegionName(OfferDetailData offerDetData){
        try {
            String regionId = offerDetData.getEvent().getRegionID();
            return offerDetData.getLabels().get(LabelKey.REGION.getValue(regionId)).getName();
        } catch (Throwable e) {
            Timber.e(e);
            return null;
        }
    }

    public static String evalLeagueCupName(OfferDetailData offerDetData){
        try {
            // The local named regionId here holds the league-cup id read from the event.
            String regionId = offerDetData.getEvent().getLeagueCupID();
            return offerDetData.getLabels().get(LabelKey.LEAGUE_CUP.getValue(regionId)).getName();
        } catch (Throwable e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Missing tip labels show as "-", while the sport, region and league-cup map lookups above
     * yield "" instead.
     */
    public static String evalTipName(Odd odd, Map<String,Label> labels){
        String tipKey = odd.getTipID();
        if(labels.containsKey(LabelKey.TIP.getValue(tipKey))) {
            return labels.get(LabelKey.TIP.getValue(tipKey)).getName();
        }
        else{
            return "-";
        }
    }

    /**
     * Same lookup and "-" fallback as the Odd overload, for a tip id passed directly.
     */
    public static String evalTipName(String tip, Map<String,Label> labels){
        if(labels.containsKey(LabelKey.TIP.getValue(tip))) {
            return labels.get(LabelKey.TIP.getValue(tip)).getName();
        }
        else{
            return "-";
        }
    }

    /**
     * Competitor names use the same TIP-style pattern, with COMPETITOR keys and a "-" fallback.
     */
    public static String evalCompetitorName(String compKey, Map<String,Label> labels){
        if(labels.containsKey(LabelKey.COMPETITOR.getValue(compKey))) {
            return labels.get(LabelKey.COMPETITOR.getValue(compKey)).getName();
        }
        else{
            return "-";
        }
    }

    public static String evalPlayerName(String plKey, Map<String,Label> labels){
        if(labels.containsKey(LabelKey.PLAYER.getValue(plKey))) {
            return labels.get(LabelKey.PLAYER.getValue(plKey)).getName();
        }
        else{
            return "-";
        }
    }
}
