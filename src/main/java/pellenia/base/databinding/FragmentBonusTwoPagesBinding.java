/*
 * Binds the fragment_bonus_two_pages layout, a RelativeLayout root holding an included top-buttons
 * header and a ViewPager, into typed fields. inflate builds the tree, and bind resolves the header
 * and wraps it in its own nested binding. bind then finds the pager, throwing on the first id not
 * found.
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
import androidx.viewpager.widget.ViewPager;

import pellenia.base.R;

public final class FragmentBonusTwoPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View. Its id is headerContainer in camel case, unlike the snake-case
   * ids of the other layouts here.
   */
  @NonNull
  public final InclBonusTopButtonsBinding headerContainer;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBonusTwoPagesBinding(@NonNull RelativeLayout rootView,
      @NonNull InclBonusTopButtonsBinding headerContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusTwoPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusTwoPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes layout parameters; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_two_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusTwoPagesBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so the break carries the missing view's id to the message.
    // A failure inside the nested bind throws from there before viewPager is checked.
    missingId: {
      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      InclBonusTopButtonsBinding binding_headerContainer = InclBonusTopButtonsBinding.bind(headerContainer);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBonusTwoPagesBinding((RelativeLayout) rootView, binding_headerContainer,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
