/*
 * Holds typed references to the views of the activity_bonus_promocode layout: a coordinator root,
 * a toolbar, a row of two header tab labels and a nested bonus selection section. Callers get an
 * instance from inflate, which builds the view tree and hands its root to bind, or they call bind
 * on a tree they already have. bind resolves every required view by id once, so later code reads
 * the final fields instead of searching the tree again.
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

public final class ActivityBonusPromocodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included bonus_container view is held as its own binding, so its children are reached
   * through that object rather than as loose views.
   */
  @NonNull
  public final ContentBonusSelectionBinding bonusContainer;

  @NonNull
  public final TextView bonusesHeaderTab1;

  @NonNull
  public final TextView bonusesHeaderTab2;

  @NonNull
  public final LinearLayout bonusesHeaderTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBonusPromocodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBonusSelectionBinding bonusContainer,
      @NonNull TextView bonusesHeaderTab1, @NonNull TextView bonusesHeaderTab2,
      @NonNull LinearLayout bonusesHeaderTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bonusContainer = bonusContainer;
    this.bonusesHeaderTab1 = bonusesHeaderTab1;
    this.bonusesHeaderTab2 = bonusesHeaderTab2;
    this.bonusesHeaderTabs = bonusesHeaderTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityBonusPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout parameters
    // from the parent; attaching happens by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bonus_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusPromocodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break out of this block leaves id holding the
    // first required id that was not found, and the code after the block names it in the
    // exception.
    missingId: {
      id = R.id.bonus_container;
      View bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }
      ContentBonusSelectionBinding bindingBonusContainer = ContentBonusSelectionBinding.bind(bonusContainer);

      id = R.id.bonuses_header_tab_1;
      TextView bonusesHeaderTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusesHeaderTab1 == null) {
        break missingId;
      }

      id = R.id.bonuses_header_tab_2;
      TextView bonusesHeaderTab2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusesHeaderTab2 == null) {
        break missingId;
      }

      id = R.id.bonuses_header_tabs;
      LinearLayout bonusesHeaderTabs = ViewBindings.findChildViewById(rootView, id);
      if (bonusesHeaderTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBonusPromocodeBinding((CoordinatorLayout) rootView, bindingBonusContainer,
          bonusesHeaderTab1, bonusesHeaderTab2, bonusesHeaderTabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
