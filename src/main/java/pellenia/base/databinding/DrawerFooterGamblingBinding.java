/*
 * Binds the drawer_footer_gambling layout, a LinearLayout root with an ImageView, a divider view
 * and a TextView, exposed as public final fields. Callers use inflate, which inflates detached,
 * optionally adds the view to parent and then binds, or they call bind on a view they already
 * hold. bind finds the three children by id in order and throws, naming the first one it cannot
 * find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DrawerFooterGamblingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name carries the digits of its layout id drawer_footer_gambling_18_icon unchanged; the
   * lookup in bind uses that id.
   */
  @NonNull
  public final ImageView drawerFooterGambling18Icon;

  @NonNull
  public final View materialDrawerDivider;

  @NonNull
  public final TextView materialDrawerGamblingProhibition;

  private DrawerFooterGamblingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerFooterGambling18Icon, @NonNull View materialDrawerDivider,
      @NonNull TextView materialDrawerGamblingProhibition) {
    this.rootView = rootView;
    this.drawerFooterGambling18Icon = drawerFooterGambling18Icon;
    this.materialDrawerDivider = materialDrawerDivider;
    this.materialDrawerGamblingProhibition = materialDrawerGamblingProhibition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterGamblingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterGamblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_footer_gambling, parent, false);
    // attachToParent as true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterGamblingBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, material_drawer_divider is missing, id holds that value when the block is
    // left, and the prohibition TextView is not searched.
    missingId: {
      id = R.id.drawer_footer_gambling_18_icon;
      ImageView drawerFooterGambling18Icon = ViewBindings.findChildViewById(rootView, id);
      if (drawerFooterGambling18Icon == null) {
        break missingId;
      }

      id = R.id.material_drawer_divider;
      View materialDrawerDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerDivider == null) {
        break missingId;
      }

      id = R.id.material_drawer_gambling_prohibition;
      TextView materialDrawerGamblingProhibition = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerGamblingProhibition == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a precondition of bind.
      return new DrawerFooterGamblingBinding((LinearLayout) rootView, drawerFooterGambling18Icon,
          materialDrawerDivider, materialDrawerGamblingProhibition);
    }
    // The resource name gives a readable id in the exception text in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
