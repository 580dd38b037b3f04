/*
 * Gives typed access to the views of the notification settings layout, so callers use fields
 * instead of looking views up by id. Either inflate overload creates the layout and passes its top
 * view to bind. bind looks up 31 required ids in a fixed order and calls the private constructor
 * only after every lookup succeeds, so each public field is non-null for the life of the object.
 * If a view is absent, bind throws an exception that names the first missing id rather than
 * returning a partly filled object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pellenia.base.R;

/**
 * getRoot exposes the top LinearLayout of the layout, and the public fields reach views inside it.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpenNotificationSettings;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView imageDisabledPush;

  @NonNull
  public final AppCompatImageView imageInfoEmail;

  @NonNull
  public final AppCompatImageView imageInfoNotifications;

  @NonNull
  public final AppCompatImageView imageInfoPushNotifications;

  @NonNull
  public final NestedScrollView layoutContent;

  /**
   * Both the disabled-push and enabled-push containers are bound at once; nothing here chooses
   * which one is visible, so that is left to the caller.
   */
  @NonNull
  public final ConstraintLayout layoutPushDisabled;

  @NonNull
  public final ConstraintLayout layoutPushEnabled;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchBonusesAnnouncements;

  @NonNull
  public final SwitchCompat switchEmailTickets;

  @NonNull
  public final SwitchCompat switchNewsletter;

  @NonNull
  public final SwitchCompat switchPushNotifications;

  @NonNull
  public final SwitchCompat switchTickets;

  @NonNull
  public final MaterialTextView textBonusesTitle;

  @NonNull
  public final MaterialTextView textDisabledPushDescription;

  @NonNull
  public final MaterialTextView textDisabledPushTitle;

  @NonNull
  public final MaterialTextView textEmailLabel;

  @NonNull
  public final MaterialTextView textMarketingTitle;

  @NonNull
  public final MaterialTextView textNotificationsLabel;

  @NonNull
  public final MaterialTextView textNotificationsTitle;

  @NonNull
  public final MaterialTextView textPushNotificationsTitle;

  @NonNull
  public final MaterialTextView textSmsTitle;

  @NonNull
  public final MaterialTextView textTicketsEmailTitle;

  @NonNull
  public final MaterialTextView textTicketsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. The argument list in bind must follow
   * this exact order. Many parameters share a type (five Views, eleven MaterialTextViews), so
   * swapping two of the same type still compiles but wires a field to the wrong view.
   */
  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOpenNotificationSettings, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull AppCompatImageView imageDisabledPush,
      @NonNull AppCompatImageView imageInfoEmail, @NonNull AppCompatImageView imageInfoNotifications,
      @NonNull AppCompatImageView imageInfoPushNotifications, @NonNull NestedScrollView layoutContent,
      @NonNull ConstraintLayout layoutPushDisabled, @NonNull ConstraintLayout layoutPushEnabled,
      @NonNull ProgressBar progressBar, @NonNull SwitchCompat switchBonusesAnnouncements,
      @NonNull SwitchCompat switchEmailTickets, @NonNull SwitchCompat switchNewsletter,
      @NonNull SwitchCompat switchPushNotifications, @NonNull SwitchCompat switchTickets,
      @NonNull MaterialTextView textBonusesTitle,
      @NonNull MaterialTextView textDisabledPushDescription,
      @NonNull MaterialTextView textDisabledPushTitle, @NonNull MaterialTextView textEmailLabel,
      @NonNull MaterialTextView textMarketingTitle, @NonNull MaterialTextView textNotificationsLabel,
      @NonNull MaterialTextView textNotificationsTitle,
      @NonNull MaterialTextView textPushNotificationsTitle,
      @NonNull MaterialTextView textSmsTitle, @NonNull MaterialTextView textTicketsEmailTitle,
      @NonNull MaterialTextView textTicketsTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnOpenNotificationSettings = btnOpenNotificationSettings;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.imageDisabledPush = imageDisabledPush;
    this.imageInfoEmail = imageInfoEmail;
    this.imageInfoNotifications = imageInfoNotifications;
    this.imageInfoPushNotifications = imageInfoPushNotifications;
    this.layoutContent = layoutContent;
    this.layoutPushDisabled = layoutPushDisabled;
    this.layoutPushEnabled = layoutPushEnabled;
    this.progressBar = progressBar;
    this.switchBonusesAnnouncements = switchBonusesAnnouncements;
    this.switchEmailTickets = switchEmailTickets;
    this.switchNewsletter = switchNewsletter;
    this.switchPushNotifications = switchPushNotifications;
    this.switchTickets = switchTickets;
    this.textBonusesTitle = textBonusesTitle;
    this.textDisabledPushDescription = textDisabledPushDescription;
    this.textDisabledPushTitle = textDisabledPushTitle;
    this.textEmailLabel = textEmailLabel;
    this.textMarketingTitle = textMarketingTitle;
    this.textNotificationsLabel = textNotificationsLabel;
    this.textNotificationsTitle = textNotificationsTitle;
    this.textPushNotificationsTitle = textPushNotificationsTitle;
    this.textSmsTitle = textSmsTitle;
    this.textTicketsEmailTitle = textTicketsEmailTitle;
    this.textTicketsTitle = textTicketsTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's layout_ attributes get no LayoutParams from a parent
   * and nothing is attached.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null: addView on a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated top view rather than parent. The parent is
    // then used only to build matching LayoutParams, and bind can cast the returned view to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      // The view is attached by hand, after inflation and before bind, so the binding wraps the
      // inflated view whether or not it was attached.
      parent.addView(root);
    }
    // Runs on the inflated root, never on parent, because all ids are searched below the layout's
    // own top view.
    return bind(root);
  }

  /**
   * Fails fast on the first absent view. Lookups after that point never run, and no instance is
   * built.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the statements after it only through a break,
    // that is, only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding exactly the id just
      // searched. For example, if divider1 and toolbar are both absent, the break after divider1
      // fires first and the message names divider1 only.
      id = R.id.btnOpenNotificationSettings;
      // The result type is inferred from the variable, so a view with this id but a different
      // class causes a ClassCastException here instead of the missing-view exception.
      MaterialButton btnOpenNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNotificationSettings == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.imageDisabledPush;
      AppCompatImageView imageDisabledPush = ViewBindings.findChildViewById(rootView, id);
      if (imageDisabledPush == null) {
        break missingId;
      }

      id = R.id.imageInfoEmail;
      AppCompatImageView imageInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoEmail == null) {
        break missingId;
      }

      id = R.id.imageInfoNotifications;
      AppCompatImageView imageInfoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoNotifications == null) {
        break missingId;
      }

      id = R.id.imageInfoPushNotifications;
      AppCompatImageView imageInfoPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoPushNotifications == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPushDisabled;
      ConstraintLayout layoutPushDisabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushDisabled == null) {
        break missingId;
      }

      id = R.id.layoutPushEnabled;
      ConstraintLayout layoutPushEnabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushEnabled == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchBonusesAnnouncements;
      SwitchCompat switchBonusesAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (switchBonusesAnnouncements == null) {
        break missingId;
      }

      id = R.id.switchEmailTickets;
      SwitchCompat switchEmailTickets = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailTickets == null) {
        break missingId;
      }

      id = R.id.switchNewsletter;
      SwitchCompat switchNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsletter == null) {
        break missingId;
      }

      id = R.id.switchPushNotifications;
      SwitchCompat switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      id = R.id.switchTickets;
      SwitchCompat switchTickets = ViewBindings.findChildViewById(rootView, id);
      if (switchTickets == null) {
        break missingId;
      }

      id = R.id.textBonusesTitle;
      MaterialTextView textBonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBonusesTitle == null) {
        break missingId;
      }

      id = R.id.textDisabledPushDescription;
      MaterialTextView textDisabledPushDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDisabledPushDescription == null) {
        break missingId;
      }

      id = R.id.textDisabledPushTitle;
      MaterialTextView textDisabledPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDisabledPushTitle == null) {
        break missingId;
      }

      id = R.id.textEmailLabel;
      MaterialTextView textEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLabel == null) {
        break missingId;
      }

      id = R.id.textMarketingTitle;
      MaterialTextView textMarketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMarketingTitle == null) {
        break missingId;
      }

      id = R.id.textNotificationsLabel;
      MaterialTextView textNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationsLabel == null) {
        break missingId;
      }

      id = R.id.textNotificationsTitle;
      MaterialTextView textNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.textPushNotificationsTitle;
      MaterialTextView textPushNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPushNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.textSmsTitle;
      MaterialTextView textSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSmsTitle == null) {
        break missingId;
      }

      id = R.id.textTicketsEmailTitle;
      MaterialTextView textTicketsEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTicketsEmailTitle == null) {
        break missingId;
      }

      id = R.id.textTicketsTitle;
      MaterialTextView textTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTicketsTitle == null) {
        break missingId;
      }

      // Last required lookup. Passing it guarantees that all 31 references are non-null before
      // construction.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout top view; any other root type
      // throws ClassCastException even when all child ids were found.
      return new FragmentNotificationSettingsBinding((LinearLayout) rootView,
          btnOpenNotificationSettings, divider1, divider2, divider3, divider4, divider5,
          imageDisabledPush, imageInfoEmail, imageInfoNotifications, imageInfoPushNotifications,
          layoutContent, layoutPushDisabled, layoutPushEnabled, progressBar,
          switchBonusesAnnouncements, switchEmailTickets, switchNewsletter,
          switchPushNotifications, switchTickets, textBonusesTitle, textDisabledPushDescription,
          textDisabledPushTitle, textEmailLabel, textMarketingTitle, textNotificationsLabel,
          textNotificationsTitle, textPushNotificationsTitle, textSmsTitle, textTicketsEmailTitle,
          textTicketsTitle, toolbar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with a fixed prefix. Code that catches this case must catch that
    // type and can read the view name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
