/*
 * Wraps the views of the dialog_offer_list_open_settings layout so callers reach them through
 * typed final fields instead of repeated id lookups. Both inflate methods end in bind, and a
 * caller that already holds an inflated view can call bind directly. bind resolves each of the
 * nine required children by id and builds the instance only when all of them are found. The first
 * absent id stops the lookup with a NullPointerException that names it. The root itself is kept
 * private and is returned by getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogOfferListOpenSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout, so a layout whose
   * root is of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView closeMessage;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final AppCompatRadioButton closedRadioButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView openMessage;

  @NonNull
  public final TextView openTitle;

  @NonNull
  public final AppCompatRadioButton openedRadioButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private DialogOfferListOpenSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView closeMessage, @NonNull TextView closeTitle,
      @NonNull AppCompatRadioButton closedRadioButton, @NonNull View divider,
      @NonNull TextView openMessage, @NonNull TextView openTitle,
      @NonNull AppCompatRadioButton openedRadioButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeMessage = closeMessage;
    this.closeTitle = closeTitle;
    this.closedRadioButton = closedRadioButton;
    this.divider = divider;
    this.openMessage = openMessage;
    this.openTitle = openTitle;
    this.openedRadioButton = openedRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferListOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferListOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater take layout params
    // from the parent. The root stays detached, and the call returns the layout's own root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_offer_list_open_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferListOpenSettingsBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Each miss breaks out of this labelled block. The checks run in a fixed order, so if both
    // close_button and divider are absent, the error reports close_button.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_message;
      TextView closeMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeMessage == null) {
        break missingId;
      }

      id = R.id.close_title;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.closed_radio_button;
      AppCompatRadioButton closedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (closedRadioButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.open_message;
      TextView openMessage = ViewBindings.findChildViewById(rootView, id);
      if (openMessage == null) {
        break missingId;
      }

      id = R.id.open_title;
      TextView openTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTitle == null) {
        break missingId;
      }

      id = R.id.opened_radio_button;
      AppCompatRadioButton openedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (openedRadioButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogOfferListOpenSettingsBinding((ConstraintLayout) rootView, closeButton,
          closeMessage, closeTitle, closedRadioButton, divider, openMessage, openTitle,
          openedRadioButton, titleTextView);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, such as
    // pellenia.base:id/close_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
