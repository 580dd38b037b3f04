/*
 * Binds the activity_launcher layout, keeping typed references to seven views under a
 * CoordinatorLayout root: a button, two images, a third-party CircularProgressBar, a
 * ConstraintLayout and two TextViews. Unlike several of the other bindings it holds no nested
 * binding, so each field is a direct view. bind looks up the ids in field order and builds the
 * object only when all seven are found. Both inflate overloads end in bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button againButton;

  @NonNull
  public final ImageView gearImageView;

  @NonNull
  public final ImageView launcherLogo;

  /**
   * Typed as the third-party CircularProgressBar, so the view under launcher_progress_bar must be
   * of that class for the lookup to succeed.
   */
  @NonNull
  public final CircularProgressBar launcherProgressBar;

  /**
   * maintenance_layout is bound as a ConstraintLayout although the root is a CoordinatorLayout;
   * each field's type must match its own view, not the root's.
   */
  @NonNull
  public final ConstraintLayout maintenanceLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; reached only from bind, once all seven non-null views have been found.
   */
  private ActivityLauncherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button againButton, @NonNull ImageView gearImageView,
      @NonNull ImageView launcherLogo, @NonNull CircularProgressBar launcherProgressBar,
      @NonNull ConstraintLayout maintenanceLayout, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.gearImageView = gearImageView;
    this.launcherLogo = launcherLogo;
    this.launcherProgressBar = launcherProgressBar;
    this.maintenanceLayout = maintenanceLayout;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; with attachToParent true the root is then added by
    // hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.again_button;
      Button againButton = ViewBindings.findChildViewById(rootView, id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.gear_image_view;
      ImageView gearImageView = ViewBindings.findChildViewById(rootView, id);
      if (gearImageView == null) {
        break missingId;
      }

      id = R.id.launcher_logo;
      ImageView launcherLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherLogo == null) {
        break missingId;
      }

      id = R.id.launcher_progress_bar;
      // The generic lookup assigns straight to CircularProgressBar; a different view class under
      // this id throws ClassCastException rather than the missing-view error.
      CircularProgressBar launcherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (launcherProgressBar == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      ConstraintLayout maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((CoordinatorLayout) rootView, againButton, gearImageView,
          launcherLogo, launcherProgressBar, maintenanceLayout, messageTextView, titleTextView);
    }
    // Example: if every id through maintenance_layout resolves but message_text_view does not, id
    // holds that value, title_text_view is never searched, and the message names
    // message_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
