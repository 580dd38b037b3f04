/*
 * Holds direct references to the views of the list_row_language layout, a RelativeLayout row with
 * one image and one name TextView. Both inflate overloads hand the new tree to bind, which looks
 * up the two children and throws if either is absent, so the fields are never null once built.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingsLangImage;

  @NonNull
  public final TextView settingsLangName;

  private ListRowLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView settingsLangImage, @NonNull TextView settingsLangName) {
    this.rootView = rootView;
    this.settingsLangImage = settingsLangImage;
    this.settingsLangName = settingsLangName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation. The parent only lends layout params, and addView
    // attaches the row when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If settings_lang_image is found and settings_lang_name is not, the break leaves id at
    // settings_lang_name and the message below names that ID.
    missingId: {
      id = R.id.settings_lang_image;
      ImageView settingsLangImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangImage == null) {
        break missingId;
      }

      id = R.id.settings_lang_name;
      TextView settingsLangName = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a RelativeLayout.
      return new ListRowLanguageBinding((RelativeLayout) rootView, settingsLangImage,
          settingsLangName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
