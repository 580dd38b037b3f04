package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for content_favourites_info, the help panel of the favourites list: a close icon, the
 * help picture chosen by language and the button that dismisses the panel.
 */
public final class ContentFavouritesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favouritesClose;

  @NonNull
  public final ImageView favouritesHelpImage;

  @NonNull
  public final AppCompatButton favouritesUnderstand;

  private ContentFavouritesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favouritesClose, @NonNull ImageView favouritesHelpImage,
      @NonNull AppCompatButton favouritesUnderstand) {
    this.rootView = rootView;
    this.favouritesClose = favouritesClose;
    this.favouritesHelpImage = favouritesHelpImage;
    this.favouritesUnderstand = favouritesUnderstand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFavouritesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFavouritesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_favourites_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavouritesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.favourites_close;
      ImageView favouritesClose = ViewBindings.findChildViewById(rootView, id);
      if (favouritesClose == null) {
        break missingId;
      }

      id = R.id.favourites_help_image;
      ImageView favouritesHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (favouritesHelpImage == null) {
        break missingId;
      }

      id = R.id.favourites_understand;
      AppCompatButton favouritesUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (favouritesUnderstand == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ContentFavouritesInfoBinding((LinearLayout) rootView, favouritesClose,
          favouritesHelpImage, favouritesUnderstand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
