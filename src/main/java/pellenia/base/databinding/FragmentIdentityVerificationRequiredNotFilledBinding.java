/*
 * Holds typed references to the layout shown when required personal information is missing: a
 * LinearLayout container, a fill-in button and its label. inflate creates the tree and passes its
 * root to bind. bind checks only the button and label, because container is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentIdentityVerificationRequiredNotFilledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private root, not a separate child, so changes made through it
   * also affect the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton fillInPersonalInformation;

  @NonNull
  public final TextView fillInPersonalLabel;

  private FragmentIdentityVerificationRequiredNotFilledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatButton fillInPersonalInformation,
      @NonNull TextView fillInPersonalLabel) {
    this.rootView = rootView;
    this.container = container;
    this.fillInPersonalInformation = fillInPersonalInformation;
    this.fillInPersonalLabel = fillInPersonalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationRequiredNotFilledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationRequiredNotFilledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_identity_verification_required_not_filled, parent
, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationRequiredNotFilledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the container
      LinearLayout container = (LinearLayout) rootView;
      // Only the two remaining children are searched, so the error path can only report
      // fill_in_personal_information or fill_in_personal_label.
      id = R.id.fill_in_personal_information;
      AppCompatButton fillInPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (fillInPersonalInformation == null) {
        break missingId;
      }

      id = R.id.fill_in_personal_label;
      TextView fillInPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (fillInPersonalLabel == null) {
        break missingId;
      }

      // The root is cast again for the root argument; both casts yield the same object, so root
      // and container are identical.
      return new FragmentIdentityVerificationRequiredNotFilledBinding((LinearLayout) rootView,
          container, fillInPersonalInformation, fillInPersonalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever of the two lookups failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
