/*
 * Declares a single callback that takes a fragment to hide and a fragment to show.
 */
package pellenia.base.base.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentChangeable {
    void change(Fragment fragmentToHide, Fragment fragmentToShow);
}
