/*
 * Shared string constants for building display text, separators and format patterns, with some
 * values composed from others.
 */
package pellenia.base.constants;

public final class UI {
    public static final String BACK_SLASH = "\\";
    public static final String EMPTY_STRING = "";
    public static final String FRONT_SLASH = "/";
    public static final String LEFT_ROUND_BRACKET = "(";
    public static final String MINUS = "-";
    /**
     * A single apostrophe, used as the minute mark.
     */
    public static final String MINUTE = "'";
    public static final String RIGHT_ROUND_BRACKET = ")";
    /**
     * A format pattern, so String.format with "2" gives "(2)".
     */
    public static final String ROUND_BRACKETS_VALUE = LEFT_ROUND_BRACKET + "%s" + RIGHT_ROUND_BRACKET;
    public static final String SPACE = " ";
    public static final String X = "x";
    public static final String ZERO = "0";
    public static final String UNDERSCORE = "_";
    public static final String COMMA = ",";
    public static final String MINUS_ONE = "-1";
    public static final String COLON = ":";
    public static final String COMMA_SPACE = COMMA + SPACE;
    public static final String DOT = ".";
    public static final String NL = "\n";

    /**
     * HYPHEN and MINUS hold the same "-" character.
     */
    public static final String HYPHEN = "-";
    public static final String HYPHEN_SPACE = HYPHEN + SPACE;
    public static final String CASINO_GAME_END = "...";

    /**
     * The two-character "&&" delimiter.
     */
    public static final String BET_BUILDER_DELIMITER = "&&";

    public static final String VS = "vs.";
    /**
     * Resolves to " vs. ", with a space on each side.
     */
    public static final String VS_SPACE = SPACE + VS + SPACE;
    public static final String PLUS = "+";
    public static final String EQUALS = "=";
    public static final String SPACE_EQUALS_SPACE = SPACE + EQUALS + SPACE;
    public static final String SPACE_HYPHEN_SPACE = SPACE + HYPHEN + SPACE;
}
