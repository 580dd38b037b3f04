/*
 * A ViewPager that ignores touch input unless swiping has been enabled, and then can block drags
 * in one direction. It compares each move's x with the x saved at the last down event. Touch
 * handling and interception use the same test, so a blocked drag neither moves the pager nor is
 * intercepted from its children.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeDirectionViewPager extends ViewPager {

    public enum SwipeDirection {
        ALL,
        NONE,
        LEFT,
        RIGHT
    }

    private float initialXValue;
    private SwipeDirection direction = SwipeDirection.ALL;
    /**
     * Starts false, so the pager ignores touch until setSwipeEnabled(true) is called; page changes
     * made in code do not pass through this check.
     */
    private boolean swipeEnabled = false;

    public SwipeDirectionViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeEnabled && IsSwipeAllowed(event)) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipeEnabled && IsSwipeAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    private boolean IsSwipeAllowed(MotionEvent event) {
        if (this.direction == SwipeDirection.ALL) return true;

        if (direction == SwipeDirection.NONE) {
            //disable any swipe
            return false;
        }

        // A down event is always allowed and records the start x that later moves compare against.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - initialXValue;
                // RIGHT blocks drags where x grew and LEFT blocks drags where x shrank; for
                // example, a down at 100 and a move to 130 give 30, which is blocked under RIGHT.
                if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                    // swipe from left to right detected
                    return false;
                } else if (diffX < 0 && direction == SwipeDirection.LEFT) {
                    // swipe from right to left detected
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Up and cancel events, and moves in the allowed direction, reach the ViewPager.
        return true;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
