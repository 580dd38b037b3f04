/*
 * Wraps the offer settings layout in one object that holds typed, non-null references to its
 * favourite radio buttons and labels, option containers, text views and save button. Both inflate
 * overloads end in bind, and bind can also be called directly on a view tree that already exists.
 * bind looks up fifteen child ids in a fixed order. It builds an instance only when every one is
 * found; otherwise it throws, naming the first id that was missing. All references are final, so
 * an instance always reflects the one view tree it was bound to.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

@SuppressWarnings("unused")
public final class FragmentOfferSettingsBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot. Typed as
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton favEventsRadioBtn;

  @NonNull
  public final TextView favEventsRadioText;

  @NonNull
  public final RadioButton favLeaguesRadioBtn;

  @NonNull
  public final TextView favLeaguesRadioText;

  /**
   * The RadioGroup with id favourites_radio_buttons_container, exposed apart from the individual
   * radio buttons so callers can act on the group as a whole.
   */
  @NonNull
  public final RadioGroup favouritesRadioButtonsContainer;

  @NonNull
  public final TextView favouritesSubtitle;

  @NonNull
  public final LinearLayout liveOptionsContainer;

  @NonNull
  public final TextView liveOptionsTextView;

  @NonNull
  public final LinearLayout otherChancesContainer;

  @NonNull
  public final TextView otherChancesTextView;

  @NonNull
  public final LinearLayout prematchOptionsContainer;

  @NonNull
  public final TextView prematchOptionsTextView;

  /**
   * An AppCompatButton rather than a plain Button, so the view found for save_button in bind must
   * be of that class or the assignment there throws a ClassCastException.
   */
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final LinearLayout teamNamesContainer;

  @NonNull
  public final TextView teamNamesTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private FragmentOfferSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton favEventsRadioBtn, @NonNull TextView favEventsRadioText,
      @NonNull RadioButton favLeaguesRadioBtn, @NonNull TextView favLeaguesRadioText,
      @NonNull RadioGroup favouritesRadioButtonsContainer, @NonNull TextView favouritesSubtitle,
      @NonNull LinearLayout liveOptionsContainer, @NonNull TextView liveOptionsTextView,
      @NonNull LinearLayout otherChancesContainer, @NonNull TextView otherChancesTextView,
      @NonNull LinearLayout prematchOptionsContainer, @NonNull TextView prematchOptionsTextView,
      @NonNull AppCompatButton saveButton, @NonNull LinearLayout teamNamesContainer,
      @NonNull TextView teamNamesTextView) {
    this.rootView = rootView;
    this.favEventsRadioBtn = favEventsRadioBtn;
    this.favEventsRadioText = favEventsRadioText;
    this.favLeaguesRadioBtn = favLeaguesRadioBtn;
    this.favLeaguesRadioText = favLeaguesRadioText;
    this.favouritesRadioButtonsContainer = favouritesRadioButtonsContainer;
    this.favouritesSubtitle = favouritesSubtitle;
    this.liveOptionsContainer = liveOptionsContainer;
    this.liveOptionsTextView = liveOptionsTextView;
    this.otherChancesContainer = otherChancesContainer;
    this.otherChancesTextView = otherChancesTextView;
    this.prematchOptionsContainer = prematchOptionsContainer;
    this.prematchOptionsTextView = prematchOptionsTextView;
    this.saveButton = saveButton;
    this.teamNamesContainer = teamNamesContainer;
    this.teamNamesTextView = teamNamesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to take layout parameters for the
   * root, so sizing and attaching are left to the caller.
   */
  @NonNull
  public static FragmentOfferSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters for that
   * container. Attach is always false there, so the inflater returns the layout's own root rather
   * than the parent, and that root is what bind needs.
   */
  @NonNull
  public static FragmentOfferSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding all fifteen ids. A root of another
   * class makes the cast at construction throw ClassCastException, and that happens only after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentOfferSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, while success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Ids are checked in this fixed order and the first miss stops the search. If both
      // save_button and team_names_container were absent, the message would name only save_button.
      id = R.id.fav_events_radio_btn;
      RadioButton favEventsRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (favEventsRadioBtn == null) {
        break missingId;
      }

      id = R.id.fav_events_radio_text;
      TextView favEventsRadioText = ViewBindings.findChildViewById(rootView, id);
      if (favEventsRadioText == null) {
        break missingId;
      }

      id = R.id.fav_leagues_radio_btn;
      RadioButton favLeaguesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (favLeaguesRadioBtn == null) {
        break missingId;
      }

      id = R.id.fav_leagues_radio_text;
      TextView favLeaguesRadioText = ViewBindings.findChildViewById(rootView, id);
      if (favLeaguesRadioText == null) {
        break missingId;
      }

      id = R.id.favourites_radio_buttons_container;
      RadioGroup favouritesRadioButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRadioButtonsContainer == null) {
        break missingId;
      }

      id = R.id.favourites_subtitle;
      TextView favouritesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSubtitle == null) {
        break missingId;
      }

      id = R.id.live_options_container;
      LinearLayout liveOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveOptionsContainer == null) {
        break missingId;
      }

      id = R.id.live_options_text_view;
      TextView liveOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveOptionsTextView == null) {
        break missingId;
      }

      id = R.id.other_chances_container;
      LinearLayout otherChancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherChancesContainer == null) {
        break missingId;
      }

      id = R.id.other_chances_text_view;
      TextView otherChancesTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherChancesTextView == null) {
        break missingId;
      }

      id = R.id.prematch_options_container;
      LinearLayout prematchOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (prematchOptionsContainer == null) {
        break missingId;
      }

      id = R.id.prematch_options_text_view;
      TextView prematchOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (prematchOptionsTextView == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.team_names_container;
      LinearLayout teamNamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesContainer == null) {
        break missingId;
      }

      id = R.id.team_names_text_view;
      TextView teamNamesTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new FragmentOfferSettingsBinding((LinearLayout) rootView, favEventsRadioBtn,
          favEventsRadioText, favLeaguesRadioBtn, favLeaguesRadioText,
          favouritesRadioButtonsContainer, favouritesSubtitle, liveOptionsContainer,
          liveOptionsTextView, otherChancesContainer, otherChancesTextView,
          prematchOptionsContainer, prematchOptionsTextView, saveButton, teamNamesContainer,
          teamNamesTextView);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
