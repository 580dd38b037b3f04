/*
 * Binds R.layout.incl_sport_icon, whose LinearLayout root must contain an ImageView and a
 * FadingGradientTextView. Inflate optionally adds the root to parent and then calls bind, which
 * finds both views once and stores them in final fields.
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

public final class InclSportIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final FadingGradientTextView sportName;

  private InclSportIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView sportIcon,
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
  public static InclSportIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Parent
   * is otherwise only used to derive the root's layout params.
   */
  @NonNull
  public static InclSportIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_sport_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclSportIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups go sport_icon then sport_name. If both are absent, only sport_icon is reported,
    // because the first null ends the block.
    missingId: {
      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_name;
      // The view under sport_name must be a FadingGradientTextView or a subclass; a plain TextView
      // with this ID fails the implicit cast.
      FadingGradientTextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      return new InclSportIconBinding((LinearLayout) rootView, sportIcon, sportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
