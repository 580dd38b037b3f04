/*
 * An AppCompatTextView that draws its text shifted by the gap between text size and line height,
 * so the text sits nearer the top of the view.
 */
package pellenia.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TopAlignedTextView extends AppCompatTextView {

    public TopAlignedTextView(Context context) {
        this(context, null);
    }

    public TopAlignedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopAlignedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With text size 40 and line height 52, the canvas moves by -12 before the normal drawing;
        // only drawing shifts, not the measured size.
        canvas.translate(0, getTextSize() - getLineHeight());
        super.onDraw(canvas);
    }
}
