/*
 * Gives typed access to the views of the fragment_bonus_available layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the header container and the
 * ViewPager2 by id and builds the instance. If either id is absent, bind throws instead of
 * returning a partial binding. The header is exposed as its own nested InclBonusTopButtonsBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import pellenia.base.R;

public final class FragmentBonusAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, because bind casts the root itself for this
   * field rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout availableFragment;

  @NonNull
  public final InclBonusTopButtonsBinding headerContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only route to an instance and every field is assigned exactly once
   * here.
   */
  private FragmentBonusAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout availableFragment,
      @NonNull InclBonusTopButtonsBinding headerContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.availableFragment = availableFragment;
    this.headerContainer = headerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs. Attachment, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bonus_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout availableFragment = (RelativeLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // The header is wrapped before viewPager is searched for, so when both are missing the
      // header is the one reported.
      InclBonusTopButtonsBinding binding_headerContainer = InclBonusTopButtonsBinding.bind(headerContainer);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBonusAvailableBinding((RelativeLayout) rootView, availableFragment,
          binding_headerContainer, viewPager);
    }
    // Converts the numeric id into its resource name, so the message names the missing view rather
    // than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
