/*
 * Wraps the incl_bvn_info_row layout, whose only bound view is the LinearLayout root itself. That
 * root is exposed both through getRoot and as topInfoContainer.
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

public final class InclBvnInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topInfoContainer;

  private InclBvnInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topInfoContainer) {
    this.rootView = rootView;
    this.topInfoContainer = topInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclBvnInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclBvnInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The root is attached to parent by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.incl_bvn_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclBvnInfoRowBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only null guard. Past it, bind can
    // fail only on the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout topInfoContainer = (LinearLayout) rootView;

    return new InclBvnInfoRowBinding((LinearLayout) rootView, topInfoContainer);
  }
}
