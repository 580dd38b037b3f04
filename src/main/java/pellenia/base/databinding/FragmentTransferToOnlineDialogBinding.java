/*
 * Holds typed references to the five required views of the fragment_transfer_to_online_dialog
 * layout: a title and an info text, yes and no buttons, and a plain View with the top_view id. An
 * inflate overload inflates the layout and delegates to bind, and bind may also be called on a
 * tree inflated elsewhere. bind checks the ids one after another and constructs the instance only
 * when every one is found, so no public field is null on a returned binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentTransferToOnlineDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoTextView1;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any view class under top_view satisfies bind; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final Button yesButton;

  private FragmentTransferToOnlineDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoTextView1, @NonNull Button noButton, @NonNull TextView titleTextView,
      @NonNull View topView, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.infoTextView1 = infoTextView1;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.topView = topView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferToOnlineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and nothing attached, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToOnlineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_to_online_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToOnlineDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks follow field order. If both noButton and yesButton are absent, the break happens at
    // noButton, so yesButton is never looked up or reported.
    missingId: {
      id = R.id.infoTextView1;
      TextView infoTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView1 == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentTransferToOnlineDialogBinding((RelativeLayout) rootView, infoTextView1,
          noButton, titleTextView, topView, yesButton);
    }
    // Reached only through a break, so id holds the last id tried. getResourceName turns it into a
    // name of the form package:id/entry, so a missing yes button yields a message ending in
    // id/yesButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
