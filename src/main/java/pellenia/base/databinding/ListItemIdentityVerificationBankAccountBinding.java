/*
 * Holds typed references to the twenty-two required child views of the
 * list_item_identity_verification_bank_account layout, whose root is a LinearLayout. Both inflate
 * overloads create that root and pass it to bind, which looks up every child in a fixed order.
 * bind either passes them all to the private constructor or throws on the first one absent. The
 * bank_number_label and status_icon IDs are also looked up by the Nigeria variant binding. Sharing
 * them works because each bind searches only below the root it is given.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemIdentityVerificationBankAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNumberLabel;

  @NonNull
  public final RelativeLayout document1Side1;

  @NonNull
  public final LinearLayout document1Side12Layout;

  @NonNull
  public final ImageView document1Side1Camera;

  @NonNull
  public final ImageView document1Side1Cancel;

  @NonNull
  public final TextView document1Side1FileExtension;

  @NonNull
  public final RelativeLayout document1Side1FileInfo;

  @NonNull
  public final ImageView document1Side1ImageHolder;

  @NonNull
  public final ImageView document1Side1ImageStatus;

  @NonNull
  public final RelativeLayout document1Side1Loading;

  @NonNull
  public final TextView document1Side1SideInfo;

  @NonNull
  public final TextView document1Side1SideTitle;

  @NonNull
  public final TextView document1Side1SizeKb;

  @NonNull
  public final TextView ibanLabel;

  @NonNull
  public final ImageView identityVerificationCreditCardDemo;

  @NonNull
  public final TextView identityVerificationCreditCardMsg2;

  /**
   * Declared as a plain View, so any view class with this ID passes bind and callers get only View
   * methods such as visibility or alpha.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final ImageView statusIcon;

  /**
   * The view found must be an AppCompatButton instance, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton uploadButton;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final ProgressBar uploadProgressBar;

  /**
   * The view found must be an androidx CardView, which bind checks through the cast at its
   * assignment.
   */
  @NonNull
  public final CardView verifDocument1;

  /**
   * Reachable only from bind, so each argument is already known to be non-null. Adding a view
   * means adding a field, an assignment here, a lookup in bind and an argument in the same
   * position in bind's final call.
   */
  private ListItemIdentityVerificationBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankNumberLabel, @NonNull RelativeLayout document1Side1,
      @NonNull LinearLayout document1Side12Layout, @NonNull ImageView document1Side1Camera,
      @NonNull ImageView document1Side1Cancel, @NonNull TextView document1Side1FileExtension,
      @NonNull RelativeLayout document1Side1FileInfo,
      @NonNull ImageView document1Side1ImageHolder, @NonNull ImageView document1Side1ImageStatus,
      @NonNull RelativeLayout document1Side1Loading, @NonNull TextView document1Side1SideInfo,
      @NonNull TextView document1Side1SideTitle, @NonNull TextView document1Side1SizeKb,
      @NonNull TextView ibanLabel, @NonNull ImageView identityVerificationCreditCardDemo,
      @NonNull TextView identityVerificationCreditCardMsg2, @NonNull View imageOverlay,
      @NonNull ImageView statusIcon, @NonNull AppCompatButton uploadButton,
      @NonNull LinearLayout uploadContainer, @NonNull ProgressBar uploadProgressBar,
      @NonNull CardView verifDocument1) {
    this.rootView = rootView;
    this.bankNumberLabel = bankNumberLabel;
    this.document1Side1 = document1Side1;
    this.document1Side12Layout = document1Side12Layout;
    this.document1Side1Camera = document1Side1Camera;
    this.document1Side1Cancel = document1Side1Cancel;
    this.document1Side1FileExtension = document1Side1FileExtension;
    this.document1Side1FileInfo = document1Side1FileInfo;
    this.document1Side1ImageHolder = document1Side1ImageHolder;
    this.document1Side1ImageStatus = document1Side1ImageStatus;
    this.document1Side1Loading = document1Side1Loading;
    this.document1Side1SideInfo = document1Side1SideInfo;
    this.document1Side1SideTitle = document1Side1SideTitle;
    this.document1Side1SizeKb = document1Side1SizeKb;
    this.ibanLabel = ibanLabel;
    this.identityVerificationCreditCardDemo = identityVerificationCreditCardDemo;
    this.identityVerificationCreditCardMsg2 = identityVerificationCreditCardMsg2;
    this.imageOverlay = imageOverlay;
    this.statusIcon = statusIcon;
    this.uploadButton = uploadButton;
    this.uploadContainer = uploadContainer;
    this.uploadProgressBar = uploadProgressBar;
    this.verifDocument1 = verifDocument1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. This root is the view to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static ListItemIdentityVerificationBankAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach. The root's XML layout params cannot be
    // resolved, so the caller must set params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdentityVerificationBankAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent. The
    // parent still supplies the type of layout params generated for the root.
    View root = inflater.inflate(R.layout.list_item_identity_verification_bank_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null for this call
      // to succeed.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the view already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListItemIdentityVerificationBankAccountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block carries the ID that
    // failed to the error code after it.
    missingId: {
      id = R.id.bank_number_label;
      TextView bankNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberLabel == null) {
        break missingId;
      }

      // document_1_side_1 and the later document_1_side_1_* IDs are distinct resources, each
      // searched separately below the root.
      id = R.id.document_1_side_1;
      RelativeLayout document1Side1 = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1 == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_2_layout;
      LinearLayout document1Side12Layout = ViewBindings.findChildViewById(rootView, id);
      if (document1Side12Layout == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_camera;
      ImageView document1Side1Camera = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Camera == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_cancel;
      ImageView document1Side1Cancel = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Cancel == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_file_extension;
      TextView document1Side1FileExtension = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1FileExtension == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_file_info;
      RelativeLayout document1Side1FileInfo = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1FileInfo == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_image_holder;
      ImageView document1Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1ImageHolder == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_image_status;
      ImageView document1Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1ImageStatus == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_loading;
      RelativeLayout document1Side1Loading = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Loading == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_side_info;
      TextView document1Side1SideInfo = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1SideInfo == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_side_title;
      TextView document1Side1SideTitle = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1SideTitle == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_size_kb;
      TextView document1Side1SizeKb = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1SizeKb == null) {
        break missingId;
      }

      id = R.id.iban_label;
      TextView ibanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ibanLabel == null) {
        break missingId;
      }

      id = R.id.identity_verification_credit_card_demo;
      ImageView identityVerificationCreditCardDemo = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCreditCardDemo == null) {
        break missingId;
      }

      id = R.id.identity_verification_credit_card_msg_2;
      TextView identityVerificationCreditCardMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCreditCardMsg2 == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      // Any view class satisfies this assignment, so only a missing view can fail this step.
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.upload_button;
      AppCompatButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // Example: if only upload_progress_bar is absent, the twenty earlier lookups succeed and id
      // is set to upload_progress_bar. The search returns null and the break reports that ID, so
      // verif_document_1 is never looked up.
      id = R.id.upload_progress_bar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.verif_document_1;
      CardView verifDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (verifDocument1 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. A different root type throws
      // ClassCastException only after all twenty-two children were found.
      return new ListItemIdentityVerificationBankAccountBinding((LinearLayout) rootView,
          bankNumberLabel, document1Side1, document1Side12Layout, document1Side1Camera,
          document1Side1Cancel, document1Side1FileExtension, document1Side1FileInfo,
          document1Side1ImageHolder, document1Side1ImageStatus, document1Side1Loading,
          document1Side1SideInfo, document1Side1SideTitle, document1Side1SizeKb, ibanLabel,
          identityVerificationCreditCardDemo, identityVerificationCreditCardMsg2, imageOverlay,
          statusIcon, uploadButton, uploadContainer, uploadProgressBar, verifDocument1);
    }
    // Builds the message from the full resource name of the failed ID. getResourceName throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
