/*
 * Contract for the registration host: it picks the second step from a RegistrationFlow value,
 * keeps form data, and builds each step's fragment, including the set-password fragment for an
 * activation result.
 */
package pellenia.base.fragments.registration.resolver;

import androidx.fragment.app.Fragment;

import pellenia.base.api.dto.labels.ApiLabelForm;
import pellenia.base.base.bus.EventHandler;

public interface RegistrationFlowHandler extends EventHandler {

    void resolveSecondStep(RegistrationFlow flow);

    Fragment baseInfoStep();

    Fragment personalInformationStep(ApiLabelForm personalInformation);

    void setFormData(ApiLabelForm personalInformation);

    Fragment smsConfirmationStep();

    Fragment setPasswordFragment(ActivationStatus status);
}
