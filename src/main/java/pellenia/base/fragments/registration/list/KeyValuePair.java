package pellenia.base.fragments.registration.list;

/**
 * One choice of a registration list: the key that is sent and the text that is shown.
 */
public class KeyValuePair {

    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
