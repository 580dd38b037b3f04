/*
 * Binds the fragment_bonus_freespin_act layout. Three of its five required children are included
 * layouts, and each is wrapped in its own binding class as soon as it is found; the list and the
 * swipe-to-refresh container are kept as plain views. The inflate overloads build the tree and
 * hand it to bind, which checks the ids in a fixed order. bind either returns a complete instance
 * or throws, naming the first id it could not find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusFreespinActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed bindings for included layouts give access to their children through the include's own
   * fields rather than through this root.
   */
  @NonNull
  public final InclEmptyListContainerBinding emptyListContainer;

  @NonNull
  public final InclLoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InclBonusBottomVertBtnsBinding vertButtonsContainer;

  private FragmentBonusFreespinActBinding(@NonNull RelativeLayout rootView,
      @NonNull InclEmptyListContainerBinding emptyListContainer,
      @NonNull InclLoadingContainerBinding loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull InclBonusBottomVertBtnsBinding vertButtonsContainer) {
    this.rootView = rootView;
    this.emptyListContainer = emptyListContainer;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vertButtonsContainer = vertButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusFreespinActBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusFreespinActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater compute layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_bonus_freespin_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusFreespinActBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: any null lookup breaks to the code after it,
    // with id still holding the missing view's id.
    missingId: {
      id = R.id.emptyListContainer;
      View emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }
      // Wrapping follows the null check, so the included layout's bind only ever receives a view
      // that was found.
      InclEmptyListContainerBinding binding_emptyListContainer = InclEmptyListContainerBinding.bind(emptyListContainer);

      id = R.id.loadingContainer;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      InclLoadingContainerBinding binding_loadingContainer = InclLoadingContainerBinding.bind(loadingContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vertButtonsContainer;
      View vertButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vertButtonsContainer == null) {
        break missingId;
      }
      InclBonusBottomVertBtnsBinding binding_vertButtonsContainer = InclBonusBottomVertBtnsBinding.bind(vertButtonsContainer);

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new FragmentBonusFreespinActBinding((RelativeLayout) rootView,
          binding_emptyListContainer, binding_loadingContainer, recyclerView, swipeRefreshLayout,
          binding_vertButtonsContainer);
    }
    // The message is the fixed prefix followed by the resource name, for example one ending in
    // id/recyclerView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
