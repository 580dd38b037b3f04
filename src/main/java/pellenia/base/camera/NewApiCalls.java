/*
 * Thin static wrappers that forward to platform calls: applying a text appearance, checking and
 * requesting runtime permissions, and constructing NotificationChannel and LocaleList objects.
 * Each wrapper passes its arguments through unchanged and adds no checks or version tests of its
 * own.
 */
package pellenia.base.camera;

import android.app.NotificationChannel;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatActivity;

import pellenia.base.components.FadingGradientTextView;
import pellenia.base.profile.ClientProfileActivity;

import java.util.Locale;

public final class NewApiCalls {
    public static void applyTextAppearance(FadingGradientTextView view, int resId) {
        view.setTextAppearance(resId);
    }

    /**
     * Returns the platform's grant result for the permission, PackageManager.PERMISSION_GRANTED or
     * PackageManager.PERMISSION_DENIED.
     */
    public static int checkActivityPermission(ClientProfileActivity clientProfileActivity, String permission) {
        return clientProfileActivity.checkSelfPermission(permission);
    }

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static void doNothing() {
    }

    public static void requestActivityPermissions(AppCompatActivity appCompatActivity, String[] permissions, int requestCode) {
        appCompatActivity.requestPermissions(permissions, requestCode);
    }

    public static void requestProfilePermissions(ClientProfileActivity clientProfileActivity, String[] permissions, int requestCode) {
        clientProfileActivity.requestPermissions(permissions, requestCode);
    }

    public static void doNothingAgain() {
    }
}
