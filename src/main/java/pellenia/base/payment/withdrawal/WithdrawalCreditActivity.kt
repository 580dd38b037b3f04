/*
 * Hosts the credit-withdrawal navigation flow and serves as the ProgressDelegate its screens
 * report to. onCreate inflates the layout, hands the toolbar to the base class and registers on
 * the event bus. It then wires the action bar and looks up the nav controller, whose destination
 * listener retitles the toolbar on every screen change. onDestroy undoes the bus registration. The
 * delegate methods only toggle views in this activity's binding or open a dialog.
 */
package pellenia.base.payment.withdrawal

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import pellenia.base.BaseTicketActivity
import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityWithdrawalCreditNewBinding
import pellenia.base.registration.ProgressDelegate
import pellenia.base.utils.AppLabels

import jp.wasabeef.blurry.Blurry

import timber.log.Timber

class WithdrawalCreditActivity : BaseTicketActivity(), ProgressDelegate {
    private lateinit var binding: ActivityWithdrawalCreditNewBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalCreditNewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Assigned before setSupportActionBar so the base class's toolbar field and the
        // destination listener below use the same view.
        toolbar = binding.toolbar
        BusProvider.getInstance().register(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)


        // Must follow setContentView, because the lookup finds nav_host_fragment inside the
        // inflated layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            toolbar?.title = when (destination.id) {
                // Only the barcode screen gets the barcode title; every other destination falls
                // back to the code title.
                R.id.withdrawalCreditBarCodeFragment -> AppLabels.getLabel("withdrawal_barcode_title")
                else -> AppLabels.getLabel("withdrawal_sportboxcode_title")
            }
        }
    }


    override fun onDestroy() {
        BusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed to onBackPressed, so it acts like the system back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgressOverlay(blurry: Boolean, dark: Boolean) {
        try {
            if (blurry) {
                // Tints a snapshot of mainContainer with black at alpha 143 of 255, blurs it and
                // draws it into blurView; sampling 4 shrinks the capture before blurring.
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

            binding.darkOverlay.visibility = if (dark) View.VISIBLE else View.GONE
            binding.progressContainer.visibility = View.VISIBLE
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }

    override fun hideProgressOverlay() {
        try {
            // Only the progress container is hidden; blurView and darkOverlay keep the visibility
            // that showProgressOverlay last gave them.
            binding.progressContainer.visibility = View.GONE
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }
    override fun showErrorMessage(message: String?, finishOnClose: Boolean) {
        // A null or empty message falls back to the generic server error text.
        val msg = if (message.isNullOrEmpty()) getString(R.string.error_server) else message
        val dialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
                .setTitle(R.string.notice_header_warning)
                .setMessage(msg)
        // When finishing, the dialog is non-cancelable, so back or outside taps cannot close it
        // without going through finish().
        if (finishOnClose) dialog.setCancelable(false)
        dialog.setPositiveButton(R.string.btn_ok, {
            dialog.dismiss()
            if (finishOnClose) finish()
        })
        dialog.show()
    }

}
