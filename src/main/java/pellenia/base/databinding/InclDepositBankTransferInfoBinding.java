/*
 * Binds the incl_deposit_bank_transfer_info layout: an info icon and three text views beneath a
 * LinearLayout root, which is also stored as identityVerificationLayout. bind searches for the
 * four children by ID in a fixed order and throws, naming the first one not found. Otherwise it
 * returns a holder of final references. inflate creates the tree and then calls bind.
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

public final class InclDepositBankTransferInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView depositInfoIcon;

  @NonNull
  public final TextView depositNoticeInfoTitle;

  @NonNull
  public final TextView depositVariableSymbolInfoMessage;

  @NonNull
  public final TextView depositVariableSymbolInfoTitle;

  /**
   * Holds the root view, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclDepositBankTransferInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView depositInfoIcon, @NonNull TextView depositNoticeInfoTitle,
      @NonNull TextView depositVariableSymbolInfoMessage,
      @NonNull TextView depositVariableSymbolInfoTitle,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.depositInfoIcon = depositInfoIcon;
    this.depositNoticeInfoTitle = depositNoticeInfoTitle;
    this.depositVariableSymbolInfoMessage = depositVariableSymbolInfoMessage;
    this.depositVariableSymbolInfoTitle = depositVariableSymbolInfoTitle;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDepositBankTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDepositBankTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation. When it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.incl_deposit_bank_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDepositBankTransferInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still naming that view. For example, a missing
    // deposit_notice_info_title stops the search after the icon and skips the last two lookups.
    missingId: {
      id = R.id.deposit_info_icon;
      ImageView depositInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositInfoIcon == null) {
        break missingId;
      }

      id = R.id.deposit_notice_info_title;
      TextView depositNoticeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositNoticeInfoTitle == null) {
        break missingId;
      }

      id = R.id.deposit_variable_symbol_info_message;
      TextView depositVariableSymbolInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (depositVariableSymbolInfoMessage == null) {
        break missingId;
      }

      id = R.id.deposit_variable_symbol_info_title;
      TextView depositVariableSymbolInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositVariableSymbolInfoTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, after all four children are found, so it adds no
      // failure case.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      return new InclDepositBankTransferInfoBinding((LinearLayout) rootView, depositInfoIcon,
          depositNoticeInfoTitle, depositVariableSymbolInfoMessage, depositVariableSymbolInfoTitle,
          identityVerificationLayout);
    }
    // Resolves the numeric ID in id to its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
