/*
 * Binds the empty-state layout shown when filtering leaves no events, exposing its cancel-filter
 * button. inflate produces the view tree, and bind resolves the single required button, throwing
 * with the id's name if the layout lacks it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclNoFilteredEventsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btCancelFilter;

private InclNoFilteredEventsBinding(@NonNull LinearLayout rootView,
    @NonNull AppCompatButton btCancelFilter) {
  this.rootView = rootView;
  this.btCancelFilter = btCancelFilter;
}

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static InclNoFilteredEventsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclNoFilteredEventsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here, so the binding controls attachment. With attachToParent
  // true the parent must not be null, since addView is called on it.
  View root = inflater.inflate(R.layout.incl_no_filtered_events, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclNoFilteredEventsBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // There is only one required child, so the labeled block has just this one exit to the error
    // path.
    id = R.id.bt_cancel_filter;
    AppCompatButton btCancelFilter = ViewBindings.findChildViewById(rootView, id);
    if (btCancelFilter == null) {
      break missingId;
    }

    return new InclNoFilteredEventsBinding((LinearLayout) rootView, btCancelFilter);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
