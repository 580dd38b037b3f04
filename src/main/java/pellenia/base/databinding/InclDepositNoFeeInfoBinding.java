/*
 * Creates and binds a small layout with a label and an icon under a LinearLayout root, exposing
 * them as final fields. inflate builds the tree and delegates to bind. bind requires both
 * children, checking the label before the icon, and otherwise fails with an exception naming the
 * missing id.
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

public final class InclDepositNoFeeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositNoFeeInfoLabel;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  /**
   * Holds the root LinearLayout again under a second name; it is not found by id.
   */
  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclDepositNoFeeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView depositNoFeeInfoLabel,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.depositNoFeeInfoLabel = depositNoFeeInfoLabel;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDepositNoFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDepositNoFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root gets layout parameters suited to that parent even
    // though it is not attached yet.
    View root = inflater.inflate(R.layout.incl_deposit_no_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDepositNoFeeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so a view with this id must be a descendant of
      // the root, not the root itself. A null result means the layout lacks it, and control jumps
      // to the throw.
      TextView depositNoFeeInfoLabel = ViewBindings.findChildViewById(rootView, R.id.deposit_no_fee_info_label);
      if (depositNoFeeInfoLabel == null) {
        id = R.id.deposit_no_fee_info_label;
        break missingId;
      }

      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, R.id.identity_verification_info_icon);
      if (identityVerificationInfoIcon == null) {
        id = R.id.identity_verification_info_icon;
        break missingId;
      }

      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclDepositNoFeeInfoBinding((LinearLayout) rootView, depositNoFeeInfoLabel,
          identityVerificationInfoIcon, identityVerificationLayout);
    }
    // Only a break from the block reaches here, so a missing label reports
    // deposit_no_fee_info_label even if the icon is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
