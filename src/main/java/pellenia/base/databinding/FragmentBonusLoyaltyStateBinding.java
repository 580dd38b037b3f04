/*
 * Binds the fragment_bonus_loyalty_state layout to eight required children: three labels, a
 * progress bar, a SweepProgressView, a swipe-to-refresh container, a transfer button and an
 * included vertical-buttons layout. inflate produces the tree and delegates to bind. bind checks
 * each id in field order, wraps the include in its binding, and constructs the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.SweepProgressView;

public final class FragmentBonusLoyaltyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLabel1;

  @NonNull
  public final TextView bottomLabel2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A custom view from the app's components package; it is looked up by id like any framework
   * view.
   */
  @NonNull
  public final SweepProgressView sweepProgressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final AppCompatButton transferButton;

  /**
   * Binding of the included vertical-buttons layout, built from the view found under
   * vertButtonsContainer.
   */
  @NonNull
  public final InclBonusBottomVertBtnsBinding vertButtonsContainer;

  private FragmentBonusLoyaltyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLabel1, @NonNull TextView bottomLabel2,
      @NonNull ProgressBar progressBar, @NonNull SweepProgressView sweepProgressView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView topLabel,
      @NonNull AppCompatButton transferButton,
      @NonNull InclBonusBottomVertBtnsBinding vertButtonsContainer) {
    this.rootView = rootView;
    this.bottomLabel1 = bottomLabel1;
    this.bottomLabel2 = bottomLabel2;
    this.progressBar = progressBar;
    this.sweepProgressView = sweepProgressView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLabel = topLabel;
    this.transferButton = transferButton;
    this.vertButtonsContainer = vertButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusLoyaltyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload passes null and false, so no attach step can run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusLoyaltyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_bonus_loyalty_state, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusLoyaltyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the first absent view; with eight
    // views checked in field order, an absent topLabel is reported only if the five views before
    // it were found.
    missingId: {
      id = R.id.bottomLabel1;
      TextView bottomLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel1 == null) {
        break missingId;
      }

      id = R.id.bottomLabel2;
      TextView bottomLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sweepProgressView;
      // findChildViewById is generic and its result is cast to the declared type on assignment; a
      // view with this id of another class throws ClassCastException instead of breaking out.
      SweepProgressView sweepProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sweepProgressView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.transferButton;
      AppCompatButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.vertButtonsContainer;
      View vertButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vertButtonsContainer == null) {
        break missingId;
      }
      // Wraps the include only after its null check has passed.
      InclBonusBottomVertBtnsBinding binding_vertButtonsContainer = InclBonusBottomVertBtnsBinding.bind(vertButtonsContainer);

      // All eight references are non-null here; the root must be a RelativeLayout for the cast.
      return new FragmentBonusLoyaltyStateBinding((RelativeLayout) rootView, bottomLabel1,
          bottomLabel2, progressBar, sweepProgressView, swipeRefreshLayout, topLabel,
          transferButton, binding_vertButtonsContainer);
    }
    // The message is the fixed prefix joined to the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
