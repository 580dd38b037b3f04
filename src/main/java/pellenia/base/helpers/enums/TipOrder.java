/*
 * Two order values held as the strings "10" and "20"; equal compares the given string exactly, so
 * null gives false.
 */
package pellenia.base.helpers.enums;

public enum TipOrder {

    TO_10("10"),
    TO_20("20");

    String value;
    TipOrder(String value){
        this.value = value;
    }

    public boolean equal(String tipType){ return this.value.equals(tipType);}

    public String getValue() {
        return value;
    }
}
