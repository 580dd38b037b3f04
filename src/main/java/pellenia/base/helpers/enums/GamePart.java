/*
 * Maps match-phase strings from incoming data to constants, one for each period, pause, set,
 * inning, overtime, break or end state. Each constant keeps its raw string. A static map built
 * from those strings serves getGamePart, and equal checks a single constant against a string.
 * Through Part it also exposes the int constants FOUR to ONE.
 */
package pellenia.base.helpers.enums;

import java.util.HashMap;
import java.util.Map;

public enum GamePart implements Part{

    NOTSTARTED("notstarted"),

    PART_1_2("part_1_2"),
    PART_2_2("part_2_2"),

    PART_1_3("part_1_3"),
    PART_2_3("part_2_3"),
    PART_3_3("part_3_3"),

    PART_1_4("part_1_4"),
    PART_2_4("part_2_4"),
    PART_3_4("part_3_4"),
    PART_4_4("part_4_4"),

    PAUSED("paused"),

    PAUSE_1("pause_1"),
    PAUSE_2("pause_2"),
    PAUSE_3("pause_3"),
    PAUSE_4("pause_4"),
    PAUSE_5("pause_5"),
    PAUSE_6("pause_6"),

    DELAYED("delayed"),

    RETIRED("retired"),
    RETIRED1("retired1"),
    RETIRED2("retired2"),

    SET_1("set_1"),
    SET_2("set_2"),
    SET_3("set_3"),
    SET_4("set_4"),
    SET_5("set_5"),
    SET_6("set_6"),
    SET_7("set_7"),
    SET_8("set_8"),
    SET_9("set_9"),
    SET_10("set_10"),
    SET_11("set_11"),
    SET_12("set_12"),
    SET_13("set_13"),
    GSET("gset"),

    INNING_1_T("inning_1_T"),
    INNING_1_B("inning_1_B"),
    INNING_2_T("inning_2_T"),
    INNING_2_B("inning_2_B"),
    INNING_3_T("inning_3_T"),
    INNING_3_B("inning_3_B"),
    INNING_4_T("inning_4_T"),
    INNING_4_B("inning_4_B"),
    INNING_5_T("inning_5_T"),
    INNING_5_B("inning_5_B"),
    INNING_6_T("inning_6_T"),
    INNING_6_B("inning_6_B"),
    INNING_7_T("inning_7_T"),
    INNING_7_B("inning_7_B"),
    INNING_8_T("inning_8_T"),
    INNING_8_B("inning_8_B"),
    INNING_9_T("inning_9_T"),
    INNING_9_B("inning_9_B"),
    INNING_E_T("inning_E_T"),
    INNING_E_B("inning_E_B"),
    INNING_1HT("inning_1HT"),
    INNING_1AT("inning_1AT"),
    INNING_2HT("inning_2HT"),
    INNING_2AT("inning_2AT"),

    GAME_5("game_5"),
    GAME_4("game_4"),
    GAME_3("game_3"),
    GAME_2("game_2"),
    GAME_1("game_1"),

    DEFAULTED1("defaulted1"),
    DEFAULTED2("defaulted2"),

    WALKOVER1("walkover1"),
    WALKOVER2("walkover2"),

    OVERTIME("overtime"),
    OVERTIME_1("overtime_1"),
    OVERTIME_2("overtime_2"),
    AWAIT_OT("await_ot"),
    OT_HT("ot_ht"),
    AFTER_OT("after_ot"),
    AWAIT_PEN("await_pen"),
    PENALTIES("penalties"),
    INTERRUPT("interrupt"),
    SES_BREAK("ses_break"),
    INPROGRESS("in_progress"),

    AWAITINGSO("awaiting_so"),
    SO_HT("so_ht"),
    SO_AT("so_at"),
    AFTER_SO("after_so"),

    INNINGSBRK("innings_break"),
    SO_BREAK("so_break"),
    LUNCH_BREAK("lunch_break"),
    TEA_BREAK("tea_break"),
    STUMPS("stumps"),
    ENDED("ended"),

    INPROGR("inprogr");


    /**
     * Exact, case-sensitive lookup: "inning_1_T" finds INNING_1_T, but "inning_1_t", null or any
     * unknown string returns null.
     */
    public static GamePart getGamePart(String part) {
        return MAP.get(part);
    }

    /**
     * Raw string as it appears in the data. In places it differs from the constant name:
     * INPROGRESS holds "in_progress" and INNINGSBRK holds "innings_break".
     */
    public final String gamePart;

    GamePart(String gamePart){
        this.gamePart = gamePart;
    }

    /**
     * Filled once in the static block after all constants exist. It is keyed by gamePart, not by
     * name(), so valueOf and getGamePart accept different strings.
     */
    private static final Map<String, GamePart> MAP = new HashMap<>();
    static {
        for (GamePart type: values()) {
            MAP.put(type.gamePart, type);
        }
    }

    /**
     * Exact match on the raw string; null gives false.
     */
    public boolean equal(String gamePart){ return this.gamePart.equals(gamePart);}

}
