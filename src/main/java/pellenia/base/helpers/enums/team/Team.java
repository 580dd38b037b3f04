/*
 * Maps the two sides of a match to a short code, a zero-based index and an order string, and finds
 * a side or a logo URL in a competitors map. Each map key is split on "_". The part before the
 * underscore is compared with an odd's competitor ID, and the part after it with a side's order.
 * Map values are the IDs placed into the logo URL pattern from TeamIndex.
 */
package pellenia.base.helpers.enums.team;

import pellenia.base.R;
import pellenia.base.api.dto.offer.odds.Odd;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Team implements TeamIndex {
    /**
     * HOME's order "10" and AWAY's "20" are the strings compared with the second part of each
     * competitors key, so changing them changes every lookup below.
     */
    HOME("H", 0, "10"),
    AWAY("A", 1, "20");

    private String value;
    private String order;
    private int index;

    Team(String value, int index, String order) { this.value = value;this.index = index;this.order = order;}

    @Override
    public String getVal() {
        return value;
    }

    @Override
    public int getIndex()
    {
        return index;
    }

    @Override
    public String getOrder() {
        return order;
    }


    /**
     * Returns the logo URL for the first entry whose key's second part equals the side's order, or
     * null when the map is null or nothing matches. Example: with {"123_10" -> "456"} and HOME,
     * the key splits to ["123","10"], "10" matches, and the pattern is filled with "456".
     */
    public static String logoTeam(Team selectedTeam, LinkedHashMap<String, String> competitors) {

        if (competitors == null) {
            return null;
        }
        String orderCompetitor = String.valueOf(selectedTeam.getOrder());
        for (Map.Entry<String, String> entry : competitors.entrySet()) {

            String key = entry.getKey();
            String string_value = entry.getValue();
            String[] parts = key.split("_");
            if(parts[1].equals(orderCompetitor)){
                return String.format(BR_URL_TEAM_LOGO, string_value);
            }
        }

        return null;



    }

    /**
     * Same lookup, but the odd's competitor ID is matched against the key's first part; an ID of
     * "0" returns null without reading the map.
     */
    public static String logoTeam(Odd odd, LinkedHashMap<String, String> competitors) {
        if(!odd.getCompetitorID().equals("0"))
        {
            String betradarsCompetitorID = odd.getCompetitorID();
            for (Map.Entry<String, String> entry : competitors.entrySet()) {

                String key = entry.getKey();
                String string_value = entry.getValue();
                String[] parts = key.split("_");
                if(parts[0].equals(betradarsCompetitorID)){
                    return String.format(BR_URL_TEAM_LOGO, string_value);
                }
            }
        }
        return null;
    }

    /**
     * Unlike logoTeam, returns an empty string instead of null when the map is null or nothing
     * matches.
     */
    public static String getBetradarID(Team selectedTeam, LinkedHashMap<String, String> competitors) {

        if (competitors == null) {
            return "";
        }
        String orderCompetitor = String.valueOf(selectedTeam.getOrder());
        String competitorID = "";
        for (Map.Entry<String, String> entry : competitors.entrySet()) {

            String key = entry.getKey();
            String string_value = entry.getValue();
            String[] parts = key.split("_");
            // The loop continues after a match, so if several keys share the order, the last one
            // in LinkedHashMap insertion order wins.
            if(parts[1].equals(orderCompetitor)){
                competitorID = string_value;
            }
        }

        return competitorID;



    }


    /**
     * Returns a string resource ID for the matched entry's side, or null when the ID is "0",
     * nothing matches, or the order belongs to neither side. With {"123_20" -> ...} and ID "123",
     * order "20" gives the away label.
     */
    public static Integer getTeamType(Odd odd, LinkedHashMap<String, String> competitors) {
        if(!odd.getCompetitorID().equals("0"))
        {
            String oddCompetitorChoiceId = odd.getCompetitorID();
            for (Map.Entry<String, String> entry : competitors.entrySet()) {
                String key = entry.getKey();
                String[] parts = key.split("_");
                if(parts[0].equals(oddCompetitorChoiceId)){
                    // A key without an underscore has no order part and is skipped here.
                    if(parts.length >=2)
                    {
                        String competitorChoice = key.split("_")[1];
                        if(competitorChoice != null)
                        {
                            if(competitorChoice.equals(HOME.order))
                            {
                                return R.string.match_prematch_players_home;
                            }
                            else if(competitorChoice.equals(AWAY.order))
                            {
                                return R.string.match_prematch_players_away;
                            }

                        }
                    }

                }

            }
        }

        return null;
    }


    /**
     * Same match as getTeamType, but returns the enum constant itself.
     */
    public static Team getTeam(Odd odd, LinkedHashMap<String, String> competitors) {
        if(!odd.getCompetitorID().equals("0"))
        {
            String oddCompetitorChoiceId = odd.getCompetitorID();

            for (Map.Entry<String, String> entry : competitors.entrySet()) {

                String key = entry.getKey();
                String[] parts = key.split("_");
                if(parts[0].equals(oddCompetitorChoiceId)){
                    if(parts.length >=2)
                    {
                        String competitorChoice = key.split("_")[1];
                        if(competitorChoice != null)
                        {
                            if(competitorChoice.equals(HOME.order))
                            {
                                return HOME;
                            }
                            else
                            if(competitorChoice.equals(AWAY.order))
                            {
                                return AWAY;
                            }

                        }
                    }
                }
            }
        }
        return null;
    }


}
