/*
 * Wraps the inflated withdrawal container, whose root must be a FrameLayout; inflate builds the
 * view and passes it to bind, which checks it and keeps it for getRoot().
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

/**
 * Binds content_withdrawal, the container of the withdrawal screen. The root must be a
 * FrameLayout; there are no child fields.
 */
public final class ContentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentWithdrawalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params, while false keeps it
    // detached until addView; a true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWithdrawalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    return new ContentWithdrawalBinding((FrameLayout) rootView);
  }
}
