/*
 * Wraps an inflated view whose root is a LinearLayout and returns that root from getRoot(); both
 * inflate overloads end in bind, which checks the view for null and casts it.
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

/**
 * Binds content_identity_verification_in_progress, the notice that uploaded documents are being
 * checked. It starts hidden and has no child fields; screens only toggle its root.
 */
public final class ContentIdentityVerificationInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentIdentityVerificationInProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIdentityVerificationInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIdentityVerificationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's own root;
    // attaching is left to addView below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.content_identity_verification_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIdentityVerificationInProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentIdentityVerificationInProgressBinding((LinearLayout) rootView);
  }
}
