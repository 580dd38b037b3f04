/*
 * Opens the loyalty card app through an intent whose action comes from
 * App.get().vlcAppLaunchAction. For a logged-in user, it first asks loyaltyCardService.vlcGetState
 * for a token and next step and launches from that callback. For a logged-out user, it launches at
 * once with no extras. If no activity handles the action, it opens the store URL from the global
 * config instead; other failures are logged and reported to Crashlytics.
 */
package pellenia.base.vlc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.EntryPointAccessors

import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.helpers.ClientHelper

import timber.log.Timber

class VlcHelper {

    companion object {

        /**
         * Keys under which the token and next step are put on the launch intent.
         */
        const val VLC_TOKEN = "token"
        const val VLC_NEXT_STEP = "next_step"

        @JvmStatic
        fun openLoyaltyCardApp(activity: Activity, configRepo: GlobalConfigRepo) {
            if (ClientHelper.isLogged()) {
                val commonEntryPoints: CommonEntryPoints = EntryPointAccessors.fromApplication(
                    PelleniaApplication.getInstance().context,
                    CommonEntryPoints::class.java
                )
                // The launch waits for this callback, so the app opens only after the request
                // completes, using the activity captured here.
                commonEntryPoints.loyaltyCardService.vlcGetState(object : LoyaltyCardService.VlcTokenListener {
                    override fun onComplete(token: String?, nextStep: String?) {
                        launchLoyaltyCardApp(activity, configRepo, token, nextStep)
                    }
                })
            } else {
                launchLoyaltyCardApp(activity, configRepo, null, null)
            }
        }

        private fun launchLoyaltyCardApp(activity: Activity, configRepo: GlobalConfigRepo, token: String?, nextStep: String?) {
            try {
                val intent = Intent(App.get().vlcAppLaunchAction)
                // Null values are skipped, so the intent then lacks that extra entirely rather
                // than holding a null.
                if (token != null) {
                    intent.putExtra(VLC_TOKEN, token)
                }
                if (nextStep != null) {
                    intent.putExtra(VLC_NEXT_STEP, nextStep)
                }
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Loyalty card app not installed: open its store page instead
                openStoreLinkInBrowser(activity, configRepo)
            } catch (t: Throwable) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        private fun openStoreLinkInBrowser(activity: Activity, configRepo: GlobalConfigRepo) {
            try {
                // Returns without doing anything if any link in the config chain, or the URL
                // itself, is null.
                val url = configRepo.globalConfig?.connections?.vlc?.url ?: return
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // When nothing can handle the URL, no activity is started and no error is raised.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (t: Throwable) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
