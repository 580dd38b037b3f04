package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for registration_livesearch_citypostal, the city and postal code search overlay of
 * registration. The root carries the id container, so container and getRoot() are one view; the
 * results list sits in searchResultsLayout, which is shown once a search has results.
 */
public final class RegistrationLivesearchCitypostalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView liveSearchCancel;

  @NonNull
  public final RecyclerView livesearchRecyclerView;

  @NonNull
  public final LinearLayout searchResultsLayout;

  private RegistrationLivesearchCitypostalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView liveSearchCancel,
      @NonNull RecyclerView livesearchRecyclerView, @NonNull LinearLayout searchResultsLayout) {
    this.rootView = rootView;
    this.container = container;
    this.liveSearchCancel = liveSearchCancel;
    this.livesearchRecyclerView = livesearchRecyclerView;
    this.searchResultsLayout = searchResultsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationLivesearchCitypostalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationLivesearchCitypostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.registration_livesearch_citypostal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationLivesearchCitypostalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself, so it is cast rather than looked up, and id is left
      // unchanged.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.live_search_cancel;
      ImageView liveSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (liveSearchCancel == null) {
        break missingId;
      }

      id = R.id.livesearch_recycler_view;
      RecyclerView livesearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (livesearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_layout;
      LinearLayout searchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new RegistrationLivesearchCitypostalBinding((RelativeLayout) rootView, container,
          liveSearchCancel, livesearchRecyclerView, searchResultsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
