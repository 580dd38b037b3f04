/*
 * Hosts the registration flow. It sets up the toolbar, copies a single-ID activation token from
 * the launch intent into RegistrationViewModel, and listens for SMS Retriever broadcasts. A
 * successful broadcast opens the user-consent screen. That screen's result comes back through
 * onActivityResult, where parseOneTimeCode pulls out a five-digit code and posts it to the view
 * model. The activity also serves as ProgressDelegate: it draws a blurred or darkened progress
 * overlay and shows warning dialogs that can close the activity.
 */
package pellenia.base.registration

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityRegistrationBinding
import pellenia.base.registration.model.RegistrationViewModel
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity(), ProgressDelegate {

    companion object {

        // Activity requests
        const val SMS_CONSENT_REQUEST = 2000

        /**
         * Try to extract verification code from the SMS message body.
         *
         * @param smsMessage received SMS message body
         * @return `String` representation of numeric verification code or `null` when no match was
         * found.
         */
        fun parseOneTimeCode(smsMessage: String?): String? {
            // Text shorter than five characters is rejected first, which also keeps the
            // last-five-characters substring below from getting a negative start index.
            if (smsMessage == null || smsMessage.length < 5) {
                return null
            }
            // There are two extraction paths: text after "code is " up to the next ". ", or else
            // the final five characters. For example, "Your code is 12345. Thanks" yields "12345",
            // and "Enter 54321" yields "54321".
            val potentialMatch = if (smsMessage.contains("code is")) {
                smsMessage.substringAfter("code is ").substringBefore(". ")
            } else {
                smsMessage.substring(startIndex = smsMessage.length - 5, endIndex = smsMessage.length)
            }

            // matches needs the whole candidate to be exactly five digits, so "123456" or "12345."
            // returns null even though the pattern only anchors the start.
            if (Regex("^\\d{5}").matches(potentialMatch)) {
                return potentialMatch
            }
            return null
        }
    }

    private var _binding: ActivityRegistrationBinding? = null
    private val binding get() = _binding!!
    /**
     * Activity-scoped view model that receives the activation token and any code parsed from an
     * SMS.
     */
    private val model: RegistrationViewModel by viewModels()

    /** Receiver for the broadcast sent by the [SmsRetriever] service. */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras: Bundle? = intent.extras
                // Only SUCCESS and TIMEOUT are handled; any other status code is ignored.
                when ((extras?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The consent intent shows the system prompt that asks the user to share
                        // the message. Its result returns to onActivityResult under
                        // SMS_CONSENT_REQUEST.
                        val smsIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                        try {
                            startActivityForResult(smsIntent, SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                            // If nothing can handle the consent intent, the error is logged and no
                            // code is obtained.
                            Timber.e(e)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        Timber.w("SMS retriever timeout")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before anything reads binding.
        _binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.app_registration_title)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)

        // Access RouteData for single ID processing
        val routeData = intent.getParcelableExtra<SingleIDRouterData>("RouteData")
        // activationToken is only overwritten when the launch intent carries RouteData; otherwise
        // the view model keeps its current value.
        if (routeData != null) {
            model.activationToken = routeData.id
        }

        // Receiver for SMS listener
        try {
            // SEND_PERMISSION limits accepted broadcasts to senders holding that permission, and
            // the null handler delivers onReceive on the main thread.
            registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } catch (e: Throwable) {
            // A registration failure is logged and reported instead of crashing, so the activity
            // still starts, just without automatic SMS code capture.
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Calls finish instead of super, so the whole registration screen closes in one step rather
     * than stepping back through any fragment back stack.
     */
    override fun onBackPressed() {
        // Prevent backstack
        finish()
    }

    /**
     * Hook used for back button and to handle backstack logic.
     *
     * @param item selected [MenuItem]
     * @return boolean result
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed so it acts like system back; the super
        // result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SMS_CONSENT_REQUEST ->
                // Obtain the verification code from the SMS message
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A cancelled result or missing data is dropped silently, and a message with
                    // no parseable code posts nothing.
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    val code = parseOneTimeCode(message)
                    if (!code.isNullOrEmpty()) {
                        Timber.v("Parsed verification code from SMS: %s", code)
                        // postValue is used so observers receive the code on the main thread.
                        model.codeFromRetriever.postValue(code)
                    }
                }
            else -> { }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /* -------------------------------------------------------------------------------------------
     * Progress overlay section
     * -------------------------------------------------------------------------------------------
     */

    override fun showProgressOverlay(blurry: Boolean, dark: Boolean) {
        // Blurry
        if (blurry) {
            // Takes one snapshot of mainContainer and draws a blurred, dark-tinted copy into
            // blurView, so the blur does not follow later changes underneath. sampling 4
            // downsamples the capture before blurring with radius 10.
            Blurry.with(this)
                .color(Color.argb(143, 0, 0, 0))
                .radius(10)
                .sampling(4)
                .capture(binding.mainContainer)
                .into(binding.blurView)
            binding.blurView.visibility = View.VISIBLE
        } else {
            binding.blurView.visibility = View.GONE
        }
        // The blur and dark layers are set independently, so both, either or neither may show.
        // progressContainer is revealed last, after its layers are set.
        binding.darkOverlay.visibility = if (dark) View.VISIBLE else View.GONE
        binding.progressContainer.visibility = View.VISIBLE
    }

    /**
     * blurView and darkOverlay keep their last visibility; the next showProgressOverlay call sets
     * them again.
     */
    override fun hideProgressOverlay() {
        // blurView and darkOverlay sit inside progressContainer, so they are hidden with it.
        binding.progressContainer.visibility = View.GONE
    }

    /**
     * The default for finishOnClose comes from ProgressDelegate, since an override cannot declare
     * its own.
     */
    override fun showErrorMessage(message: String?, finishOnClose: Boolean) {
        var messageCorrect = message
        // A null or empty message falls back to the generic server error text.
        if (messageCorrect == null || messageCorrect.isEmpty()) {
            messageCorrect = getString(R.string.error_server)
        }

        val dialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
            .setTitle(R.string.notice_header_warning)
            .setMessage(messageCorrect)

        if (finishOnClose) {
            // When closing should also end the activity, the dialog is marked non-cancelable so it
            // is closed through the OK button, which performs the finish.
            dialog.setCancelable(false)
        }

        // The listener refers to dialog, which is why the builder result is kept in a val before
        // show().
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            if (finishOnClose) {
                finish()
            }
        }
        dialog.show()
    }
}
