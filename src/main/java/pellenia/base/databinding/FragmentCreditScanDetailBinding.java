package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for fragment_credit_scan_detail, the result of scanning a credit ticket. The root
 * carries the id credit_scan_detail, so creditScanDetail and getRoot() are the same view; the
 * transfer row is the included content_scan_ticket_won_transfer layout.
 */
public final class FragmentCreditScanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditScanDetail;

  @NonNull
  public final TextView scanTicketResultFromCredit;

  @NonNull
  public final LinearLayout scanTicketResultFromCreditLayout;

  @NonNull
  public final ImageView scanTicketResultImage;

  @NonNull
  public final TextView scanTicketResultMessage;

  @NonNull
  public final ContentScanTicketWonTransferBinding scanTicketTransfer;

  private FragmentCreditScanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditScanDetail, @NonNull TextView scanTicketResultFromCredit,
      @NonNull LinearLayout scanTicketResultFromCreditLayout,
      @NonNull ImageView scanTicketResultImage, @NonNull TextView scanTicketResultMessage,
      @NonNull ContentScanTicketWonTransferBinding scanTicketTransfer) {
    this.rootView = rootView;
    this.creditScanDetail = creditScanDetail;
    this.scanTicketResultFromCredit = scanTicketResultFromCredit;
    this.scanTicketResultFromCreditLayout = scanTicketResultFromCreditLayout;
    this.scanTicketResultImage = scanTicketResultImage;
    this.scanTicketResultMessage = scanTicketResultMessage;
    this.scanTicketTransfer = scanTicketTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_credit_scan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditScanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // creditScanDetail is the root itself, so it gets no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout creditScanDetail = (LinearLayout) rootView;

      id = R.id.scan_ticket_result_from_credit;
      TextView scanTicketResultFromCredit = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketResultFromCredit == null) {
        break missingId;
      }

      id = R.id.scan_ticket_result_from_credit_layout;
      LinearLayout scanTicketResultFromCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketResultFromCreditLayout == null) {
        break missingId;
      }

      id = R.id.scan_ticket_result_image;
      ImageView scanTicketResultImage = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketResultImage == null) {
        break missingId;
      }

      id = R.id.scan_ticket_result_message;
      TextView scanTicketResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketResultMessage == null) {
        break missingId;
      }

      id = R.id.scan_ticket_transfer;
      View scanTicketTransfer = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketTransfer == null) {
        break missingId;
      }
      ContentScanTicketWonTransferBinding binding_scanTicketTransfer = ContentScanTicketWonTransferBinding.bind(scanTicketTransfer);

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new FragmentCreditScanDetailBinding((LinearLayout) rootView, creditScanDetail,
          scanTicketResultFromCredit, scanTicketResultFromCreditLayout, scanTicketResultImage,
          scanTicketResultMessage, binding_scanTicketTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
