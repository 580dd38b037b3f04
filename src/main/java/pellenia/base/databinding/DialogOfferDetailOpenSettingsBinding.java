/*
 * Gives typed access to the nine views of the offer detail open-settings dialog, whose root is a
 * ConstraintLayout. Besides a title, a close button and a divider, it holds two option groups
 * named open and closed, each a radio button with its own title and message TextViews. inflate
 * builds the layout and passes the root to bind. bind looks up every view by id and either returns
 * a complete binding or throws on the first missing one.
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

/**
 * The constructor is private, so bind, reached directly or through inflate, is the only way to
 * create an instance with all nine views present.
 */
public final class DialogOfferDetailOpenSettingsBinding implements ViewBinding {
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

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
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
   * Stores references without checks. Six TextView parameters and two radio buttons share types,
   * so a swapped argument in bind would compile and bind the open and closed views the wrong way
   * round.
   */
  private DialogOfferDetailOpenSettingsBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogOfferDetailOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferDetailOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only provides layout parameters. The explicit addView
    // below attaches the root, and bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_offer_detail_open_settings, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferDetailOpenSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the alphabetical order of the ids. Example: if only title_text_view is
    // missing, all eight earlier lookups succeed, the last one breaks, and the message names
    // title_text_view.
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

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new DialogOfferDetailOpenSettingsBinding((ConstraintLayout) rootView, closeButton,
          closeMessage, closeTitle, closedRadioButton, divider, openMessage, openTitle,
          openedRadioButton, titleTextView);
    }
    // Turns the id of the failed lookup into its full resource name, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
