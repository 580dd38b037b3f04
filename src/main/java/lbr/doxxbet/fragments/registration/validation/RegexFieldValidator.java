/*
 * Accepts a string that matches a regular expression and keeps a message resource id to show when
 * it fails.
 */
package lbr.doxxbet.fragments.registration.validation;

public class RegexFieldValidator implements InputValidator {
    private final int resource;
    private final String pattern;

    public RegexFieldValidator(int messageResource, String pattern) {
        this.resource = messageResource;
        this.pattern = pattern;
    }

    @Override
    public int getMessageResource() {
        return resource;
    }

    @Override
    public boolean validate(String message) {
        if(message!=null) {
            // String.matches needs the whole string to match, so the pattern "\d+" rejects "12a";
            // null always fails.
            return message.matches(pattern);
        } else {
            return false;
        }
    }
}
