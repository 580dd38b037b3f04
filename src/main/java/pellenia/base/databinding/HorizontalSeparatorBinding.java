/*
 * Wraps the horizontal_separator layout, whose binding keeps only its root view and no child
 * references. inflate creates it and optionally attaches it to a parent, and bind stores the root
 * for getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class HorizontalSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HorizontalSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSeparatorBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this is the only check. A null root raises
    // NullPointerException with the message rootView, and any non-null View is accepted whatever
    // its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalSeparatorBinding(rootView);
  }
}
