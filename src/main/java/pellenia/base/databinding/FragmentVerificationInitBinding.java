/*
 * Binds the views of the fragment_verification_init layout: a blur image, a dark overlay, a logo
 * and a CircularProgressBar, each looked up by id beneath the root. The RelativeLayout root is
 * exposed twice, as rootView and as progressContainer, so that field needs no lookup and cannot be
 * missing. inflate builds the tree and delegates to bind. bind throws naming the first absent id
 * among the four lookups, or returns a binding with every field non-null.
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

public final class FragmentVerificationInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurView;

  /**
   * Plain View, so bind accepts any view class under dark_overlay.
   */
  @NonNull
  public final View darkOverlay;

  @NonNull
  public final ImageView launcherLogo;

  @NonNull
  public final CircularProgressBar launcherProgressBar;

  /**
   * Same object as rootView, so changing properties through either reference affects the one root
   * layout.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  private FragmentVerificationInitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurView, @NonNull View darkOverlay, @NonNull ImageView launcherLogo,
      @NonNull CircularProgressBar launcherProgressBar,
      @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.darkOverlay = darkOverlay;
    this.launcherLogo = launcherLogo;
    this.launcherProgressBar = launcherProgressBar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationInitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // The root itself serves as the progress container, so this is a cast of the root rather
      // than a child lookup. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout progressContainer = (RelativeLayout) rootView;

      return new FragmentVerificationInitBinding((RelativeLayout) rootView, blurView, darkOverlay,
          launcherLogo, launcherProgressBar, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
