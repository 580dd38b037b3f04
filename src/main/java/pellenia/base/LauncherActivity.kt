/*
 * Runs the startup screen: it captures any incoming link, waits for the application's
 * initialisation and an update check, then waits for auto login before opening MainActivity.
 * onCreate records a VIEW link with its ticket codes, an app link passed as an extra, or the VLC
 * login action; onResume starts checkUpdates, which ends in the error layout, an update dialog, a
 * pending update, or checkAutoLogin. ApiException and NetworkException bus events also switch to
 * the error layout, whose retry button restarts the check. For a VLC login MainActivity is started
 * for a result, which this activity passes back to its caller.
 */
package pellenia.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.action.UiStartActivityEvent
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.client.ClientHandler
import pellenia.base.client.service.ClientService
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.config.dto.VersionDto
import pellenia.base.databinding.ActivityLauncherBinding
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.helpers.ClientHelper
import pellenia.base.service.config.ConfigServiceOld
import pellenia.base.updates.UpdateHelper
import pellenia.base.utils.MarkedTextHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

const val HUAWEI_FLAVOR = "huawei"

@AndroidEntryPoint
class LauncherActivity : HasDialog() {
    /**
     * Values captured in onCreate and forwarded to MainActivity as extras when non-null.
     */
    private var bookingCodeToOpen: String? = null
    private var sharedCodeToOpen: String? = null
    private var appLink: Uri? = null
    private val updateResult = Channel<UpdatesCheckResult>()
    /**
     * True when the launch intent carried the VLC login action; selects the start-for-result path.
     */
    private var vlcLoginRequest = false

    @Inject
    lateinit var clientService: ClientService

    @Inject
    lateinit var configService: ConfigServiceOld

    @Inject
    lateinit var clientHandler: ClientHandler
    private lateinit var binding: ActivityLauncherBinding

    protected override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Lets the layout draw behind the status and navigation bars, which are both tinted with
        // the dark primary colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))

        binding.againButton.setOnClickListener { onAgainButtonClick() }

        val intent = getIntent()
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            if (data != null) {
                appLink = data
                // Ticket codes are only read when stored tickets are enabled; a missing query
                // parameter stays null and is not forwarded.
                if (AppUi.get().isStoreTicketEnabled) {
                    bookingCodeToOpen = data.getQueryParameter("stored_ticket_show")
                    sharedCodeToOpen = data.getQueryParameter("ticket_show")
                }
            }
        } else if (Intent.ACTION_MAIN == intent.action && intent.hasExtra(APP_LINK_URI)) {
            val appLinkUri = intent.getParcelableExtra<Uri>(APP_LINK_URI)
            Timber.v("Launcher App link %s", appLinkUri)
            if (appLinkUri != null) {
                appLink = appLinkUri
                // Removed from the launch intent so a later read of the same intent does not pick
                // up the link again.
                intent.removeExtra(APP_LINK_URI)
            }
        }

        vlcLoginRequest = intent.action == App.get().vlcAppLoginAction
        if (vlcLoginRequest) {
            // The action is cleared once the flag is stored, so it is only honoured the first time
            // this intent is read.
            intent.setAction(null)
        }
    }

    /**
     * Set on the main thread once an update URL is found.
     */
    private var updateTaskStarted = false

    protected override fun onResume() {
        Timber.d("onResume")
        super.onResume()

        // Track when launcher activity manually goes into the foreground
        PelleniaApplication.getInstance().trackScreenView("LauncherActivity Manual Screen")

        // Runs on every resume, so coming back to this screen repeats the whole check.
        checkUpdates()
    }


    protected override fun onStop() {
        Timber.d("onStop")
        super.onStop()
        // Dismisses and drops the dialog held by the parent class, so no dialog window outlives
        // the stopped activity.
        if (dialog != null && dialog!!.isShowing()) dialog!!.dismiss()
        dialog = null
    }

    /**
     * Bus event that lets the launcher continue to the auto-login wait.
     */
    @Subscribe
    fun onReceiveEvent(event: UiStartActivityEvent) {
        Timber.i("onReceiveEvent: %s", event)
        if ("prod" == "huawei") {
            lifecycleScope.launch {
                try {
                    val uiResult = updateResult.receive()

                    if (!isActive) return@launch

                    withContext<Unit>(Dispatchers.Main) {
                        when (uiResult) {
                            UpdatesCheckResult.Actual -> checkAutoLogin()
                            UpdatesCheckResult.Optional -> showOptionalUpdateDialog()
                            UpdatesCheckResult.Mandatory -> showMandatoryUpdateDialog()
                            UpdatesCheckResult.Error -> showErrorMessage()
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else {
            checkAutoLogin()
        }
    }

    // Move to MainActivity screen for app content
    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // For a VLC login MainActivity is started for a result and this activity stays, so
        // onActivityResult can return that result to the caller.
        if (vlcLoginRequest) {
            intent.putExtra("vlc_login_request", true)
            startActivityForResult(intent, VLC_LOGIN_REQUEST_CODE)
        } else {
            // Otherwise MainActivity replaces the launcher, taking only the link values that were
            // found.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (bookingCodeToOpen != null) {
                intent.putExtra(BOOKING_CODE, bookingCodeToOpen)
            }
            if (sharedCodeToOpen != null) {
                intent.putExtra(SHARED_TICKET_CODE, sharedCodeToOpen)
            }
            if (appLink != null) {
                intent.putExtra(APP_LINK_URI, appLink)
            }
            startActivity(intent)
            finish()
        }
    }


    @Subscribe
    fun apiExceptionError(e: ApiException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Reading the error details is guarded on its own, so a failure there is logged and the
        // error layout is still shown.
        try {
            Timber.w(
                "apiExceptionError, codes: %s, validationMessage: %s",
                e.errors.codes,
                e.errors.validation
            )
        } catch (e1: Throwable) {
            Timber.e(e1)
        }
        showErrorMessage()
    }

    @Subscribe
    fun networkExceptionError(e: NetworkException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.e(e)
        showErrorMessage()
    }


    private fun stopProgressBar() {
        binding.launcherProgressBar.setVisibility(View.GONE)
    }


    /**
     * Swaps the progress bar for the maintenance layout; the marked part of the message opens the
     * main website through showMainWebInBrowser.
     */
    private fun showErrorMessage() {
        binding.launcherProgressBar.setVisibility(View.GONE)
        binding.maintenanceLayout.setVisibility(View.VISIBLE)

        // Bottom message with a link to open the main web
        val messageText = getString(R.string.general_maintenace_body)
        MarkedTextHelper.setupTextView(
            messageText,
            binding.messageTextView,
            Color.BLACK,
            false, true
        ) { showMainWebInBrowser() }
    }

    // Waits for the app init, then checks for a newer app version; any failure shows the error message
    private fun checkUpdates() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val app = PelleniaApplication.getInstance()
                // Polls every 300 ms until the application has created its init result, with no
                // upper limit on the wait.
                while (app.appInitResult == null) delay(300)

                // A throwing await counts the same as a Failed result, ending in the error layout.
                val watchAppInitResult = try {
                    app.appInitResult!!.await()
                } catch (e: Throwable) {
                    Timber.e(e)
                    PelleniaApplication.AppInitResult.Failed
                }

                if (watchAppInitResult == PelleniaApplication.AppInitResult.Failed) {
                    withContext<Unit>(Dispatchers.Main) { showErrorMessage() }
                    return@launch
                }

                if ("prod" == "huawei") {
                    val globalConfig = globalConfigRepo.getGlobalConfig()
                    val versions: VersionDto? =
                        globalConfig?.base?.versions?.casino
                    if (versions == null) {
                        withContext<Unit>(Dispatchers.Main) { showErrorMessage() }
                        return@launch
                    }
                    val (current, minRequired) = versions

                    withContext<Unit>(Dispatchers.Main) {
                        if (UpdateHelper.isNewerVersion(
                                context,
                                minRequired
                            )
                        ) {
                            showMandatoryUpdateDialog()
                        } else if (UpdateHelper.isNewerVersion(
                                context,
                                current
                            )
                        ) {
                            showOptionalUpdateDialog()
                        } else {
                            checkAutoLogin()
                        }
                    }
                } else {
                    // Once an earlier run found an update URL, this run ends here and the screen
                    // keeps waiting instead of moving on to login.
                    if (updateTaskStarted) return@launch

                    withContext<Unit>(Dispatchers.Main) {
                        // Example: with a URL in actualMobileVersionData the progress bar stops
                        // and login is not started; with no data or no URL the launcher moves on
                        // to auto login.
                        val data = UpdateHelper.actualMobileVersionData
                        if (data?.url != null) {
                            stopProgressBar()
                            updateTaskStarted = true
                        } else {
                            checkAutoLogin()
                        }
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                withContext<Unit>(Dispatchers.Main) { showErrorMessage() }
            }
        } // launch
    }

    /**
     * Not cancelable and has only the update button, so the user cannot continue into the app from
     * here.
     */
    private fun showMandatoryUpdateDialog() {
        stopProgressBar()
        val dialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
        dialog.setTitle(R.string.app_notification_opt_update_info_title)
            .setMessage(R.string.app_notification_update_priority_mandatory_title)
            .setPositiveButton(R.string.app_notification_update_title) {
                dialog.dismiss()
                startUpdate()
            }
            .setCancelable(false)
            .build()
        dialog.show()
    }

    private fun showOptionalUpdateDialog() {
        val dialog = DialogComponent(this, DialogComponent.DialogType.INFORMATION)
        dialog.setTitle(R.string.app_notification_opt_update_info_title)
            .setMessage(R.string.app_notification_update_priority_normal_title)
            .setPositiveButton(R.string.app_notification_update_title) {
                dialog.dismiss()
                stopProgressBar()
                startUpdate()
            }
            .setNegativeButton(R.string.app_notification_update_skip) {
                // Skipping the optional update continues to auto login as if the app were current.
                dialog.dismiss()
                checkAutoLogin()
            }
            .setCancelable(false)
            .build()
        dialog.show()
    }


    private fun startUpdate() {
        if ("prod" == "huawei") {
            UpdateHelper.startHuaweiAppGallery(this)
        } else {
            UpdateHelper.startProprietaryAppUpdate()
        }
    }

    /**
     * Waits off the main thread for ClientHelper.autoLoginDone, then opens MainActivity on the
     * main thread; any failure, including that value being null, is only logged and the launcher
     * stays on screen.
     */
    private fun checkAutoLogin() {
        val scope = lifecycleScope
        scope.launch(Dispatchers.IO) {
            try {
                ClientHelper.autoLoginDone!!.await()
                withContext<Unit>(Dispatchers.Main) { startMainActivity() }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VLC_LOGIN_REQUEST_CODE) {
            // Passes MainActivity's data back with RESULT_OK whatever result code it returned,
            // then closes the launcher.
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    enum class UpdatesCheckResult {
        Actual, Optional, Mandatory, Error
    }

    private fun showMainWebInBrowser() {
        Timber.d("onInfoBtnClick, open browser")
        try {
            // Returns without opening anything when no main web URL is configured.
            if (App.get().mainWebUrl.isNullOrEmpty()) return
            val uri = Uri.parse(App.get().mainWebUrl)
            val intent =
                Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Pinning a browser package makes startActivity throw when that browser is not
            // installed; the catch below logs it and nothing opens.
            if ("prod" == "huawei") intent.setPackage("com.huawei.browser")
            else intent.setPackage("com.android.chrome")
            startActivity(intent)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Retry: shows progress again and hides the maintenance layout before the check restarts.
     */
    private fun onAgainButtonClick() {
        binding.launcherProgressBar.setVisibility(View.VISIBLE)
        binding.maintenanceLayout.setVisibility(View.GONE)
        // A failed init stays failed: the init runs again (as on a return to the foreground), and the
        // check, posted after it on the main thread, awaits the new result.
        PelleniaApplication.getInstance().onAppForegrounded()
        binding.root.post { checkUpdates() }
    }

    companion object {
        private const val CLASS_TAG = "LauncherActivity"

        /**
         * Extra keys shared with MainActivity; APP_LINK_URI is also read from incoming MAIN
         * intents.
         */
        const val APP_LINK_URI: String = "app_link_uri"
        const val BOOKING_CODE: String = "booking_code"
        const val SHARED_TICKET_CODE: String = "shared_ticket_code"
        const val VLC_LOGIN_REQUEST: String = "vlc_login_request"
        /**
         * Request code that onActivityResult matches to recognise the return from MainActivity.
         */
        const val VLC_LOGIN_REQUEST_CODE = 7606
    }
}
