/*
 * Binds the landing_item_myaccount_bonus_card layout: a LinearLayout root holding a CardView, an
 * ImageView, two TextViews and a plain View. The inflate overloads create the tree and defer to
 * bind. bind resolves all five children by id in order and builds the binding, or throws
 * NullPointerException carrying the resource name of the first missing one.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * getRoot returns the outer LinearLayout, while bonusCardView is a separate child found by id
 * inside it, so changes aimed at the card go through the field, not the root.
 */
public final class LandingItemMyaccountBonusCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bonusCardView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Typed only as View, so without a cast only plain View operations such as visibility or layout
   * parameters are available.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView titleTextView;

  private LandingItemMyaccountBonusCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bonusCardView, @NonNull TextView detailTextView,
      @NonNull ImageView iconImageView, @NonNull View spacerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bonusCardView = bonusCardView;
    this.detailTextView = detailTextView;
    this.iconImageView = iconImageView;
    this.spacerView = spacerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemMyaccountBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMyaccountBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets the LinearLayout root, not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_myaccount_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic lookup is checked against each local's declared type on assignment. A view that
   * carries one of these ids but has another class fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public static LandingItemMyaccountBonusCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bonusCardView;
      CardView bonusCardView = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.spacerView;
      // Even spacerView is required: if it is dropped from the XML, every call to bind for this
      // layout throws.
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LandingItemMyaccountBonusCardBinding((LinearLayout) rootView, bonusCardView,
          detailTextView, iconImageView, spacerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block exits on the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
