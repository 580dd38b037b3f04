package pellenia.base.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

import pellenia.base.R;
import pellenia.base.camera.ui.GraphicOverlay;

/** Graphic expected to be controlled by {@link GraphicOverlay}. */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private Paint mRectPaint;
    private Paint mTextPaint;
    private volatile Barcode mBarcode;
    private Context context;


    private int mId;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Barcode getBarcode() {
        return mBarcode;
    }

    BarcodeGraphic(GraphicOverlay overlay, Context context) {
        super(overlay);
        this.context = context;

        mRectPaint = new Paint();
        mRectPaint.setColor(this.context.getColor(R.color.primary_dark));
        mRectPaint.setStyle(Paint.Style.STROKE);
        // Stroke width and text size are raw pixels, so they do not scale with screen density.
        mRectPaint.setStrokeWidth(4.0f);

        mTextPaint = new Paint();
        mTextPaint.setColor(this.context.getColor(R.color.primary_dark));
        mTextPaint.setTextSize(36.0f);
    }

    void updateItem(Barcode barcode) {
        mBarcode = barcode;
        postInvalidate();
    }

    /** Draws the barcode block annotations for position, size, and raw value on the supplied canvas. */
    @Override
    public void draw(Canvas canvas) {
        // Reads the volatile field once, so the null check and the drawing below always use the
        // same barcode even if updateItem runs meanwhile.
        Barcode barcode = mBarcode;
        if (barcode == null) {
            return;
        }

        // Draws the bounding box around the barcode.
        RectF rect = new RectF(barcode.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, mRectPaint);

        // Draws a label at the bottom of the barcode indicate the barcode value that was detected.
        canvas.drawText(barcode.rawValue, rect.left, rect.bottom, mTextPaint);
    }
}
