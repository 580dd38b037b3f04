/*
 * Stand-in for BlurView (eightbitlab.com.blurview, JitPack only, not served by Maven Central).
 * Written from the app's calls: a FrameLayout in the ticket layout, and
 * setupWith(root, new RenderScriptBlur(ctx)).setFrameClearDrawable(d).setBlurRadius(r).
 * Once set up, it draws a blurred snapshot of the root's content behind itself (the frame-clear
 * drawable first, then the root, downscaled and blurred), then its own children on top.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** The snapshot is taken at 1/SCALE of the view's size: cheaper, and blurs further. */
    private static final float SCALE = 8f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::invalidate;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::invalidate;

    private ViewGroup root;
    private RenderScriptBlur algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private Bitmap snapshot;
    private Canvas snapshotCanvas;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs what root draws behind this view; returns this view for the settings below. */
    public BlurView setupWith(ViewGroup root, RenderScriptBlur algorithm) {
        removeListeners();
        this.root = root;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        if (isAttachedToWindow()) {
            addListeners();
        }
        invalidate();
        return this;
    }

    /** Drawn first into each snapshot, for layouts whose root leaves transparent space. */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeListeners();
        super.onDetachedFromWindow();
    }

    private void addListeners() {
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            root.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    private void removeListeners() {
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            root.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // This view is inside the root it snapshots: leave itself out of the snapshot.
            return;
        }
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            drawBlurredBackground(canvas);
        }
        super.draw(canvas);
    }

    private void drawBlurredBackground(Canvas canvas) {
        int w = (int) Math.ceil(getWidth() / SCALE);
        int h = (int) Math.ceil(getHeight() / SCALE);
        if (snapshot == null || snapshot.getWidth() != w || snapshot.getHeight() != h) {
            snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            snapshotCanvas = new Canvas(snapshot);
        }
        snapshot.eraseColor(Color.TRANSPARENT);
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);

        snapshotCanvas.save();
        snapshotCanvas.scale(1f / SCALE, 1f / SCALE);
        snapshotCanvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClearDrawable.draw(snapshotCanvas);
        }
        capturing = true;
        try {
            root.draw(snapshotCanvas);
        } finally {
            capturing = false;
            snapshotCanvas.restore();
        }

        Bitmap blurred = algorithm.blur(snapshot, blurRadius / SCALE);
        canvas.save();
        canvas.scale(SCALE, SCALE);
        canvas.drawBitmap(blurred, 0f, 0f, paint);
        canvas.restore();
    }
}
