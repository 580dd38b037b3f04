/*
 * Holds typed references to the twenty child views of the older credit-card verification layout.
 * Most of them belong to side one of the first document: holder and status images, camera and
 * cancel icons, a loading area and labels for title, info, extension and size. The rest are an
 * upload area, a message, a ScrollView, a list, a circular progress bar, a send button, a CardView
 * and an included in-progress section. inflate creates the tree and passes its root to bind. bind
 * resolves the children in a fixed order and stops at the first absent one, throwing an exception
 * that names it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Every field is final and set once by the private constructor, so inflate and bind are the only
 * ways to obtain an instance.
 */
public final class FragmentIdentityVerificationCreditCardOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout document1Side1Loading;

  @NonNull
  public final TextView document1Side1SideInfo;

  @NonNull
  public final TextView document1Side1SideTitle;

  @NonNull
  public final TextView document1Side1SizeKb;

  @NonNull
  public final LinearLayout identifyVerificationCreditUploadFiles;

  @NonNull
  public final TextView identityVerificationCreditCardMsg2;

  @NonNull
  public final ScrollView identityVerificationCreditCardScroll;

  /**
   * This field holds the binding of an included layout rather than a view, built from the view
   * found at identity_verification_in_progress.
   */
  @NonNull
  public final ContentIdentityVerificationInProgressBinding identityVerificationInProgress;

  /**
   * The type is the library's CircularProgressBar, so the layout must declare that class at this
   * id; any other view class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CircularProgressBar launcherProgressBar;

  @NonNull
  public final RecyclerView listIdentityVerification;

  @NonNull
  public final AppCompatButton sendBankAccount;

  @NonNull
  public final CardView verifDocument1;

  /**
   * The constructor is private, so every argument has already passed bind's null checks. Its
   * parameters follow the same order as the lookups in bind.
   */
  private FragmentIdentityVerificationCreditCardOldBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout document1Side1, @NonNull LinearLayout document1Side12Layout,
      @NonNull ImageView document1Side1Camera, @NonNull ImageView document1Side1Cancel,
      @NonNull TextView document1Side1FileExtension,
      @NonNull RelativeLayout document1Side1FileInfo,
      @NonNull ImageView document1Side1ImageHolder, @NonNull ImageView document1Side1ImageStatus,
      @NonNull LinearLayout document1Side1Loading, @NonNull TextView document1Side1SideInfo,
      @NonNull TextView document1Side1SideTitle, @NonNull TextView document1Side1SizeKb,
      @NonNull LinearLayout identifyVerificationCreditUploadFiles,
      @NonNull TextView identityVerificationCreditCardMsg2,
      @NonNull ScrollView identityVerificationCreditCardScroll,
      @NonNull ContentIdentityVerificationInProgressBinding identityVerificationInProgress,
      @NonNull CircularProgressBar launcherProgressBar,
      @NonNull RecyclerView listIdentityVerification, @NonNull AppCompatButton sendBankAccount,
      @NonNull CardView verifDocument1) {
    this.rootView = rootView;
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
    this.identifyVerificationCreditUploadFiles = identifyVerificationCreditUploadFiles;
    this.identityVerificationCreditCardMsg2 = identityVerificationCreditCardMsg2;
    this.identityVerificationCreditCardScroll = identityVerificationCreditCardScroll;
    this.identityVerificationInProgress = identityVerificationInProgress;
    this.launcherProgressBar = launcherProgressBar;
    this.listIdentityVerification = listIdentityVerification;
    this.sendBankAccount = sendBankAccount;
    this.verifDocument1 = verifDocument1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationCreditCardOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationCreditCardOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_identity_verification_credit_card_old, parent, 
        false);
    // The root is added to the parent before bind runs, so if a view is missing, the exception
    // comes after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationCreditCardOldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after the
    // block, carrying the id it last set.
    missingId: {
      // The order of these lookups decides the reported id: if document_1_side_1 and
      // verif_document_1 are both absent, the message names document_1_side_1.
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
      LinearLayout document1Side1Loading = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.identify_verification_credit_upload_files;
      LinearLayout identifyVerificationCreditUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (identifyVerificationCreditUploadFiles == null) {
        break missingId;
      }

      id = R.id.identity_verification_credit_card_msg_2;
      TextView identityVerificationCreditCardMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCreditCardMsg2 == null) {
        break missingId;
      }

      id = R.id.identity_verification_credit_card_scroll;
      ScrollView identityVerificationCreditCardScroll = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCreditCardScroll == null) {
        break missingId;
      }

      id = R.id.identity_verification_in_progress;
      // The include's top view is fetched untyped, because only the nested binding below needs to
      // know its structure.
      View identityVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInProgress == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw a missing-view exception
      // that names an id inside the included layout, not one of this layout's ids.
      ContentIdentityVerificationInProgressBinding binding_identityVerificationInProgress = ContentIdentityVerificationInProgressBinding.bind(identityVerificationInProgress);

      id = R.id.launcher_progress_bar;
      CircularProgressBar launcherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (launcherProgressBar == null) {
        break missingId;
      }

      id = R.id.list_identity_verification;
      RecyclerView listIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (listIdentityVerification == null) {
        break missingId;
      }

      id = R.id.send_bank_account;
      // Assigning to AppCompatButton requires that exact class, or a subclass of it, at
      // send_bank_account; a plain Button there throws ClassCastException.
      AppCompatButton sendBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (sendBankAccount == null) {
        break missingId;
      }

      id = R.id.verif_document_1;
      CardView verifDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (verifDocument1 == null) {
        break missingId;
      }

      // The root is cast here, after all lookups; a layout whose top element is not a LinearLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new FragmentIdentityVerificationCreditCardOldBinding((LinearLayout) rootView,
          document1Side1, document1Side12Layout, document1Side1Camera, document1Side1Cancel,
          document1Side1FileExtension, document1Side1FileInfo, document1Side1ImageHolder,
          document1Side1ImageStatus, document1Side1Loading, document1Side1SideInfo,
          document1Side1SideTitle, document1Side1SizeKb, identifyVerificationCreditUploadFiles,
          identityVerificationCreditCardMsg2, identityVerificationCreditCardScroll,
          binding_identityVerificationInProgress, launcherProgressBar, listIdentityVerification,
          sendBankAccount, verifDocument1);
    }
    // getResourceName gives the full resource name of the id that failed, for example the entry
    // for verif_document_1, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
