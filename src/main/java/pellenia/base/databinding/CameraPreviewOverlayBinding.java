/*
 * Binds the camera_preview_overlay layout, which is inflated straight into a caller-supplied
 * parent rather than built as a standalone view. Its three children, a GraphicOverlay, a
 * ProgressBar and a FrameLayout, end up inside that parent. bind therefore runs on the parent
 * itself, and the parent becomes this binding's root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.camera.scanning.GraphicOverlay;

public final class CameraPreviewOverlayBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final FrameLayout staticOverlayContainer;

  private CameraPreviewOverlayBinding(@NonNull View rootView,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlay,
      @NonNull ProgressBar searchProgressBar, @NonNull FrameLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.searchProgressBar = searchProgressBar;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails here with the message
    // "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // needed, because parent is the root passed to bind.
    inflater.inflate(R.layout.camera_preview_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static CameraPreviewOverlayBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay cameraPreviewGraphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      FrameLayout staticOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as a plain View, so any parent type is accepted.
      return new CameraPreviewOverlayBinding(rootView, cameraPreviewGraphicOverlay, searchProgressBar,
          staticOverlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
