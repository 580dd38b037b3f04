/*
 * Binds a layout holding an icon, a title and a message text view under a LinearLayout root into
 * one immutable holder. inflate creates the views from the layout resource and hands the root to
 * bind. bind resolves the three children by id (icon first, then message, then title) and builds
 * the holder only when all three exist; otherwise it throws, naming the first one absent.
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

public final class InclDepositMobileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView depositInfoIcon;

  @NonNull
  public final TextView depositMobileInfoMessage;

  @NonNull
  public final TextView depositMobileInfoTitle;

  /**
   * This is not a separate child: bind fills it with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclDepositMobileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView depositInfoIcon, @NonNull TextView depositMobileInfoMessage,
      @NonNull TextView depositMobileInfoTitle,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.depositInfoIcon = depositInfoIcon;
    this.depositMobileInfoMessage = depositMobileInfoMessage;
    this.depositMobileInfoTitle = depositMobileInfoTitle;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDepositMobileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no container layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDepositMobileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_deposit_mobile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDepositMobileInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      ImageView depositInfoIcon = ViewBindings.findChildViewById(rootView, R.id.deposit_info_icon);
      if (depositInfoIcon == null) {
        id = R.id.deposit_info_icon;
        break missingId;
      }

      // If both the message and the title are absent, only the message id is reported, because the
      // checks run in this order and the first failure breaks out.
      TextView depositMobileInfoMessage = ViewBindings.findChildViewById(rootView, R.id.deposit_mobile_info_message);
      if (depositMobileInfoMessage == null) {
        id = R.id.deposit_mobile_info_message;
        break missingId;
      }

      TextView depositMobileInfoTitle = ViewBindings.findChildViewById(rootView, R.id.deposit_mobile_info_title);
      if (depositMobileInfoTitle == null) {
        id = R.id.deposit_mobile_info_title;
        break missingId;
      }

      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclDepositMobileInfoBinding((LinearLayout) rootView, depositInfoIcon,
          depositMobileInfoMessage, depositMobileInfoTitle, identityVerificationLayout);
    }
    // The id set just before the break is mapped to its resource entry name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
