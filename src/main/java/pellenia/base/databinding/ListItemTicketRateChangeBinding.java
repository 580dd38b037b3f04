/*
 * Binds a rate-option row: a LinearLayout root holding a TextView and a RadioButton. inflate loads
 * the layout and passes its root to bind, which finds both children by ID. If either is absent,
 * bind throws with the missing ID's resource name, so both public fields are non-null on any
 * binding it returns.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemTicketRateChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketRateOptsName;

  @NonNull
  public final RadioButton ticketRateOptsRadioBtn;

  private ListItemTicketRateChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ticketRateOptsName, @NonNull RadioButton ticketRateOptsRadioBtn) {
    this.rootView = rootView;
    this.ticketRateOptsName = ticketRateOptsName;
    this.ticketRateOptsRadioBtn = ticketRateOptsRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTicketRateChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is also used at inflation to derive the root's layout params; it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ListItemTicketRateChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_ticket_rate_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTicketRateChangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The name is looked up before the radio button, so if both are missing only
    // ticket_rate_opts_name is reported, since the block exits at the first failure.
    missingId: {
      id = R.id.ticket_rate_opts_name;
      TextView ticketRateOptsName = ViewBindings.findChildViewById(rootView, id);
      if (ticketRateOptsName == null) {
        break missingId;
      }

      id = R.id.ticket_rate_opts_radio_btn;
      RadioButton ticketRateOptsRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketRateOptsRadioBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after both children were found.
      return new ListItemTicketRateChangeBinding((LinearLayout) rootView, ticketRateOptsName,
          ticketRateOptsRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
