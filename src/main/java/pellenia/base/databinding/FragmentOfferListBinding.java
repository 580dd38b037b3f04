/*
 * Gives typed access to the offer list layout: a RelativeLayout root, plain and custom views
 * located by type, and four included sub-layouts wrapped in their own binding objects. bind checks
 * eleven ids in a fixed order. For each included layout it first checks that the container view
 * exists, then hands it to that layout's binding class and keeps the returned object. The private
 * constructor runs only after all lookups succeed, so every field is non-null; otherwise the first
 * missing id is named in a thrown exception.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.LiveNoEventsComponent;

public final class FragmentOfferListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View eventsListSpace;

  /**
   * Holds a binding object, not a view. Views inside the included layout are reached through this
   * object.
   */
  @NonNull
  public final InclSportIconBinding filterIcon;

  @NonNull
  public final HorizontalScrollView hscrollIcons;

  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final LinearLayout linearIcons;

  /**
   * Found directly as a LiveNoEventsComponent, so the layout must declare that class under this id
   * or the lookup assignment fails with a cast error.
   */
  @NonNull
  public final LiveNoEventsComponent liveNoEventsComponent;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final InclNoFilteredEventsBinding noFilteredEventsContainer;

  @NonNull
  public final InclNoFilteredResultsBinding noFilteredResultsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private and called only from bind, whose arguments must follow this order. The four
   * binding-typed parameters can't be swapped with plain views without a compile error.
   */
  private FragmentOfferListBinding(@NonNull RelativeLayout rootView,
      @NonNull View eventsListSpace, @NonNull InclSportIconBinding filterIcon,
      @NonNull HorizontalScrollView hscrollIcons, @NonNull LinearLayout iconsContainer,
      @NonNull LinearLayout linearIcons, @NonNull LiveNoEventsComponent liveNoEventsComponent,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull InclNoFilteredEventsBinding noFilteredEventsContainer,
      @NonNull InclNoFilteredResultsBinding noFilteredResultsContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.eventsListSpace = eventsListSpace;
    this.filterIcon = filterIcon;
    this.hscrollIcons = hscrollIcons;
    this.iconsContainer = iconsContainer;
    this.linearIcons = linearIcons;
    this.liveNoEventsComponent = liveNoEventsComponent;
    this.loadingContainer = loadingContainer;
    this.noFilteredEventsContainer = noFilteredEventsContainer;
    this.noFilteredResultsContainer = noFilteredResultsContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in other bindings of this kind, false keeps the returned view as the layout's own root,
    // which bind later casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_offer_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.events_list_space;
      View eventsListSpace = ViewBindings.findChildViewById(rootView, id);
      if (eventsListSpace == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      // Looked up as a plain View because only InclSportIconBinding.bind uses its concrete type.
      View filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }
      // Runs before the next id is checked, so any exception from the included binding's bind
      // escapes here and later ids are never looked up.
      InclSportIconBinding binding_filterIcon = InclSportIconBinding.bind(filterIcon);

      id = R.id.hscroll_icons;
      HorizontalScrollView hscrollIcons = ViewBindings.findChildViewById(rootView, id);
      if (hscrollIcons == null) {
        break missingId;
      }

      id = R.id.icons_container;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.linear_icons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
        break missingId;
      }

      id = R.id.live_no_events_component;
      LiveNoEventsComponent liveNoEventsComponent = ViewBindings.findChildViewById(rootView, id);
      if (liveNoEventsComponent == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Same pattern as filterIcon: presence is checked first, then the container is wrapped and
      // only the wrapper is stored.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.no_filtered_events_container;
      View noFilteredEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noFilteredEventsContainer == null) {
        break missingId;
      }
      InclNoFilteredEventsBinding binding_noFilteredEventsContainer = InclNoFilteredEventsBinding.bind(noFilteredEventsContainer);

      id = R.id.no_filtered_results_container;
      View noFilteredResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noFilteredResultsContainer == null) {
        break missingId;
      }
      InclNoFilteredResultsBinding binding_noFilteredResultsContainer = InclNoFilteredResultsBinding.bind(noFilteredResultsContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout, matching getRoot's return type.
      return new FragmentOfferListBinding((RelativeLayout) rootView, eventsListSpace,
          binding_filterIcon, hscrollIcons, iconsContainer, linearIcons, liveNoEventsComponent,
          binding_loadingContainer, binding_noFilteredEventsContainer,
          binding_noFilteredResultsContainer, recyclerView, swipeRefreshLayout);
    }
    // Reports only the first absent id in lookup order, as a full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
