package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_bar_code_show: a toolbar above the container that receives the bar code
 * fragment of a withdrawal.
 */
public final class ActivityBarCodeShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout withdrawalBarCodeContainer;

  private ActivityBarCodeShowBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout withdrawalBarCodeContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.withdrawalBarCodeContainer = withdrawalBarCodeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bar_code_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawal_bar_code_container;
      FrameLayout withdrawalBarCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBarCodeContainer == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityBarCodeShowBinding((CoordinatorLayout) rootView, toolbar,
          withdrawalBarCodeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
