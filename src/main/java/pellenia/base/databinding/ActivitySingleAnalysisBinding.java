package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_single_analysis. The analysis itself is the included
 * content_event_detail_analyse layout, exposed as ContentEventDetailAnalyseBinding under the
 * include id detail_analyse and scrolled by an unnamed NestedScrollView.
 */
public final class ActivitySingleAnalysisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentEventDetailAnalyseBinding detailAnalyse;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySingleAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentEventDetailAnalyseBinding detailAnalyse, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailAnalyse = detailAnalyse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view, and parent only supplies layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_single_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_analyse;
      View detailAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (detailAnalyse == null) {
        break missingId;
      }
      ContentEventDetailAnalyseBinding binding_detailAnalyse = ContentEventDetailAnalyseBinding.bind(detailAnalyse);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivitySingleAnalysisBinding((CoordinatorLayout) rootView, binding_detailAnalyse,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
