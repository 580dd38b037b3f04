/*
 * Adds to fragment swapping two ways to close a dialog fragment, one of which also takes a
 * nullable fragment to return to.
 */
package pellenia.base.base.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface DialogChangeable extends FragmentChangeable {
    void closeDialog(@NonNull DialogFragment dialogFragment, @Nullable Fragment returnFragment);
    void closeDialog(@NonNull DialogFragment dialogFragment);
}
