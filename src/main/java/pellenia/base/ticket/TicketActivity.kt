/*
 * Hosts the ticket flow screen. It inflates the view binding, sets up a toolbar with a back arrow,
 * and observes TicketViewModel LiveData to blur the content while progress is shown, display a
 * countdown and show the client balance. The clear-ticket button and the title follow
 * ticketManager's central ticket and the current navigation destination. The destination listener
 * is added in onResume and removed in onPause, so it only runs while the activity is resumed.
 */
package pellenia.base.ticket

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.ActivityNewTicketBinding
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Main acitivity for the ticket
 */
@AndroidEntryPoint
class TicketActivity : Hilt_TicketActivity() {

	private var _binding: ActivityNewTicketBinding? = null
	/**
	 * Throws IllegalStateException if read before onCreate assigns _binding.
	 */
	private val binding get() = checkNotNull(_binding)

	val model: TicketViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		_binding = ActivityNewTicketBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val toolbar: Toolbar = binding.toolbar

		setSupportActionBar(toolbar)

		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setHomeButtonEnabled(false)
			setHomeAsUpIndicator(R.drawable.toolbar_back)
		}
		setTitle("")

		model.progressVisibility.observe(this) { show ->
			if (show) {
				// Captures mainContainer as a bitmap, tints it black at alpha 143 of 255,
				// downsamples it by 4 and blurs it with radius 10 into blurView; mainContainer
				// then goes INVISIBLE, not GONE, so it keeps its layout space under the overlay.
				Blurry.with(this)
					.color(Color.argb(143, 0, 0, 0))
					.radius(10)
					.sampling(4)
					.capture(binding.mainContainer)
					.into(binding.blurView)

				binding.blurContainer.visibility = View.VISIBLE
				binding.mainContainer.visibility = View.INVISIBLE
			} else {
				binding.blurContainer.visibility = View.GONE
				binding.mainContainer.visibility = View.VISIBLE
			}
		}
		model.progressCountdown.observe(this) { countdownText ->
			Timber.v("update %s", countdownText)
			binding.countdownTextView.text = countdownText
			binding.blurViewMessage.visibility = View.VISIBLE
		}
		model.clientBalance.observe(this) {
			// formatCurrency is called even for a null balance; the next line hides the view in
			// that case.
			binding.clientBalanceTextView.text = localeUtils.formatCurrency(it)
			binding.clientBalanceTextView.visibility = if (it != null) View.VISIBLE else View.GONE
		}

		// A null central ticket counts as not edited, so the button is shown.
		binding.clearTicketButton.visibility =
			if (ticketManager.centralTicket.value?.isEdited == true) View.GONE else View.VISIBLE

		binding.clearTicketButton.setOnClickListener {
			lifecycleScope.launch {
				try {
					// The edited state is checked again at click time because it can change after
					// the visibility above was set.
					if (ticketManager.centralTicket.value?.isEdited != true) {
						ticketManager.clearTicket()
					}
				} catch (e: Throwable) {
					Timber.e(e, "Failed to clear ticket")
				}
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		Timber.d("onOptionsItemSelected")
		// The up arrow is handled as a back press, and super is still called for its return value.
		if (item.itemId == android.R.id.home)
			onBackPressed()
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Dispatch ontouch event to hide keyboard if needed
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		if (ev.action == MotionEvent.ACTION_DOWN) {
			val v = currentFocus
			if (v is EditText) {
				// hide keybaord
				val outRect = Rect()
				v.getGlobalVisibleRect(outRect)
				// getGlobalVisibleRect gives screen coordinates, matching rawX and rawY; a tap
				// inside the focused field keeps the keyboard open.
				if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
					v.clearFocus()
					val imm =
						getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
					imm?.hideSoftInputFromWindow(v.windowToken, 0)
				}
			}
		}
		// The event is always passed on, so the tap still reaches its target after the keyboard is
		// hidden.
		return super.dispatchTouchEvent(ev)
	}

	private val navListener = NavController.OnDestinationChangedListener { controller, _, _ ->
		val label = controller.currentDestination?.label
		// Unlabelled destinations use the custom title view and the clear-button rule; labelled
		// ones put the label in the action bar and hide both views.
		if (label.isNullOrEmpty()) {
			setTitle("")
			binding.titleTextView.visibility = View.VISIBLE

			binding.clearTicketButton.visibility =
				if (ticketManager.centralTicket.value?.isEdited == true) View.GONE else View.VISIBLE
		} else {
			setTitle(label)
			binding.titleTextView.visibility = View.GONE
			binding.clearTicketButton.visibility = View.GONE
		}
	}

	override fun onResume() {
		super.onResume()

		ticketManager.getCurrentSwitchedTicketAsync()

		// Added on every resume and paired with the removal in onPause, so only one registration
		// is active at a time.
		findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(navListener)

		model.updateClientBalance()
	}

	override fun onPause() {
		super.onPause()
		findNavController(R.id.nav_host_fragment).removeOnDestinationChangedListener(navListener)
	}

	public fun openTooltip() {
		// Joins the three hint paragraphs with blank lines before they are styled by
		// MarkedTextHelper.
		val message = getString(R.string.srt_hint_p1) + "\n\n" +
			getString(R.string.srt_hint_p2) + "\n\n" +
			getString(R.string.srt_hint_p3)
		val dialogComponent =
			DialogComponentManager.getInstance().createDialogComponent(this, DialogComponent.DialogType.INFORMATION)
		dialogComponent.setTitle(R.string.srt_hint_header)
		dialogComponent.setTextMargins(16)
		dialogComponent.setMessage(
			MarkedTextHelper.getSpannableText(
				message,
				arrayOf(MarkTextOptions(ContextCompat.getColor(this, R.color.md_black_1000), true, false))
			)
		)
		dialogComponent.setBackground(R.drawable.dialog_component_rounded_corners)
		dialogComponent.setPositiveButton(R.string.btn_ok) {
			dialogComponent.dismiss()
		}
		dialogComponent.show()
	}
}
