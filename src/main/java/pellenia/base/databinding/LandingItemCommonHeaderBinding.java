/*
 * Binds the landing_item_common_header layout, a LinearLayout root with an action Button and a
 * title TextView. Both inflate methods go through bind, which finds each child by id, the action
 * button first. It throws a NullPointerException that names the first absent view. The resulting
 * object does not change: its view references are final and are set once in the private
 * constructor.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button headerActionButton;

  @NonNull
  public final TextView headerTitle;

  private LandingItemCommonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button headerActionButton, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerActionButton = headerActionButton;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the layout params; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.landing_item_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemCommonHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is checked before the title, so a layout that lacks both views reports
      // headerActionButton.
      id = R.id.headerActionButton;
      Button headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new LandingItemCommonHeaderBinding((LinearLayout) rootView, headerActionButton,
          headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
