/*
 * Binds the login icon-action layout, which exposes one AppCompatTextView under a LinearLayout
 * root. inflate builds the layout and calls bind. bind looks the child up by its ID and throws
 * with that ID's resource name if it is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LoginIconActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  private LoginIconActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIconActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIconActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only shapes layout params until addView
    // attaches the root.
    @NonNull View root = inflater.inflate(R.layout.login_icon_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIconActionLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure here always reports appCompatTextView.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // A view of another class under this ID throws ClassCastException at this assignment.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoginIconActionLayoutBinding((LinearLayout) rootView, appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
