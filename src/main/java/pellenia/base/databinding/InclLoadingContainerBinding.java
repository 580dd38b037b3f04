/*
 * Binds the loading-container layout, a RelativeLayout root holding a text label and a progress
 * bar, to typed fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclLoadingContainerBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView loadingTextView;

@NonNull
public final ProgressBar progressBar;

private InclLoadingContainerBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView loadingTextView, @NonNull ProgressBar progressBar) {
  this.rootView = rootView;
  this.loadingTextView = loadingTextView;
  this.progressBar = progressBar;
}

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static InclLoadingContainerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclLoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.incl_loading_container, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclLoadingContainerBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block lets each failed lookup jump straight to the error path, with id still
  // holding the id that failed. Reaching the return means every child was found.
  missingId: {
    id = R.id.loadingTextView;
    TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
    if (loadingTextView == null) {
      break missingId;
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    return new InclLoadingContainerBinding((RelativeLayout) rootView, loadingTextView,
        progressBar);
  }
  // getResourceName gives the full package:type/entry name of the failing id, so the message
  // points at the exact view missing from the layout.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
