/*
 * Wraps an inflated change-password layout and finds its seven required child views by id once,
 * keeping them in final fields so the fragment can use them without further lookups. Both inflate
 * methods end in bind, and bind is the only caller of the private constructor. If any view is
 * missing, bind throws NullPointerException naming it, so a caller never gets a partly filled
 * binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for fragment_change_password: the current and new password fields with their error
 * labels and required markers, and the button that asks for the SMS code.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that every
   * lookup in bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws before construction if
   * any lookup comes back null.
   */
  @NonNull
  public final AppCompatEditText newPasswordEdit;

  @NonNull
  public final TextView newPasswordError;

  @NonNull
  public final ImageView newPasswordRequiredCircle;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatEditText oldPasswordEdit;

  @NonNull
  public final TextView oldPasswordError;

  @NonNull
  public final ImageView oldPasswordRequiredCircle;

  /**
   * Runs only after every lookup in bind has succeeded, so it stores the references as given and
   * does no checks of its own.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText newPasswordEdit, @NonNull TextView newPasswordError,
      @NonNull ImageView newPasswordRequiredCircle, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatEditText oldPasswordEdit, @NonNull TextView oldPasswordError,
      @NonNull ImageView oldPasswordRequiredCircle) {
    this.rootView = rootView;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordError = newPasswordError;
    this.newPasswordRequiredCircle = newPasswordRequiredCircle;
    this.nextButton = nextButton;
    this.oldPasswordEdit = oldPasswordEdit;
    this.oldPasswordError = oldPasswordError;
    this.oldPasswordRequiredCircle = oldPasswordRequiredCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still set to the view that was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout lacking both
      // new_password_error and next_button reports only new_password_error.
      id = R.id.new_password_edit;
      // The generic result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of NullPointerException.
      AppCompatEditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.new_password_error;
      TextView newPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordError == null) {
        break missingId;
      }

      id = R.id.new_password_required_circle;
      ImageView newPasswordRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRequiredCircle == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.old_password_edit;
      AppCompatEditText oldPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.old_password_error;
      TextView oldPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordError == null) {
        break missingId;
      }

      id = R.id.old_password_required_circle;
      ImageView oldPasswordRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordRequiredCircle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, newPasswordEdit,
          newPasswordError, newPasswordRequiredCircle, nextButton, oldPasswordEdit,
          oldPasswordError, oldPasswordRequiredCircle);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
