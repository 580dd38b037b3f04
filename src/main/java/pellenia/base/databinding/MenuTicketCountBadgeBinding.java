/*
 * Binds the ticket-count badge layout: a FrameLayout root with a badge text view and an icon
 * image. inflate builds the layout and calls bind. bind finds both children by ID and throws,
 * naming the first that is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class MenuTicketCountBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuBadge;

  @NonNull
  public final ImageView menuBadgeIcon;

  /**
   * Private; only bind constructs instances, and it passes non-null views.
   */
  private MenuTicketCountBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView menuBadge,
      @NonNull ImageView menuBadgeIcon) {
    this.rootView = rootView;
    this.menuBadge = menuBadge;
    this.menuBadgeIcon = menuBadgeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTicketCountBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTicketCountBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below.
    @NonNull View root = inflater.inflate(R.layout.menu_ticket_count_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTicketCountBadgeBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up; if menu_badge is absent, the loop stops there and the
    // message names menu_badge even when menu_badge_icon is also missing.
    int id;
    missingId: {
      id = R.id.menu_badge;
      TextView menuBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuBadge == null) {
        break missingId;
      }

      id = R.id.menu_badge_icon;
      ImageView menuBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeIcon == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // class.
      return new MenuTicketCountBadgeBinding((FrameLayout) rootView, menuBadge, menuBadgeIcon);
    }
    // Converts the missing view's numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
