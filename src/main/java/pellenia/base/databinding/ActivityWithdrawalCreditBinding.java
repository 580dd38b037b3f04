/*
 * Binds the withdrawal-credit screen, whose root is a DrawerLayout. inflate builds
 * R.layout.activity_withdrawal_credit, and bind collects the toolbar, a ViewPager and a TabLayout
 * beneath the root. The root is stored twice, as rootView and as drawerLayout, so getRoot and the
 * drawerLayout field both return the same object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;

public final class ActivityWithdrawalCreditBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager withdrawalCreditContainer;

  @NonNull
  public final TabLayout withdrawalCreditTabs;

  private ActivityWithdrawalCreditBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager withdrawalCreditContainer, @NonNull TabLayout withdrawalCreditTabs) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.withdrawalCreditContainer = withdrawalCreditContainer;
    this.withdrawalCreditTabs = withdrawalCreditTabs;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, because inflating with attach true would return the
    // parent, not this root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalCreditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, so it has no null check and no id
      // that could be reported. A root that is not a DrawerLayout fails here with
      // ClassCastException before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawal_credit_container;
      ViewPager withdrawalCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCreditContainer == null) {
        break missingId;
      }

      id = R.id.withdrawal_credit_tabs;
      TabLayout withdrawalCreditTabs = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCreditTabs == null) {
        break missingId;
      }

      return new ActivityWithdrawalCreditBinding((DrawerLayout) rootView, drawerLayout, toolbar,
          withdrawalCreditContainer, withdrawalCreditTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
