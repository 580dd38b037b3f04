/*
 * Binds the no-virtual-events layout: a LinearLayout root holding a button plus title and message
 * texts. inflate builds the tree, and bind fills the three fields by looking each one up by id
 * among the root's descendants. A binding exists only if all three are present; otherwise bind
 * throws and no partial object is returned.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclNoVirtualEventsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton bettingOfferButton;

@NonNull
public final TextView noVgEventsMsgTextView;

@NonNull
public final TextView noVgEventsTitleTextView;

private InclNoVirtualEventsBinding(@NonNull LinearLayout rootView,
    @NonNull AppCompatButton bettingOfferButton, @NonNull TextView noVgEventsMsgTextView,
    @NonNull TextView noVgEventsTitleTextView) {
  this.rootView = rootView;
  this.bettingOfferButton = bettingOfferButton;
  this.noVgEventsMsgTextView = noVgEventsMsgTextView;
  this.noVgEventsTitleTextView = noVgEventsTitleTextView;
}

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static InclNoVirtualEventsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclNoVirtualEventsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.incl_no_virtual_events, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclNoVirtualEventsBinding bind(@NonNull View rootView) {
  int id;
  // id is reassigned before each lookup, so when a break fires it names exactly the view that was
  // null. For example, with bettingOfferButton present but noVgEventsMsgTextView missing, the
  // message names noVgEventsMsgTextView and the title is never searched.
  missingId: {
    id = R.id.bettingOfferButton;
    AppCompatButton bettingOfferButton = ViewBindings.findChildViewById(rootView, id);
    if (bettingOfferButton == null) {
      break missingId;
    }

    id = R.id.noVgEventsMsgTextView;
    TextView noVgEventsMsgTextView = ViewBindings.findChildViewById(rootView, id);
    if (noVgEventsMsgTextView == null) {
      break missingId;
    }

    id = R.id.noVgEventsTitleTextView;
    TextView noVgEventsTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (noVgEventsTitleTextView == null) {
      break missingId;
    }

    return new InclNoVirtualEventsBinding((LinearLayout) rootView, bettingOfferButton,
        noVgEventsMsgTextView, noVgEventsTitleTextView);
  }
  // The id name is resolved through the root view's resources, then prefixed with a fixed text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
