/*
 * Binds the activity_xxl_bonus layout: a CoordinatorLayout root, its toolbar and the included
 * xxl_bonus_container, which is wrapped in its own ContentXxlBonusBinding. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by ID and throws if one
 * is absent.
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

public final class ActivityXxlBonusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Wraps the included container view, so that layout's children are reached through this nested
   * binding.
   */
  @NonNull
  public final ContentXxlBonusBinding xxlBonusContainer;

  private ActivityXxlBonusBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ContentXxlBonusBinding xxlBonusContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.xxlBonusContainer = xxlBonusContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXxlBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXxlBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params that fit it, but false keeps the view unattached. It is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_xxl_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXxlBonusBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // id keeps the ID of the latest lookup, so a break from this block reports the first missing
    // view, for example package:id/toolbar when the toolbar is absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xxl_bonus_container;
      View xxlBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (xxlBonusContainer == null) {
        break missingId;
      }
      ContentXxlBonusBinding binding_xxlBonusContainer = ContentXxlBonusBinding.bind(xxlBonusContainer);

      return new ActivityXxlBonusBinding((CoordinatorLayout) rootView, toolbar,
          binding_xxlBonusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
