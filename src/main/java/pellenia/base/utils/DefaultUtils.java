/*
 * Static helpers for Android views and process control, with no state kept between calls. The
 * three tint methods resolve a color-state-list resource against the widget's own context. They
 * apply it through the AppCompat support setter when the widget is an AppCompat subclass, and
 * through ViewCompat otherwise. Other helpers change a view's margins, measure a view's width
 * against the screen width, and restart the app by ending the process after arranging a new
 * launch.
 */
package pellenia.base.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class DefaultUtils {

    /**
     * Set background tint for {@link Button}
     *
     * @param button {@link Button}
     * @param color  Color state list resource id
     */
    public static void setButtonTint(Button button, int color) {
        // A null widget makes the call a no-op, here and in the two tint methods below; the color
        // argument is a resource id, not a color value.
        if (button != null) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(button.getContext(), color);
            if (button instanceof AppCompatButton) {
                ((AppCompatButton) button).setSupportBackgroundTintList(colorStateList);
            } else {
                ViewCompat.setBackgroundTintList(button, colorStateList);
            }
        }
    }

    /**
     * Set background tint for {@link TextView}
     *
     * @param textView {@link TextView}
     * @param color    Color state list resource id
     */
    public static void setTxvTint(TextView textView, int color) {
        if (textView != null) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(textView.getContext(), color);
            if (textView instanceof AppCompatTextView) {
                ((AppCompatTextView) textView).setSupportBackgroundTintList(colorStateList);
            } else {
                ViewCompat.setBackgroundTintList(textView, colorStateList);
            }
        }
    }

    /**
     * Set background tint for {@link EditText}
     *
     * @param editText {@link EditText}
     * @param color    Color state list resource id
     */
    public static void setEditTextTint(EditText editText, int color) {
        if (editText != null) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(editText.getContext(), color);
            if (editText instanceof AppCompatEditText) {
                ((AppCompatEditText) editText).setSupportBackgroundTintList(colorStateList);
            } else {
                ViewCompat.setBackgroundTintList(editText, colorStateList);
            }
        }
    }

    /**
     * Set margins for target {@link View}
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        // Only views whose layout params carry margins are changed; for any other params type the
        // call silently does nothing, and v itself must be non-null.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            // The params object is changed in place, so requestLayout is what makes the new
            // margins take effect.
            v.requestLayout();
        }
    }

    /**
     * Returns the view's measured width with the screen width as its upper bound and no height
     * limit, or 0 when no WindowManager is available. On a 1080 px wide display, a view wanting
     * 400 px yields 400.
     */
    public static int getViewWidth(View view) {
        WindowManager w = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);

        int width = 0;

        if (w != null) {
            Display d = w.getDefaultDisplay();
            Point size = new Point();
            d.getSize(size);
            width = size.x;

            // AT_MOST lets the view pick any width up to the screen width; UNSPECIFIED height puts
            // no limit on height, so height does not constrain the width.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            width = view.getMeasuredWidth();
        }

        return width;
    }

    /**
     * Above Android 10 (Q), the app's own launcher activity is started as a fresh task and
     * restartActivityClass is ignored. On Q and below, the given activity is scheduled through
     * AlarmManager 100 ms ahead, then the task's activities are finished and the process exits.
     */
    public static void restartApp(Activity activity, Class<?> restartActivityClass) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Context context = activity.getApplicationContext();
            Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ComponentName componentName = i.getComponent();
            Intent mainIntent = Intent.makeRestartActivityTask(componentName);
            context.startActivity(mainIntent);
            Runtime.getRuntime().exit(0);
        } else {
            Intent mStartActivity = new Intent(activity, restartActivityClass);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code,
            // so a repeated restart does not reuse an older one.
            PendingIntent mPendingIntent = PendingIntent.getActivity(activity, mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            // The alarm still fires after System.exit because the system, not this process, holds
            // the pending intent.
            activity.finishAffinity();
            System.exit(0);

        }
    }
}
