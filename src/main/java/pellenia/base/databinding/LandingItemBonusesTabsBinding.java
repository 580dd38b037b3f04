/*
 * Wraps the landing_item_bonuses_tabs layout, a LinearLayout root with two TextView children, in
 * an object that holds direct references to those views. Callers either inflate the layout through
 * one of the two inflate methods, which end in bind, or pass an already inflated root to bind.
 * bind finds each child by id once, so later access is a field read rather than a tree search, and
 * it builds the object only when every required view is found.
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

public final class LandingItemBonusesTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bettingButton;

  @NonNull
  public final TextView casinoButton;

  private LandingItemBonusesTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bettingButton, @NonNull TextView casinoButton) {
    this.rootView = rootView;
    this.bettingButton = bettingButton;
    this.casinoButton = casinoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemBonusesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemBonusesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params; attaching is done below
    // on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_item_bonuses_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemBonusesTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bettingButton;
      TextView bettingButton = ViewBindings.findChildViewById(rootView, id);
      if (bettingButton == null) {
        break missingId;
      }

      id = R.id.casinoButton;
      TextView casinoButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LandingItemBonusesTabsBinding((LinearLayout) rootView, bettingButton,
          casinoButton);
    }
    // id still holds the lookup that failed: if bettingButton is found but casinoButton is not, id
    // is R.id.casinoButton and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
