/*
 * Stand-in for RenderScriptBlur of BlurView (eightbitlab.com.blurview, JitPack only, not served
 * by Maven Central). Written from the app's call new RenderScriptBlur(context) handed to
 * BlurView.setupWith. RenderScript is deprecated and absent off-device, so this blurs in plain
 * Java: three box-blur passes per direction (close to a Gaussian blur), in place.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur {

    private int[] pixels = new int[0];
    private int[] scratch = new int[0];

    public RenderScriptBlur(Context context) {
        // Nothing to set up: no RenderScript context is needed for the Java blur.
    }

    /** Blurs a mutable bitmap in place and returns it. */
    Bitmap blur(Bitmap bitmap, float radius) {
        int r = Math.round(radius);
        if (r < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (pixels.length != w * h) {
            pixels = new int[w * h];
            scratch = new int[w * h];
        }
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, scratch, w, h, r, true);
            boxBlur(scratch, pixels, w, h, r, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[start + clamp(i, length) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[start + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[start + clamp(i - r, length) * step];
                int in = src[start + clamp(i + r + 1, length) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
