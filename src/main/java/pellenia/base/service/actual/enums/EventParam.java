/*
 * Event id parameter; DEFAULT holds "-1" and EVENT_ID starts at "0".
 */
package pellenia.base.service.actual.enums;

public enum  EventParam {
    DEFAULT("-1"),
    EVENT_ID("0");

    private String value;

    EventParam(String value) {
        this.value = value;
    }
    public String getVal() {
        return value;
    }
    /**
     * Overwrites the value of the constant itself, which every user of it then sees, and returns
     * the constant for chaining.
     */
    public EventParam setVal(String value) {
        this.value = value;
        return this;
    }
}
