/*
 * Wraps one inflated ticket-count layout, whose root is a RelativeLayout holding a TextView and an
 * ImageView, in one object with typed references to both children. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that already exists. bind looks up each
 * child once, and the references stay fixed because they are final.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class MenuTicketCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final ImageView ticketIcon;

  private MenuTicketCountBinding(@NonNull RelativeLayout rootView, @NonNull TextView ticketCount,
      @NonNull ImageView ticketIcon) {
    this.rootView = rootView;
    this.ticketCount = ticketCount;
    this.ticketIcon = ticketIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTicketCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. The view
   * is added afterwards when attachToParent is true, which then needs a non-null parent, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static MenuTicketCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_ticket_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTicketCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the last lookup, so after a break it names the child that was
    // absent. ticket_count is checked first, so when both children are missing only ticket_count
    // appears in the message.
    missingId: {
      id = R.id.ticket_count;
      TextView ticketCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_icon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      // This is reached only once both lookups succeed. It throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new MenuTicketCountBinding((RelativeLayout) rootView, ticketCount, ticketIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
