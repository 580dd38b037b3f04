/*
 * Inflating this layout hands its root to bind, which looks up six views by id in a fixed order
 * and stops at the first one that is missing. In that case it throws a NullPointerException naming
 * that id's resource. If every view is found, it casts the root and builds a holder whose final
 * fields are set once and never change. Callers reach the views through these fields and the root
 * through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_reset_password: the toolbar and the form for a new password, its
 * confirmation, their error labels and the button that sends the reset.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout, so getRoot can return it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field holds the view found under its id in bind, and none is null once the
   * constructor runs.
   */
  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final AppCompatEditText passwordVerifyEditText;

  @NonNull
  public final TextView passwordVerifyError;

  @NonNull
  public final AppCompatButton setPasswordButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText passwordEditText, @NonNull TextView passwordError,
      @NonNull AppCompatEditText passwordVerifyEditText, @NonNull TextView passwordVerifyError,
      @NonNull AppCompatButton setPasswordButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordError = passwordError;
    this.passwordVerifyEditText = passwordVerifyEditText;
    this.passwordVerifyError = passwordVerifyError;
    this.setPasswordButton = setPasswordButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block while id still holds the id that failed, so the
    // code after the block knows which view to name.
    missingId: {
      // The lookup order decides which view is reported: if both password_edit_text and toolbar
      // are missing, the message names password_edit_text.
      id = R.id.password_edit_text;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_verify_edit_text;
      AppCompatEditText passwordVerifyEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyEditText == null) {
        break missingId;
      }

      id = R.id.password_verify_error;
      TextView passwordVerifyError = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyError == null) {
        break missingId;
      }

      id = R.id.set_password_button;
      AppCompatButton setPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView, passwordEditText,
          passwordError, passwordVerifyEditText, passwordVerifyError, setPasswordButton, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar is reported
    // as pellenia.base:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate do not have to declare or catch
    // it, and a layout mismatch fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
