/*
 * Binds the incl_bonus_bottom_vert_btns layout to typed references. inflate builds the view tree
 * from the layout and hands it to bind. bind looks up one text view and two buttons by ID and
 * stores them, with the RelativeLayout root, in an immutable holder. Callers either inflate a
 * fresh tree or bind an existing one, then read the public final fields.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclBonusBottomVertBtnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topInfoTextView;

  @NonNull
  public final AppCompatButton vertLoginButton;

  @NonNull
  public final AppCompatButton vertRegisterButton;

  private InclBonusBottomVertBtnsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topInfoTextView, @NonNull AppCompatButton vertLoginButton,
      @NonNull AppCompatButton vertRegisterButton) {
    this.rootView = rootView;
    this.topInfoTextView = topInfoTextView;
    this.vertLoginButton = vertLoginButton;
    this.vertRegisterButton = vertRegisterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclBonusBottomVertBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclBonusBottomVertBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attaching is done by hand below, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.incl_bonus_bottom_vert_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclBonusBottomVertBtnsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if topInfoTextView is found but vertLoginButton is not, the
    // message names vertLoginButton.
    missingId: {
      id = R.id.topInfoTextView;
      TextView topInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoTextView == null) {
        break missingId;
      }

      id = R.id.vertLoginButton;
      AppCompatButton vertLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (vertLoginButton == null) {
        break missingId;
      }

      id = R.id.vertRegisterButton;
      AppCompatButton vertRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (vertRegisterButton == null) {
        break missingId;
      }

      return new InclBonusBottomVertBtnsBinding((RelativeLayout) rootView, topInfoTextView,
          vertLoginButton, vertRegisterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
