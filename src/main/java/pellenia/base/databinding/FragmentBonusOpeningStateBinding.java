/*
 * Binds the fragment_bonus_opening_state layout to eight required children: two LinearLayout
 * containers, four text views, a NestedScrollView and an included vertical-buttons layout. Both
 * inflate overloads reach bind through the same path. bind searches for each id in field order and
 * wraps the include in its own binding. It then returns the instance, or throws naming the first
 * id that was not found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusOpeningStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two containers are exposed as LinearLayouts, so their children can be added, removed or
   * hidden directly through these fields.
   */
  @NonNull
  public final LinearLayout actualContainer;

  @NonNull
  public final TextView actualDateTextView;

  @NonNull
  public final TextView actualWinLabel;

  @NonNull
  public final LinearLayout dailyContainer;

  @NonNull
  public final TextView dailyDateTextView;

  @NonNull
  public final TextView lastUpdateLabel;

  /**
   * The scroll container is bound like any other required view; a missing one fails bind just as a
   * missing label does.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Binding of the included vertical-buttons layout, built from the view found under
   * vertButtonsContainer.
   */
  @NonNull
  public final InclBonusBottomVertBtnsBinding vertButtonsContainer;

  private FragmentBonusOpeningStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actualContainer, @NonNull TextView actualDateTextView,
      @NonNull TextView actualWinLabel, @NonNull LinearLayout dailyContainer,
      @NonNull TextView dailyDateTextView, @NonNull TextView lastUpdateLabel,
      @NonNull NestedScrollView scrollview,
      @NonNull InclBonusBottomVertBtnsBinding vertButtonsContainer) {
    this.rootView = rootView;
    this.actualContainer = actualContainer;
    this.actualDateTextView = actualDateTextView;
    this.actualWinLabel = actualWinLabel;
    this.dailyContainer = dailyContainer;
    this.dailyDateTextView = dailyDateTextView;
    this.lastUpdateLabel = lastUpdateLabel;
    this.scrollview = scrollview;
    this.vertButtonsContainer = vertButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusOpeningStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusOpeningStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_bonus_opening_state, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusOpeningStateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all eight checks; id always holds the most recently
    // attempted id, so after a break it names the failed lookup.
    missingId: {
      id = R.id.actualContainer;
      // The result is cast to LinearLayout on assignment; a view with this id but of another class
      // throws ClassCastException rather than reporting a missing id.
      LinearLayout actualContainer = ViewBindings.findChildViewById(rootView, id);
      if (actualContainer == null) {
        break missingId;
      }

      id = R.id.actualDateTextView;
      TextView actualDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (actualDateTextView == null) {
        break missingId;
      }

      id = R.id.actualWinLabel;
      TextView actualWinLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualWinLabel == null) {
        break missingId;
      }

      id = R.id.dailyContainer;
      LinearLayout dailyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyContainer == null) {
        break missingId;
      }

      id = R.id.dailyDateTextView;
      TextView dailyDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyDateTextView == null) {
        break missingId;
      }

      id = R.id.lastUpdateLabel;
      TextView lastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateLabel == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.vertButtonsContainer;
      View vertButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vertButtonsContainer == null) {
        break missingId;
      }
      // The include is wrapped only after it is confirmed non-null.
      InclBonusBottomVertBtnsBinding binding_vertButtonsContainer = InclBonusBottomVertBtnsBinding.bind(vertButtonsContainer);

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentBonusOpeningStateBinding((RelativeLayout) rootView, actualContainer,
          actualDateTextView, actualWinLabel, dailyContainer, dailyDateTextView, lastUpdateLabel,
          scrollview, binding_vertButtonsContainer);
    }
    // Resolves the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
