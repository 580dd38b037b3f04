/*
 * Holds typed references to a banner card: a CardView root with an icon, a constraint Barrier, a
 * message and a title. The inflate overloads load the layout and feed the view to bind. bind
 * resolves four children by id in order and returns the instance. It throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ListOfferRapidBetsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root for this field rather than searching the
   * children.
   */
  @NonNull
  public final CardView betRapidBetsBanner;

  @NonNull
  public final ImageView rapidBetsIcon;

  /**
   * The Barrier is a view in the layout tree, so it is found by id and null-checked like the
   * visible children.
   */
  @NonNull
  public final Barrier rapidBetsIconBarrier;

  @NonNull
  public final TextView rapidBetsMsg;

  @NonNull
  public final TextView rapidBetsTitle;

  private ListOfferRapidBetsItemBinding(@NonNull CardView rootView,
      @NonNull CardView betRapidBetsBanner, @NonNull ImageView rapidBetsIcon,
      @NonNull Barrier rapidBetsIconBarrier, @NonNull TextView rapidBetsMsg,
      @NonNull TextView rapidBetsTitle) {
    this.rootView = rootView;
    this.betRapidBetsBanner = betRapidBetsBanner;
    this.rapidBetsIcon = rapidBetsIcon;
    this.rapidBetsIconBarrier = rapidBetsIconBarrier;
    this.rapidBetsMsg = rapidBetsMsg;
    this.rapidBetsTitle = rapidBetsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferRapidBetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferRapidBetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives correct layout params without attaching. addView then
    // attaches only when asked, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.list_offer_rapid_bets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferRapidBetsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the child
    // that was not found.
    missingId: {
      // Casting the root comes before any lookup and cannot break out. A root that is not a
      // CardView throws ClassCastException here, before any missing child is reported.
      CardView betRapidBetsBanner = (CardView) rootView;

      id = R.id.rapid_bets_icon;
      ImageView rapidBetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rapidBetsIcon == null) {
        break missingId;
      }

      id = R.id.rapid_bets_icon_barrier;
      Barrier rapidBetsIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rapidBetsIconBarrier == null) {
        break missingId;
      }

      id = R.id.rapid_bets_msg;
      TextView rapidBetsMsg = ViewBindings.findChildViewById(rootView, id);
      if (rapidBetsMsg == null) {
        break missingId;
      }

      id = R.id.rapid_bets_title;
      TextView rapidBetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rapidBetsTitle == null) {
        break missingId;
      }

      return new ListOfferRapidBetsItemBinding((CardView) rootView, betRapidBetsBanner,
          rapidBetsIcon, rapidBetsIconBarrier, rapidBetsMsg, rapidBetsTitle);
    }
    // Converts the id left by the failed lookup into its resource name. For example, a missing
    // barrier produces its name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
