/*
 * Inflates or wraps the bank account list layout and holds its CoordinatorLayout root, the add
 * button and the RecyclerView. bind must find both views before it creates the object. The first
 * failed lookup stops the search, and its id is reported in the exception. The inflate overloads
 * only build the view tree and then delegate to bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;

/**
 * Используйте экземпляр этого класса для кэширования прямых ссылок на любые виды подраздела.
 */
public final class FragmentListBankAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btAddBankAccount;

  @NonNull
  public final RecyclerView withdrawalBankAccountList;

  private FragmentListBankAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btAddBankAccount,
      @NonNull RecyclerView withdrawalBankAccountList) {
    this.rootView = rootView;
    this.btAddBankAccount = btAddBankAccount;
    this.withdrawalBankAccountList = withdrawalBankAccountList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not applied, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and the block is
    // left, id still names that view. If both views are missing, btAddBankAccount is reported
    // because it is checked first.
    missingId: {
      id = R.id.btAddBankAccount;
      FloatingActionButton btAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btAddBankAccount == null) {
        break missingId;
      }

      id = R.id.withdrawal_bank_account_list;
      RecyclerView withdrawalBankAccountList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBankAccountList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new FragmentListBankAccountBinding((CoordinatorLayout) rootView, btAddBankAccount,
          withdrawalBankAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
