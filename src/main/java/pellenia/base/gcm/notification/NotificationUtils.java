/*
 * Builds and posts system notifications for push messages and offers sound and notification
 * helpers. showNotificationMessage drops empty messages and wraps the given Intent in a
 * PendingIntent. It then posts a big-picture notification when an image URL is valid and
 * downloads, and an inbox-style one otherwise. Each style reuses a fixed notification id, so a new
 * notification replaces the previous one of the same style. The instance methods depend on the
 * Context passed to the constructor, while the static helpers use the application instance or a
 * Context argument.
 */
package pellenia.base.gcm.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import pellenia.base.R;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.gcm.GCMConfig;
import pellenia.base.utils.ShareUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class NotificationUtils {

    private static String CLASS_TAG = "NotificationUtils";

    /**
     * Left null by the no-argument constructor, and every notification-building method
     * dereferences it.
     */
    private Context mContext;

    /* ------------------------------------------------------------------------ */
    /* CONSTRUCTOR                                                              */
    /* ------------------------------------------------------------------------ */

    public NotificationUtils() {
    }

    public NotificationUtils(Context mContext) {

        this.mContext = mContext;
    }

    /* ------------------------------------------------------------------------ */
    /* GENERAL                                                                  */
    /* ------------------------------------------------------------------------ */

    /**
     * Method is called to fire notification
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        // Passes a null image URL, so this overload always posts the small notification and plays
        // the sound explicitly.
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Method is called to fire notification
     */
    public void showNotificationMessage(final String title,
                                        final String message,
                                        final String timeStamp,
                                        final Intent intent,
                                        final String imageUrl) {
        // Check for empty push message
        if (TextUtils.isEmpty(message)) {
            // TextUtils.isEmpty is also true for null, so a missing message posts nothing at all.
            return;
        }

        // notification icon
        final int icon = R.mipmap.ic_launcher;
        // SINGLE_TOP with CLEAR_TOP brings an existing instance of the target activity forward and
        // removes the activities above it, instead of stacking a new copy. The intent must be
        // non-null here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent, so
        // the extras of this intent are the ones delivered when the notification is tapped.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext,
                0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        final NotificationCompat.Builder builderr = new NotificationCompat.Builder(mContext);
        final Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + mContext.getPackageName() + "/raw/notification");

        // If Web link
        if (!TextUtils.isEmpty(imageUrl)) {
            // The URL must be longer than four characters and match Patterns.WEB_URL. Otherwise
            // the message falls back to the small style, and the explicit sound call below is
            // skipped.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                // Downloads synchronously, so the calling thread is blocked until the image
                // arrives or the request fails.
                Bitmap bitmap = getBitmapFromURL(imageUrl);
                if (bitmap != null) {
                    showBigNotification(bitmap, builderr, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
                } else {
                    showSmallNotification(builderr, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
                }
            } else {
                showSmallNotification(builderr, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
            }
        } else {
            //Small message notification.
            showSmallNotification(builderr, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
            // Only this no-image branch also plays the ringtone directly, on top of the sound set
            // on the builder.
            playNotificationSound();
        }
    }

    /**
     * Method is called to show small notification.
     */
    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        // In append mode the new message is stored first, and then the whole stored history is
        // shown. The split pattern escapes the pipe because String.split takes a regex. A stored
        // "a|b|c" becomes inbox lines c, b, a.
        if (GCMConfig.appendNotificationMessages) {
            // store mNotification in shared pref
            ShareUtils.getInstance(mContext).addNotification(message);

            // Append all mNotification messages
            String oldMessages[] = ShareUtils.getInstance(mContext).getNotifications().split("\\|");
            List<String> messages = Arrays.asList(oldMessages);
            // Add all messages, newest first
            for (int i = messages.size() - 1; i >= 0; i--) {
                inboxStyle.addLine(messages.get(i));
            }
        } else {
            // Without append mode the inbox shows just this one message.
            inboxStyle.addLine(message);
        }

        // Creates an Intent for the action
        Intent notifyIntent = new Intent(mContext, NotificationUtils.class);
        // Creates the PendingIntent
        PendingIntent notifyPendingIntent = PendingIntent.getActivities(mContext, 0, new Intent[]{notifyIntent}, 0);


        // Builds the notification
        Notification notification = mBuilder.setSmallIcon(icon)
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(inboxStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(R.drawable.ic_notif_pellenia)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .addAction(R.drawable.ic_notif_base_pellenia, "Update", notifyPendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 100 is fixed, so every small notification replaces the previous one instead of adding
        // a new entry.
        notificationManager.notify(100, notification);
    }

    /**
     * Method is called to show the Big-Notification
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // The summary shows the message with HTML markup removed, while setContentText below keeps
        // the raw string.
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        // Builds the notification
        Notification notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(bigPictureStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 101 is separate from the small style's 100, so one notification of each style can be
        // shown at the same time.
        notificationManager.notify(101, notification);
    }

    /**
     * helper method to construct large image for notification
     */
    public Bitmap getBitmapFromURL(String strURL) {
        // Opens the connection, decodes the response body with BitmapFactory and returns the
        // bitmap. BitmapFactory.decodeStream returns null for data it cannot decode, and any
        // IOException, including a malformed URL, also yields null.
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Method plays notification sound
     */
    public void playNotificationSound() {
        // Uses the application context rather than mContext, so it also works on an instance built
        // without a Context. Any exception, including one from a null ringtone, is caught and only
        // printed.
        try {
            // notification tone
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + PelleniaApplication.getInstance().getApplicationContext().getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(PelleniaApplication.getInstance().getApplicationContext(), alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method plays notification sound for ticket
     */
    public static void playTicketSound() {
        // Same mechanism as playNotificationSound, but with the raw resource named results. The
        // method is static and needs no instance.
        try {
            // ticket result tone
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + PelleniaApplication.getInstance().getApplicationContext().getPackageName() + "/raw/results");
            Ringtone r = RingtoneManager.getRingtone(PelleniaApplication.getInstance().getApplicationContext(), alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method evaluates if app is in background
     */
    public static boolean isAppInBackground(Context context) {
        // Starts as true and becomes false only when a process with foreground importance lists
        // this app's package. The loop keeps scanning after a match, which does not change the
        // result.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * Clear the notification
     */
    public static void clearNotifications() {
        // Cancels every notification this app has posted, including the small and big ones with
        // ids 100 and 101.
        NotificationManager notificationManager = (NotificationManager) PelleniaApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Method for parsing notifications' timestamp
     */
    public static long getTimeMilliSec(String timeStamp) {
        Timber.d( "timeStamp: " + timeStamp );

        // The pattern needs a space between date and time and no zone. The text is read in the
        // device's default time zone, and any ParseException returns 0, the epoch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

}
