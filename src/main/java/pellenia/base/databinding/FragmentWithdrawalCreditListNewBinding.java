/*
 * Binds the fragment_withdrawal_credit_list_new layout, whose LinearLayout root holds an included
 * payment footer and a RecyclerView. inflate builds the tree unattached and passes its root to
 * bind. bind wraps the footer's include root in InclPaymentFooterBinding and then looks up the
 * list. An instance is returned only if both are found; otherwise bind throws with the missing
 * id's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentWithdrawalCreditListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the footer's own children are reached through it.
   */
  @NonNull
  public final InclPaymentFooterBinding inclPaymentFooter;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWithdrawalCreditListNewBinding(@NonNull LinearLayout rootView,
      @NonNull InclPaymentFooterBinding inclPaymentFooter,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inclPaymentFooter = inclPaymentFooter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalCreditListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalCreditListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdrawal_credit_list_new, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalCreditListNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.incl_payment_footer;
      View inclPaymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (inclPaymentFooter == null) {
        break missingId;
      }
      // Runs before recycler_view is looked up, so the footer is wrapped even if the list later
      // turns out to be missing and bind throws.
      InclPaymentFooterBinding binding_inclPaymentFooter = InclPaymentFooterBinding.bind(inclPaymentFooter);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the sibling bindings, this root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentWithdrawalCreditListNewBinding((LinearLayout) rootView,
          binding_inclPaymentFooter, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
