/*
 * Holds typed references to the views of the dialog_scout_code_info layout: a card, a close button
 * and two texts under a RelativeLayout root. inflate produces the root and forwards it to bind.
 * bind finds the four children in a fixed order. It returns the binding only if every one exists,
 * and otherwise throws a NullPointerException with the name of the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogScoutCodeInfoBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, and it calls only after all four lookups succeed.
   */
  private DialogScoutCodeInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull Button closeButton, @NonNull TextView infoTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoutCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoutCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the returned view is
    // always the dialog's root.
    View root = inflater.inflate(R.layout.dialog_scout_code_info, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoutCodeInfoBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id still set to the missing view, and
    // the code after the block throws.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four children were found. The root cast to RelativeLayout happens only here.
      return new DialogScoutCodeInfoBinding((RelativeLayout) rootView, cardView, closeButton,
          infoTextView, titleTextView);
    }
    // Builds the message from the resource name, for example pellenia.base:id/infoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
