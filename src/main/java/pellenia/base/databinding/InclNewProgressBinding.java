/*
 * Binds the progress overlay layout: a RelativeLayout root with a blur image, a dark overlay view,
 * a logo and a CircularProgressBar from the castorflex library. inflate builds the view tree and
 * passes its root to bind. bind checks the four children in a fixed order and stops at the first
 * one that is absent. The root is stored twice, as rootView for getRoot and as the public
 * progressContainer.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class InclNewProgressBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView blurView;

@NonNull
public final View darkOverlay;

@NonNull
public final ImageView launcherLogo;

@NonNull
public final CircularProgressBar launcherProgressBar;

/**
 * Same object as the root view; no separate lookup backs it.
 */
@NonNull
public final RelativeLayout progressContainer;

private InclNewProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blurView,
    @NonNull View darkOverlay, @NonNull ImageView launcherLogo,
    @NonNull CircularProgressBar launcherProgressBar, @NonNull RelativeLayout progressContainer) {
  this.rootView = rootView;
  this.blurView = blurView;
  this.darkOverlay = darkOverlay;
  this.launcherLogo = launcherLogo;
  this.launcherProgressBar = launcherProgressBar;
  this.progressContainer = progressContainer;
}

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static InclNewProgressBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclNewProgressBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.incl_new_progress, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclNewProgressBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run blur_view, dark_overlay, launcher_logo, launcher_progress_bar. If both the logo
  // and the bar were absent, only launcher_logo would be reported, because the first break ends
  // the block.
  missingId: {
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

    // The container is the root itself, taken by cast rather than found among the children, so it
    // cannot be missing. A root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout progressContainer = (RelativeLayout) rootView;

    return new InclNewProgressBinding((RelativeLayout) rootView, blurView, darkOverlay,
        launcherLogo, launcherProgressBar, progressContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
