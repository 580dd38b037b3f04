/*
 * Binds the fragment_bonus_pager layout, whose root is a ConstraintLayout holding two text-view
 * buttons, their container and a ViewPager2. None of the children are includes, so bind only looks
 * up four plain views. inflate creates the tree and calls bind, which returns the instance or
 * throws naming the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pellenia.base.R;

public final class FragmentBonusPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bettingBonusesButton;

  @NonNull
  public final LinearLayout bonusButtonsContainer;

  @NonNull
  public final TextView casinoBonusesButton;

  /**
   * The pager is exposed directly, so its adapter and current page are managed through this field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBonusPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bettingBonusesButton, @NonNull LinearLayout bonusButtonsContainer,
      @NonNull TextView casinoBonusesButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bettingBonusesButton = bettingBonusesButton;
    this.bonusButtonsContainer = bonusButtonsContainer;
    this.casinoBonusesButton = casinoBonusesButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the ConstraintLayout root, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_bonus_pager, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the first of the four views
    // not found.
    missingId: {
      id = R.id.bettingBonusesButton;
      TextView bettingBonusesButton = ViewBindings.findChildViewById(rootView, id);
      if (bettingBonusesButton == null) {
        break missingId;
      }

      id = R.id.bonusButtonsContainer;
      LinearLayout bonusButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusButtonsContainer == null) {
        break missingId;
      }

      id = R.id.casinoBonusesButton;
      TextView casinoBonusesButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoBonusesButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the other bonus screens, this layout must have a ConstraintLayout root; any other
      // root type makes the cast throw ClassCastException.
      return new FragmentBonusPagerBinding((ConstraintLayout) rootView, bettingBonusesButton,
          bonusButtonsContainer, casinoBonusesButton, viewPager);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
