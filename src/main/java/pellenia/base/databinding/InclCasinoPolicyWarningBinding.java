/*
 * Binds the incl_casino_policy_warning layout: a checkbox, its label, a confirm button and a
 * warning text view beneath a LinearLayout root. The root is also exposed as
 * policyWarningContainer. bind performs the lookups in declaration order and either returns the
 * filled holder or throws, naming the first missing ID. inflate only creates the tree and defers
 * to bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclCasinoPolicyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox policyCheckbox;

  @NonNull
  public final TextView policyCheckboxLabel;

  @NonNull
  public final AppCompatButton policyConfirmButton;

  /**
   * The root view itself, not a child; bind casts it rather than searching for it.
   */
  @NonNull
  public final LinearLayout policyWarningContainer;

  @NonNull
  public final TextView simpleWarningLabel;

  private InclCasinoPolicyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox policyCheckbox, @NonNull TextView policyCheckboxLabel,
      @NonNull AppCompatButton policyConfirmButton, @NonNull LinearLayout policyWarningContainer,
      @NonNull TextView simpleWarningLabel) {
    this.rootView = rootView;
    this.policyCheckbox = policyCheckbox;
    this.policyCheckboxLabel = policyCheckboxLabel;
    this.policyConfirmButton = policyConfirmButton;
    this.policyWarningContainer = policyWarningContainer;
    this.simpleWarningLabel = simpleWarningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclCasinoPolicyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclCasinoPolicyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. attachToParent decides whether the root is then added;
    // when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.incl_casino_policy_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclCasinoPolicyWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
      // that was not found.
      id = R.id.policy_checkbox;
      AppCompatCheckBox policyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.policy_checkbox_label;
      TextView policyCheckboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckboxLabel == null) {
        break missingId;
      }

      id = R.id.policy_confirm_button;
      AppCompatButton policyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (policyConfirmButton == null) {
        break missingId;
      }

      // Taken from the root between lookups, so it adds no missing-ID case; the next lookup
      // overwrites id as usual.
      LinearLayout policyWarningContainer = (LinearLayout) rootView;

      id = R.id.simple_warning_label;
      TextView simpleWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (simpleWarningLabel == null) {
        break missingId;
      }

      return new InclCasinoPolicyWarningBinding((LinearLayout) rootView, policyCheckbox,
          policyCheckboxLabel, policyConfirmButton, policyWarningContainer, simpleWarningLabel);
    }
    // For example, if simple_warning_label is absent, the three earlier lookups succeed, id holds
    // R.id.simple_warning_label, and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
