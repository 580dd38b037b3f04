package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_bonus_available. The centred title sits inside the toolbar, and the
 * available-bonus screens run in the navigation host, which is a fragment tag and so has no field.
 * centeredTitle keeps its camel-case id because fragments find it by R.id.centeredTitle.
 */
public final class ActivityBonusAvailableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView centeredTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBonusAvailableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView centeredTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.centeredTitle = centeredTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view, and parent only supplies layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bonus_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.centeredTitle;
      AppCompatTextView centeredTitle = ViewBindings.findChildViewById(rootView, id);
      if (centeredTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityBonusAvailableBinding((CoordinatorLayout) rootView, centeredTitle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
