/*
 * Opens the bonus screen from its launch intent. It reads either a parcelable BonusRouteData under
 * "RouteData" or separate string extras, copies them into BonusesViewModel as auto-open and
 * auto-select settings, and decides whether back closes the activity outright. On resume it
 * refreshes the floating ticket info and consumes an animation flag and ticket code from the post
 * office. When that flag is true, it schedules a ClearOddsInIFrameEvent on the bus. It also serves
 * as ProgressDelegate, showing a blurred or dark overlay with progress, or a warning dialog that
 * may finish the activity.
 */
package pellenia.base.bonuses

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.app.linking.BonusRouteData
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.event.ClearOddsInIFrameEvent
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityBonusUnitedBinding
import pellenia.base.ext.safeDelayOnLifecycle
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.registration.ProgressDelegate

import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

import timber.log.Timber

@AndroidEntryPoint
class UnitedBonusActivity : Hilt_UnitedBonusActivity(), ProgressDelegate {

    private lateinit var binding: ActivityBonusUnitedBinding

    @Inject
    lateinit var postOffice: PostOffice

    /**
     * Activity-scoped view model that receives the launch settings parsed in onCreate.
     */
    private val model: BonusesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate")

        binding = ActivityBonusUnitedBinding.inflate(layoutInflater)
        // Assigned here so that onPause's clearAnimation and the floating-info updates act on the
        // view from this layout.
        mFloatingTicketComponent = binding.floatingTicketComponent
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // super.setTitle bypasses the overrides below, so the action bar's own title is blanked
        // while centeredTitle is left alone.
        super.setTitle(null)

        // When route data is present, it takes precedence over the plain string extras.
        val routeData = intent.getParcelableExtra<BonusRouteData>("RouteData")

        val bonusList: String?
        val bonusParam: String?
        val bonusName: String?
        val bonusType: String?
        val bonusTabIndex: String?

        if (routeData != null) {
            bonusList = routeData.bonusListParam
            bonusParam = routeData.bonusParam
            // Route data carries no bonus name, so in this branch closeOnBackPressed depends only
            // on bonusParam and bonusType.
            bonusName = null
            bonusType = routeData.bonusType
            bonusTabIndex = routeData.bonusTabIndex
        } else {
            // Without route data, the tab index is fixed at "1". The value under BONUS_NAME
            // becomes bonusParam (later autoOpenBonusName), and the value under BONUS_PARAM
            // becomes bonusName (later autoOpenBonusParam). "bonus_type" is the same key as
            // BONUS_TYPE.
            bonusTabIndex = "1"
            bonusList = intent.getStringExtra(BONUS_LIST_PARAM)
            bonusParam = intent.getStringExtra(BONUS_NAME)
            bonusName = intent.getStringExtra(BONUS_PARAM)
            bonusType = intent.getStringExtra("bonus_type")
        }

        val autoOpenFreebets = intent.getBooleanExtra("AUTO_OPEN_FREEBETS", false)
        // Only a true extra sets the flag; a missing or false extra leaves the model's current
        // value in place.
        if (autoOpenFreebets) {
            model.autoOpenFreebets = true
        }

        val autoSelectPageTab = intent.getBooleanExtra(BONUS_PROGRESS_TAB, false)
        // Unlike the freebets flag, this is always written, so a missing extra resets it to false.
        model.autoSelectProgressTab = autoSelectPageTab

        // Null values leave the matching model fields unchanged.
        bonusList?.let {
            model.autoSelectPage = it
        }

        bonusParam?.let {
            model.autoOpenBonusName = it
        }

        bonusName?.let {
            model.autoOpenBonusParam = it
        }

        // Assigned unconditionally, including a null tab index from route data.
        model.indexParam = bonusTabIndex

        bonusType?.let {
            model.autoOpenBonusType = it
        }

        // For example, launching with only bonus_type makes back finish the activity, while
        // launching with only bonus_list keeps the inherited back handling.
        model.closeOnBackPressed = if (bonusName != null || bonusParam != null || bonusType != null) true else false

        prepareTicketFloatingInfoClickListener()
    }

    /**
     * Both setTitle overloads send titles to the centered text view rather than the action bar.
     */
    override fun setTitle(title: CharSequence?) {
        binding.centeredTitle.text = title
    }

    override fun setTitle(titleId: Int) {
        binding.centeredTitle.text = getString(titleId)
    }

    @Subscribe
    fun receiveCentralTicket(centralTicket: CentralTicket) {
        Timber.v("receiveCentralTicket")
        BusProvider.getInstance().post(UiRefreshContentEvent())
    }

    override fun onResume() {
        super.onResume()
        updateTicketFloatingInfo()

        // Both keys must be present before either is taken. The casts throw if the stored values
        // are not a Boolean and a String.
        if (postOffice.isNotEmpty("animationFlag") && postOffice.isNotEmpty("open_ticket_code")) {
            animationFlag = postOffice.unload("animationFlag") as Boolean
            ticketCode = postOffice.unload("open_ticket_code") as String

            // Only a true flag triggers the extra refresh and the ClearOddsInIFrameEvent post,
            // which is delayed through safeDelayOnLifecycle on the root view.
            if (animationFlag) {
                super.updateTicketFloatingInfo()

                binding.root.safeDelayOnLifecycle {
                    BusProvider.getInstance().post(ClearOddsInIFrameEvent())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any animation on the floating ticket so it does not keep running while the
        // activity is paused.
        mFloatingTicketComponent.clearAnimation()
    }

    @Subscribe
    fun refreshContent(uiRefreshContentEvent: UiRefreshContentEvent) {
        Timber.d("UiRefreshContentEvent invoked")
        updateTicketFloatingInfo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        when (item.itemId) {
            // The home arrow goes through onBackPressed, so it honours closeOnBackPressed.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When set, the activity closes directly instead of using the inherited back handling.
        if (model.closeOnBackPressed) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // RESULT_OK from the dynamic bonus request closes this activity too; other result
            // codes for that request are dropped and not passed to super.
            DYNAMIC_BONUS_REQUEST -> if (resultCode == RESULT_OK) {
                finish()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showProgressOverlay(blurOverlayNeeded: Boolean, darkOverlayNeeded: Boolean) {
        // Captures mainContainer, tints it black at alpha 143 of 255, blurs it with radius 10 at
        // one-quarter sampling, and draws the result into blurView before showing it.
        if (blurOverlayNeeded) {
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

        binding.darkOverlay.visibility = if (darkOverlayNeeded) View.VISIBLE else View.GONE
        // The progress container is shown in every case; only hideProgressOverlay hides it again.
        binding.progressContainer.visibility = View.VISIBLE
    }

    override fun hideProgressOverlay() {
        // Only the progress container is hidden, so blurView and darkOverlay keep whatever
        // visibility they last had.
        binding.progressContainer.visibility = View.GONE
    }

    override fun showErrorMessage(errorMessage: String?, shouldFinishOnCloseError: Boolean) {
        var errorMessage = errorMessage
        // A null or empty message falls back to the generic server error text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = getString(R.string.error_server)
        }
        val dialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
            .setTitle(R.string.notice_header_warning)
            .setMessage(errorMessage)

        if (shouldFinishOnCloseError) {
            // A dialog that will finish the activity cannot be cancelled, so the user must close
            // it with OK, which then calls finish.
            dialog.setCancelable(false)
        }

        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            if (shouldFinishOnCloseError) {
                finish()
            }
        }
        dialog.show()
    }

    companion object {
        /**
         * Request code matched in onActivityResult to close this screen on success.
         */
        const val DYNAMIC_BONUS_REQUEST = 2000
        const val BONUS_PROGRESS_TAB =
            "bonus_progress_page" //this should be used to automatically open "progress" tab after open activity
        const val BONUS_LIST_PARAM =
            "bonus_list" //this should have value corresponding to the page we want to open
        const val BONUS_NAME =
            "bonus_name" //this is used to open a particular bonus (by its name) in an opened dialog
        const val BONUS_TYPE = "bonus_type" //this is used to open dynamic bonus in a dialog
        /**
         * Extras key whose value ends up in autoOpenBonusParam.
         */
        const val BONUS_PARAM = "bonus_param"

        const val BONUS_LIST_BETTING = "betting_bonuses"
        const val BONUS_LIST_CASINO = "casino_bonuses"
    }
}
