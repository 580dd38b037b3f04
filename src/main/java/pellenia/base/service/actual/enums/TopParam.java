/*
 * Top-N limit parameter: DEFAULT holds "-1" and the others hold "50" and "20", all fixed after
 * creation.
 */
package pellenia.base.service.actual.enums;

public enum  TopParam {
    DEFAULT("-1"),
    DEFAULT_50("50"),
    DEFAULT_20("20");

    private String value;

    TopParam(String value) {
        this.value = value;
    }

    public String getVal() {
        return value;
    }
}
