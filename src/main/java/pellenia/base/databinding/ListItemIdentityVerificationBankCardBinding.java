/*
 * Wraps one inflated bank-card identity-verification list row and exposes each of its required
 * child views as a final field. Callers either inflate the row layout through one of the two
 * inflate methods or pass an existing row to bind. Both paths end in bind, which looks up every
 * child by resource ID and fails fast with a NullPointerException naming the first absent ID. When
 * all are found, bind hands the references to the private constructor. Instances hold nothing but
 * these view references, so one binding per row can be kept and reused without repeating the
 * lookups.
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

/**
 * Implements ViewBinding so generic code can reach the row through getRoot; all twenty child
 * references are fixed once construction succeeds.
 */
public final class ListItemIdentityVerificationBankCardBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the row; private because getRoot is its only accessor, and bind
   * obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumberLabel;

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
  public final TextView identityVerificationCreditCardMsg2;

  /**
   * Declared as a plain View, so only View methods such as visibility and alpha are available on
   * it without a cast.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatButton uploadButton;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final CardView verifDocument1;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores references and does no checks of its own.
   */
  private ListItemIdentityVerificationBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNumberLabel, @NonNull RelativeLayout document1Side1,
      @NonNull LinearLayout document1Side12Layout, @NonNull ImageView document1Side1Camera,
      @NonNull ImageView document1Side1Cancel, @NonNull TextView document1Side1FileExtension,
      @NonNull RelativeLayout document1Side1FileInfo, @NonNull ImageView document1Side1ImageHolder,
      @NonNull ImageView document1Side1ImageStatus, @NonNull RelativeLayout document1Side1Loading,
      @NonNull TextView document1Side1SideInfo, @NonNull TextView document1Side1SideTitle,
      @NonNull TextView document1Side1SizeKb, @NonNull TextView identityVerificationCreditCardMsg2,
      @NonNull View imageOverlay, @NonNull ImageView statusIcon, @NonNull AppCompatButton uploadButton,
      @NonNull LinearLayout uploadContainer, @NonNull ProgressBar uploadProgressBar,
      @NonNull CardView verifDocument1) {
    this.rootView = rootView;
    this.cardNumberLabel = cardNumberLabel;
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
    this.identityVerificationCreditCardMsg2 = identityVerificationCreditCardMsg2;
    this.imageOverlay = imageOverlay;
    this.statusIcon = statusIcon;
    this.uploadButton = uploadButton;
    this.uploadContainer = uploadContainer;
    this.uploadProgressBar = uploadProgressBar;
    this.verifDocument1 = verifDocument1;
  }

  /**
   * Returns the same LinearLayout that bind received, so this is the view a caller attaches to a
   * container.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the row is inflated detached and its root layout_ attributes have no parent to
   * resolve against, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ListItemIdentityVerificationBankCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the row is added
   * with parent.addView.
   */
  @NonNull
  public static ListItemIdentityVerificationBankCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so parent only supplies layout params and
    // the returned view is the row root rather than the parent; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.list_item_identity_verification_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call, so a layout that lacks any required child
    // fails right after inflation.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains all twenty IDs. A missing child raises
   * NullPointerException, and a root of another type raises ClassCastException at the cast before
   * construction.
   */
  @NonNull
  public static ListItemIdentityVerificationBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is a jump target: each failed lookup breaks out with id still holding the
    // ID just tried, and only a fully successful pass reaches the return inside. For example, if
    // card_number_label is found but document_1_side_1 is not, id equals R.id.document_1_side_1
    // when control leaves the block, and that name goes into the message.
    missingId: {
      // id is set before each lookup, not after it, so on a break it names the view that was
      // missing rather than the last one found.
      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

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

      id = R.id.identity_verification_credit_card_msg_2;
      TextView identityVerificationCreditCardMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCreditCardMsg2 == null) {
        break missingId;
      }

      // Checked like the typed children even though it is only a View, so an absent overlay also
      // stops the binding.
      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      // status_icon is also used by the older verification row, but each binding searches only
      // beneath its own root, so the shared ID does not clash.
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

      // Reached only when all twenty lookups returned non-null; the cast assumes the row's top
      // element is a LinearLayout.
      return new ListItemIdentityVerificationBankCardBinding((LinearLayout) rootView, cardNumberLabel,
          document1Side1, document1Side12Layout, document1Side1Camera, document1Side1Cancel,
          document1Side1FileExtension, document1Side1FileInfo, document1Side1ImageHolder,
          document1Side1ImageStatus, document1Side1Loading, document1Side1SideInfo,
          document1Side1SideTitle, document1Side1SizeKb, identityVerificationCreditCardMsg2,
          imageOverlay, statusIcon, uploadButton, uploadContainer, uploadProgressBar, verifDocument1);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding as a NullPointerException; concat joins the
    // fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
