/*
 * Wraps the fragment_bonuses_main layout. The inflate overloads build the views and pass the root
 * to bind, which casts it to RelativeLayout and keeps it; no child views are exposed.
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

public final class FragmentBonusesMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentBonusesMainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, while
    // parent still supplies its layout params; attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bonuses_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // rootView instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBonusesMainBinding((RelativeLayout) rootView);
  }
}
