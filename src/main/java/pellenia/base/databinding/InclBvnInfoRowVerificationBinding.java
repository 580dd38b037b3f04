/*
 * Wraps the incl_bvn_info_row_verification layout, binding nothing but its LinearLayout root. That
 * root is stored both as rootView and as identityVerificationInProgress.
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

public final class InclBvnInfoRowVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as getRoot, so hiding or showing it affects the whole inflated layout.
   */
  @NonNull
  public final LinearLayout identityVerificationInProgress;

  private InclBvnInfoRowVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout identityVerificationInProgress) {
    this.rootView = rootView;
    this.identityVerificationInProgress = identityVerificationInProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclBvnInfoRowVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclBvnInfoRowVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with layout params from parent, and is added to parent only
    // when attachToParent is true; a null parent is then not allowed.
    View root = inflater.inflate(R.layout.incl_bvn_info_row_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclBvnInfoRowVerificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root needs no ID lookup, so bind has no missing-view path, only the null check above.
    LinearLayout identityVerificationInProgress = (LinearLayout) rootView;

    return new InclBvnInfoRowVerificationBinding((LinearLayout) rootView,
        identityVerificationInProgress);
  }
}
