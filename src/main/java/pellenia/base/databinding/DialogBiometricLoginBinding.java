package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for dialog_biometric_login: the question whether to log in with biometrics, the switch
 * that stops asking and the two answer buttons.
 */
public final class DialogBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final SwitchCompat noLongerShowSwitch;

  @NonNull
  public final AppCompatButton yesButton;

  private DialogBiometricLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton noButton, @NonNull SwitchCompat noLongerShowSwitch,
      @NonNull AppCompatButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.noLongerShowSwitch = noLongerShowSwitch;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog fragment passes its container here. The root is attached only by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.no_button;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.no_longer_show_switch;
      SwitchCompat noLongerShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noLongerShowSwitch == null) {
        break missingId;
      }

      id = R.id.yes_button;
      AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new DialogBiometricLoginBinding((LinearLayout) rootView, noButton, noLongerShowSwitch,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
