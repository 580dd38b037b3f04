package pellenia.base.camera.scanning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pellenia.base.R;

/**
 * Drawn over the camera preview of the scanning screen: the frame in which a barcode is looked
 * for. The frame is filled in while a detected code is being confirmed.
 */
public class GraphicOverlay extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private boolean detected;

    public GraphicOverlay(Context context) {
        this(context, null);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        framePaint.setColor(context.getColor(R.color.primary_dark));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(context.getColor(R.color.primary_dark));
        fillPaint.setAlpha(64);
    }

    /** Marks the frame as holding a detected code (or not) and redraws. */
    public void setDetected(boolean detected) {
        this.detected = detected;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A centred box, 80 % of the width and 40 % of the height: the area to hold the code in.
        float w = getWidth();
        float h = getHeight();
        frame.set(w * 0.1f, h * 0.3f, w * 0.9f, h * 0.7f);
        if (detected) {
            canvas.drawRect(frame, fillPaint);
        }
        canvas.drawRect(frame, framePaint);
    }
}
