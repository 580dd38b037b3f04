/*
 * Binds the inc_tooltip_graph_odds tree, rooted in a RelativeLayout, to seven typed fields: three
 * TextViews and four ImageViews. inflate builds the tree, attaches it to parent only on request
 * and hands the root to bind. bind fetches the children one by one in a fixed order and builds the
 * binding only when all seven are found; the first missing one aborts the rest. The root is kept
 * in rootView and returned by getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class IncTooltipGraphOddsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView approved;

  @NonNull
  public final ImageView blueCircle;

  @NonNull
  public final ImageView greenCircle;

  @NonNull
  public final ImageView imgCircleGraph;

  @NonNull
  public final TextView noLose;

  @NonNull
  public final ImageView redCircle;

  @NonNull
  public final TextView win;

  private IncTooltipGraphOddsBinding(@NonNull RelativeLayout rootView, @NonNull TextView approved,
      @NonNull ImageView blueCircle, @NonNull ImageView greenCircle,
      @NonNull ImageView imgCircleGraph, @NonNull TextView noLose, @NonNull ImageView redCircle,
      @NonNull TextView win) {
    this.rootView = rootView;
    this.approved = approved;
    this.blueCircle = blueCircle;
    this.greenCircle = greenCircle;
    this.imgCircleGraph = imgCircleGraph;
    this.noLose = noLose;
    this.redCircle = redCircle;
    this.win = win;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncTooltipGraphOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncTooltipGraphOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so root stays the RelativeLayout that bind casts, instead of
    // parent.
    View root = inflater.inflate(R.layout.inc_tooltip_graph_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncTooltipGraphOddsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order approved, blueCircle, greenCircle, imgCircleGraph, noLose,
    // redCircle, win; id is reset before each, so it holds the failing id when the block is left.
    missingId: {
      id = R.id.approved;
      TextView approved = ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.blueCircle;
      ImageView blueCircle = ViewBindings.findChildViewById(rootView, id);
      // For example, with approved present and blueCircle absent, id is R.id.blueCircle here, the
      // remaining five lookups never run and the message carries blueCircle's resource name.
      if (blueCircle == null) {
        break missingId;
      }

      id = R.id.greenCircle;
      ImageView greenCircle = ViewBindings.findChildViewById(rootView, id);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.imgCircleGraph;
      ImageView imgCircleGraph = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleGraph == null) {
        break missingId;
      }

      id = R.id.noLose;
      TextView noLose = ViewBindings.findChildViewById(rootView, id);
      if (noLose == null) {
        break missingId;
      }

      id = R.id.redCircle;
      ImageView redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new IncTooltipGraphOddsBinding((RelativeLayout) rootView, approved, blueCircle,
          greenCircle, imgCircleGraph, noLose, redCircle, win);
    }
    // The resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
