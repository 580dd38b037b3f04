/*
 * Binds the fragment_bonuses layout, a RelativeLayout root, exposing one ImageView under
 * bonuses_empty_placeholder. The inflate overloads build the tree, and bind finds that single
 * image, throwing if it is absent, then wraps the root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bonusesEmptyPlaceholder;

  private FragmentBonusesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bonusesEmptyPlaceholder) {
    this.rootView = rootView;
    this.bonusesEmptyPlaceholder = bonusesEmptyPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root belongs to no container until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that parent only provides layout parameters; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    // The message uses the full resource name of this id, obtained via getResourceName, rather
    // than the raw int.
    int id = R.id.bonuses_empty_placeholder;
    ImageView bonusesEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (bonusesEmptyPlaceholder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentBonusesBinding((RelativeLayout) rootView, bonusesEmptyPlaceholder);
  }
}
