/*
 * Keys of a string map that describes the next registration step, with readers for the step and
 * the phone flag.
 */
package pellenia.base.fragments.registration.resolver;

import java.util.Map;

public enum RegistrationFlowData {
    required,
    next_step,//RegistrationFlow
    required_phone;//boolean

    public static RegistrationFlow getFlow(Map<String, String> flowData) {
        String json = flowData.get(next_step.name());
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
        // when next_step is missing.
        return RegistrationFlow.valueOf(json);
    }

    public static boolean isRequiredPhone(Map<String, String> flowData) {
        String json = flowData.get(required_phone.name());
        return json == null ? false : Boolean.valueOf(json);
    }
}
