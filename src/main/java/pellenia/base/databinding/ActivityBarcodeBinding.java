package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Holds the toolbar and the ticket scan container of activity_barcode. The scanning and result
 * fragments are swapped inside ticket_scan_container.
 */
public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout ticketScanContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBarcodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout ticketScanContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ticketScanContainer = ticketScanContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ticket_scan_container;
      // The container is looked up first, so a layout missing both views reports
      // ticket_scan_container.
      FrameLayout ticketScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketScanContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityBarcodeBinding((CoordinatorLayout) rootView, ticketScanContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
