/*
 * Wraps an inflated info-note layout whose root LinearLayout is exposed twice: as the private root
 * returned by getRoot and as the public topInfoContainer field. Both inflate overloads lead to
 * bind. bind does no child lookups, so building a binding needs only a non-null LinearLayout root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class InclInfoNoteBvnLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout topInfoContainer;

private InclInfoNoteBvnLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout topInfoContainer) {
  this.rootView = rootView;
  this.topInfoContainer = topInfoContainer;
}

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static InclInfoNoteBvnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclInfoNoteBvnLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while forcing attachToRoot to false lets the parent supply layout params
  // without attaching the view. Attaching happens only through the addView call below, which needs
  // a non-null parent.
  View root = inflater.inflate(R.layout.incl_info_note_bvn_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclInfoNoteBvnLayoutBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new InclInfoNoteBvnLayoutBinding((LinearLayout) rootView,
      (LinearLayout) rootView);
}
}
