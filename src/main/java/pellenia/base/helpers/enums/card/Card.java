/*
 * Card colours keyed by one-letter codes; equal matches a code exactly, so "y" is not YELLOW.
 */
package pellenia.base.helpers.enums.card;

public enum Card{

    YELLOW("Y"),
    RED("R");

    private String value;

    Card(String val) {
        value = val;
    }

    public String getVal() {
        return value;
    }

    public boolean equal(String gamePart){ return this.value.equals(gamePart);}

}
