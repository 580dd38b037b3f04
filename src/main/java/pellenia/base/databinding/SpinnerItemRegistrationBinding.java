/*
 * Binds spinner_item_registration, a layout consisting of one TextView. bind checks the root for
 * null and casts it, and rootView and spinnerTextView then refer to the same view. No child lookup
 * happens, so no missing-id error can arise.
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

public final class SpinnerItemRegistrationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final TextView spinnerTextView;

  private SpinnerItemRegistrationBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemRegistrationBinding bind(@NonNull View rootView) {
    // Explicit guard so a null root yields NullPointerException("rootView") before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView spinnerTextView = (TextView) rootView;
    return new SpinnerItemRegistrationBinding((TextView) rootView, spinnerTextView);
  }
}
