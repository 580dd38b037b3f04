/*
 * Binds landing_item_vg_card, whose root is a CardView, to four TextViews and an ImageView.
 * inflate builds the view tree and passes its root to bind. bind resolves the five views in a
 * fixed order and constructs the binding only when all are present, otherwise throwing for the
 * first missing one. getRoot returns the card itself, so callers can treat the whole binding as
 * one card view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * With a private constructor and bind as the only path that creates instances, every field is
 * non-null in any instance.
 */
public final class LandingItemVgCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView leagueNameTextView;

  @NonNull
  public final TextView regionNameTextView;

  @NonNull
  public final TextView secondsTextView;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView vgSportImageView;

  private LandingItemVgCardBinding(@NonNull CardView rootView, @NonNull TextView leagueNameTextView,
      @NonNull TextView regionNameTextView, @NonNull TextView secondsTextView,
      @NonNull TextView startTitle, @NonNull ImageView vgSportImageView) {
    this.rootView = rootView;
    this.leagueNameTextView = leagueNameTextView;
    this.regionNameTextView = regionNameTextView;
    this.secondsTextView = secondsTextView;
    this.startTitle = startTitle;
    this.vgSportImageView = vgSportImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemVgCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemVgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing_item_vg_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemVgCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block can name the missing view.
    // For example, it reports R.id.secondsTextView when the two name views exist but that one does
    // not.
    missingId: {
      id = R.id.leagueNameTextView;
      TextView leagueNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTextView == null) {
        break missingId;
      }

      id = R.id.regionNameTextView;
      TextView regionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTextView == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      id = R.id.startTitle;
      TextView startTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.vgSportImageView;
      ImageView vgSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (vgSportImageView == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is another type throws
      // ClassCastException here, after all lookups have passed.
      return new LandingItemVgCardBinding((CardView) rootView, leagueNameTextView,
          regionNameTextView, secondsTextView, startTitle, vgSportImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
