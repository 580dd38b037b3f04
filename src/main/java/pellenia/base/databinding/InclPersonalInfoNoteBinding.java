/*
 * Binds the personal-info note layout, whose only exposed view is the root LinearLayout, also
 * published as topInfoContainer. bind performs no child lookups: it only rejects a null root and
 * casts it, so any LinearLayout root yields a binding.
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

public final class InclPersonalInfoNoteBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout topInfoContainer;

private InclPersonalInfoNoteBinding(@NonNull LinearLayout rootView,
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
public static InclPersonalInfoNoteBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclPersonalInfoNoteBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.incl_personal_info_note, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclPersonalInfoNoteBinding bind(@NonNull View rootView) {
  // This explicit check takes the place of the missing-id path used by the other bindings, since
  // there is no child id whose absence could be reported.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new InclPersonalInfoNoteBinding((LinearLayout) rootView,
      (LinearLayout) rootView);
}
}
