/*
 * Gives typed access to the four views of R.layout.fragment_ticket_history under a
 * CoordinatorLayout root: a filter button, a swipe-refresh container, an empty-state text and the
 * history list. inflate creates the tree and hands it to bind. bind checks the four ids in order
 * and stops at the first missing one with a NullPointerException naming that resource. The private
 * constructor then stores the cast root and the found views in final fields.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;

public final class FragmentTicketHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so a view of another class with this id fails the
   * typed assignment in bind.
   */
  @NonNull
  public final FloatingActionButton fabTicketHistoryFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as AppCompatTextView rather than TextView. The view under textEmpty must therefore be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final RecyclerView ticketHistoryListView;

  private FragmentTicketHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabTicketHistoryFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textEmpty,
      @NonNull RecyclerView ticketHistoryListView) {
    this.rootView = rootView;
    this.fabTicketHistoryFilter = fabTicketHistoryFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmpty = textEmpty;
    this.ticketHistoryListView = ticketHistoryListView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply. The manual addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. For example, with both swipe_refresh_layout and
    // textEmpty absent, the break happens at the second check and the message names
    // swipe_refresh_layout.
    missingId: {
      id = R.id.fab_ticket_history_filter;
      FloatingActionButton fabTicketHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketHistoryFilter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.ticket_history_list_view;
      RecyclerView ticketHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryListView == null) {
        break missingId;
      }

      // The root passed to bind must be a CoordinatorLayout, or this cast throws
      // ClassCastException after all lookups pass.
      return new FragmentTicketHistoryBinding((CoordinatorLayout) rootView, fabTicketHistoryFilter,
          swipeRefreshLayout, textEmpty, ticketHistoryListView);
    }
    // After a break, id still holds the id whose lookup failed, and getResourceName expands it to
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
