/*
 * Binds a list row: a FrameLayout root containing an ImageView and a TextView, looked up by the
 * camelCase IDs expandCollapseImage and roundTextView. Both inflate overloads end in bind. bind
 * returns a binding only when both children exist and otherwise throws NullPointerException with
 * the missing ID's name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemVgRoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expandCollapseImage;

  @NonNull
  public final TextView roundTextView;

  private ListItemVgRoundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expandCollapseImage, @NonNull TextView roundTextView) {
    this.rootView = rootView;
    this.expandCollapseImage = expandCollapseImage;
    this.roundTextView = roundTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVgRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVgRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_vg_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVgRoundBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID for the error message; the
    // image is checked before the text.
    missingId: {
      id = R.id.expandCollapseImage;
      ImageView expandCollapseImage = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseImage == null) {
        break missingId;
      }

      id = R.id.roundTextView;
      TextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout here matches getRoot's declared return type, and throws
      // ClassCastException for any other root class.
      return new ListItemVgRoundBinding((FrameLayout) rootView, expandCollapseImage, roundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
