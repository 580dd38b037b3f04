/*
 * Contract for single-value checks that pair a rule with a message resource id.
 */
package lbr.doxxbet.fragments.registration.validation;

public interface InputValidator {
    int getMessageResource();

    boolean validate(String message);
}
