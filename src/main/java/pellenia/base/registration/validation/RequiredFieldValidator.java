/*
 * Rejects empty input, giving callers a message resource to show on failure.
 */
package pellenia.base.registration.validation;

public class RequiredFieldValidator implements InputValidator {
    private final int resource;

    public RequiredFieldValidator(int resource) {
        this.resource = resource;
    }

    @Override
    public int getMessageResource() {
        return resource;
    }

    @Override
    public boolean validate(String value) {
        // null, "" and "   " all fail, because whitespace is trimmed before the length check.
        return value != null && value.trim().length() != 0;
    }
}
