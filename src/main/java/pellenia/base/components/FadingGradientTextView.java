/*
 * TextView that fades the end of its last line when the text overflows and otherwise draws
 * normally. The constructor prepares a unit horizontal gradient and a DST_OUT paint. onDraw
 * measures the text and picks a fade band at the line's end. It then draws the text into a layer
 * limited to that band and erases through the gradient. The effect is on only below Android P.
 */
package pellenia.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

/**
 * Subclass of TextView that fades out the end of the last line with a gradient.
 * The gradient is skipped when the text fits into the maximum width.
 */

public class FadingGradientTextView extends AppCompatTextView{

	private static final String DEFAULT_FONT_FAMILY = "sans-serif-condensed";
	public static final int UNREACHABLE_MAX_WIDTH = 5000;
	public static final int HAS_ALPHA_LAYER_SAVE_FLAG = 0x04 ;
	private static final int FADE_LENGTH_FACTOR = 3;

	private final Shader mShader;
	private final Paint mPaint;
	private final Rect mBounds;
	private final Matrix mMatrix;

	private int mGravity;

	private boolean mUseGradient = false;

	public void setUseGradient(boolean useGradient) {
		// On P and later the call is ignored, so mUseGradient stays false there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
			this.mUseGradient = useGradient;
		}
	}

	public FadingGradientTextView(Context context) {
		this(context, null);
	}

	public FadingGradientTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public FadingGradientTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setTypeface(Typeface.create(DEFAULT_FONT_FAMILY, getTypeface().getStyle()));
		// The saved gravity is restored in onDraw when the text fits, because overflowing text is
		// switched to left gravity.
		mGravity = getGravity();

		mMatrix = new Matrix();

		mPaint = new Paint();
		mBounds = new Rect();
		// The gradient runs from transparent at x=0 to black at x=1. With DST_OUT, drawn text is
		// erased where the shader is opaque, so the text fades toward the black end.
		mShader = new LinearGradient(0.0f, 0.0f, 1.0f, 0.0f,
				0, Color.BLACK, Shader.TileMode.CLAMP);
		mPaint.setShader(mShader);
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
			mUseGradient = true;
		}
	}

	public int calculateTextWidth (){
		// Measures the whole text, not just the last line, and rounds by adding 0.5 before
		// truncating: 99.6px gives 100.
		return (int) (getPaint().measureText(getText(), 0, getText().length()) + 0.5f);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (!mUseGradient){
			super.onDraw(canvas);
		}else {
			final Matrix matrix = mMatrix;
			final Rect bounds = mBounds;

			final Layout layout = getLayout();
			if (layout == null) {
				super.onDraw(canvas);
				return;
			}

			final int lastLineIndex = getLineCount() - 1;
			final boolean isRtl = layout.getParagraphDirection(lastLineIndex) == Layout.DIR_RIGHT_TO_LEFT;
			getLineBounds(lastLineIndex, bounds);

			final int ls = layout.getLineStart(lastLineIndex);
			final int le = layout.getLineEnd(lastLineIndex);
			CharSequence text = getText().subSequence(ls, le);
			int textWidth = calculateTextWidth();


			if(textWidth == 0){
				super.onDraw(canvas);
				return;
			}

			if (textWidth > getWidth() + 1) {

				int length = text.length();
				// Estimates how many last-line characters fit, in proportion to the width. With 40
				// chars, width 199 and textWidth 400, i = 40*200/400 = 20, and those 20 characters
				// are re-measured.
				int i = length * (getWidth()+ 1) / textWidth;
				if(text.length() > i){
					CharSequence shortText = text.subSequence(0,i);
					textWidth = (int) (getPaint().measureText(shortText, 0, shortText.length()) + 0.5f);
				}
				setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			} else {
				setGravity(mGravity | Gravity.CENTER_VERTICAL);
			}
			if(textWidth < getWidth())
			{
				// The band is based on at least the view width plus one: width 300 with text 120
				// gives 301.
				textWidth = getWidth() + 1;
			}

			int maxWidth = getMaxXWidth();

			// A max width below 5000 that exceeds the text means there is room, so the text draws
			// without a fade. For example, max width 400 with textWidth 301 draws plainly.
			if (maxWidth < UNREACHABLE_MAX_WIDTH && maxWidth > textWidth) {
				super.onDraw(canvas);
				return;
			}

			if (isRtl) {
				bounds.left = bounds.right - textWidth;
			} else {
				bounds.right = bounds.left + textWidth;
			}

			// The fade covers the last third of the span at the line's end. For LTR, left 0 and
			// textWidth 301 give right 301, canvasWidth 100 and left 201.
			final int canvasWidth = bounds.width() / FADE_LENGTH_FACTOR;
			if (isRtl) {
				bounds.right = bounds.left + canvasWidth;
			} else {
				bounds.left = bounds.right - canvasWidth;
			}

			// The layer confines DST_OUT to an offscreen copy of the band, so only this view's
			// text there is erased; restoreToCount composites the band back.
			int layer = canvas.saveLayer(bounds.left, bounds.top,
					bounds.right, bounds.bottom, null, HAS_ALPHA_LAYER_SAVE_FLAG);

			super.onDraw(canvas);

			// Setups fading gradient effect.
			matrix.reset();
			// Stretches the unit gradient to the band width. For RTL it is turned 180 degrees
			// about its centre so the black end faces left. It is then moved to the band's left
			// edge.
			matrix.setScale(canvasWidth, 1.0f);
			if (isRtl) {
				matrix.postRotate(180.0f, canvasWidth / 2.0f, 0.0f);
			}
			matrix.postTranslate(bounds.left, 0.0f);

			mShader.setLocalMatrix(matrix);
			canvas.drawRect(bounds, mPaint);
			canvas.restoreToCount(layer);
		}
	}


	private int getMaxXWidth() {
		return getMaxWidth();
	}

	private Point getMaxSize(){
		int x;
		int y;
		try {
			Field mMaxWidthField = TextView.class.getDeclaredField("mMaxWidth");
			Field mMaxHeightField = TextView.class.getDeclaredField("mMaxHeight");

			mMaxWidthField.setAccessible(true);
			mMaxHeightField.setAccessible(true);

			x = (Integer) mMaxWidthField.get(this);
			y = (Integer) mMaxHeightField.get(this);

			return new Point(x, y);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
