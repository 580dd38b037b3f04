/*
 * Wraps the landing_item_myaccount_bonus_empty layout, whose RelativeLayout root has no children
 * bound by id, so the binding carries only the root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class LandingItemMyaccountBonusEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LandingItemMyaccountBonusEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemMyaccountBonusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMyaccountBonusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind receives the RelativeLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_myaccount_bonus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemMyaccountBonusEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check, a
    // binding with a null root would be created, because there are no child lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LandingItemMyaccountBonusEmptyBinding((RelativeLayout) rootView);
  }
}
