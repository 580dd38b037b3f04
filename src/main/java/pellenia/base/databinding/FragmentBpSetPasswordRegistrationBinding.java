/*
 * Gives typed access to the password-setting layout: a RelativeLayout root, a nested
 * RelativeLayout, two AppCompatEditText inputs, two LinearLayouts, two ImageViews, one
 * AppCompatButton and four TextViews. Both inflate overloads end in bind. bind looks up all twelve
 * views by id and passes them to the private constructor, or throws naming the first id it could
 * not find. Each field is final and, once a binding exists, non-null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBpSetPasswordRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout beneath the root, distinct from rootView; getRoot returns rootView, while
   * bind finds this one by id among the root's descendants.
   */
  @NonNull
  public final RelativeLayout bpMainLayout;

  @NonNull
  public final AppCompatEditText bpPassword;

  @NonNull
  public final LinearLayout bpPasswordLayout;

  @NonNull
  public final TextView bpPasswordNote;

  @NonNull
  public final ImageView bpPasswordRequiredCircle;

  @NonNull
  public final AppCompatEditText bpPasswordVerify;

  @NonNull
  public final LinearLayout bpPasswordVerifyLayout;

  @NonNull
  public final ImageView bpPasswordVerifyRequiredCircle;

  @NonNull
  public final AppCompatButton bpSetPassword;

  @NonNull
  public final TextView loginPasswordError;

  @NonNull
  public final TextView loginPasswordVerifyError;

  @NonNull
  public final TextView registrationResultFirst;

  /**
   * Private, so only bind constructs instances, and every instance has passed all twelve null
   * checks. Argument order matters: several pairs share a type (the two inputs, the two
   * LinearLayouts, the two ImageViews and the TextViews), so a swap would compile silently.
   */
  private FragmentBpSetPasswordRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bpMainLayout, @NonNull AppCompatEditText bpPassword,
      @NonNull LinearLayout bpPasswordLayout, @NonNull TextView bpPasswordNote,
      @NonNull ImageView bpPasswordRequiredCircle, @NonNull AppCompatEditText bpPasswordVerify,
      @NonNull LinearLayout bpPasswordVerifyLayout, @NonNull ImageView bpPasswordVerifyRequiredCircle,
      @NonNull AppCompatButton bpSetPassword, @NonNull TextView loginPasswordError,
      @NonNull TextView loginPasswordVerifyError, @NonNull TextView registrationResultFirst) {
    this.rootView = rootView;
    this.bpMainLayout = bpMainLayout;
    this.bpPassword = bpPassword;
    this.bpPasswordLayout = bpPasswordLayout;
    this.bpPasswordNote = bpPasswordNote;
    this.bpPasswordRequiredCircle = bpPasswordRequiredCircle;
    this.bpPasswordVerify = bpPasswordVerify;
    this.bpPasswordVerifyLayout = bpPasswordVerifyLayout;
    this.bpPasswordVerifyRequiredCircle = bpPasswordVerifyRequiredCircle;
    this.bpSetPassword = bpSetPassword;
    this.loginPasswordError = loginPasswordError;
    this.loginPasswordVerifyError = loginPasswordVerifyError;
    this.registrationResultFirst = registrationResultFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpSetPasswordRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpSetPasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout's root; passing parent still
    // gives the root LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_bp_set_password_registration, parent, false);
    // Attaching only after inflation means bind always works on the inflated root, whatever
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpSetPasswordRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns a non-null view or breaks out; the constructor call at the end
    // runs only when all twelve succeed.
    missingId: {
      id = R.id.bp_main_layout;
      // findChildViewById searches beneath rootView, so an id carried only by the root itself
      // would not be found here.
      RelativeLayout bpMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpMainLayout == null) {
        break missingId;
      }

      id = R.id.bp_password;
      AppCompatEditText bpPassword = ViewBindings.findChildViewById(rootView, id);
      if (bpPassword == null) {
        break missingId;
      }

      id = R.id.bp_password_layout;
      LinearLayout bpPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordLayout == null) {
        break missingId;
      }

      id = R.id.bp_password_note;
      TextView bpPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordNote == null) {
        break missingId;
      }

      id = R.id.bp_password_required_circle;
      ImageView bpPasswordRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_password_verify;
      AppCompatEditText bpPasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordVerify == null) {
        break missingId;
      }

      id = R.id.bp_password_verify_layout;
      LinearLayout bpPasswordVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordVerifyLayout == null) {
        break missingId;
      }

      id = R.id.bp_password_verify_required_circle;
      ImageView bpPasswordVerifyRequiredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpPasswordVerifyRequiredCircle == null) {
        break missingId;
      }

      id = R.id.bp_set_password;
      AppCompatButton bpSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (bpSetPassword == null) {
        break missingId;
      }

      id = R.id.login_password_error;
      TextView loginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordError == null) {
        break missingId;
      }

      id = R.id.login_password_verify_error;
      TextView loginPasswordVerifyError = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordVerifyError == null) {
        break missingId;
      }

      id = R.id.registration_result_first;
      TextView registrationResultFirst = ViewBindings.findChildViewById(rootView, id);
      if (registrationResultFirst == null) {
        break missingId;
      }

      // Assumes the root view is a RelativeLayout; any other type throws ClassCastException even
      // though every lookup passed.
      return new FragmentBpSetPasswordRegistrationBinding((RelativeLayout) rootView, bpMainLayout,
          bpPassword, bpPasswordLayout, bpPasswordNote, bpPasswordRequiredCircle, bpPasswordVerify,
          bpPasswordVerifyLayout, bpPasswordVerifyRequiredCircle, bpSetPassword, loginPasswordError,
          loginPasswordVerifyError, registrationResultFirst);
    }
    // Example: if bp_password_note is absent, the three lookups before it succeed, id is left at
    // R.id.bp_password_note, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
