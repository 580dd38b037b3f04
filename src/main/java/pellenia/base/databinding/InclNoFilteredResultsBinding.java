/*
 * Binds the empty-state layout for filtered results, exposing the button that cancels the results
 * filter. Both inflate overloads end in bind. bind requires that button among the root's
 * descendants and otherwise throws NullPointerException carrying the id's resource name.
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

public final class InclNoFilteredResultsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btCancelResultsFilter;

private InclNoFilteredResultsBinding(@NonNull LinearLayout rootView,
    @NonNull AppCompatButton btCancelResultsFilter) {
  this.rootView = rootView;
  this.btCancelResultsFilter = btCancelResultsFilter;
}

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static InclNoFilteredResultsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclNoFilteredResultsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only for layout params; the root is attached, if requested, by the
  // explicit addView that follows.
  View root = inflater.inflate(R.layout.incl_no_filtered_results, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclNoFilteredResultsBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.bt_cancel_results_filter;
    AppCompatButton btCancelResultsFilter = ViewBindings.findChildViewById(rootView, id);
    if (btCancelResultsFilter == null) {
      break missingId;
    }

    // The root must be a LinearLayout; any other root type fails this cast with ClassCastException
    // rather than the missing-id error.
    return new InclNoFilteredResultsBinding((LinearLayout) rootView, btCancelResultsFilter);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
