/*
 * Binds a layout containing a ViewPager and a TabLayout under a RelativeLayout root into one
 * holder of final references. inflate creates the tree and passes it to bind. bind takes the root
 * as detailChancesContainer, then finds the pager and the tab strip by id, and fails with an
 * exception naming the id if either is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;

public final class InclEventDetailChancesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, exposed as a public field since rootView is private and
   * getRoot is the only other way to reach it.
   */
  @NonNull
  public final RelativeLayout detailChancesContainer;

  @NonNull
  public final ViewPager eventDetailPagerContainer;

  @NonNull
  public final TabLayout eventDetailTabs;

  private InclEventDetailChancesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailChancesContainer,
      @NonNull ViewPager eventDetailPagerContainer, @NonNull TabLayout eventDetailTabs) {
    this.rootView = rootView;
    this.detailChancesContainer = detailChancesContainer;
    this.eventDetailPagerContainer = eventDetailPagerContainer;
    this.eventDetailTabs = eventDetailTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclEventDetailChancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout root's layout_ attributes are
    // dropped and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclEventDetailChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_event_detail_chances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclEventDetailChancesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a RelativeLayout throws ClassCastException
      // rather than the missing-view message.
      RelativeLayout detailChancesContainer = (RelativeLayout) rootView;

      ViewPager eventDetailPagerContainer = ViewBindings.findChildViewById(rootView, R.id.event_detail_pager_container);
      if (eventDetailPagerContainer == null) {
        id = R.id.event_detail_pager_container;
        break missingId;
      }

      // Checked only after the pager was found; with both absent, the pager's id is the one
      // reported.
      TabLayout eventDetailTabs = ViewBindings.findChildViewById(rootView, R.id.event_detail_tabs);
      if (eventDetailTabs == null) {
        id = R.id.event_detail_tabs;
        break missingId;
      }

      return new InclEventDetailChancesBinding((RelativeLayout) rootView, detailChancesContainer,
          eventDetailPagerContainer, eventDetailTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
