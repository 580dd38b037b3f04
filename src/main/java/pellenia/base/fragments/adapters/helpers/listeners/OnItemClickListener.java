package pellenia.base.fragments.adapters.helpers.listeners;

import android.view.View;

/**
 * Interface that represents the behaviour of a class that catches click events.
 *
 * This interface is used on pages that display Recycler views.
 */
public interface OnItemClickListener {

    /**
     * Method that triggers on a click of a list item.
     *
     * @param view     The view that was just clicked.
     * @param position The position of the view that was clicked.
     */
    void onItemClick(View view, int position);
}
