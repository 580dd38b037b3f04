/*
 * Binds the landing_item_casino_games layout, a ConstraintLayout root holding a RecyclerView and
 * two TextView buttons. inflate creates the tree and passes the root to bind. bind looks up the
 * three children in a fixed order, the list first, and returns a binding only when all three are
 * present. Keeping the references lets callers reach the list and both buttons without repeated id
 * searches.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemCasinoGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView casinoGamesRecyclerView;

  @NonNull
  public final TextView newGamesButton;

  @NonNull
  public final TextView popularGamesButton;

  private LandingItemCasinoGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView casinoGamesRecyclerView, @NonNull TextView newGamesButton,
      @NonNull TextView popularGamesButton) {
    this.rootView = rootView;
    this.casinoGamesRecyclerView = casinoGamesRecyclerView;
    this.newGamesButton = newGamesButton;
    this.popularGamesButton = popularGamesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemCasinoGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemCasinoGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the explicit addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_item_casino_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemCasinoGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss: with no recycler view present, the
    // two buttons are never searched and the error names casinoGamesRecyclerView.
    missingId: {
      id = R.id.casinoGamesRecyclerView;
      RecyclerView casinoGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (casinoGamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.newGamesButton;
      TextView newGamesButton = ViewBindings.findChildViewById(rootView, id);
      if (newGamesButton == null) {
        break missingId;
      }

      id = R.id.popularGamesButton;
      TextView popularGamesButton = ViewBindings.findChildViewById(rootView, id);
      if (popularGamesButton == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException for any other type.
      return new LandingItemCasinoGamesBinding((ConstraintLayout) rootView, casinoGamesRecyclerView,
          newGamesButton, popularGamesButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
