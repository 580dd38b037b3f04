/*
 * Stand-in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics). Maven Central
 * serves 18.4.3, but it cannot start here: it needs a FirebaseApp built from google-services
 * values, component registrars from a merged manifest, a build id from the Crashlytics Gradle
 * plugin, and Google's servers. Written from the app's only call,
 * FirebaseCrashlytics.getInstance().recordException(t): a crash reporter that logs each
 * exception it is given through android.util.Log instead of sending it to a server.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null exception was passed to recordException; nothing recorded.");
            return;
        }
        Log.e(TAG, "Non-fatal exception recorded", throwable);
    }
}
