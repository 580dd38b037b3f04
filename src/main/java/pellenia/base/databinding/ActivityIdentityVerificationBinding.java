/*
 * Binds the activity_identity_verification layout: a CoordinatorLayout root, a
 * ContentIdentityVerificationBinding over the identity_verification_container child, a ViewPager,
 * a TabLayout and the toolbar. bind checks those four ids in that order and builds the object only
 * when all of them resolve. Either inflate overload inflates the layout and calls bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;

public final class ActivityIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentIdentityVerificationBinding identityVerificationContainer;

  /**
   * The ViewPager and TabLayout are held as separate fields; this binding does not link the tabs
   * to the pager.
   */
  @NonNull
  public final ViewPager identityVerificationPagerContainer;

  @NonNull
  public final TabLayout identityVerificationTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityIdentityVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentIdentityVerificationBinding identityVerificationContainer,
      @NonNull ViewPager identityVerificationPagerContainer,
      @NonNull TabLayout identityVerificationTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.identityVerificationContainer = identityVerificationContainer;
    this.identityVerificationPagerContainer = identityVerificationPagerContainer;
    this.identityVerificationTabs = identityVerificationTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done with addView next, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.identity_verification_container;
      View identityVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationContainer == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the pager, tabs
      // and toolbar are checked.
      ContentIdentityVerificationBinding binding_identityVerificationContainer = ContentIdentityVerificationBinding.bind(identityVerificationContainer);

      id = R.id.identity_verification_pager_container;
      ViewPager identityVerificationPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationPagerContainer == null) {
        break missingId;
      }

      id = R.id.identity_verification_tabs;
      TabLayout identityVerificationTabs = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIdentityVerificationBinding((CoordinatorLayout) rootView,
          binding_identityVerificationContainer, identityVerificationPagerContainer,
          identityVerificationTabs, toolbar);
    }
    // Example: if the container and pager are found but there is no identity_verification_tabs
    // view, id holds that value, the toolbar is not searched, and the message gives the tabs'
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
