/*
 * Wraps the drawer_footer_casino_licence layout so callers reach its root LinearLayout and its
 * divider through typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which finds the divider by id and only then calls the private constructor, so any instance holds
 * non-null views.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DrawerFooterCasinoLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View materialDrawerDivider;

  private DrawerFooterCasinoLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull View materialDrawerDivider) {
    this.rootView = rootView;
    this.materialDrawerDivider = materialDrawerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterCasinoLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterCasinoLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with false, and added by hand afterwards; parent still
    // supplies the LayoutParams when given. Passing attachToParent as true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.drawer_footer_casino_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterCasinoLicenceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and reach the shared error path
    // below, where id still holds the id that was not found.
    missingId: {
      id = R.id.material_drawer_divider;
      View materialDrawerDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerDivider == null) {
        break missingId;
      }

      return new DrawerFooterCasinoLicenceBinding((LinearLayout) rootView,
          materialDrawerDivider);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
