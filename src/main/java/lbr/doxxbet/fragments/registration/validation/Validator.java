/*
 * Contract for a form field's checker: it reports validity, contributes its value and shows server
 * errors.
 */
package lbr.doxxbet.fragments.registration.validation;

import java.util.Collection;

public interface Validator {

    boolean isValid();

    void collectData(ValidatorData collectedData);

    void setServerError(Collection<String> message);
}
