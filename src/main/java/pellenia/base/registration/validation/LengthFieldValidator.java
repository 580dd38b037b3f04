/*
 * Checks that a value's length falls within an inclusive min–max range, but only for fields marked
 * required. The message resource it returns is for the caller to show when validation fails.
 */
package pellenia.base.registration.validation;

public class LengthFieldValidator implements InputValidator {

    private final int resource;
    private final int min;
    private final int max;
    private final boolean required;

    public LengthFieldValidator(int min, int resource, int max, boolean required) {
        this.max = max;
        this.resource = resource;
        this.min = min;
        this.required = required;
    }

    @Override
    public int getMessageResource() {
        return resource;
    }

    @Override
    public boolean validate(String value) {
        // A field that is not required passes every value, whatever its length, including null.
        if (!required) {
            return true;
        }
        if (value != null) {
            // The bounds are inclusive: with min 3 and max 4, "ab" fails, "abc" and "abcd" pass,
            // and "abcde" fails.
            return min <= value.length() && value.length() <= max;
        }
        return false;
    }
}
