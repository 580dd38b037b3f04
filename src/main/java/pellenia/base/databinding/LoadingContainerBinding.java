/*
 * Binds the loading-container layout: a LinearLayout root holding a progress bar and an info text
 * view. inflate builds the layout and calls bind. bind looks up both children by ID and throws,
 * naming the first one that is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LoadingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingInfoText;

  /**
   * Private; instances come only from bind, which passes non-null views.
   */
  private LoadingContainerBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull TextView loadingInfoText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingInfoText = loadingInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only place the root joins parent.
    @NonNull View root = inflater.inflate(R.layout.loading_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID; for example, if loading_bar is found but loading_info_text
    // is not, the message names loading_info_text.
    int id;
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_info_text;
      TextView loadingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new LoadingContainerBinding((LinearLayout) rootView, loadingBar, loadingInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
