package pellenia.base.service.actual.enums;

/**
 * Date filter of the offer, sent as the {DATE} path segment. DEFAULT ("-1") means no date
 * filter and TODAY is "TD", as for the top betting dates; DATEFORMAT carries a picked day as
 * "yyyyMMdd", set through setValue. The order of the constants is kept in screen arguments
 * ("FilterDateTime" holds the ordinal), so it must stay stable.
 */
public enum DateParam {
    DEFAULT("-1"),
    TODAY("TD"),
    TOMORROW("TM"),
    LAST3HOURS("3H"),
    LAST6HOURS("6H"),
    LAST12HOURS("12H"),
    DATEFORMAT("");

    private String value;

    DateParam(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Date filter of the results, sent as the {DATE} path segment: TODAY "TD", YESTERDAY "YD",
     * and DATEFORMAT a picked day as "yyyyMMdd".
     */
    public enum Results {
        TODAY("TD"),
        YESTERDAY("YD"),
        DATEFORMAT("");

        private String value;

        Results(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
