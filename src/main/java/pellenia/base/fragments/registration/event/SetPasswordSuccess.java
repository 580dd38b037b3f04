/*
 * Marker event with no data, posted by BpSetPasswordRegistrationFragment after a set-password
 * response.
 */
package pellenia.base.fragments.registration.event;

public class SetPasswordSuccess {
    public SetPasswordSuccess() {
    }
}
