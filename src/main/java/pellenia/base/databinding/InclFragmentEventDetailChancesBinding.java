/*
 * Gives typed access to the views of the incl_fragment_event_detail_chances layout, which has a
 * RelativeLayout root and eight required children: a NestedExpandableListView, two
 * AppCompatButtons, two ConstraintLayouts and three TextViews. inflate produces the tree and
 * delegates to bind, which can also wrap a tree inflated elsewhere. Unlike some bindings, this one
 * has no field that aliases the root; all eight public fields come from id lookups.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.NestedExpandableListView;

public final class InclFragmentEventDetailChancesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout, and filled by casting the view passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First child checked in bind, so its id is reported whenever it is missing, even if later
   * children are missing too.
   */
  @NonNull
  public final NestedExpandableListView detailChancesExpandList;

  @NonNull
  public final AppCompatButton edEmptyAllButton;

  @NonNull
  public final ConstraintLayout edEmptyAllContainer;

  @NonNull
  public final AppCompatButton edEmptyCategoryButton;

  @NonNull
  public final ConstraintLayout edEmptyCategoryContainer;

  @NonNull
  public final TextView edEmptyCategoryMsgTextView;

  @NonNull
  public final TextView edNoOddsMessage;

  @NonNull
  public final TextView edNoOddsTitle;

  /**
   * Private constructor reached only from bind, so every field is known to be non-null.
   */
  private InclFragmentEventDetailChancesBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedExpandableListView detailChancesExpandList,
      @NonNull AppCompatButton edEmptyAllButton, @NonNull ConstraintLayout edEmptyAllContainer,
      @NonNull AppCompatButton edEmptyCategoryButton,
      @NonNull ConstraintLayout edEmptyCategoryContainer,
      @NonNull TextView edEmptyCategoryMsgTextView, @NonNull TextView edNoOddsMessage,
      @NonNull TextView edNoOddsTitle) {
    this.rootView = rootView;
    this.detailChancesExpandList = detailChancesExpandList;
    this.edEmptyAllButton = edEmptyAllButton;
    this.edEmptyAllContainer = edEmptyAllContainer;
    this.edEmptyCategoryButton = edEmptyCategoryButton;
    this.edEmptyCategoryContainer = edEmptyCategoryContainer;
    this.edEmptyCategoryMsgTextView = edEmptyCategoryMsgTextView;
    this.edNoOddsMessage = edNoOddsMessage;
    this.edNoOddsTitle = edNoOddsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclFragmentEventDetailChancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflate argument is fixed to false, and attaching happens through addView when
   * attachToParent is true. That call needs a non-null parent, or it throws a
   * NullPointerException.
   */
  @NonNull
  public static InclFragmentEventDetailChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_fragment_event_detail_chances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups, each ending the block on null with id set to the failing child. A child
   * whose class differs from its local's type throws ClassCastException at the assignment.
   */
  @NonNull
  public static InclFragmentEventDetailChancesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.detail_chances_expand_list;
      NestedExpandableListView detailChancesExpandList = ViewBindings.findChildViewById(rootView, id);
      if (detailChancesExpandList == null) {
        break missingId;
      }

      id = R.id.edEmptyAllButton;
      AppCompatButton edEmptyAllButton = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyAllButton == null) {
        break missingId;
      }

      id = R.id.edEmptyAllContainer;
      ConstraintLayout edEmptyAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyAllContainer == null) {
        break missingId;
      }

      id = R.id.edEmptyCategoryButton;
      AppCompatButton edEmptyCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryButton == null) {
        break missingId;
      }

      id = R.id.edEmptyCategoryContainer;
      ConstraintLayout edEmptyCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryContainer == null) {
        break missingId;
      }

      id = R.id.edEmptyCategoryMsgTextView;
      TextView edEmptyCategoryMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryMsgTextView == null) {
        break missingId;
      }

      id = R.id.edNoOddsMessage;
      TextView edNoOddsMessage = ViewBindings.findChildViewById(rootView, id);
      if (edNoOddsMessage == null) {
        break missingId;
      }

      id = R.id.edNoOddsTitle;
      TextView edNoOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (edNoOddsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found. A root that is not a
      // RelativeLayout therefore throws ClassCastException instead of the missing-view error.
      return new InclFragmentEventDetailChancesBinding((RelativeLayout) rootView,
          detailChancesExpandList, edEmptyAllButton, edEmptyAllContainer, edEmptyCategoryButton,
          edEmptyCategoryContainer, edEmptyCategoryMsgTextView, edNoOddsMessage, edNoOddsTitle);
    }
    // Reached only through a break, so id always names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
