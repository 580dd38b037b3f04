/*
 * Binds the fragment_withdrawal_credit_list layout, a RelativeLayout root holding one
 * RecyclerView. inflate builds the tree and passes its root to bind, which returns an instance or
 * throws naming the missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentWithdrawalCreditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView creditRecycleView;

  private FragmentWithdrawalCreditListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView creditRecycleView) {
    this.rootView = rootView;
    this.creditRecycleView = creditRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdrawal_credit_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalCreditListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only id that can be reported is credit_recycle_view.
    missingId: {
      id = R.id.credit_recycle_view;
      RecyclerView creditRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (creditRecycleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentWithdrawalCreditListBinding((RelativeLayout) rootView, creditRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
