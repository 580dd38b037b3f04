/*
 * Connects the ticket-history screen's layout to typed fields. The inflate methods build the view
 * tree from R.layout.activity_ticket_history and pass its root to bind. bind finds the container
 * and the toolbar and returns an immutable holder. The container is wrapped in its own
 * ContentTicketHistoryBinding, so its children are reached through ticketHistoryContainer, not
 * through this class. bind either returns a fully populated instance or throws, so a returned
 * holder has no null fields.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ActivityTicketHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentTicketHistoryBinding ticketHistoryContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTicketHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTicketHistoryBinding ticketHistoryContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ticketHistoryContainer = ticketHistoryContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, because inflating with
    // attach true would return the parent rather than the new root. Passing parent still lets it
    // supply layout params. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ticket_history_container;
      View ticketHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryContainer == null) {
        break missingId;
      }
      ContentTicketHistoryBinding binding_ticketHistoryContainer = ContentTicketHistoryBinding.bind(ticketHistoryContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTicketHistoryBinding((CoordinatorLayout) rootView,
          binding_ticketHistoryContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
