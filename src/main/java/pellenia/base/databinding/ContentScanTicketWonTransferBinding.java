/*
 * Binds R.layout.content_scan_ticket_won_transfer, a LinearLayout root with one required
 * AppCompatButton descendant. inflate creates the views and passes the root to bind. bind returns
 * the binding, or throws a NullPointerException naming the button's id when the button is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ContentScanTicketWonTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root in this field as well.
   */
  @NonNull
  public final LinearLayout llBarCodeManually;

  @NonNull
  public final AppCompatButton scanTicketTransferButton;

  private ContentScanTicketWonTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBarCodeManually, @NonNull AppCompatButton scanTicketTransferButton) {
    this.rootView = rootView;
    this.llBarCodeManually = llBarCodeManually;
    this.scanTicketTransferButton = scanTicketTransferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScanTicketWonTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScanTicketWonTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout parameters; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_scan_ticket_won_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScanTicketWonTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the button lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the button exists.
      LinearLayout llBarCodeManually = (LinearLayout) rootView;

      id = R.id.scan_ticket_transfer_button;
      AppCompatButton scanTicketTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketTransferButton == null) {
        break missingId;
      }

      return new ContentScanTicketWonTransferBinding((LinearLayout) rootView, llBarCodeManually,
          scanTicketTransferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
