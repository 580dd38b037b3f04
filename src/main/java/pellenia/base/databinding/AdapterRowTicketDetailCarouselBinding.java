/*
 * Binds the adapter_row_ticket_detail_carousel layout: a ConstraintLayout root with top and bottom
 * images and two MaterialTextViews, one for a deposit and one for an amount won. inflate builds
 * the tree and bind resolves each child by ID, throwing a NullPointerException that names the
 * first missing ID. layoutRoot is the root view itself, so getRoot and layoutRoot return the same
 * object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pellenia.base.R;

public final class AdapterRowTicketDetailCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final AppCompatImageView imageTop;

  /**
   * Identical to rootView; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView textDeposit;

  @NonNull
  public final MaterialTextView textMoneyWon;

  private AdapterRowTicketDetailCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBottom, @NonNull AppCompatImageView imageTop,
      @NonNull ConstraintLayout layoutRoot, @NonNull MaterialTextView textDeposit,
      @NonNull MaterialTextView textMoneyWon) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.layoutRoot = layoutRoot;
    this.textDeposit = textDeposit;
    this.textMoneyWon = textMoneyWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowTicketDetailCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowTicketDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. With attachToParent true the view is
    // added as the parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_row_ticket_detail_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowTicketDetailCarouselBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // Lookups run in a fixed order: imageBottom, imageTop, textDeposit, textMoneyWon. If both
    // images are absent the error names imageBottom, because the block is left at the first null.
    missingId: {
      id = R.id.imageBottom;
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since the child search does not examine
      // rootView itself.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textDeposit;
      MaterialTextView textDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textDeposit == null) {
        break missingId;
      }

      id = R.id.textMoneyWon;
      MaterialTextView textMoneyWon = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyWon == null) {
        break missingId;
      }

      return new AdapterRowTicketDetailCarouselBinding((ConstraintLayout) rootView, imageBottom,
          imageTop, layoutRoot, textDeposit, textMoneyWon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
