/*
 * Binds the views of the fragment_bp_client_settings layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by ID in a fixed order and throws at the first one that is
 * absent. Otherwise it builds one immutable instance holding every view, including a nested
 * binding for the included time and language block.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBpClientSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out through getRoot; bind fills it by casting the supplied
   * root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView bpSettingsScrollLayout;

  @NonNull
  public final LinearLayout bpSettingsSendingEmailsNewTicketLayout;

  @NonNull
  public final AppCompatRadioButton bpSettingsSendingEmailsNewTicketRadio;

  @NonNull
  public final TextView bpSettingsSendingEmailsNewTicketText;

  @NonNull
  public final LinearLayout bpSettingsSendingEmailsNewsletterLayout;

  @NonNull
  public final AppCompatRadioButton bpSettingsSendingEmailsNewsletterRadio;

  @NonNull
  public final TextView bpSettingsSendingEmailsNewsletterText;

  @NonNull
  public final AppCompatButton bpSettingsSendingEmailsSave;

  @NonNull
  public final TextView bpSettingsSendingEmailsTitle;

  /**
   * Holds a nested binding rather than a raw view, so children of the included block are reached
   * through that binding's own fields.
   */
  @NonNull
  public final InclTimeAndLanguageBinding timeAndLanguageContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentBpClientSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView bpSettingsScrollLayout,
      @NonNull LinearLayout bpSettingsSendingEmailsNewTicketLayout,
      @NonNull AppCompatRadioButton bpSettingsSendingEmailsNewTicketRadio,
      @NonNull TextView bpSettingsSendingEmailsNewTicketText,
      @NonNull LinearLayout bpSettingsSendingEmailsNewsletterLayout,
      @NonNull AppCompatRadioButton bpSettingsSendingEmailsNewsletterRadio,
      @NonNull TextView bpSettingsSendingEmailsNewsletterText,
      @NonNull AppCompatButton bpSettingsSendingEmailsSave,
      @NonNull TextView bpSettingsSendingEmailsTitle,
      @NonNull InclTimeAndLanguageBinding timeAndLanguageContainer) {
    this.rootView = rootView;
    this.bpSettingsScrollLayout = bpSettingsScrollLayout;
    this.bpSettingsSendingEmailsNewTicketLayout = bpSettingsSendingEmailsNewTicketLayout;
    this.bpSettingsSendingEmailsNewTicketRadio = bpSettingsSendingEmailsNewTicketRadio;
    this.bpSettingsSendingEmailsNewTicketText = bpSettingsSendingEmailsNewTicketText;
    this.bpSettingsSendingEmailsNewsletterLayout = bpSettingsSendingEmailsNewsletterLayout;
    this.bpSettingsSendingEmailsNewsletterRadio = bpSettingsSendingEmailsNewsletterRadio;
    this.bpSettingsSendingEmailsNewsletterText = bpSettingsSendingEmailsNewsletterText;
    this.bpSettingsSendingEmailsSave = bpSettingsSendingEmailsSave;
    this.bpSettingsSendingEmailsTitle = bpSettingsSendingEmailsTitle;
    this.timeAndLanguageContainer = timeAndLanguageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentBpClientSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpClientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs for its lookups; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_bp_client_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpClientSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the ID that was not found.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the missing
      // view; for example, if the scroll view is found but the first linear layout is not, the
      // exception reports that layout's resource name.
      id = R.id.bp_settings_scroll_layout;
      ScrollView bpSettingsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsScrollLayout == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_new_ticket_layout;
      LinearLayout bpSettingsSendingEmailsNewTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsNewTicketLayout == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_new_ticket_radio;
      AppCompatRadioButton bpSettingsSendingEmailsNewTicketRadio = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsNewTicketRadio == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_new_ticket_text;
      TextView bpSettingsSendingEmailsNewTicketText = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsNewTicketText == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_newsletter_layout;
      LinearLayout bpSettingsSendingEmailsNewsletterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsNewsletterLayout == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_newsletter_radio;
      AppCompatRadioButton bpSettingsSendingEmailsNewsletterRadio = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsNewsletterRadio == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_newsletter_text;
      TextView bpSettingsSendingEmailsNewsletterText = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsNewsletterText == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_save;
      AppCompatButton bpSettingsSendingEmailsSave = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsSave == null) {
        break missingId;
      }

      id = R.id.bp_settings_sending_emails_title;
      TextView bpSettingsSendingEmailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsSendingEmailsTitle == null) {
        break missingId;
      }

      id = R.id.time_and_language_container;
      // Looked up as a plain View because the include is turned into a nested binding just below
      // instead of being kept as a widget.
      View timeAndLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeAndLanguageContainer == null) {
        break missingId;
      }
      // If a required view is missing inside the included block, this nested bind throws its own
      // exception before the outer instance is built.
      InclTimeAndLanguageBinding binding_timeAndLanguageContainer = InclTimeAndLanguageBinding.bind(timeAndLanguageContainer);

      // The root must itself be a RelativeLayout; any other view type fails this cast with a
      // ClassCastException.
      return new FragmentBpClientSettingsBinding((RelativeLayout) rootView, bpSettingsScrollLayout,
          bpSettingsSendingEmailsNewTicketLayout, bpSettingsSendingEmailsNewTicketRadio,
          bpSettingsSendingEmailsNewTicketText, bpSettingsSendingEmailsNewsletterLayout,
          bpSettingsSendingEmailsNewsletterRadio, bpSettingsSendingEmailsNewsletterText,
          bpSettingsSendingEmailsSave, bpSettingsSendingEmailsTitle, binding_timeAndLanguageContainer);
    }
    // Reached only after a break; turns the numeric ID into its resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
