/*
 * Binds landing_item_topbetting_footer, a ConstraintLayout root with a Button, two TextViews and a
 * LinearLayout as required descendants. inflate creates the view tree and hands its root to bind.
 * bind resolves the four views in declaration order and either wraps them all or throws, naming
 * the first absent id. The binding keeps those references for its lifetime and performs no later
 * lookups.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemTopbettingFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToTicketButton;

  /**
   * top10Button and top5Button are typed as TextView, not Button, so only TextView members are
   * available through them.
   */
  @NonNull
  public final TextView top10Button;

  @NonNull
  public final TextView top5Button;

  @NonNull
  public final LinearLayout topSwitchContainer;

  private LandingItemTopbettingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToTicketButton, @NonNull TextView top10Button,
      @NonNull TextView top5Button, @NonNull LinearLayout topSwitchContainer) {
    this.rootView = rootView;
    this.addToTicketButton = addToTicketButton;
    this.top10Button = top10Button;
    this.top5Button = top5Button;
    this.topSwitchContainer = topSwitchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemTopbettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemTopbettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's root; parent is still passed for
    // layout params.
    View root = inflater.inflate(R.layout.landing_item_topbetting_footer, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemTopbettingFooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if addToTicketButton and top10Button are
    // found but top5Button is not, the break leaves id at R.id.top5Button and topSwitchContainer
    // is never looked up.
    missingId: {
      id = R.id.addToTicketButton;
      Button addToTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToTicketButton == null) {
        break missingId;
      }

      id = R.id.top10Button;
      TextView top10Button = ViewBindings.findChildViewById(rootView, id);
      if (top10Button == null) {
        break missingId;
      }

      id = R.id.top5Button;
      TextView top5Button = ViewBindings.findChildViewById(rootView, id);
      if (top5Button == null) {
        break missingId;
      }

      id = R.id.topSwitchContainer;
      LinearLayout topSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSwitchContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four views were found.
      return new LandingItemTopbettingFooterBinding((ConstraintLayout) rootView, addToTicketButton,
          top10Button, top5Button, topSwitchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
