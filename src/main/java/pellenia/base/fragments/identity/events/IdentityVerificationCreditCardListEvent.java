/*
 * Carries no data, so only its type identifies it.
 */
package pellenia.base.fragments.identity.events;

public class IdentityVerificationCreditCardListEvent {

    public IdentityVerificationCreditCardListEvent() {
    }

}
