package pellenia.base

import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.CommonStatusCodes
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.camera.scanning.BarcodeFrameDecoder
import pellenia.base.camera.scanning.CameraFrameSource
import pellenia.base.camera.scanning.FrameSource
import pellenia.base.camera.scanning.WorkflowModel
import pellenia.base.databinding.CameraPreviewOverlayBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Camera screen started for a result by BarcodeActivity: looks for a ticket or credit code in the
 * preview frames and returns the first one found as the "Barcode" extra with
 * CommonStatusCodes.SUCCESS; leaving without a code returns CommonStatusCodes.CANCELED.
 */
@AndroidEntryPoint
class BarcodeScanningActivity : Hilt_BarcodeScanningActivity() {

    private lateinit var model: WorkflowModel
    private lateinit var overlay: CameraPreviewOverlayBinding
    private lateinit var preview: SurfaceView
    private lateinit var promptView: TextView

    private var frameSource: FrameSource? = null
    private val decoder = BarcodeFrameDecoder()
    private val decodeExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /** One frame is decoded at a time; frames arriving meanwhile are dropped. */
    private val decoding = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanning)
        preview = findViewById(R.id.barcode_scanning_preview)
        promptView = findViewById(R.id.barcode_scanning_prompt)
        overlay = CameraPreviewOverlayBinding.inflate(layoutInflater, findViewById(R.id.barcode_scanning_container))

        model = ViewModelProvider(this)[WorkflowModel::class.java]
        model.workflowState.observe(this) { state ->
            val detected = state == WorkflowModel.WorkflowState.DETECTED
            overlay.cameraPreviewGraphicOverlay.setDetected(detected)
            overlay.searchProgressBar.visibility = if (detected) View.VISIBLE else View.GONE
        }
        model.detectedBarcode.observe(this) { code ->
            Timber.d("Barcode detected: %s", code)
            val data = Intent().putExtra(BARCODE_OBJECT, code)
            setResult(CommonStatusCodes.SUCCESS, data)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        model.startDetecting()
        val source = frameSourceFactory()
        frameSource = source
        val started = source.start(preview.holder) { nv21, width, height -> onFrame(nv21, width, height) }
        promptView.setText(if (started) R.string.barcode_scanning_prompt else R.string.barcode_scanning_no_camera)
    }

    override fun onPause() {
        frameSource?.stop()
        frameSource = null
        super.onPause()
    }

    override fun onDestroy() {
        decodeExecutor.shutdownNow()
        super.onDestroy()
    }

    private fun onFrame(nv21: ByteArray, width: Int, height: Int) {
        if (!decoding.compareAndSet(false, true)) {
            return
        }
        // The frame buffer may be reused by the camera, so the decoder gets its own copy.
        val frame = nv21.copyOf()
        decodeExecutor.execute {
            try {
                decoder.decode(frame, width, height)?.let { model.onBarcodeDetected(it) }
            } finally {
                decoding.set(false)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(CommonStatusCodes.CANCELED)
        super.onBackPressed()
    }

    companion object {
        /** Extra of the result intent holding the scanned code (read by BarcodeActivity). */
        const val BARCODE_OBJECT = "Barcode"

        /**
         * Where the preview frames come from: the device camera, or a stand-in frame source
         * where there is no camera.
         */
        @JvmStatic
        var frameSourceFactory: () -> FrameSource = { CameraFrameSource() }
    }
}
