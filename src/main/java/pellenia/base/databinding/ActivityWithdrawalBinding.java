/*
 * Binds the withdrawal screen: inflate builds R.layout.activity_withdrawal, and bind finds the
 * content container and the toolbar under the CoordinatorLayout root. The container view is handed
 * to ContentWithdrawalBinding.bind, so its own children are reached through
 * contentWithdrawalLayout. This class holds only the toolbar directly.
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

import pellenia.base.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding object, not the raw container view.
   */
  @NonNull
  public final ContentWithdrawalBinding contentWithdrawalLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWithdrawalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentWithdrawalBinding contentWithdrawalLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentWithdrawalLayout = contentWithdrawalLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so that the returned root is this layout rather than
    // the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.content_withdrawal_layout;
      View contentWithdrawalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentWithdrawalLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found and before the toolbar lookup.
      // Anything it throws therefore surfaces ahead of a missing-toolbar error.
      ContentWithdrawalBinding binding_contentWithdrawalLayout = ContentWithdrawalBinding.bind(contentWithdrawalLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((CoordinatorLayout) rootView,
          binding_contentWithdrawalLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
