/*
 * Binds the landing_item_maintenance layout, a LinearLayout root holding one TextView that is
 * found by id. Because there is only one required child, bind uses no labeled block and throws
 * directly when that view is absent. inflate builds the tree and goes through the same bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTextView;

  private LandingItemMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the check below attaches the view by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemMaintenanceBinding bind(@NonNull View rootView) {
    int id = R.id.info_text_view;
    TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
    if (infoTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs a LinearLayout root; any other root type throws ClassCastException.
    return new LandingItemMaintenanceBinding((LinearLayout) rootView, infoTextView);
  }
}
