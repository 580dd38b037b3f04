/*
 * Reserves room below each list item except the last and paints the divider there. getItemOffsets
 * and onDraw share one rule and draw only for adapter positions 0 to itemCount - 2. Both take the
 * thickness from dividerHeight, so the space left and the line drawn match. The drawable is fixed
 * at construction, either from the resources or from the caller.
 */
package pellenia.base.fragments.adapters.decorator;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;

/**
 * Draws a horizontal divider line below every item of a vertical list except the last one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** A thin light line (the default). */
    private static final int ITEM_DIVIDER_DEFAULT = 0;
    /** The grey divider drawable. */
    public static final int ITEM_DIVIDER_GREY = 1;

    private final Drawable divider;

    public DividerItemDecoration(Resources resources) {
        this(resources, ITEM_DIVIDER_DEFAULT);
    }

    public DividerItemDecoration(Resources resources, int dividerType) {
        // Any type other than ITEM_DIVIDER_GREY, including unknown values, falls back to the plain
        // colour line.
        if (dividerType == ITEM_DIVIDER_GREY) {
            this.divider = ResourcesCompat.getDrawable(resources, R.drawable.line_divider_grey, null);
        } else {
            this.divider = new ColorDrawable(ResourcesCompat.getColor(resources, R.color.colorDialogDivider, null));
        }
    }

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * A ColorDrawable reports an intrinsic height of -1, so it is drawn 1 pixel tall; a drawable
     * reporting 3 gives 3. A null divider takes no space at all.
     */
    private int dividerHeight() {
        if (divider == null) return 0;
        int height = divider.getIntrinsicHeight();
        return height > 0 ? height : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the bottom gap and 4 gets none; a view being removed
        // has NO_POSITION and gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = dividerHeight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the translation keeps the line under the item while the
            // item moves in an animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + height);
            divider.draw(canvas);
        }
    }
}
