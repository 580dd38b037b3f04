/*
 * Binds spinner_txv, a layout whose root is a single TextView. bind only null-checks and casts it.
 * textView1 and the root are therefore the same view.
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

public final class SpinnerTxvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself; nothing is looked up by id.
   */
  @NonNull
  public final TextView textView1;

  private SpinnerTxvBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTxvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTxvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_txv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTxvBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the inflated root is a TextView.
    TextView textView1 = (TextView) rootView;
    return new SpinnerTxvBinding((TextView) rootView, textView1);
  }
}
