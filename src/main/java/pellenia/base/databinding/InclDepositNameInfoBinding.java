/*
 * Wraps the views of a layout with an icon, a title and a message into a typed holder rooted in a
 * LinearLayout. Callers either inflate the layout, which creates the tree and then binds it, or
 * call bind on a tree they inflated elsewhere. In both cases bind checks each required child in
 * turn and throws on the first one it cannot find, so no holder is built with a null child.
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

public final class InclDepositNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView depositInfoIcon;

  @NonNull
  public final TextView depositInfoMessage;

  @NonNull
  public final TextView depositInfoTitle;

  /**
   * Same instance as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclDepositNameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView depositInfoIcon, @NonNull TextView depositInfoMessage,
      @NonNull TextView depositInfoTitle, @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.depositInfoIcon = depositInfoIcon;
    this.depositInfoMessage = depositInfoMessage;
    this.depositInfoTitle = depositInfoTitle;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDepositNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDepositNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so this always yields the layout's root. When
    // attachToParent is true the root is added to the parent here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_deposit_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDepositNameInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      ImageView depositInfoIcon = ViewBindings.findChildViewById(rootView, R.id.deposit_info_icon);
      if (depositInfoIcon == null) {
        id = R.id.deposit_info_icon;
        break missingId;
      }

      TextView depositInfoMessage = ViewBindings.findChildViewById(rootView, R.id.deposit_info_message);
      if (depositInfoMessage == null) {
        id = R.id.deposit_info_message;
        break missingId;
      }

      TextView depositInfoTitle = ViewBindings.findChildViewById(rootView, R.id.deposit_info_title);
      if (depositInfoTitle == null) {
        id = R.id.deposit_info_title;
        break missingId;
      }

      // Cast without a check: a root that is not a LinearLayout throws ClassCastException here,
      // after all three children were found.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclDepositNameInfoBinding((LinearLayout) rootView, depositInfoIcon,
          depositInfoMessage, depositInfoTitle, identityVerificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
