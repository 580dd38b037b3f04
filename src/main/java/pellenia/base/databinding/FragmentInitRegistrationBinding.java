/*
 * Wraps the registration start layout, whose root is a FrameLayout with no bound children; inflate
 * builds it and bind only checks and casts the root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class FragmentInitRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInitRegistrationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_init_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitRegistrationBinding bind(@NonNull View rootView) {
    // Since no child views are bound, this null check and the cast below are the only validation;
    // a root that is not a FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInitRegistrationBinding((FrameLayout) rootView);
  }
}
