/*
 * Binds the fragment_bp_client_my_account layout, a NestedScrollView root containing one
 * RecyclerView. inflate creates the views and passes the root to bind, which finds the list by id
 * and builds the binding. When the list is missing, bind throws a NullPointerException carrying
 * that id's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBpClientMyAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView myAccountList;

  private FragmentBpClientMyAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView myAccountList) {
    this.rootView = rootView;
    this.myAccountList = myAccountList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpClientMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpClientMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the NestedScrollView itself; when
    // attachToParent is true it is added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_bp_client_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpClientMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.my_account_list;
      // The search runs through the views below rootView, not just its direct children, so a
      // RecyclerView with this id nested deeper inside the scroll view is still found.
      RecyclerView myAccountList = ViewBindings.findChildViewById(rootView, id);
      if (myAccountList == null) {
        break missingId;
      }

      return new FragmentBpClientMyAccountBinding((NestedScrollView) rootView, myAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
