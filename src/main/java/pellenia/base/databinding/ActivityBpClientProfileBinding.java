/*
 * Holds typed references to the views of the activity_bp_client_profile layout: app bar and
 * toolbar, a user image with its frame and a take-photo floating button, a nested profile content
 * section, and logo, progress bar, blur and dark overlay views with a progress container. inflate
 * creates the tree and passes its root to bind. bind resolves the child views by id one after
 * another, wraps the profile section in its own binding, and uses the root itself as the main
 * container. A missing required view stops the sequence and raises an exception naming that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityBpClientProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView blurView;

  /**
   * Held as a nested binding so the profile content's own views are reached through it rather than
   * searched for again.
   */
  @NonNull
  public final ContentBpClientProfileBinding clientProfileBpContainer;

  @NonNull
  public final View darkOverlay;

  @NonNull
  public final FloatingActionButton fabTakePhoto;

  @NonNull
  public final ImageView launcherLogo;

  @NonNull
  public final CircularProgressBar launcherProgressBar;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final FrameLayout userImageLayout;

  private ActivityBpClientProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView blurView,
      @NonNull ContentBpClientProfileBinding clientProfileBpContainer, @NonNull View darkOverlay,
      @NonNull FloatingActionButton fabTakePhoto, @NonNull ImageView launcherLogo,
      @NonNull CircularProgressBar launcherProgressBar, @NonNull CoordinatorLayout mainContainer,
      @NonNull RelativeLayout progressContainer, @NonNull Toolbar toolbar,
      @NonNull CircleImageView userImage, @NonNull FrameLayout userImageLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blurView = blurView;
    this.clientProfileBpContainer = clientProfileBpContainer;
    this.darkOverlay = darkOverlay;
    this.fabTakePhoto = fabTakePhoto;
    this.launcherLogo = launcherLogo;
    this.launcherProgressBar = launcherProgressBar;
    this.mainContainer = mainContainer;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
    this.userImage = userImage;
    this.userImageLayout = userImageLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBpClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; adding to it is done
    // explicitly below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bp_client_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpClientProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so after a break id still holds the id that was
    // missing, and the error path below reports that one view and no other.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.client_profile_bp_container;
      // The container is first found as a plain View and only then wrapped by
      // ContentBpClientProfileBinding.bind, so its absence is reported here under this layout's id
      // before the nested binding does any lookups of its own.
      View clientProfileBpContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileBpContainer == null) {
        break missingId;
      }
      ContentBpClientProfileBinding bindingClientProfileBpContainer = ContentBpClientProfileBinding.bind(clientProfileBpContainer);

      id = R.id.dark_overlay;
      View darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.fab_take_photo;
      FloatingActionButton fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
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

      // The main container is the root itself: findChildViewById searches only beneath the given
      // view, so the root is cast rather than looked up, and this field and rootView refer to the
      // same object.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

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

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_layout;
      FrameLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the private
      // rootView field, and getRoot returns it.
      return new ActivityBpClientProfileBinding((CoordinatorLayout) rootView, appBar, blurView,
          bindingClientProfileBpContainer, darkOverlay, fabTakePhoto, launcherLogo,
          launcherProgressBar, mainContainer, progressContainer, toolbar, userImage, userImageLayout);
    }
    // The stored id is converted to its resource name so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
