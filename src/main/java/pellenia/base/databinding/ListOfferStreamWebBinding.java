/*
 * Binds a layout whose ConstraintLayout root holds one WebView, giving typed access to both. Both
 * inflate overloads create the layout and end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind finds the WebView by ID and throws if it is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferStreamWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Refers to the same object as the root, because the container is the root layout itself and not
   * a child of it.
   */
  @NonNull
  public final ConstraintLayout webViewContainer;

  private ListOfferStreamWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView, @NonNull ConstraintLayout webViewContainer) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferStreamWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferStreamWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters; attaching
    // happens below so that bind receives the new root and not the parent.
    View root = inflater.inflate(R.layout.list_offer_stream_web, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferStreamWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      ConstraintLayout webViewContainer = (ConstraintLayout) rootView;

      return new ListOfferStreamWebBinding((ConstraintLayout) rootView, webView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
