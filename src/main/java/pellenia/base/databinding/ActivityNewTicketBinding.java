package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_new_ticket: the ticket toolbar with its title, balance and clear button,
 * the main container holding the navigation host, and the blur overlay shown while a bet is being
 * placed. mainContainer is captured into blurView, so it must stay laid out (INVISIBLE, not GONE)
 * while the overlay shows.
 */
public final class ActivityNewTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout blurContainer;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView blurViewMessage;

  @NonNull
  public final ImageView clearTicketButton;

  @NonNull
  public final TextView clientBalanceTextView;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout blurContainer, @NonNull ImageView blurView,
      @NonNull TextView blurViewMessage, @NonNull ImageView clearTicketButton,
      @NonNull TextView clientBalanceTextView, @NonNull TextView countdownTextView,
      @NonNull RelativeLayout mainContainer, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurContainer = blurContainer;
    this.blurView = blurView;
    this.blurViewMessage = blurViewMessage;
    this.clearTicketButton = clearTicketButton;
    this.clientBalanceTextView = clientBalanceTextView;
    this.countdownTextView = countdownTextView;
    this.mainContainer = mainContainer;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.blurContainer;
      RelativeLayout blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.blurView;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurViewMessage;
      TextView blurViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (blurViewMessage == null) {
        break missingId;
      }

      id = R.id.clearTicketButton;
      ImageView clearTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTicketButton == null) {
        break missingId;
      }

      id = R.id.clientBalanceTextView;
      TextView clientBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientBalanceTextView == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all nine views are found, so a missing view is reported before
      // a root of the wrong class.
      return new ActivityNewTicketBinding((CoordinatorLayout) rootView, blurContainer, blurView,
          blurViewMessage, clearTicketButton, clientBalanceTextView, countdownTextView,
          mainContainer, titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
