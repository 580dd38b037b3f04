/*
 * Site parameter whose values equal the constant names and stay fixed after creation.
 */
package pellenia.base.service.actual.enums;

public enum  SiteParam {
    SVK("SVK"),
    COM("COM");

    private String value;

    SiteParam(String value) {
        this.value = value;
    }

    public String getVal() {
        return value;
    }
}
