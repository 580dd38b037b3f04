/*
 * Compares app version strings, opens the store listing for updates, and fetches the latest mobile
 * version info from the backend. checkMobileVersion runs that request on an IO coroutine and
 * returns the result on the main thread, caching it in actualMobileVersionData, while
 * getMobileVersionInfo performs the same request on the caller's thread and rethrows failures.
 * isNewerVersion and startHuaweiAppGallery log errors to Timber and Crashlytics and swallow them.
 */
package pellenia.base.updates

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import pellenia.base.api.dto.config.MobileVersionInfoRequestDto
import pellenia.base.api.dto.init.ApiVersionData
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.events.UpdateAppEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.utils.DeviceUtils
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object UpdateHelper {
    private const val HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID"
    @JvmStatic
    var actualMobileVersionData: ApiVersionData? = null

    /**
     * Checks if actual version is newer than current app version
     *
     * @param checkVersionName in x.y.z format
     */
    @JvmStatic
    fun isNewerVersion(context: Context, checkVersionName: String?): Boolean {
        val currentVersion: String?
        try {
            // A failure reading the installed version yields false, so no update is reported while
            // the current version is unknown.
            currentVersion = DeviceUtils.getInfo(context)?.versionName
        } catch (t: Throwable) {
            Timber.e(t)
            FirebaseCrashlytics.getInstance().recordException(t)
            return false
        }

        try {
            val currentVersions = currentVersion?.split(".")
            val actual = checkVersionName?.split(".")

            if (currentVersions.isNullOrEmpty() || actual.isNullOrEmpty()) return false

            val maxLen = max(currentVersions.size, actual.size)

            // Compares segment by segment, counting a missing or non-numeric segment as -1.
            // Example: current 1.2 against 1.2.1 ties on 1 and 2, then -1 < 1 returns true; 1.10
            // against 1.9 returns false because 9 < 10.
            for (i in 0 until maxLen) {
                val curr = currentVersions.getOrNull(i)?.toIntOrNull() ?: -1
                val act = actual.getOrElse(i) { "-1" }.toIntOrNull() ?: -1

                if (act > curr) return true
                if (act < curr) return false
            }

        } catch (t: Throwable) {
            Timber.e(t)
            FirebaseCrashlytics.getInstance().recordException(t)
            return false
        }


        // All segments equal, such as 2.0.1 against 2.0.1, means not newer.
        return false
    }


    /**
     * Opens Huawei app gallery
     */
    @JvmStatic
    fun startHuaweiAppGallery(activity: AppCompatActivity) {
        try {
            val uri = Uri.parse("appmarket://details?id=com.example.app")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            var started = false

            // Looks for the market app among activities that can handle the URI; when found, the
            // intent is made explicit with that component so no chooser appears.
            for (it in activity.packageManager.queryIntentActivities(goToMarket, 0)) {
                val appPackageName = "com.huawei.appmarket"
                if (it.activityInfo.applicationInfo.packageName == appPackageName) {
                    val componentName =
                        ComponentName(it.activityInfo.applicationInfo.packageName, it.activityInfo.name)
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    goToMarket.setComponent(componentName)
                    activity.startActivity(goToMarket)
                    started = true
                    break
                }
            }

            // Without a matching market app, falls back to the web listing, opened by whatever
            // handles the link.
            if (!started) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$HUAWEI_APP_ID")
                    )
                )
            }
        } catch (t: Throwable) {
            // Any exception, such as no activity for the fallback link, is logged and not
            // rethrown.
            Timber.e(t)
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    /**
     * Posts an event that starts the application update
     */
    @JvmStatic
    fun startProprietaryAppUpdate() {
        // Posts UpdateAppEvent with a null argument on the shared bus; the subscriber of that
        // event carries out the update.
        BusProvider.getInstance().post(UpdateAppEvent(null))
    }


    @JvmStatic
    fun checkMobileVersion(listener: MobileVersionInfoListener) {

        if ("prod" == "huawei") {
            listener.onComplete(null)
            return
        }

        // GlobalScope ties the request to the process rather than to a screen, so the listener may
        // be called after the caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
                var data: ApiVersionData? = null
            try {
                val handler = EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints::class.java).clientHandler
                val info = DeviceUtils.getInfo(PelleniaApplication.getInstance().context)
                data = handler.getMobileVersionInfo(MobileVersionInfoRequestDto("android", info.versionName, "release"))

                Timber.d("mobile version info %s", data)

            } catch (t: Throwable) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            // Runs after a failure too, so the listener gets exactly one call, with null when the
            // request threw.
            withContext(Dispatchers.Main) {
                actualMobileVersionData = data ?: ApiVersionData()
                listener.onComplete(data)
            }
        }
    }

    fun getMobileVersionInfo(): ApiVersionData? {
        try {
            val handler = EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints::class.java).clientHandler
            val info = DeviceUtils.getInfo(PelleniaApplication.getInstance().context)
            val mobileVersionInfo = handler.getMobileVersionInfo(MobileVersionInfoRequestDto("android", info.versionName, "release"))

            Timber.d("mobile version info %s", mobileVersionInfo)
            return mobileVersionInfo
        } catch (t: Throwable) {
            Timber.e(t)
            FirebaseCrashlytics.getInstance().recordException(t)
            // Rethrows after logging, unlike checkMobileVersion, so callers must handle the
            // failure themselves.
            throw t
        }
    }

    /**
     * Result callback for checkMobileVersion, invoked on the main thread.
     */
    interface MobileVersionInfoListener {
        fun onComplete(info: ApiVersionData?)
    }

}
