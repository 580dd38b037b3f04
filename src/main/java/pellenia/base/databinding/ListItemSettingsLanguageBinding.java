/*
 * Binds a language setting row made of a flag image and a label text under a LinearLayout root.
 * bind looks up the flag first and the text second, and throws NullPointerException with the
 * resource name of the first one not found. Otherwise it returns a binding whose fields do not
 * change afterward.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingLanguageFlag;

  @NonNull
  public final TextView settingLanguageText;

  private ListItemSettingsLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingLanguageFlag, @NonNull TextView settingLanguageText) {
    this.rootView = rootView;
    this.settingLanguageFlag = settingLanguageFlag;
    this.settingLanguageText = settingLanguageText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
    // against and the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that inflate returns the row root; the addView below is the
    // only place the row is attached.
    View root = inflater.inflate(R.layout.list_item_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the flag lookup fails, id is R.id.setting_language_flag and the text is never searched;
    // each break leaves id at the ID whose lookup came back null.
    missingId: {
      id = R.id.setting_language_flag;
      ImageView settingLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageFlag == null) {
        break missingId;
      }

      id = R.id.setting_language_text;
      TextView settingLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageText == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires a LinearLayout root.
      return new ListItemSettingsLanguageBinding((LinearLayout) rootView, settingLanguageFlag,
          settingLanguageText);
    }
    // Turns the failing ID into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
