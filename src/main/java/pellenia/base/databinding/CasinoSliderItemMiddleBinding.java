/*
 * Binds casino_slider_item_middle, a ConstraintLayout with a StartCropImageView, an
 * AppCompatTextView label and a VideoView. bind finds the image, then the label, then the video,
 * and throws for the first one missing. Unlike the other slider items, this one has no arrow or
 * small label, and its largeLabel is typed as AppCompatTextView.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.StartCropImageView;

public final class CasinoSliderItemMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StartCropImageView imageView;

  /**
   * Typed as AppCompatTextView, so the view under largeLabel in this layout must be that class or
   * a subclass; a plain TextView fails the type check in bind.
   */
  @NonNull
  public final AppCompatTextView largeLabel;

  /**
   * The holder only exposes the VideoView; setting its source and starting or stopping playback is
   * left to the caller.
   */
  @NonNull
  public final VideoView videoView;

  private CasinoSliderItemMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull StartCropImageView imageView, @NonNull AppCompatTextView largeLabel,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.largeLabel = largeLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSliderItemMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSliderItemMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is done afterwards and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.casino_slider_item_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSliderItemMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, label, video. With image_view present but largeLabel and video_view both
    // absent, id stops at largeLabel and that name is thrown.
    missingId: {
      id = R.id.image_view;
      StartCropImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      AppCompatTextView largeLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Three arguments of three distinct types, so a misordered call here would fail to compile
      // rather than swap views.
      return new CasinoSliderItemMiddleBinding((ConstraintLayout) rootView, imageView, largeLabel,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
