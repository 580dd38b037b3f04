/*
 * Hosts the sign-in screen and the forgot-password steps in one container, swapping fragments and
 * switching the toolbar between a sign-in look and a back-arrow reset look. onCreate inflates the
 * views, builds the first LoginFragment from the launching intent's extras, can jump straight into
 * the reset flow, and registers an SMS retriever receiver. That receiver opens the consent screen,
 * whose result returns through onActivityResult and is posted to the ForgotPasswordViewModel.
 * onBackPressed and the reset-response listener unwind the back stack and restore the sign-in
 * toolbar. As a ProgressDelegate it also shows a blurred or dark progress overlay and warning
 * dialogs.
 */
package pellenia.base.login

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
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.client.event.ForgotPasswordResponse
import pellenia.base.client.event.LogoutSuccessEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.ActivityLoginBinding
import pellenia.base.registration.ProgressDelegate
import pellenia.base.registration.RegistrationActivity

import jp.wasabeef.blurry.Blurry

import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), FragmentChangeable, ProgressDelegate
{
	companion object 
	{
		val CLASS_TAG = "LoginActivity"
		// Used to identify the string to know if the request is for reset the password.
		const val RESET_PASSWORD = "reset_password"
	}

	private var _binding: ActivityLoginBinding? = null

	// Throws if read before onCreate assigns _binding, so the overlay and binding-based methods
	// must only run after onCreate.
	private val binding: ActivityLoginBinding
		get() = _binding!!

	// Activity-scoped, so it outlives configuration changes and carries the SMS code parsed in
	// onActivityResult.
	private val forgotPasswordModel by viewModels<ForgotPasswordViewModel>()
	// Keeps the initial LoginFragment; forgotPasswordListener puts this same instance back, so it
	// must be set before a reset response arrives.
	private var fragment: Fragment? = null
	private lateinit var toolbarBtn: ImageView
	// Reacts only to SMS retriever broadcasts: on success it launches the user-consent screen, on
	// timeout it just logs and does not restart listening.
	private val smsVerificationReceiver = object: BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.action)) {
				val extras = intent.extras
				// Fails with an exception if the broadcast carries no extras.
				val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status
				when (status.statusCode) {
					CommonStatusCodes.SUCCESS -> {
						// Get consent intent
						val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
						try {
							// The request code must match the check in onActivityResult, which
							// routes the consent result to the reset-password code.
							this@LoginActivity.startActivityForResult(consentIntent, RegistrationActivity.SMS_CONSENT_REQUEST)
						} catch (e: ActivityNotFoundException) {
							Timber.e(e)
						}
					}

					CommonStatusCodes.TIMEOUT -> {
						// Waiting for SMS timed out
						Timber.w("SMS retriever timeout")
					}

					else -> {}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		_binding = ActivityLoginBinding.inflate(layoutInflater)
		val view: View = binding.root
		setContentView(view)

		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		setSupportActionBar(toolbar)
		supportActionBar?.setTitle(R.string.login_sign_in_header)
		supportActionBar?.setHomeButtonEnabled(false)

		toolbarBtn = findViewById(R.id.login_close)
		toolbarBtn.setOnClickListener { onBackPressed() }
		setLoginToolbar()
		fragment = null
		val extras = intent.extras
		// When guid is missing, both branches call newInstance(clazz, null), and clazz itself may
		// be null.
		fragment = if (extras != null) {
			val clazz = extras.getString("clazz")
			val guid = extras.getString("guid")
			if (guid != null) {
				LoginFragment.newInstance(clazz, guid)
			} else {
				LoginFragment.newInstance(clazz, null)
			}
		} else {
			LoginFragment.newInstance(null, null)
		}
		val fragmentTransaction = supportFragmentManager.beginTransaction()
		// Not added to the back stack; the "LoginFragment" tag is how onBackPressed recognises the
		// sign-in screen.
		fragmentTransaction.replace(R.id.login_container, fragment!!, "LoginFragment")
			.commit()

		if (intent.hasExtra("RouteData")) {
			val routerData: SingleIDRouterData? =
				intent.getParcelableExtra("RouteData")
			// Only a route id equal to RESET_PASSWORD opens the reset flow; any other id leaves
			// the sign-in screen showing.
			when {
				(routerData != null &&
						(routerData.id == RESET_PASSWORD)) -> {
					change(ForgotPasswordEmailFragment.newInstance(), null)
				}
			}
		}

		try {
			val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
			// SEND_PERMISSION limits senders to holders of that permission; a registration failure
			// is logged and reported instead of crashing the screen.
			registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
		} catch (e: Throwable) {
			Timber.e(e)
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}

	// Each step is pushed with its class name, so the back stack depth equals the number of reset
	// steps opened; the toolbar style is chosen by the new fragment's type.
	override fun change(nextFragment: Fragment, oldFragment: Fragment?) {
		supportFragmentManager
			.beginTransaction()
			.addToBackStack(nextFragment.javaClass.name)
			.replace(R.id.login_container, nextFragment)
			.commit()
		if (nextFragment is ForgotPasswordEmailFragment ||
			nextFragment is ForgotPasswordSmsVerificationFragment ||
			nextFragment is ForgotPasswordConfirmFragment) {
			setForgotPasswordToolbar()
		} else {
			setLoginToolbar()
		}
	}

	override fun onResume() {
		Timber.d("onResume")
		super.onResume()
		PelleniaApplication.getInstance().trackScreenView("$CLASS_TAG Manual")
	}

	override fun onPause() {
		Timber.d("onPause")
		super.onPause()
		closeKeyboard()
	}

	// On the sign-in screen the default back handling runs; otherwise the pops undo the reset
	// steps pushed by change.
	override fun onBackPressed() {
		val currentFragment: Fragment? =
			supportFragmentManager.findFragmentById(R.id.login_container)
		val fragmentById: Fragment? =
			supportFragmentManager.findFragmentByTag("LoginFragment")
		if (fragmentById != null && fragmentById.isVisible) {
			try {
				super.onBackPressed()
				return
			} catch (e: Throwable) {
				Timber.w(e)
				return
			}
		}
		// Example: Email, Sms and Confirm pushed in order give depth 3, so Confirm pops three
		// times to reach sign-in. Other fragment types get no back action here.
		if (currentFragment is ForgotPasswordEmailFragment) {
			supportFragmentManager.popBackStack()
			setLoginToolbar()
		} else if (currentFragment is ForgotPasswordSmsVerificationFragment) {
			supportFragmentManager.popBackStack()
			supportFragmentManager.popBackStack()
			setLoginToolbar()
		} else if (currentFragment is ForgotPasswordConfirmFragment) {
			supportFragmentManager.popBackStack()
			supportFragmentManager.popBackStack()
			supportFragmentManager.popBackStack()
			setLoginToolbar()
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		Timber.d("onOptionsItemSelected")
		if (item.itemId == android.R.id.home) {
			onBackPressed() //call this for our custom behavior (issues with fragments transactions)
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode, data: $data")
		// The consent result is consumed here and never forwarded to super.
		if (requestCode == RegistrationActivity.SMS_CONSENT_REQUEST) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				// Get SMS message content
				val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
				// Extract one-time code from the message and complete verification
				// `message` contains the entire text of the SMS message, so you will need
				// to parse the string.
				val code = RegistrationActivity.parseOneTimeCode(message)
				// A null or empty parse result is dropped, so observers never see a blank code.
				if (!code.isNullOrEmpty()) {
					Timber.v("Parsed verification code from SMS")
					// postValue delivers the code to observers on the main thread.
					forgotPasswordModel.codeFromRetriever.postValue(code)
				}
			}
			return
		}
		// Results of any other request that are not OK are logged and not passed to super.
		if (resultCode != Activity.RESULT_OK) {
			Timber.e("onActivityResult, NOK resultCode: $resultCode")
			return
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	@Subscribe
	fun logoutListener(event: LogoutSuccessEvent) {
		Timber.d("logoutListener, event: %s", event)

		DialogComponentManager.getInstance().postDefaultDlgNow(
			R.string.dialog_title_information,
			getString(R.string.errors_logout_ok),
			DialogComponent.DialogType.INFORMATION
		)
	}

	@Subscribe
	fun forgotPasswordListener(event: ForgotPasswordResponse?) {
		// Pops one entry, then shows the saved LoginFragment without a back stack entry; the event
		// itself is not read and may be null.
		supportFragmentManager.popBackStack()
		val fragmentTransaction = supportFragmentManager.beginTransaction()
		fragmentTransaction.replace(R.id.login_container, fragment!!).commit()
		setLoginToolbar()
	}

	override fun closeKeyboard() {
		val view = currentFocus
		// With nothing focused there is no window token to hide the keyboard from, so nothing
		// happens.
		if (view != null) {
			val inputMethodManager =
				applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
			inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
		}
	}

	private fun setForgotPasswordToolbar() {
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
		supportActionBar?.setTitle(R.string.reset_password_web_reset_title)
		toolbarBtn.visibility = View.GONE
	}

	private fun setLoginToolbar() {
		supportActionBar?.setDisplayHomeAsUpEnabled(false)
		supportActionBar?.setTitle(R.string.login_sign_in_header)
		toolbarBtn.visibility = View.VISIBLE
	}

	override fun showProgressOverlay(blurry: Boolean, dark: Boolean) {
		if (blurry) {
			// Captures the main content, blurs it with radius 10 on a downsampled copy, tints it
			// translucent black and draws it into the overlay's blur view.
			Blurry.with(this)
				.color(Color.argb(143, 0, 0, 0))
				.radius(10)
				.sampling(4)
				.capture(binding.mainContainer)
				.into(binding.progressContainer.blurView)
			binding.progressContainer.blurView.visibility = View.VISIBLE
		} else {
			binding.progressContainer.blurView.visibility = View.GONE
		}
		binding.progressContainer.darkOverlay.visibility = if (dark) View.VISIBLE else View.GONE

		// Shown whatever the flags are; hideProgressOverlay hides only this outer container, so
		// blur and dark layers keep their last state until the next show.
		binding.progressContainer.progressContainer.visibility = View.VISIBLE
	}

	override fun hideProgressOverlay() {
		binding.progressContainer.progressContainer.visibility = View.GONE
	}

	override fun showErrorMessage(message: String?, finishOnClose: Boolean) {
		// A null or empty message falls back to the generic server error text.
		val msg = if (message.isNullOrEmpty()) {
			getString(R.string.error_server)
		} else {
			message
		}
		val dialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
			.setTitle(R.string.notice_header_warning)
			.setMessage(msg)

		if (finishOnClose) {
			// When finishing on close, the dialog can't be dismissed by back or an outside tap, so
			// the OK button, which finishes the activity, is the only way out.
			dialog.setCancelable(false)
		}

		dialog.setPositiveButton(R.string.btn_ok) {
			dialog.dismiss()
			if (finishOnClose) {
				finish()
			}
		}
		dialog.show()
	}
}
