package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for content_bonuses_login_request, the prompt shown to a logged-out client on the bonus,
 * freebet and scout screens. It starts hidden; the screens show it. btLogin and btRegister keep
 * camel-case ids because click handlers compare against R.id.btLogin and R.id.btRegister.
 */
public final class ContentBonusesLoginRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusesLoginRequestMessage;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatButton btRegister;

  private ContentBonusesLoginRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusesLoginRequestMessage, @NonNull AppCompatButton btLogin,
      @NonNull AppCompatButton btRegister) {
    this.rootView = rootView;
    this.bonusesLoginRequestMessage = bonusesLoginRequestMessage;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBonusesLoginRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBonusesLoginRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_bonuses_login_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBonusesLoginRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bonuses_login_request_message;
      TextView bonusesLoginRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLoginRequestMessage == null) {
        break missingId;
      }

      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btRegister;
      AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ContentBonusesLoginRequestBinding((LinearLayout) rootView,
          bonusesLoginRequestMessage, btLogin, btRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
