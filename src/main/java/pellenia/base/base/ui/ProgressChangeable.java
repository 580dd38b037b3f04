/*
 * Declares a single no-argument callback for closing a progress dialog.
 */
package pellenia.base.base.ui;

public interface ProgressChangeable {
    void closeProgressDialog();
}
