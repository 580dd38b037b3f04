/*
 * Contract for creating, showing and closing a progress dialog.
 */
package pellenia.base.fragments.base;

import android.app.ProgressDialog;

public interface ProgressView {
    void showProgress();

    void closeProgress();

    ProgressDialog createProgress();
}
