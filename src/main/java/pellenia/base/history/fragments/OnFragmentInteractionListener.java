/*
 * Callbacks a fragment uses to have its host set the title and subtitle and show or close the
 * keyboard for a given view.
 */
package pellenia.base.history.fragments;

import android.view.View;

public interface OnFragmentInteractionListener {

    void setSubtitle(String subtitle);

    void setTitle(String title);

    void keyboardShow(View view);

    void keyboardClose();
}
