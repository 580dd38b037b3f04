/*
 * Binds the fragment_favourites_list layout to typed fields: a RecyclerView and a nested binding
 * for an included info block. Callers use inflate or pass an existing root to bind. bind resolves
 * both ids in order, building the nested binding from the include's root, and throws a
 * NullPointerException naming the first id not found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentFavouritesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the included layout's own views are reached through this field rather
   * than directly from the root.
   */
  @NonNull
  public final ContentFavouritesInfoBinding favouritesInfo;

  @NonNull
  public final RecyclerView favouritesList;

  private FragmentFavouritesListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFavouritesInfoBinding favouritesInfo,
      @NonNull RecyclerView favouritesList) {
    this.rootView = rootView;
    this.favouritesInfo = favouritesInfo;
    this.favouritesList = favouritesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favourites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The include is checked first, so if both ids are missing the error names favourites_info.
    missingId: {
      id = R.id.favourites_info;
      View favouritesInfo = ViewBindings.findChildViewById(rootView, id);
      if (favouritesInfo == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup and can throw for the included layout's own
      // missing children.
      ContentFavouritesInfoBinding binding_favouritesInfo = ContentFavouritesInfoBinding.bind(favouritesInfo);

      id = R.id.favourites_list;
      RecyclerView favouritesList = ViewBindings.findChildViewById(rootView, id);
      if (favouritesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFavouritesListBinding((LinearLayout) rootView, binding_favouritesInfo,
          favouritesList);
    }
    // Only reached by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
