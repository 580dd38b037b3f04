/*
 * Wraps a layout whose root is a single TextView. bind casts that root once and stores it in both
 * the root and the text field, so they are the same object. The inflate overloads load the layout
 * and delegate to bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class ListOfferStreamPermissionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView streamPermissionsTextView;

  private ListOfferStreamPermissionsBinding(@NonNull TextView rootView,
      @NonNull TextView streamPermissionsTextView) {
    this.rootView = rootView;
    this.streamPermissionsTextView = streamPermissionsTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferStreamPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferStreamPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The explicit addView attaches when
    // requested and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.list_offer_stream_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferStreamPermissionsBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here, because casting null would pass silently
    // and leave both @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView streamPermissionsTextView = (TextView) rootView;

    return new ListOfferStreamPermissionsBinding((TextView) rootView, streamPermissionsTextView);
  }
}
