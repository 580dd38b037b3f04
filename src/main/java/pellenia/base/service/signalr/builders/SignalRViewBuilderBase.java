/*
 * Fluent builder base that fills a SignalRParams with prefixed ids and turns them into view names.
 * Each with method prefixes its value, stores it on the shared params object and returns the
 * builder typed as the subclass, so calls chain. getViewFormat then joins the sport, region,
 * league and mode parts into one string in a fixed order and puts the event part in a second
 * string.
 */
package pellenia.base.service.signalr.builders;

import pellenia.base.service.signalr.params.SignalRParams;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The self-referencing type parameter lets each with call return the subclass type; the unchecked
 * casts hold only if a subclass names itself as Generator.
 */
public class SignalRViewBuilderBase<Generator extends SignalRViewBuilderBase<Generator>> {

    private final String CLASS_TAG = this.getClass().getSimpleName();

    private static final String PREFIX_SPORT = "S_";
    private static final String PREFIX_REGION = "R_";
    private static final String PREFIX_LEAGUE = "L_";
    private static final String PREFIX_EVENT = "E_";
    private static final String PREFIX_EVENT_DETAIL = "ES_";
    private static final String PREFIX_PREMATCH = "";
    private static final String PREFIX_LIVE = "_LIVE";
    private static final String PREFIX_VIRTUAL_GAMES = "_VG";
    private static final String PREFIX_SPORT_EVENT = "SE_";

    private static final String UNDERSCORE = "_";
    private static final String COMMA = ",";


    private SignalRParams instance;

    protected SignalRViewBuilderBase(SignalRParams instance) {
        this.instance = instance;
    }

    protected SignalRParams getInstance() {
        return instance;
    }

    /**
     * ex. SE_14 .. SignalR view
     */
    public Generator withSportEvent(String sportEvent) {
        instance.setSportEvent(PREFIX_SPORT_EVENT+ sportEvent);
        return (Generator) this;
    }
    /**
     * ex. S_1 .. SignalR view
     */
    public Generator withSport(String sport){
        instance.setSport(PREFIX_SPORT + sport);
        return (Generator) this;
    }

    /**
     * ex. R_1 .. SignalR view
     */
    public Generator withRegion(String region) {
        instance.setRegion(PREFIX_REGION + region);
        return (Generator) this;
    }

    /**
     * ex. L_63 .. SignalR view
     */
    public Generator withLeagueCup( String leagueCup) {
        instance.setLeagueCup(PREFIX_LEAGUE + leagueCup);
        return (Generator) this;
    }

    /**
     * ex. E_22 .. SignalR view
     */
    public Generator withEvent( String event) {
        instance.setEvent(PREFIX_EVENT + event);
        return (Generator) this;
    }
    /**
     * ex. ES_22 .. SignalR detail view
     */
    public Generator withEventDetail( String event) {
        // Writes the same event field as withEvent, so whichever of the two is called last wins.
        instance.setEvent(PREFIX_EVENT_DETAIL+event);
        return (Generator) this;
    }

    public Generator withLive() {
        instance.setLive(PREFIX_LIVE);
        return (Generator) this;
    }

    public Generator withVirtualGames() {
        instance.setVirtualGames(PREFIX_VIRTUAL_GAMES);
        return (Generator) this;
    }

    public Generator withPreMatch() {
        instance.setPreMatch(PREFIX_PREMATCH);
        return (Generator) this;
    }

    /**
     * Append order is fixed no matter what order the with calls came in. Example: sport 1, region
     * 2, league 63, live and event 22 give the array S_1_R_2_L_63_LIVE and E_22.
     */
    public String[] getViewFormat() {

        List<String> viewParams = new ArrayList<>();

        StringBuilder builder = new StringBuilder();

        if(instance.getSportEvent() != null){
            builder.append(instance.getSportEvent());
        }

        if (instance.getSport() != null) {
            // The underscore goes in only after a sport event, so sport event 14 with sport 1
            // gives SE_14_S_1.
            if (instance.getSportEvent() != null) {
                builder.append(UNDERSCORE + instance.getSport());
            } else {
                builder.append(instance.getSport());
            }
        }
        if(instance.getRegion() != null){
            // Region and league always get a leading underscore, so a region alone gives _R_2.
            builder.append(UNDERSCORE + instance.getRegion());
        }
        if(instance.getLeagueCup() != null){
            builder.append(UNDERSCORE + instance.getLeagueCup());
        }

        if (instance.getLive() != null) {
            builder.append(instance.getLive());
        }

        if (instance.getVirtualGames() != null) {
            builder.append(instance.getVirtualGames());
        }

        if (instance.getPreMatch() != null){
            builder.append(instance.getPreMatch());
        }

        // The combined part is added only when something was appended.
        if(builder.length()>0){
            viewParams.add(builder.toString());
        }

        if(instance.getEvent() != null){
            viewParams.add(instance.getEvent());
        }

        // With nothing set, the array holds a single empty string, never zero elements.
        if(viewParams.isEmpty()){
            viewParams.add("");
        }
        // Joins the parts with no separator only for the log line; the returned array keeps them
        // apart.
        String out = new String();
        for(String s : viewParams){
            out= out.concat(s.toString());
        }
        Timber.d("SignalR View: %s", out );
        return viewParams.toArray(new String[viewParams.size()]);
    }
}
