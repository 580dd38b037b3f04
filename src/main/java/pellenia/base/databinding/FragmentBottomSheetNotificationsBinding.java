/*
 * Binds the fragment_bottom_sheet_notifications layout, whose LinearLayout root holds a
 * ProgressBar, a RecyclerView, an AppCompatTextView and a MaterialToolbar. inflate creates the
 * views and hands the root to bind, which resolves all four children by id before the private
 * constructor runs, so every public field is non-null once an instance exists. Callers that
 * already hold the inflated root can call bind directly. Either path throws a NullPointerException
 * naming the first id that cannot be found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pellenia.base.R;

public final class FragmentBottomSheetNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBottomSheetNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContainer,
      @NonNull AppCompatTextView textEmpty, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvContainer = rvContainer;
    this.textEmpty = textEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView
    // afterwards so that root, not parent, reaches bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so if both progressBar and toolbar are absent the message
      // names progressBar, in the package:id/progressBar form that getResourceName returns.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all four children were found.
      return new FragmentBottomSheetNotificationsBinding((LinearLayout) rootView, progressBar,
          rvContainer, textEmpty, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
