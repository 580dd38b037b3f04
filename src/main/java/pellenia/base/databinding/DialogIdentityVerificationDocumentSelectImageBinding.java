/*
 * Binds the views of the dialog_identity_verification_document_select_image layout, whose root is
 * a LinearLayout, to typed final fields. The inflate methods create the tree and hand it to bind.
 * bind looks up six child ids, takes the root itself as a seventh view, and throws naming the
 * first id it cannot find. A returned instance holds no null references, and filtersForm and
 * getRoot() are the same LinearLayout object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogIdentityVerificationDocumentSelectImageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCameraMakePhoto;

  @NonNull
  public final LinearLayout actionChooseFromGallery;

  @NonNull
  public final AppCompatRadioButton cameraMakePhotoRadioBtn;

  @NonNull
  public final TextView dialogIdentityVerificationDocumentSelectImageTitle;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final LinearLayout filtersForm;

  @NonNull
  public final AppCompatRadioButton fromGalleryRadioBtn;

  @NonNull
  public final Button identityVerificationCancel;

  /**
   * Private, so instances only come from bind after all six lookups have succeeded.
   */
  private DialogIdentityVerificationDocumentSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCameraMakePhoto, @NonNull LinearLayout actionChooseFromGallery,
      @NonNull AppCompatRadioButton cameraMakePhotoRadioBtn,
      @NonNull TextView dialogIdentityVerificationDocumentSelectImageTitle,
      @NonNull LinearLayout filtersForm, @NonNull AppCompatRadioButton fromGalleryRadioBtn,
      @NonNull Button identityVerificationCancel) {
    this.rootView = rootView;
    this.actionCameraMakePhoto = actionCameraMakePhoto;
    this.actionChooseFromGallery = actionChooseFromGallery;
    this.cameraMakePhotoRadioBtn = cameraMakePhotoRadioBtn;
    this.dialogIdentityVerificationDocumentSelectImageTitle = dialogIdentityVerificationDocumentSelectImageTitle;
    this.filtersForm = filtersForm;
    this.fromGalleryRadioBtn = fromGalleryRadioBtn;
    this.identityVerificationCancel = identityVerificationCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityVerificationDocumentSelectImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityVerificationDocumentSelectImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so that bind receives the layout root, not the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_identity_verification_document_select_image, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityVerificationDocumentSelectImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.action_camera_make_photo;
      LinearLayout actionCameraMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (actionCameraMakePhoto == null) {
        break missingId;
      }

      id = R.id.action_choose_from_gallery;
      LinearLayout actionChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (actionChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.camera_make_photo_radio_btn;
      AppCompatRadioButton cameraMakePhotoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraMakePhotoRadioBtn == null) {
        break missingId;
      }

      // The id constant has a double underscore before "image", while the field name does not.
      id = R.id.dialog_identity_verification_document_select__image_title;
      TextView dialogIdentityVerificationDocumentSelectImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogIdentityVerificationDocumentSelectImageTitle == null) {
        break missingId;
      }

      // The root is taken directly, since findChildViewById only searches below the root. This
      // cast runs before the last two lookups, so a non-LinearLayout root throws
      // ClassCastException here even if a later view is also missing.
      LinearLayout filtersForm = (LinearLayout) rootView;

      id = R.id.from_gallery_radio_btn;
      AppCompatRadioButton fromGalleryRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromGalleryRadioBtn == null) {
        break missingId;
      }

      id = R.id.identity_verification_cancel;
      Button identityVerificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCancel == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the one above has succeeded.
      return new DialogIdentityVerificationDocumentSelectImageBinding((LinearLayout) rootView, actionCameraMakePhoto,
          actionChooseFromGallery, cameraMakePhotoRadioBtn,
          dialogIdentityVerificationDocumentSelectImageTitle, filtersForm, fromGalleryRadioBtn,
          identityVerificationCancel);
    }
    // Converts the failing id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
