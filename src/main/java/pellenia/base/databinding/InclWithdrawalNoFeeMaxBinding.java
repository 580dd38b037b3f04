/*
 * Binds the incl_withdrawal_no_fee_max layout: a LinearLayout root with an icon and two text
 * views. bind looks up the icon, message and title in that order and reports the first missing one
 * through a NullPointerException; otherwise it builds the binding. The root itself also backs
 * withdrawalNoFeeMax, so that field is the same object getRoot returns.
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

public final class InclWithdrawalNoFeeMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView withdrawalInfoIcon;

  @NonNull
  public final TextView withdrawalMobileInfoMessageMax;

  @NonNull
  public final TextView withdrawalMobileInfoTitleMax;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout withdrawalNoFeeMax;

  private InclWithdrawalNoFeeMaxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView withdrawalInfoIcon, @NonNull TextView withdrawalMobileInfoMessageMax,
      @NonNull TextView withdrawalMobileInfoTitleMax, @NonNull LinearLayout withdrawalNoFeeMax) {
    this.rootView = rootView;
    this.withdrawalInfoIcon = withdrawalInfoIcon;
    this.withdrawalMobileInfoMessageMax = withdrawalMobileInfoMessageMax;
    this.withdrawalMobileInfoTitleMax = withdrawalMobileInfoTitleMax;
    this.withdrawalNoFeeMax = withdrawalNoFeeMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclWithdrawalNoFeeMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so
    // whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclWithdrawalNoFeeMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_withdrawal_no_fee_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclWithdrawalNoFeeMaxBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies which child was absent.
    int id;
    missingId: {
      id = R.id.withdrawal_info_icon;
      ImageView withdrawalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInfoIcon == null) {
        break missingId;
      }

      id = R.id.withdrawal_mobile_info_message_max;
      TextView withdrawalMobileInfoMessageMax = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMobileInfoMessageMax == null) {
        break missingId;
      }

      id = R.id.withdrawal_mobile_info_title_max;
      TextView withdrawalMobileInfoTitleMax = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMobileInfoTitleMax == null) {
        break missingId;
      }

      // No null check is needed because this is the root; the cast fails only for a root that is
      // not a LinearLayout, and only after all three children were found.
      LinearLayout withdrawalNoFeeMax = (LinearLayout) rootView;

      return new InclWithdrawalNoFeeMaxBinding((LinearLayout) rootView, withdrawalInfoIcon,
          withdrawalMobileInfoMessageMax, withdrawalMobileInfoTitleMax, withdrawalNoFeeMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
