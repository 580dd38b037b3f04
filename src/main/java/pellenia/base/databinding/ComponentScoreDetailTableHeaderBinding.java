/*
 * Turns the header layout resource into a typed set of view references. inflate creates the view
 * tree, and bind then finds each required child by its ID and passes them all to the private
 * constructor. A binding object therefore exists only when every child was found. All fields are
 * final and set once, and getRoot hands back the LinearLayout that roots the tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A view binding for layout {@code component_score_detail_table_header.xml}.
 */
public final class ComponentScoreDetailTableHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field holds the view bind found under the matching R.id. The field can never
   * be null, because bind throws before the constructor runs if any lookup comes back empty.
   */
  @NonNull
  public final TextView headerGp1;

  @NonNull
  public final TextView headerGp2;

  @NonNull
  public final TextView headerGp3;

  @NonNull
  public final TextView headerGp4;

  @NonNull
  public final TextView headerGp5;

  @NonNull
  public final TextView headerGp6;

  @NonNull
  public final TextView headerGp7;

  /**
   * Unlike its TextView neighbours, this field is typed AppCompatImageView. The view under this ID
   * must be that type or a subclass, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView headerGpCorners;

  @NonNull
  public final TextView headerGpCurrent;

  @NonNull
  public final TextView headerGpExtraInning;

  @NonNull
  public final TextView headerGpGames;

  @NonNull
  public final TextView headerGpHalftime;

  @NonNull
  public final TextView headerGpOvertime;

  @NonNull
  public final TextView headerGpOvertime1;

  @NonNull
  public final TextView headerGpOvertime2;

  @NonNull
  public final TextView headerGpPenalty;

  /**
   * This field and the yellow-card field are typed as plain View, so any view class carrying these
   * IDs satisfies the binding.
   */
  @NonNull
  public final View headerGpRedCard;

  @NonNull
  public final View headerGpYellowCard;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all 18
   * lookups have succeeded.
   */
  private ComponentScoreDetailTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerGp1, @NonNull TextView headerGp2, @NonNull TextView headerGp3,
      @NonNull TextView headerGp4, @NonNull TextView headerGp5, @NonNull TextView headerGp6,
      @NonNull TextView headerGp7, @NonNull AppCompatImageView headerGpCorners,
      @NonNull TextView headerGpCurrent, @NonNull TextView headerGpExtraInning,
      @NonNull TextView headerGpGames, @NonNull TextView headerGpHalftime,
      @NonNull TextView headerGpOvertime, @NonNull TextView headerGpOvertime1,
      @NonNull TextView headerGpOvertime2, @NonNull TextView headerGpPenalty,
      @NonNull View headerGpRedCard, @NonNull View headerGpYellowCard) {
    this.rootView = rootView;
    this.headerGp1 = headerGp1;
    this.headerGp2 = headerGp2;
    this.headerGp3 = headerGp3;
    this.headerGp4 = headerGp4;
    this.headerGp5 = headerGp5;
    this.headerGp6 = headerGp6;
    this.headerGp7 = headerGp7;
    this.headerGpCorners = headerGpCorners;
    this.headerGpCurrent = headerGpCurrent;
    this.headerGpExtraInning = headerGpExtraInning;
    this.headerGpGames = headerGpGames;
    this.headerGpHalftime = headerGpHalftime;
    this.headerGpOvertime = headerGpOvertime;
    this.headerGpOvertime1 = headerGpOvertime1;
    this.headerGpOvertime2 = headerGpOvertime2;
    this.headerGpPenalty = headerGpPenalty;
    this.headerGpRedCard = headerGpRedCard;
    this.headerGpYellowCard = headerGpYellowCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ComponentScoreDetailTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreDetailTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which always receives false. The parent
    // only supplies layout params here, and attaching is done separately by addView. Passing true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.component_score_detail_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScoreDetailTableHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, for the error message.
    int id;
    // Each lookup either falls through to the next or breaks out of the block. Reaching the return
    // inside the block means every child was found. The checks run in field order, so only the
    // first missing ID is reported: if headerGp_3 is absent, id holds R.id.headerGp_3 and the
    // later lookups never run.
    missingId: {
      id = R.id.headerGp_1;
      TextView headerGp1 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp1 == null) {
        break missingId;
      }

      id = R.id.headerGp_2;
      TextView headerGp2 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp2 == null) {
        break missingId;
      }

      id = R.id.headerGp_3;
      TextView headerGp3 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp3 == null) {
        break missingId;
      }

      id = R.id.headerGp_4;
      TextView headerGp4 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp4 == null) {
        break missingId;
      }

      id = R.id.headerGp_5;
      TextView headerGp5 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp5 == null) {
        break missingId;
      }

      id = R.id.headerGp_6;
      TextView headerGp6 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp6 == null) {
        break missingId;
      }

      id = R.id.headerGp_7;
      TextView headerGp7 = ViewBindings.findChildViewById(rootView, id);
      if (headerGp7 == null) {
        break missingId;
      }

      id = R.id.headerGpCorners;
      AppCompatImageView headerGpCorners = ViewBindings.findChildViewById(rootView, id);
      if (headerGpCorners == null) {
        break missingId;
      }

      id = R.id.headerGpCurrent;
      TextView headerGpCurrent = ViewBindings.findChildViewById(rootView, id);
      if (headerGpCurrent == null) {
        break missingId;
      }

      id = R.id.headerGpExtraInning;
      TextView headerGpExtraInning = ViewBindings.findChildViewById(rootView, id);
      if (headerGpExtraInning == null) {
        break missingId;
      }

      id = R.id.headerGpGames;
      TextView headerGpGames = ViewBindings.findChildViewById(rootView, id);
      if (headerGpGames == null) {
        break missingId;
      }

      id = R.id.headerGpHalftime;
      TextView headerGpHalftime = ViewBindings.findChildViewById(rootView, id);
      if (headerGpHalftime == null) {
        break missingId;
      }

      id = R.id.headerGpOvertime;
      TextView headerGpOvertime = ViewBindings.findChildViewById(rootView, id);
      if (headerGpOvertime == null) {
        break missingId;
      }

      id = R.id.headerGpOvertime_1;
      TextView headerGpOvertime1 = ViewBindings.findChildViewById(rootView, id);
      if (headerGpOvertime1 == null) {
        break missingId;
      }

      id = R.id.headerGpOvertime_2;
      TextView headerGpOvertime2 = ViewBindings.findChildViewById(rootView, id);
      if (headerGpOvertime2 == null) {
        break missingId;
      }

      id = R.id.headerGpPenalty;
      TextView headerGpPenalty = ViewBindings.findChildViewById(rootView, id);
      if (headerGpPenalty == null) {
        break missingId;
      }

      id = R.id.headerGpRedCard;
      View headerGpRedCard = ViewBindings.findChildViewById(rootView, id);
      if (headerGpRedCard == null) {
        break missingId;
      }

      id = R.id.headerGpYellowCard;
      View headerGpYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (headerGpYellowCard == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws a ClassCastException even
      // though every child lookup succeeded.
      return new ComponentScoreDetailTableHeaderBinding((LinearLayout) rootView, headerGp1,
          headerGp2, headerGp3, headerGp4, headerGp5, headerGp6, headerGp7, headerGpCorners,
          headerGpCurrent, headerGpExtraInning, headerGpGames, headerGpHalftime, headerGpOvertime,
          headerGpOvertime1, headerGpOvertime2, headerGpPenalty, headerGpRedCard, headerGpYellowCard);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // exception names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
