/*
 * Holds a reference to the one TextView of the list_row_registration_item layout, whose root is a
 * RelativeLayout. Both inflate overloads pass the new tree to bind, which throws with the view's
 * resource name if the text child is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowRegistrationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView registrationItemText;

  private ListRowRegistrationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView registrationItemText) {
    this.rootView = rootView;
    this.registrationItemText = registrationItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowRegistrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowRegistrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The row is attached by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_registration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowRegistrationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so any break here reports registration_item_text.
    missingId: {
      id = R.id.registration_item_text;
      TextView registrationItemText = ViewBindings.findChildViewById(rootView, id);
      if (registrationItemText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a RelativeLayout.
      return new ListRowRegistrationItemBinding((RelativeLayout) rootView,
          registrationItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
