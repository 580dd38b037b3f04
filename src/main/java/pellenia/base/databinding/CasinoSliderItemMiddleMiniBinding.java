/*
 * Wraps the casino_slider_item_middle_mini layout in one object whose fields give typed access to
 * its children. The layout has a ConstraintLayout root with an image, two text labels and a video
 * view. Both inflate overloads end in bind, which looks up each child by id in a fixed order. It
 * either builds the object or throws naming the first id not found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class CasinoSliderItemMiddleMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  @NonNull
  public final VideoView videoView;

  private CasinoSliderItemMiddleMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView largeLabel,
      @NonNull TextView smallLabel, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSliderItemMiddleMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSliderItemMiddleMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it, so it can take layout params from the
    // parent. Attaching, if asked, happens below, and a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.casino_slider_item_middle_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSliderItemMiddleMiniBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break the message names the exact view that was
    // missing. With both labels absent it names largeLabel, because that one is checked first.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      TextView largeLabel = ViewBindings.findChildViewById(rootView, id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      TextView smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new CasinoSliderItemMiddleMiniBinding((ConstraintLayout) rootView, imageView,
          largeLabel, smallLabel, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
