/*
 * Holds typed references to a collapsible header: a LinearLayout root, a count label and an
 * up/down image. The inflate overloads load the layout and pass the view to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferStreamHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView upDownImageView;

  private ListOfferStreamHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countLabel, @NonNull ImageView upDownImageView) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.upDownImageView = upDownImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferStreamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferStreamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attachToRoot stays false. The addView below attaches,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_offer_stream_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferStreamHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // countLabel is checked before upDownImageView, so when both are absent only countLabel is
    // named.
    missingId: {
      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.upDownImageView;
      ImageView upDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (upDownImageView == null) {
        break missingId;
      }

      // The root cast is checked last. A non-LinearLayout root throws ClassCastException only
      // after both children are found.
      return new ListOfferStreamHeaderBinding((LinearLayout) rootView, countLabel,
          upDownImageView);
    }
    // id still holds the failed lookup because every break happens right after that id was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
