/*
 * Holds typed references to the eight child views of the drawer_footer_casino_loyalty layout and
 * to its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and throws at the first one that is absent, naming its id. The private
 * constructor runs only when all eight are found. The fields are public and final, so callers read
 * and drive the views directly after binding, and getRoot gives the view to put into a container.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DrawerFooterCasinoLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView infoLabel;

  /**
   * loadingBar and progressBar are two separate ProgressBars, each bound by its own id, so
   * swapping their ids in the layout swaps which field a caller drives.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatButton transferButton;

  private DrawerFooterCasinoLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull TextView infoLabel,
      @NonNull ProgressBar loadingBar, @NonNull TextView pointsLabel,
      @NonNull TextView pointsTextView, @NonNull ProgressBar progressBar,
      @NonNull View topDivider, @NonNull AppCompatButton transferButton) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.infoLabel = infoLabel;
    this.loadingBar = loadingBar;
    this.pointsLabel = pointsLabel;
    this.pointsTextView = pointsTextView;
    this.progressBar = progressBar;
    this.topDivider = topDivider;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterCasinoLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterCasinoLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attachToParent as true then needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.drawer_footer_casino_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterCasinoLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, for example, loadingBar is absent, id stays R.id.loadingBar
    // when the break fires, and the four later views are never searched.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.transferButton;
      // findChildViewById is generic, so this assignment fixes the type: a view with this id that
      // is not an AppCompatButton fails with ClassCastException rather than the missing-view
      // error.
      AppCompatButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails
      // here, after all lookups have succeeded.
      return new DrawerFooterCasinoLoyaltyBinding((ConstraintLayout) rootView, errorTextView,
          infoLabel, loadingBar, pointsLabel, pointsTextView, progressBar, topDivider,
          transferButton);
    }
    // Reached only through a break; the message carries the readable resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
