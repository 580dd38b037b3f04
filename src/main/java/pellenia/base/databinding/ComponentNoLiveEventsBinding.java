/*
 * Binds the component_no_live_events layout, whose LinearLayout root must contain the
 * bt_pre_match_betting button, which bind finds by id and exposes as btPreMatchBetting, or it
 * throws a NullPointerException naming that id.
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

public final class ComponentNoLiveEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btPreMatchBetting;

  private ComponentNoLiveEventsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btPreMatchBetting) {
    this.rootView = rootView;
    this.btPreMatchBetting = btPreMatchBetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNoLiveEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNoLiveEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_no_live_events, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNoLiveEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this single lookup fails, id is left at bt_pre_match_betting and the exception names
      // it.
      id = R.id.bt_pre_match_betting;
      AppCompatButton btPreMatchBetting = ViewBindings.findChildViewById(rootView, id);
      if (btPreMatchBetting == null) {
        break missingId;
      }

      // The root cast happens only after the button is found, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ComponentNoLiveEventsBinding((LinearLayout) rootView, btPreMatchBetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
