/*
 * Binds the dialog_settings_language_app layout: a header with a title, a ListView, and a footer
 * with a close button, all under a RelativeLayout. Both inflate overloads lead to bind. bind looks
 * up the five children by id and builds the binding only when every one is present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found. The
 * binding keeps no other state; it only holds the view references.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogSettingsLanguageAppBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout without a type check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton settingsLangCloseButton;

  /**
   * The header and footer are plain RelativeLayouts found by id, so the title and close button are
   * fetched as separate fields rather than through them.
   */
  @NonNull
  public final RelativeLayout settingsLangFooter;

  @NonNull
  public final RelativeLayout settingsLangHeader;

  @NonNull
  public final ListView settingsLangListView;

  @NonNull
  public final TextView settingsLangTitle;

  /**
   * Private; every field passed in has already been checked as non-null by bind.
   */
  private DialogSettingsLanguageAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton settingsLangCloseButton,
      @NonNull RelativeLayout settingsLangFooter, @NonNull RelativeLayout settingsLangHeader,
      @NonNull ListView settingsLangListView, @NonNull TextView settingsLangTitle) {
    this.rootView = rootView;
    this.settingsLangCloseButton = settingsLangCloseButton;
    this.settingsLangFooter = settingsLangFooter;
    this.settingsLangHeader = settingsLangHeader;
    this.settingsLangListView = settingsLangListView;
    this.settingsLangTitle = settingsLangTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsLanguageAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsLanguageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params and
    // keeps it as the value returned.
    View root = inflater.inflate(R.layout.dialog_settings_language_app, parent, false);
    // Passing true here with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsLanguageAppBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run from the close button to the title. The first miss breaks out, with id
    // holding that view's id.
    missingId: {
      id = R.id.settings_lang_close_button;
      AppCompatButton settingsLangCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangCloseButton == null) {
        break missingId;
      }

      id = R.id.settings_lang_footer;
      RelativeLayout settingsLangFooter = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangFooter == null) {
        break missingId;
      }

      id = R.id.settings_lang_header;
      RelativeLayout settingsLangHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangHeader == null) {
        break missingId;
      }

      // The id entry is settings_lang_listView, so a missing list is reported under that exact
      // mixed-case name.
      id = R.id.settings_lang_listView;
      ListView settingsLangListView = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangListView == null) {
        break missingId;
      }

      id = R.id.settings_lang_title;
      TextView settingsLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangTitle == null) {
        break missingId;
      }

      // Runs only once all five lookups have returned views.
      return new DialogSettingsLanguageAppBinding((RelativeLayout) rootView,
          settingsLangCloseButton, settingsLangFooter, settingsLangHeader, settingsLangListView,
          settingsLangTitle);
    }
    // Resolves the id to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
