/*
 * Binds one row of the older identity-verification list, which holds two number texts, a radio
 * button, a selection image and a status icon. Rows are created through inflate or adopted through
 * bind. Either way bind resolves the five children by ID and throws NullPointerException with the
 * name of the first absent ID. When all five are present it builds a fixed set of view references
 * around the LinearLayout root.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemIdentityVerificationOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainNumber;

  /**
   * Typed as AppCompatRadioButton, which extends RadioButton, so RadioButton methods such as
   * setChecked apply to it directly.
   */
  @NonNull
  public final AppCompatRadioButton rbItemVerification;

  @NonNull
  public final TextView secondNumber;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView statusIcon;

  private ListItemIdentityVerificationOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainNumber, @NonNull AppCompatRadioButton rbItemVerification,
      @NonNull TextView secondNumber, @NonNull ImageView selected, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.mainNumber = mainNumber;
    this.rbItemVerification = rbItemVerification;
    this.secondNumber = secondNumber;
    this.selected = selected;
    this.statusIcon = statusIcon;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdentityVerificationOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row detached, with parent used only for layout params, then adds it when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ListItemIdentityVerificationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_identity_verification_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdentityVerificationOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks past the constructor call with id left at the missing view's ID.
    // For example, if main_number and rb_item_verification are found but second_number is not, id
    // is R.id.second_number.
    missingId: {
      id = R.id.main_number;
      TextView mainNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainNumber == null) {
        break missingId;
      }

      id = R.id.rb_item_verification;
      AppCompatRadioButton rbItemVerification = ViewBindings.findChildViewById(rootView, id);
      if (rbItemVerification == null) {
        break missingId;
      }

      id = R.id.second_number;
      TextView secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a LinearLayout, otherwise a
      // ClassCastException follows even though every child was found.
      return new ListItemIdentityVerificationOldBinding((LinearLayout) rootView, mainNumber,
          rbItemVerification, secondNumber, selected, statusIcon);
    }
    // Runs only after a break and converts id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
