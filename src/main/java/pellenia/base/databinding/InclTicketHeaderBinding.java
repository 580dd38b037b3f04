/*
 * Binds R.layout.incl_ticket_header, whose RelativeLayout root holds one required LinearLayout,
 * ticket_combi_buttons. Inflate creates and optionally attaches the root, and bind finds that
 * single child or throws a NullPointerException naming its ID.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ticketCombiButtons;

  private InclTicketHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ticketCombiButtons) {
    this.rootView = rootView;
    this.ticketCombiButtons = ticketCombiButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclTicketHeaderBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed; the ID is checked and reported
    // right here.
    int id = R.id.ticket_combi_buttons;
    LinearLayout ticketCombiButtons = ViewBindings.findChildViewById(rootView, id);
    if (ticketCombiButtons == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout, so a layout whose top view is another type fails here
    // with a ClassCastException.
    return new InclTicketHeaderBinding((RelativeLayout) rootView, ticketCombiButtons);
  }
}
