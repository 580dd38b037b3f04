/*
 * Binds a layout whose RelativeLayout root holds a message text view and a nested RelativeLayout.
 * inflate builds the tree and calls bind. bind requires both children and returns them with the
 * root in a holder, throwing for the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclEmptyListContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyMessageTextView;

  /**
   * Looked up as a descendant of the root, so it is a view distinct from rootView.
   */
  @NonNull
  public final RelativeLayout signLayout;

  private InclEmptyListContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyMessageTextView, @NonNull RelativeLayout signLayout) {
    this.rootView = rootView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.signLayout = signLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclEmptyListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclEmptyListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the layout parameters made for the root; adding the root to
    // the parent is left to the check below.
    View root = inflater.inflate(R.layout.incl_empty_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclEmptyListContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyMessageTextView);
      if (emptyMessageTextView == null) {
        id = R.id.emptyMessageTextView;
        break missingId;
      }

      RelativeLayout signLayout = ViewBindings.findChildViewById(rootView, R.id.sign_layout);
      if (signLayout == null) {
        id = R.id.sign_layout;
        break missingId;
      }

      // The cast assumes a RelativeLayout root, which getRoot then returns typed as such.
      return new InclEmptyListContainerBinding((RelativeLayout) rootView, emptyMessageTextView,
          signLayout);
    }
    // Turns the failing id into a name of the form package:id/entry, for example ending in
    // id/sign_layout when the nested layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
