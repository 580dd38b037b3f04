/*
 * Binds the landing_item_carousel layout, whose root is itself a CarouselView and has no child
 * lookups. bind casts the given view and stores it twice, as rootView and as carouselView, so it
 * never fails on a missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;
import pellenia.base.components.CarouselView;

public final class LandingItemCarouselBinding implements ViewBinding {
  @NonNull
  private final CarouselView rootView;

  @NonNull
  public final CarouselView carouselView;

  private LandingItemCarouselBinding(@NonNull CarouselView rootView,
      @NonNull CarouselView carouselView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
  }

  @Override
  @NonNull
  public CarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemCarouselBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root fails with the message "rootView" and never reaches
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CarouselView; any other type throws ClassCastException.
    CarouselView carouselView = (CarouselView) rootView;

    return new LandingItemCarouselBinding((CarouselView) rootView, carouselView);
  }
}
