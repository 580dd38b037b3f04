/*
 * Binds a registration live-search list row whose RelativeLayout root is itself exposed as
 * liveSearchItem and which holds one text child. Unlike the binders that use a labelled block,
 * bind checks its single lookup inline and throws on the spot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemRegistrationLivesearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child, so a change made through
   * either one affects the other.
   */
  @NonNull
  public final RelativeLayout liveSearchItem;

  @NonNull
  public final TextView text;

  private ListItemRegistrationLivesearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveSearchItem, @NonNull TextView text) {
    this.rootView = rootView;
    this.liveSearchItem = liveSearchItem;
    this.text = text;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegistrationLivesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegistrationLivesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_registration_livesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegistrationLivesearchBinding bind(@NonNull View rootView) {
    // Taking the root as liveSearchItem needs no lookup, so only text can be missing. A root that
    // is not a RelativeLayout fails here with ClassCastException before any ID check.
    RelativeLayout liveSearchItem = (RelativeLayout) rootView;

    // With just one required child the check is inline. A missing text yields a
    // NullPointerException naming the resource of R.id.text.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemRegistrationLivesearchBinding((RelativeLayout) rootView, liveSearchItem,
        text);
  }
}
