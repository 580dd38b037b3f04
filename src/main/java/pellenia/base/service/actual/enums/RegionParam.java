/*
 * Region id parameter; DEFAULT holds "-1" and REGION_ID starts at "0".
 */
package pellenia.base.service.actual.enums;

public enum  RegionParam {
    DEFAULT("-1"),
    REGION_ID("0");

    private String value;

    RegionParam(String value) {
        this.value = value;
    }

    public String getVal() {
        return value;
    }

    /**
     * Rewrites the value of the constant itself, which every user sees, and returns it.
     */
    public RegionParam setVal(String value) {
        this.value = value;
        return this;
    }
}
