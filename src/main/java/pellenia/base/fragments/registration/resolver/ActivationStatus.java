/*
 * Two-valued outcome of an activation step, handed to setPasswordFragment in
 * RegistrationFlowHandler.
 */
package pellenia.base.fragments.registration.resolver;

public enum ActivationStatus {
    OK,
    ERROR,
}
