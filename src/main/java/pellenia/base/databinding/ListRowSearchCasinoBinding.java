/*
 * Wraps an inflated list_row_search_casino layout in an object holding typed, non-null references
 * to its LinearLayout root and seven child views, so callers reach them without doing their own
 * lookups. Both inflate overloads end in bind. bind does every id lookup once, in a fixed order,
 * and either builds the instance or throws naming the first id it could not find. Instances keep
 * no other state.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowSearchCasinoBinding implements ViewBinding {
  /**
   * Same view object that was passed to bind, narrowed to LinearLayout by the cast there; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set only in the private constructor, so they never change
   * after construction, and they are non-null because bind rejects any lookup that returns null.
   */
  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final LinearLayout playForFreeContainer;

  @NonNull
  public final LinearLayout searchCategoryLayout;

  @NonNull
  public final ImageView searchGameImage;

  @NonNull
  public final LinearLayout searchGameLayout;

  @NonNull
  public final TextView searchGameName;

  @NonNull
  public final ImageView searchRightImageView;

  private ListRowSearchCasinoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryLabel, @NonNull LinearLayout playForFreeContainer,
      @NonNull LinearLayout searchCategoryLayout, @NonNull ImageView searchGameImage,
      @NonNull LinearLayout searchGameLayout, @NonNull TextView searchGameName,
      @NonNull ImageView searchRightImageView) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.playForFreeContainer = playForFreeContainer;
    this.searchCategoryLayout = searchCategoryLayout;
    this.searchGameImage = searchGameImage;
    this.searchGameLayout = searchGameLayout;
    this.searchGameName = searchGameName;
    this.searchRightImageView = searchRightImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowSearchCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowSearchCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from it
    // without attaching; attaching on request is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_row_search_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowSearchCasinoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a null result breaks out with id still naming that
    // view; for example, if category_label is found but play_for_free_container is not, the block
    // stops there and the remaining five ids are never checked.
    missingId: {
      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.play_for_free_container;
      LinearLayout playForFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (playForFreeContainer == null) {
        break missingId;
      }

      id = R.id.search_category_layout;
      LinearLayout searchCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCategoryLayout == null) {
        break missingId;
      }

      id = R.id.search_game_image;
      ImageView searchGameImage = ViewBindings.findChildViewById(rootView, id);
      if (searchGameImage == null) {
        break missingId;
      }

      id = R.id.search_game_layout;
      LinearLayout searchGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGameLayout == null) {
        break missingId;
      }

      id = R.id.search_game_name;
      TextView searchGameName = ViewBindings.findChildViewById(rootView, id);
      if (searchGameName == null) {
        break missingId;
      }

      id = R.id.search_right_image_view;
      ImageView searchRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchRightImageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ListRowSearchCasinoBinding((LinearLayout) rootView, categoryLabel,
          playForFreeContainer, searchCategoryLayout, searchGameImage, searchGameLayout,
          searchGameName, searchRightImageView);
    }
    // Turns the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
