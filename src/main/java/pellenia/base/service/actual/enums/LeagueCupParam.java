/*
 * League or cup id parameter; DEFAULT holds "-1" and LEAGUE_CUP_ID starts at "0".
 */
package pellenia.base.service.actual.enums;

public enum  LeagueCupParam {
    DEFAULT("-1"),
    LEAGUE_CUP_ID("0");

    private String value;

    LeagueCupParam(String value) {
        this.value = value;
    }
    public String getVal() {
        return value;
    }
    /**
     * Changes this constant's value for all its users and returns the constant.
     */
    public LeagueCupParam setVal(String value) {
        this.value = value;
        return this;
    }
}
