/*
 * Declares the accessors Team implements, plus a logo URL pattern whose %s takes a competitor
 * value and a default built from a fixed name.
 */
package pellenia.base.helpers.enums.team;

public interface TeamIndex {
    String getVal();


    int getIndex();


    String getOrder();


    public static final String BR_URL_TEAM_LOGO = "http://static.betting-host.example/teams/medium/%s.png";

    public static final String BR_URL_TEAM_LOGO_DEFAULT = String.format(BR_URL_TEAM_LOGO, "0-grey");
}
