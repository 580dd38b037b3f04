/*
 * Binds R.layout.activity_withdrawal_credit_new under a CoordinatorLayout root. inflate builds the
 * tree, and bind looks up eight child views in a fixed order: an app bar, two images, an overlay,
 * a circular progress bar, two RelativeLayout containers and the toolbar. It returns the holder
 * only when all eight are present and otherwise throws, naming the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityWithdrawalCreditNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView blurView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View darkOverlay;

  @NonNull
  public final ImageView launcherLogo;

  /**
   * A CircularProgressBar from an external library, found the same way as the platform views; bind
   * does no extra setup on it.
   */
  @NonNull
  public final CircularProgressBar launcherProgressBar;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWithdrawalCreditNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView blurView, @NonNull View darkOverlay,
      @NonNull ImageView launcherLogo, @NonNull CircularProgressBar launcherProgressBar,
      @NonNull RelativeLayout mainContainer, @NonNull RelativeLayout progressContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurView = blurView;
    this.darkOverlay = darkOverlay;
    this.launcherLogo = launcherLogo;
    this.launcherProgressBar = launcherProgressBar;
    this.mainContainer = mainContainer;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, because inflating with attach true would return the
    // parent instead of this root. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_withdrawal_credit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalCreditNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The first missing id ends the block. For example, if main_container and toolbar are both
    // absent, the five earlier lookups succeed, id is R.id.main_container at the break, and that
    // is the name reported, while toolbar is never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.dark_overlay;
      View darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.launcher_logo;
      ImageView launcherLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherLogo == null) {
        break missingId;
      }

      id = R.id.launcher_progress_bar;
      CircularProgressBar launcherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (launcherProgressBar == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires a CoordinatorLayout root
      // and otherwise fails with ClassCastException rather than the missing-view message.
      return new ActivityWithdrawalCreditNewBinding((CoordinatorLayout) rootView, appBarLayout,
          blurView, darkOverlay, launcherLogo, launcherProgressBar, mainContainer, progressContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
