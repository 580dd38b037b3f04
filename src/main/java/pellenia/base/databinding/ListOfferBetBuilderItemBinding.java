/*
 * Binds a bet-builder card whose CardView root is also exposed as betBuilderBanner, alongside an
 * icon, a ConstraintLayout Barrier and two TextViews found by ID. bind casts the root first, then
 * looks up the four children in order. It throws naming the first missing ID, so a returned
 * binding has every field set.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferBetBuilderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView betBuilderBanner;

  @NonNull
  public final ImageView betBuilderIcon;

  /**
   * Barrier is a ConstraintLayout helper that other views can be constrained against; bind
   * requires it like any visible child, so the layout must give it this ID.
   */
  @NonNull
  public final Barrier betBuilderIconBarrier;

  @NonNull
  public final TextView betBuilderMsg;

  @NonNull
  public final TextView betBuilderTitle;

  private ListOfferBetBuilderItemBinding(@NonNull CardView rootView,
      @NonNull CardView betBuilderBanner, @NonNull ImageView betBuilderIcon,
      @NonNull Barrier betBuilderIconBarrier, @NonNull TextView betBuilderMsg,
      @NonNull TextView betBuilderTitle) {
    this.rootView = rootView;
    this.betBuilderBanner = betBuilderBanner;
    this.betBuilderIcon = betBuilderIcon;
    this.betBuilderIconBarrier = betBuilderIconBarrier;
    this.betBuilderMsg = betBuilderMsg;
    this.betBuilderTitle = betBuilderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferBetBuilderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferBetBuilderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_offer_bet_builder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferBetBuilderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked; every break below sets id first, so the
      // later getResourceName call always has an ID to name.
      CardView betBuilderBanner = (CardView) rootView;

      id = R.id.bet_builder_icon;
      ImageView betBuilderIcon = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderIcon == null) {
        break missingId;
      }

      id = R.id.bet_builder_icon_barrier;
      Barrier betBuilderIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderIconBarrier == null) {
        break missingId;
      }

      id = R.id.bet_builder_msg;
      TextView betBuilderMsg = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderMsg == null) {
        break missingId;
      }

      id = R.id.bet_builder_title;
      TextView betBuilderTitle = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderTitle == null) {
        break missingId;
      }

      // betBuilderBanner and the private rootView are the same CardView instance, so getRoot and
      // the public field return one object.
      return new ListOfferBetBuilderItemBinding((CardView) rootView, betBuilderBanner,
          betBuilderIcon, betBuilderIconBarrier, betBuilderMsg, betBuilderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
