/*
 * Gives typed access to the views of the fragment_bonus_base layout: a WebView between a top
 * header and a bottom button row. Both inflate overloads end in bind. bind finds the three
 * children by id, wraps the two containers in their own nested bindings, and passes everything to
 * the private constructor. A missing child makes bind throw before any instance exists.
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

public final class FragmentBonusBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the bottom container view, rather than the raw view, so its buttons are
   * reached through their own typed fields.
   */
  @NonNull
  public final InclBonusBottomHorizBtnsBinding bottomContainer;

  @NonNull
  public final InclBonusTopButtonsBinding headerContainer;

  @NonNull
  public final WebView webView;

  private FragmentBonusBaseBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBonusBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters are not resolved against a container, and the returned
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always this layout's
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_bonus_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, carrying
    // the id set by the last lookup.
    missingId: {
      // Lookups run bottom, then header, then webView, and only the first absent one in that order
      // appears in the exception.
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

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout but
      // has all three children fails here with ClassCastException, not the NullPointerException
      // below.
      return new FragmentBonusBaseBinding((RelativeLayout) rootView, binding_bottomContainer,
          binding_headerContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
