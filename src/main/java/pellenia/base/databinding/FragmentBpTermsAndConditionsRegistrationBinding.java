/*
 * Binds the terms-and-conditions layout, whose only bound child is an ExpandableComponent under a
 * RelativeLayout root. With a single view, bind has no labeled block: it checks the one lookup
 * directly and, if the view is absent, throws with the id's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.expandableComponent.ExpandableComponent;

public final class FragmentBpTermsAndConditionsRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom view type; whatever view carries this id must be an ExpandableComponent, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ExpandableComponent termsAndConditions;

  private FragmentBpTermsAndConditionsRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableComponent termsAndConditions) {
    this.rootView = rootView;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpTermsAndConditionsRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpTermsAndConditionsRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_bp_terms_and_conditions_registration, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpTermsAndConditionsRegistrationBinding bind(@NonNull View rootView) {
    int id = R.id.termsAndConditions;
    ExpandableComponent termsAndConditions = ViewBindings.findChildViewById(rootView, id);
    if (termsAndConditions == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the view handed to bind to be a RelativeLayout.
    return new FragmentBpTermsAndConditionsRegistrationBinding((RelativeLayout) rootView,
        termsAndConditions);
  }
}
