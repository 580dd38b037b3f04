/*
 * Binds the incl_withdrawal_bank_account_info layout, whose LinearLayout root is exposed twice:
 * through getRoot and as inclWithdrawalBankAccountInfo, which are the same object. bind checks for
 * one child text view and either builds the binding or throws, and both inflate methods end in
 * bind.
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

import pellenia.base.R;

public final class InclWithdrawalBankAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inclWithdrawalBankAccountInfo;

  @NonNull
  public final TextView messageLabelWithdrawalInfo;

  private InclWithdrawalBankAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inclWithdrawalBankAccountInfo,
      @NonNull TextView messageLabelWithdrawalInfo) {
    this.rootView = rootView;
    this.inclWithdrawalBankAccountInfo = inclWithdrawalBankAccountInfo;
    this.messageLabelWithdrawalInfo = messageLabelWithdrawalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWithdrawalBankAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWithdrawalBankAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.incl_withdrawal_bank_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWithdrawalBankAccountInfoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the missing-view check.
    LinearLayout inclWithdrawalBankAccountInfo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.message_label_withdrawal_info;
      TextView messageLabelWithdrawalInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelWithdrawalInfo == null) {
        break missingId;
      }

      return new InclWithdrawalBankAccountInfoBinding((LinearLayout) rootView,
          inclWithdrawalBankAccountInfo, messageLabelWithdrawalInfo);
    }
    // id can only hold message_label_withdrawal_info here, the one id checked, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
