/*
 * Maps score-field strings from incoming data to constants for game scores, cards, overtime,
 * periods, sets, innings, frames, games, maps and totals. Each constant keeps its raw string. A
 * static map built from those strings serves getScoreType, while equal and getVal work on a single
 * constant. The nested FORMAT enum rewrites one raw score value into another string.
 */
package pellenia.base.helpers.enums.score;

import java.util.HashMap;
import java.util.Map;

public enum ScoreType {

    GAMESCORE("gamescore"),
    GSET("gset"),

    RED_CARD("l_redcard"),
    YELLOW_CARD("l_yellcard"),

    OVERTIME("overtime"),
    OVERTIME_1("overtime_1"),
    OVERTIME_2("overtime_2"),

    PENALTIES("penalties"),

    CORNERS("C"),

    RES_1_2("res_1_2"),
    RES_2_2("res_2_2"),

    RES_1_3("res_1_3"),
    RES_2_3("res_2_3"),
    RES_3_3("res_3_3"),

    RES_1_4("res_1_4"),
    RES_2_4("res_2_4"),
    RES_3_4("res_3_4"),
    RES_4_4("res_4_4"),

    RES_MOTO("res_moto"),

    RESDEF("resdef"),

    RESSET_1("resset_1"),
    RESSET_2("resset_2"),
    RESSET_3("resset_3"),
    RESSET_4("resset_4"),
    RESSET_5("resset_5"),
    RESSET_6("resset_6"),
    RESSET_7("resset_7"),
    RESSET_8("resset_8"),
    RESSET_9("resset_9"),
    RESSET_10("resset_10"),
    RESSET_11("resset_11"),
    RESSET_12("resset_12"),
    RESSET_13("resset_13"),

    INNING("inning"),
    INNING_1("inning_1"),
    INNING_2("inning_2"),
    INNING_3("inning_3"),
    INNING_4("inning_4"),
    INNING_5("inning_5"),
    INNING_6("inning_6"),
    INNING_7("inning_7"),
    INNING_8("inning_8"),
    INNING_9("inning_9"),
    INNING_EXTRA("extra_inning"),

    FRAME("frame"),
    FRAME_1("frame_1"),
    FRAME_2("frame_2"),
    FRAME_3("frame_3"),
    FRAME_4("frame_4"),
    FRAME_5("frame_5"),
    FRAME_6("frame_6"),
    FRAME_7("frame_7"),
    FRAME_8("frame_8"),
    FRAME_9("frame_9"),
    FRAME_10("frame_10"),
    FRAME_11("frame_11"),
    FRAME_12("frame_12"),
    FRAME_13("frame_13"),
    FRAME_14("frame_14"),
    FRAME_15("frame_15"),
    FRAME_16("frame_16"),
    FRAME_17("frame_17"),
    FRAME_18("frame_18"),

    GAME_5("game_5"),
    GAME_4("game_4"),
    GAME_3("game_3"),
    GAME_2("game_2"),
    GAME_1("game_1"),

    MAP_1("map_1"),
    MAP_2("map_2"),
    MAP_3("map_3"),
    MAP_4("map_4"),
    MAP_5("map_5"),
    MAP_6("map_6"),
    MAP_7("map_7"),

    RES_ORDER_1("res_order1"),
    RES_ORDER_2("res_order2"),
    RES_ORDER_3("res_order3"),

    RESTOT("restot"),

    BASKETBALL_HALFTIME("basketball_halftime");

    /**
     * Built once after all constants are constructed and keyed by the raw string, so
     * getScoreType("C") returns CORNERS, whereas valueOf would need "CORNERS".
     */
    private static final Map<String, ScoreType> MAP = new HashMap<>();
    static {
        for (ScoreType scoreType: values()) {
            MAP.put(scoreType.value, scoreType);
        }
    }

    /**
     * Pairs a source value with a replacement: ADVANCE.isValue("50") is true, and toValue() then
     * returns "A".
     */
    public enum FORMAT {

        ADVANCE("50", "A");

        private final String from;
        private final String to;

        FORMAT(String from, String to) {
            this.from = from;
            this.to = to;
        }

        /**
         * Exact comparison against from; null or "50.0" gives false.
         */
        public boolean isValue(String value){
            return from.equals(value);
        }

        public String toValue() {
            return to;
        }
    }

    private final String value;
    ScoreType(String value){this.value = value;}

    /**
     * Exact match on the raw string, such as "l_redcard" for RED_CARD.
     */
    public boolean equal(String gamePart){ return this.value.equals(gamePart);}
    public String getVal(){return value;}

    /**
     * Case-sensitive lookup that returns null for an unknown or null string.
     */
    public static ScoreType getScoreType(String scoreType) {
        return MAP.get(scoreType);
    }
}
