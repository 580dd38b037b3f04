/*
 * Marker event with no data; only its class carries the signal.
 */
package pellenia.base.fragments.registration.event;

public class SmsConfirmSuccess {

    public SmsConfirmSuccess() {
    }
}
