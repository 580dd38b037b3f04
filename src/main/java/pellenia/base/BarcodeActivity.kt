/*
 * Runs the ticket scanning screen. It checks the camera permission first, then puts
 * DetailTicketScanningFragment into ticket_scan_container. When the intent carries no "barcode"
 * extra, it also starts BarcodeScanningActivity for a result. A scanned value comes back through
 * onActivityResult and is posted on the bus as a ScanResultEvent. The errorHandler subscriber is
 * registered only between onResume and onPause, and it handles rescan requests, API and network
 * exceptions, and dialog events. Back and home start a new scan while no barcode was passed in,
 * and otherwise close the screen.
 */
package pellenia.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.squareup.otto.Subscribe
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentEvent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.ActivityBarcodeBinding
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.fragments.scan.bp.ticket.DetailTicketScanningFragment
import pellenia.base.helpers.exceptions.FragmentExceptionHelper
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.scan.event.message.ScanRequestEvent
import pellenia.base.scan.event.message.ScanResultEvent
import timber.log.Timber

class BarcodeActivity : BaseNetworkActivity(), FragmentChangeable, OnFragmentInteractionListener {
    /**
     * Inflated in onCreate, so it must not be read before that.
     */
    private lateinit var binding: ActivityBarcodeBinding
    /**
     * Set only from the intent's "barcode" extra, and null otherwise. Null means scan mode, where
     * back starts a new scan instead of leaving.
     */
    private var barCode: String? = null

    /**
     * Otto subscriber object. Its methods receive events only while it is registered, which is
     * from onResume to onPause.
     */
    private val errorHandler: Any = object : Any() {
        // A ScanRequestEvent swaps in an empty scanning fragment and starts the scanner again.
        @Subscribe
        fun scanTicketListener(event: ScanRequestEvent?) {
            runScanActivity()
        }

        // Both exception kinds are handed to the helper together with this activity's fragment
        // manager.
        @Subscribe
        fun onReceiveCentralTicketApiException(e: ApiException?) {
            FragmentExceptionHelper.processApiExceptionByFragment(e, supportFragmentManager)
        }

        @Subscribe
        fun onReceiveCentralTicketNetworkException(e: NetworkException?) {
            FragmentExceptionHelper.processNetworkExceptionByFragment(e, supportFragmentManager)
        }

        // Dialog events are shown using this activity as the context.
        @Subscribe
        fun showDialogComponent(aDialogComponentEvent: DialogComponentEvent?) {
            DialogComponentManager.getInstance().showDefaultDlg(this@BarcodeActivity, aDialogComponentEvent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // toolbar is an inherited field, and setTitle and setSubtitle below write to it.
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.sportbox_ticket_scanner)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(false)
            setHomeAsUpIndicator(R.drawable.toolbar_back)
        }

        // Runs after the layout is set, because every branch either attaches a fragment to
        // ticket_scan_container or opens a dialog.
        onStartRequestPermission()
    }

    /**
     * Registered as a field initializer, before the activity is created, which
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Timber.tag("Permission: ").i("Granted")
            initCameraBarcodeScanner()
        } else {
            Timber.tag("Permission: ").i("Denied")
            val title = getString(R.string.notice_header_warning)
            val hint = getString(R.string.permission_runtime_not_granted_camera_acesss_scan_ticket)
            val positive_btn = getString(R.string.navigation_sidebar_settings)
            val negative_btn = getString(R.string.modal_default_cancel)
            openPermissionDialog(title, hint, positive_btn, negative_btn, true)
        }
    }

    private fun onStartRequestPermission() {
        // Three cases. If access is already granted, scanning starts at once. If a rationale is
        // due, it is explained and the request is offered again. Otherwise the system prompt is
        // shown directly.
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                initCameraBarcodeScanner()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> {
                // Posts an information dialog through the manager, in addition to the warning
                // dialog opened below.
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.permission_camera_rationale,
                    getString(R.string.no_camera_permission),
                    DialogComponent.DialogType.INFORMATION
                )

                val title = getString(R.string.permission_camera_rationale)
                val hint = getString(R.string.no_camera_permission)
                val positive_btn = getString(R.string.btn_permission_enable)
                val negative_btn = getString(R.string.modal_default_cancel)
                openPermissionDialog(title, hint, positive_btn, negative_btn, false)
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun openPermissionDialog(
        title: String,
        if_message: String,
        positive_id: String,
        negative_id: String,
        openCameraSettings: Boolean
    ) {
        // Both buttons dismiss the dialog. Negative always finishes the activity. Positive either
        // opens settings and finishes, or requests the permission again, depending on
        // openCameraSettings.
        val dlg = DialogComponent(this, DialogComponent.DialogType.WARNING).apply {
            setTitle(title)
            setMessage(if_message)
            setTextMargins(20)
            setPositiveButton(positive_id) {
                Timber.i("POSITIVE BUTTON")
                if (openCameraSettings) {
                    this@BarcodeActivity.openCameraSettings()
                    dismiss()
                    super@BarcodeActivity.finish()
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    dismiss()
                }
            }
            setNegativeButton(negative_id) {
                dismiss()
                super@BarcodeActivity.finish()
            }
            build()
        }
        dlg.show()
    }

    private fun openCameraSettings() {
        // Opens this app's details screen in system settings, where the camera permission can be
        // granted.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun initCameraBarcodeScanner() {
        // The extra is optional. Without it, barCode keeps its current value, which is null on
        // first start.
        when (intent.hasExtra("barcode")) {
            true -> {
                this.barCode = intent.getStringExtra("barcode")
            }
            false -> {}
        }

        // Creates the fragment with barCode, which may be null.
        val fragment = DetailTicketScanningFragment.create(barCode)
        supportFragmentManager.beginTransaction().replace(
            R.id.ticket_scan_container, fragment,
            fragment.javaClass.name
        ).commit()

        //if no barcode was passed in, launch the scanner
        if (barCode == null) runScanActivity()
    }

    /**
     * Only results for RC_BARCODE_CAPTURE are handled here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            // SUCCESS with data carries the scanned barcode
            if (resultCode == CommonStatusCodes.SUCCESS && data != null) {
                val barcode = data.getStringExtra("Barcode")
                barcode?.let {
                    Timber.d("Barcode: $it")
                    // A value equal to "Unknown encoding" is logged but not posted.
                    if (it != "Unknown encoding") {
                        BusProvider.getInstance().post(ScanResultEvent(it))
                    }
                }
            }
            // CANCELED closes this Activity as well
            if (resultCode == CommonStatusCodes.CANCELED) {
                finish()
            } else Timber.e("Error")
        } else {
            // Any other request code goes to the superclass, and then this activity finishes.
            super.onActivityResult(requestCode, resultCode, data)
            finish()
        }
    }

    /**
     * Replaces the shown fragment with one created without a barcode, then starts the scanner. Its
     * result returns in onActivityResult under RC_BARCODE_CAPTURE.
     */
    private fun runScanActivity() {
        val fragment: Fragment = DetailTicketScanningFragment.create(null)
        supportFragmentManager.beginTransaction().replace(
            R.id.ticket_scan_container, fragment,
            fragment.javaClass.name
        ).commit()

        startActivityForResult(
            Intent(this, BarcodeScanningActivity::class.java),
            RC_BARCODE_CAPTURE
        )
    }

    /**
     * In scan mode (barCode null), back resets the title and scans again instead of leaving. With
     * a barcode passed in, it finishes.
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed")
        if (barCode == null) {
            setTitle(resources.getString(R.string.sportbox_ticket_scanner))
            runScanActivity()
        } else {
            super.finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        // The toolbar's home button is treated as back. The superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Request code that ties the scanner launch to its result.
         */
        private const val RC_BARCODE_CAPTURE = 9001
    }

    /**
     * Unlike the other fragment swaps, this one is added to the back stack. nextFragment must be
     * non-null, or the !! throws. commitAllowingStateLoss lets the commit run even after the state
     * has been saved.
     */
    override fun change(nextFragment: Fragment?, oldFragment: Fragment?) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                R.id.ticket_scan_container, (nextFragment)!!,
                nextFragment.javaClass.name
            )
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        Timber.i("onResume")
        // Registration here is matched by unregistration in onPause, so events are delivered only
        // while the activity is in the foreground.
        BusProvider.getInstance().register(errorHandler)
        BusProvider.getInstance().register(closeKeyboard)
        super.onResume()
    }

    override fun onPause() {
        Timber.i("onPause")
        BusProvider.getInstance().unregister(errorHandler)
        BusProvider.getInstance().unregister(closeKeyboard)
        super.onPause()
    }

    /**
     * The keyboard requests are passed on to the base class helpers.
     */
    override fun keyboardShow(view: View?) {
        super.showKeyboard(view)
    }

    override fun keyboardClose() {
        super.closeKeyboard()
    }

    override fun setTitle(title: String?) {
        // Writes to the toolbar directly, and does nothing while toolbar is null.
        toolbar?.title = title
    }

    override fun setSubtitle(subtitle: String?) {
        toolbar?.subtitle = subtitle
    }
}
