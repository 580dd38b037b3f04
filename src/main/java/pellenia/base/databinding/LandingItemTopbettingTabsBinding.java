/*
 * Binds landing_item_topbetting_tabs, a LinearLayout root with three required TextViews, through
 * inflate and bind. inflate builds the tree from the resource. bind resolves the three views and
 * either wraps them with the root or throws for the first one it cannot find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemTopbettingTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three tab views are plain TextViews, and bind requires each one, so a layout with fewer
   * tabs cannot be bound.
   */
  @NonNull
  public final TextView liveButton;

  @NonNull
  public final TextView overallButton;

  @NonNull
  public final TextView todayButton;

  private LandingItemTopbettingTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveButton, @NonNull TextView overallButton, @NonNull TextView todayButton) {
    this.rootView = rootView;
    this.liveButton = liveButton;
    this.overallButton = overallButton;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemTopbettingTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemTopbettingTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root itself; attaching, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.landing_item_topbetting_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemTopbettingTabsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go live, overall, today, and a miss breaks out with id still on that view. A layout
    // lacking both overallButton and todayButton reports only overallButton.
    missingId: {
      id = R.id.liveButton;
      TextView liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.overallButton;
      TextView overallButton = ViewBindings.findChildViewById(rootView, id);
      if (overallButton == null) {
        break missingId;
      }

      id = R.id.todayButton;
      TextView todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      return new LandingItemTopbettingTabsBinding((LinearLayout) rootView, liveButton,
          overallButton, todayButton);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
