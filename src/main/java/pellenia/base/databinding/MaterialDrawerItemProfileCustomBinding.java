/*
 * Binds the custom drawer profile-item layout: a LinearLayout root with email and name text views
 * and a BezelImageView icon. inflate builds the layout and calls bind. bind finds the three
 * children in order, email, name and then icon. It returns the binding once all are present, or
 * throws on the first missing one.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.materialdrawer.view.BezelImageView;

import pellenia.base.R;

public final class MaterialDrawerItemProfileCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialDrawerEmail;

  @NonNull
  public final TextView materialDrawerName;

  /**
   * Typed as the drawer library's BezelImageView, so the layout must use that class under this ID.
   */
  @NonNull
  public final BezelImageView materialDrawerProfileIcon;

  /**
   * Private; bind passes each looked-up view in parameter order, and both text views share one
   * type, so their order must not be swapped.
   */
  private MaterialDrawerItemProfileCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialDrawerEmail, @NonNull TextView materialDrawerName,
      @NonNull BezelImageView materialDrawerProfileIcon) {
    this.rootView = rootView;
    this.materialDrawerEmail = materialDrawerEmail;
    this.materialDrawerName = materialDrawerName;
    this.materialDrawerProfileIcon = materialDrawerProfileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDrawerItemProfileCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDrawerItemProfileCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is set, addView below adds the root to parent.
    @NonNull View root = inflater.inflate(R.layout.material_drawer_item_profile_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDrawerItemProfileCustomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the thrown message names the first missing view.
    int id;
    missingId: {
      id = R.id.material_drawer_email;
      TextView materialDrawerEmail = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerEmail == null) {
        break missingId;
      }

      id = R.id.material_drawer_name;
      TextView materialDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerName == null) {
        break missingId;
      }

      // This ID mixes underscores with camel case and must be used exactly as written for the
      // lookup to find the icon.
      id = R.id.material_drawer_profileIcon;
      BezelImageView materialDrawerProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerProfileIcon == null) {
        break missingId;
      }

      // All three lookups have succeeded; casting the root throws ClassCastException unless it is
      // a LinearLayout.
      return new MaterialDrawerItemProfileCustomBinding((LinearLayout) rootView, materialDrawerEmail,
          materialDrawerName, materialDrawerProfileIcon);
    }
    // Reached only through a break; id is the missing view's ID, turned here into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
