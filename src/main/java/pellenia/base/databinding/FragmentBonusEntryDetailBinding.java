/*
 * Gives typed access to the views of the fragment_bonus_entry_detail layout, whose RelativeLayout
 * root holds 39 required children. These include condition icons and labels, couplers, dividers,
 * five WelcomeBonusPointView icons, info icons and texts, titles, a value text, a progress bar, a
 * rules button and ConstraintLayout helpers. Both inflate overloads end in bind, which looks each
 * id up in a fixed order. bind throws at the first absent one, and otherwise hands every view to
 * the private constructor. Callers then read the views through public final fields and the root
 * through getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.WelcomeBonusPointView;

public final class FragmentBonusEntryDetailBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. All the public fields are descendants found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet it is still required: bind throws
   * if its id is absent.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The first of four numbered condition icons. Each of the four has a matching conditionLabel
   * field, and every one is looked up separately by its own id.
   */
  @NonNull
  public final ImageView conditionIcon1;

  @NonNull
  public final ImageView conditionIcon2;

  @NonNull
  public final ImageView conditionIcon3;

  @NonNull
  public final ImageView conditionIcon4;

  @NonNull
  public final TextView conditionLabel1;

  @NonNull
  public final TextView conditionLabel2;

  @NonNull
  public final TextView conditionLabel3;

  @NonNull
  public final TextView conditionLabel4;

  /**
   * The container of the condition views, held as a field alongside its children. Each child is
   * also found directly from the root rather than through this container.
   */
  @NonNull
  public final ConstraintLayout conditionsContainer;

  /**
   * The first of four coupler image views. All four are required, and none is optional in bind.
   */
  @NonNull
  public final ImageView coupler1;

  @NonNull
  public final ImageView coupler2;

  @NonNull
  public final ImageView coupler3;

  @NonNull
  public final ImageView coupler4;

  /**
   * Typed only as View, so any widget class placed at this id satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Another ConstraintLayout helper. bind still treats it like any widget, so removing it from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * The first of five icons of the custom WelcomeBonusPointView type. If the layout puts any other
   * class at one of these ids, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WelcomeBonusPointView icon1;

  @NonNull
  public final WelcomeBonusPointView icon2;

  @NonNull
  public final WelcomeBonusPointView icon3;

  @NonNull
  public final WelcomeBonusPointView icon4;

  @NonNull
  public final WelcomeBonusPointView icon5;

  /**
   * The ConstraintLayout holding the icon views. The icons themselves are still resolved from the
   * root one by one.
   */
  @NonNull
  public final ConstraintLayout iconsContainer;

  /**
   * There are three info icons but five info text views below, and each has its own required id.
   */
  @NonNull
  public final ImageView infoIcon1;

  @NonNull
  public final ImageView infoIcon2;

  @NonNull
  public final ImageView infoIcon3;

  @NonNull
  public final TextView infoTextView1;

  @NonNull
  public final TextView infoTextView2;

  @NonNull
  public final TextView infoTextView3;

  @NonNull
  public final TextView infoTextView4;

  @NonNull
  public final TextView infoTextView5;

  /**
   * A plain ProgressBar reference. The binding only stores it and never changes its state.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as TextView even though it is a button, so a button-styled widget at this id must be a
   * TextView or subclass to bind.
   */
  @NonNull
  public final TextView rulesButton;

  @NonNull
  public final TextView titleTextView1;

  @NonNull
  public final TextView titleTextView2;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView valueTextView;

  /**
   * Takes the root plus 39 views in the same order as the return in bind. Many neighbouring
   * parameters share a type, so swapping two of them would still compile while pointing fields at
   * the wrong views.
   */
  private FragmentBonusEntryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView conditionIcon1,
      @NonNull ImageView conditionIcon2, @NonNull ImageView conditionIcon3,
      @NonNull ImageView conditionIcon4, @NonNull TextView conditionLabel1,
      @NonNull TextView conditionLabel2, @NonNull TextView conditionLabel3,
      @NonNull TextView conditionLabel4, @NonNull ConstraintLayout conditionsContainer,
      @NonNull ImageView coupler1, @NonNull ImageView coupler2, @NonNull ImageView coupler3,
      @NonNull ImageView coupler4, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull Guideline guideline1,
      @NonNull WelcomeBonusPointView icon1, @NonNull WelcomeBonusPointView icon2,
      @NonNull WelcomeBonusPointView icon3, @NonNull WelcomeBonusPointView icon4,
      @NonNull WelcomeBonusPointView icon5, @NonNull ConstraintLayout iconsContainer,
      @NonNull ImageView infoIcon1, @NonNull ImageView infoIcon2, @NonNull ImageView infoIcon3,
      @NonNull TextView infoTextView1, @NonNull TextView infoTextView2,
      @NonNull TextView infoTextView3, @NonNull TextView infoTextView4,
      @NonNull TextView infoTextView5, @NonNull ProgressBar progressBar,
      @NonNull TextView rulesButton, @NonNull TextView titleTextView1,
      @NonNull TextView titleTextView2, @NonNull LinearLayout topContainer,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.conditionIcon1 = conditionIcon1;
    this.conditionIcon2 = conditionIcon2;
    this.conditionIcon3 = conditionIcon3;
    this.conditionIcon4 = conditionIcon4;
    this.conditionLabel1 = conditionLabel1;
    this.conditionLabel2 = conditionLabel2;
    this.conditionLabel3 = conditionLabel3;
    this.conditionLabel4 = conditionLabel4;
    this.conditionsContainer = conditionsContainer;
    this.coupler1 = coupler1;
    this.coupler2 = coupler2;
    this.coupler3 = coupler3;
    this.coupler4 = coupler4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guideline1 = guideline1;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.iconsContainer = iconsContainer;
    this.infoIcon1 = infoIcon1;
    this.infoIcon2 = infoIcon2;
    this.infoIcon3 = infoIcon3;
    this.infoTextView1 = infoTextView1;
    this.infoTextView2 = infoTextView2;
    this.infoTextView3 = infoTextView3;
    this.infoTextView4 = infoTextView4;
    this.infoTextView5 = infoTextView5;
    this.progressBar = progressBar;
    this.rulesButton = rulesButton;
    this.titleTextView1 = titleTextView1;
    this.titleTextView2 = titleTextView2;
    this.topContainer = topContainer;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the view passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBonusEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached tree, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root for bind, and a
    // requested attachment is done with addView afterward.
    View root = inflater.inflate(R.layout.fragment_bonus_entry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusEntryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor call and reaches the throw with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups follow alphabetical field order from barrier to valueTextView. When several views
      // are missing, only the first in that order is reported, e.g. coupler2 before icon4.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.conditionIcon1;
      // The generic lookup is cast to the declared type by this assignment, so a view of the wrong
      // class throws ClassCastException here instead of reaching the null check.
      ImageView conditionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (conditionIcon1 == null) {
        break missingId;
      }

      id = R.id.conditionIcon2;
      ImageView conditionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionIcon2 == null) {
        break missingId;
      }

      id = R.id.conditionIcon3;
      ImageView conditionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (conditionIcon3 == null) {
        break missingId;
      }

      id = R.id.conditionIcon4;
      ImageView conditionIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (conditionIcon4 == null) {
        break missingId;
      }

      id = R.id.conditionLabel1;
      TextView conditionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel1 == null) {
        break missingId;
      }

      id = R.id.conditionLabel2;
      TextView conditionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel2 == null) {
        break missingId;
      }

      id = R.id.conditionLabel3;
      TextView conditionLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel3 == null) {
        break missingId;
      }

      id = R.id.conditionLabel4;
      TextView conditionLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel4 == null) {
        break missingId;
      }

      // Only reached once every conditionIcon and conditionLabel has been found, because each
      // earlier miss breaks out first.
      id = R.id.conditionsContainer;
      ConstraintLayout conditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionsContainer == null) {
        break missingId;
      }

      id = R.id.coupler1;
      ImageView coupler1 = ViewBindings.findChildViewById(rootView, id);
      if (coupler1 == null) {
        break missingId;
      }

      id = R.id.coupler2;
      ImageView coupler2 = ViewBindings.findChildViewById(rootView, id);
      if (coupler2 == null) {
        break missingId;
      }

      id = R.id.coupler3;
      ImageView coupler3 = ViewBindings.findChildViewById(rootView, id);
      if (coupler3 == null) {
        break missingId;
      }

      id = R.id.coupler4;
      ImageView coupler4 = ViewBindings.findChildViewById(rootView, id);
      if (coupler4 == null) {
        break missingId;
      }

      // Divider lookups cannot fail on type, since the target type is View, but a missing id still
      // ends the block.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The first WelcomeBonusPointView lookup. It follows the guideline check, so a missing
      // guideline1 is reported ahead of any missing icon.
      id = R.id.icon1;
      WelcomeBonusPointView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      WelcomeBonusPointView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      WelcomeBonusPointView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      WelcomeBonusPointView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      WelcomeBonusPointView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      // The icons container is checked after all five icons.
      id = R.id.iconsContainer;
      ConstraintLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon1;
      ImageView infoIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon1 == null) {
        break missingId;
      }

      id = R.id.infoIcon2;
      ImageView infoIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon2 == null) {
        break missingId;
      }

      id = R.id.infoIcon3;
      ImageView infoIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon3 == null) {
        break missingId;
      }

      id = R.id.infoTextView1;
      TextView infoTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView1 == null) {
        break missingId;
      }

      id = R.id.infoTextView2;
      TextView infoTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView2 == null) {
        break missingId;
      }

      id = R.id.infoTextView3;
      TextView infoTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView3 == null) {
        break missingId;
      }

      id = R.id.infoTextView4;
      TextView infoTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView4 == null) {
        break missingId;
      }

      id = R.id.infoTextView5;
      TextView infoTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView5 == null) {
        break missingId;
      }

      // Reached only after all 33 earlier lookups succeeded.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rulesButton;
      TextView rulesButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.titleTextView1;
      TextView titleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView1 == null) {
        break missingId;
      }

      id = R.id.titleTextView2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required id was present with a compatible type.
      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all 39 lookups. A root of another type
      // with every child present fails with ClassCastException, not with the exception below.
      return new FragmentBonusEntryDetailBinding((RelativeLayout) rootView, barrier,
          conditionIcon1, conditionIcon2, conditionIcon3, conditionIcon4, conditionLabel1,
          conditionLabel2, conditionLabel3, conditionLabel4, conditionsContainer, coupler1, coupler2,
          coupler3, coupler4, divider1, divider2, divider3, divider4, guideline1, icon1, icon2,
          icon3, icon4, icon5, iconsContainer, infoIcon1, infoIcon2, infoIcon3, infoTextView1,
          infoTextView2, infoTextView3, infoTextView4, infoTextView5, progressBar, rulesButton,
          titleTextView1, titleTextView2, topContainer, valueTextView);
    }
    // Converts the last attempted id into its resource name, so the exception names the single
    // view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
