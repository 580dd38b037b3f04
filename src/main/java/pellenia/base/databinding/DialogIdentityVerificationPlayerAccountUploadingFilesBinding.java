/*
 * Gives typed, non-null access to every view in the uploading-files dialog layout, so callers do
 * not repeat id lookups. The two inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind finds each required view under that root in a fixed order and hands
 * all of them to the private constructor, which only stores them. Either the whole set is found,
 * or bind throws on the first missing view, so a returned binding never holds a null. The views
 * come in two matching sets named document 1 and document 2, each with a type label, a container,
 * and two sides built from the same four view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so the static methods are the only way to obtain an instance.
 */
public final class DialogIdentityVerificationPlayerAccountUploadingFilesBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout, and it is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field whose id names both documents at once; document 1 and document 2 have no
   * separate title of their own.
   */
  @NonNull
  public final TextView dialogDocument12UploadStatusTitle;

  /**
   * Document 2 has a field of the same type and role further down, and the same holds for every
   * document 1 field.
   */
  @NonNull
  public final TextView dialogDocument1DocumentType;

  @NonNull
  public final LinearLayout dialogDocument1Layout;

  /**
   * Each side is made of four views: two ImageViews, a RelativeLayout and a ProgressBar. Side 2
   * and both sides of document 2 repeat this pattern field for field.
   */
  @NonNull
  public final ImageView dialogDocument1Side1ImageHolder;

  @NonNull
  public final ImageView dialogDocument1Side1ImageStatus;

  @NonNull
  public final RelativeLayout dialogDocument1Side1Layout;

  @NonNull
  public final ProgressBar dialogDocument1Side1ProgressBar;

  @NonNull
  public final ImageView dialogDocument1Side2ImageHolder;

  @NonNull
  public final ImageView dialogDocument1Side2ImageStatus;

  @NonNull
  public final RelativeLayout dialogDocument1Side2Layout;

  @NonNull
  public final ProgressBar dialogDocument1Side2ProgressBar;

  /**
   * Document 2 fields start here and mirror the document 1 fields in type and order.
   */
  @NonNull
  public final TextView dialogDocument2DocumentType;

  @NonNull
  public final LinearLayout dialogDocument2Layout;

  @NonNull
  public final ImageView dialogDocument2Side1ImageHolder;

  @NonNull
  public final ImageView dialogDocument2Side1ImageStatus;

  @NonNull
  public final RelativeLayout dialogDocument2Side1Layout;

  @NonNull
  public final ProgressBar dialogDocument2Side1ProgressBar;

  @NonNull
  public final ImageView dialogDocument2Side2ImageHolder;

  @NonNull
  public final ImageView dialogDocument2Side2ImageStatus;

  @NonNull
  public final RelativeLayout dialogDocument2Side2Layout;

  @NonNull
  public final ProgressBar dialogDocument2Side2ProgressBar;

  /**
   * Stores references only and performs no checks, so bind must ensure that none of them is null.
   * Several neighbouring parameters share a type, for example the four ImageViews of document 1.
   * Swapping two of them in the call would still compile and silently wire the wrong view.
   */
  private DialogIdentityVerificationPlayerAccountUploadingFilesBinding(
      @NonNull LinearLayout rootView, @NonNull TextView dialogDocument12UploadStatusTitle,
      @NonNull TextView dialogDocument1DocumentType, @NonNull LinearLayout dialogDocument1Layout,
      @NonNull ImageView dialogDocument1Side1ImageHolder,
      @NonNull ImageView dialogDocument1Side1ImageStatus,
      @NonNull RelativeLayout dialogDocument1Side1Layout,
      @NonNull ProgressBar dialogDocument1Side1ProgressBar,
      @NonNull ImageView dialogDocument1Side2ImageHolder,
      @NonNull ImageView dialogDocument1Side2ImageStatus,
      @NonNull RelativeLayout dialogDocument1Side2Layout,
      @NonNull ProgressBar dialogDocument1Side2ProgressBar,
      @NonNull TextView dialogDocument2DocumentType, @NonNull LinearLayout dialogDocument2Layout,
      @NonNull ImageView dialogDocument2Side1ImageHolder,
      @NonNull ImageView dialogDocument2Side1ImageStatus,
      @NonNull RelativeLayout dialogDocument2Side1Layout,
      @NonNull ProgressBar dialogDocument2Side1ProgressBar,
      @NonNull ImageView dialogDocument2Side2ImageHolder,
      @NonNull ImageView dialogDocument2Side2ImageStatus,
      @NonNull RelativeLayout dialogDocument2Side2Layout,
      @NonNull ProgressBar dialogDocument2Side2ProgressBar) {
    this.rootView = rootView;
    this.dialogDocument12UploadStatusTitle = dialogDocument12UploadStatusTitle;
    this.dialogDocument1DocumentType = dialogDocument1DocumentType;
    this.dialogDocument1Layout = dialogDocument1Layout;
    this.dialogDocument1Side1ImageHolder = dialogDocument1Side1ImageHolder;
    this.dialogDocument1Side1ImageStatus = dialogDocument1Side1ImageStatus;
    this.dialogDocument1Side1Layout = dialogDocument1Side1Layout;
    this.dialogDocument1Side1ProgressBar = dialogDocument1Side1ProgressBar;
    this.dialogDocument1Side2ImageHolder = dialogDocument1Side2ImageHolder;
    this.dialogDocument1Side2ImageStatus = dialogDocument1Side2ImageStatus;
    this.dialogDocument1Side2Layout = dialogDocument1Side2Layout;
    this.dialogDocument1Side2ProgressBar = dialogDocument1Side2ProgressBar;
    this.dialogDocument2DocumentType = dialogDocument2DocumentType;
    this.dialogDocument2Layout = dialogDocument2Layout;
    this.dialogDocument2Side1ImageHolder = dialogDocument2Side1ImageHolder;
    this.dialogDocument2Side1ImageStatus = dialogDocument2Side1ImageStatus;
    this.dialogDocument2Side1Layout = dialogDocument2Side1Layout;
    this.dialogDocument2Side1ProgressBar = dialogDocument2Side1ProgressBar;
    this.dialogDocument2Side2ImageHolder = dialogDocument2Side2ImageHolder;
    this.dialogDocument2Side2ImageStatus = dialogDocument2Side2ImageStatus;
    this.dialogDocument2Side2Layout = dialogDocument2Side2Layout;
    this.dialogDocument2Side2ProgressBar = dialogDocument2Side2ProgressBar;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against. The
   * caller must attach the returned root itself, for example as a dialog's content view.
   */
  @NonNull
  public static DialogIdentityVerificationPlayerAccountUploadingFilesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityVerificationPlayerAccountUploadingFilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent is used only to build the
    // root's layout parameters. Attaching is left to the addView below. This keeps the inflated
    // root as the value passed to bind, because inflate returns the parent instead when it
    // attaches.
    View root = inflater.inflate(R.layout.dialog_identity_verification_player_account_uploading_files, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up all 21 views under rootView by id and returns a binding only when every one is found.
   * rootView must be a LinearLayout, because the root is cast to that type at the end.
   */
  @NonNull
  public static DialogIdentityVerificationPlayerAccountUploadingFilesBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every path through the block either returns a binding or breaks out, so the code after the
    // block runs only on failure. Example: if the first two lookups succeed and
    // dialog_document_1_layout is absent, id holds R.id.dialog_document_1_layout at the break. The
    // remaining 18 lookups are never made.
    missingId: {
      // Lookups follow the alphabetical order of the ids. When several views are missing, only the
      // first in that order is reported.
      id = R.id.dialog_document_1_2_upload_status_title;
      TextView dialogDocument12UploadStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument12UploadStatusTitle == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_document_type;
      TextView dialogDocument1DocumentType = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1DocumentType == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_layout;
      // The generic lookup is checked against the local variable's type. If a view with this id
      // exists but is not a LinearLayout, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      LinearLayout dialogDocument1Layout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Layout == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_1_image_holder;
      ImageView dialogDocument1Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side1ImageHolder == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_1_image_status;
      ImageView dialogDocument1Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side1ImageStatus == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_1_layout;
      RelativeLayout dialogDocument1Side1Layout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side1Layout == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_1_progress_bar;
      ProgressBar dialogDocument1Side1ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side1ProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_2_image_holder;
      ImageView dialogDocument1Side2ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side2ImageHolder == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_2_image_status;
      ImageView dialogDocument1Side2ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side2ImageStatus == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_2_layout;
      RelativeLayout dialogDocument1Side2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side2Layout == null) {
        break missingId;
      }

      id = R.id.dialog_document_1_side_2_progress_bar;
      ProgressBar dialogDocument1Side2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument1Side2ProgressBar == null) {
        break missingId;
      }

      // Document 2 lookups begin here, in the same relative order as those for document 1.
      id = R.id.dialog_document_2_document_type;
      TextView dialogDocument2DocumentType = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2DocumentType == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_layout;
      LinearLayout dialogDocument2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Layout == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_1_image_holder;
      ImageView dialogDocument2Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side1ImageHolder == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_1_image_status;
      ImageView dialogDocument2Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side1ImageStatus == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_1_layout;
      RelativeLayout dialogDocument2Side1Layout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side1Layout == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_1_progress_bar;
      ProgressBar dialogDocument2Side1ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side1ProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_2_image_holder;
      ImageView dialogDocument2Side2ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side2ImageHolder == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_2_image_status;
      ImageView dialogDocument2Side2ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side2ImageStatus == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_2_layout;
      RelativeLayout dialogDocument2Side2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side2Layout == null) {
        break missingId;
      }

      id = R.id.dialog_document_2_side_2_progress_bar;
      ProgressBar dialogDocument2Side2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDocument2Side2ProgressBar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogIdentityVerificationPlayerAccountUploadingFilesBinding((LinearLayout) rootView,
          dialogDocument12UploadStatusTitle, dialogDocument1DocumentType, dialogDocument1Layout,
          dialogDocument1Side1ImageHolder, dialogDocument1Side1ImageStatus,
          dialogDocument1Side1Layout, dialogDocument1Side1ProgressBar,
          dialogDocument1Side2ImageHolder, dialogDocument1Side2ImageStatus,
          dialogDocument1Side2Layout, dialogDocument1Side2ProgressBar, dialogDocument2DocumentType,
          dialogDocument2Layout, dialogDocument2Side1ImageHolder, dialogDocument2Side1ImageStatus,
          dialogDocument2Side1Layout, dialogDocument2Side1ProgressBar,
          dialogDocument2Side2ImageHolder, dialogDocument2Side2ImageStatus,
          dialogDocument2Side2Layout, dialogDocument2Side2ProgressBar);
    }
    // Converts the numeric id of the failed lookup into its full resource name
    // (package:type/entry), so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException and returns nothing, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
