/*
 * Gives typed access to the views of the fragment_bonus_detail layout: a WebView and a bottom
 * button row exposed through a nested InclBonusBottomHorizBtnsBinding. Both inflate overloads pass
 * the inflated root to bind. bind resolves the two children by id and either builds the binding or
 * throws for the first one missing.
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

public final class FragmentBonusDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the bottom container view in its own binding, so its buttons are reached through typed
   * fields there.
   */
  @NonNull
  public final InclBonusBottomHorizBtnsBinding bottomContainer;

  @NonNull
  public final WebView webView;

  private FragmentBonusDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull InclBonusBottomHorizBtnsBinding bottomContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached, so the caller is responsible for adding getRoot to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // requested attachment is performed by hand just after.
    View root = inflater.inflate(R.layout.fragment_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup, so a break leaves the throw below with the id
    // that failed.
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      InclBonusBottomHorizBtnsBinding binding_bottomContainer = InclBonusBottomHorizBtnsBinding.bind(bottomContainer);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so an unexpected root type shows up as
      // ClassCastException here.
      return new FragmentBonusDetailBinding((RelativeLayout) rootView, binding_bottomContainer,
          webView);
    }
    // Reports the missing view by resource name, so the message identifies it without decoding a
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
