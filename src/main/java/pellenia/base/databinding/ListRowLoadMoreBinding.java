/*
 * Holds direct references to the views of the list_row_load_more layout, a RelativeLayout row with
 * an arrow image and a text. Inflating and binding meet in bind, which requires both children by
 * ID and uses the root itself as viewMoreRow, so getRoot and viewMoreRow return the same view.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewMoreArrow;

  @NonNull
  public final RelativeLayout viewMoreRow;

  @NonNull
  public final TextView viewMoreTxt;

  private ListRowLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewMoreArrow, @NonNull RelativeLayout viewMoreRow,
      @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.viewMoreArrow = viewMoreArrow;
    this.viewMoreRow = viewMoreRow;
    this.viewMoreTxt = viewMoreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is attached by addView when attachToParent
    // is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.list_row_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last ID assigned before a failed lookup is the one the exception names, so a missing
    // arrow is reported before the text is even searched for.
    missingId: {
      id = R.id.view_more_arrow;
      ImageView viewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreArrow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      RelativeLayout viewMoreRow = (RelativeLayout) rootView;

      id = R.id.view_more_txt;
      TextView viewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTxt == null) {
        break missingId;
      }

      return new ListRowLoadMoreBinding((RelativeLayout) rootView, viewMoreArrow, viewMoreRow,
          viewMoreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
