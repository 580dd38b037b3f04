/*
 * An ExpandableListView that turns on nested scrolling in every constructor through ViewCompat, so
 * it can share scroll gestures with a parent that supports nested scrolling.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.ViewCompat;

public class NestedExpandableListView extends ExpandableListView {

    public NestedExpandableListView(Context context) {
        this(context, null);
    }

    public NestedExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        ViewCompat.setNestedScrollingEnabled(this, true);
    }
}
