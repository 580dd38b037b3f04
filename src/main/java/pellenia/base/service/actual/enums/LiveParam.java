/*
 * Live filter parameter whose value is final, so unlike the id parameters it cannot be changed.
 */
package pellenia.base.service.actual.enums;

public enum  LiveParam {
    DEFAULT("-1"),
    NOW("1");

    public final String value;

    private LiveParam(String label) {
        this.value = label;
    }

    public String getVal() {
        return value;
    }
}
