/*
 * Wraps the list_row_nigeria_bank_names layout, whose root is a single TextView, so bankName and
 * getRoot return the same view. bind does no child lookups and so cannot report a missing view; it
 * only checks for null and casts.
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

public final class ListRowNigeriaBankNamesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bankName;

  private ListRowNigeriaBankNamesBinding(@NonNull TextView rootView,
      @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowNigeriaBankNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowNigeriaBankNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.list_row_nigeria_bank_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowNigeriaBankNamesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView bankName = (TextView) rootView;

    return new ListRowNigeriaBankNamesBinding((TextView) rootView, bankName);
  }
}
