/*
 * Binds the alert_ticket_bet_amount layout: a LinearLayout root holding a message TextView and
 * three RadioButtons. inflate creates the views and bind finds the four children by ID. If one is
 * absent, bind fails with a NullPointerException that names it.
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

public final class AlertTicketBetAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  private AlertTicketBetAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3) {
    this.rootView = rootView;
    this.message = message;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTicketBetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied and the view stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTicketBetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_ticket_bet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTicketBetAmountBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // The labeled block is a single exit for every lookup failure; the return inside it is reached
    // only when all four views are found.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The resource names use underscores (rb_1) while the fields drop them (rb1); a missing
      // button is reported under the resource name.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      return new AlertTicketBetAmountBinding((LinearLayout) rootView, message, rb1, rb2, rb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name from getResourceName, such as package:id/rb_3 when the third
    // button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
