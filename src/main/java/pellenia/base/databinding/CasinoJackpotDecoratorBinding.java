/*
 * Wraps the casino_jackpot_decorator layout: inflate creates it, and bind checks for its one
 * required child, backgroundCard, before storing that child with the ConstraintLayout root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class CasinoJackpotDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  private CasinoJackpotDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundCard) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoJackpotDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoJackpotDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller gets a detached tree to add later; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.casino_jackpot_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoJackpotDecoratorBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so leaving this block means backgroundCard is missing.
    missingId: {
      id = R.id.backgroundCard;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      return new CasinoJackpotDecoratorBinding((ConstraintLayout) rootView, backgroundCard);
    }
    // getResourceName turns the int ID into its full package:type/name string, so the message
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
