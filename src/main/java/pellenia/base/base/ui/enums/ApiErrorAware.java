/*
 * Declares a single callback that receives an error message as a string.
 */
package pellenia.base.base.ui.enums;

public interface ApiErrorAware {
    void showingErrorMessage(final String errorMessage);
}
