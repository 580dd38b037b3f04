/*
 * Inflates or wraps the login screen layout and exposes thirteen named views: two buttons, the
 * username and password input layouts and edit texts, two error texts, the keep-logged-in radio
 * button with its label, the contact and forgot-password texts, and the login box. bind looks them
 * up one after another under the root. It builds the object only when every lookup succeeded, so
 * each public field is non-null. A layout lacking any of these ids makes bind throw rather than
 * produce a binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

/**
 * Используйте экземпляр этого класса для кэширования прямых ссылок на любые виды подраздела.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatButton btRegister;

  /**
   * These wrapper layouts and the AppCompatEditText fields txUserLogin and txUserPassword are
   * distinct views, each looked up by its own id.
   */
  @NonNull
  public final TextInputLayout inputPasswordLayout;

  @NonNull
  public final TextInputLayout inputUsernameLayout;

  @NonNull
  public final LinearLayout loginBox;

  @NonNull
  public final TextView loginContactText;

  /**
   * loginEmailError and loginPasswordError are plain TextViews, separate from the TextInputLayout
   * fields above.
   */
  @NonNull
  public final TextView loginEmailError;

  @NonNull
  public final TextView loginForgotPasswordText;

  /**
   * The lookup result is assigned to this declared type, so a layout element of another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton loginKeepLoggedInBtn;

  @NonNull
  public final TextView loginKeepLoggedInTxv;

  @NonNull
  public final TextView loginPasswordError;

  @NonNull
  public final AppCompatEditText txUserLogin;

  @NonNull
  public final AppCompatEditText txUserPassword;

  /**
   * Private, so instances come only from bind, which passes in views that were each already
   * checked for null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull AppCompatButton btRegister, @NonNull TextInputLayout inputPasswordLayout,
      @NonNull TextInputLayout inputUsernameLayout, @NonNull LinearLayout loginBox,
      @NonNull TextView loginContactText, @NonNull TextView loginEmailError,
      @NonNull TextView loginForgotPasswordText,
      @NonNull AppCompatRadioButton loginKeepLoggedInBtn,
      @NonNull TextView loginKeepLoggedInTxv, @NonNull TextView loginPasswordError,
      @NonNull AppCompatEditText txUserLogin, @NonNull AppCompatEditText txUserPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.inputPasswordLayout = inputPasswordLayout;
    this.inputUsernameLayout = inputUsernameLayout;
    this.loginBox = loginBox;
    this.loginContactText = loginContactText;
    this.loginEmailError = loginEmailError;
    this.loginForgotPasswordText = loginForgotPasswordText;
    this.loginKeepLoggedInBtn = loginKeepLoggedInBtn;
    this.loginKeepLoggedInTxv = loginKeepLoggedInTxv;
    this.loginPasswordError = loginPasswordError;
    this.txUserLogin = txUserLogin;
    this.txUserPassword = txUserPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs for its cast. Attaching is then done by addView, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. id is
    // updated before each search so that it names the view that was missing.
    missingId: {
      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // Lookups run in field order. For example, with btLogin present and btRegister missing, the
      // break leaves id at R.id.btRegister. The remaining eleven views are never searched, and the
      // message names btRegister.
      id = R.id.btRegister;
      AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.input_password_layout;
      TextInputLayout inputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.input_username_layout;
      TextInputLayout inputUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputUsernameLayout == null) {
        break missingId;
      }

      id = R.id.login_box;
      LinearLayout loginBox = ViewBindings.findChildViewById(rootView, id);
      if (loginBox == null) {
        break missingId;
      }

      id = R.id.login_contact_text;
      TextView loginContactText = ViewBindings.findChildViewById(rootView, id);
      if (loginContactText == null) {
        break missingId;
      }

      id = R.id.login_email_error;
      TextView loginEmailError = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailError == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_text;
      TextView loginForgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_keep_logged_in_btn;
      AppCompatRadioButton loginKeepLoggedInBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginKeepLoggedInBtn == null) {
        break missingId;
      }

      id = R.id.login_keep_logged_in_txv;
      TextView loginKeepLoggedInTxv = ViewBindings.findChildViewById(rootView, id);
      if (loginKeepLoggedInTxv == null) {
        break missingId;
      }

      id = R.id.login_password_error;
      TextView loginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordError == null) {
        break missingId;
      }

      id = R.id.txUserLogin;
      AppCompatEditText txUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (txUserLogin == null) {
        break missingId;
      }

      id = R.id.txUserPassword;
      AppCompatEditText txUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (txUserPassword == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, btLogin, btRegister,
          inputPasswordLayout, inputUsernameLayout, loginBox, loginContactText, loginEmailError,
          loginForgotPasswordText, loginKeepLoggedInBtn, loginKeepLoggedInTxv, loginPasswordError,
          txUserLogin, txUserPassword);
    }
    // getResourceName gives the full name, for example pellenia.base:id/btRegister, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
