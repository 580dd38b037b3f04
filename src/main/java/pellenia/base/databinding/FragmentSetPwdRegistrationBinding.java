/*
 * Binds the password-setting views of fragment_set_pwd_registration to final fields. The root
 * LinearLayout doubles as bpPasswordLayout, so only seven children are searched for. Both inflate
 * overloads inflate the layout and call bind; bind also accepts a root inflated elsewhere. Lookups
 * run alphabetically from passwordButton to passwordVerifyReqCircle, and the first missing one
 * ends bind with a NullPointerException naming it.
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

public final class FragmentSetPwdRegistrationBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it holds the same object as
   * bpPasswordLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID; bind assigns it the root itself, so changes made through this field and
   * through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout bpPasswordLayout;

  @NonNull
  public final AppCompatButton passwordButton;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextView passwordErrorTextView;

  @NonNull
  public final ImageView passwordReqCircle;

  @NonNull
  public final AppCompatEditText passwordVerifyEditText;

  @NonNull
  public final TextView passwordVerifyErrorTextView;

  @NonNull
  public final ImageView passwordVerifyReqCircle;

  /**
   * Private so that instances come only from bind, after all seven child lookups succeeded.
   */
  private FragmentSetPwdRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bpPasswordLayout, @NonNull AppCompatButton passwordButton,
      @NonNull AppCompatEditText passwordEditText, @NonNull TextView passwordErrorTextView,
      @NonNull ImageView passwordReqCircle, @NonNull AppCompatEditText passwordVerifyEditText,
      @NonNull TextView passwordVerifyErrorTextView, @NonNull ImageView passwordVerifyReqCircle) {
    this.rootView = rootView;
    this.bpPasswordLayout = bpPasswordLayout;
    this.passwordButton = passwordButton;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.passwordReqCircle = passwordReqCircle;
    this.passwordVerifyEditText = passwordVerifyEditText;
    this.passwordVerifyErrorTextView = passwordVerifyErrorTextView;
    this.passwordVerifyReqCircle = passwordVerifyReqCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPwdRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPwdRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_set_pwd_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPwdRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the password layout.
      LinearLayout bpPasswordLayout = (LinearLayout) rootView;

      // The root cast above happens before any ID is assigned. A non-LinearLayout root therefore
      // fails with ClassCastException rather than the missing-ID message.
      id = R.id.passwordButton;
      AppCompatButton passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordErrorTextView;
      TextView passwordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTextView == null) {
        break missingId;
      }

      id = R.id.passwordReqCircle;
      ImageView passwordReqCircle = ViewBindings.findChildViewById(rootView, id);
      if (passwordReqCircle == null) {
        break missingId;
      }

      // The verify field group mirrors the first password group, so both sets are checked before
      // construction.
      id = R.id.passwordVerifyEditText;
      AppCompatEditText passwordVerifyEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyEditText == null) {
        break missingId;
      }

      id = R.id.passwordVerifyErrorTextView;
      TextView passwordVerifyErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyErrorTextView == null) {
        break missingId;
      }

      id = R.id.passwordVerifyReqCircle;
      ImageView passwordVerifyReqCircle = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyReqCircle == null) {
        break missingId;
      }

      // rootView and bpPasswordLayout are the same reference, so the root fills two constructor
      // slots.
      return new FragmentSetPwdRegistrationBinding((LinearLayout) rootView, bpPasswordLayout,
          passwordButton, passwordEditText, passwordErrorTextView, passwordReqCircle,
          passwordVerifyEditText, passwordVerifyErrorTextView, passwordVerifyReqCircle);
    }
    // id always holds the failing lookup here, because every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
