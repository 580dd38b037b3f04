/*
 * Binds spinner_item_bank_account, whose whole layout is a single TextView. Because there are no
 * children to look up, bind checks for null and casts. The root and textView1 end up as the same
 * object.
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

public final class SpinnerItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, not a child looked up by id.
   */
  @NonNull
  public final TextView textView1;

  private SpinnerItemBankAccountBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBankAccountBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation: a null root fails here with the message
    // "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException.
    TextView textView1 = (TextView) rootView;
    return new SpinnerItemBankAccountBinding((TextView) rootView, textView1);
  }
}
