/*
 * Binds the fragment_xxl_bonus layout to five typed child views under a RelativeLayout root.
 * inflate creates the tree detached, adds it to a parent only on request, and passes the layout
 * root to bind. bind checks the five ids in declaration order and builds the instance only when
 * all are found. Otherwise it stops at the first missing one and throws a NullPointerException
 * carrying that id's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentXxlBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boosterBonus1;

  @NonNull
  public final LinearLayout percentageLayout;

  @NonNull
  public final TextView ticketBonusInfo;

  @NonNull
  public final TextView verificationHistoryInfo;

  /**
   * A RelativeLayout nested inside the root, found by id like the other fields; it is distinct
   * from rootView.
   */
  @NonNull
  public final RelativeLayout verificationInfoXxlBonus;

  /**
   * Private; bind is the only caller, so no field can hold null.
   */
  private FragmentXxlBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boosterBonus1, @NonNull LinearLayout percentageLayout,
      @NonNull TextView ticketBonusInfo, @NonNull TextView verificationHistoryInfo,
      @NonNull RelativeLayout verificationInfoXxlBonus) {
    this.rootView = rootView;
    this.boosterBonus1 = boosterBonus1;
    this.percentageLayout = percentageLayout;
    this.ticketBonusInfo = ticketBonusInfo;
    this.verificationHistoryInfo = verificationHistoryInfo;
    this.verificationInfoXxlBonus = verificationInfoXxlBonus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXxlBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXxlBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root; addView below performs any
    // requested attaching.
    View root = inflater.inflate(R.layout.fragment_xxl_bonus, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXxlBonusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records its id first, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.booster_bonus_1;
      TextView boosterBonus1 = ViewBindings.findChildViewById(rootView, id);
      if (boosterBonus1 == null) {
        break missingId;
      }

      id = R.id.percentage_layout;
      LinearLayout percentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.ticket_bonus_info;
      TextView ticketBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketBonusInfo == null) {
        break missingId;
      }

      id = R.id.verification_history_info;
      TextView verificationHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationHistoryInfo == null) {
        break missingId;
      }

      id = R.id.verification_info_xxl_bonus;
      RelativeLayout verificationInfoXxlBonus = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfoXxlBonus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentXxlBonusBinding((RelativeLayout) rootView, boosterBonus1,
          percentageLayout, ticketBonusInfo, verificationHistoryInfo, verificationInfoXxlBonus);
    }
    // Example: if booster_bonus_1 and percentage_layout are found but ticket_bonus_info is not,
    // the message ends in id/ticket_bonus_info and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
