/*
 * Wraps the fragment_virtual_games layout in an object whose final fields hold its required child
 * views, so callers reach them without their own id lookups. Both inflate overloads hand the
 * inflated root to bind. bind finds each view by id, wraps the two included layouts in their own
 * binding classes, and builds the instance only when every lookup succeeds. A missing view aborts
 * with a NullPointerException naming that resource. A root that is not a RelativeLayout fails at
 * the cast, and the instance holds no state beyond these references.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;

public final class FragmentVirtualGamesBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hscrollIcons;

  @NonNull
  public final LinearLayout linearIcons;

  /**
   * Holds the include's binding object rather than its view, so the include's own children are
   * reached through this nested binding.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Same binding class that FragmentVtiOfferBinding uses for its vtiNoEventsContainer field.
   */
  @NonNull
  public final InclNoVirtualEventsBinding noEventsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sportLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout vtiContainer;

  /**
   * Private, so instances come only from bind after all lookups succeed. Two parameters are
   * LinearLayouts (linearIcons, sportLayout), so swapping them still compiles but wires each field
   * to the other view; the order must match the call at the end of bind.
   */
  private FragmentVirtualGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hscrollIcons, @NonNull LinearLayout linearIcons,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull InclNoVirtualEventsBinding noEventsContainer,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout sportLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout vtiContainer) {
    this.rootView = rootView;
    this.hscrollIcons = hscrollIcons;
    this.linearIcons = linearIcons;
    this.loadingContainer = loadingContainer;
    this.noEventsContainer = noEventsContainer;
    this.recyclerView = recyclerView;
    this.sportLayout = sportLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.vtiContainer = vtiContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs and
    // casts, rather than the parent; the parent, if given, only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_virtual_games, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualGamesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls to the throw, with id still
    // holding the lookup that failed; for example, if hscroll_icons is found but linear_icons is
    // not, the message names linear_icons and the later lookups never run.
    missingId: {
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
      // The found view is passed to LoadingContainerBinding.bind and only that result is kept; any
      // exception from that call escapes directly, without the missing-view message below.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.noEventsContainer;
      View noEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noEventsContainer == null) {
        break missingId;
      }
      InclNoVirtualEventsBinding binding_noEventsContainer = InclNoVirtualEventsBinding.bind(noEventsContainer);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sport_layout;
      LinearLayout sportLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vti_container;
      FrameLayout vtiContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtiContainer == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new FragmentVirtualGamesBinding((RelativeLayout) rootView, hscrollIcons, linearIcons,
          binding_loadingContainer, binding_noEventsContainer, recyclerView, sportLayout,
          swipeRefreshLayout, tabLayout, vtiContainer);
    }
    // Turns the numeric id into its resource name, so the failure message names the view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
