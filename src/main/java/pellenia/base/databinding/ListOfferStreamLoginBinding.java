/*
 * Wraps a layout whose root is itself a single TextView. bind only casts that root, so the root
 * and the text field refer to the same object. The inflate overloads load the layout and delegate
 * to bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class ListOfferStreamLoginBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView streamLoginTextView;

  private ListOfferStreamLoginBinding(@NonNull TextView rootView,
      @NonNull TextView streamLoginTextView) {
    this.rootView = rootView;
    this.streamLoginTextView = streamLoginTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferStreamLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferStreamLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attachToRoot stays false. The addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_offer_stream_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferStreamLoginBinding bind(@NonNull View rootView) {
    // There is no child lookup here to fail on null. Without this check, casting null would
    // succeed and the @NonNull fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView streamLoginTextView = (TextView) rootView;

    return new ListOfferStreamLoginBinding((TextView) rootView, streamLoginTextView);
  }
}
