/*
 * Accepts a string whose length lies between min and max, both inclusive.
 */
package lbr.doxxbet.fragments.registration.validation;

public class LengthFieldValidator implements InputValidator {
    private final int resource;
    private final int min;
    private final int max;
    
    public LengthFieldValidator(int min, int messageResource, int max) {
        this.max = max;
        this.resource = messageResource;
        this.min = min;
    }

    @Override
    public int getMessageResource() {
        return resource;
    }

    @Override
    public boolean validate(String message) {
        // Null fails. For example, with min 2 and max 4, "ab" and "abcd" pass, while "a" and
        // "abcde" fail.
        return message!=null && min <= message.length() && message.length() <= max;
    }
}
