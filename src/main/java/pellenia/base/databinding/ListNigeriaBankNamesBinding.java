/*
 * Binds a layout whose LinearLayout root holds one ListView found by ID. inflate hands the root to
 * bind, which throws with the ID's resource name if the ListView is absent, so
 * nigeriaBankNamesList is never null once a binding exists.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListNigeriaBankNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView nigeriaBankNamesList;

  private ListNigeriaBankNamesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView nigeriaBankNamesList) {
    this.rootView = rootView;
    this.nigeriaBankNamesList = nigeriaBankNamesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNigeriaBankNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNigeriaBankNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_nigeria_bank_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNigeriaBankNamesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // With a single lookup the labeled block still follows the same failure path: id is set before
    // the search, so a miss reports nigeria_bank_names_list.
    missingId: {
      id = R.id.nigeria_bank_names_list;
      ListView nigeriaBankNamesList = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankNamesList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after the
      // ListView was found.
      return new ListNigeriaBankNamesBinding((LinearLayout) rootView, nigeriaBankNamesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
