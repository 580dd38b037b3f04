/*
 * Wraps a LinearLayout root without looking up any child, so middleInfoContainer is the root
 * itself. bind can fail only on a null root or on a root that is not a LinearLayout, never on a
 * missing id. inflate builds the tree and hands it to bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class InclInfoBvnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayout middleInfoContainer;

  private InclInfoBvnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout middleInfoContainer) {
    this.rootView = rootView;
    this.middleInfoContainer = middleInfoContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclInfoBvnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclInfoBvnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params here. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.incl_info_bvn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclInfoBvnLayoutBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check is the only explicit failure, and its message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout middleInfoContainer = (LinearLayout) rootView;

    return new InclInfoBvnLayoutBinding((LinearLayout) rootView, middleInfoContainer);
  }
}
