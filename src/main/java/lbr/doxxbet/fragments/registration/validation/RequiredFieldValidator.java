/*
 * Accepts any non-null string that holds at least one non-whitespace character.
 */
package lbr.doxxbet.fragments.registration.validation;

public class RequiredFieldValidator implements InputValidator {
    private final int resource;
    
    public RequiredFieldValidator(int messageResource) {
        this.resource = messageResource;
    }

    @Override
    public int getMessageResource() {
        return resource;
    }

    @Override
    public boolean validate(String message) {
        // Trimming first makes "   " fail the same way an empty string does.
        return message!=null && message.trim().length()!=0;
    }
}
