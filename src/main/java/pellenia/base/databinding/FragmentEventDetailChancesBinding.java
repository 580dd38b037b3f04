/*
 * Binds the fragment_event_detail_chances layout, whose only required child is a RecyclerView, to
 * typed fields. inflate inflates the layout and delegates to bind, which throws a
 * NullPointerException naming the id if the list is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentEventDetailChancesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chancesRecyclerView;

  /**
   * Private; only bind creates instances, after confirming that the list view exists.
   */
  private FragmentEventDetailChancesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chancesRecyclerView) {
    this.rootView = rootView;
    this.chancesRecyclerView = chancesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailChancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_detail_chances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailChancesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before the lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.chancesRecyclerView;
      RecyclerView chancesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chancesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEventDetailChancesBinding((RelativeLayout) rootView, chancesRecyclerView);
    }
    // getResourceName yields a package:type/name string for the message, or throws if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
