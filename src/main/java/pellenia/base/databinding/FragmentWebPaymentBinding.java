/*
 * Binds the fragment_web_payment layout, rooted in a RelativeLayout, to an object holding four
 * required views: a button, a LinearLayout, a TextView and an android WebView. Both inflate
 * overloads end in bind, which looks up each id in turn. bind stops at the first id absent and
 * throws with its name, and otherwise builds the instance through the private constructor.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentWebPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton paymentBackToMainApp;

  @NonNull
  public final LinearLayout paymentResultLayout;

  @NonNull
  public final TextView paymentTransactionResultTextView;

  @NonNull
  public final WebView webContent;

  /**
   * Private; bind is the only caller, and it passes views only after all four were found non-null.
   */
  private FragmentWebPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton paymentBackToMainApp,
      @NonNull LinearLayout paymentResultLayout,
      @NonNull TextView paymentTransactionResultTextView, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.paymentBackToMainApp = paymentBackToMainApp;
    this.paymentResultLayout = paymentResultLayout;
    this.paymentTransactionResultTextView = paymentTransactionResultTextView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own RelativeLayout, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    // A true flag requires a non-null parent, otherwise addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If, say, payment_result_layout is absent, id still holds that value at the break, so the
    // exception names it and the last two lookups are skipped.
    missingId: {
      id = R.id.payment_back_to_main_app;
      AppCompatButton paymentBackToMainApp = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackToMainApp == null) {
        break missingId;
      }

      id = R.id.payment_result_layout;
      LinearLayout paymentResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultLayout == null) {
        break missingId;
      }

      id = R.id.payment_transaction_result_text_view;
      TextView paymentTransactionResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionResultTextView == null) {
        break missingId;
      }

      id = R.id.web_content;
      // Typed as android.webkit.WebView, so any WebView subclass under this id is accepted.
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentWebPaymentBinding((RelativeLayout) rootView, paymentBackToMainApp,
          paymentResultLayout, paymentTransactionResultTextView, webContent);
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
