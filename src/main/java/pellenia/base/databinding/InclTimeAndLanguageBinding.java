/*
 * Binds the views of the incl_time_and_language layout, whose root is a LinearLayout, to typed
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up seven child views by id
 * and builds the instance only when every one is found. The fields are final and set once in the
 * private constructor, so a binding keeps referring to the views it was created with.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclTimeAndLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText bpSettingsCurrency;

  @NonNull
  public final AppCompatEditText bpSettingsLanguageApp;

  @NonNull
  public final TextView bpSettingsTimeAndLanguageTitle;

  @NonNull
  public final AppCompatEditText bpSettingsTimeZone;

  @NonNull
  public final TextView currencyError;

  @NonNull
  public final TextView langError;

  @NonNull
  public final TextView timeZoneError;

  /**
   * Private, so instances come only from bind, after all seven views have been checked for null.
   */
  private InclTimeAndLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText bpSettingsCurrency,
      @NonNull AppCompatEditText bpSettingsLanguageApp,
      @NonNull TextView bpSettingsTimeAndLanguageTitle,
      @NonNull AppCompatEditText bpSettingsTimeZone, @NonNull TextView currencyError,
      @NonNull TextView langError, @NonNull TextView timeZoneError) {
    this.rootView = rootView;
    this.bpSettingsCurrency = bpSettingsCurrency;
    this.bpSettingsLanguageApp = bpSettingsLanguageApp;
    this.bpSettingsTimeAndLanguageTitle = bpSettingsTimeAndLanguageTitle;
    this.bpSettingsTimeZone = bpSettingsTimeZone;
    this.currencyError = currencyError;
    this.langError = langError;
    this.timeZoneError = timeZoneError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclTimeAndLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclTimeAndLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done explicitly below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_time_and_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclTimeAndLanguageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the block it still holds the id of
    // the view that was missing.
    int id;
    // Lookups run in field order; if several views are missing, only the first one checked is
    // reported, for example bp_settings_currency ahead of lang_error.
    missingId: {
      id = R.id.bp_settings_currency;
      AppCompatEditText bpSettingsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsCurrency == null) {
        break missingId;
      }

      id = R.id.bp_settings_language_app;
      AppCompatEditText bpSettingsLanguageApp = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsLanguageApp == null) {
        break missingId;
      }

      id = R.id.bp_settings_time_and_language_title;
      TextView bpSettingsTimeAndLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsTimeAndLanguageTitle == null) {
        break missingId;
      }

      id = R.id.bp_settings_time_zone;
      AppCompatEditText bpSettingsTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (bpSettingsTimeZone == null) {
        break missingId;
      }

      id = R.id.currency_error;
      TextView currencyError = ViewBindings.findChildViewById(rootView, id);
      if (currencyError == null) {
        break missingId;
      }

      id = R.id.lang_error;
      TextView langError = ViewBindings.findChildViewById(rootView, id);
      if (langError == null) {
        break missingId;
      }

      id = R.id.time_zone_error;
      TextView timeZoneError = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new InclTimeAndLanguageBinding((LinearLayout) rootView, bpSettingsCurrency,
          bpSettingsLanguageApp, bpSettingsTimeAndLanguageTitle, bpSettingsTimeZone, currencyError,
          langError, timeZoneError);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
