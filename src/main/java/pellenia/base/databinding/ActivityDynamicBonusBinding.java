/*
 * Binds the activity_dynamic_bonus layout: a CoordinatorLayout root holding a nested
 * ContentBonusSelectionBinding, two header tab TextViews, two LinearLayouts for the tab area, and
 * the toolbar. bind checks the six ids in field order and builds the object only when all are
 * found. The inflate overloads inflate the layout and hand its root to bind. Every view field is
 * public and final, so the references stay fixed for the life of the binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ActivityDynamicBonusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding made from the dynamic_bonus_container child; its inner views are reached
   * through this field.
   */
  @NonNull
  public final ContentBonusSelectionBinding dynamicBonusContainer;

  /**
   * The two tab TextViews are separate fields, each with its own required id.
   */
  @NonNull
  public final TextView dynamicBonusHeaderTab1;

  @NonNull
  public final TextView dynamicBonusHeaderTab2;

  /**
   * dynamic_bonus_header_tab_layout and dynamic_bonus_header_tabs are distinct ids, both required,
   * each bound to its own LinearLayout field.
   */
  @NonNull
  public final LinearLayout dynamicBonusHeaderTabLayout;

  @NonNull
  public final LinearLayout dynamicBonusHeaderTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDynamicBonusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBonusSelectionBinding dynamicBonusContainer,
      @NonNull TextView dynamicBonusHeaderTab1, @NonNull TextView dynamicBonusHeaderTab2,
      @NonNull LinearLayout dynamicBonusHeaderTabLayout,
      @NonNull LinearLayout dynamicBonusHeaderTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dynamicBonusContainer = dynamicBonusContainer;
    this.dynamicBonusHeaderTab1 = dynamicBonusHeaderTab1;
    this.dynamicBonusHeaderTab2 = dynamicBonusHeaderTab2;
    this.dynamicBonusHeaderTabLayout = dynamicBonusHeaderTabLayout;
    this.dynamicBonusHeaderTabs = dynamicBonusHeaderTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBonusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.dynamic_bonus_container;
      View dynamicBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusContainer == null) {
        break missingId;
      }
      ContentBonusSelectionBinding binding_dynamicBonusContainer = ContentBonusSelectionBinding.bind(dynamicBonusContainer);

      id = R.id.dynamic_bonus_header_tab_1;
      // findChildViewById is generic, so its result is assigned straight to TextView; a view of
      // another type under this id would throw ClassCastException here.
      TextView dynamicBonusHeaderTab1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusHeaderTab1 == null) {
        break missingId;
      }

      id = R.id.dynamic_bonus_header_tab_2;
      TextView dynamicBonusHeaderTab2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusHeaderTab2 == null) {
        break missingId;
      }

      id = R.id.dynamic_bonus_header_tab_layout;
      LinearLayout dynamicBonusHeaderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusHeaderTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_bonus_header_tabs;
      LinearLayout dynamicBonusHeaderTabs = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBonusHeaderTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDynamicBonusBinding((CoordinatorLayout) rootView,
          binding_dynamicBonusContainer, dynamicBonusHeaderTab1, dynamicBonusHeaderTab2,
          dynamicBonusHeaderTabLayout, dynamicBonusHeaderTabs, toolbar);
    }
    // Example: if every view but dynamic_bonus_header_tab_2 is present, id stops at that value,
    // the last three lookups never run, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
