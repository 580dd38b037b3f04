/*
 * Binds the landing_item_myaccount_tabs layout: three TextViews, a RelativeLayout, a LinearLayout
 * and two ImageViews under a LinearLayout root. inflate creates the tree and passes the root to
 * bind. bind resolves the seven children by id in a fixed order, then returns a binding holding
 * them with the root, or throws naming the first id not found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * All seven child fields are final and set only by bind, and they reference the live views, so
 * changes made through them act on the displayed tree.
 */
public final class LandingItemMyaccountTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusesButton;

  @NonNull
  public final RelativeLayout bonusesButtonContainer;

  @NonNull
  public final LinearLayout bonusesLinear;

  @NonNull
  public final TextView casinoWinsButton;

  @NonNull
  public final ImageView starFill;

  @NonNull
  public final TextView ticketsButton;

  @NonNull
  public final ImageView whiteDotImageView;

  private LandingItemMyaccountTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusesButton, @NonNull RelativeLayout bonusesButtonContainer,
      @NonNull LinearLayout bonusesLinear, @NonNull TextView casinoWinsButton,
      @NonNull ImageView starFill, @NonNull TextView ticketsButton,
      @NonNull ImageView whiteDotImageView) {
    this.rootView = rootView;
    this.bonusesButton = bonusesButton;
    this.bonusesButtonContainer = bonusesButtonContainer;
    this.bonusesLinear = bonusesLinear;
    this.casinoWinsButton = casinoWinsButton;
    this.starFill = starFill;
    this.ticketsButton = ticketsButton;
    this.whiteDotImageView = whiteDotImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemMyaccountTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMyaccountTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is separate so bind gets the
    // LinearLayout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_myaccount_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemMyaccountTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bonusesButton;
      TextView bonusesButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusesButton == null) {
        break missingId;
      }

      id = R.id.bonusesButtonContainer;
      // The lookup result is checked against RelativeLayout on assignment, so a view with this id
      // but another class causes ClassCastException, not the missing-view error.
      RelativeLayout bonusesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesButtonContainer == null) {
        break missingId;
      }

      id = R.id.bonusesLinear;
      LinearLayout bonusesLinear = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLinear == null) {
        break missingId;
      }

      id = R.id.casinoWinsButton;
      TextView casinoWinsButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoWinsButton == null) {
        break missingId;
      }

      id = R.id.starFill;
      ImageView starFill = ViewBindings.findChildViewById(rootView, id);
      if (starFill == null) {
        break missingId;
      }

      id = R.id.ticketsButton;
      TextView ticketsButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsButton == null) {
        break missingId;
      }

      id = R.id.whiteDotImageView;
      ImageView whiteDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (whiteDotImageView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; this cast is the only type check on the root in
      // bind.
      return new LandingItemMyaccountTabsBinding((LinearLayout) rootView, bonusesButton,
          bonusesButtonContainer, bonusesLinear, casinoWinsButton, starFill, ticketsButton,
          whiteDotImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the block is left by a break, so id always holds the failed lookup's id
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
