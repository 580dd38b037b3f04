/*
 * Registration steps; constant names must match the next_step strings that getFlow parses with
 * valueOf.
 */
package pellenia.base.fragments.registration.resolver;

public enum RegistrationFlow {
    start,
    base_with_phone,
    base_with_no_phone,
    personal_info,
    sms_confirmation,
    confirm_email_verification,
    set_password
}
