/*
 * Binds the fragment_bonus_scout_state layout, a FrameLayout root, into seventeen typed fields.
 * These cover title and value label pairs for code, count, month and total, two subtitles, a
 * divider, a generate button in its own container, email and SMS send buttons, a summary container
 * and the bottom-buttons include. The inflate overloads build the view tree, and bind resolves
 * every id in a fixed order, throwing on the first one missing. No state is static; each instance
 * holds references only into the tree it was bound from.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusScoutStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView codeValueLabel;

  @NonNull
  public final TextView countTitleLabel;

  @NonNull
  public final TextView countValueLabel;

  /**
   * Declared as a plain View, so it exposes only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton generateButton;

  @NonNull
  public final LinearLayout generateContainer;

  /**
   * A nested binding for an included layout, built by that layout's own bind while this class's
   * bind runs.
   */
  @NonNull
  public final InclBonusBottomVertBtnsBinding inclBonusBottomVertBtns;

  @NonNull
  public final TextView monthTitleLabel;

  @NonNull
  public final TextView monthValueLabel;

  @NonNull
  public final AppCompatButton sendViaEmailButton;

  @NonNull
  public final AppCompatButton sendViaSmsButton;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * Maps the id subtitle_label_2; the id has an underscore before the digit, but the field name
   * does not.
   */
  @NonNull
  public final TextView subtitleLabel2;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView totalTitleLabel;

  @NonNull
  public final TextView totalValueLabel;

  /**
   * Parameter order must match the call at the end of bind. Ten parameters are TextView, so
   * swapping two of them still compiles but wires labels to the wrong fields.
   */
  private FragmentBonusScoutStateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView codeLabel, @NonNull TextView codeValueLabel,
      @NonNull TextView countTitleLabel, @NonNull TextView countValueLabel,
      @NonNull View divider, @NonNull AppCompatButton generateButton,
      @NonNull LinearLayout generateContainer,
      @NonNull InclBonusBottomVertBtnsBinding inclBonusBottomVertBtns,
      @NonNull TextView monthTitleLabel, @NonNull TextView monthValueLabel,
      @NonNull AppCompatButton sendViaEmailButton, @NonNull AppCompatButton sendViaSmsButton,
      @NonNull TextView subtitleLabel, @NonNull TextView subtitleLabel2,
      @NonNull ConstraintLayout summaryContainer, @NonNull TextView totalTitleLabel,
      @NonNull TextView totalValueLabel) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.codeValueLabel = codeValueLabel;
    this.countTitleLabel = countTitleLabel;
    this.countValueLabel = countValueLabel;
    this.divider = divider;
    this.generateButton = generateButton;
    this.generateContainer = generateContainer;
    this.inclBonusBottomVertBtns = inclBonusBottomVertBtns;
    this.monthTitleLabel = monthTitleLabel;
    this.monthValueLabel = monthValueLabel;
    this.sendViaEmailButton = sendViaEmailButton;
    this.sendViaSmsButton = sendViaSmsButton;
    this.subtitleLabel = subtitleLabel;
    this.subtitleLabel2 = subtitleLabel2;
    this.summaryContainer = summaryContainer;
    this.totalTitleLabel = totalTitleLabel;
    this.totalValueLabel = totalValueLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusScoutStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is not added anywhere and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusScoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only informs layout parameters; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_scout_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusScoutStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so if several views are absent only the first is reported,
    // for example code_label before divider. id is set before each lookup so that the break
    // carries it out of the block.
    missingId: {
      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.code_value_label;
      TextView codeValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeValueLabel == null) {
        break missingId;
      }

      id = R.id.count_title_label;
      TextView countTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (countTitleLabel == null) {
        break missingId;
      }

      id = R.id.count_value_label;
      TextView countValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (countValueLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.generate_button;
      AppCompatButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.generate_container;
      LinearLayout generateContainer = ViewBindings.findChildViewById(rootView, id);
      if (generateContainer == null) {
        break missingId;
      }

      // Found as a View and then handed to the nested bind, which checks the included layout's own
      // ids before month_title_label is looked up here.
      id = R.id.incl_bonus_bottom_vert_btns;
      View inclBonusBottomVertBtns = ViewBindings.findChildViewById(rootView, id);
      if (inclBonusBottomVertBtns == null) {
        break missingId;
      }
      InclBonusBottomVertBtnsBinding binding_inclBonusBottomVertBtns = InclBonusBottomVertBtnsBinding.bind(inclBonusBottomVertBtns);

      id = R.id.month_title_label;
      TextView monthTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleLabel == null) {
        break missingId;
      }

      id = R.id.month_value_label;
      TextView monthValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthValueLabel == null) {
        break missingId;
      }

      id = R.id.send_via_email_button;
      AppCompatButton sendViaEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendViaEmailButton == null) {
        break missingId;
      }

      id = R.id.send_via_sms_button;
      AppCompatButton sendViaSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendViaSmsButton == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label_2;
      TextView subtitleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel2 == null) {
        break missingId;
      }

      // The generic lookup casts to ConstraintLayout at this assignment, so a view of another type
      // under summary_container throws ClassCastException here.
      id = R.id.summary_container;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.total_title_label;
      TextView totalTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleLabel == null) {
        break missingId;
      }

      id = R.id.total_value_label;
      TextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalValueLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the FrameLayout cast throws
      // ClassCastException if the layout root has another type.
      return new FragmentBonusScoutStateBinding((FrameLayout) rootView, codeLabel, codeValueLabel,
          countTitleLabel, countValueLabel, divider, generateButton, generateContainer,
          binding_inclBonusBottomVertBtns, monthTitleLabel, monthValueLabel, sendViaEmailButton,
          sendViaSmsButton, subtitleLabel, subtitleLabel2, summaryContainer, totalTitleLabel,
          totalValueLabel);
    }
    // Reached only via a break; getResourceName turns the stored id into its resource name, for
    // instance the one for month_value_label when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
