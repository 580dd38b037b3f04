package pellenia.base.registration.validation;

public class SelectingValueValidator implements InputValidator {

  private final String nonSelectedValue;
  private final int resource;

  /**
   * Instantiates a new selecting value validator.
   *
   * @param nonSelectedValue the value that stands for "nothing selected"
   * @param resource the message resource
   */
  public SelectingValueValidator(String nonSelectedValue, int resource) {
    this.nonSelectedValue = nonSelectedValue;
    this.resource = resource;
  }

  @Override
  public int getMessageResource() {
    return resource;
  }

  @Override
  public boolean validate(String value) {
      // A null value or one equal to the placeholder fails. The comparison is case-sensitive, so
      // "select" and "Select" count as different values.
      return (value != null && value.compareTo(nonSelectedValue) != 0);
  }
}
