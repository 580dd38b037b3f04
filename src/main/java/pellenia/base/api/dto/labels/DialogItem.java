package pellenia.base.api.dto.labels;

/**
 * One choice of a selection dialog: the key that is stored or sent and the text that is shown.
 */
public class DialogItem {

    private final String key;
    private final String value;

    public DialogItem(String key, String value) {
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
