/*
 * Gives typed, non-null access to eleven child views of the list_group_chances layout under a
 * LinearLayout root. Callers get an instance from inflate, which creates the tree and passes it to
 * bind, or by calling bind directly on a tree they already hold. bind checks the children one by
 * one and throws on the first one it cannot find. The fields only hold what bind found and nothing
 * here changes the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListGroupChancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the adapter_divider_top id is accepted, and
   * callers get only View methods.
   */
  @NonNull
  public final View adapterDividerTop;

  @NonNull
  public final ImageView imgListChanceTypeLock;

  @NonNull
  public final ImageView imgListVictorySign;

  @NonNull
  public final TextView lblEvenPart2;

  @NonNull
  public final TextView lblEvenPart3;

  @NonNull
  public final TextView lblListVictoryTipsCount;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView matchTopping;

  /**
   * Also a plain View, found under overall_victory_divider and subject to the same loose type
   * check as adapterDividerTop.
   */
  @NonNull
  public final View overallVictoryDivider;

  @NonNull
  public final ImageView tooltipImageView;

  @NonNull
  public final ImageView upDownImageView;

  /**
   * Private, so every instance comes from bind and has passed all eleven null checks.
   */
  private ListGroupChancesBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterDividerTop, @NonNull ImageView imgListChanceTypeLock,
      @NonNull ImageView imgListVictorySign, @NonNull TextView lblEvenPart2,
      @NonNull TextView lblEvenPart3, @NonNull TextView lblListVictoryTipsCount,
      @NonNull LinearLayout mainContainer, @NonNull ImageView matchTopping,
      @NonNull View overallVictoryDivider, @NonNull ImageView tooltipImageView,
      @NonNull ImageView upDownImageView) {
    this.rootView = rootView;
    this.adapterDividerTop = adapterDividerTop;
    this.imgListChanceTypeLock = imgListChanceTypeLock;
    this.imgListVictorySign = imgListVictorySign;
    this.lblEvenPart2 = lblEvenPart2;
    this.lblEvenPart3 = lblEvenPart3;
    this.lblListVictoryTipsCount = lblListVictoryTipsCount;
    this.mainContainer = mainContainer;
    this.matchTopping = matchTopping;
    this.overallVictoryDivider = overallVictoryDivider;
    this.tooltipImageView = tooltipImageView;
    this.upDownImageView = upDownImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupChancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lends its layout params even when not attaching. Attaching requires parent
   * to be non-null, or addView throws.
   */
  @NonNull
  public static ListGroupChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_chances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupChancesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Ids are checked in the order the fields are declared, so the error names the first missing
    // one in that order. For example, if both lbl_even_part_3 and match_topping are absent, the
    // message names lbl_even_part_3.
    missingId: {
      id = R.id.adapter_divider_top;
      View adapterDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (adapterDividerTop == null) {
        break missingId;
      }

      id = R.id.img_list_chance_type_lock;
      ImageView imgListChanceTypeLock = ViewBindings.findChildViewById(rootView, id);
      if (imgListChanceTypeLock == null) {
        break missingId;
      }

      id = R.id.img_list_victory_sign;
      ImageView imgListVictorySign = ViewBindings.findChildViewById(rootView, id);
      if (imgListVictorySign == null) {
        break missingId;
      }

      id = R.id.lbl_even_part_2;
      TextView lblEvenPart2 = ViewBindings.findChildViewById(rootView, id);
      if (lblEvenPart2 == null) {
        break missingId;
      }

      id = R.id.lbl_even_part_3;
      TextView lblEvenPart3 = ViewBindings.findChildViewById(rootView, id);
      if (lblEvenPart3 == null) {
        break missingId;
      }

      id = R.id.lbl_list_victory_tips_count;
      TextView lblListVictoryTipsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblListVictoryTipsCount == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.match_topping;
      ImageView matchTopping = ViewBindings.findChildViewById(rootView, id);
      if (matchTopping == null) {
        break missingId;
      }

      id = R.id.overall_victory_divider;
      View overallVictoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (overallVictoryDivider == null) {
        break missingId;
      }

      id = R.id.tooltip_image_view;
      ImageView tooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      id = R.id.upDownImageView;
      ImageView upDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (upDownImageView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout but
      // holds every child throws ClassCastException here.
      return new ListGroupChancesBinding((LinearLayout) rootView, adapterDividerTop,
          imgListChanceTypeLock, imgListVictorySign, lblEvenPart2, lblEvenPart3,
          lblListVictoryTipsCount, mainContainer, matchTopping, overallVictoryDivider,
          tooltipImageView, upDownImageView);
    }
    // The message is built from the resource name of the id that failed, so it reads like "Missing
    // required view with ID: …:id/tooltip_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
