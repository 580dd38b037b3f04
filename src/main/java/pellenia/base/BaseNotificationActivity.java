/*
 * Base activity that handles app-wide bus events, push-notification broadcasts and the in-app APK
 * update flow. An update starts from an UpdateAppEvent or from the update dialog's button. The
 * storage permission is requested first where needed, then AppUpdateTask downloads the APK. While
 * it runs, the task posts AppUpdateDownloadEvent progress on the bus. onAppUpdateDownloadEvent
 * turns those events into a progress dialog and, at the end, either an install intent or a failure
 * dialog. The bus listener and the broadcast receiver are registered in onResume and removed in
 * onPause, so this activity handles their events only while it is resumed. appVersion is the
 * shared state between the event handlers, the permission callback and the download task.
 */
package pellenia.base;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.errors.ApiValidationFieldMessage;
import pellenia.base.api.dto.init.ApiVersionData;
import pellenia.base.app.action.UiRefreshContentEvent;
import pellenia.base.app.blocking.BlockingEvent;
import pellenia.base.app.config.App;
import pellenia.base.app.events.UpdateAppEvent;
import pellenia.base.app.events.errors.RestCallExceptionEvent;
import pellenia.base.app.events.init.AppUpdateDownloadEvent;
import pellenia.base.app.events.perms.AskPrimaryEmailEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentEvent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.gcm.notification.NotificationUtils;
import pellenia.base.gcm.notification.enums.Notifications;
import pellenia.base.helpers.exceptions.ExceptionCodeHepler;
import pellenia.base.helpers.exceptions.ExceptionHelper;
import pellenia.base.permisions.CheckPermission;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.updates.UpdateHelper;
import pellenia.base.utils.ShareUtils;
import pellenia.base.utils.VersionUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

import org.springframework.web.client.ResourceAccessException;

import timber.log.Timber;

public class BaseNotificationActivity extends Hilt_BaseNotificationActivity {

    private static final String CLASS_TAG = BaseNotificationActivity.class.getSimpleName();
    private Object busEventNotificationListener;
    /**
     * Passed to showDialog so that onCreateDialog builds the download progress dialog;
     * onCreateDialog switches on the same id.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0; // Progress dialog id for the APK download
    protected ProgressBar dialogProgressBar;
    protected Animation animZoomIn, animZoomOut;
    private ProgressDialog dialogProgress;
    protected DialogComponent dialog;
    /**
     * Set to true once the first in-progress download event arrives.
     */
    private boolean downloadInProgress;
    protected Animation slideDown;
    protected Animation slideUp;
    protected App app;
    /**
     * Version data from the last UpdateAppEvent; download tasks read it, and a null value makes
     * downloadApk fall back to the default APK name and URL.
     */
    protected ApiVersionData appVersion;
    private BroadcastReceiver mGcmRegistrationBroadcastReceiver;
    /**
     * Permission callback that starts the download with the current appVersion; it reads the field
     * at run time, so the value stored by updateApp is the one used.
     */
    protected CheckPermission.PermisionTask task = new CheckPermission.PermisionTask() {
        @Override
        public void startTask() {
            new AppUpdateTask(appVersion).execute();
        }
    };
    private GroupValidator groupValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.i("onCreate");
        super.onCreate(savedInstanceState);
        app = App.get();
        // GCM initialization
        initGCM();
        // Kept for the lifetime of the activity so that apiExceptionError can show server
        // validation messages on the form fields.
        groupValidator = new GroupValidator();
        // Otto finds handlers by the @Subscribe annotation on the registered object's class, so
        // all bus handlers of this activity live in this one object.
        busEventNotificationListener = new Object() {
            @SuppressWarnings("unused")
            @Subscribe
            public void apiExceptionError(final ApiException e) {
                // Throwable is caught so that a failure while showing validation errors stays
                // inside this handler and does not escape from the bus post that delivered the
                // event.
                try {
                    if (e != null && e.getErrors() != null) {
                        final Set<Integer> codes = e.getErrors().getCodes();
                        final Set<ApiValidationFieldMessage> msg = e.getErrors().getValidation();
                        Timber.d("apiExceptionError, codes: " + codes + ", validationMessage:" + msg);
                        // Only validation messages are shown here; the codes set is just logged.
                        if (msg != null) {
                            final StringBuilder sb = new StringBuilder();
                            // The StringBuilder starts empty and is handed to the validator
                            // together with the messages.
                            groupValidator.showServerErrors(context, msg, sb);
                        } else {
                            Timber.w("Validation messages from ApiException are null.");
                        }
                    } else {
                        Timber.e("Received a null ApiException or the errors within ApiException are null.");
                    }
                } catch (Throwable th) {
                    Timber.e(th, "Exception occurred while handling ApiException.");
                }
            }

            @Subscribe
            public void updateApp(UpdateAppEvent event) {
                Timber.i("updateApp, event: " + event);
                // appVersion is stored before the runnable is queued, so the task started by the
                // runnable downloads this event's version.
                appVersion = event.getAppVersion();
                // Otto delivers events on the posting thread, and permission requests and dialogs
                // need the main thread, so the work is moved there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // From Android 13 the download starts directly; older versions route the
                        // task through the WRITE_EXTERNAL_STORAGE permission check with the
                        // storage request code.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            task.startTask();
                        } else {
                            CheckPermission.checkPermisionsWithTask(BaseNotificationActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE, task);
                        }
                    }
                });
            }

            @Subscribe
            public void askPrimaryEmail(AskPrimaryEmailEvent event) {
                Timber.w("askPrimaryEmail, token: " + ShareUtils.getInstance(context).getGoogleRegistrationToken());
                // The permission is requested only when it is missing; the answer arrives in
                // onRequestPermissionsResult under the GET_ACCOUNT request code.
                if (!CheckPermission.hasPermission(context, Manifest.permission.GET_ACCOUNTS)) {
                    CheckPermission.checkPermissions(BaseNotificationActivity.this,
                            (new String[]{Manifest.permission.GET_ACCOUNTS}),
                            CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_GET_ACCOUNT);
                }
            }

            @Subscribe
            public void receiveRestCallExceptionEvent(RestCallExceptionEvent event) {
                Timber.w("receiveRestCallExceptionEvent, event: " + event);
                // The event wraps the exception twice; only the inner cause decides the branch,
                // and causes of any other type are ignored.
                if (event.getE().getE() instanceof ResourceAccessException) {
                    Notifications.TYPE type = Notifications.TYPE.UPDATE;
                    Notifications.PRIORITY priority = Notifications.PRIORITY.HIGH;
                    Timber.i("type: " + type + ", priority: " + priority + ", message: " + "update");
                } else if (event.getE().getE() instanceof ApiException) {
                    onReceiveApiException((ApiException) event.getE().getE());
                }
            }

            @Subscribe
            public void receiveAppUpdateDownloadEvent(AppUpdateDownloadEvent event) {
                onAppUpdateDownloadEvent(event);
            }

            @Subscribe
            public void showDialogComponent(DialogComponentEvent event){
                // The dialog is shown on top of this activity.
                DialogComponentManager.getInstance().showDefaultDlg(BaseNotificationActivity.this, event);
            }

            @Subscribe
            public void receiveBlockingEvent(BlockingEvent event){
                // Blocking events go to the overridable onBlockingEvent, so subclasses can change
                // how the app reacts to its blocking state.
                onBlockingEvent(event);
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.d("onRequestPermissionsResult, code: %s", requestCode);
        // Request codes not listed below fall through the switch with no action beyond the super
        // call and the log line.
        switch (requestCode) {
            case CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_GET_ACCOUNT: { // get accounts permission
                // A denied account permission only produces a warning dialog; the activity stays
                // open.
                if (CheckPermission.isPermissionGranted(grantResults)) {
                    Timber.d("RUNTIME_PERMISSION_REQUEST_CODE_GET_ACCOUNT GRANTED");
                } else {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.notice_header_warning,
                            getString(R.string.permission_runtime_not_granted_get_account),
                            DialogComponent.DialogType.WARNING);
                }
                break;
            }

            case CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE:{ // download permission
                if (CheckPermission.isPermissionGranted(grantResults)) {
                    // With stored version data the task downloads that version's URL; otherwise
                    // the no-argument task uses the default file name and download URL.
                    if (appVersion != null) {
                        new AppUpdateTask(appVersion).execute();
                    } else {
                        new AppUpdateTask().execute();
                    }
                } else {
                    // A denied storage permission blocks the update, so the dialog cannot be
                    // cancelled and its OK button closes the activity.
                    DialogComponent permissionDlg = new DialogComponent(this, DialogComponent.DialogType.WARNING)
                        .setTitle(R.string.notice_header_warning)
                        .setMessage(R.string.permission_runtime_not_granted_external_storage_access)
                        .setCancelable(false);
                    permissionDlg.setPositiveButton(R.string.btn_ok, v -> {
                            permissionDlg.dismiss();
                            finish();
                    });
                    permissionDlg.show();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        Timber.i("onResume");
        // The receiver is registered once per action; both filters lead to the same receiver, and
        // the single unregisterReceiver call in onPause removes both.
        BusProvider.getInstance().register(busEventNotificationListener);
        LocalBroadcastManager.getInstance(this).registerReceiver(mGcmRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mGcmRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.i("onPause");
        // Otto throws when unregistering an object that is not registered, so this call must stay
        // paired with the register call in onResume.
        BusProvider.getInstance().unregister(busEventNotificationListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mGcmRegistrationBroadcastReceiver);
    }

    @Override
    protected void onStop() {
        Timber.i("onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Timber.i("onDestroy");
        super.onDestroy();
    }

    /**
     * GCM initialization.
     */
    private void initGCM() {
        // Reacts to local broadcasts: it stores the registration token and turns push
        // notifications into dialogs.
        mGcmRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Timber.i("mGcmRegistrationBroadcastReceiver, action: " + action);
                // The action is compared on the receiving object, so an intent with no action
                // would throw here.
                if (action.equals("registrationComplete")) {
                    // gcm successfully registered
                    String token = intent.getStringExtra("token");
                    Timber.d("GCM registration token: " + token);
                    // The token is saved in shared storage, where askPrimaryEmail later reads it.
                    ShareUtils.getInstance(context).setGoogleRegistrationToken(token);
                } else if (intent.getAction().equals("sentTokenToServer")) {
                    Timber.d("GCM registration token is stored in server!");
                } else if (intent.getAction().equals("pushNotification")) {
                    Timber.d("Push notification is received!");
                    Bundle basket = intent.getExtras();
                    // Both the type and the priority extras must hold the exact names of enum
                    // constants; Enum.valueOf throws for any other string, including null.
                    Notifications.TYPE type = Notifications.TYPE.valueOf(basket.getString("type"));
                    Notifications.PRIORITY priority = Notifications.PRIORITY.valueOf(basket.getString("priority"));
                    Timber.i("type: " + type + ", priority: " + priority);
                    String message = basket.getString("msg");
                    // MESSAGE shows an information dialog, UPDATE shows the update dialog, and any
                    // other type is ignored.
                    switch (type) {
                        case MESSAGE:
                            DialogComponentManager.getInstance().postDefaultDlgNow(
                                    R.string.dialog_title_information,
                                    getString(R.string.app_notification_push_received) + "\n" + message,
                                    DialogComponent.DialogType.INFORMATION);
                            break;
                        case UPDATE:
                            showUpdateDialog(type, priority, message);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }


    /**
     * It shows special update dialog if it is necessary. This method was developed for showing
     * update dialog from Google Cloud Messaging.
     */
    public void showUpdateDialog(final Notifications.TYPE type, Notifications.PRIORITY priority, String message) {
        // Only one update dialog is kept in the dialog field; an older one is dismissed before it
        // is replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        final View customCallbackDialogView = getLayoutInflater().inflate(R.layout.dialog_app_update, null);
        TextView appUpdateHeadline = (TextView) customCallbackDialogView.findViewById(R.id.app_update_headline);
        TextView appUpdateMessage = (TextView) customCallbackDialogView.findViewById(R.id.app_update_message);
        final ProgressBar appUpdateProgressBar = (ProgressBar) customCallbackDialogView.findViewById(R.id.app_update_progress_bar);
        TextView appUpdateFooterTxt = (TextView) customCallbackDialogView.findViewById(R.id.app_update_footer_txt);
        String title;
        // HIGH picks the high-priority title and any other priority the normal title, but only
        // NORMAL makes the dialog cancelable and adds the Close button; a HIGH dialog can be left
        // only through the update button.
        if (Notifications.PRIORITY.HIGH.equals(priority)) {
            title = getString(R.string.app_notification_update_priority_high_title);
        } else {
            title = getString(R.string.app_notification_update_priority_normal_title);
        }
        boolean cancelable = Notifications.PRIORITY.NORMAL.equals(priority);
        appUpdateHeadline.setText(title);
        appUpdateMessage.setText(message);

        dialog = DialogComponentManager.getInstance().createDialogComponent(this,
                DialogComponent.DialogType.INFORMATION);
        dialog.setCancelable(cancelable);
        dialog.setIcon(R.drawable.ic_app_logo_red_black_mini);
        dialog.setView(customCallbackDialogView);
        dialog.setBackground(R.drawable.dialog_component_rounded_corners);
        // The update button follows the same path as updateApp: a direct start from Android 13, a
        // permission check before that.
        dialog.setPositiveButton(R.string.app_notification_update_title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.d("OK - AKTUALIZOVAT");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            task.startTask();
                        } else {
                            CheckPermission.checkPermisionsWithTask(BaseNotificationActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE, task);
                        }
                    }
                });
            }
        });

        if (Notifications.PRIORITY.NORMAL.equals(priority)) {
            dialog.setNegativeButton(R.string.btn_close, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Timber.d("NO click");
                    // cancel rather than dismiss, so any cancel listener of the dialog also runs.
                    dialog.cancel();
                }
            });
        }
        dialog.build();
        dialog.show();
    }

    protected void vibrate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates once for 400 milliseconds.
        v.vibrate(400);
    }

    protected void playTicketSound() {
        NotificationUtils.playTicketSound();
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: // we set this to 0
                dialogProgress = new ProgressDialog(this,
                        R.style.AppUpdateDialog_Progress);
                dialogProgress.setMessage(getString(R.string.app_notification_update_apk_downloading_title));
                dialogProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialogProgress.setCancelable(false);
                // The dialog is shown before its views are looked up, because findViewById on a
                // dialog finds its children only after its content has been created.
                dialogProgress.show();
                TextView message = (TextView) dialogProgress.findViewById(android.R.id.message);
                if (message != null) {
                    message.setTextSize(15.0f);
                    message.setText(getString(R.string.app_notification_update_apk_downloading_title));
                }
                final View dlgView = dialogProgress.findViewById(android.R.id.background);
                if (dlgView != null) dlgView.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
                final ProgressBar dlgProgress = (ProgressBar) dialogProgress.findViewById(android.R.id.progress);
                // SRC_ATOP tints the horizontal bar's drawable red while keeping its shape.
                if (dlgProgress != null)
                    dlgProgress.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
                return dialogProgress;

            default:
                return null;
        }
    }

    private void showSnackbar(final String apkName) {
        // The snackbar stays until dismissed, and its retry action starts a new download with the
        // current appVersion.
        snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), apkName,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.btn_retry, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.d("snackbar action click");
                snackbar.dismiss();
                new AppUpdateTask(appVersion).execute();
            }
        }).setActionTextColor(Color.YELLOW);
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                    Timber.d("snackbar dismissed");
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                Timber.d("snackbar onShown");
            }
        });
        snackbar.show();
    }


    protected void initAnimation() {
        // Loads the slide animations into fields that subclasses read; it must run before those
        // fields are used.
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
    }

    /**
     * Downloads a new apk and reports the result so the installation can start.
     */
    protected class AppUpdateTask extends AsyncTask<Void, Integer, Boolean> {

        private final String CLASS_TAG = AppUpdateTask.class.getSimpleName();
        /**
         * APK_NAME is filled by downloadApk and read again in onPostExecute, so the success event
         * carries the saved file's name.
         */
        private String APK_NAME = null;
        private String APK_URL = null;
        private static final String FILE_NAME_APK_PRODUCTION = "pellenia-mobile.apk";
        private static final String FILE_NAME_APK_DEBUG = "pellenia-mobile-debug.apk";
        private ApiVersionData data;

        public AppUpdateTask() {
            this.data = null;
        }

        public AppUpdateTask(ApiVersionData data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Timber.d("onPreExecute ApiRequestTask");
            // Progress 0 and inProgress true make onAppUpdateDownloadEvent create and show the
            // progress dialog before any bytes arrive.
            BusProvider.getInstance().post(new AppUpdateDownloadEvent(0, true, null));
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            Timber.d("onProgressUpdate, progress: %s", progress[0]);
            // Each published percentage is forwarded as an in-progress event that moves the
            // progress dialog's bar.
            BusProvider.getInstance().post(new AppUpdateDownloadEvent(progress[0], true, null));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Timber.d("doInBackground");
            return downloadApk();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Timber.i("onPostExecute - result: " + result);
            super.onPostExecute(result);
            // The stored version data is replaced with an empty object whether or not the download
            // succeeded.
            UpdateHelper.setActualMobileVersionData(new ApiVersionData());
            AppUpdateDownloadEvent event;
            // On success the error message is null and the file name is set, which leads to
            // installApk; on failure a message and no name, which leads to the failure dialog.
            if (result) {
                event = new AppUpdateDownloadEvent(0, false, null, APK_NAME);
            } else {
                String errorMessage = getResources().getString(R.string.app_notification_update_error);
                event = new AppUpdateDownloadEvent(0, false, errorMessage, null);
            }
            BusProvider.getInstance().post(event);
        }

        /**
         * Method downloads a new apk into the app's external files directory.
         */
        private Boolean downloadApk() {
            if (data != null) {
                String url = data.getUrl();
                APK_NAME = url.substring(url.lastIndexOf("/") + 1, url.length());
                APK_URL = url.replace("http:", "https:");
            } else {
                // Without version data the file name depends on the build type: the beta build
                // gets the debug APK name, every other build the production name, and the name is
                // appended to the app's download URL.
                APK_NAME = VersionUtils.getType(context).equals(VersionUtils.VersionType.beta)
                        ? FILE_NAME_APK_DEBUG
                        : FILE_NAME_APK_PRODUCTION;
                APK_URL = app.getDownloadAppUrl() + APK_NAME;
            }
            Timber.i("downloadApk, APK_NAME: %s", APK_NAME);
            Timber.i("downloadApk, APK_URL: %s", APK_URL);
            HttpURLConnection conexion = null;
            FileOutputStream output = null;
            InputStream input = null;
            try {
                URL url = new URL(APK_URL);
                conexion = (HttpURLConnection) url.openConnection();
                conexion.setRequestMethod("GET");
                // The connection must open within 5 seconds, and each read may wait up to 15
                // seconds; a timeout ends up in the catch block and returns false.
                conexion.setConnectTimeout(5000);  //set timeout to 5 seconds
                conexion.setReadTimeout(15000);
                conexion.connect();
                // obtaining file length for calculating percentage
                int lenghtOfFile = conexion.getContentLength();

                // The file goes into the app-specific external files directory, the same place
                // installApk looks for it by name.
                File apkFile = new File(context.getExternalFilesDir(null), APK_NAME);
                if (apkFile.exists()) apkFile.delete(); // now we want latest version instead of cached
                output = new FileOutputStream(apkFile);
                input = new BufferedInputStream(conexion.getInputStream());
                long total = 0;
                // This local buffer hides the data field inside the loop.
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress
                    if (lenghtOfFile > 0) {
                        publishProgress((int) (100L * total / lenghtOfFile));
                    }
                    //Write our file
                    output.write(data, 0, count);
                }
                //Close our buffers
                output.close();
                input.close();
            } catch (Throwable th) {
                Timber.e(th);
                FirebaseCrashlytics.getInstance().recordException(th);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return false;
            } finally {
                // Runs on every path; after a successful close these calls close the streams a
                // second time, and the connection is always released.
                closeQuietly(output);
                closeQuietly(input);
                if (conexion != null) {
                    conexion.disconnect();
                }
            }
            return true;
        }

        private void closeQuietly(Closeable closeable) {
            // Null streams come from a failure before they were opened; close errors are only
            // logged, so they never change the method's result.
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (IOException e) {
                Timber.w(e);
            }
        }
    }

    /**
     * Method starts a new apk installation.
     */
    private void installApk(String apkName) {
        Timber.i("installApk, apkName: %s", apkName);
        String packageName = App.get().getPackageName();

        // The file must be the one downloadApk wrote under the same name in the same directory.
        File apkFile = new File(context.getExternalFilesDir(null), apkName);
        Timber.i("installApk, apkFile: %s, ", apkFile);

        MimeTypeMap map = MimeTypeMap.getSingleton();
        // The extension is the text after the last dot ("update.apk" gives "apk") and is mapped to
        // a MIME type so the installer accepts the data.
        String ext = apkFile.getName().substring(apkFile.getName().lastIndexOf(".") + 1);
        String type = map.getMimeTypeFromExtension(ext);

        Timber.i("installApk, packageName: %s, extension: %s, type: %s", packageName, ext, type);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(context, packageName + ".fileProvider", apkFile);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        Timber.i("installApk, apkUri: %s", apkUri);
        intent.setDataAndType(apkUri, type);
        // The read grant lets the installer open the content URI; NEW_TASK is set because the
        // intent is started through the context field.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Receiving activity result method. Dismisses the download progress dialog when version data
     * is present.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        Timber.d("Update to new version. Request code: " + requestCode + " Result code: " + resultCode);
        // The progress dialog is dismissed only when version data is stored; otherwise it stays as
        // it is.
        if (shareUtils.existVersionData()) {
            if (dialogProgress != null && dialogProgress.isShowing()) {
                dialogProgress.dismiss();
            }
            Timber.i("onActivityResult - continue TODO MainActivity");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Overridable reaction to an API error: it processes the API code when errors are present,
     * shows the message, and posts a refresh event so that subscribed screens reload their
     * content.
     */
    protected void onReceiveApiException(ApiException e) {
        Timber.w(e, "onReceiveApiException");
        String message = ExceptionHelper.getMessage(e);
        if (e.getErrors()!= null) {
            ExceptionCodeHepler.get().processApiCode(e.getErrors().getApi(), this);
        }
        showSnackbarApiException(message);
        BusProvider.getInstance().post(new UiRefreshContentEvent());
    }

    protected void onReceiveNetworkException(NetworkException e) {
        Timber.d("onReceiveNetworkException, e: " + e);
        // The string-resource overload is used with no action, which passes "" as the action and
        // so shows no action button.
        showSnackbar(R.string.network_error_connection_lost, null, null, null);
        BusProvider.getInstance().post(new UiRefreshContentEvent());
    }

    /**
     * Shows a snackbar with the message of an API exception.
     *
     * @param message   - message text
     */
    protected void showSnackbarApiException(final String message) {
        // Unlike the general showSnackbar, this one does not dismiss a snackbar that is already
        // showing before it replaces the field.
        snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                    Timber.d("snackbar dismissed");
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                Timber.d("snackbar onShown");
            }
        });

        snackbar.show();
    }

    /**
     * Global showSnackbar method with customised color text
     *
     * @param idMsg        - message text
     * @param idActionBtn  - action button label (if null hide it)
     * @param idColorText  - passed on, not used
     * @param idTextColor  - action text color (null for default color)
     */

    protected void showSnackbar(Integer idMsg, Integer idActionBtn, Integer idColorText, Integer idTextColor) {
        // idMsg must not be null, since getString takes an int; a null action id becomes "", which
        // hides the action.
        showSnackbar(getString(idMsg), idActionBtn != null ? getString(idActionBtn) : "", idColorText, idTextColor);
    }

    /**
     * Global showSnackbar method with customised color text
     *
     * @param message   - message text
     * @param action    - action button text (if null or empty hide it)
     * @param colorText - not used
     * @param textColor - action text color (null for default color)
     */
    protected void showSnackbar(final String message, final String action,
                                final Integer colorText, final Integer textColor) {
        Timber.d("showSnackbar, msg: " + message + ", action: " + action);
        // At most one snackbar from this method is visible at a time; the previous one is
        // dismissed first.
        if(snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        if (action != null && !action.equals("")) {
            // The action only logs; the button exists so the label is shown, and tapping it
            // dismisses the snackbar.
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("onClick");
                }
            });
        }
        if (textColor != null) {
            snackbar.setActionTextColor(textColor);
        }
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                    Timber.d("snackbar dismissed");
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                Timber.d("snackbar onShown");
            }
        });

        snackbar.show();
    }

    private void onAppUpdateDownloadEvent(AppUpdateDownloadEvent event) {
        Timber.d("onAppUpdateDownloadEvent event : " + event);
        // In-progress events create the dialog through showDialog when none exists yet, show it
        // again if it was hidden, and set the percentage. The final event closes the dialog and
        // then either installs or reports failure.
        if (event.isInProgress()) {
            downloadInProgress = true;

            if (dialogProgress == null) {
                showDialog(DIALOG_DOWNLOAD_PROGRESS);
            }

            if (!dialogProgress.isShowing()) {
                dialogProgress.show();
            }

            if(dialogProgress != null)
                dialogProgress.setProgress(event.getCurrentProgress());
        } else {
            if (dialogProgress != null && dialogProgress.isShowing()) {
                dialogProgress.dismiss();
            }
            // A null error message is the success case, and the event then carries the downloaded
            // file name for installApk.
            if (event.getErrorMessage() == null) {
                installApk(event.getApkName());
            } else {
                showUpdateFailedDialog();
            }
        }
    }

    protected void onBlockingEvent(BlockingEvent event) {
        Timber.v("onBlockingEvent old: %s new %s", event.getOldData(), event.getNewData());
        // Application blocking state changed.
        if (event.stateChanged()) {
            checkBlocking();
        }
    }

    private void showUpdateFailedDialog() {
        new DialogComponent(this, DialogComponent.DialogType.WARNING)
                .setTitle(R.string.app_notification_update_fail_title)
                .setMessage(R.string.app_notification_update_fail_message)
                .setPositiveButton(R.string.btn_ok, view -> {
                  // finishAffinity closes this activity and every activity below it in the same
                  // task, so the app closes after a failed update.
                  finishAffinity();
                })
                .build().show();
    }
}
