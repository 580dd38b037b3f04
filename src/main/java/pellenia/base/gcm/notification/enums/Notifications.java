/*
 * Groups two constant sets used to classify a notification: TYPE, with MESSAGE or UPDATE, and
 * PRIORITY, with HIGH or NORMAL.
 */
package pellenia.base.gcm.notification.enums;

public class Notifications {

    /* ------------------------------------------------------------------------ */
    /* ENUMS                                                                    */
    /* ------------------------------------------------------------------------ */

    public enum TYPE {
        MESSAGE,
        UPDATE;
    }

    public enum PRIORITY {
        HIGH,
        NORMAL;
    }

}
