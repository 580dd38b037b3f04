/*
 * Gives typed access to the single RecyclerView in the dialog_ticket_freebets layout. Inflation
 * through either overload ends in bind. bind returns a binding only when freebet_list is found
 * under the root. Otherwise it throws a NullPointerException with that resource name.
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

public final class DialogTicketFreebetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound here; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView freebetList;

  private DialogTicketFreebetsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView freebetList) {
    this.rootView = rootView;
    this.freebetList = freebetList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketFreebetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketFreebetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the inflated root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.dialog_ticket_freebets, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketFreebetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required view, so any failure reports freebet_list.
      id = R.id.freebet_list;
      RecyclerView freebetList = ViewBindings.findChildViewById(rootView, id);
      if (freebetList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new DialogTicketFreebetsBinding((RelativeLayout) rootView, freebetList);
    }
    // Produces a name such as pellenia.base:id/freebet_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
