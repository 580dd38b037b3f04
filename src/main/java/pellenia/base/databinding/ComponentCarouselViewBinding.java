/*
 * Wraps the component_carousel_view layout and exposes its two children as fields. The layout is a
 * ConstraintLayout root containing a LinearLayout panel and a ViewPager. The inflate overloads
 * build the tree and pass it to bind. bind finds the dots panel first and the pager second, and
 * throws naming the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pellenia.base.R;

public final class ComponentCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carouselDotsPanel;

  @NonNull
  public final ViewPager carouselViewPager;

  /**
   * Only bind calls this, so both children are non-null whenever an instance exists.
   */
  private ComponentCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carouselDotsPanel, @NonNull ViewPager carouselViewPager) {
    this.rootView = rootView;
    this.carouselDotsPanel = carouselDotsPanel;
    this.carouselViewPager = carouselViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens on the next line when
    // requested.
    View root = inflater.inflate(R.layout.component_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCarouselViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both the panel and the pager were absent, the checks stop here and the message names
      // carouselDotsPanel.
      id = R.id.carouselDotsPanel;
      LinearLayout carouselDotsPanel = ViewBindings.findChildViewById(rootView, id);
      if (carouselDotsPanel == null) {
        break missingId;
      }

      id = R.id.carouselViewPager;
      ViewPager carouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

      return new ComponentCarouselViewBinding((ConstraintLayout) rootView, carouselDotsPanel,
          carouselViewPager);
    }
    // Converts the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
