/*
 * Accepts any choice other than the placeholder value that marks no selection.
 */
package lbr.doxxbet.fragments.registration.validation;

public class SelectingValueValidator implements InputValidator {
    private final String nonSelectedValue;
    private final int resource;

    public SelectingValueValidator(String nonSelectedValue, int resource) {
        this.nonSelectedValue = nonSelectedValue;
        this.resource = resource;
    }

    @Override
    public int getMessageResource() {
        return resource;
    }

    @Override
    public boolean validate(String message) {
        // compareTo returns zero only for identical text, so the check is case-sensitive; null
        // fails.
        return message!=null && message.compareTo(nonSelectedValue) != 0;
    }
}
