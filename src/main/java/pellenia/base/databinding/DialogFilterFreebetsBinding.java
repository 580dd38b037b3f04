/*
 * Gives typed access to the views of the dialog_filter_freebets layout: a cancel button, a title
 * label and six radio buttons for freebet states. Both inflate methods produce a detached root
 * with LayoutInflater and pass it to bind. bind resolves each child by id in a fixed order and
 * builds the instance through the private constructor. A missing child aborts bind with an
 * exception naming it, so no instance exists with a null view.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final.
 */
public final class DialogFilterFreebetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final AppCompatRadioButton dialogFreebetsAll;

  @NonNull
  public final AppCompatRadioButton dialogFreebetsAlreadyused;

  @NonNull
  public final AppCompatRadioButton dialogFreebetsAvaible;

  @NonNull
  public final AppCompatRadioButton dialogFreebetsDisabled;

  @NonNull
  public final AppCompatRadioButton dialogFreebetsExpired;

  @NonNull
  public final AppCompatRadioButton dialogFreebetsNotVerified;

  @NonNull
  public final TextView dialogSelectBankTitle;

  /**
   * Same object as rootView: bind casts the root and stores it here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout filtersForm;

  private DialogFilterFreebetsBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull AppCompatRadioButton dialogFreebetsAll,
      @NonNull AppCompatRadioButton dialogFreebetsAlreadyused,
      @NonNull AppCompatRadioButton dialogFreebetsAvaible,
      @NonNull AppCompatRadioButton dialogFreebetsDisabled,
      @NonNull AppCompatRadioButton dialogFreebetsExpired,
      @NonNull AppCompatRadioButton dialogFreebetsNotVerified,
      @NonNull TextView dialogSelectBankTitle, @NonNull LinearLayout filtersForm) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogFreebetsAll = dialogFreebetsAll;
    this.dialogFreebetsAlreadyused = dialogFreebetsAlreadyused;
    this.dialogFreebetsAvaible = dialogFreebetsAvaible;
    this.dialogFreebetsDisabled = dialogFreebetsDisabled;
    this.dialogFreebetsExpired = dialogFreebetsExpired;
    this.dialogFreebetsNotVerified = dialogFreebetsNotVerified;
    this.dialogSelectBankTitle = dialogSelectBankTitle;
    this.filtersForm = filtersForm;
  }

  /**
   * Returns the LinearLayout that bind was given, the same one held in filtersForm.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters are not applied to any container, and the
   * view stays detached.
   */
  @NonNull
  public static DialogFilterFreebetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterFreebetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_filter_freebets, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast runs after all eight child lookups, so a missing
   * child is reported before a wrong root type causes ClassCastException.
   */
  @NonNull
  public static DialogFilterFreebetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if dialog_freebets_expired is absent, the break leaves id at
    // R.id.dialog_freebets_expired, and not_verified and select_bank_title are never looked up.
    missingId: {
      id = R.id.dialog_cancel;
      // findChildViewById returns null rather than throwing when nothing below rootView has this
      // id.
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_freebets_all;
      AppCompatRadioButton dialogFreebetsAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreebetsAll == null) {
        break missingId;
      }

      id = R.id.dialog_freebets_alreadyused;
      AppCompatRadioButton dialogFreebetsAlreadyused = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreebetsAlreadyused == null) {
        break missingId;
      }

      id = R.id.dialog_freebets_avaible;
      AppCompatRadioButton dialogFreebetsAvaible = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreebetsAvaible == null) {
        break missingId;
      }

      id = R.id.dialog_freebets_disabled;
      AppCompatRadioButton dialogFreebetsDisabled = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreebetsDisabled == null) {
        break missingId;
      }

      id = R.id.dialog_freebets_expired;
      AppCompatRadioButton dialogFreebetsExpired = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreebetsExpired == null) {
        break missingId;
      }

      id = R.id.dialog_freebets_not_verified;
      AppCompatRadioButton dialogFreebetsNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreebetsNotVerified == null) {
        break missingId;
      }

      id = R.id.dialog_select_bank_title;
      TextView dialogSelectBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBankTitle == null) {
        break missingId;
      }

      // No lookup here, so filtersForm cannot trigger the missing-view path.
      LinearLayout filtersForm = (LinearLayout) rootView;

      // rootView is passed twice, as the root and as filtersForm, matching the constructor's
      // parameter order.
      return new DialogFilterFreebetsBinding((LinearLayout) rootView, dialogCancel,
          dialogFreebetsAll, dialogFreebetsAlreadyused, dialogFreebetsAvaible, dialogFreebetsDisabled,
          dialogFreebetsExpired, dialogFreebetsNotVerified, dialogSelectBankTitle, filtersForm);
    }
    // Only reached through a break; getResourceName gives the package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a layout without a required view from producing a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
