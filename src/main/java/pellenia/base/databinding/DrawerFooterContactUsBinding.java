/*
 * Exposes the drawer_footer_contact_us layout: a LinearLayout root holding three ImageViews, one
 * TextView and a divider. inflate produces a detached view, optionally attaches it to parent, and
 * passes it to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only when all five exist. A missing child ends the call with a NullPointerException naming its
 * resource.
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

public final class DrawerFooterContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ImageView fields and the TextView contactMail are plain view references; the binding
   * itself attaches no listeners or content.
   */
  @NonNull
  public final ImageView contactFb;

  @NonNull
  public final ImageView contactInsta;

  @NonNull
  public final TextView contactMail;

  @NonNull
  public final ImageView contactYoutube;

  @NonNull
  public final View materialDrawerDivider;

  private DrawerFooterContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactFb,
      @NonNull ImageView contactInsta, @NonNull TextView contactMail,
      @NonNull ImageView contactYoutube, @NonNull View materialDrawerDivider) {
    this.rootView = rootView;
    this.contactFb = contactFb;
    this.contactInsta = contactInsta;
    this.contactMail = contactMail;
    this.contactYoutube = contactYoutube;
    this.materialDrawerDivider = materialDrawerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply LayoutParams without adding the view;
    // the explicit addView below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.drawer_footer_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides which id is reported. With both contact_insta and contact_youtube
    // absent, only contact_insta is named, because the first break ends the search.
    missingId: {
      id = R.id.contact_fb;
      ImageView contactFb = ViewBindings.findChildViewById(rootView, id);
      if (contactFb == null) {
        break missingId;
      }

      id = R.id.contact_insta;
      ImageView contactInsta = ViewBindings.findChildViewById(rootView, id);
      if (contactInsta == null) {
        break missingId;
      }

      id = R.id.contact_mail;
      // The generic lookup casts on assignment, so a contact_mail view that is not a TextView
      // throws ClassCastException instead of the missing-view error.
      TextView contactMail = ViewBindings.findChildViewById(rootView, id);
      if (contactMail == null) {
        break missingId;
      }

      id = R.id.contact_youtube;
      ImageView contactYoutube = ViewBindings.findChildViewById(rootView, id);
      if (contactYoutube == null) {
        break missingId;
      }

      id = R.id.material_drawer_divider;
      View materialDrawerDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerDivider == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DrawerFooterContactUsBinding((LinearLayout) rootView, contactFb, contactInsta,
          contactMail, contactYoutube, materialDrawerDivider);
    }
    // Only the break path reaches here; the success path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
