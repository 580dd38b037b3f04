/*
 * Gives typed access to the views of the fragment_bonus_competition_state layout: a WebView and a
 * vertical button container exposed as a nested InclBonusBottomVertBtnsBinding. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks both children up by id and
 * throws on the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusCompetitionStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding wrapped around the container view, so the buttons inside are reached
   * through that binding's fields.
   */
  @NonNull
  public final InclBonusBottomVertBtnsBinding vertButtonsContainer;

  @NonNull
  public final WebView webView;

  private FragmentBonusCompetitionStateBinding(@NonNull RelativeLayout rootView,
      @NonNull InclBonusBottomVertBtnsBinding vertButtonsContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.vertButtonsContainer = vertButtonsContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusCompetitionStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusCompetitionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the result is the layout's root,
    // which bind requires.
    View root = inflater.inflate(R.layout.fragment_bonus_competition_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusCompetitionStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so on a break the throw below reports exactly the view that
    // was absent.
    missingId: {
      id = R.id.vertButtonsContainer;
      View vertButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vertButtonsContainer == null) {
        break missingId;
      }
      InclBonusBottomVertBtnsBinding binding_vertButtonsContainer = InclBonusBottomVertBtnsBinding.bind(vertButtonsContainer);

      id = R.id.webView;
      // The generic lookup is cast to WebView by this assignment. If the id belongs to some other
      // view type, this throws ClassCastException before the null check runs.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both children are found.
      return new FragmentBonusCompetitionStateBinding((RelativeLayout) rootView,
          binding_vertButtonsContainer, webView);
    }
    // The message names the missing id, such as the vertical button container when that lookup was
    // the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
