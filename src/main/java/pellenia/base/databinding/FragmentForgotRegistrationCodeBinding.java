/*
 * Turns the fragment_forgot_registration_code layout into a holder that exposes its RelativeLayout
 * root and the WebView with ID web_content_page. Both inflate overloads end in bind, which looks
 * the WebView up under the root and throws if it is absent, so a holder never exists with a
 * missing view.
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

public final class FragmentForgotRegistrationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webContentPage;

  private FragmentForgotRegistrationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webContentPage) {
    this.rootView = rootView;
    this.webContentPage = webContentPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params but returns the new
    // view itself, so bind searches that view rather than parent. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_registration_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotRegistrationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_content_page;
      WebView webContentPage = ViewBindings.findChildViewById(rootView, id);
      if (webContentPage == null) {
        break missingId;
      }

      return new FragmentForgotRegistrationCodeBinding((RelativeLayout) rootView, webContentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
