/*
 * Binds a row whose RelativeLayout root holds a single title label. inflate creates the row, and
 * bind looks up the label by ID. If the label is absent, bind throws a NullPointerException
 * carrying the ID's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowAvailableVipBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusTitleLabel;

  private ListRowAvailableVipBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bonusTitleLabel) {
    this.rootView = rootView;
    this.bonusTitleLabel = bonusTitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAvailableVipBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAvailableVipBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind receives the row, not the parent that inflate would return if
    // it attached here.
    View root = inflater.inflate(R.layout.list_row_available_vip_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAvailableVipBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always means bonusTitleLabel is missing and id can
    // only name that view.
    missingId: {
      id = R.id.bonusTitleLabel;
      TextView bonusTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitleLabel == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is any other type.
      return new ListRowAvailableVipBonusBinding((RelativeLayout) rootView, bonusTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
