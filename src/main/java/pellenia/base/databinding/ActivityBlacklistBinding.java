package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_blacklist, the blocking screen. It is inflated on its own by the blacklist
 * activity and is also included in activity_main. Both views keep their layout defaults until
 * blocking data arrives.
 */
public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockingImageView;

  @NonNull
  public final TextView blockingMessageLabel;

  private ActivityBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockingImageView, @NonNull TextView blockingMessageLabel) {
    this.rootView = rootView;
    this.blockingImageView = blockingImageView;
    this.blockingMessageLabel = blockingMessageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view, and parent only supplies layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.blocking_image_view;
      // The image is checked before the message, so it is the one reported when both are absent.
      ImageView blockingImageView = ViewBindings.findChildViewById(rootView, id);
      if (blockingImageView == null) {
        break missingId;
      }

      id = R.id.blocking_message_label;
      TextView blockingMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockingMessageLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ActivityBlacklistBinding((RelativeLayout) rootView, blockingImageView,
          blockingMessageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
