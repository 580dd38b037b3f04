/*
 * Binds the incl_cell_box layout: a lock icon and two text views under a LinearLayout root that
 * doubles as cellBox. bind resolves the three children by ID in order and throws on the first one
 * absent. Both inflate overloads end in bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclCellBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout cellBox;

  @NonNull
  public final ImageView oddTipLock;

  @NonNull
  public final TextView oddTipName;

  @NonNull
  public final TextView oddTipRate1;

  private InclCellBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellBox,
      @NonNull ImageView oddTipLock, @NonNull TextView oddTipName, @NonNull TextView oddTipRate1) {
    this.rootView = rootView;
    this.cellBox = cellBox;
    this.oddTipLock = oddTipLock;
    this.oddTipName = oddTipName;
    this.oddTipRate1 = oddTipRate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclCellBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclCellBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. It is added to parent afterwards
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_cell_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclCellBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so it never triggers the missing-ID path.
      LinearLayout cellBox = (LinearLayout) rootView;

      id = R.id.odd_tip_lock;
      ImageView oddTipLock = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLock == null) {
        break missingId;
      }

      id = R.id.odd_tip_name;
      TextView oddTipName = ViewBindings.findChildViewById(rootView, id);
      if (oddTipName == null) {
        break missingId;
      }

      // Last of three lookups. For example, if odd_tip_lock and odd_tip_name resolve but this one
      // does not, id is R.id.odd_tip_rate_1 when the block breaks.
      id = R.id.odd_tip_rate_1;
      TextView oddTipRate1 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate1 == null) {
        break missingId;
      }

      return new InclCellBoxBinding((LinearLayout) rootView, cellBox, oddTipLock, oddTipName,
          oddTipRate1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
