/*
 * Holds typed references to the views of the activity_bonus_united layout under a coordinator
 * root: app bar, toolbar and centered title, a main container, a floating ticket component, and
 * logo, circular progress bar, blur and dark overlay views with their progress container. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up all ten child views
 * by id in a fixed order and throws on the first one missing, so a returned instance has every
 * field set. The root must be a CoordinatorLayout because bind casts it to one.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pellenia.base.R;
import pellenia.base.components.FloatingTicketComponent;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityBonusUnitedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final AppCompatTextView centeredTitle;

  @NonNull
  public final View darkOverlay;

  @NonNull
  public final FloatingTicketComponent floatingTicketComponent;

  @NonNull
  public final ImageView launcherLogo;

  @NonNull
  public final CircularProgressBar launcherProgressBar;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBonusUnitedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView blurView,
      @NonNull AppCompatTextView centeredTitle, @NonNull View darkOverlay,
      @NonNull FloatingTicketComponent floatingTicketComponent, @NonNull ImageView launcherLogo,
      @NonNull CircularProgressBar launcherProgressBar, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout progressContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurView = blurView;
    this.centeredTitle = centeredTitle;
    this.darkOverlay = darkOverlay;
    this.floatingTicketComponent = floatingTicketComponent;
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
  public static ActivityBonusUnitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container, so the root is neither sized by a parent
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusUnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it afterwards when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_bonus_united, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusUnitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path. For example, if blur_view
    // is absent, the app bar lookup succeeds, id is then set to R.id.blur_view, the search returns
    // null and the break skips the remaining eight lookups, so the message reports blur_view.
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

      id = R.id.centeredTitle;
      AppCompatTextView centeredTitle = ViewBindings.findChildViewById(rootView, id);
      if (centeredTitle == null) {
        break missingId;
      }

      id = R.id.dark_overlay;
      View darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.floating_ticket_component;
      // The lookup's generic return type is inferred from this declaration, so a view with this id
      // of another class fails with ClassCastException at this assignment instead of producing
      // null.
      FloatingTicketComponent floatingTicketComponent = ViewBindings.findChildViewById(rootView, id);
      if (floatingTicketComponent == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root of the tree is not a CoordinatorLayout.
      return new ActivityBonusUnitedBinding((CoordinatorLayout) rootView, appBarLayout, blurView,
          centeredTitle, darkOverlay, floatingTicketComponent, launcherLogo, launcherProgressBar,
          mainContainer, progressContainer, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
