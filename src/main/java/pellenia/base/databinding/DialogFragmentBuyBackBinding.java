/*
 * Holds typed references to the views of the dialog_fragment_buy_back layout so callers can use
 * them without their own findViewById calls. Callers get an instance in one of two ways. The
 * inflate methods build the view tree and then pass it to bind, or a caller can call bind directly
 * on a tree it has already inflated. bind resolves every required child id in a fixed order and
 * either returns a fully populated binding or throws. A returned instance therefore never holds a
 * null view, and getRoot hands back the RelativeLayout that was bound.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class DialogFragmentBuyBackBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptCheckbox;

  @NonNull
  public final TextView betTextView;

  @NonNull
  public final RelativeLayout blurContainer;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView blurViewMessage;

  @NonNull
  public final Button buyBackButton;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final View horizDivider;

  @NonNull
  public final TextView infoTextView3;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView slashTextView;

  /**
   * Bound from R.id.top_view, so unlike the other fields here its id is not simply the field name.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView winTextView;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. The parameter order must match the argument order in bind's constructor
   * call.
   */
  private DialogFragmentBuyBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox acceptCheckbox, @NonNull TextView betTextView,
      @NonNull RelativeLayout blurContainer, @NonNull ImageView blurView,
      @NonNull TextView blurViewMessage, @NonNull Button buyBackButton,
      @NonNull CircularProgressBar circularProgressBar, @NonNull TextView countdownTextView,
      @NonNull View horizDivider, @NonNull TextView infoTextView3,
      @NonNull RelativeLayout mainContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView slashTextView, @NonNull View topView, @NonNull TextView winTextView) {
    this.rootView = rootView;
    this.acceptCheckbox = acceptCheckbox;
    this.betTextView = betTextView;
    this.blurContainer = blurContainer;
    this.blurView = blurView;
    this.blurViewMessage = blurViewMessage;
    this.buyBackButton = buyBackButton;
    this.circularProgressBar = circularProgressBar;
    this.countdownTextView = countdownTextView;
    this.horizDivider = horizDivider;
    this.infoTextView3 = infoTextView3;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.slashTextView = slashTextView;
    this.topView = topView;
    this.winTextView = winTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. With no parent, layout params for the root cannot be
   * generated, so the caller must supply them when it adds the root somewhere.
   */
  @NonNull
  public static DialogFragmentBuyBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBuyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent type. Attaching is
    // always refused here and done below instead, because an attaching inflate returns the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_buy_back, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself. It works on any tree whose root is a RelativeLayout that has the
   * fifteen child ids below.
   */
  @NonNull
  public static DialogFragmentBuyBackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id` for the error message.
    int id;
    // Ids are checked in field order and the first null ends the block. One call therefore reports
    // only one missing view: with betTextView and winTextView both absent, the message names only
    // betTextView's id.
    missingId: {
      id = R.id.acceptCheckbox;
      // findChildViewById searches below the root and returns the result already cast to the
      // variable's type. A view of another class under this id fails here with ClassCastException,
      // not with the missing-view error.
      AppCompatCheckBox acceptCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckbox == null) {
        break missingId;
      }

      id = R.id.betTextView;
      TextView betTextView = ViewBindings.findChildViewById(rootView, id);
      if (betTextView == null) {
        break missingId;
      }

      id = R.id.blurContainer;
      RelativeLayout blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.blurView;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurViewMessage;
      TextView blurViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (blurViewMessage == null) {
        break missingId;
      }

      id = R.id.buyBackButton;
      Button buyBackButton = ViewBindings.findChildViewById(rootView, id);
      if (buyBackButton == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.horizDivider;
      View horizDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizDivider == null) {
        break missingId;
      }

      id = R.id.infoTextView3;
      TextView infoTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView3 == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slashTextView;
      TextView slashTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashTextView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.winTextView;
      TextView winTextView = ViewBindings.findChildViewById(rootView, id);
      if (winTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new DialogFragmentBuyBackBinding((RelativeLayout) rootView, acceptCheckbox, betTextView,
          blurContainer, blurView, blurViewMessage, buyBackButton, circularProgressBar,
          countdownTextView, horizDivider, infoTextView3, mainContainer, recyclerView, slashTextView,
          topView, winTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
