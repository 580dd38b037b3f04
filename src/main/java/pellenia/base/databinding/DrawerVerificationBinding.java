/*
 * Binds the drawer_verification layout: a LinearLayout root with an AppCompatButton and two
 * TextViews, exposed as public final fields. Both inflate overloads inflate the layout detached,
 * attach it only when asked, and call bind. bind resolves the three children by id in the order
 * button, message, title. It builds the binding only when all three are present and otherwise
 * throws, naming the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DrawerVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The AppCompatButton type is fixed by the assignment in bind, so a plain Button under this id
   * fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatButton drawerVerificationBtn;

  @NonNull
  public final TextView drawerVerificationMessage;

  @NonNull
  public final TextView drawerVerificationTitle;

  private DrawerVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton drawerVerificationBtn,
      @NonNull TextView drawerVerificationMessage, @NonNull TextView drawerVerificationTitle) {
    this.rootView = rootView;
    this.drawerVerificationBtn = drawerVerificationBtn;
    this.drawerVerificationMessage = drawerVerificationMessage;
    this.drawerVerificationTitle = drawerVerificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root that the caller adds to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_verification, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerVerificationBinding bind(@NonNull View rootView) {
    int id;
    // If the button is found but drawer_verification_message is not, id holds the message id when
    // the block is left, and the title is never searched.
    missingId: {
      id = R.id.drawer_verification_btn;
      AppCompatButton drawerVerificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerVerificationBtn == null) {
        break missingId;
      }

      id = R.id.drawer_verification_message;
      TextView drawerVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (drawerVerificationMessage == null) {
        break missingId;
      }

      id = R.id.drawer_verification_title;
      TextView drawerVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerVerificationTitle == null) {
        break missingId;
      }

      // The LinearLayout cast makes the root type a precondition of bind.
      return new DrawerVerificationBinding((LinearLayout) rootView, drawerVerificationBtn,
          drawerVerificationMessage, drawerVerificationTitle);
    }
    // Only the break path reaches here, and the message names the id the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
