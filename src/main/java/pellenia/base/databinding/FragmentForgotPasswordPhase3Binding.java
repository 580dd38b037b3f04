/*
 * Binds the fragment_forgot_password_phase_3 layout, giving typed access to a note text, a text
 * input layout with its edit text, an error text view and a button. inflate inflates the layout
 * and passes the root to bind. bind checks the five ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so no instance exists with a missing
 * view. getRoot returns the root with its concrete LinearLayoutCompat type.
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

public final class FragmentForgotPasswordPhase3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Required like every other field; bind fails if this text view is absent, even though it only
   * holds a note.
   */
  @NonNull
  public final TextView bpPasswordNote;

  @NonNull
  public final TextInputLayout newPasswordEditLayout;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  @NonNull
  public final TextView passwordErrorTextView;

  @NonNull
  public final AppCompatButton setButton;

  /**
   * Private; only bind calls it, after every argument has been checked as non-null, so the
   * constructor performs no checks of its own.
   */
  private FragmentForgotPasswordPhase3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bpPasswordNote, @NonNull TextInputLayout newPasswordEditLayout,
      @NonNull AppCompatEditText newPasswordEditText, @NonNull TextView passwordErrorTextView,
      @NonNull AppCompatButton setButton) {
    this.rootView = rootView;
    this.bpPasswordNote = bpPasswordNote;
    this.newPasswordEditLayout = newPasswordEditLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.setButton = setButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordPhase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordPhase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then calls addView itself when attachToParent is true;
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_forgot_password_phase_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordPhase3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so that a break leaves the missing id in place. If
    // new_password_edit_text is absent, for example, the message names that id and the later
    // checks never run.
    missingId: {
      id = R.id.bp_password_note;
      TextView bpPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordNote == null) {
        break missingId;
      }

      id = R.id.new_password_edit_layout;
      TextInputLayout newPasswordEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditLayout == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      AppCompatEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.password_error_text_view;
      TextView passwordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTextView == null) {
        break missingId;
      }

      id = R.id.set_button;
      AppCompatButton setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayoutCompat for
      // the cast.
      return new FragmentForgotPasswordPhase3Binding((LinearLayoutCompat) rootView, bpPasswordNote,
          newPasswordEditLayout, newPasswordEditText, passwordErrorTextView, setButton);
    }
    // getResourceName produces the package:type/name string used in the message, or throws if the
    // id does not exist in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
