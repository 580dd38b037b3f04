/*
 * Carries one RestrictionStatus value, fixed at construction and returned unchanged by its getter;
 * the constructor makes no null check, so the status can be null.
 */
package pellenia.base.client.event.restriction;

import pellenia.base.client.enums.RestrictionStatus;

public class CheckRegistrationRegistrationResponse {
    private final RestrictionStatus status;

    public CheckRegistrationRegistrationResponse(RestrictionStatus status) {
        this.status = status;
    }

    public RestrictionStatus getStatus() {
        return status;
    }
}
