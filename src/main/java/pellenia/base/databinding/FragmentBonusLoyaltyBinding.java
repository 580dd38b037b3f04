/*
 * Binds the fragment_bonus_loyalty layout, which combines two included button layouts with a
 * WebView. inflate creates the tree and passes its root to bind. bind wraps the bottom and header
 * includes in their own bindings and finds the WebView, then returns the instance or throws naming
 * the first missing id.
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

public final class FragmentBonusLoyaltyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both containers are bindings of included layouts, built from the found include roots by those
   * layouts' own bind methods.
   */
  @NonNull
  public final InclBonusBottomHorizBtnsBinding bottomContainer;

  @NonNull
  public final InclBonusTopButtonsBinding headerContainer;

  @NonNull
  public final WebView webView;

  private FragmentBonusLoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull InclBonusBottomHorizBtnsBinding bottomContainer,
      @NonNull InclBonusTopButtonsBinding headerContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.headerContainer = headerContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is returned by getRoot, whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static FragmentBonusLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it identifies the include or view that was
    // absent.
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      InclBonusBottomHorizBtnsBinding binding_bottomContainer = InclBonusBottomHorizBtnsBinding.bind(bottomContainer);

      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      InclBonusTopButtonsBinding binding_headerContainer = InclBonusTopButtonsBinding.bind(headerContainer);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentBonusLoyaltyBinding((RelativeLayout) rootView, binding_bottomContainer,
          binding_headerContainer, webView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
