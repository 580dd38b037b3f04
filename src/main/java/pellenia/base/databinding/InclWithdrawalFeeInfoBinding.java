/*
 * Binds the incl_withdrawal_fee_info layout, a LinearLayout root holding one required text view.
 * The root doubles as withdrawalFeeLayout, so that field and getRoot return the same object. Both
 * inflate variants lead into bind, which throws when the text view is absent.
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

public final class InclWithdrawalFeeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeInfoTv;

  @NonNull
  public final LinearLayout withdrawalFeeLayout;

  private InclWithdrawalFeeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView feeInfoTv,
      @NonNull LinearLayout withdrawalFeeLayout) {
    this.rootView = rootView;
    this.feeInfoTv = feeInfoTv;
    this.withdrawalFeeLayout = withdrawalFeeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWithdrawalFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWithdrawalFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.incl_withdrawal_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWithdrawalFeeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fee_info_tv;
      TextView feeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (feeInfoTv == null) {
        break missingId;
      }

      // Unlike the lookup above, this needs no null check because it is the root itself; the cast
      // comes after the fee_info_tv lookup, so a missing child is reported before a wrong root
      // type.
      LinearLayout withdrawalFeeLayout = (LinearLayout) rootView;

      return new InclWithdrawalFeeInfoBinding((LinearLayout) rootView, feeInfoTv,
          withdrawalFeeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
