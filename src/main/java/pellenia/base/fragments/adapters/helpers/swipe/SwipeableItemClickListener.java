package pellenia.base.fragments.adapters.helpers.swipe;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.fragments.adapters.helpers.listeners.OnItemClickListener;

import timber.log.Timber;

/**
 * Listener class for handling click and touch events for Recycler view items which support swipe.
 */
public class SwipeableItemClickListener implements RecyclerView.OnItemTouchListener {

    private final String CLASS_TAG = this.getClass().getSimpleName().toString();

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public SwipeableItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        int position = view.getChildPosition(childView);
        // The detector reports true only on a completed single tap, so scrolls and swipes do not
        // trigger a click.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(findChildViewLeaf(childView, e), position);
        }
        // Never intercepts, so the RecyclerView and its children still get the full gesture and
        // swiping keeps working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        Timber.d("onTouchEvent");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
        Timber.d("onRequestDisallowInterceptTouchEvent");
    }


    /**
     * Walks down from the tapped row to the deepest child under the touch point. Each step
     * subtracts the current view's left/top and translation, moving the point into that view's frame. For example,
     * x=120 on a row at left 0, then a child at left 40, gives x=80 inside that child. If no child
     * is hit, the row itself is returned.
     */
    private View findChildViewLeaf(View parent, MotionEvent event) {
        View result = parent;

        float tx = event.getX();
        float ty = event.getY();

        View child = parent;
        // The loop stops at a non-ViewGroup or when no child is under the point, since null fails
        // instanceof.
        while ((child instanceof ViewGroup) && (child != null)) {
            tx -= child.getLeft() + ViewCompat.getTranslationX(child);
            ty -= child.getTop() + ViewCompat.getTranslationY(child);
            child = findChildViewUnder((ViewGroup) child, tx, ty);
            if (child != null) {
                result = child;
            }
        }

        return result;
    }

    private View findChildViewUnder(ViewGroup parent, float x, float y) {
        final int childCount = parent.getChildCount();
        // Iterates from last to first so that when siblings overlap, the one drawn on top wins.
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // Skip gone child views
                continue;
            }
            final float translationX = ViewCompat.getTranslationX(child);
            final float translationY = ViewCompat.getTranslationY(child);
            // Bounds are shifted by translation so a swiped or animated child is hit where it is
            // drawn. Edges count as inside.
            if (x >= child.getLeft() + translationX &&
                    x <= child.getRight() + translationX &&
                    y >= child.getTop() + translationY &&
                    y <= child.getBottom() + translationY) {
                return child;
            }
        }
        return null;
    }
}
