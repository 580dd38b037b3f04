/*
 * Binds a list_row_search_offer row, rooted at a RelativeLayout, to thirteen typed child views:
 * six TextViews, one ImageView, two LinearLayouts, two RelativeLayouts and two plain Views.
 * Callers either inflate a fresh row or bind a view they already have; both paths end in bind.
 * bind looks each id up in declaration order and stops at the first missing one with a
 * NullPointerException naming it. The resulting object cannot be changed and keeps no state beyond
 * these references.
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

public final class ListRowSearchOfferBinding implements ViewBinding {
  /**
   * Root of the row, cast in bind; it is separate from searchOfferLayout and searchOfferRowLayout,
   * the two RelativeLayouts that are looked up by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchLeagueLabel;

  @NonNull
  public final TextView searchOfferDate;

  @NonNull
  public final LinearLayout searchOfferDateLayout;

  @NonNull
  public final ImageView searchOfferImage;

  @NonNull
  public final RelativeLayout searchOfferLayout;

  /**
   * Declared as plain View, so bind accepts any view class under these two ids, and only the base
   * View API is available through them.
   */
  @NonNull
  public final View searchOfferLineBottom;

  @NonNull
  public final View searchOfferLineTop;

  @NonNull
  public final TextView searchOfferName;

  @NonNull
  public final RelativeLayout searchOfferRowLayout;

  @NonNull
  public final TextView searchOfferTime;

  @NonNull
  public final TextView searchRegionLabel;

  @NonNull
  public final LinearLayout searchScopeLayout;

  @NonNull
  public final TextView searchSportLabel;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ListRowSearchOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchLeagueLabel, @NonNull TextView searchOfferDate,
      @NonNull LinearLayout searchOfferDateLayout, @NonNull ImageView searchOfferImage,
      @NonNull RelativeLayout searchOfferLayout, @NonNull View searchOfferLineBottom,
      @NonNull View searchOfferLineTop, @NonNull TextView searchOfferName,
      @NonNull RelativeLayout searchOfferRowLayout, @NonNull TextView searchOfferTime,
      @NonNull TextView searchRegionLabel, @NonNull LinearLayout searchScopeLayout,
      @NonNull TextView searchSportLabel) {
    this.rootView = rootView;
    this.searchLeagueLabel = searchLeagueLabel;
    this.searchOfferDate = searchOfferDate;
    this.searchOfferDateLayout = searchOfferDateLayout;
    this.searchOfferImage = searchOfferImage;
    this.searchOfferLayout = searchOfferLayout;
    this.searchOfferLineBottom = searchOfferLineBottom;
    this.searchOfferLineTop = searchOfferLineTop;
    this.searchOfferName = searchOfferName;
    this.searchOfferRowLayout = searchOfferRowLayout;
    this.searchOfferTime = searchOfferTime;
    this.searchRegionLabel = searchRegionLabel;
    this.searchScopeLayout = searchScopeLayout;
    this.searchSportLabel = searchSportLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row that has no container to derive layout parameters from.
   */
  @NonNull
  public static ListRowSearchOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowSearchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout parameters can be built from it; the
    // explicit addView attaches the row only when asked and would throw if parent were null.
    View root = inflater.inflate(R.layout.list_row_search_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowSearchOfferBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the thirteen lookups, so after a break it identifies the
    // one that failed; a row that lacks only search_sport_label passes twelve checks and reports
    // that last id.
    missingId: {
      id = R.id.search_league_label;
      TextView searchLeagueLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLeagueLabel == null) {
        break missingId;
      }

      id = R.id.search_offer_date;
      TextView searchOfferDate = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferDate == null) {
        break missingId;
      }

      id = R.id.search_offer_date_layout;
      LinearLayout searchOfferDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferDateLayout == null) {
        break missingId;
      }

      id = R.id.search_offer_image;
      ImageView searchOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferImage == null) {
        break missingId;
      }

      id = R.id.search_offer_layout;
      RelativeLayout searchOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferLayout == null) {
        break missingId;
      }

      id = R.id.search_offer_line_bottom;
      View searchOfferLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferLineBottom == null) {
        break missingId;
      }

      id = R.id.search_offer_line_top;
      View searchOfferLineTop = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferLineTop == null) {
        break missingId;
      }

      id = R.id.search_offer_name;
      TextView searchOfferName = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferName == null) {
        break missingId;
      }

      id = R.id.search_offer_row_layout;
      RelativeLayout searchOfferRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferRowLayout == null) {
        break missingId;
      }

      id = R.id.search_offer_time;
      TextView searchOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferTime == null) {
        break missingId;
      }

      id = R.id.search_region_label;
      TextView searchRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchRegionLabel == null) {
        break missingId;
      }

      id = R.id.search_scope_layout;
      LinearLayout searchScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchScopeLayout == null) {
        break missingId;
      }

      id = R.id.search_sport_label;
      TextView searchSportLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchSportLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ListRowSearchOfferBinding((RelativeLayout) rootView, searchLeagueLabel,
          searchOfferDate, searchOfferDateLayout, searchOfferImage, searchOfferLayout,
          searchOfferLineBottom, searchOfferLineTop, searchOfferName, searchOfferRowLayout,
          searchOfferTime, searchRegionLabel, searchScopeLayout, searchSportLabel);
    }
    // getResourceName yields the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
