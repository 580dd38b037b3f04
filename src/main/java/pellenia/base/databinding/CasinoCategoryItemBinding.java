/*
 * Binds the casino_category_item layout: a LinearLayout root with an ImageView and a
 * FadingGradientTextView. inflate creates the item and bind finds both children by ID, throwing a
 * NullPointerException that names the first missing one.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

public final class CasinoCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportIcon;

  /**
   * The lookup result is assigned to this type, so a view of another type under sport_name throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FadingGradientTextView sportName;

  private CasinoCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView sportIcon,
      @NonNull FadingGradientTextView sportName) {
    this.rootView = rootView;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, layout_ attributes on the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casino_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoCategoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // sport_icon is looked up before sport_name; the first null leaves the block with id still set
    // to that view's ID.
    missingId: {
      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_name;
      FadingGradientTextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires the layout's root to be a
      // LinearLayout.
      return new CasinoCategoryItemBinding((LinearLayout) rootView, sportIcon, sportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
