/*
 * Wraps the fragment_identity_verification_bank_account layout in a holder whose public final
 * fields point at its views. These include a document card with camera, cancel, image, status,
 * loading and file-info views, two RecyclerViews, a ScrollView, a send button, a
 * CircularProgressBar and a nested binding for an included layout. Callers get an instance only
 * through inflate or bind, and both inflate overloads hand the inflated root to bind. bind
 * resolves every ID in turn and builds the holder in one constructor call. If an ID is missing it
 * throws a NullPointerException naming the first such ID, so no field is ever null.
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
 * Final and implementing ViewBinding, so it can be used anywhere a ViewBinding is expected, with
 * getRoot as the only shared accessor.
 */
public final class FragmentIdentityVerificationBankAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each document1 field is its own view, found by ID anywhere under the root and not reached
   * through another field. The names are the IDs in camel case, so document_1_side_1_2_layout
   * becomes document1Side12Layout.
   */
  @NonNull
  public final TextView document1DocumentType;

  @NonNull
  public final TextView document1Hyphen;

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
  public final TextView document1Title;

  @NonNull
  public final ImageView document1Touch;

  @NonNull
  public final RelativeLayout document1VerifHeadline;

  @NonNull
  public final TextView identifyVerificationBankCardMsg3;

  @NonNull
  public final LinearLayout identifyVerificationBankUploadFiles;

  @NonNull
  public final ScrollView identityVerificationBankAccountScroll;

  /**
   * Binding of the layout included under ID identity_verification_in_progress; views inside that
   * include are reached through this object, not as fields of this class.
   */
  @NonNull
  public final ContentIdentityVerificationInProgressBinding identityVerificationInProgress;

  /**
   * If the view under this ID is of another class, the assignment in bind fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CircularProgressBar launcherProgressBar;

  /**
   * Both RecyclerViews are required by bind; this class sets no adapter and does not choose which
   * list is shown.
   */
  @NonNull
  public final RecyclerView listIdentityVerification;

  @NonNull
  public final RecyclerView listNigeriaIdentityVerification;

  @NonNull
  public final AppCompatButton sendBankAccount;

  @NonNull
  public final CardView verifDocument1;

  @NonNull
  public final TextView verifText3;

  @NonNull
  public final LinearLayout verifText3Layout;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; the
   * arguments arrive in the same alphabetical-by-ID order bind uses.
   */
  private FragmentIdentityVerificationBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView document1DocumentType, @NonNull TextView document1Hyphen,
      @NonNull RelativeLayout document1Side1, @NonNull LinearLayout document1Side12Layout,
      @NonNull ImageView document1Side1Camera, @NonNull ImageView document1Side1Cancel,
      @NonNull TextView document1Side1FileExtension,
      @NonNull RelativeLayout document1Side1FileInfo,
      @NonNull ImageView document1Side1ImageHolder, @NonNull ImageView document1Side1ImageStatus,
      @NonNull LinearLayout document1Side1Loading, @NonNull TextView document1Side1SideInfo,
      @NonNull TextView document1Side1SideTitle, @NonNull TextView document1Side1SizeKb,
      @NonNull TextView document1Title, @NonNull ImageView document1Touch,
      @NonNull RelativeLayout document1VerifHeadline,
      @NonNull TextView identifyVerificationBankCardMsg3,
      @NonNull LinearLayout identifyVerificationBankUploadFiles,
      @NonNull ScrollView identityVerificationBankAccountScroll,
      @NonNull ContentIdentityVerificationInProgressBinding identityVerificationInProgress,
      @NonNull CircularProgressBar launcherProgressBar,
      @NonNull RecyclerView listIdentityVerification,
      @NonNull RecyclerView listNigeriaIdentityVerification,
      @NonNull AppCompatButton sendBankAccount, @NonNull CardView verifDocument1,
      @NonNull TextView verifText3, @NonNull LinearLayout verifText3Layout) {
    // Fields are final and set once here; the holder keeps these same view objects for its
    // lifetime and never looks them up again.
    this.rootView = rootView;
    this.document1DocumentType = document1DocumentType;
    this.document1Hyphen = document1Hyphen;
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
    this.document1Title = document1Title;
    this.document1Touch = document1Touch;
    this.document1VerifHeadline = document1VerifHeadline;
    this.identifyVerificationBankCardMsg3 = identifyVerificationBankCardMsg3;
    this.identifyVerificationBankUploadFiles = identifyVerificationBankUploadFiles;
    this.identityVerificationBankAccountScroll = identityVerificationBankAccountScroll;
    this.identityVerificationInProgress = identityVerificationInProgress;
    this.launcherProgressBar = launcherProgressBar;
    this.listIdentityVerification = listIdentityVerification;
    this.listNigeriaIdentityVerification = listNigeriaIdentityVerification;
    this.sendBankAccount = sendBankAccount;
    this.verifDocument1 = verifDocument1;
    this.verifText3 = verifText3;
    this.verifText3Layout = verifText3Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationBankAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationBankAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, with
    // parent only supplying layout params. Attaching is done by hand afterwards, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_identity_verification_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the exception comes after the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationBankAccountBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so after a break it names the one that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor call.
    missingId: {
      // Lookups run in alphabetical ID order, and if several IDs are missing only the first in
      // this order is reported. For example, a layout lacking both document_1_hyphen and
      // send_bank_account reports document_1_hyphen.
      id = R.id.document_1_document_type;
      TextView document1DocumentType = ViewBindings.findChildViewById(rootView, id);
      if (document1DocumentType == null) {
        break missingId;
      }

      id = R.id.document_1_hyphen;
      TextView document1Hyphen = ViewBindings.findChildViewById(rootView, id);
      if (document1Hyphen == null) {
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

      id = R.id.document_1_title;
      TextView document1Title = ViewBindings.findChildViewById(rootView, id);
      if (document1Title == null) {
        break missingId;
      }

      id = R.id.document_1_touch;
      ImageView document1Touch = ViewBindings.findChildViewById(rootView, id);
      if (document1Touch == null) {
        break missingId;
      }

      id = R.id.document_1_verif_headline;
      RelativeLayout document1VerifHeadline = ViewBindings.findChildViewById(rootView, id);
      if (document1VerifHeadline == null) {
        break missingId;
      }

      // This ID spells identify while the one two lookups later spells identity; field names copy
      // each ID exactly as written.
      id = R.id.identify_verification_bank_card_msg_3;
      TextView identifyVerificationBankCardMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (identifyVerificationBankCardMsg3 == null) {
        break missingId;
      }

      id = R.id.identify_verification_bank_upload_files;
      LinearLayout identifyVerificationBankUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (identifyVerificationBankUploadFiles == null) {
        break missingId;
      }

      id = R.id.identity_verification_bank_account_scroll;
      ScrollView identityVerificationBankAccountScroll = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationBankAccountScroll == null) {
        break missingId;
      }

      id = R.id.identity_verification_in_progress;
      // The included layout is found as a plain View, then wrapped by the binding class of that
      // included layout.
      View identityVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInProgress == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own NullPointerException for IDs
      // missing inside the include, before this method reaches its remaining lookups.
      ContentIdentityVerificationInProgressBinding identityVerificationInProgressBinding = ContentIdentityVerificationInProgressBinding.bind(identityVerificationInProgress);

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

      id = R.id.list_nigeria_identity_verification;
      RecyclerView listNigeriaIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (listNigeriaIdentityVerification == null) {
        break missingId;
      }

      id = R.id.send_bank_account;
      AppCompatButton sendBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (sendBankAccount == null) {
        break missingId;
      }

      id = R.id.verif_document_1;
      CardView verifDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (verifDocument1 == null) {
        break missingId;
      }

      id = R.id.verif_text_3;
      TextView verifText3 = ViewBindings.findChildViewById(rootView, id);
      if (verifText3 == null) {
        break missingId;
      }

      // verif_text_3_layout sorts after verif_text_3, so it is the last lookup; reaching the
      // constructor means every lookup found a view.
      id = R.id.verif_text_3_layout;
      LinearLayout verifText3Layout = ViewBindings.findChildViewById(rootView, id);
      if (verifText3Layout == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type, such as a child view instead of the layout's root. The cast comes after all lookups,
      // so a missing ID is reported first.
      return new FragmentIdentityVerificationBankAccountBinding((LinearLayout) rootView,
          document1DocumentType, document1Hyphen, document1Side1, document1Side12Layout,
          document1Side1Camera, document1Side1Cancel, document1Side1FileExtension,
          document1Side1FileInfo, document1Side1ImageHolder, document1Side1ImageStatus,
          document1Side1Loading, document1Side1SideInfo, document1Side1SideTitle,
          document1Side1SizeKb, document1Title, document1Touch, document1VerifHeadline,
          identifyVerificationBankCardMsg3, identifyVerificationBankUploadFiles,
          identityVerificationBankAccountScroll, identityVerificationInProgressBinding,
          launcherProgressBar, listIdentityVerification, listNigeriaIdentityVerification,
          sendBankAccount, verifDocument1, verifText3, verifText3Layout);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
