/*
 * Binds a layout with a LinearLayout root and a single required icon view. inflate creates the
 * views and passes the root to bind, which throws a NullPointerException naming
 * identity_verification_info_icon when that child is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclWithdrawalSkrillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by identity_verification_info_icon, the same id name used by the identity
   * verification binding; each bind searches only the rootView passed to it.
   */
  @NonNull
  public final ImageView identityVerificationInfoIcon;

  private InclWithdrawalSkrillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityVerificationInfoIcon) {
    this.rootView = rootView;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWithdrawalSkrillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWithdrawalSkrillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.incl_withdrawal_skrill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWithdrawalSkrillInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.identity_verification_info_icon;
      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoIcon == null) {
        break missingId;
      }

      return new InclWithdrawalSkrillInfoBinding((LinearLayout) rootView,
          identityVerificationInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
