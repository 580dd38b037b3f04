/*
 * Binds the landing_item_bottom layout, whose RelativeLayout root holds one Button that is found
 * by id. The root is also exposed as bottomButtonContainer, so that field and getRoot return the
 * same object. inflate builds the view tree and hands it to bind, which throws if the button is
 * absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomButton;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout bottomButtonContainer;

  private LandingItemBottomBinding(@NonNull RelativeLayout rootView, @NonNull Button bottomButton,
      @NonNull RelativeLayout bottomButtonContainer) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomButtonContainer = bottomButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent; the
    // check below does the adding, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.landing_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root, so it can never be missing and id
      // is left unchanged.
      RelativeLayout bottomButtonContainer = (RelativeLayout) rootView;

      return new LandingItemBottomBinding((RelativeLayout) rootView, bottomButton,
          bottomButtonContainer);
    }
    // Only the button lookup can reach this line, so id here is always R.id.bottomButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
