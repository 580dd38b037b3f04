/*
 * Gives typed access to the views of the dialog_offer_team_names layout, which holds a numbers
 * option and a team-names option, each with an image, a radio button and a text. Each of the two
 * inflate overloads inflates the layout and passes the root to bind. bind looks up all nine
 * children by id. It either returns an instance holding them all, or throws a NullPointerException
 * that names the first id it could not find. No state is shared between instances; each binding
 * holds only the views of its own inflated tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogOfferTeamNamesBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view to ConstraintLayout without checking its type first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView numbersImageView;

  @NonNull
  public final AppCompatRadioButton numbersRadioButton;

  @NonNull
  public final TextView numbersTextView;

  @NonNull
  public final ImageView teamNamesImageView;

  @NonNull
  public final AppCompatRadioButton teamNamesRadioButton;

  @NonNull
  public final TextView teamNamesTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private DialogOfferTeamNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull View divider, @NonNull ImageView numbersImageView,
      @NonNull AppCompatRadioButton numbersRadioButton, @NonNull TextView numbersTextView,
      @NonNull ImageView teamNamesImageView, @NonNull AppCompatRadioButton teamNamesRadioButton,
      @NonNull TextView teamNamesTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.numbersImageView = numbersImageView;
    this.numbersRadioButton = numbersRadioButton;
    this.numbersTextView = numbersTextView;
    this.teamNamesImageView = teamNamesImageView;
    this.teamNamesRadioButton = teamNamesRadioButton;
    this.teamNamesTextView = teamNamesTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferTeamNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then has no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferTeamNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // separately so that the value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_offer_team_names, parent, false);
    // Calling with attachToParent true and a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferTeamNamesBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that the error path can report which id was missing.
    int id;
    // Lookups run from close_button down to title_text_view. The first that returns null jumps
    // past the return to the throw, so the remaining ids are never checked.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.numbers_image_view;
      ImageView numbersImageView = ViewBindings.findChildViewById(rootView, id);
      if (numbersImageView == null) {
        break missingId;
      }

      id = R.id.numbers_radio_button;
      AppCompatRadioButton numbersRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (numbersRadioButton == null) {
        break missingId;
      }

      id = R.id.numbers_text_view;
      TextView numbersTextView = ViewBindings.findChildViewById(rootView, id);
      if (numbersTextView == null) {
        break missingId;
      }

      id = R.id.team_names_image_view;
      ImageView teamNamesImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesImageView == null) {
        break missingId;
      }

      id = R.id.team_names_radio_button;
      AppCompatRadioButton teamNamesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesRadioButton == null) {
        break missingId;
      }

      id = R.id.team_names_text_view;
      TextView teamNamesTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All nine views exist at this point. The root cast assumes a ConstraintLayout root.
      return new DialogOfferTeamNamesBinding((ConstraintLayout) rootView, closeButton, divider,
          numbersImageView, numbersRadioButton, numbersTextView, teamNamesImageView,
          teamNamesRadioButton, teamNamesTextView, titleTextView);
    }
    // Resolves the id to its resource name for a readable message. For example, a missing
    // numbers_text_view is reported as pellenia.base:id/numbers_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
