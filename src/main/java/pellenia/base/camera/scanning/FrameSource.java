package pellenia.base.camera.scanning;

import android.view.SurfaceHolder;

/**
 * Where the scanning screen gets its preview frames from: the device camera (CameraFrameSource),
 * or a stand-in that hands in frames of its own.
 */
public interface FrameSource {

    /** Receives each preview frame as NV21 bytes (Y plane first) of the given size. */
    interface FrameListener {
        void onFrame(byte[] nv21, int width, int height);
    }

    /**
     * Starts delivering frames to the listener, showing the preview on the holder when one is
     * given. Returns false when no frames can be had (e.g. no camera).
     */
    boolean start(SurfaceHolder preview, FrameListener listener);

    void stop();
}
