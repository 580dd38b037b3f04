package pellenia.base.gcm;

/**
 * Settings of the push notifications shown by the app.
 */
public class GCMConfig {

    /**
     * Small notifications replace each other (one notification id), so earlier messages are kept
     * and listed in the new one.
     */
    public static final boolean appendNotificationMessages = true;

    private GCMConfig() {
    }
}
