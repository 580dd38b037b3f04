/*
 * Immutable event holding one RegistrationFlow, fixed in the constructor and read through getFlow;
 * null is accepted unchecked.
 */
package pellenia.base.fragments.registration.event;

import pellenia.base.fragments.registration.resolver.RegistrationFlow;

public class FirstStepSuccess {

    private final RegistrationFlow flow;

    public FirstStepSuccess(RegistrationFlow flow) {
        this.flow = flow;
    }

    public RegistrationFlow getFlow() {
        return flow;
    }
}
