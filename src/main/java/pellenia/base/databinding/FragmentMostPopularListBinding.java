/*
 * Inflates or wraps the most popular list layout. It holds an ExpandableListView, a
 * HorizontalScrollView, a LinearLayout, a nested loading container binding and a
 * SwipeRefreshLayout. bind finds each view under the root in field order and builds the object
 * only if all five were found. The loading container is first found as a plain view and then
 * wrapped by LoadingContainerBinding. A missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Используйте экземпляр этого класса для кэширования прямых ссылок на любые виды подраздела.
 */
public final class FragmentMostPopularListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView eventsExpandList;

  @NonNull
  public final HorizontalScrollView hscrollIcons;

  @NonNull
  public final LinearLayout linearIcons;

  /**
   * Unlike the other fields, this is a binding rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMostPopularListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView eventsExpandList,
      @NonNull HorizontalScrollView hscrollIcons, @NonNull LinearLayout linearIcons,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.eventsExpandList = eventsExpandList;
    this.hscrollIcons = hscrollIcons;
    this.linearIcons = linearIcons;
    this.loadingContainer = loadingContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMostPopularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMostPopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the RelativeLayout root that bind casts. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_most_popular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMostPopularListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.events_expand_list;
      ExpandableListView eventsExpandList = ViewBindings.findChildViewById(rootView, id);
      if (eventsExpandList == null) {
        break missingId;
      }

      id = R.id.hscroll_icons;
      HorizontalScrollView hscrollIcons = ViewBindings.findChildViewById(rootView, id);
      if (hscrollIcons == null) {
        break missingId;
      }

      id = R.id.linear_icons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // Found as a plain View and handed whole to LoadingContainerBinding. The null check runs
      // first, so a missing container is reported as loading_container.
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);

      // Checked after the loading container, so when both are missing the message names
      // loading_container.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FragmentMostPopularListBinding((RelativeLayout) rootView, eventsExpandList,
          hscrollIcons, linearIcons, loadingContainer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
