/*
 * Wraps an inflated R.layout.content_payment tree, whose root must be a FrameLayout, and exposes
 * only that root through getRoot. Both inflate methods end in bind, which a caller holding an
 * already inflated view can also call directly.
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

public final class ContentPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentPaymentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the root's layout parameters; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaymentBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a root that is not a FrameLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentPaymentBinding((FrameLayout) rootView);
  }
}
