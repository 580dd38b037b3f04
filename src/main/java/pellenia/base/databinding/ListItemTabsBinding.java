/*
 * Binds a row whose only view is a TabLayout that is itself the root, so no child lookup is
 * needed. bind only casts the given view, and the private root field and the public tabLayout
 * field both reference that same object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;

public final class ListItemTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private ListItemTabsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTabsBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is the only step that rejects a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is anything other than a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    return new ListItemTabsBinding((TabLayout) rootView, tabLayout);
  }
}
