/*
 * Turns live offer fields (sport id, game part id, part time, part start time, league cup id) into
 * display text for the current game part. The constructor reads game part names and durations from
 * ShareUtils. The durations go into a static field, so the static methods use whatever the most
 * recently built instance loaded, and every new instance overwrites it. Names flow from the public
 * evalGamePartName overloads into evalAdditionalGamePartName, which looks up a display name, trims
 * baseball names and appends a frame number for snooker. Timing flows through
 * shouldEvalGamePartMinute and evalFormatedGamesPartMinutes for running minutes, and through
 * shouldEvalTimeForPause, isPause, evalGamePartMinAndSec and calculatePauseTime for a pause
 * countdown. The Object-typed methods recognise only Event and EventChanceType, and any other
 * object leaves all fields null.
 */
package pellenia.base.helpers;

import android.content.Context;
import android.content.ContextWrapper;

import pellenia.base.R;
import pellenia.base.api.dto.gameparts.GamePartsData;
import pellenia.base.api.dto.gamepartsduration.GamePartDurationData;
import pellenia.base.api.dto.gamepartsduration.LeagueCupsDurationId;
import pellenia.base.api.dto.gamepartsduration.SportsDurationId;
import pellenia.base.api.dto.offer.OfferDetailData;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.score.ScoreDetail;
import pellenia.base.api.dto.score.ScoreTable;
import pellenia.base.helpers.enums.GamePart;
import pellenia.base.helpers.enums.score.ScoreType;
import pellenia.base.helpers.enums.team.Team;
import pellenia.base.service.actual.enums.SportParam;
import pellenia.base.utils.ShareUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Extends ContextWrapper so that getString in evalAdditionalGamePartName resolves strings through
 * the injected Context.
 */
public class GamePartHelper extends ContextWrapper {

    /* ------------------------------------------------------------------------ */
    /* CONSTANTS                                                                */
    /* ------------------------------------------------------------------------ */

    private static String CLASS_TAG = "GamePartHelper";

    /* ------------------------------------------------------------------------ */
    /* MEMBERS                                                                  */
    /* ------------------------------------------------------------------------ */

    /**
     * Share utils direct reference
     */
    private ShareUtils shareUtils;

    /**
     * Stored game parts data
     */
    private GamePartsData gamePartsData;

    /**
     * Stored game parts duration data
     * It is static, because we need it in some static helpers
     **/
    private static GamePartDurationData gamePartsDurData;

    /* ------------------------------------------------------------------------ */
    /* CONSTRUCTOR                                                              */
    /* ------------------------------------------------------------------------ */

    @Inject
    public GamePartHelper(Context context) {
        super(context);

        // initial members
        shareUtils = ShareUtils.getInstance(context);

        // Both tables are read once here. This instance does not re-read ShareUtils later.
        gamePartsData = shareUtils.getGameParts();
        // Static, so building any instance replaces the duration table for all instances and for
        // the static methods. Before the first instance it is null.
        gamePartsDurData = shareUtils.getGamePartsDuration();
    }

    /* ------------------------------------------------------------------------ */
    /* GAME PARTS                                                               */
    /* ------------------------------------------------------------------------ */

    /**
     * Get parsed game part name from given @param {@link EventChanceType}
     * Without score it is just actualGamePart,
     * otherwise some sports get an additional name for game part
     */

    public String evalGamePartName(EventChanceType eventChanceType) {
        String sportId = eventChanceType.getSportID();
        String gamePartId = eventChanceType.getActualGamePartID();
        // Without a score the returned name is the raw game part id itself. Only a score triggers
        // the lookup and rewrite.
        String gamePartName = eventChanceType.getActualGamePartID();

        // if EventChanceType has Scoretable (scoreTableEx)
        if (ScoreHelper.hasScore(eventChanceType)){
            ScoreTable scoreTable = ScoreHelper.evalScoreTable(eventChanceType);

            gamePartName = evalAdditionalGamePartName(gamePartName, sportId, gamePartId, scoreTable);
        }

        return gamePartName;
    }

    /**
     * Get parsed game part name from @param event {@link Event}
     * Without score it is just actualGamePart,
     * otherwise some sports get an additional name for game part
     */
    public String evalGamePartName(Event event) {
        String sportId = event.getSportID();
        String gamePartId = event.getActualGamePartID();
        String gamePartName = event.getActualGamePartID();

        // if @param Event has Scoretable (scoreTableEx)
        if (ScoreHelper.hasScore(event)) {
            ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);

            gamePartName = evalAdditionalGamePartName(gamePartName, sportId, gamePartId, scoreTable);
        }

        return gamePartName;
    }

    /**
     * Get parsed game part name from the event of @param offerDetailData {@link OfferDetailData}
     * Without score it is just actualGamePart,
     * otherwise some sports get an additional name for game part
     */

    public String evalGamePartName(OfferDetailData offerDetailData) {
        // The offer detail must hold a non-null Event, since its fields are read directly without
        // a check.
        Event event = offerDetailData.getEvent();
        String sportId = offerDetailData.getEvent().getSportID();
        String gamePartId = offerDetailData.getEvent().getActualGamePartID();
        String gamePartName = event.getActualGamePartID();

        // if @param Event has Scoretable (scoreTableEx)
        if (ScoreHelper.hasScore(event)) {
            ScoreTable scoreTable = ScoreHelper.evalScoreTable(event);

            gamePartName = evalAdditionalGamePartName(gamePartName, sportId, gamePartId, scoreTable);
        }

        return gamePartName;
    }

    /**
     * Get parsed game part name
     */
    private String evalGamePartName(String sportId,
                                    String gamePartName) {
        // Only baseball is rewritten: the name is cut at the first " - ", so "3rd inning - top"
        // becomes "3rd inning". Names for other sports and unknown ids pass through unchanged.
        if (SportParam.contains(sportId)) {
            SportParam curSport = SportParam.getSport(sportId);

            if (SportParam.BASEBALL.equals(curSport)) {
                gamePartName = gamePartName.split(" - ")[0];
            }
        }

        return gamePartName;
    }


    /**
     * Get parsed game part name
     */
    public String evalAdditionalGamePartName(String gamePartName,
                                             String sportId,
                                             String gamePartId,
                                             ScoreTable scoreTable) {
        // set game part name
        if (gamePartsData != null && gamePartsData.containsKey(gamePartId)) {
            gamePartName = evalGamePartName(sportId,
                    gamePartsData.get(gamePartId).getName());
        }

        try {
            // For snooker, the frame number comes from the last key of the home team's score map,
            // which is a LinkedHashMap and so keeps insertion order. A key whose value is like
            // "s_3" appends "-3", the suffix DateTimeHelper gives for 3, a space and the frame
            // label.
            if (SportParam.SNOOKER.getVal().equals(sportId)) {
                ScoreDetail scoreDetail = scoreTable.getScoreMap().get(Team.HOME);

                if (scoreDetail != null) {
                    LinkedHashMap<ScoreType, String> scoreTypeStringLinkedHashMap = scoreDetail.getScore();

                    // An empty score map gives index -1 and throws. The catch below then leaves
                    // the name as it was set above.
                    Object lastItem = scoreTypeStringLinkedHashMap.keySet().toArray()[scoreTypeStringLinkedHashMap.size() - 1];

                    String setName = ((ScoreType) lastItem).getVal();
                    String[] setNumber = setName.split("_");

                    if (setNumber.length >= 2) {
                        String number = setNumber[1];
                        // A non-numeric second part makes Integer.valueOf throw, and the catch
                        // leaves the name without the frame text.
                        gamePartName = gamePartName.concat("-" + number + DateTimeHelper.getThNumberSuffix(Integer.valueOf(number)) + " " + getString(R.string.sport_game_part_frame));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return gamePartName;
    }

    /**
     * Method that checks if it should eval game part minute
     * It is false while awaiting penalties, during penalties or after the end
     */
    public static boolean shouldEvalGamePartMinute(Object offer) {
        // Only the game part id decides the result; the sport id and part time are collected just
        // for the log line. The minute is shown unless the part is AWAIT_PEN, PENALTIES or ENDED.
        String sportId = null;
        String gamePartId = null;
        String actualGamePartTime = null;

        // event
        if (offer instanceof Event) {
            Event event = ((Event) offer);

            sportId = event.getSportID();
            gamePartId = event.getActualGamePartID();
            actualGamePartTime = event.getActualGamePartTime();
        }

        if (offer instanceof EventChanceType) {
            EventChanceType eventChanceType = ((EventChanceType) offer);

            sportId = eventChanceType.getSportID();
            gamePartId = eventChanceType.getActualGamePartID();
            actualGamePartTime = eventChanceType.getActualGamePartTime();
        }

        Timber.d( "shouldEvalGamePartMinute, sportId: " + sportId + ", gamePartId: " + gamePartId + ", actualGamePartTime: " + actualGamePartTime  );

        // game part is not awaiting penalties, penalties or ended
        return !GamePart.AWAIT_PEN.equal(gamePartId)
            && !GamePart.PENALTIES.equal(gamePartId)
            && !GamePart.ENDED.equal(gamePartId);

    }

    /**
     * Method that checks if a pause duration is known for this offer
     * If yes, then we return true
     * Otherwise we just skip
     */
    public static boolean shouldEvalTimeForPause(Object offer) {
        // Returns true only for a pause or break part whose duration entry lists the offer's
        // sport, or, failing that, its league cup. The sport is checked before the league.
        String sportId = null;
        String leagueCupId = null;
        String gamePartId = null;

        if (offer instanceof EventChanceType) {
            EventChanceType eventChanceType = ((EventChanceType) offer);

            sportId = eventChanceType.getSportID();
            leagueCupId = eventChanceType.getLeagueCupID();
            gamePartId = eventChanceType.getActualGamePartID();
        }

        // event
        if (offer instanceof Event) {
            Event event = ((Event) offer);

            sportId = event.getSportID();
            leagueCupId = event.getLeagueCupID();
            gamePartId = event.getActualGamePartID();
        }

        // Only ids starting with "pause" or "break" can have a countdown duration; every other
        // part returns false.
        if (gamePartId != null
            && (gamePartId.startsWith("pause") || gamePartId.startsWith("break"))) {

            try {
                if (gamePartsDurData.containsKey(gamePartId)) {

                    SportsDurationId sports = gamePartsDurData.get(gamePartId).getSport();
                    LeagueCupsDurationId leagues = gamePartsDurData.get(gamePartId).getLeagueCups();

                    // An entry with neither a sport nor a league table cannot supply a duration.
                    if (sports == null && leagues == null) {
                        return false;
                    }

                    if (sports != null
                        && !sports.isEmpty()
                        && !sportId.isEmpty()
                        && sports.containsKey(sportId)) {

                        return true;
                    }

                    if (leagueCupId.isEmpty()
                        && leagueCupId.isEmpty()) {

                        return false;
                    }

                    if(leagues.containsKey(leagueCupId)) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Method that checks if game part id starts with
     * specific string
     */
    public boolean isPause(Object offer) {
        // Uses the same prefix rule as shouldEvalTimeForPause but does not check whether a
        // duration is known: "pause1" is true, and "halftime" is false.
        String gamePartId = null;

        // event chance type or event

        if (offer instanceof  EventChanceType) {
            gamePartId = ((EventChanceType) offer).getActualGamePartID();
        }

        if (offer instanceof Event) {
            gamePartId = ((Event) offer).getActualGamePartID();
        }

        return gamePartId != null
            && (gamePartId.startsWith("pause") || gamePartId.startsWith("break"));
    }

    /**
     * Returns the actual game part time of given offer
     */
    public String evalGamePartMinute(Object offer) {
        String sportId = null;
        String gamePartId = null;
        String actualGamePartTime = null;

        // event chance type or event
        if (offer instanceof Event) {
            sportId = ((Event) offer).getSportID();
            gamePartId = ((Event) offer).getActualGamePartID();
            actualGamePartTime = ((Event) offer).getActualGamePartTime();
        }

        if (offer instanceof EventChanceType) {
            sportId = ((EventChanceType) offer).getSportID();
            gamePartId = ((EventChanceType) offer).getActualGamePartID();
            actualGamePartTime = ((EventChanceType) offer).getActualGamePartTime();
        }

        // Returns the raw part time string with no formatting. It is null for offers that are
        // neither Event nor EventChanceType.
        return actualGamePartTime;
    }

    /*
     *  Evaluates game part time and show it as countdown
     */
    public String evalGamePartMinAndSec(Object offer) {
        // Computes the pause time left as duration minus the time elapsed since the part started.
        // A non-empty sport id selects the sport duration table; otherwise the league cup table is
        // used.
        String sportId = null;
        String leagueCupId = null;
        String gamePartId = null;
        String startTime = null;

        if (offer instanceof EventChanceType) {
            EventChanceType eventChanceType = ((EventChanceType) offer);

            sportId = eventChanceType.getSportID();
            gamePartId = eventChanceType.getActualGamePartID();
            startTime = eventChanceType.getActualGamePartStartTime();
            leagueCupId = eventChanceType.getLeagueCupID();
        }

        // event
        if (offer instanceof Event) {
            Event event = ((Event) offer);

            sportId = event.getSportID();
            leagueCupId = event.getLeagueCupID();
            startTime = event.getActualGamePartStartTime();
            gamePartId = event.getActualGamePartID();
        }

        if (startTime == null
            || gamePartId == null
            || gamePartsDurData == null
            || !gamePartsDurData.containsKey(gamePartId)) {
            // Without a start time, a part id or a known duration entry there is nothing to count
            // down, so the method shows nothing.
            return "";
        }

        // Stays 0 when neither table matches. The remaining time is then zero or negative, and
        // calculatePauseTime turns that into "".
        Double duration = 0d;

        try {
            if (sportId == null || sportId.isEmpty()) {

                if (leagueCupId == null
                    || leagueCupId.isEmpty()) {
                    // With neither a sport nor a league id, no duration can be chosen.
                    return "";
                }

                LeagueCupsDurationId leagues = gamePartsDurData.get(gamePartId).getLeagueCups();

                if (leagues != null
                && !leagues.isEmpty()
                && leagues.containsKey(leagueCupId)) {

                    duration = leagues.get(leagueCupId).getDuration();
                }
            } else {

                SportsDurationId sports = gamePartsDurData.get(gamePartId).getSport();

                if (sports != null
                && !sports.isEmpty()
                && sports.containsKey(sportId)) {

                    duration = sports.get(sportId).getDuration();
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Remaining time = duration minus time elapsed since game part start
        try {
            Calendar cal = Calendar.getInstance();

            // The start time is read to whole seconds, its fraction digits are ignored, and it is
            // read in the device time zone. Parse errors are caught and give "".
            SimpleDateFormat startDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY);

            Date startDateStr = startDate.parse(startTime);
            Date dateNow = cal.getTime();

            Long venueTime = dateNow.getTime();

            // For example, a 15-minute pause started 5 min 30 s ago gives 900000 - 330000 = 570000
            // ms, shown as "9:30".
            Double relationDuration = duration * 60 * 1000; // from minutes to milliseconds

            // Becomes negative once the pause has run longer than its duration.
            Long pauseTimeMillis = relationDuration.longValue() - (venueTime - startDateStr.getTime());

            return calculatePauseTime(pauseTimeMillis);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "";
    }

    /*
     * Formats game parts minute
     */
    public String evalFormatedGamesPartMinutes(Object offer) {
        // Appends a minute mark to a whole number, so "45" becomes "45'". Text that is not an
        // integer, such as "45+2", fails to parse and is returned unchanged, and null stays null.
        String gamePartMinute = evalGamePartMinute(offer);

        if (gamePartMinute != null) {
            try {
                int gamePartMinuteValue = Integer.parseInt(gamePartMinute);

                gamePartMinute = String.format("%d'", gamePartMinuteValue);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return gamePartMinute;
    }

    /**
     * Returns "" for negative input and for anything under one second. Seconds are padded to two
     * digits and minutes are not. Minutes wrap at 60, so 3725000 ms gives "2:05".
     */
    private String calculatePauseTime(Long milliseconds) {
        if (milliseconds < 0) {
            return "";
        }

        long secondsConverted = milliseconds / 1000;
        long seconds = secondsConverted % 60;
        long minutes = secondsConverted / 60 % 60;

        if (minutes == 0 && seconds == 0) {
            return "";
        }

        if (seconds < 10){
            return minutes + ":" + "0" + seconds;
        }

        return minutes + ":" + seconds;
    }

}
