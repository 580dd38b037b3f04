/*
 * Binds the views of the dialog_identity_verification_documents layout, rooted at a LinearLayout,
 * to typed public fields. The two inflate methods build the tree and delegate to bind, which
 * resolves sixteen child ids in a fixed order and uses the root itself for filtersForm. Six
 * LinearLayout fields and six AppCompatRadioButton fields are numbered 1 to 6, next to two
 * buttons, a title and one more radio button. Either every view is found and a complete binding is
 * returned, or bind throws naming the first id it could not find.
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

public final class DialogIdentityVerificationDocumentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistoryFilterOk;

  @NonNull
  public final TextView dialogIdentityVerificationTitle;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout filtersForm;

  @NonNull
  public final Button identityVerificationCancel;

  /**
   * First of six LinearLayout fields numbered 1 to 6. The binding offers no array or list of them,
   * so code that treats them as a set must name all six.
   */
  @NonNull
  public final LinearLayout identityVerificationDocument1;

  @NonNull
  public final LinearLayout identityVerificationDocument2;

  @NonNull
  public final LinearLayout identityVerificationDocument3;

  @NonNull
  public final LinearLayout identityVerificationDocument4;

  @NonNull
  public final LinearLayout identityVerificationDocument5;

  @NonNull
  public final LinearLayout identityVerificationDocument6;

  /**
   * Required like every other view, so a layout without rb_history_filter_refused makes bind
   * throw.
   */
  @NonNull
  public final AppCompatRadioButton rbHistoryFilterRefused;

  /**
   * First of six radio-button fields numbered 1 to 6, bound after all six LinearLayout rows.
   */
  @NonNull
  public final AppCompatRadioButton rbIdentityVerificationDocument1;

  @NonNull
  public final AppCompatRadioButton rbIdentityVerificationDocument2;

  @NonNull
  public final AppCompatRadioButton rbIdentityVerificationDocument3;

  @NonNull
  public final AppCompatRadioButton rbIdentityVerificationDocument4;

  @NonNull
  public final AppCompatRadioButton rbIdentityVerificationDocument5;

  @NonNull
  public final AppCompatRadioButton rbIdentityVerificationDocument6;

  /**
   * Private, so every instance comes from bind with all seventeen views already non-null. The
   * parameter order must match bind's constructor call.
   */
  private DialogIdentityVerificationDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHistoryFilterOk, @NonNull TextView dialogIdentityVerificationTitle,
      @NonNull LinearLayout filtersForm, @NonNull Button identityVerificationCancel,
      @NonNull LinearLayout identityVerificationDocument1,
      @NonNull LinearLayout identityVerificationDocument2,
      @NonNull LinearLayout identityVerificationDocument3,
      @NonNull LinearLayout identityVerificationDocument4,
      @NonNull LinearLayout identityVerificationDocument5,
      @NonNull LinearLayout identityVerificationDocument6,
      @NonNull AppCompatRadioButton rbHistoryFilterRefused,
      @NonNull AppCompatRadioButton rbIdentityVerificationDocument1,
      @NonNull AppCompatRadioButton rbIdentityVerificationDocument2,
      @NonNull AppCompatRadioButton rbIdentityVerificationDocument3,
      @NonNull AppCompatRadioButton rbIdentityVerificationDocument4,
      @NonNull AppCompatRadioButton rbIdentityVerificationDocument5,
      @NonNull AppCompatRadioButton rbIdentityVerificationDocument6) {
    this.rootView = rootView;
    this.btnHistoryFilterOk = btnHistoryFilterOk;
    this.dialogIdentityVerificationTitle = dialogIdentityVerificationTitle;
    this.filtersForm = filtersForm;
    this.identityVerificationCancel = identityVerificationCancel;
    this.identityVerificationDocument1 = identityVerificationDocument1;
    this.identityVerificationDocument2 = identityVerificationDocument2;
    this.identityVerificationDocument3 = identityVerificationDocument3;
    this.identityVerificationDocument4 = identityVerificationDocument4;
    this.identityVerificationDocument5 = identityVerificationDocument5;
    this.identityVerificationDocument6 = identityVerificationDocument6;
    this.rbHistoryFilterRefused = rbHistoryFilterRefused;
    this.rbIdentityVerificationDocument1 = rbIdentityVerificationDocument1;
    this.rbIdentityVerificationDocument2 = rbIdentityVerificationDocument2;
    this.rbIdentityVerificationDocument3 = rbIdentityVerificationDocument3;
    this.rbIdentityVerificationDocument4 = rbIdentityVerificationDocument4;
    this.rbIdentityVerificationDocument5 = rbIdentityVerificationDocument5;
    this.rbIdentityVerificationDocument6 = rbIdentityVerificationDocument6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityVerificationDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gives the root its layout
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityVerificationDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so that bind gets the layout root rather than the parent an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_identity_verification_documents, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; it accepts any tree whose root is a LinearLayout holding the sixteen child
   * ids below.
   */
  @NonNull
  public static DialogIdentityVerificationDocumentsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id` for the error message.
    int id;
    // Ids are tried in the order written and the first null ends the block. If rows 3 and 5 are
    // both absent, the message names identity_verification_document_3 only.
    missingId: {
      id = R.id.btn_history_filter_ok;
      Button btnHistoryFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterOk == null) {
        break missingId;
      }

      id = R.id.dialog_identity_verification_title;
      TextView dialogIdentityVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogIdentityVerificationTitle == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is used directly. A
      // non-LinearLayout root throws ClassCastException here, before any lookup that follows.
      LinearLayout filtersForm = (LinearLayout) rootView;

      id = R.id.identity_verification_cancel;
      Button identityVerificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCancel == null) {
        break missingId;
      }

      // All six rows are resolved before any radio button, so a missing row is reported ahead of a
      // missing radio button wherever each sits in the layout.
      id = R.id.identity_verification_document_1;
      LinearLayout identityVerificationDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDocument1 == null) {
        break missingId;
      }

      id = R.id.identity_verification_document_2;
      LinearLayout identityVerificationDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDocument2 == null) {
        break missingId;
      }

      id = R.id.identity_verification_document_3;
      LinearLayout identityVerificationDocument3 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDocument3 == null) {
        break missingId;
      }

      id = R.id.identity_verification_document_4;
      LinearLayout identityVerificationDocument4 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDocument4 == null) {
        break missingId;
      }

      id = R.id.identity_verification_document_5;
      LinearLayout identityVerificationDocument5 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDocument5 == null) {
        break missingId;
      }

      id = R.id.identity_verification_document_6;
      LinearLayout identityVerificationDocument6 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDocument6 == null) {
        break missingId;
      }

      // Looked up between the rows and the numbered radio buttons, so its absence is reported
      // before any of rb_identity_verification_document_1 to 6.
      id = R.id.rb_history_filter_refused;
      AppCompatRadioButton rbHistoryFilterRefused = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterRefused == null) {
        break missingId;
      }

      // Each lookup returns the view already cast to the variable's type, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      id = R.id.rb_identity_verification_document_1;
      AppCompatRadioButton rbIdentityVerificationDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (rbIdentityVerificationDocument1 == null) {
        break missingId;
      }

      id = R.id.rb_identity_verification_document_2;
      AppCompatRadioButton rbIdentityVerificationDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (rbIdentityVerificationDocument2 == null) {
        break missingId;
      }

      id = R.id.rb_identity_verification_document_3;
      AppCompatRadioButton rbIdentityVerificationDocument3 = ViewBindings.findChildViewById(rootView, id);
      if (rbIdentityVerificationDocument3 == null) {
        break missingId;
      }

      id = R.id.rb_identity_verification_document_4;
      AppCompatRadioButton rbIdentityVerificationDocument4 = ViewBindings.findChildViewById(rootView, id);
      if (rbIdentityVerificationDocument4 == null) {
        break missingId;
      }

      id = R.id.rb_identity_verification_document_5;
      AppCompatRadioButton rbIdentityVerificationDocument5 = ViewBindings.findChildViewById(rootView, id);
      if (rbIdentityVerificationDocument5 == null) {
        break missingId;
      }

      id = R.id.rb_identity_verification_document_6;
      AppCompatRadioButton rbIdentityVerificationDocument6 = ViewBindings.findChildViewById(rootView, id);
      if (rbIdentityVerificationDocument6 == null) {
        break missingId;
      }

      // This cast repeats the one made for filtersForm and cannot fail once that one succeeded.
      return new DialogIdentityVerificationDocumentsBinding((LinearLayout) rootView, btnHistoryFilterOk,
          dialogIdentityVerificationTitle, filtersForm, identityVerificationCancel,
          identityVerificationDocument1, identityVerificationDocument2,
          identityVerificationDocument3, identityVerificationDocument4,
          identityVerificationDocument5, identityVerificationDocument6, rbHistoryFilterRefused,
          rbIdentityVerificationDocument1, rbIdentityVerificationDocument2,
          rbIdentityVerificationDocument3, rbIdentityVerificationDocument4,
          rbIdentityVerificationDocument5, rbIdentityVerificationDocument6);
    }
    // Turns the failing numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, so callers never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
