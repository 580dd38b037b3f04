/*
 * Binds the views of the fragment_results_events_list layout to final fields, so callers look each
 * view up once. Both inflate methods end in bind, and a root that is already inflated can go
 * straight to bind. bind checks the required children in alphabetical order of their IDs. It then
 * either builds the object or throws, naming the first ID it could not find.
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

public final class FragmentResultsEventsListBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the same view that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView eventsExpandList;

  @NonNull
  public final HorizontalScrollView hscrollIcons;

  @NonNull
  public final LinearLayout linearIcons;

  /**
   * A binding built from the included loading_container view, so its children are reached through
   * this object.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup
   * returned a view.
   */
  private FragmentResultsEventsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView eventsExpandList, @NonNull HorizontalScrollView hscrollIcons,
      @NonNull LinearLayout linearIcons, @NonNull LoadingContainerBinding loadingContainer,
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
  public static FragmentResultsEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from parent
    // without attaching it. Attaching happens on the next line, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_results_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsEventsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed. For example, if hscroll_icons is absent, events_expand_list has already passed and
    // the message names hscroll_icons.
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
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws leaves this method before
      // swipe_refresh_layout is checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-ID error if the view given to bind is not
      // a RelativeLayout.
      return new FragmentResultsEventsListBinding((RelativeLayout) rootView, eventsExpandList,
          hscrollIcons, linearIcons, binding_loadingContainer, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
