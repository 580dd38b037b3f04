/*
 * Binds the incl_casino_no_games layout: a ConstraintLayout holding an icon, a title, a message
 * and two buttons. inflate builds the tree and passes it to bind. bind resolves each child by ID,
 * fails on the first absent one, and returns a holder whose casinoNoGamesContainer is the root
 * itself.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclCasinoNoGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout casinoNoGamesContainer;

  @NonNull
  public final AppCompatButton noGamesBettingButton;

  @NonNull
  public final ImageView noGamesIcon;

  @NonNull
  public final TextView noGamesMessage;

  @NonNull
  public final TextView noGamesTitle;

  @NonNull
  public final AppCompatButton noGamesVirtualGamesButton;

  private InclCasinoNoGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout casinoNoGamesContainer,
      @NonNull AppCompatButton noGamesBettingButton, @NonNull ImageView noGamesIcon,
      @NonNull TextView noGamesMessage, @NonNull TextView noGamesTitle,
      @NonNull AppCompatButton noGamesVirtualGamesButton) {
    this.rootView = rootView;
    this.casinoNoGamesContainer = casinoNoGamesContainer;
    this.noGamesBettingButton = noGamesBettingButton;
    this.noGamesIcon = noGamesIcon;
    this.noGamesMessage = noGamesMessage;
    this.noGamesTitle = noGamesTitle;
    this.noGamesVirtualGamesButton = noGamesVirtualGamesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclCasinoNoGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclCasinoNoGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens in the next step, so the same path
    // serves both values of attachToParent.
    View root = inflater.inflate(R.layout.incl_casino_no_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclCasinoNoGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container cast comes before any lookup, so a root that is not a ConstraintLayout fails
      // before any child is searched.
      ConstraintLayout casinoNoGamesContainer = (ConstraintLayout) rootView;

      // Five children are resolved in this order. For example, with noGamesBettingButton and
      // noGamesIcon found but noGamesMessage absent, the block breaks with id equal to
      // R.id.noGamesMessage.
      id = R.id.noGamesBettingButton;
      AppCompatButton noGamesBettingButton = ViewBindings.findChildViewById(rootView, id);
      if (noGamesBettingButton == null) {
        break missingId;
      }

      id = R.id.noGamesIcon;
      ImageView noGamesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noGamesIcon == null) {
        break missingId;
      }

      id = R.id.noGamesMessage;
      TextView noGamesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noGamesMessage == null) {
        break missingId;
      }

      id = R.id.noGamesTitle;
      TextView noGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noGamesTitle == null) {
        break missingId;
      }

      id = R.id.noGamesVirtualGamesButton;
      AppCompatButton noGamesVirtualGamesButton = ViewBindings.findChildViewById(rootView, id);
      if (noGamesVirtualGamesButton == null) {
        break missingId;
      }

      return new InclCasinoNoGamesBinding((ConstraintLayout) rootView, casinoNoGamesContainer,
          noGamesBettingButton, noGamesIcon, noGamesMessage, noGamesTitle, noGamesVirtualGamesButton);
    }
    // Reached only through a break. id then holds the ID of the missing child, which is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
