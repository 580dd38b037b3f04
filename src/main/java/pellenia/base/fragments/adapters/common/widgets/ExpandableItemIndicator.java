package pellenia.base.fragments.adapters.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import pellenia.base.R;

/**
 * The arrow of an expandable group row: points down while the group is collapsed and up while it
 * is expanded, turning over when the state changes.
 */
public class ExpandableItemIndicator extends FrameLayout {

    private static final long ANIMATION_DURATION = 200L;

    private ImageView arrow;
    private boolean expanded;

    public ExpandableItemIndicator(Context context) {
        super(context);
        init(context);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.ic_triangle_rounded_down_fill);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the state; with animate the arrow turns over, otherwise it jumps.
     */
    public void setExpandedState(boolean isExpanded, boolean animate) {
        float rotation = isExpanded ? 180f : 0f;
        arrow.animate().cancel();
        if (animate && expanded != isExpanded) {
            arrow.animate().rotation(rotation).setDuration(ANIMATION_DURATION).start();
        } else {
            arrow.setRotation(rotation);
        }
        expanded = isExpanded;
    }
}
