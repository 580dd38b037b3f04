/*
 * Binds spinner_item_identity_verification_player_account, a LinearLayout root holding a
 * RadioButton and a TextView. The inflate overloads inflate without attaching, optionally add the
 * root to parent, and then call bind. bind looks up radioButton and then textView by id and builds
 * the binding only if both exist. Otherwise a NullPointerException names the first id not found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class SpinnerItemIdentityVerificationPlayerAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id radioButton; a view with that id of another type fails the typed assignment in
   * bind.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView;

  private SpinnerItemIdentityVerificationPlayerAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemIdentityVerificationPlayerAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemIdentityVerificationPlayerAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams even though attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.spinner_item_identity_verification_player_account,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemIdentityVerificationPlayerAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup; with radioButton absent, id stays R.id.radioButton and
    // textView is never looked up.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast to LinearLayout happens here.
      return new SpinnerItemIdentityVerificationPlayerAccountBinding((LinearLayout) rootView, radioButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
