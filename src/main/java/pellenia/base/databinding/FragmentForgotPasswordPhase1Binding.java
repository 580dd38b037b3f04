/*
 * Binds the fragment_forgot_password_phase_1 layout, giving typed access to a text input layout,
 * its edit text, an error text view and a button. inflate inflates the layout and hands the root
 * to bind. bind looks up the four ids in a fixed order and throws a NullPointerException naming
 * the first one not found, so a returned binding always has all four views.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

/**
 * All view fields are final and set once by the private constructor; the binding keeps no other
 * state.
 */
public final class FragmentForgotPasswordPhase1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The input layout and the edit text are separate lookups by their own ids, so bind does not
   * require the edit text to be a child of this input layout.
   */
  @NonNull
  public final TextInputLayout loginEditLayout;

  @NonNull
  public final AppCompatEditText loginEditText;

  @NonNull
  public final TextView loginErrorTextView;

  @NonNull
  public final AppCompatButton nextButton;

  private FragmentForgotPasswordPhase1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout loginEditLayout, @NonNull AppCompatEditText loginEditText,
      @NonNull TextView loginErrorTextView, @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.loginEditLayout = loginEditLayout;
    this.loginEditText = loginEditText;
    this.loginErrorTextView = loginErrorTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordPhase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordPhase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root, not the parent, is returned. The root is
    // added to parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_phase_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordPhase1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides which id is reported. With both login_error_text_view and
    // next_button missing, the message names login_error_text_view.
    missingId: {
      id = R.id.login_edit_layout;
      TextInputLayout loginEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEditLayout == null) {
        break missingId;
      }

      id = R.id.login_edit_text;
      AppCompatEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.login_error_text_view;
      TextView loginErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayoutCompat for the
      // cast.
      return new FragmentForgotPasswordPhase1Binding((LinearLayoutCompat) rootView,
          loginEditLayout, loginEditText, loginErrorTextView, nextButton);
    }
    // Turns the failing int id into its package:type/name form for the message; an id unknown to
    // the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
