/*
 * Opens the default camera, asks for NV21 previews with continuous-picture focus where offered,
 * turns the display 90 degrees and passes each non-null preview buffer with its size to the
 * listener. start and stop share the one camera field: stop undoes what start set up, and a start
 * that throws calls stop itself before returning false.
 */
package pellenia.base.camera.scanning;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

import timber.log.Timber;

/**
 * Preview frames of the back camera (android.hardware.Camera, NV21), one callback per frame on the
 * thread that started it.
 */
@SuppressWarnings("deprecation")
public class CameraFrameSource implements FrameSource {

    /**
     * Null before start, after stop and after a failed open, which is what stop tests before
     * touching the camera.
     */
    private Camera camera;

    @Override
    public boolean start(SurfaceHolder preview, FrameListener listener) {
        try {
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            // getSupportedFocusModes may return null, so it is checked before contains is called.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            if (preview != null) {
                camera.setPreviewDisplay(preview);
            }
            camera.setPreviewCallback((data, cam) -> {
                // The size is read from the camera's parameters on every frame rather than kept
                // from start.
                Camera.Size size = cam.getParameters().getPreviewSize();
                if (data != null && size != null) {
                    listener.onFrame(data, size.width, size.height);
                }
            });
            camera.startPreview();
            return true;
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Camera not available");
            // Releases a camera that was already opened before the failure, so it is not left
            // held.
            stop();
            return false;
        }
    }

    @Override
    public void stop() {
        if (camera != null) {
            // The callback is dropped first so that no frame reaches the listener while the camera
            // is being stopped and released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
