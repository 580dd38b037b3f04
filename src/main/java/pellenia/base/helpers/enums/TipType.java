/*
 * Tip outcomes keyed by their raw codes. equal is case-sensitive, so "x" does not match T_X, and
 * getTipType returns the code itself.
 */
package pellenia.base.helpers.enums;

public enum TipType {

    T_0("0"),

    T_1("1"),
    T_X("X"),
    T_2("2"),

    T_1X("1X"),
    T_X2("X2"),
    T_12("12");

    private String value;
    TipType(String value){
        this.value = value;
    }

    public boolean equal(String tipType){ return this.value.toString().equals(tipType);}
    public String getTipType(){
        return this.value;
    }

}
